/*
 * Shows one row per message category with an icon and a label chosen by the category's big type,
 * plus an unread-count badge, the latest content and its time. Tapping a row passes its position
 * and bean to the read listener the caller registered. setMessageCenters swaps in a new list and
 * redraws every row.
 */
package com.evdetix.app.adapter.message;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.evdetix.app.R;
import com.evdetix.app.bean.message.MessageCenterResBean;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.ViewHolder> {

    private Context context;
    private List<MessageCenterResBean> messageCenters;
    /**
     * Optional; when it is null, row taps do nothing.
     */
    private onReadMessageListener listener;

    public MessageCenterAdapter(Context context, List<MessageCenterResBean> messageCenters) {
        this.context = context;
        this.messageCenters = messageCenters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_center_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MessageCenterResBean messageCenterRes = messageCenters.get(position);
        // Only big types 1, 2 and 3 set an icon and label; any other value leaves the holder's
        // previous icon and label in place.
        switch (messageCenterRes.getBigType()) {
            case 1:
                setMessageType(holder, R.mipmap.icon_message_center_service, R.string.customer_feedback);
                break;
            case 2:
                setMessageType(holder, R.mipmap.icon_message_center_update, R.string.update_content);
                break;
            case 3:
                setMessageType(holder, R.mipmap.icon_message_center_interaction, R.string.interactive_message);
                break;
        }
        int count = messageCenterRes.getCount();
        // The badge is capped in text: a count of 150 shows "99+", 5 shows "5", and zero or less
        // clears the text and hides the badge.
        if (count > 0) {
            if (count > 99) {
                holder.item_message_center_iv_type.showTextBadge("99+");
            } else {
                holder.item_message_center_iv_type.showTextBadge("" + count);
            }
        } else {
            // Clearing the text before hiding keeps a recycled holder from carrying an earlier
            // row's count if the badge is shown again.
            holder.item_message_center_iv_type.showTextBadge("");
            holder.item_message_center_iv_type.hiddenBadge();
        }
        holder.item_message_center_tv_content.setText(messageCenterRes.getContent());
        holder.item_message_center_tv_time.setText(StringUtil.getFormatTime(messageCenterRes.getTime()));

        // The position and bean are captured at bind time and passed as they were then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onReadMessage(position,messageCenterRes);
                }
            }
        });
    }

    /**
     * Shared by the switch cases so that icon and label are always set together.
     */
    private void setMessageType(ViewHolder holder, int icon, int strId) {
        holder.item_message_center_iv_type.setImageResource(icon);
        holder.item_message_center_tv_type.setText(context.getString(strId));
    }

    @Override
    public int getItemCount() {
        return messageCenters != null ? messageCenters.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BGABadgeImageView item_message_center_iv_type;
        public TextView item_message_center_tv_type;
        public TextView item_message_center_tv_time;
        public TextView item_message_center_tv_content;

        public ViewHolder(View itemView) {
            super(itemView);

            item_message_center_iv_type = (BGABadgeImageView) itemView.findViewById(R.id.item_message_center_iv_type);
            item_message_center_tv_type = (TextView) itemView.findViewById(R.id.item_message_center_tv_type);
            item_message_center_tv_time = (TextView) itemView.findViewById(R.id.item_message_center_tv_time);
            item_message_center_tv_content = (TextView) itemView.findViewById(R.id.item_message_center_tv_content);

            // The badge gets a 1dp white border and dragging is turned off; this runs once per
            // holder, not on each bind.
            item_message_center_iv_type.getBadgeViewHelper().setBadgeBorderWidthDp(1);
            item_message_center_iv_type.getBadgeViewHelper().setBadgeBorderColorInt(Color.parseColor("#ffffff"));
            item_message_center_iv_type.getBadgeViewHelper().setDragable(false);
        }
    }

    /**
     * The adapter then holds the caller's list itself, and notifyDataSetChanged rebinds every row,
     * including the badges.
     */
    public void setMessageCenters(List<MessageCenterResBean> messageCenters) {
        this.messageCenters = messageCenters;
        notifyDataSetChanged();
    }

    public void setonReadMessageListener(onReadMessageListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the caller to handle a tap on a category row.
     */
    public interface onReadMessageListener{
        void onReadMessage(int position, MessageCenterResBean messageCenterRes);
    }
}
