/*
 * Shows the user's listening history as a load-more list, read page by page from the local
 * GreenDao store and synced from the server first when needed. initView picks the source. If the
 * "refresh_play_history" flag is set, or there is at most one local listened entry, it fetches
 * from the server, writes the records into the database, then reads page 1 back. Otherwise it
 * reads page 1 locally at once. Rows can be played in place or opened through their jump target,
 * and play-state changes trigger a redraw so the playing row's icon stays current.
 */
package com.evdetix.mine.playhistory;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayHistoryActivity extends BaseListActivity<AudioBean, PlayHistoryAdapter, PlayHistoryViewModel> {

    private PlayHistoryAdapter mPlayHistoryAdapter;
    private MineKtViewModel ktViewModel;
    /**
     * Set to Integer.MAX_VALUE in initView and passed as the total page count on every load, so
     * that count never caps further pages.
     */
    private int mTotalPage;
    private AudioBean mAudioBean;

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void requestData(int page) {
        // Reads the page synchronously from the database; the result arrives through
        // mEpisodeRespLiveData.
        mViewModel.getQueryListenedData(mContext, page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows so the current-audio icon matches playback that may have changed while this
        // screen was hidden; relies on initView having created the adapter.
        mPlayHistoryAdapter.notifyDataSetChanged();
        loginAndJump();
    }

    @Override
    protected Class<PlayHistoryViewModel> getViewModelClass() {
        return PlayHistoryViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleInfo("学习历史");
        setTitleViewBackgroundColor(R.color.public_white);
        mTotalPage = Integer.MAX_VALUE;

        boolean isRefresh = (boolean) SharedPreferencesUtils.get(mContext, "refresh_play_history", false);
        // The flag is cleared before fetching, so each time it is set the server sync runs once.
        if (isRefresh) {
            SharedPreferencesUtils.put(BaseApplication.sContext, "refresh_play_history", false);
            ktViewModel.getListenedRecordData();
        } else {
            List<AudioBean> audioBeans = GreenDaoManager.getInstance(mContext).queryIsListenedAudio();
            // With more than one local entry the database is used directly; with 0 or 1 entries
            // the server is queried first.
            if (audioBeans.size() > 1) {
                requestData(1);
            } else {
                ktViewModel.getListenedRecordData();
            }
        }


        mPlayHistoryAdapter = new PlayHistoryAdapter();
        setAdapter(mPlayHistoryAdapter);

        addHeadLineView(14);

        mPlayHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Throttles repeated taps on the same view.
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
                if (view.getId() == R.id.iv_play_history_item_play_state) {
                    mAudioBean = mPlayHistoryAdapter.getData().get(position);
                    ToastUtils.checkNetType(mContext, R.string.public_paying_with_net);
                    // The ids pass through the StringUtils intercept helpers before playback; a
                    // successful result redraws the rows to move the playing icon.
                    playAudio(mAudioBean.getAlbumId(), mAudioBean.getAudioId());
                }
            }
        });

        // If requestData(1) already ran above, its value was set before this observer existed.
        // LiveData delivers the latest value once the observer is active, so that page is not
        // lost.
        mViewModel.getmEpisodeRespLiveData().observe(this, audioBeans -> onLoadSuccess(audioBeans, mTotalPage, R.string.no_data));

        ktViewModel.getMListenedRecordLiveData().observe(this, warp -> {
            if (warp.getList().size() != 0) {
                // Server entries are stored from last to first, and the local page 1 is read
                // afterwards even when the server list is empty.
                for (int i = warp.getList().size() - 1; i >= 0; i--) {
                    GreenDaoManager.getInstance(mContext).addOrUpdateEpisode(warp.getList().get(i));
                }
            }
            requestData(1);
        });

        // A failed server fetch is shown through the base list's error state instead of loading
        // the local page.
        ktViewModel.getMListenedRecordErrorLiveData().observe(this, errorBean -> onLoadError(errorBean.getMessage()));

        // Sticky, so a play/pause state posted before the screen opened also triggers a redraw;
        // there is nothing to redraw while the list is empty.
        LiveEventBus.get("playing_pause", String.class).observeSticky(this, state -> {
            if (mPlayHistoryAdapter.getData().size() == 0)
                return;
            mPlayHistoryAdapter.notifyDataSetChanged();
        });
    }

    private void playAudio(String albumId, String audioId) {
        AudioHelper.getInstance(mContext).onlyPlayAudioCallback(StringUtils.interceptSerialId(albumId), StringUtils.interceptAudioBeanId(audioId), "学习历史", new AudioHelper.OnRequestResultCallback() {
            @Override
            public void resultCallback(EpisodeResp entity) {
                mPlayHistoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void noNetWorkCallback() {

            }

            @Override
            public void onErrorCallback(String msg) {

            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new SpacesItemDecoration(mContext, 1);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public void onItemClick(View view, AudioBean entity, int position) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        // Without a network only a toast is shown and nothing else changes.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.makeLongText(R.string.network_no_network);
            return;
        }
        mAudioBean = mPlayHistoryAdapter.getData().get(position);
        ToastUtils.checkNetType(mContext, R.string.public_paying_with_net);

        jumpTo(entity);
    }

    private void jumpTo(AudioBean entity) {
        AudioHelper.getInstance(mContext).audioStopBuriedPoint();
        Map<String, String> extraParams = new HashMap<String, String>();
        extraParams.put("source_module", "学习历史");
        // Opens the entry's own jumpTo scheme, tagged with the same source module name that is
        // used for playback above.
        IntentManager.schemeJump(mContext, entity.getJumpTo(), extraParams);
    }
}
