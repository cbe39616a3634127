/*
 * Binds one reply row per ReplyResp. Avatar, nickname, date, role, VIP and level badges go into a
 * HeadNickDateView, and getContent builds the text, adding a "回复:" prefix with the replied-to
 * user's nickname in grey when the reply has a parent. The action label reads delete for the
 * current user's own replies and reply for anyone else's. A tap passes the item and its position,
 * minus headers, to the listener set through setOnItemChildClickListener. setColorId and
 * setProductType only affect rows bound after they are called.
 */
package com.evdetix.book.comment;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.HeadNickDateEntity;
import com.evdetix.app.common.ui.weigets.HeadNickDateView;
import com.evdetix.book.R;
import com.evdetix.lib_common.bean.ReplyResp;
import com.evdetix.lib_common.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<ReplyResp, BaseViewHolder> {
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * Zero means the default dark text colour; any other value is used directly as a colour
     * resource id.
     */
    private int mColorId = 0;
    private String mProductType;

    CommentReplyAdapter(List<ReplyResp> data) {
        super(R.layout.item_comment_reply_layout, data);
    }

    public void setColorId(int colorId) {
        mColorId = colorId;
    }

    public void setProductType(String productType) {
        mProductType = productType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyResp item) {
        // The shadow's visibility depends only on whether this row is at layout position 1.
        helper.setGone(R.id.givShadow, helper.getLayoutPosition() == 1);
        HeadNickDateView headNickDateView = helper.getView(R.id.headNickDateView);
        HeadNickDateEntity headNickDateEntity = new HeadNickDateEntity();
        headNickDateEntity.setReplyMark(true);
        headNickDateEntity.setPic(item.getAvatar());
        Log.d("HeadNickDateView","===CommentReplyAdapter=====item.getRoleId(): "+item.getRoleId());
        headNickDateEntity.setRoleId(item.getRoleId());
        headNickDateEntity.setNick(item.getNickname());
        headNickDateEntity.setDate(item.getCreatedAt());
        headNickDateEntity.setProductType(mProductType);

        headNickDateEntity.setVipIconSize(12);
        // Without commonUserInfo the VIP flag and level picture are left at the entity's defaults.
        if(item.commonUserInfo != null){
            headNickDateEntity.setShowVip(item.commonUserInfo.isUserVip());
            headNickDateEntity.setLevelPic(item.commonUserInfo.getLevelPic());
            headNickDateEntity.setLevelPicJumpTo(item.commonUserInfo.getLevelPicJumpTo());
        }
        // The delete/reply choice compares by calling equals on the current user id, so that id
        // must be non-null while rows bind.
        helper.setText(R.id.tv_comment_content, getContent(item))
                .setTextColor(R.id.tv_comment_content, mContext.getResources().getColor(
                        mColorId == 0 ? R.color.public_color_0xff121212 : mColorId))
                .setText(R.id.tv_comment_delete, UserManager.newInstance().getUserId().equals(item.getUserId()) ?
                        mContext.getString(R.string.public_delete) : mContext.getString(R.string.public_reply));
        helper.getView(R.id.tv_comment_delete).setOnClickListener(v -> {
            if(mOnItemChildClickListener != null){
                // Subtracting the header count turns the layout position into an index into the
                // data list.
                mOnItemChildClickListener.onItemChildClick(CommentReplyAdapter.this, v, item, helper.getLayoutPosition() - getHeaderLayoutCount());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Role "3" additionally shows a mark next to the name.
        if("3".equals(item.getRoleId())){
            headNickDateEntity.setShowMark(true);
        }
        headNickDateView.setData(headNickDateEntity);
    }

    //获取回复内容
    private SpannableStringBuilder getContent(ReplyResp item) {
        // With a parentId, nickname "nick" and content "ok", the text is "回复:nick ok". start is 3
        // after the three-character prefix, so the grey span covers indices 3 to 8, that is "nick"
        // and its trailing space. Without a parentId, only the content is added.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(item.getParentId())){
            builder.append("回复:");
            int start = builder.length();
            builder.append(item.getReplierNickname()).append(" ");
            //给被回复人昵称设置颜色
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_0xff969696)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(item.getContent());
        return builder;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Receives the adapter, the tapped view, the reply and its data index.
     */
    public interface OnItemChildClickListener{
        void onItemChildClick(BaseQuickAdapter adapter, View view, ReplyResp bean, int position);
    }
}
