/*
 * Shows a list of audio tracks in a RecyclerView, one row each, with a title, a timing line, a buy
 * price and a listen or preview button. Rows come from the list passed to the constructor.
 * onBindViewHolder reads each entry by position and builds the timing text from the track's played
 * time and its duration string. It picks which buttons to show from the entry's owned flag, the
 * adapter's four flag and whether an audio link exists. Clicks on the row or on the price go, with
 * the adapter position, to listeners that each holder takes when it is created.
 */
package com.evdetix.app.adapter.fragment.newalbum;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.PlayerListBeanResp;
import com.evdetix.app.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioListViewHolder> {
    private List<PlayerListBeanResp> playerListBeanRespList;
    private Context context;
    private boolean owned;//是否购买
    /**
     * When true, rows not yet bought hide the price, which also removes the price's buy click;
     * only the preview button can remain.
     */
    private boolean four;//是否四级
    /**
     * Both listeners are handed to each holder at creation. They must be set before rows are
     * created, because holders already made keep whatever they got.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnBuyClickListener mOnBuyClickListener = null;

    /**
     * The list is stored by reference, so later changes to it show once the adapter is notified.
     */
    public AudioListAdapter(Context context,boolean four, boolean owned, List<PlayerListBeanResp> playerListBeanRespList) {
        this.context = context;
        this.playerListBeanRespList = playerListBeanRespList;
        this.owned = owned;
        this.four = four;
    }

    @Override
    public AudioListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_newalbum_audiolistr, parent, false);
        AudioListViewHolder viewHolder = new AudioListViewHolder(view, mOnItemClickListener, mOnBuyClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AudioListViewHolder holder, final int position) {
        if (holder instanceof AudioListViewHolder) {
            final PlayerListBeanResp playerListBeanResp = playerListBeanRespList.get(position);
            //内容
            holder.item_newalbum_audiolist_tv_name.setText(playerListBeanResp.getName());
            // Reset to visible first because rows are recycled; a row hidden for an earlier track
            // would otherwise stay hidden.
            holder.item_newalbum_audiolist_tv_time.setVisibility(View.VISIBLE);
            // With no duration string, the line shows the creation time and the played time, or is
            // hidden when the played value is zero or less.
            if (StringUtil.isEmpty(playerListBeanResp.getDuration())) {
                if (Integer.valueOf(playerListBeanResp.getTime()) <= 0) {
                    holder.item_newalbum_audiolist_tv_time.setVisibility(View.GONE);
                } else {
                    //时间
                    holder.item_newalbum_audiolist_tv_time.setText(playerListBeanResp.getCreatedAt() + " 已播" + StringUtil.getYearMonthDayHourMinuteSecond(Long.valueOf(playerListBeanResp.getTime())));
                }
            } else {
                //总时长
                String[] time;
                // Both the full-width and the ASCII colon act as separator, so "05：30" and "05:30"
                // both split into 05 and 30.
                if (playerListBeanResp.getDuration().contains("：")) {
                    time = playerListBeanResp.getDuration().split("：");
                } else {
                    time = playerListBeanResp.getDuration().split(":");
                }
                // Seconds stay 0 for any other number of parts, such as a bare "330". That sends
                // the row to the total-duration-only text below.
                double duration = 0;
                if (time.length == 3) {
                    // In h:m:s form, "1:02:03" gives 3600 + 120 + 3 = 3723 seconds.
                    duration = Integer.valueOf(time[0]) * 3600 + Integer.valueOf(time[1]) * 60 + Integer.valueOf(time[2]);
                } else if (time.length == 2) {
                    // In m:s form, "05:30" gives 300 + 30 = 330 seconds.
                    duration = Integer.valueOf(time[0]) * 60 + Integer.valueOf(time[1]);
                }

                // Without a positive played time and a positive duration no percentage can be
                // formed, so only the creation time and the raw duration string are shown.
                if (Integer.valueOf(playerListBeanResp.getTime()) <= 0 || duration <= 0) {
                    holder.item_newalbum_audiolist_tv_time.setText(playerListBeanResp.getCreatedAt() + " 总时长：" + playerListBeanResp.getDuration());
                } else {
                    //已播
                    double timess = (Double.valueOf(playerListBeanResp.getTime()) / duration) * 100;
                    // Played share as a percent: 1000 of 3723 seconds gives about 26.86006, which
                    // the rounding below turns into 26.86.
                    BigDecimal b = new BigDecimal(timess);
                    //保留两位小数，四舍五入
                    double times = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // Played time can exceed the parsed duration: 400 of 330 seconds is 121.21, so
                    // the shown value is capped at 100.
                    if (times > 100) {
                        holder.item_newalbum_audiolist_tv_time.setText(playerListBeanResp.getCreatedAt() + " 总时长：" + playerListBeanResp.getDuration() + "   " + "已播" + 100 + "%");
                    } else {
                        holder.item_newalbum_audiolist_tv_time.setText(playerListBeanResp.getCreatedAt() + " 总时长：" + playerListBeanResp.getDuration() + "   " + "已播" + times + "%");
                    }
                }
            }


            //钱
            holder.item_newalbum_audiolist_tv_price.setText(context.getString(R.string.Buy) + StringUtil.formatPrice(playerListBeanResp.getPrice()));
            // Owned tracks hide the price; the listen button shows only when a full audio link
            // exists. The price text set just above is kept but not visible.
            if (playerListBeanResp.isOwned()) {
                //如果买过了，听
                holder.item_newalbum_audiolist_tv_listenes.setText(context.getString(R.string.Listen_to_the));
                holder.item_newalbum_audiolist_tv_price.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(playerListBeanResp.getMp3())) {
                    holder.item_newalbum_audiolist_tv_listenes.setVisibility(View.VISIBLE);//试听按钮
                } else {
                    holder.item_newalbum_audiolist_tv_listenes.setVisibility(View.GONE);
                }

            } else {
                //试听
                holder.item_newalbum_audiolist_tv_listenes.setText(context.getString(R.string.audition));

                //四级试听隐藏钱
                if (four) {
                    holder.item_newalbum_audiolist_tv_price.setVisibility(View.GONE);
                } else {
                    // Visibility is set in both branches because a recycled row may still carry
                    // the state of an owned track.
                    holder.item_newalbum_audiolist_tv_price.setVisibility(View.VISIBLE);
                }

                // The preview button depends only on the preview link here; the full link is not
                // checked for unbought rows.
                if (!TextUtils.isEmpty(playerListBeanResp.getPreview_mp3())) {
                    //试听按钮
                    holder.item_newalbum_audiolist_tv_listenes.setVisibility(View.VISIBLE);
                } else {
                    holder.item_newalbum_audiolist_tv_listenes.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives 0 rows.
        return playerListBeanRespList.size() == 0 ? 0 : playerListBeanRespList.size();
    }


    /**
     * Holds one row's views and forwards clicks on the row container and on the price to the
     * listeners given at creation.
     */
    public static class AudioListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        private OnBuyClickListener onBuyClickListener;

        public AudioListViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener, OnBuyClickListener onBuyClickListener) {
            super(convertView);
            // Must run before the click listeners are attached below, since the bound fields are
            // null until binding.
            ButterKnife.bind(this, convertView);
            item_newalbum_audiolist_ll.setOnClickListener(this);
            item_newalbum_audiolist_tv_price.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
            this.onBuyClickListener = onBuyClickListener;
        }

        @BindView(R.id.item_newalbum_audiolist_tv_name)
        TextView item_newalbum_audiolist_tv_name;
        @BindView(R.id.item_newalbum_audiolist_tv_time)
        TextView item_newalbum_audiolist_tv_time;
        @BindView(R.id.item_newalbum_audiolist_tv_price)
        TextView item_newalbum_audiolist_tv_price;
        @BindView(R.id.item_newalbum_audiolist_tv_listenes)
        TextView item_newalbum_audiolist_tv_listenes;
        @BindView(R.id.item_newalbum_audiolist_ll)
        LinearLayout item_newalbum_audiolist_ll;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_newalbum_audiolist_ll:
                    if (mOnRecyclerViewItemClickListener != null) {
                        // getAdapterPosition gives the row's current adapter position, which can
                        // differ from the bound position after items move. It is NO_POSITION once
                        // the holder has left the adapter.
                        mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                    break;

                case R.id.item_newalbum_audiolist_tv_price:
                    if (onBuyClickListener != null) {
                        onBuyClickListener.onBuyClick(v, getAdapterPosition());
                    }
                    break;
            }
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * Takes effect only for holders created after this call.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }




    public interface OnBuyClickListener {
        void onBuyClick(View view, int position);

    }

    /**
     * Like the item listener, it reaches only holders created after this call.
     */
    public void setOnBuyClickListener(OnBuyClickListener listener) {
        this.mOnBuyClickListener = listener;
    }
}
