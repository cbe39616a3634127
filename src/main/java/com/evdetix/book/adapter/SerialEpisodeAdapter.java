/*
 * Shows a serial's episodes as AudioItemView rows and relays their buy and homework callbacks to
 * one listener set by the host. The playing flag, last-listened episode id and product type belong
 * to the whole adapter and are pushed into each row on bind. After changing them through the
 * setters, the host must notify the adapter before rows update. A bind that carries a payload only
 * restarts the row's animation and does not rebind its data.
 */
package com.evdetix.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.view.AudioItemView;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;

import java.util.List;

public class SerialEpisodeAdapter extends BaseQuickAdapter<EpisodeResp, BaseViewHolder> {

    private String productType;
    private String mLastListenId;
    /**
     * A single flag for the whole list, applied to every row rather than only the current episode.
     */
    private boolean isPlaying;
    private OnItemChildClickListener mListener;
    public SerialEpisodeAdapter(String productType, List<EpisodeResp> list) {
        super(R.layout.item_audio_layout, list);
        this.productType  = productType;
    }

    public void setLastListen(String lastListenId) {
        mLastListenId = lastListenId;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    @Override
    protected void convert(final BaseViewHolder helper, EpisodeResp item) {
        AudioItemView audioItemView = helper.getView(R.id.audioItemView);
        audioItemView.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
        audioItemView.setPlaying(isPlaying);
        // getEpisodeId must be non-null. A null mLastListenId simply marks no row.
        audioItemView.showLastListen(item.getEpisodeId().equals(mLastListenId));
        audioItemView.setAudioData(item,productType);
        audioItemView.setListener(new AudioItemView.OnItemChildClickListener() {
            @Override
            public void showBuyDialog() {
                if(mListener!=null){
                    mListener.showBuyDialog();
                }

            }

            @Override
            public void reportHomeworkResults(HomeworkResp homeworkResp, String episodeId, int position) {
                if(mListener!=null){
                    // The position passed in by the row is replaced with the holder's current
                    // layout position.
                    mListener.reportHomeworkResults(homeworkResp,episodeId,helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mListener = listener;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through convert. Any payload, such as one sent
        // with notifyItemChanged(position, payload), skips rebinding and only starts the
        // animation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            AudioItemView audioItemView = holder.getView(R.id.audioItemView);
            audioItemView.startAnimation();
        }
    }

    public interface OnItemChildClickListener {
        void showBuyDialog();
        void reportHomeworkResults(HomeworkResp homeworkResp, String episodeId, int position);
    }
}
