/*
 * Shows entries, each drawn as an icon and a name taken from an AudioMoreBeanResp at the row's
 * position. A click on a row's layout reaches the listener given through setOnItemClickListener,
 * along with the adapter position. Each holder copies the listener when it is created, so the
 * listener must be set before the RecyclerView creates rows.
 */
package com.evdetix.app.adapter.player;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.player.AudioMoreBeanResp;

import java.util.List;

public class AudioMoreAdapter extends RecyclerView.Adapter<AudioMoreAdapter.AudioPlayListViewHolder> {

    private Context context;
    /**
     * Kept by reference and must not be null, since getItemCount reads its size without a check.
     */
    private List<AudioMoreBeanResp> audioMoreBeanList;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public AudioMoreAdapter(Context context, List<AudioMoreBeanResp> audioMoreBeanList) {
        this.context = context;
        this.audioMoreBeanList = audioMoreBeanList;
    }

    @Override
    public AudioPlayListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_player_audioplay_more_table, parent, false);
        // The current listener is copied into the new holder; later setOnItemClickListener calls
        // do not update it.
        AudioPlayListViewHolder viewHolder = new AudioPlayListViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AudioPlayListViewHolder holder, int position) {
        if (holder instanceof AudioPlayListViewHolder) {
            // Both values are read again from the item at this position each time a row is bound
            // or recycled.
            holder.item_audioplay_more_iv_icon.setImageDrawable(audioMoreBeanList.get(position).getDrawable());
            holder.item_audioplay_more_tv_name.setText(audioMoreBeanList.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // Gives the list's size either way: for zero the comparison returns 0, otherwise size().
        return audioMoreBeanList.size() == 0 ? 0 : audioMoreBeanList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class AudioPlayListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_audioplay_more_iv_icon)
        ImageView item_audioplay_more_iv_icon;
        @BindView(R.id.item_audioplay_more_tv_name)
        TextView item_audioplay_more_tv_name;
        @BindView(R.id.item_audioplay_more_ll)
        LinearLayout item_audioplay_more_ll;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public AudioPlayListViewHolder(View itemView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the row layout is clickable, so the callback's view is that LinearLayout.
            item_audioplay_more_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while adapter changes are
                // pending; it is not checked here.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    //接口回调RecyclerView的item的点击事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
