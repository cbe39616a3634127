/*
 * Binds episode rows into VideoItemView instances and pushes two adapter-wide states into every
 * row: whether playback is active, and which episode was listened to last. Changing either one
 * through setPlaying or setLastListen rebinds the whole list. Row callbacks are forwarded to the
 * single listener registered with setOnItemChildClickListener. The homework report passes the
 * holder's current layout position instead of the position the row reports.
 */
package com.evdetix.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.view.VideoItemView;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<EpisodeResp, BaseViewHolder>
{
    /**
     * One flag for the whole list; every row receives the same value in convert.
     */
    private boolean isPlaying;
    private String mLastListenId;
    private OnItemChildClickListener mListener;
    private String productType;

    public VideoAdapter(String productType, List<EpisodeResp> data)
    {
        super(R.layout.item_video_layout, data);
        this.productType = productType;
    }

    public void setLastListen(String lastListenId)
    {
        mLastListenId = lastListenId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EpisodeResp item)
    {
        VideoItemView audioItemView = helper.getView(R.id.audioItemView);
        audioItemView.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
        audioItemView.setPlaying(isPlaying);
        // getEpisodeId() must be non-null; while mLastListenId is null, no row is marked as last
        // listened.
        audioItemView.showLastListen(item.getEpisodeId().equals(mLastListenId));
        audioItemView.setAudioData(item, productType);
        // A new callback is created on each bind and reads mListener only when an event fires, so
        // a listener registered after binding still receives events.
        audioItemView.setListener(new VideoItemView.OnItemChildClickListener()
        {
            @Override
            public void showBuyDialog()
            {
                if (mListener != null)
                {
                    mListener.showBuyDialog();
                }
            }

            @Override
            public void reportHomeworkResults(HomeworkResp resp, String judgeResult, int position)
            {
                if (mListener != null)
                {
                    // The position argument from the row is ignored; helper.getLayoutPosition()
                    // gives the holder's current place in the list.
                    mListener.reportHomeworkResults(resp, judgeResult, helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener)
    {
        mListener = listener;
    }

    public void setPlaying(boolean playing)
    {
        isPlaying = playing;
        notifyDataSetChanged();
    }

    public interface OnItemChildClickListener
    {
        void showBuyDialog();

        void reportHomeworkResults(HomeworkResp resp, String judgeResult, int position);
    }
}
