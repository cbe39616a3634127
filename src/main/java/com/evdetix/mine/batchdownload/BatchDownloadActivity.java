/*
 * Lets the user pick episodes of one album and queue them for download. The album arrives as a
 * serialized intent extra in init. Pages of episodes are requested through MineKtViewModel and
 * handed to the list by the observers in initObserver, and each row checkbox reports back through
 * onChangeListener. A header shows the album, a select-all box and a selected/total count. A
 * bottom button, greyed and unclickable while nothing is checked, stores each checked episode with
 * download state "0", starts DownloadHelper and closes the page; episodes whose stored record has
 * state "1" or "2" are not selectable.
 */
package com.evdetix.mine.batchdownload;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 音频批量下载
 */
public class BatchDownloadActivity extends Hilt_BatchDownloadActivity<EpisodeResp, BatchDownloadListAdapter, BatchDownloadViewModel>
        implements BatchDownloadListAdapter.CheckBoxOnChangeListener {
    private MineKtViewModel ktViewModel;
    private BatchDownloadListAdapter mAdapter;
    private TextView tvDownAudioDesc;
    private CheckBox cbDownCheckbox;
    private TextView affirmDownload;
    /**
     * The album whose episodes are listed; its subType picks the row layout and its episodeNumReal
     * is the total shown in the header.
     */
    private SerialDetailResp serialDetailResp;
    /**
     * 不可选中的数量
     */
    private int noSelectableNum;

    @Override
    public void requestData(int pageNo) {
        // Every page request goes through ktViewModel, and its results come back in the observers
        // registered in initObserver, not through the BatchDownloadViewModel named in
        // getViewModelClass.
        ktViewModel.getAudioList(serialDetailResp.getSerialId(), pageNo + "", "");
    }

    @Override
    public void initView() {
        // Created before super.initView, so it already exists if the base setup calls requestData.
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        super.initView();
        setBottomSpace(50);
        // A subType of "1" selects the video row layout and video cover; any other value selects
        // the audio layout.
        mAdapter = new BatchDownloadListAdapter(!serialDetailResp.getSubType().equals("1"));
        mAdapter.setCheckBoxOnChangeListener(this);
        setAdapter(mAdapter);
        showParentBottomView(R.layout.batch_download_bottom);
        showParentTopView(R.layout.batch_download_header);
        initObserver();
    }

    private void initObserver() {
        //加载专辑列表数据后回调
        ktViewModel.getMAudioListLiveData().observe(this, listRespWarp -> {
            onLoadSuccess(listRespWarp.getList(), listRespWarp.getTotalPage(), R.string.no_data);
            // Cleared in code, not by a tap, so the header listener skips setAllChecked and rows
            // that are already checked keep their state.
            cbDownCheckbox.setChecked(false);
            // Recounted over every row now in the adapter, so the all-selected test in
            // onChangeListener also covers newly loaded pages.
            noSelectableNum = calculateNoSelect();
            // The total element count from the response replaces the album's episode count, and
            // this becomes the total shown in the header.
            serialDetailResp.setEpisodeNumReal(listRespWarp.getTotalElement() + "");
            tvDownAudioDesc.setText("已选择" + getDeleteAudioNum() + "讲/总" + serialDetailResp.getEpisodeNumReal() + "讲");
        });
        //专辑列表数据加载失败
        ktViewModel.getMAudioListErrorLiveData().observe(this, new Observer<ApiErrorModel>() {
            @Override
            public void onChanged(ApiErrorModel errorInfoBean) {
                BatchDownloadActivity.this.onLoadError(errorInfoBean.getMessage());
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setTitleInfo("批量下载");
        setTitleViewBackgroundColor(R.color.public_white);
        // Must be present: initView, requestData, the header and saveDownloadData all dereference
        // it without a null check.
        serialDetailResp = (SerialDetailResp) getIntent().getSerializableExtra("album_bean");
        // Forwarded with each download analytics event in saveDownloadData.
        sourcePage = getIntent().getStringExtra("sourcePage");
    }

    @Override
    protected void dealParentTopView(View mParentTopView) {
        super.dealParentTopView(mParentTopView);
        //点击头部布局，关闭页面
        ConstraintLayout downloadAudioHeader = mParentTopView.findViewById(R.id.cl_download_audio_head);
        downloadAudioHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the page without queuing any of the current selection.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //角标以及图片（专辑封面）
        CornerMarkImageView ivDownloadAudioCover = mParentTopView.findViewById(R.id.iv_download_audio_cover);
        CornerMarkImageEntity imageEntity = new CornerMarkImageEntity();
        imageEntity.setPicUrl(serialDetailResp.getPic());
        imageEntity.setProductType(serialDetailResp.getProductType());
        imageEntity.setSubType(serialDetailResp.getSubType());
        ivDownloadAudioCover.setData(imageEntity);
        //专辑标题
        TextView tvDownloadAudioAlbumName = mParentTopView.findViewById(R.id.tv_download_audio_album_name);
        tvDownloadAudioAlbumName.setText(serialDetailResp.getName());
        //产品类型
        ShapeTextView stvDownloadAudioLabel = mParentTopView.findViewById(R.id.stv_download_audio_label);
        stvDownloadAudioLabel.setText(ProductManager.newInstance().getProductNameResId(serialDetailResp.getProductType()));
        //副标题
        TextView tvDownloadAudioSubtitle = mParentTopView.findViewById(R.id.tv_download_audio_subtitle);
        tvDownloadAudioSubtitle.setText(serialDetailResp.getSubtitle());
        //显示选择音频数量
        tvDownAudioDesc = mParentTopView.findViewById(R.id.tv_download_audio_description);
        // getDeleteAudioNum styles affirmDownload, so that field, which is assigned in
        // dealParentBottomView, must be set before this line runs.
        tvDownAudioDesc.setText("已选择" + getDeleteAudioNum() + "讲/总" + serialDetailResp.getEpisodeNumReal() + "讲");
        //全选
        cbDownCheckbox = mParentTopView.findViewById(R.id.cb_download_checkbox);
        cbDownCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out the setChecked calls made in code by onChangeListener and
                // the load observer, so only a real tap selects or clears every row. Without this
                // check, unticking one row would clear the header box and that would untick all
                // rows.
                if (buttonView.isPressed()) {
                    setAllChecked(isChecked);
                    tvDownAudioDesc.setText("已选择" + getDeleteAudioNum() + "讲/总" + serialDetailResp.getEpisodeNumReal() + "讲");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    protected void dealParentBottomView(View parentBottomView) {
        super.dealParentBottomView(parentBottomView);
        //确定下载
        affirmDownload = parentBottomView.findViewById(R.id.affirm_download);
        affirmDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network nothing is stored and the page stays open; otherwise
                // saveDownloadData stores the selection and finishes the activity.
                if (NetWorkUtils.isNetworkAvailable(mContext)) {
                    saveDownloadData();
                    ToastUtils.checkDownloadNetType();
                } else {
                    ToastUtils.makeShortText(R.string.no_net);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called for its side effect: the button starts greyed and unclickable while no row is
        // checked.
        getDeleteAudioNum();
    }

    //设置全选
    private void setAllChecked(boolean isChecked) {
        // Makes one database lookup per loaded row.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AudioBean audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(
                    StringUtils.saveAudioId(mAdapter.getData().get(i).getSerialId(), mAdapter.getData().get(i).getEpisodeId()));
            // Rows whose stored record has download state "1" or "2" are always forced unchecked,
            // so select-all never picks them; every other row takes isChecked.
            if ((audioBean != null && audioBean.getDownloadState().equals("2"))
                    || (audioBean != null && audioBean.getDownloadState().equals("1"))) {
                mAdapter.getData().get(i).setChecked(false);
            } else {
                mAdapter.getData().get(i).setChecked(isChecked);
            }
        }
        // A full rebind makes each checkbox match its new flag; row listeners are detached during
        // binding, so this does not call back into onChangeListener.
        mAdapter.notifyDataSetChanged();
    }

    //计算列表中已下载以及正在下载的音频
    private int calculateNoSelect() {
        // Uses the same state test as setAllChecked and the adapter's binding; the three must
        // agree or the all-selected test in onChangeListener no longer matches the rows.
        int i = 0;
        for (int j = 0; j < mAdapter.getData().size(); j++) {
            AudioBean audioBean = GreenDaoManager.getInstance(mContext).queryIdAudio(
                    StringUtils.saveAudioId(mAdapter.getData().get(j).getSerialId(), mAdapter.getData().get(j).getEpisodeId()));
            if ((audioBean != null && audioBean.getDownloadState().equals("2"))
                    || (audioBean != null && audioBean.getDownloadState().equals("1"))) {
                i++;
            }
        }
        return i;
    }

    //计算选择的音频
    private int getDeleteAudioNum() {
        // Counts the checked rows. As a side effect it greys and disables the download button when
        // the count is 0 and restores it otherwise, so callers use it both for the number and for
        // that styling.
        int checkNum = 0;
        for (EpisodeResp bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                checkNum++;
            }
        }
        if (checkNum == 0) {
            affirmDownload.setTextColor(getResources().getColor(R.color.public_color_0xffd2d2d2));
            affirmDownload.setBackgroundColor(getResources().getColor(R.color.public_color_0xff969696));
            affirmDownload.setClickable(false);
        } else {
            affirmDownload.setTextColor(getResources().getColor(R.color.public_white));
            affirmDownload.setBackgroundColor(getResources().getColor(R.color.public_black));
            affirmDownload.setClickable(true);
        }
        return checkNum;
    }

    /**
     * 判断点击checkbox之后是否全选
     */
    @Override
    public void onChangeListener() {
        // All-selected means every selectable row is checked. For example, 20 loaded rows with 3
        // of them in state "1" or "2" give noSelectableNum 3, so 17 checked rows tick the header
        // box and 16 untick it.
        if (getDeleteAudioNum() == mAdapter.getData().size() - noSelectableNum) {
            // This change is made in code, so the header listener's isPressed check keeps it from
            // selecting or clearing rows.
            cbDownCheckbox.setChecked(true);
        } else {
            cbDownCheckbox.setChecked(false);
        }
        tvDownAudioDesc.setText("已选择" + getDeleteAudioNum() + "讲/总" + serialDetailResp.getEpisodeNumReal() + "讲");
    }

    /**
     * 根据选择存储需要下载的音频数据
     */
    private void saveDownloadData() {
        // Each checked row is stamped with the album's subType, stored with download state "0" and
        // reported as a download event; unchecked rows are left alone.
        for (EpisodeResp bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                bean.setSubType(serialDetailResp.getSubType());
                GreenDaoManager.getInstance(BaseApplication.sContext).addOrUpdateEpisode(bean, "0");
                SensorsSourcePageManager.Companion.audioDownBuriedPoint(serialDetailResp.getSerialId(),
                        serialDetailResp.getName(), serialDetailResp.getProductType(),
                        mContext.getString(ProductManager.newInstance().getProductNameResId(serialDetailResp.getProductType())),
                        sourcePage, serialDetailResp.isBought(), bean.getEpisodeId(), bean.getName());
            }
        }
        // Started once, after every selected episode has been stored, and then the page closes.
        DownloadHelper.download();
        finish();
    }

    @Override
    protected Class<BatchDownloadViewModel> getViewModelClass() {
        return BatchDownloadViewModel.class;
    }

    @Override
    public void onItemClick(View view, EpisodeResp item, int position) {

    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    /**
     * Load-more is enabled, while pull-to-refresh (getIsRefresh) is not.
     */
    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new SpacesItemDecoration(this, 1);
    }
}
