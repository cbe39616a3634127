/*
 * Lists interaction messages with a round avatar, a time and the text. Tapping a row opens the
 * reply screen for that message's serial, episode and message id. It then logs an analytics event
 * chosen by the type the caller set.
 */
package com.evdetix.app.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evdetix.app.R;
import com.evdetix.app.activity.message.ReplyMessageActivity;
import com.evdetix.app.bean.message.MessageCenterResBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UMengUtils;

import java.util.List;

public class InteractiveAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context mContext;
    private List<MessageCenterResBean> messageCenters;
    /**
     * Picks which analytics event a tap records: 2 and 1 each select one event, and any other
     * value, including the default 0, records none.
     */
    private int type;

    public InteractiveAdapter(Context context, List<MessageCenterResBean> messageCenters) {
        this.mContext = context;
        this.messageCenters = messageCenters;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = RecyclerViewHolder.createViewHolder(mContext, parent, R.layout.item_interactive_layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder helper, int position) {
        final MessageCenterResBean messageCenter = messageCenters.get(position);
        // default_square is the placeholder while the avatar loads or when it fails.
        ImageLoader.loadCircle(mContext, messageCenter.getAvatar(), (RoundAngleImageView) helper.getView(R.id.item_interactive_iv_head), R.mipmap.default_square);
        helper.setText(R.id.item_interactive_tv_time, StringUtil.getFormatTime(messageCenter.getTime()));
        helper.setText(R.id.item_interactive_tv_content, messageCenter.getContent());
        helper.setOnClickListener(R.id.item_interactive_root_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReplyMessageActivity.class);
                // Concatenating with "" sends serialId and episodeId as String extras, while
                // usersMessageId keeps whatever type getId returns.
                intent.putExtra("serialId", messageCenter.getSerialId()+"");
                intent.putExtra("episodeId", messageCenter.getEpisodeId()+"");
                intent.putExtra("usersMessageId", messageCenter.getId());
                mContext.startActivity(intent);

                // 友盟
                if (type == 2) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_interactive_reply_item);
                } else if (type == 1) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_interactive_zan_item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return messageCenters == null ? 0 : messageCenters.size();
    }
}
