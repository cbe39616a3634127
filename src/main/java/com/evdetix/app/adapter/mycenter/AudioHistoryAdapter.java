/*
 * Shows a list of audio play-history entries, one row per AudioHistoryBeanResp, with the entry's
 * name and a line made of a localized prefix and a formatted time. onCreateViewHolder inflates the
 * rows, and onBindViewHolder fills them from the list given to the constructor. A tap on a row is
 * passed, with the row's adapter position, to the listener set through setOnItemClickListener.
 * Each holder receives that listener when it is created, so it has to be set before the
 * RecyclerView creates rows. Holders made earlier keep the value they were given.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class AudioHistoryAdapter extends RecyclerView.Adapter<AudioHistoryAdapter.AudioHistoryViewHolder> {

    private Context context;

    /**
     * Read at bind and count time, so changes show only after the adapter is notified.
     * getItemCount reports a null list as zero items.
     */
    private List<AudioHistoryBeanResp> audioHistoryBeanList;

    public AudioHistoryAdapter(Context context, List<AudioHistoryBeanResp> audioHistoryBeanList) {
        this.context = context;
        this.audioHistoryBeanList = audioHistoryBeanList;
    }

    public static class AudioHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.audiohistory_list_tv_name)
        TextView audiohistory_list_tv_name;

        @BindView(R.id.audiohistory_list_tv_time)
        TextView audiohistory_list_tv_time;

        @BindView(R.id.audiohistory_list_ll_item)
        RelativeLayout audiohistory_list_ll_item;//item点击事件

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;


        public AudioHistoryViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            audiohistory_list_ll_item.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (null != mOnRecyclerViewItemClickListener) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or before layout, so a listener that indexes a list should check it.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }

        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public AudioHistoryAdapter.AudioHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_audiohistory_list, parent, false);
        AudioHistoryViewHolder viewHolder = new AudioHistoryViewHolder(view, mOnItemClickListener);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(AudioHistoryAdapter.AudioHistoryViewHolder holder, int position) {
        holder.audiohistory_list_tv_name.setText(audioHistoryBeanList.get(position).getName());
        long time = audioHistoryBeanList.get(position).getTime();
        // Zero and negative times are clamped to 0 before formatting. For example, a time of -5 is
        // formatted as 0.
        if (time <= 0) {
            time = 0;
        }
        holder.audiohistory_list_tv_time.setText(context.getString(R.string.The_last_play_to) + StringUtil.getYearMonthDayHourMinuteSecond(time));
    }

    @Override
    public int getItemCount() {
        return audioHistoryBeanList == null ? 0 : audioHistoryBeanList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
