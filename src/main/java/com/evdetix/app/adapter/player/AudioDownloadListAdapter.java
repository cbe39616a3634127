/*
 * Shows episodes as rows for choosing downloads, each with a name, a size in megabytes, a
 * formatted duration, a selection icon and a download-state label. onBindViewHolder reads each
 * EpisodesBeanResp from the shared list. It picks the icon from getIsChoose and the label from
 * getDownloadState, and overrides both when the episode has no mp3. In that case it also writes
 * isChoose 3 back into the bean. A click on a row's layout goes to the listener from
 * setOnItemClickListener, with the adapter position and that row's flag ImageView.
 */
package com.evdetix.app.adapter.player;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class AudioDownloadListAdapter extends RecyclerView.Adapter<AudioDownloadListAdapter.AudioDownloadListViewHolder> {

    private Context context;
    /**
     * The caller's own list is kept, not a copy, and binding writes isChoose into its items, so
     * the caller sees those changes.
     */
    private List<EpisodesBeanResp> list;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private boolean isNotify = false;
    private String album_id;

    public AudioDownloadListAdapter(Context context, List<EpisodesBeanResp> locationAudioPlayerBeanRespList, String  album_id) {
        this.context = context;
        this.list = locationAudioPlayerBeanRespList;
    }

    @Override
    public AudioDownloadListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_player_audiodownloadlist_list, parent, false);
        // The listener is copied into the holder here, so a listener set after rows exist does not
        // reach them.
        AudioDownloadListViewHolder viewHolder = new AudioDownloadListViewHolder(view, mOnItemClickListener,list);
        return viewHolder;
    }

    public void setIsNotify(boolean isNotify) {
        this.isNotify = isNotify;
    }

    @Override
    public void onBindViewHolder(AudioDownloadListViewHolder holder, int position) {
        EpisodesBeanResp audioPlayerBeanResp = list.get(position);
        holder.item_player_audiodownloadlist_tv_name.setText(audioPlayerBeanResp.getName());
        // Null and "" both hide the size view instead of showing a bare "M".
        if (TextUtils.isEmpty(audioPlayerBeanResp.getSize())) {
            holder.item_player_audiodownloadlist_tv_size.setVisibility(View.GONE);
        } else {
            holder.item_player_audiodownloadlist_tv_size.setText(audioPlayerBeanResp.getSize() + "M");
            // Set back to VISIBLE because a recycled row may have been hidden for an earlier
            // episode.
            holder.item_player_audiodownloadlist_tv_size.setVisibility(View.VISIBLE);
        }
        String allTime = audioPlayerBeanResp.getDuration();
        // A numeric duration string is parsed as a long and formatted by getHourMinuteSecondFH.
        // Any other string is shown unchanged.
        if(StringUtil.isNumeric(allTime)){
           holder.item_player_audiodownloadlist_tv_time.setText(StringUtil.getHourMinuteSecondFH(Long.parseLong(allTime)));
        }else{
            holder.item_player_audiodownloadlist_tv_time.setText(allTime);
        }
        int downloadState = audioPlayerBeanResp.getDownloadState();
        int isChoose = audioPlayerBeanResp.getIsChoose();
        // Icon by isChoose: 0 gives the empty drawable, 1 the choose drawable, 2 the unchoose
        // drawable. The last branch runs only when isChoose is none of 0, 1 or 2; then
        // downloadState 2, isChoose 3 or a locked episode also gives unchoose, and any other case
        // sets no icon.
        if (isChoose == 0) {
            holder.item_player_audiodownloadlist_iv_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.batch_download_item_empty));
        } else if (isChoose == 1) {
            holder.item_player_audiodownloadlist_iv_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.batch_download_item_choose));
        } else if (isChoose == 2) {
            holder.item_player_audiodownloadlist_iv_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.batch_download_item_unchoose));
        } else if (downloadState == 2||isChoose==3||audioPlayerBeanResp.isLocked()) {
            holder.item_player_audiodownloadlist_iv_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.batch_download_item_unchoose));
        }

        // Label by downloadState 0, 1 or 2, with isChoose 3 also giving the state-2 label. Any
        // other combination sets no text here.
        if (downloadState == 0) {
            holder.item_player_audiodownloadlist_tv_state.setText("未下载");
        } else if (downloadState == 1) {
            holder.item_player_audiodownloadlist_tv_state.setText("下载中");
        } else if (downloadState == 2||isChoose==3) {
            holder.item_player_audiodownloadlist_tv_state.setText("已下载");
        }



        // An empty mp3 overrides the label and icon chosen above and marks the bean itself with
        // isChoose 3. For example, an item with isChoose 1 and no mp3 is drawn with the unchoose
        // icon and holds isChoose 3 from then on.
        if (StringUtil.isEmpty(audioPlayerBeanResp.getMp3())) {
            holder.item_player_audiodownloadlist_tv_state.setText("暂不提供下载");
            audioPlayerBeanResp.setIsChoose(3);
            holder.item_player_audiodownloadlist_iv_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.batch_download_item_unchoose));
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }



    /**
     * Holds the row's views, filled in by ButterKnife.bind, and forwards clicks on the row layout.
     */
    public static class AudioDownloadListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_player_audiodownloadlist_iv_flag)
        ImageView item_player_audiodownloadlist_iv_flag;
        @BindView(R.id.item_player_audiodownloadlist_tv_name)
        TextView item_player_audiodownloadlist_tv_name;
        @BindView(R.id.item_player_audiodownloadlist_tv_time)
        TextView item_player_audiodownloadlist_tv_time;
        @BindView(R.id.item_player_audiodownloadlist_tv_size)
        TextView item_player_audiodownloadlist_tv_size;
        @BindView(R.id.item_player_audiodownloadlist_tv_state)
        TextView item_player_audiodownloadlist_tv_state;
        @BindView(R.id.item_player_audiodownloadlist_ll)
        LinearLayout item_player_audiodownloadlist_ll;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public AudioDownloadListViewHolder(View itemView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener, List<EpisodesBeanResp> list) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the LinearLayout listens, so the callback's view is always that layout.
            item_player_audiodownloadlist_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
            if(getAdapterPosition()!=-1){
                list.get(getAdapterPosition()).setDownloadState(0);
            }
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while adapter changes
                // are pending. It is passed on unchecked.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition(),item_player_audiodownloadlist_iv_flag);
            }
        }
    }

    //接口回调RecyclerView的item的点击事件
    public interface OnRecyclerViewItemClickListener {
        /**
         * iv_flag is the clicked row's flag icon, so the listener can change it without a rebind.
         */
        void onItemClick(View view, int position,ImageView iv_flag);
    }
}
