/*
 * Binds a list of comment replies to one-line text rows. Each row shows the author's nick and the
 * comment, or "author 回复 target：comment" when the reply names a target nick, with the nick parts
 * coloured. The caller sets the moments id, the homework flag and a reply listener after
 * construction. The homework flag switches to a simpler format with a different colour. A tap on a
 * row passes the moments id, the reply and its position to the listener.
 */
package com.evdetix.app.adapter.message;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class CommentReplyAdapter extends RecyclerView.Adapter<RecyclerViewHolder>{

    private Context mContext;
    private List<CommentsBeanResp.CommentListBean> replyList;
    private String momentsId;
    private OnReplyListener mListener;
    private boolean isHomework;
    private String userId;

    public CommentReplyAdapter(Context context, List<CommentsBeanResp.CommentListBean> replyList) {
        mContext = context;
        this.replyList = replyList;
        // Read once at construction from shared preferences under key "id", with the empty string
        // as default; the cast expects the stored value to be a String.
        userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = RecyclerViewHolder.createViewHolder(mContext, parent, R.layout.item_practice_list_leader_reply_layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder helper, final int position) {
        // Runs on every bind because holders are recycled, so a reused row never keeps this view
        // visible.
        helper.setVisible(R.id.item_practice_list_leader_reply_view, View.GONE);
        final CommentsBeanResp.CommentListBean commentListBean = replyList.get(position);
        TextView textView = (TextView) helper.getView(R.id.item_practice_list_leader_reply_tv_name);
        String rawContent = commentListBean.getCommentContent();
        // getCommentContent must not return null here, since trim is called on it directly.
        String commentContent = rawContent.trim();
        // If the raw text ends with a backslash-newline pair, or the trimmed text starts with one,
        // every such pair is removed and the rest is trimmed again; for example "hi\\\n" becomes
        // "hi".
        if (rawContent.endsWith("\\"+"\n") || commentContent.startsWith("\\"+"\n")) {
            commentContent = rawContent.replace("\\"+"\n","").trim();
        }
        if (!isHomework) {
            if (StringUtil.isEmpty(commentListBean.getReplyerNick())) {
                String userNick = commentListBean.getUserNick();
                textView.setText(userNick + "：" + commentContent);
                // Rebuilt from the plain string just set, so the spans apply to exactly that text.
                SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
                // The span covers the nick plus the full-width colon; for nick "Ann" (length 3) it
                // colours characters 0 to 4.
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_666666)), 0,userNick.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(style);
            } else {
                String userNick = commentListBean.getUserNick();
                String replyerNick = commentListBean.getReplyerNick();
                textView.setText(userNick + " 回复 " + replyerNick + "：" + commentContent);
                SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_666666)),0,userNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The separator " 回复 " is 4 characters long, so the target nick starts at nick
                // length + 4. For "Ann 回复 Bo：hi" the first span is 0..3 and this one is 7..10,
                // which covers "Bo：".
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_666666)),userNick.length()+4,userNick.length()+4+replyerNick.length()+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(style);
            }
        } else {
            String userNick = commentListBean.getUserNick();
            // Unlike the branches above, this one only trims the content, so backslash-newline
            // pairs are kept.
            SpannableStringBuilder style = new SpannableStringBuilder(userNick + "：" + commentListBean.getCommentContent().trim());
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.leader_reply_color)),0,userNick.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(style);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the position passed is the one captured when the
                // row was bound.
                if (mListener != null) {
                    mListener.onReplyUser(v,momentsId,commentListBean,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return replyList == null ? 0 : replyList.size();
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public void setIsHomework(boolean isHomework) {
        this.isHomework = isHomework;
    }

    public void setOnReplyListener(OnReplyListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Implemented by the caller to react when a reply row's text is tapped.
     */
    public interface OnReplyListener{
        void onReplyUser(View view,String momentsId, CommentsBeanResp.CommentListBean commentListBean, int position);
    }
}
