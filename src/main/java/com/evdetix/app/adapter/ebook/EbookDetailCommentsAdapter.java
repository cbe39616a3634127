/*
 * Binds the top-level comments on an e-book detail page, each with avatar, like count and state,
 * date, and a nested list of replies. Like, reply and delete taps are registered as child clicks
 * for the adapter's owner to handle, while taps on a nested reply are turned here into EventBus
 * posts. Whether the viewer owns the book, fixed at construction, decides whether reply buttons
 * show and whether nested replies react to taps. The current user's id is read from the
 * SharedPreferences key "id" and compared with comment authors.
 */
package com.evdetix.app.adapter.ebook;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.EBookDetailResp;
import com.evdetix.app.bean.ebook.EbookDetailEventBusBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EbookDetailCommentsAdapter extends BaseQuickAdapter<EBookDetailResp.MomentsBean, BaseViewHolder> {

    /**
     * True for any nonzero isOwned, such as 1 or -1; only 0 means not owned.
     */
    private boolean owned;

    public EbookDetailCommentsAdapter(int layoutResId, @Nullable List<EBookDetailResp.MomentsBean> data,int isOwned) {
        super(layoutResId, data);
        if(isOwned==0){
            owned=false;
        }else {
            owned=true;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, EBookDetailResp.MomentsBean item) {
        // These ids reach whatever item child click listener the owner sets on this adapter.
        helper.addOnClickListener(R.id.ebook_comment_ll_zan);
        helper.addOnClickListener(R.id.ebook_comment_item_reply);
        helper.addOnClickListener(R.id.ebook_comment_item_delete);

        helper.setText(R.id.ebook_comment_item_username, item.getUserName())
                .setText(R.id.ebook_comment_item_content, item.getContent());
        int priaseNum = item.getPriaseNum();
        if (priaseNum > 0) {
            helper.setText(R.id.ebook_comment_item_zan_num, priaseNum + "");
        } else {
            helper.setText(R.id.ebook_comment_item_zan_num, "" + 0);
            // With no likes, the liked flag is cleared on the bean itself, so the icon below shows
            // the unliked state.
            item.setIsPriase(false);
        }
        ImageLoader.load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.ebook_comment_item_headimg), R.mipmap.default_square);
        if(item.isTeacher()){
            helper.setTextColor(R.id.ebook_comment_item_username,mContext.getResources().getColor(R.color.leader_reply_color));
        }else {
            helper.setTextColor(R.id.ebook_comment_item_username,mContext.getResources().getColor(R.color.gray_666666));
        }

        if (item.isIsPriase()) {
            helper.setImageResource(R.id.ebook_comment_item_zan, R.drawable.ico_like_after);
            helper.setTextColor(R.id.ebook_comment_item_zan_num, mContext.getResources().getColor(R.color.red_e53d3d));
        } else {
            helper.setImageResource(R.id.ebook_comment_item_zan, R.drawable.ico_like);
            helper.setTextColor(R.id.ebook_comment_item_zan_num, mContext.getResources().getColor(R.color.gray_999999));
        }


        String userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
        // The viewer's own comment shows delete and never reply; other comments never show delete
        // and show reply only when the book is owned.
        if (userId != null && userId.equals(item.getUserId())) {
            helper.getView(R.id.ebook_comment_item_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.ebook_comment_item_reply).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ebook_comment_item_delete).setVisibility(View.GONE);
            if (owned) {
                helper.getView(R.id.ebook_comment_item_reply).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ebook_comment_item_reply).setVisibility(View.GONE);
            }
        }

        //时间
        int time = new Date().getYear();
        // getDate holds epoch milliseconds as a string, and Long.valueOf throws
        // NumberFormatException on anything else. Comments from a year before the current one show
        // year, month and day; those from this year or later show month and day.
        long timeLong = Long.valueOf(item.getDate());
        Date date1 = new Date(timeLong);
        int year = date1.getYear();
        String date = null;
        if (time > year) {
            date = StringUtil.getTimeForYMD(timeLong);
        } else if (time <= year) {
            date = StringUtil.getTimeForMD(timeLong);
        }

        helper.setText(R.id.ebook_comment_item_time, date);

        RecyclerView rv = helper.getView(R.id.ebook_comment_item_reply_rv);
        if(item.getCommentList()!=null&&item.getCommentList().size()>0){
            helper.setVisible(R.id.ebook_comment_item_top,true);
            rv.setVisibility(View.VISIBLE);
        }else{
            helper.setVisible(R.id.ebook_comment_item_top,false);
            rv.setVisibility(View.GONE);
        }
        // A new layout manager and child adapter are created on every bind, so the nested list
        // always shows this item's current replies.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        EbookDetailCommentItemAdapter adapter = new EbookDetailCommentItemAdapter(R.layout.item_ebook_detail_comment_item, item.getCommentList());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Nested taps do nothing unless the book is owned. A tap on the viewer's own reply
                // posts an event with false plus the moment and comment ids; a tap on someone
                // else's reply posts a "reply" event carrying that reply's nick and user id,
                // except for teacher replies, which post nothing.
                if (owned) {
                    String userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
                    String commentId = item.getCommentList().get(position).getCommentId();
                    String replayerNick = item.getCommentList().get(position).getUserNick();
                    String replyerId = item.getCommentList().get(position).getUserId();
                    if (item.getCommentList().get(position).getUserId().equals(userId)) {
                        EventBus.getDefault().post(new EbookDetailEventBusBean(false, item.getMomentsId(), commentId));
                    } else {
                        if(!item.getCommentList().get(position).isTeacher()){
                            EventBus.getDefault().post(new EbookDetailEventBusBean(true, "reply", item.getMomentsId(), commentId, replayerNick, replyerId, ""));
                        }
                    }
                }
            }
        });
    }
}
