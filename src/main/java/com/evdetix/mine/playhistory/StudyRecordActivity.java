/*
 * Shows the signed-in user's study history as a paged list built on BaseListActivity, with pages
 * requested through StudyRecordViewModel and its data and error LiveData passed to the base
 * onLoadSuccess and onLoadError. Tapping a row first checks the network. Audio and video records
 * (type "0" or "1") then jump through IntentManager, and e-book records (type "3") fetch e-book
 * details behind a loading dialog. The e-book detail observer closes the dialog and opens the
 * reader only for a logged-in user. Play-state events and each resume rebind the rows, and the
 * empty state offers a button that switches the main tab and closes this screen.
 */
package com.evdetix.mine.playhistory;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.common.ui.dialog.LoadingDialog;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.app.ebook.vm.EBookCommonViewModel;
import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.StudyRecord;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 学习记录
 */
public class StudyRecordActivity extends BaseListActivity<StudyRecord, StudyRecordAdapter, StudyRecordViewModel> {
    private int mTotalPage;

    private StudyRecordAdapter adapter;
    /**
     * Built directly with new rather than through a ViewModelProvider. jumpTo starts its requests,
     * and the observers registered in initView receive their results.
     */
    private EBookCommonViewModel eBookDetailsViewModel = new EBookCommonViewModel();
    /**
     * Assigned in initView and used only by toReadActivity to open the reader.
     */
    private BoughtViewModelKt viewModelKt;

    @Override
    public void requestData(int currentPage) {
        // The result is not returned here; it arrives through the data or error LiveData observed
        // in initView.
        mViewModel.getStudyRecordData(currentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row each time the screen comes back, so row views are redrawn from the
        // current adapter data.
        adapter.notifyDataSetChanged();
        loginAndJump();
    }

    @Override
    protected Class<StudyRecordViewModel> getViewModelClass() {
        return StudyRecordViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Created through the application-wide AndroidViewModelFactory instead of a
        // ViewModelProvider bound to this activity, so this instance is not kept in the activity's
        // ViewModelStore.
        viewModelKt = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(BoughtViewModelKt.class);
        setTitleInfo("学习历史");
        setTitleViewBackgroundColor(R.color.public_white);
        mTotalPage = Integer.MAX_VALUE;
        adapter = new StudyRecordAdapter();
        adapter.isRemoveTag = true;
        setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
                if (view.getId() == R.id.btnPlay) {
                    StudyRecord studyRecord = (StudyRecord) adapter.getData().get(position);
                    if (Objects.equals(studyRecord.getType(), "0") || Objects.equals(studyRecord.getType(), "1")) {

                    } else if (Objects.equals(studyRecord.getType(), "3")) {
                        //电子书

                    }
                }
            }
        });
        // Each page response is passed to the base list with its total page count; the
        // no_study_record string is the text used when the list is empty.
        mViewModel.getDataLiveData().observe(this, (Observer<ListRespWarp<StudyRecord>>) dataInfo -> onLoadSuccess(dataInfo.getList(), dataInfo.getTotalPage(), R.string.no_study_record));
        // Only page 1 is requested here; later pages come from the base class's load-more, which
        // getIsLoadMore turns on.
        requestData(1);

        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> onLoadError(errorInfoBean.getMsg()));

        // observeSticky also delivers the last event posted before this subscription, so the guard
        // skips a rebind while the list has no rows yet.
        LiveEventBus.get("playing_pause", String.class).observeSticky(this, s -> {//播放状态改变
            if (adapter.getData().size() == 0) {
                return;
            }
            adapter.notifyDataSetChanged();
        });


        // Finishes the e-book path begun in jumpTo: closes the loading dialog shown there and
        // hands the details to toReadActivity.
        eBookDetailsViewModel.getDataLiveData().observe(this, new Observer<EbookDetailResp>() {
            @Override
            public void onChanged(EbookDetailResp mEbookDetail) {
                LoadingDialog.INSTANCE.dismiss();
                toReadActivity(mEbookDetail);
            }
        });

        // On failure the same dialog is closed, and a toast appears only when the error message is
        // non-empty.
        eBookDetailsViewModel.getErrorLiveData().observe(this, new Observer<ErrorInfoBean>() {
            @Override
            public void onChanged(ErrorInfoBean errorInfoBean) {
                LoadingDialog.INSTANCE.dismiss();
                if (!TextUtils.isEmpty(errorInfoBean.getMsg())) {
                    ToastUtils.makeShortText(errorInfoBean.getMsg());
                }
            }
        });

        getMultiStateLayout().showEmptyButton("发现更多精彩内容~", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts 2 on the "ChangeMainTab" channel, then finishes this activity so the main
                // screen is shown.
                LiveEventBus.get("ChangeMainTab").post(2);
                finish();
            }
        });
    }


    /**
     * 单集播放
     */
    private void playAudio(String productId, String chileId) {
        // Both ids go through StringUtils helpers before the request, with "学习历史" passed as the
        // source label; only a successful result rebinds the list.
        AudioHelper.getInstance(mContext).onlyPlayAudioCallback(StringUtils.interceptSerialId(productId), StringUtils.interceptAudioBeanId(chileId), "学习历史", new AudioHelper.OnRequestResultCallback() {
            @Override
            public void resultCallback(EpisodeResp episodeResp) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void noNetWorkCallback() {

            }

            @Override
            public void onErrorCallback(String s) {

            }
        });

    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        // Load-more is on and refresh is off, so the base list pages forward through requestData
        // without pull-to-refresh.
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new SpacesItemDecoration(mContext, 0);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onItemClick(View view, StudyRecord item, int position) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        // Offline taps end here with a long toast; online taps pass through
        // ToastUtils.checkNetType before navigating.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.makeLongText(R.string.network_no_network);
            return;
        }

        ToastUtils.checkNetType(mContext, R.string.public_paying_with_net);

        jumpTo(item);
    }


    private void jumpTo(StudyRecord item) {
        // Called for every record type before any branch runs, even when the type matches neither
        // branch.
        AudioHelper.getInstance(mContext).audioStopBuriedPoint();
        Map<String, String> newMap = new HashMap<>();
        newMap.put("source_module", "学习历史");

        // A null or unknown type matches neither branch, because Objects.equals accepts null, so
        // nothing opens. For type "0" or "1", the record's child jump target is opened with
        // source_module set to "学习历史".
        if (Objects.equals(item.getType(), "0") || Objects.equals(item.getType(), "1")) {
            //音视频
            IntentManager.schemeJump(mContext, item.getChildJumpTo(), newMap);
        } else if (Objects.equals(item.getType(), "3")) {
            //电子书
            eBookDetailsViewModel.getEbookDetail(item.getProductId(), null);
            // The dialog stays open until one of the two eBookDetailsViewModel observers in
            // initView dismisses it.
            LoadingDialog.INSTANCE.show(this, "正在加载");
        }
    }

    private void toReadActivity(EbookDetailResp mEbookDetail) {
        // Login is checked before the null check, so a logged-out user is sent to login even when
        // no details arrived.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        if (mEbookDetail==null){
            return;
        }
        // Passes the serial id, the free-or-bought result from ProductManager, and the full detail
        // object to the reader launcher.
        viewModelKt.openReadBookActivity(this, mEbookDetail.getSerialId(),
                ProductManager.newInstance().checkFreeOrBought(mEbookDetail.getBought(), mEbookDetail.getFree()), mEbookDetail);

    }

}
