/*
 * Shows a live stream's invite cards in a horizontal scaling gallery and offers picture or link
 * sharing. init reads the live id and title from the intent. initView builds the gallery and the
 * share grid, then starts the share-data request through LiveViewModel. A successful response is
 * expanded into two or three cards and kept in mLiveShareBean for share. A network error instead
 * hides the content group and shows a lazily inflated retry view that repeats the same request.
 */
package com.evdetix.app.live;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.live.adapter.LiveInviteAdapter;
import com.evdetix.app.live.bean.LiveShareBean;
import com.evdetix.lib_base.activity.BaseMvvmActivity;
import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.adapter.ShareChannelAdapter;
import com.evdetix.lib_common.bean.ShareChannelBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.share.ShareManager;
import com.evdetix.lib_common.share.ShareParam;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.GalleryLayoutManager;
import com.evdetix.lib_common.view.ScaleTransformer;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class LiveInviteActivity extends BaseMvvmActivity<LiveViewModel> {


    /*-- 邀请好友 --*/
    RecyclerView rvInvitePic;
    /**
     * Two-column grid of share channels, filled in initShareData.
     */
    RecyclerView rvInviteShare;
    /**
     * Toggled against noNetView: hidden on a network error and shown again on success.
     */
    Group rootGroup;
    /**
     * Index the gallery scrolls to; it starts at 1 and is updated by card taps. With a non-empty
     * picHaibao, index 1 is the response bean itself; without it, index 1 is the type 1 copy.
     */
    private int                 mPosition = 1;
    private String               liveId;  //直播ID
    private String               liveTitle;  //直播标题
    /**
     * Drives the gallery; share reads its current selection to capture the picture.
     */
    private GalleryLayoutManager mManager;
    private LiveInviteAdapter    mAdapter;
    /**
     * Latest share response; it stays null until the first success, and share returns early while
     * it is null.
     */
    private LiveShareBean        mLiveShareBean;
    /**
     * Inflated from the ViewStub on the first network error and reused afterwards.
     */
    private View noNetView;


    private void findViews() {
        rvInvitePic = findViewById(R.id.rv_invite_pic);
        rvInviteShare = findViewById(R.id.rv_invite_share);
        rootGroup = findViewById(R.id.root_group);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        hiddenAudioFloatWindow();
        // getStringExtra yields null when the extra is absent, and that value is sent to the
        // request unchanged.
        liveId = getIntent().getStringExtra("live_id");
        liveTitle = getIntent().getStringExtra("live_title");

        setTitleInfo(R.string.public_invite_friends, 1, R.mipmap.public_icon_back_white,
                true, 0, "", false);
        setTitleTextColor(R.color.public_white);
    }


    @Override
    public void initView() {
        super.initView();
        /*-- 邀请好友 --*/
        mAdapter = new LiveInviteAdapter(null);
        mManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
        mManager.attach(rvInvitePic, 1);
        mManager.setItemTransformer(new ScaleTransformer());


        // The lambda's third parameter shadows the field, so the assignment needs this.mPosition.
        mAdapter.setOnItemClickListener((adapter, view, mPosition) -> {
            this.mPosition = mPosition;
            rvInvitePic.smoothScrollToPosition(mPosition);
        });
        rvInvitePic.setAdapter(mAdapter);

        // Posting defers the scroll until after the RecyclerView's pending layout pass.
        rvInvitePic.post(() -> rvInvitePic.smoothScrollToPosition(mPosition));
        initShareData();
        getData();

    }
    
    private void getData() {

        // Both observers are attached before the request below is issued, and both are bound to
        // this activity's lifecycle.
        mViewModel.getLiveShareData().observe(this, this::loadSuccess);


        // The error channel is shared by every LiveViewModel request. Only errors that
        // NetWorkUtils classifies as network failures change the screen; others are ignored here.
        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> {
            if (NetWorkUtils.isNetError(errorInfoBean.getMsg())) {
                showNetErrorView();
            }
        });

        mViewModel.getLiveShareData(liveId);
    }

    private void showNetErrorView() {
        // A ViewStub can be inflated only once, so the inflated view is cached and later errors
        // only make it visible again.
        if (null == noNetView) {
            ViewStub view = findViewById(R.id.no_net_view_stub);
            view.setLayoutResource(R.layout.layout_state_no_net);
            noNetView = view.inflate();
            // Tapping the retry view throttles repeat clicks, reissues the same request, and
            // reports the click to Sensors analytics.
            noNetView.setOnClickListener(v -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
                mViewModel.getLiveShareData(liveId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        noNetView.setVisibility(View.VISIBLE);
        rootGroup.setVisibility(View.GONE);
    }

    private void loadSuccess(LiveShareBean liveShareBean) {
        // The title from the intent overwrites the response's liveTile before the bean is stored.
        liveShareBean.setLiveTile(liveTitle);
        mLiveShareBean = liveShareBean;
        // Restores the content group and hides any retry view, so a successful retry returns to
        // the normal screen.
        if (rootGroup.getVisibility()==View.GONE) {
            rootGroup.setVisibility(View.VISIBLE);
        }
        if (null != noNetView && noNetView.getVisibility() == View.VISIBLE) {
            noNetView.setVisibility(View.GONE);
        }
        mAdapter.setNewData(initData(liveShareBean));
        mManager.attach(rvInvitePic, 0);
    }

    private ArrayList<LiveShareBean> initData(LiveShareBean liveShareBean) {
        ArrayList<LiveShareBean> dataList = new ArrayList<>();
        // Card order is: a type 2 copy only when picHaibao is non-empty, then the response bean
        // itself, then a type 1 copy. An empty picHaibao therefore gives two cards, otherwise
        // three.
        if (!TextUtils.isEmpty(liveShareBean.getPicHaibao())) {
            dataList.add(getLiveShareBean(liveShareBean, 2));
        }
        dataList.add(liveShareBean);
        dataList.add(getLiveShareBean(liveShareBean, 1));
        return dataList;
    }

    /**
     * Builds a card copy with the given type. shareDesc falls back to the public_share_desc string
     * when empty, and liveTile is always the intent title.
     */
    private LiveShareBean getLiveShareBean(LiveShareBean data, int type) {
        LiveShareBean liveShareBean = new LiveShareBean();
        liveShareBean.setPicBig(data.getPicBig());
        liveShareBean.setPicHaibao(data.getPicHaibao());
        liveShareBean.setShareDesc(!TextUtils.isEmpty(data.getShareDesc()) ? data.getShareDesc() : getResources().getString(R.string.public_share_desc));
        liveShareBean.setShareTitle(data.getShareTitle());
        liveShareBean.setLiveTile(liveTitle);
        liveShareBean.setShareUrl(data.getShareUrl());
        liveShareBean.setAvatar(data.getAvatar());
        liveShareBean.setLiveDate(data.getLiveDate());
        liveShareBean.setNickname(data.getNickname());
        liveShareBean.setUserId(data.getUserId());
        liveShareBean.setLiveId(data.getLiveId());
        liveShareBean.setType(type);
        liveShareBean.setLiveChannel(data.getLiveChannel());
        liveShareBean.setAppletsQrcodeUrl(data.getAppletsQrcodeUrl());
        return liveShareBean;
    }


    private void initShareData() {
        // Position 0 is the picture channel and position 1 is the link channel; the click handler
        // below relies on this order.
        List<ShareChannelBean> mData = new ArrayList<>(2);

        mData.add(new ShareChannelBean(R.mipmap.public_share_picture, R.string.public_share_photos, "dingtalk"));
        mData.add(new ShareChannelBean(R.mipmap.public_share_link, R.string.public_share_link, ""));

        ShareChannelAdapter adapter = new ShareChannelAdapter(mData);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            // i < 1 is true only for position 0, so only the picture channel shares a bitmap.
            share(i < 1);
            // The analytics label follows the same position split: 0 logs a picture share, any
            // other position logs a link share.
            LiveManager.getInstance(this).liveDetailOperateBuriedPoint(getString(R.string.public_share),
                    getString(i == 0 ? R.string.public_live_pic_share : R.string.public_live_link_share));
        });
        rvInviteShare.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvInviteShare.setItemAnimator(new DefaultItemAnimator());
        rvInviteShare.setAdapter(adapter);
    }


    @Override
    protected Class<LiveViewModel> getViewModelClass() {
        return LiveViewModel.class;
    }

    public void share(boolean shareBitmap) {
        // Nothing is shared before the first successful load.
        if (null == mLiveShareBean) return;
        ShareParam shareParam = new ShareParam();
        shareParam.setShareType(2);
        shareParam.setDefaultImgId(R.mipmap.ic_launcher);
        shareParam.setShareUrl(mLiveShareBean.getShareUrl());
        shareParam.setShareConnect(mLiveShareBean.getShareDesc());
        shareParam.setShareTitle(mLiveShareBean.getShareTitle());
        if (shareBitmap) {
            // Renders the gallery card at the current selection into a bitmap, so the shared
            // picture is the card in view.
            shareParam.setBitmap(BitmapUtils.printView(mManager.findViewByPosition(mManager.getCurSelectedPosition())));
        }
        shareParam.setShareImgPath(mLiveShareBean.getPicHaibao());

        shareParam.setShareContentId(mLiveShareBean.getLiveId());
        shareParam.setShareContentName(mLiveShareBean.getShareTitle());
        shareParam.setContentId(mLiveShareBean.getLiveId());
        shareParam.setContentName(mLiveShareBean.getShareTitle());
        shareParam.setBelongPage("直播间页");
        shareParam.setShareTypes("直播间分享");

        shareParam.setAppletsLiveUrl(mLiveShareBean.getAppletsLiveUrl());

        shareParam.setLiveChannel(mLiveShareBean.getLiveChannel());
        shareParam.setAppUserName(mLiveShareBean.getAppUserName());
        shareParam.setAppletsQrcodeUrl(mLiveShareBean.getAppletsQrcodeUrl());

        // The picture prefers picHaibao and falls back to picBig when picHaibao is empty.
        if (TextUtils.isEmpty(mLiveShareBean.getPicHaibao())) {
            shareParam.setPicBig(mLiveShareBean.getPicBig());
        } else {
            shareParam.setPicBig(mLiveShareBean.getPicHaibao());
        }

        // Channel 2 with link sharing skips the dialog and shares straight to the weixin platform.
        // Every other case opens the share dialog: for example, the picture channel on channel 2,
        // or any channel other than 2.
        if (mLiveShareBean.getLiveChannel() == 2 && !shareBitmap) {
            shareParam.setSharePlatform("weixin");
            ShareManager.getInstance().share(new SoftReference<>(this), shareParam);
        } else {
            new CommonDialogManager().createShareDialog(new SoftReference<>(this), shareParam);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_invite;
    }
}
