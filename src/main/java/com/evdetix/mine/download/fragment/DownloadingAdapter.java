/*
 * Binds each download row to an audio or a video layout chosen by item type, and shows its state
 * from the loading code: "1" means downloading, "2" waiting and "3" paused. The play/pause button
 * writes the new code to GreenDao, starts or stops the download, and redraws the list. Rows whose
 * subtype is "1" are treated as video: they read progress from an attached VideoTaskItem and ask
 * for a pause by posting on LiveEventBus. Other rows read progress from OkDownloadUtil, keyed by
 * URL and audioId + ".mp3". The cover URL is picked by subtype, and the preload request uses the
 * same choice.
 */
package com.evdetix.mine.download.fragment;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlavio.edu.m3u8cache.mediaproxy.model.VideoTaskItem;
import com.evdetix.lib_base.MultiItemImagePreLoaderAdapter;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.download.OkDownloadUtil;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.PlayButtonView;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class DownloadingAdapter extends MultiItemImagePreLoaderAdapter<AudioBean, BaseViewHolder> {
    public DownloadingAdapter(List<AudioBean> data) {
        super(data);
        // Type 0 gets the audio layout and type 1 the video layout, so AudioBean.getItemType()
        // must return one of these two values.
        addItemType(0, R.layout.item_downloading_audio);
        addItemType(1, R.layout.item_downloading_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean item) {
        PlayButtonView playButtonView = helper.getView(R.id.ml_download_button);
        // The listener is set again on every bind because holders are recycled, so it must capture
        // this row's item and button.
        playButtonView.setOnStatusChangeListener(new PlayButtonView.OnStatusChangeListener() {
            @Override
            public void play() {
                // Sets the row to downloading and saves it before DownloadHelper starts work;
                // notifyDataSetChanged redraws every row, so other rows' states refresh too.
                item.setLoading("1");
                GreenDaoManager.getInstance(mContext).updateAudio(item);
                DownloadHelper.download();
                notifyDataSetChanged();
            }

            @Override
            public void pause() {
                //1、判断当前的任务状态
                if ("1".equals(item.getSubType())) {
                    // A video pause is posted on "download_pause" only while its task is running;
                    // otherwise the button is switched back to playing, so it does not show a
                    // pause that never happened.
                    VideoTaskItem videoTaskItem = item.getVideoTaskItem();
                    if(videoTaskItem!=null&&videoTaskItem.isRunningTask()){
                        LiveEventBus.get("download_pause", VideoTaskItem.class).post(item.getVideoTaskItem());
                        item.setLoading("3");
                        GreenDaoManager.getInstance(mContext).updateAudio(item);
                        notifyDataSetChanged();
                    }else{
                        playButtonView.setPlaying(true);
                    }


                } else {
                    // Audio rows cancel through DownloadHelper and are then marked "3" (paused),
                    // which hides the button on the next bind.
                    DownloadHelper.downloadCancel();
                    item.setLoading("3");
                    GreenDaoManager.getInstance(mContext).updateAudio(item);
                    notifyDataSetChanged();
                }

            }
        });

        // Only type 1 rows show the total duration.
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_time, StringUtils.formatTimes(item.getTotalDuration()));
        }

        helper.setText(R.id.tv_downloading_name, item.getAudioName());
        // getLoading() must not be null here; a value other than "1", "2" or "3" updates neither
        // the state text nor the button, so a recycled holder keeps what it showed before.
        if (item.getLoading().equals("3")) {
            playButtonView.setVisibility(View.GONE);
            helper.setText(R.id.tv_downloading_state, "暂停中");
            playButtonView.setPlaying(false);
        } else if (item.getLoading().equals("2")) {
            helper.setText(R.id.tv_downloading_state, "等待中");
            playButtonView.setVisibility(View.GONE);
            playButtonView.setPlaying(false);
        } else if (item.getLoading().equals("1")) {
            playButtonView.setVisibility(View.VISIBLE);
            if ("1".equals(item.getSubType())) {
                // The float percent is cut to an int, so 42.9 shows as 42%; a row with no task yet
                // shows 0%.
                int i=(item.getVideoTaskItem()!=null)?(int)(item.getVideoTaskItem().getPercent()):0;
                playButtonView.setProgress(i);
                helper.setText(R.id.tv_downloading_state, "已下载"+i+"%");
            }else{
                playButtonView.setProgress(OkDownloadUtil.getBreakpoint1(mContext, item.getUrl(), item.getAudioId() + ".mp3"));
                // An OkDownload status of 0 shows "已暂停" instead of a percentage, even though the
                // row's loading code is still "1".
                if (OkDownloadUtil.getStatus(mContext, item.getUrl(), item.getAudioId() + ".mp3") == 0) {
                    helper.setText(R.id.tv_downloading_state, "已暂停");
                } else {
                    helper.setText(R.id.tv_downloading_state, "已下载" + OkDownloadUtil.getBreakpoint1(mContext, item.getUrl(), item.getAudioId() + ".mp3") + "%");
                }
            }
            playButtonView.setPlaying(true);
        }
        // These child clicks are handled by the fragment's OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_downloading_state);
        helper.addOnClickListener(R.id.iv_downloading_delete);
        // Video rows use getPic() and audio rows getAlbumCoverUrl(), with the same placeholder and
        // a 4dp corner.
        if("1".equals(item.getSubType())){
            ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.iv_downloading_album_cover),
                    ScreenUtils.dp2px(mContext,4), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        }else{
            ImageLoaderManager.getInstance().loadRoundedCorner(item.getAlbumCoverUrl(), (ImageView) helper.getView(R.id.iv_downloading_album_cover),
                    ScreenUtils.dp2px(mContext,4), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        }
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(AudioBean item) {
        // Picks the URL the same way convert does, so the preloaded image matches the one the row
        // later loads.
        if("1".equals(item.getSubType())){
            return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
        }else{
            return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getAlbumCoverUrl(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
        }
    }
}
