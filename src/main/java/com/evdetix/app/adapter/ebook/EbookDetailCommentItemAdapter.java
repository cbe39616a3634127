/*
 * Binds one reply under an e-book comment: the name line reads "user: " or, when a reply target is
 * set, "user 回复 target: ", followed by the reply text, and the name is coloured differently for
 * teacher accounts.
 */
package com.evdetix.app.adapter.ebook;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.EBookDetailResp;

import java.util.List;

public class EbookDetailCommentItemAdapter extends BaseQuickAdapter<EBookDetailResp.MomentsBean.CommentListBeanX, BaseViewHolder> {

    public EbookDetailCommentItemAdapter(int layoutResId, @Nullable List<EBookDetailResp.MomentsBean.CommentListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EBookDetailResp.MomentsBean.CommentListBeanX item) {

        // A target nick that is blank after trimming selects the plain form; getReplyerNick is
        // converted with toString, so it must not be null.
        if (!item.getReplyerNick().toString().trim().equals("")) {
            helper.setText(R.id.item_ebook_comment_item_name, item.getUserNick() + " 回复 " + item.getReplyerNick() + ": ")
                    .setText(R.id.item_ebook_comment_item_content, item.getCommentContent());
            // Both branches set the colour every time, because rows are recycled and a teacher
            // colour from an earlier item would otherwise remain.
            if(item.isTeacher()){
                helper.setTextColor(R.id.item_ebook_comment_item_name,mContext.getResources().getColor(R.color.leader_reply_color));
            }else {
                helper.setTextColor(R.id.item_ebook_comment_item_name,mContext.getResources().getColor(R.color.gray_666666));
            }

        }else {
            helper.setText(R.id.item_ebook_comment_item_name, item.getUserNick() + ": ")
                    .setText(R.id.item_ebook_comment_item_content, item.getCommentContent());
            if(item.isTeacher()){
                helper.setTextColor(R.id.item_ebook_comment_item_name,mContext.getResources().getColor(R.color.leader_reply_color));
            }else {
                helper.setTextColor(R.id.item_ebook_comment_item_name,mContext.getResources().getColor(R.color.gray_666666));
            }
        }
    }
}
