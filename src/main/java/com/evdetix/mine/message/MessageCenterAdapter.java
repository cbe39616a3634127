package com.evdetix.mine.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterResp, BaseViewHolder> {
    /**
     * Counts above this show the main_more_than_99 string. For example, 150 shows that string and
     * 99 shows "99".
     */
    private final int MAX_MSG_NUM = 99; //消息的最大数

    MessageCenterAdapter(List<MessageCenterResp> data) {
        super(R.layout.item_message_center_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterResp item) {
        ImageLoaderManager.getInstance().loadHttpCircle(item.getPic(), (ImageView) helper.getView(R.id.iv_item_msg_pic),
                R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);
        helper.setText(R.id.tv_item_msg_title, item.getTitle())
                .setText(R.id.tv_item_msg_desc, item.getIntro())
                .setText(R.id.tv_item_msg_time, MessageConstant.NEW_GIFT_TYPE.equals(item.getType()) ? "" :
                        StringUtils.getTimeFormatFriendly(System.currentTimeMillis(), StringUtils.parseLong(item.getTime())));
        // The description is hidden when the intro is empty. getIntro never returns null.
        helper.setGone(R.id.tv_item_msg_desc, !TextUtils.isEmpty(item.getIntro()));
        int msgNum = item.getMsgNum();
        // The badge shows only for a positive count. Zero hides it.
        if (msgNum > 0) {
            helper.setText(R.id.stv_item_msg_num, (msgNum > MAX_MSG_NUM ? mContext.getString(R.string.main_more_than_99) : String.valueOf(msgNum)));
            helper.setGone(R.id.stv_item_msg_num, true);
        } else {
            helper.setGone(R.id.stv_item_msg_num, false);
        }
    }
}
