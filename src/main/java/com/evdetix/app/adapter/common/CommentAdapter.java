/*
 * Lists the comments on a moment in a RecyclerView. Position 0 is an input header, and each later
 * position p shows list entry p-1. A row shows avatar, name, text, a date whose format depends on
 * its year, like state and count, and a delete action only for the user id stored in shared
 * preferences. Replies are added as TextViews built on each bind. Taps go out through four
 * optional listeners. The delete and submit listeners are handed to holders when the holders are
 * created, so they must be set before the RecyclerView creates its holders.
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
import android.widget.EditText;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CommentAdapter";
    /**
     * Held by reference and read on every call, so the caller's changes show after a notify. It
     * must not be null, since getItemCount reads its size.
     */
    private List<CommentsBeanResp> commentDataBeanList;
    private OnRecyclerViewSubmitClickListener mOnRecyclerViewSubmitClickListener = null;
    private Context context;
    private OnReplayUserClickListener onReplayUserClickListener = null;
    private OnDeteleClickListener onDeteleClickListener = null;
    private OnZanClickListener onZanClickListener = null;

    public CommentAdapter(Context context, List<CommentsBeanResp> commentDataBeanList) {
        this.context = context;
        this.commentDataBeanList = commentDataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two ordinals, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE.LISTVIEW.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_newalbum_detail_comment, parent, false);
            // The delete listener is copied into the holder now, so a later
            // setOnDeteleClickListener does not reach holders that already exist.
            holder = new ListViewHolder(view, onDeteleClickListener);
        } else if (viewType == ITEM_TYPE.HEADVIEW.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_common_comment_head, parent, false);
            // The submit listener is copied into the head holder in the same way.
            holder = new HeadViewHolder(view, mOnRecyclerViewSubmitClickListener);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        // 第0项是头部，列表数据从下一项开始
        final int position = positions - 1;
        if (holder instanceof ListViewHolder) {
            //隐藏已登录用户的评论人信息
            ((ListViewHolder) holder).item_detail_comment_tv_reply.setVisibility(View.GONE);
            // position is already a list index here, because only positions from 1 up get a
            // ListViewHolder.
            final CommentsBeanResp momentsBean = commentDataBeanList.get(position);
            ImageLoader.load(context, momentsBean.getAvatar(), ((ListViewHolder) holder).item_detail_comment_riv_head, R.mipmap.default_square);
            ((ListViewHolder) holder).item_detail_comment_tv_username.setText(momentsBean.getUserName());
            ((ListViewHolder) holder).item_detail_comment_tv_content.setText(momentsBean.getContent());
            if (momentsBean.isPriase()) {
                ((ListViewHolder) holder).item_detail_comment_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like_after));
                ((ListViewHolder) holder).item_detail_comment_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.red_e53d3d));
            } else {
                ((ListViewHolder) holder).item_detail_comment_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like));
                ((ListViewHolder) holder).item_detail_comment_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
            }
            // Date.getYear is offset from 1900 on both sides, so comparing the two gives the same
            // result as comparing calendar years.
            int time = (new Date()).getYear();
            // getDate is read as epoch milliseconds.
            Date date = new Date(Long.valueOf(momentsBean.getDate()).longValue());

            int year = date.getYear();
            String date1 = null;
            // A comment from an earlier calendar year is shown with its year. One from the current
            // year, or a later one, shows only month and day. The two branches cover every case,
            // so date1 is never left null.
            if (time > year) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                date1 = simpleDateFormat.format(Long.valueOf(momentsBean.getDate()));
            } else if (time <= year) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
                date1 = simpleDateFormat.format(Long.valueOf(momentsBean.getDate()));
            }
            ((ListViewHolder) holder).item_detail_comment_tv_time.setText(date1);
            ((ListViewHolder) holder).item_detail_comment_tv_zan.setText(momentsBean.getPriaseNum() + "");
            // The default "" stands in for a missing stored id, so equals returns false for any
            // comment user id other than "".
            String userId = (String) SharedPreferencesUtils.get(context, "id", "");
            if (userId.equals(momentsBean.getUserId())) {
                ((ListViewHolder) holder).item_detail_comment_tv_detele.setVisibility(View.VISIBLE);
            } else {
                ((ListViewHolder) holder).item_detail_comment_tv_detele.setVisibility(View.GONE);
            }
            // getCommentList must not be null here.
            if (momentsBean.getCommentList().size() > 0) {
                ((ListViewHolder) holder).item_detail_comment_ll_replay.removeAllViews();
                if (((ListViewHolder) holder).item_detail_comment_ll_replay.getVisibility() != View.VISIBLE) {
                    ((ListViewHolder) holder).item_detail_comment_ll_replay.setVisibility(View.VISIBLE);
                }
                if (((ListViewHolder) holder).item_detail_comment_iv_replay.getVisibility() != View.VISIBLE) {
                    ((ListViewHolder) holder).item_detail_comment_iv_replay.setVisibility(View.VISIBLE);
                }
                for (final CommentsBeanResp.CommentListBean commentListBean : momentsBean.getCommentList()) {
                    final TextView textView = new TextView(context);
                    textView.setTextSize(12);
                    // A reply with no target nick is shown as "name：content". The span end of name
                    // length + 1 also colours the full-width colon. For example, "Ann" colours
                    // characters 0 to 3, which is "Ann：".
                    if (StringUtil.isEmpty(commentListBean.getReplyerNick())) {
                        String userName = commentListBean.getUserNick();
                        textView.setText(userName + "：" + commentListBean.getCommentContent());
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textView.getText().toString());
                        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_576b95)), 0, userName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(stringBuilder);
                    } else {
                        String userName = commentListBean.getUserNick();
                        String replyName = commentListBean.getReplyerNick();
                        // The form here is "user 回复 replier：content". " 回复 " is four characters,
                        // so the replier's nick starts at userName.length()+4. Example: "Ann" and
                        // "Bo" give spans 0–3 ("Ann", without the space) and 7–10 ("Bo：", with the
                        // colon).
                        textView.setText(userName + " 回复 " + replyName + "：" + commentListBean.getCommentContent());
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textView.getText().toString());
                        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_576b95)), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_576b95)), userName.length() + 4, userName.length() + 4 + replyName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(stringBuilder);
                    }
                    // Passes the reply TextView itself, the parent moment id and the reply bean,
                    // so the listener can anchor a reply box and know whom to answer.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onReplayUserClickListener != null) {
                                onReplayUserClickListener.OnReplayUser(textView, momentsBean.getMomentsId(), commentListBean);
                            }
                        }
                    });
                    ((ListViewHolder) holder).item_detail_comment_ll_replay.addView(textView);
                }
            } else {
                // With no replies, both the container and the reply icon are hidden, so a recycled
                // row does not show them.
                if (((ListViewHolder) holder).item_detail_comment_ll_replay.getVisibility() != View.GONE) {
                    ((ListViewHolder) holder).item_detail_comment_ll_replay.setVisibility(View.GONE);
                }
                if (((ListViewHolder) holder).item_detail_comment_iv_replay.getVisibility() != View.GONE) {
                    ((ListViewHolder) holder).item_detail_comment_iv_replay.setVisibility(View.GONE);
                }
            }
            ((ListViewHolder) holder).item_detail_comment_iv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the like icon and the count toggle the like. position is the list
                    // index, not the adapter position.
                    setZan(momentsBean, (ListViewHolder) holder, position);
                }
            });
            ((ListViewHolder) holder).item_detail_comment_tv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setZan(momentsBean, (ListViewHolder) holder, position);
                }
            });
        }
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).item_comment_head_et_message.setText("");//清空输入框中的内容
            // With no comments, the header shows the no-data text instead of the comment section
            // block.
            if (commentDataBeanList.size() < 1) {
                ((HeadViewHolder) holder).item_comment_head_ll_mymessage.setVisibility(View.GONE);
                ((HeadViewHolder) holder).commentlist_tv_nodata.setVisibility(View.VISIBLE);
            } else {
                ((HeadViewHolder) holder).item_comment_head_ll_mymessage.setVisibility(View.VISIBLE);
                ((HeadViewHolder) holder).commentlist_tv_nodata.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the like on the bean first and then repaints this holder. Because the bean holds the
     * new state, a later rebind shows the same thing. Example: unliked with count 5 becomes liked
     * with 6 and reports status 1; tapping again gives 5 and status 0.
     */
    private void setZan(CommentsBeanResp momentsBean, ListViewHolder holder, int position) {
        if (momentsBean.isPriase()) {
            momentsBean.setPriase(false);
            momentsBean.setPriaseNum(momentsBean.getPriaseNum() - 1);
            holder.item_detail_comment_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like));
            holder.item_detail_comment_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
            holder.item_detail_comment_tv_zan.setText(momentsBean.getPriaseNum() + "");
            if (onZanClickListener != null) {
                onZanClickListener.OnZan(holder.item_detail_comment_tv_zan, position, 0);
            }
        } else {
            momentsBean.setPriase(true);
            momentsBean.setPriaseNum(momentsBean.getPriaseNum() + 1);
            holder.item_detail_comment_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like_after));
            holder.item_detail_comment_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.red_e53d3d));
            holder.item_detail_comment_tv_zan.setText(momentsBean.getPriaseNum() + "");
            if (onZanClickListener != null) {
                onZanClickListener.OnZan(holder.item_detail_comment_tv_zan, position, 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both branches equal size + 1: the header plus one row per comment, and just the header
        // when the list is empty.
        return commentDataBeanList.size() == 0 ? 1 : (commentDataBeanList.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. Every other position maps to a list row.
        if (position == 0) {
            return ITEM_TYPE.HEADVIEW.ordinal();
        }

        return ITEM_TYPE.LISTVIEW.ordinal();
    }


    /**
     * View types are these ordinals. Creation and lookup both use ordinal(), so reordering the
     * constants stays consistent.
     */
    public enum ITEM_TYPE {
        HEADVIEW,
        LISTVIEW,
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_detail_comment_riv_head)
        RoundAngleImageView item_detail_comment_riv_head;
        @BindView(R.id.item_detail_comment_tv_username)
        TextView item_detail_comment_tv_username;
        @BindView(R.id.item_detail_comment_tv_content)
        TextView item_detail_comment_tv_content;
        @BindView(R.id.item_detail_comment_tv_time)
        TextView item_detail_comment_tv_time;
        @BindView(R.id.item_detail_comment_tv_reply)
        TextView item_detail_comment_tv_reply;
        @BindView(R.id.item_detail_comment_tv_detele)
        TextView item_detail_comment_tv_detele;
        @BindView(R.id.item_detail_comment_iv_zan)
        ImageView item_detail_comment_iv_zan;
        @BindView(R.id.item_detail_comment_iv_replay)
        ImageView item_detail_comment_iv_replay;
        @BindView(R.id.item_detail_comment_tv_zan)
        TextView item_detail_comment_tv_zan;
        @BindView(R.id.item_detail_comment_ll_replay)
        LinearLayout item_detail_comment_ll_replay;

        private OnDeteleClickListener onDeteleClickListener;

        public ListViewHolder(View convertView, OnDeteleClickListener onDeteleClickListener) {
            super(convertView);
            // Binding must come before the listener is set, because the delete view field is null
            // until then.
            ButterKnife.bind(this, convertView);
            item_detail_comment_tv_detele.setOnClickListener(this);
            this.onDeteleClickListener = onDeteleClickListener;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_detail_comment_tv_detele:
                    if (null != onDeteleClickListener) {
                        // Subtracts one for the header so the listener gets the list index,
                        // matching the index used in setZan.
                        onDeteleClickListener.OnDetele(v, getAdapterPosition() - 1);
                    }
                    break;
            }
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_comment_head_et_message)
        EditText item_comment_head_et_message;
        @BindView(R.id.item_comment_head_tv_submit)
        TextView item_comment_head_tv_submit;
        @BindView(R.id.item_comment_head_ll_mymessage)
        LinearLayout item_comment_head_ll_mymessage;
        @BindView(R.id.commentlist_tv_nodata)
        TextView commentlist_tv_nodata;
        private OnRecyclerViewSubmitClickListener mOnRecyclerViewSubmitClickListener;

        public HeadViewHolder(View convertView, OnRecyclerViewSubmitClickListener onRecyclerViewSubmitClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            item_comment_head_tv_submit.setOnClickListener(this);
            mOnRecyclerViewSubmitClickListener = onRecyclerViewSubmitClickListener;
        }

        @Override
        public void onClick(View v) {
            if (null != mOnRecyclerViewSubmitClickListener) {
                // Passes the EditText so the listener can read and clear the typed text. The
                // position passed is the header's adapter position, normally 0.
                mOnRecyclerViewSubmitClickListener.onSubmitClick(item_comment_head_et_message, getAdapterPosition());
            }
        }
    }

    /**
     * 给HeadView中的提交按钮添加监听
     *
     * @param listener
     */
    public void setOnSubmitClickListener(OnRecyclerViewSubmitClickListener listener) {
        // Reaches only head holders created after this call, because each holder keeps its own
        // copy.
        mOnRecyclerViewSubmitClickListener = listener;
    }

    public void setOnReplayUserClickListener(OnReplayUserClickListener onReplayUserClickListener) {
        // Read when a reply is tapped, so it can be set at any time.
        this.onReplayUserClickListener = onReplayUserClickListener;
    }

    public void setOnDeteleClickListener(OnDeteleClickListener onDeteleClickListener) {
        // Like the submit listener, this is copied at holder creation. Holders that already exist
        // keep the old value.
        this.onDeteleClickListener = onDeteleClickListener;
    }

    public void setOnZanClickListener(OnZanClickListener onZanClickListener) {
        // Read when a like is toggled, so it can be set at any time.
        this.onZanClickListener = onZanClickListener;
    }

    public interface OnRecyclerViewSubmitClickListener {
        /**
         * HeadView中提交按钮的点击事件
         *
         * @param view
         * @param position
         */
        void onSubmitClick(EditText view, int position);
    }

    public interface OnReplayUserClickListener {
        void OnReplayUser(TextView view, String momentsId, CommentsBeanResp.CommentListBean commentsBean);
    }

    public interface OnDeteleClickListener {
        /**
         * position is a list index, already reduced by one for the header.
         */
        void OnDetele(View v, int position);
    }

    public interface OnZanClickListener {
        /**
         * status is 1 when the comment became liked and 0 when the like was removed. positon is
         * the list index.
         */
        void OnZan(View v, int positon, int status);
    }
}
