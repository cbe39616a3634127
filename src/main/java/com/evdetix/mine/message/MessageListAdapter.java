/*
 * Binds MessageListResp rows to one of two layouts chosen by item type: 200 and 300 use the
 * notice/coupon layout, and 500 and 600 use the reply/like layout. convert fills the fields both
 * layouts share (time, HTML title, unread dot) and then calls the per-layout helper.
 * getPreloadRequestBuilder lets the base adapter preload row images. The clearDot methods set
 * messageNum to "0" and redraw, and the activity calls them after a message is read.
 */
package com.evdetix.mine.message;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.MultiItemImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.TimeConversionUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

import java.util.List;

public class MessageListAdapter extends MultiItemImagePreLoaderAdapter<MessageListResp, BaseViewHolder> {
    /**
     * Padding values in pixels, computed once on the first bind because converting dp to px needs
     * mContext.
     */
    private int top_and_bottom = 0;
    private int left_and_right = 0;

    public MessageListAdapter(List<MessageListResp> data) {
        super(data);
        addItemType(200, R.layout.item_message_notice_and_coupon_layout);
        addItemType(300, R.layout.item_message_notice_and_coupon_layout);
        addItemType(500, R.layout.item_message_reply_and_nice_layout);
        addItemType(600, R.layout.item_message_reply_and_nice_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListResp item) {
        if (top_and_bottom == 0) {
            top_and_bottom = ScreenUtils.dp2px(mContext, 20);
        }
        if (left_and_right == 0) {
            left_and_right = ScreenUtils.dp2px(mContext, 16);
        }
        // The time field holds epoch milliseconds as a string and is parsed to a long before
        // formatting.
        holder.setText(R.id.tv_message_time, TimeConversionUtils.getFormatDateConversTime(Long.parseLong(item.getTime())));
        holder.setText(R.id.tv_message_title, Html.fromHtml(item.getTitle()));
        // messageNum "0" means nothing unread; setGone with false hides the dot, and with true
        // shows it.
        if ("0".equals(item.getMessageNum())) {
            holder.setGone(R.id.tv_message_dot, false);
        } else {
            holder.setGone(R.id.tv_message_dot, true);
        }
        switch (item.getItemType()) {
            case 200:
            case 300:
                setNoticeAndCouponInfo(holder, item);
                break;
            case 500:
            case 600:
                setReplyAndNiceInfo(holder, item);
                break;
        }
    }

    /**
     * Only type 300 gets extra padding; the intro text and action label are set for both 200 and
     * 300.
     */
    private void setNoticeAndCouponInfo(BaseViewHolder holder, MessageListResp item) {
        if (item.getItemType() == 300) {
            ConstraintLayout view = holder.getView(R.id.cl_message_notice_and_coupon);
            // setPadding takes left, top, right, bottom, so coupon rows get 20dp horizontal and
            // 16dp vertical padding.
            view.setPadding(top_and_bottom, left_and_right, top_and_bottom, left_and_right);
        }
        // An empty intro hides the content line instead of showing a blank one.
        if (!TextUtils.isEmpty(item.getIntro())) {
            holder.setText(R.id.tv_message_content, item.getIntro());
            holder.setGone(R.id.tv_message_content, true);
        } else {
            holder.setGone(R.id.tv_message_content, false);
        }
        String action_str;
        // Action label by subtype: "302" shows immediate use, "205" shows renew now, and every
        // other code, including the "0" used for a missing subtype, shows check the details.
        switch (item.getMessageType()) {
            case "302":
                action_str = mContext.getResources().getString(R.string.public_immediate_use);
                break;
            case "205":
                action_str = mContext.getResources().getString(R.string.public_message_renew_now);
                break;
            default:
                action_str = mContext.getResources().getString(R.string.public_check_the_details);
                break;
        }
        holder.setText(R.id.tv_message_action, action_str);
    }

    private void setReplyAndNiceInfo(BaseViewHolder holder, MessageListResp item) {
        ImageView view = holder.getView(R.id.iv_message_pic);
        // Loads the sender picture as a circle with a 1dp white border; the same default image is
        // used both while loading and on error.
        ImageLoaderManager.getInstance().loadHttpCircleBorder(item.getPic(), view, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical, ScreenUtils.dp2px(mContext, 1), "#ffffff");
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(MessageListResp item) {
        // Rows without a picture return null so that nothing is preloaded for them.
        if (!TextUtils.isEmpty(item.getPic())) {
            return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
        }
        return null;
    }

    /**
     * Marks every loaded row as read; the activity calls this when a coupon is tapped.
     */
    public void clearDot() {
        for (MessageListResp resp : getData()) {
            resp.setMessageNum("0");
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be a valid index into the current data; the whole list is redrawn, not
     * just this row.
     */
    public void clearDot(int position) {
        MessageListResp resp = getData().get(position);
        resp.setMessageNum("0");
        notifyDataSetChanged();
    }
}
