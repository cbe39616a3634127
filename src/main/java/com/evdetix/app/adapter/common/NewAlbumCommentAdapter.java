/*
 * Lists a post's comments, each row showing an avatar, a name, the text, a like count, a date and
 * the nested replies to that comment. onBindViewHolder reads the bean at the position, plus the
 * stored login flag and user id, to decide which of reply and delete are shown. It then builds one
 * TextView per nested reply, with names colored by setUserNickTextColor. Clicks are not handled
 * here but forwarded to listeners: reply and delete go through the holder, while nested replies
 * and likes go through closures built at bind time.
 */
package com.evdetix.app.adapter.common;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

import java.util.Date;
import java.util.List;

public class NewAlbumCommentAdapter extends RecyclerView.Adapter<NewAlbumCommentAdapter.CommentViewHolder> {
    private static final String TAG = NewAlbumCommentAdapter.class.getCanonicalName();
    private Context context;
    /**
     * Held by reference, not copied; setData swaps it, and it may be null, which getItemCount
     * treats as empty.
     */
    private List<CommentsBeanResp> commentsBeanRespList;
    /**
     * Reply and delete listeners are handed to each holder when it is created, while the
     * nested-reply and like listeners are read from the adapter at click time.
     */
    private OnReplayClickListener onReplayClickListener = null;
    //回复某一个用户
    private OnReplayUserClickListener onReplayUserClickListener = null;

    private OnDeleteClickListener onDeleteClickListener = null;
    private OnZanClickListener onZanClickListener = null;
    /**
     * When true, a logged-in user may reply to other people's comments and to their nested
     * replies.
     */
    private boolean owned;

    public NewAlbumCommentAdapter(Context context, List<CommentsBeanResp> commentsBeanRespList, boolean owned) {
        this.context = context;
        this.commentsBeanRespList = commentsBeanRespList;
        this.owned = owned;
    }

    public interface OnZanClickListener {
        /**
         * priaseType is 0 when the comment is already marked as praised and 1 when it is not, as
         * chosen in setZan.
         */
        void onZan(View view, int position, int priaseType);
    }

    public interface OnReplayClickListener {
        void onReplay(View view, int position);
    }

    public interface OnReplayUserClickListener {
        /**
         * Receives the tapped reply view, the comment's position, the reply's index in its comment
         * list, the comment's moments id and the reply bean.
         */
        void onReplayUser(TextView textView, int position, int i, String momentsId, CommentsBeanResp.CommentListBean commentsBean);
    }

    public interface OnDeleteClickListener {
        void onDetele(View view, int position);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_detail_comment_riv_head)
        RoundAngleImageView item_detail_comment_riv_head;//头像
        @BindView(R.id.item_detail_comment_tv_username)
        TextView item_detail_comment_tv_username;     //会员名
        @BindView(R.id.item_detail_comment_tv_content)
        LineSpaceExtraCompatTextView item_detail_comment_tv_content;   //内容

        @BindView(R.id.item_detail_comment_tv_time)
        TextView item_detail_comment_tv_time;    //时间
        @BindView(R.id.item_detail_comment_tv_reply)
        TextView item_detail_comment_tv_reply;//回复
        @BindView(R.id.item_detail_comment_tv_detele)
        TextView item_detail_comment_tv_detele;//删除
        @BindView(R.id.item_detail_comment_iv_zan)
        ImageView item_detail_comment_iv_zan;//赞
        @BindView(R.id.item_detail_comment_iv_replay)
        ImageView item_detail_comment_iv_replay;//回复
        @BindView(R.id.item_detail_comment_tv_zan)
        TextView item_detail_comment_tv_zan;    //赞 数量
        @BindView(R.id.item_detail_comment_ll_replay)
        LinearLayout item_detail_comment_ll_replay;    //回复 容器
        @BindView(R.id.item_detail_comment_ll_zan)
        LinearLayout item_detail_comment_ll_zan;    //赞 容器
        private OnReplayClickListener onReplayClickListener;
        private OnDeleteClickListener onDeleteClickListener;

        public CommentViewHolder(View convertView, OnReplayClickListener onReplayClickListener, OnDeleteClickListener onDeleteClickListener) {
            super(convertView);
            // Fills the @BindView fields through the matching ViewBinding class; the click
            // registrations below need those fields to be set.
            ButterKnife.bind(this, convertView);
            item_detail_comment_tv_reply.setOnClickListener(this);
            item_detail_comment_tv_detele.setOnClickListener(this);
            this.onReplayClickListener = onReplayClickListener;
            this.onDeleteClickListener = onDeleteClickListener;
        }

        @Override
        public void onClick(View v) {
            // Only the reply and delete text views are registered, so other IDs fall through and
            // nothing is done.
            switch (v.getId()) {
                case R.id.item_detail_comment_tv_reply:
                    if (onReplayClickListener != null) {
                        onReplayClickListener.onReplay(v, getAdapterPosition());
                    }
                    break;
                case R.id.item_detail_comment_tv_detele:
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.onDetele(v, getAdapterPosition());
                    }
                    break;
            }
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row receives the RecyclerView's layout
        // parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_newalbum_detail_comment, parent, false);
        return new CommentViewHolder(view, onReplayClickListener, onDeleteClickListener);
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {
        final CommentsBeanResp momentsBean = this.commentsBeanRespList.get(position);

        //头像
        ImageLoader.load(context, momentsBean.getAvatar(),
                holder.item_detail_comment_riv_head, R.mipmap.default_square);

        //会员名
        holder.item_detail_comment_tv_username.setText(momentsBean.getUserName());
        if (momentsBean.isTeacher()) {
            holder.item_detail_comment_tv_username.setTextColor(context.getResources().getColor(R.color.leader_reply_color));
        } else {
            holder.item_detail_comment_tv_username.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        //内容
        holder.item_detail_comment_tv_content.setText(momentsBean.getContent());

        // A zero or negative count is shown as 0 and also clears the praise flag on the bean
        // itself, so a row never shows the liked icon beside 0. For example, a count of -1 shows 0
        // with the plain icon.
        int digCount = momentsBean.getPriaseNum();
        if (digCount <= 0) {
            digCount = 0;
            momentsBean.setPriase(false);
        }
        holder.item_detail_comment_tv_zan.setText(String.valueOf(digCount));
        if (momentsBean.isPriase()) {//true 是有赞
            holder.item_detail_comment_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like_after));
            holder.item_detail_comment_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.red_e53d3d));
        } else {
            holder.item_detail_comment_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like));
            holder.item_detail_comment_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
        }

        //时间
        String date = null;
        // Both values come from Date.getYear, which counts from 1900, so the offset cancels out in
        // the comparison. A comment from an earlier year shows year, month and day; one from the
        // current year or later shows only month and day.
        int time = new Date().getYear();
        // new Date(long) reads the stored value as epoch milliseconds.
        long timeLong = Long.valueOf(momentsBean.getDate());
        Date date1 = new Date(timeLong);
        int year = date1.getYear();
        if (time > year) {
            date = StringUtil.getTimeForYMD(timeLong);
        } else if (time <= year) {
            date = StringUtil.getTimeForMD(timeLong);
        }
        holder.item_detail_comment_tv_time.setText(date);


        // Reads the saved user id and login flag, defaulting to an empty id and logged out; the
        // casts expect a String and a Boolean to be stored.
        final String userId = (String) SharedPreferencesUtils.get(context, "id", "");
        final boolean loginMode = (Boolean) SharedPreferencesUtils.get(context, "login_mode", false);
        // Logged out: neither action is shown. Logged in on someone else's comment: delete is
        // hidden and reply is shown only if owned. Logged in on one's own comment: delete is shown
        // and reply is hidden.
        if (!loginMode) {//未登录
            holder.item_detail_comment_tv_reply.setVisibility(View.GONE);
            holder.item_detail_comment_tv_detele.setVisibility(View.GONE);
        } else {//登录
            if (userId == null || !userId.equals(momentsBean.getUserId())) {//非本人
                holder.item_detail_comment_tv_detele.setVisibility(View.GONE);
                if (owned) {
                    holder.item_detail_comment_tv_reply.setVisibility(View.VISIBLE);
                } else {
                    holder.item_detail_comment_tv_reply.setVisibility(View.GONE);
                }
            } else {//是本人
                holder.item_detail_comment_tv_detele.setVisibility(View.VISIBLE);
                holder.item_detail_comment_tv_reply.setVisibility(View.GONE);
            }
        }

        // Rows are recycled, so old reply views are removed before the current ones are added, and
        // both reply views are hidden when a comment has no replies.
        if (momentsBean.getCommentList().size() > 0) {
            holder.item_detail_comment_ll_replay.removeAllViews();
            if (holder.item_detail_comment_ll_replay.getVisibility() != View.VISIBLE) {
                holder.item_detail_comment_ll_replay.setVisibility(View.VISIBLE);
            }
            if (holder.item_detail_comment_iv_replay.getVisibility() != View.VISIBLE) {
                holder.item_detail_comment_iv_replay.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < momentsBean.getCommentList().size(); i++) {
                final CommentsBeanResp.CommentListBean commentListBean = momentsBean.getCommentList().get(i);
                final TextView textView = new TextView(context);
                textView.setTextSize(12);
                textView.setPadding(0, 0, 0, 0);
                if (commentListBean.isTeacher()) {
                    textView.setText(setUserNickTextColor(commentListBean, R.color.leader_reply_color));
                } else {
                    textView.setText(setUserNickTextColor(commentListBean, R.color.gray_333333));
                }

                // Copied into a final local so the click listener can capture the loop index.
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // loginMode and owned are captured at bind time, so tapping a reply does
                        // nothing for logged-out users or when replying to others is not allowed.
                        if (loginMode && owned) {
                            if (onReplayUserClickListener != null) {
                                onReplayUserClickListener.onReplayUser(textView, position, finalI, momentsBean.getMomentsId(), commentListBean);
                            }
                        }
                    }
                });

                holder.item_detail_comment_ll_replay.addView(textView);
            }

        } else {
            if (holder.item_detail_comment_ll_replay.getVisibility() != View.GONE) {
                holder.item_detail_comment_ll_replay.setVisibility(View.GONE);
            }
            if (holder.item_detail_comment_iv_replay.getVisibility() != View.GONE) {
                holder.item_detail_comment_iv_replay.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on each bind so that it holds the current bean and position.
        holder.item_detail_comment_ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setZan(v, momentsBean, holder, position);
            }
        });
    }

    /**
     * Colors the names in one nested reply line. Without a replyer, the text is nick, full-width
     * colon, content, and the span covers the nick plus the colon: for nick "ab" it runs from 0 to
     * 3. With a replyer, the text is nick, " 回复 ", replyer, colon, content. The nick gets the
     * given color, and the replyer plus the colon gets gray_333333, starting 4 characters after
     * the nick to skip the space-padded word.
     */
    private SpannableStringBuilder setUserNickTextColor(CommentsBeanResp.CommentListBean commentListBean, int color) {
        String userNick = commentListBean.getUserNick();
        SpannableStringBuilder builder;
        if (StringUtil.isEmpty(commentListBean.getReplyerNick())) {
            builder = new SpannableStringBuilder(userNick + "：" + commentListBean.getCommentContent());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
            builder.setSpan(foregroundColorSpan, 0, userNick.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String replyerNick = commentListBean.getReplyerNick();
            builder = new SpannableStringBuilder(userNick + " 回复 " + replyerNick + "：" + commentListBean.getCommentContent());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
            builder.setSpan(foregroundColorSpan, 0, userNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_333333));
            // For nick "ab" and replyer "xyz" this span runs from 6 to 10, covering "xyz：".
            builder.setSpan(foregroundColorSpan2, userNick.length() + 4, userNick.length() + 4 + replyerNick.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Only reports the tap; neither the bean's praise flag nor the row's icon and count are
     * changed here.
     */
    private void setZan(View v, CommentsBeanResp momentsBean, CommentViewHolder holder, int position) {
        if (momentsBean.isPriase()) {
            if (onZanClickListener != null) {
                onZanClickListener.onZan(v, position, 0);
            }
        } else {
            if (onZanClickListener != null) {
                onZanClickListener.onZan(v, position, 1);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return commentsBeanRespList == null ? 0 : this.commentsBeanRespList.size();
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setData(List<CommentsBeanResp> commentsBeanResps) {
        this.commentsBeanRespList = commentsBeanResps;
        notifyDataSetChanged();
    }

    /**
     * Applies only to holders created after this call, since each holder keeps its own copy; the
     * same holds for the delete listener.
     */
    public void setOnReplayClickListener(OnReplayClickListener onReplayClickListener) {
        this.onReplayClickListener = onReplayClickListener;
    }

    public void setOnReplayUserClickListener(OnReplayUserClickListener onReplayUserClickListener) {
        this.onReplayUserClickListener = onReplayUserClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Read when the like container is tapped, so it also applies to rows that are already bound.
     */
    public void setOnZanClickListener(OnZanClickListener onZanClickListener) {
        this.onZanClickListener = onZanClickListener;
    }

}
