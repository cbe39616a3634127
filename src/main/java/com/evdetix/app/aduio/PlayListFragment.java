/*
 * Shows AudioHelper's audio queue through AudioListAdapter. Refresh and load-more are passed to
 * AudioHelper only when the host allows them. A tapped row is handled differently by mode. In
 * streaming mode the network is checked, and then the tap either reports an already-playing
 * episode, posts a pay-dialog event for an episode that can't be listened to, or starts playback
 * and reports on success. In download mode the local file is played unless it is already playing,
 * and the tap is always reported. Event-bus messages for play-state and queue changes redraw or
 * reload the rows. Hosts register onItemClickCallback after newInstance.
 */
package com.evdetix.app.aduio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdetix.app.R;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_base.viewmodel.EmptyViewModel;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evdetix.lib_common.view.MultiStateLayout;

public class PlayListFragment extends BaseListFragment<EpisodeResp, AudioListAdapter, EmptyViewModel> {
    private AudioListAdapter audioListAdapter;
    private OnItemClickCallback onItemClickCallback;
    /**
     * Built in init and shared by refresh and load-more. Each success reloads the whole list from
     * AudioHelper and stops the refresh indicator.
     */
    private AudioHelper.OnRequestResultCallback onRequestResultCallback;
    private static final String NEED_REFRESH = "needRefresh";
    /**
     * Makes the first requestData call, triggered by onLazyLoad, a no-op, because initView already
     * shows AudioHelper's current list.
     */
    protected boolean isFirst = true;
    /**
     * Defaults to true and is replaced by the argument in init.
     */
    protected boolean isCanFreshData = true;

    public PlayListFragment() {
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    /**
     * The flag goes into the fragment arguments, which the framework restores when it recreates
     * the fragment.
     */
    public static PlayListFragment newInstance(boolean canFreshData) {
        PlayListFragment fragment = new PlayListFragment();
        Bundle args = new Bundle();
        args.putBoolean(NEED_REFRESH, canFreshData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData(int pager) {
        // Page 1 after the first call refreshes, and any other page loads more, both reporting to
        // onRequestResultCallback.
        if (isFirst) {
            isFirst = false;
        } else {
            if (pager == 1) {
                AudioHelper.getInstance(getContext()).refreshAudioData(onRequestResultCallback);
            } else {
                AudioHelper.getInstance(getContext()).loadMoreAudioData(onRequestResultCallback);
            }
        }
    }

    @Override
    public boolean getIsRefresh() {
        return isCanFreshData;
    }

    /**
     * Load-more uses the same flag as refresh, so both are enabled or disabled together.
     */
    @Override
    public boolean getIsLoadMore() {
        return isCanFreshData;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }


    @Override
    protected Class<EmptyViewModel> getViewModelClass() {
        return EmptyViewModel.class;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // This first call is swallowed by the isFirst check.
        requestData(1);
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        if (getArguments() != null) {
            // An argument without the key falls back to true.
            isCanFreshData = getArguments().getBoolean(NEED_REFRESH, true);
        }
        audioListAdapter = new AudioListAdapter();
        onRequestResultCallback = new AudioHelper.OnRequestResultCallback() {
            @Override
            public void resultCallback(EpisodeResp data) {
                // The passed episode is ignored, and the full queue is read again from
                // AudioHelper.
                audioListAdapter.setNewData(AudioHelper.getInstance(mContext).getList());
                getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
                hideRefreshView();
            }

            @Override
            public void noNetWorkCallback() {
                hideRefreshView();
                ToastUtils.makeLongText(R.string.network_no_network);
            }

            @Override
            public void onErrorCallback(String message) {
                hideRefreshView();
            }
        };
    }

    @Override
    protected void initView() {
        super.initView();
        //暂停刷新
        LiveEventBus.get("playing_pause", String.class)
                .observeSticky(this, state -> {
                    // observeSticky also delivers the last value posted before registration.
                    // Redrawing is skipped when nothing is playing or the list is empty, and
                    // otherwise the adapter re-evaluates each row's play icon.
                    if (AudioHelper.getInstance(mContext).getCurrentBean() == null ||
                            audioListAdapter.getData().size() == 0) {
                        return;
                    }
                    audioListAdapter.notifyDataSetChanged();
                });
        //专辑播放顺序刷新
        LiveEventBus.get("audio_data_refresh", Boolean.class)
                .observe(this, state -> {
                    // Only a true value reloads the queue, and false is ignored.
                    if (state) {
                        audioListAdapter.setNewData(AudioHelper.getInstance(mContext).getList());
                    }
                });
        // The adapter is attached before data is set, and the content state is forced so the list
        // shows without waiting for a request.
        setAdapter(audioListAdapter);
        audioListAdapter.setNewData(AudioHelper.getInstance(mContext).getList());
        getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
    }


    @Override
    public void onItemClick(View view, EpisodeResp data, int position) {
        String serialId = data.getSerialId();
        String id = data.getEpisodeId();
        // A false download status means streaming playback, which needs network.
        if (!AudioHelper.getInstance(mContext).getIsDownloadStatus()) {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                //无网络
                ToastUtils.makeLongText(R.string.network_no_network);
                return;
            }

            // Tapping the episode that is already playing only notifies the host and does not
            // restart it.
            if (AudioHelper.getInstance(mContext).isPlaying() &&
                    AudioHelper.getInstance(mContext).getCurrentAudioId().equals(id)) {
                //网络播放，播放暂停的是当前这首音频
                if (onItemClickCallback != null) {
                    onItemClickCallback.onClickCallback(data);
                }
            } else {
                //网络播放，播放暂停的不是当前这首音频
                if (!data.isListened()) {
                    // An episode not marked listened posts a cross-process pay-dialog event with
                    // an empty source and the vip link normalised by getVipJump.
                    LiveEventBus.get("show_dialog", PayDialogEvent.class).postAcrossProcess(
                            new PayDialogEvent(
                                    "1",
                                    data.getSerialId(),
                                    "",
                                    data.getSalesMethods(), getVipJump(data.getVipPrdouctFreeJumpTo()),
                                    "5"));
                } else {
                    // The stop tracking point is recorded before switching. The host is notified
                    // only on a successful result, so on no-network or error the host is not told.
                    AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                    AudioHelper.getInstance(mContext).playLocalAudioCallback(serialId, id, "", new AudioHelper.OnRequestResultCallback() {
                        @Override
                        public void resultCallback(EpisodeResp resp) {
                            if (onItemClickCallback != null) {
                                onItemClickCallback.onClickCallback(data);
                            }
                        }

                        @Override
                        public void noNetWorkCallback() {

                        }

                        @Override
                        public void onErrorCallback(String message) {

                        }
                    });
                    AudioHelper.getInstance(mContext).setSourceModule(mContext.getString(R.string.main_play_list));
                }
            }
        } else {
            // Download mode skips the network check. The local file plays unless it is already the
            // playing episode, and the host is notified in both cases.
            if (!(AudioHelper.getInstance(mContext).isPlaying() &&
                    AudioHelper.getInstance(mContext).getCurrentAudioId().equals(id))) {
                //本地播放，播放暂停的不是当前这首音频
                AudioHelper.getInstance(mContext).setSourceModule(mContext.getString(R.string.main_play_list));
                //播放器停止埋点
                AudioHelper.getInstance(mContext).audioStopBuriedPoint(mContext.getString(R.string.public_audio_switch), false);
                //播放本地音频
                AudioHelper.getInstance(mContext).playLocation(StringUtils.saveSerialId(serialId), id, false);
            }
            if (onItemClickCallback != null) {
                onItemClickCallback.onClickCallback(data);
            }
        }
    }

    /**
     * Same rule as PlayListDialog.getVipJump. Empty or null input returns "", and "sourcePage=23"
     * is appended when sourcePage is missing.
     */
    public String getVipJump(String vipJump) {
        if (TextUtils.isEmpty(vipJump)) {
            return "";
        } else {
            if(!vipJump.contains("sourcePage")){
                vipJump = vipJump + (vipJump.contains("?") ? "&" : "?") + "sourcePage=23";
            }
            return vipJump;
        }

    }

    /**
     * Implemented by the host, here PlayListDialog, which closes itself on a click.
     */
    public interface OnItemClickCallback {
        void onClickCallback(EpisodeResp data);
    }
}
