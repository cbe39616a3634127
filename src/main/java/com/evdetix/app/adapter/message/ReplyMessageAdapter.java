/*
 * Shows a message thread in a RecyclerView: row 0 is a header with the picture and name of the
 * commented item, and each later row shows one comment with its images, nested replies, likes and
 * a collapsible body. setCommentMessages must be called before the list lays out, because
 * getItemCount, binding and the header click all read the stored comments object.
 * refreshCommentItem and addCommentItem fill the comment list and notify the RecyclerView. Taps on
 * reply, delete, like and nested replies go to the listener interfaces. Likes are first toggled on
 * the bean and on screen, then reported.
 */
package com.evdetix.app.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.common.PracticeListActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.common.PracticeListImageAdapter;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.message.CommentsMessageResponseBean;
import com.evdetix.app.http.Api;
import com.evdetix.app.thirdparty.ImagePreviewServiceActivity;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Row n for n >= 1 shows commentList.get(n - 1), so every comment row is offset by one from its
 * list index because of the header.
 */
public class ReplyMessageAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private static final int TYPE_ITEM_HEAD = 0;
    private static final int TYPE_ITEM_COMMENT = 1;
    private static final String TAG = "ReplyMessageAdapter";
    private Context context;
    /**
     * Set only through setCommentMessages; a null value here makes getItemCount throw on its first
     * call.
     */
    private CommentsMessageResponseBean comments;
    /**
     * Stays null until refreshCommentItem or addCommentItem first runs; getItemCount and row 1
     * each handle that null case.
     */
    private List<CommentsMessageResponseBean.CommentListV2ResponseBean> commentList;
    private OnReplayClickListener onReplayClickListener;
    private OnReplayUserClickListener onReplayUserClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnZanClickListener onZanClickListener;
    /**
     * Passed as extras by jumpToActivity; their meaning depends on which screen the header opens.
     */
    private String serialId, episodeId;

    public ReplyMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only position 0 gets the header layout; all comment rows share one item layout, so every
        // bind must reset the visibility it changes.
        return viewType == TYPE_ITEM_HEAD ? RecyclerViewHolder.createViewHolder(context, parent, R.layout.item_reply_message_head_layout)
                : RecyclerViewHolder.createViewHolder(context, parent, R.layout.activity_ebook_detail_item_comments_item);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (position == 0) {//头部跳转
            // Header row: picture, name, and a click that opens the related detail screen.
            ImageLoader.load(context, comments.getPic(), (RoundAngleImageView) holder.getView(R.id.reply_message_head_iv_name), R.mipmap.ic_launcher);
            holder.setText(R.id.reply_message_head_tv_name, comments.getName());
            holder.setOnClickListener(R.id.reply_message_head_rl_view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //头部跳转
                    jumpToActivity();
                }
            });
        } else if (position == 1) {//第一个评论
            // Row 1 always shows a title, reading "current practice" for type "homework" and
            // "current comment" otherwise.
            holder.setVisible(R.id.reply_message_item_tv_tilte, View.VISIBLE);
            if ("homework".equals(comments.getType())) {//练习
                holder.setText(R.id.reply_message_item_tv_tilte, "当前练习");
            } else {//评论
                holder.setText(R.id.reply_message_item_tv_tilte, "当前评论");
            }
            //有评论 显示评论数据
            if (commentList != null && commentList.get(0) != null) {
                // When commentList is null (getItemCount still reports 2 rows then) or its first
                // entry is null, the comment block is hidden and the deleted placeholder is shown
                // instead.
                holder.setVisible(R.id.reply_message_item_ll_comment, View.VISIBLE);
                holder.setVisible(R.id.reply_message_item_ll_delete, View.GONE);
                //第一条评论信息
                setCommentData(holder, commentList.get(0), 0);
            } else {//删除说说显示
                holder.setVisible(R.id.reply_message_item_ll_comment, View.GONE);
                holder.setVisible(R.id.reply_message_item_ll_delete, View.VISIBLE);
            }
        } else {
            // Row 2 starts the "more" section and carries its title; rows 3 and later hide it. A
            // recycled holder may have shown a title before, so it is set to visible or gone on
            // each bind.
            if (position == 2) {
                holder.setVisible(R.id.reply_message_item_tv_tilte, View.VISIBLE);
                if ("homework".equals(comments.getType())) {//练习
                    holder.setText(R.id.reply_message_item_tv_tilte, "更多练习");
                } else {//评论
                    holder.setText(R.id.reply_message_item_tv_tilte, "更多评论");
                }
            } else {
                holder.setVisible(R.id.reply_message_item_tv_tilte, View.GONE);
            }
            // Reset here because the holder may have been recycled from row 1 while it showed the
            // deleted placeholder.
            holder.setVisible(R.id.reply_message_item_ll_comment, View.VISIBLE);
            holder.setVisible(R.id.reply_message_item_ll_delete, View.GONE);
            // Position 3, for example, binds commentList.get(2); this list index, not the adapter
            // position, is what the click listeners later receive.
            int reallyPosition = position - 1;
            setCommentData(holder, commentList.get(reallyPosition), reallyPosition);
        }

    }

    /**
     * Logs an analytics event, then picks a target. Type "homework" is checked first, so it wins
     * over an "episode" commented type. Otherwise productType 0, 1 and 3 open three different
     * detail screens, and any other value starts nothing.
     */
    private void jumpToActivity() {
        UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_interactive_head);
        if("homework".equals(comments.getType())){
            Intent intent = new Intent(context, PracticeListActivity.class);
            intent.putExtra("serialId", serialId);
            intent.putExtra("titlename", comments.getName());
            intent.putExtra("completed", true);
            intent.putExtra("episodeId", episodeId);
            // The practice URL from the bean is appended to the Api.URL_Cheers base.
            intent.putExtra("url", Api.URL_Cheers + comments.getPracticeUrl());
            intent.putExtra("id", comments.getMomentsId());
            context.startActivity(intent);
        }else if("episode".equals(comments.getCommentedType())){//跳转到集
            Intent intent = new Intent(context,TestAudioPlayActivity.class);
            intent.putExtra("album_id", serialId);
            intent.putExtra("class_id", episodeId);
            intent.putExtra("class_name", comments.getName());
            intent.putExtra("type",comments.getBelongBookclass());
            context.startActivity(intent);
        }else {
            // The switch has no case 2 and no default, so those product types leave the header tap
            // with only the analytics event.
            switch (comments.getProductType()) {
                case 0://绘本
                    Intent intent = new Intent(context, BookDetailActivity.class);
                    intent.putExtra("serials_id", serialId);
                    context.startActivity(intent);

                    break;
                case 1://课程
                    Intent intent1 = new Intent(context, NewAlbumActivity.class);
                    intent1.putExtra("serials_id", serialId);
                    context.startActivity(intent1);

                    break;
                case 3://书籍
                    Intent intent2 = new Intent(context, EBookDetailActivity.class);
                    intent2.putExtra("id", serialId);
                    context.startActivity(intent2);

                    break;
            }
        }

    }


    /**
     * 设置评论内容
     *
     * @param holder      holder
     * @param momentsBean 评论实体
     */
    public void setCommentData(final RecyclerViewHolder holder, final CommentsMessageResponseBean.CommentListV2ResponseBean momentsBean,final int position) {
        //头像
        ImageLoader.load(context, momentsBean.getAvatar(), (RoundAngleImageView) holder.getView(R.id.ebook_comment_item_headimg), R.mipmap.default_square);
        //设置用户名
        holder.setText(R.id.ebook_comment_item_username, momentsBean.getUserName());
        //设置内容
        final LineSpaceExtraCompatTextView textView = (LineSpaceExtraCompatTextView) holder.getView(R.id.ebook_comment_item_content);
        // content is the trimmed text. If the replace branch below runs, it works on the untrimmed
        // rawContent; for example, "a\\\nb\\\n" becomes "ab".
        String rawContent = momentsBean.getContent();
        String content = rawContent.trim();
        // "\\\n" is a backslash followed by a newline. If the text ends or the trimmed text starts
        // with that pair, every occurrence of it is removed, including any in the middle.
        if (rawContent.endsWith("\\\n") || content.startsWith("\\\n")) {
            content = rawContent.replace("\\\n", "").trim();
        }
        textView.setText(content);
        // Collapsed to three lines on every bind. The unfold handler lifts the limit, and this
        // line re-collapses a recycled holder that was expanded for another comment.
        textView.setMaxLines(3);
        // Runs after the next layout pass so that getLayout is ready. A positive ellipsis count on
        // the last shown line means the text was cut, which shows the unfold control.
        textView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = textView.getLayout();
                int ellipsisCount = layout.getEllipsisCount(textView.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    holder.setVisible(R.id.ebook_comment_item_unfold, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.ebook_comment_item_unfold, View.GONE);
                }
            }
        });
        //设置赞
        if (momentsBean.isPriase()) {
            //点赞状态
            holder.setImageResource(R.id.ebook_comment_item_zan, R.drawable.ico_like_after);
            //赞数量
            holder.setTextColor(R.id.ebook_comment_item_zan_num, "" + momentsBean.getPriaseNum(), ContextCompat.getColor(context, R.color.red_e53d3d));
        } else {
            //点赞状态
            holder.setImageResource(R.id.ebook_comment_item_zan, R.drawable.ico_like);
            //赞数量
            holder.setTextColor(R.id.ebook_comment_item_zan_num, "" + momentsBean.getPriaseNum(), ContextCompat.getColor(context, R.color.gray_999999));
        }
        //设置时间
        String time = null;
        // The date string is parsed as epoch milliseconds. Both years come from Date.getYear, so
        // its 1900 offset cancels: a comment from an earlier year shows year, month and day, and
        // one from this year shows month and day only.
        long date = Long.valueOf(momentsBean.getDate());
        int nowYear = new Date().getYear();
        int bYear = new Date(date).getYear();
        if (nowYear > bYear) {
            //年
            time = StringUtil.getTimeForYMD(date);
        } else if (nowYear <= bYear) {
            //月日
            time = StringUtil.getTimeForMD(date);
        }
        holder.setText(R.id.ebook_comment_item_time, time);

        // The signed-in user id is read from shared preferences under key "id", with an empty
        // default, and compared with the comment author below.
        String userId = (String) SharedPreferencesUtils.get(context, "id", "");
        // Reply and delete controls appear only when comments.isOwned(). For homework both stay
        // hidden; otherwise the user's own comment gets delete and anyone else's gets reply. When
        // not owned, both are hidden.
        if (comments.isOwned()) {
            if ("homework".equals(comments.getType())) {//练习
                holder.setVisible(R.id.ebook_comment_item_delete, View.GONE);
                holder.setVisible(R.id.ebook_comment_item_reply, View.GONE);
            } else {
                //自己的评论可删除，他人的评论可回复
                if (userId != null && userId.equals(momentsBean.getUserId())) {
                    holder.setVisible(R.id.ebook_comment_item_delete, View.VISIBLE);
                    holder.setVisible(R.id.ebook_comment_item_reply, View.GONE);
                } else {
                    holder.setVisible(R.id.ebook_comment_item_delete, View.GONE);
                    holder.setVisible(R.id.ebook_comment_item_reply, View.VISIBLE);
                }
            }
        } else {
            holder.setVisible(R.id.ebook_comment_item_delete, View.GONE);
            holder.setVisible(R.id.ebook_comment_item_reply, View.GONE);
        }

        // Practice images show in a three-column vertical grid with reverseLayout true. A new
        // layout manager and adapter are built on every bind.
        final List<String> practiceImgList = momentsBean.getPracticeImgList();
        RecyclerView common_practice_rv_image = (RecyclerView) holder.getView(R.id.item_common_practice_rv_image);
        if (practiceImgList != null && practiceImgList.size() > 0) {
            common_practice_rv_image.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, true);
            common_practice_rv_image.setLayoutManager(gridLayoutManager);
            // The nested RecyclerView keeps its decorations across recycling, so adding one on
            // every bind would stack the spacing.
            if (common_practice_rv_image.getItemDecorationCount() == 0) {
                common_practice_rv_image
                        .addItemDecoration(new RecyclerSpace(0, ContextCompat.getColor(context, R.color.white), 1));
            }
            common_practice_rv_image.setItemAnimator(new DefaultItemAnimator());
            PracticeListImageAdapter hwListImageAdapter = new PracticeListImageAdapter(context, practiceImgList, 62, 10);
            common_practice_rv_image.setAdapter(hwListImageAdapter);
            hwListImageAdapter.setOnItemClickListener(new PracticeListImageAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The preview gets the whole image list plus the tapped index as
                    // "cutPosition".
                    Intent intent = new Intent(context, ImagePreviewServiceActivity.class);
                    intent.putExtra("image", (Serializable) practiceImgList);
                    intent.putExtra("cutPosition", position);
                    context.startActivity(intent);
                }
            });
        } else {
            common_practice_rv_image.setVisibility(View.GONE);
        }

        /*评论回复列表*/
        List<CommentsBeanResp.CommentListBean> commentList = momentsBean.getCommentList();
        // The local commentList shadows the field and holds the nested replies to this one
        // comment.
        RecyclerView comment_item_reply_rv = (RecyclerView) holder.getView(R.id.ebook_comment_item_reply_rv);
        if (commentList != null && commentList.size() > 0) {
            comment_item_reply_rv.setVisibility(View.VISIBLE);
            comment_item_reply_rv.setLayoutManager(new LinearLayoutManager(context));
            comment_item_reply_rv.setItemAnimator(new DefaultItemAnimator());
            CommentReplyAdapter adapter = new CommentReplyAdapter(context, commentList);
            // isTeacher on the comment sets setIsHomework on the nested adapter.
            if (momentsBean.isTeacher()) {
                adapter.setIsHomework(true);//作业显示作者
            } else {
                adapter.setIsHomework(false);//不显示作者
            }

            adapter.setMomentsId(momentsBean.getMomentsId());//设置说说id
            //设置回复点击
            adapter.setOnReplyListener(new CommentReplyAdapter.OnReplyListener() {
                @Override
                public void onReplyUser(View view, String momentsId, CommentsBeanResp.CommentListBean commentListBean, int innerPosition) {
                    // Nested replies follow the reply-button rule: forwarded only when the thread
                    // is owned and not homework. The outer list index and the inner index are both
                    // passed on.
                    if(comments.isOwned()) {
                        if (!"homework".equals(comments.getType())) {
                            if (onReplayUserClickListener != null) {
                                onReplayUserClickListener.onReplayUser(view, position,innerPosition,momentsId, commentListBean);
                            }
                        }
                    }
                }
            });

            comment_item_reply_rv.setAdapter(adapter);
        } else {
            comment_item_reply_rv.setVisibility(View.GONE);
        }

        //监听
        holder.setOnClickListener(R.id.ebook_comment_item_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listener is null-checked, so a tap with no listener set does nothing.
                if (onReplayClickListener != null) {
                    onReplayClickListener.onReplay(v, momentsBean.getMomentsId(), position);
                }
            }
        });
        holder.setOnClickListener(R.id.ebook_comment_ll_zan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setZan(v, momentsBean, holder, position);
            }
        });
        holder.setOnClickListener(R.id.ebook_comment_item_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDelete(v, momentsBean.getMomentsId(), position);
                }
            }
        });
        holder.setOnClickListener(R.id.ebook_comment_item_unfold, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the unfold control and removes the line limit for this bind only.
                holder.setVisible(R.id.ebook_comment_item_unfold, View.GONE);
                textView.setMaxLines(Integer.MAX_VALUE);
            }
        });
    }

    /**
     * Toggles the like on the bean and updates the icon and count in place without notifying the
     * adapter. Because the bean itself changes, a later rebind shows the same state. For example,
     * a liked comment with 5 likes becomes 4, turns grey, and reports state 0. An unliked one goes
     * up by one, turns red, and reports 1.
     */
    private void setZan(View view, CommentsMessageResponseBean.CommentListV2ResponseBean momentsBean, RecyclerViewHolder holder, int position) {
        if ((momentsBean.isPriase())) {
            momentsBean.setPriase(false);
            momentsBean.setPriaseNum(momentsBean.getPriaseNum() - 1);
            holder.setImageDrawable(R.id.ebook_comment_item_zan, ContextCompat.getDrawable(context, R.drawable.ico_like));
            holder.setTextColor(R.id.ebook_comment_item_zan_num, "" + momentsBean.getPriaseNum(), ContextCompat.getColor(context, R.color.gray_999999));
            if (onZanClickListener != null) {
                onZanClickListener.onZan(view, momentsBean.getCommentId(), momentsBean.getMomentsId(), position, 0);
            }
        } else {
            momentsBean.setPriase(true);
            momentsBean.setPriaseNum(momentsBean.getPriaseNum() + 1);
            holder.setImageDrawable(R.id.ebook_comment_item_zan, ContextCompat.getDrawable(context, R.drawable.ico_like_after));
            holder.setTextColor(R.id.ebook_comment_item_zan_num, "" + momentsBean.getPriaseNum(), ContextCompat.getColor(context, R.color.red_e53d3d));
            if (onZanClickListener != null) {
                onZanClickListener.onZan(view, momentsBean.getCommentId(), momentsBean.getMomentsId(), position, 1);
            }
        }

    }

    /**
     * An empty header name means no rows at all. A null list or a single comment gives 2 rows, the
     * header plus row 1. Otherwise the count is the list size plus one, so 4 comments give 5 rows
     * and an empty list gives only the header.
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;

        if(TextUtils.isEmpty(comments.getName())){
            return itemCount;
        }
        if (commentList == null || commentList.size() == 1) {
            //只有头部或者只有一条评论
            return 2;
        }
        itemCount = commentList.size() + 1;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a comment row.
        return position == 0 ? TYPE_ITEM_HEAD : TYPE_ITEM_COMMENT;
    }

    /**
     * 刷新
     *
     * @param list
     */
    public void refreshCommentItem(List<CommentsMessageResponseBean.CommentListV2ResponseBean> list) {
        // The stored list is cleared and refilled in place rather than replaced, and
        // notifyDataSetChanged then rebinds every row, the header included.
        if (commentList == null)
            commentList = new ArrayList<>();
        commentList.clear();
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 追加
     *
     * @param list
     */
    public void addCommentItem(List<CommentsMessageResponseBean.CommentListV2ResponseBean> list) {
        if (commentList == null)
            commentList = new ArrayList<>();
        // Row n shows commentList[n - 1], so the new comments take the rows after the last one.
        int start = commentList.size() + 1;
        commentList.addAll(list);
        // For example, with 3 comments already in rows 1 to 3, adding 2 inserts rows 4 and 5.
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 设置数据
     */
    public void setCommentMessages(CommentsMessageResponseBean comments, String serialId, String episodeId) {
        // Stores the values without notifying the adapter. Rows that are already bound keep the
        // old header until a later notify, such as the one in refreshCommentItem.
        this.comments = comments;
        this.serialId = serialId;
        this.episodeId = episodeId;
    }

    /**
     * 回复
     */
    public void setOnReplayClickListener(OnReplayClickListener onReplayClickListener) {
        this.onReplayClickListener = onReplayClickListener;
    }

    /**
     * 回复用户
     */
    public void setOnReplayUserClickListener(OnReplayUserClickListener onReplayUserClickListener) {
        this.onReplayUserClickListener = onReplayUserClickListener;
    }

    /**
     * 删除
     */
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * 赞
     */
    public void setOnZanClickListener(OnZanClickListener onZanClickListener) {
        this.onZanClickListener = onZanClickListener;
    }

    public interface OnReplayClickListener {
        /**
         * position is the comment's index in commentList, not its adapter position.
         */
        void onReplay(View view, String momentsId, int position);
    }

    public interface OnReplayUserClickListener {
        /**
         * position is the outer comment's list index; innerPosition is the reply's index in that
         * comment's nested list.
         */
        void onReplayUser(View view, int position,int innerPosition, String momentsId, CommentsBeanResp.CommentListBean commentListBean);
    }

    public interface OnDeleteClickListener {
        /**
         * Fired only from the delete control, which is shown only for the signed-in user's own
         * comments in an owned, non-homework thread.
         */
        void onDelete(View view, String momentsId, int position);
    }

    public interface OnZanClickListener {
        /**
         * state is the new like state that setZan has already applied, 1 for liked and 0 for
         * unliked.
         */
        void onZan(View view, String commentId, String momentsId, int position, int state);
    }
}
