/*
 * Shows the episodes of a play list and marks the one whose id equals class_id as currently
 * playing. Each row also gets a download-state icon. Row text comes from list, while the icon
 * comes from downLoadList at the same index; setDownLoadList can replace that list. Each holder
 * reports two clicks to one listener: a tap on the row layout through onItemClick and a tap on the
 * icon through onDownLoadClick, both with the adapter position.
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

public class AudioPlayListAdapter extends RecyclerView.Adapter<AudioPlayListAdapter.AudioPlayListViewHolder> {

    private Context context;
    private List<EpisodesBeanResp> list;

    /**
     * Only download state, mp3, channel id and the lock flag are read from these items; names,
     * durations and ids come from list.
     */
    private List<EpisodesBeanResp>  downLoadList;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Id of the episode to highlight. It must be non-null, because binding calls equals on it.
     */
    private String class_id;

    /**
     * downLoadList is read at the same index as list. It must be in the same order and at least as long,
     * or binding a row throws.
     */
    public AudioPlayListAdapter(Context context, List<EpisodesBeanResp> list, String class_id, List<EpisodesBeanResp>downLoadList) {
        this.context = context;
        this.list = list;
        this.class_id = class_id;
        this.downLoadList = downLoadList;
    }

    /**
     * Replaces the state source without notifying the adapter, so rows show the new states only
     * once they are rebound.
     */
    public void setDownLoadList(List<EpisodesBeanResp> downLoadList) {
        this.downLoadList = downLoadList;
    }

    @Override
    public AudioPlayListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_audioplaylist_list, parent, false);
        AudioPlayListViewHolder viewHolder = new AudioPlayListViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AudioPlayListViewHolder holder, int position) {
        holder.item_dialog_audioplaylist_tv_name.setText(list.get(position).getName());
        // A numeric duration is parsed as a long and formatted by getHourMinuteSeconds. Otherwise
        // the raw string follows the label prefix.
        if(StringUtil.isNumeric(list.get(position).getDuration())){
            holder.item_dialog_audioplaylist_tv_time.setText("时间:  "+StringUtil.getHourMinuteSeconds(Long.parseLong(list.get(position).getDuration())));
        }else{
            holder.item_dialog_audioplaylist_tv_time.setText("时间:  "+list.get(position).getDuration());
        }

        // Both branches set the text colour, the marker visibility and the background, so a
        // recycled row never keeps the highlight of the episode it showed before.
        if (class_id.equals(list.get(position).getId())) {
            holder.item_dialog_audioplaylist_tv_name.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
            holder.item_dialog_audioplaylist_tv_current_play.setVisibility(View.VISIBLE);
            holder.item_dialog_audioplaylist_ll.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.item_dialog_audioplaylist_tv_name.setTextColor(ContextCompat.getColor(context,R.color.gray_333333));
            holder.item_dialog_audioplaylist_tv_current_play.setVisibility(View.GONE);
            holder.item_dialog_audioplaylist_ll.setBackgroundColor(context.getResources().getColor(R.color.color_eeeeee));
        }

        EpisodesBeanResp episodesBeanResp = downLoadList.get(position);

        // Checks in order: state 1, then state 2, then an empty or null mp3, then a locked item
        // with channel id "20". Everything else gets ico_switchover_dow. For example, state 0, mp3
        // present, channel "20" and locked gives not_download; the same item unlocked gives dow.
        try {
            if(episodesBeanResp.getDownloadState()  == 1){
                holder.item_dialog_audioplaylist_iv_download_state.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_switchover_downloading));
            }else if(episodesBeanResp.getDownloadState()  == 2){
                holder.item_dialog_audioplaylist_iv_download_state.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_switchover_dow_complete));
            }else{
                if(TextUtils.isEmpty(episodesBeanResp.getMp3())){
                    holder.item_dialog_audioplaylist_iv_download_state.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_switchover_not_download));
                }else  if("20".equals(episodesBeanResp.getChannelId())&&episodesBeanResp.isTuple_is_locked()){
                    holder.item_dialog_audioplaylist_iv_download_state.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_switchover_not_download));
                }else{
                    holder.item_dialog_audioplaylist_iv_download_state.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_switchover_dow));
                }
            }
        } catch (Exception e) {
            // Any exception in the checks falls back to the dow icon, including the
            // NullPointerException from a null episodesBeanResp.
            holder.item_dialog_audioplaylist_iv_download_state.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_switchover_dow));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; downLoadList is not checked here.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter instance.
     */
    public class AudioPlayListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_dialog_audioplaylist_tv_name)
        TextView item_dialog_audioplaylist_tv_name;
        @BindView(R.id.item_dialog_audioplaylist_tv_time)
        TextView item_dialog_audioplaylist_tv_time;
        @BindView(R.id.item_dialog_audioplaylist_ll)
        LinearLayout item_dialog_audioplaylist_ll;

        @BindView(R.id.item_dialog_audioplaylist_tv_current_play)
        TextView item_dialog_audioplaylist_tv_current_play;

        @BindView(R.id.item_dialog_audioplaylist_iv_download_state)
        ImageView item_dialog_audioplaylist_iv_download_state;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public AudioPlayListViewHolder(final View itemView, final OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            item_dialog_audioplaylist_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;

            // The icon has its own listener, so its taps are reported through onDownLoadClick
            // rather than the holder's onClick.
            item_dialog_audioplaylist_iv_download_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRecyclerViewItemClickListener != null) {
                        // Uses the constructor's final parameter, not the field. The position may
                        // be RecyclerView.NO_POSITION (-1) while adapter changes are pending.
                        mOnRecyclerViewItemClickListener.onDownLoadClick(v, getAdapterPosition());
                    }
                }
            });

        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    //接口回调RecyclerView的item的点击事件
    public interface OnRecyclerViewItemClickListener {
        /**
         * Called for a tap on the row layout.
         */
        void onItemClick(View view, int position);
        /**
         * Called for a tap on the download-state icon.
         */
        void onDownLoadClick(View view, int position);
    }
}
