/*
 * Shows the member invite page: a swipeable gallery of share posters, with buttons that share or
 * save whichever poster is centered. initData sets up the title bar, the poster gallery and the
 * share row, then getData watches the view model's result and error LiveData and starts the
 * request. A success fills the poster adapter and brings the content back from the no-network
 * view. A network error hides the content behind a tap-to-retry view. onResume sends logged-out
 * users to login and closes the page, and share results come back through onActivityResult to
 * UMShareAPI.
 */
package com.evdetix.mine.vip.invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.adapter.ShareChannelAdapter;
import com.evdetix.lib_common.bean.ShareChannelBean;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.share.ShareManager;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.GalleryLayoutManager;
import com.evdetix.lib_common.view.ScaleTransformer;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityInviteFriendsBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员邀请好友页面
 */
public class InviteFriendsActivity extends BaseActivity<ActivityInviteFriendsBinding> {

    /**
     * Index the gallery scrolls to after the first layout, starting at the second poster; a tap on
     * a poster updates it.
     */
    private int mPosition = 1;
    private InvitePicAdapter mAdapter;
    private GalleryLayoutManager mManager;
    private MineKtViewModel mViewModel;
    private InviteFriendsResp mInviteFriends;

    private void getData() {
        mViewModel.getMInviteVipLiveData().observe(this, this::loadSuccess);
        // Only errors whose message NetWorkUtils counts as a network failure switch to the retry
        // view; other failures leave the screen as it is.
        mViewModel.getMInviteVipErrorLiveData().observe(this, errorInfoBean -> {
            if (NetWorkUtils.isNetError(errorInfoBean.getMessage()))
                showNetErrorView();
        });
        mViewModel.getInviteVip();
    }

    /**
     * The stub's layout and inflate listener are set before it is made visible, because making it
     * visible inflates it the first time. A tap on the inflated view asks for the data again, and
     * loadSuccess hides it when that works.
     */
    private void showNetErrorView() {
        if (getBinding().noNetViewStub != null) {
            getBinding().noNetViewStub.setLayoutResource(R.layout.layout_state_no_net);
            getBinding().noNetViewStub.setOnInflateListener((stub, inflated) -> inflated.setOnClickListener(v -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
                mViewModel.getInviteVip();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }));
        }
        getBinding().noNetViewStub.setVisibility(View.VISIBLE);
        getBinding().rootGroup.setVisibility(View.GONE);
    }

    /**
     * Keeps the response so the rule link can use its jumpTo, restores the content group, hides
     * the error view and replaces the poster list; getVipSharePics never returns null.
     */
    private void loadSuccess(InviteFriendsResp inviteFriendsResp) {
        mInviteFriends = inviteFriendsResp;
        if (getBinding().rootGroup.getVisibility() == View.GONE)
            getBinding().rootGroup.setVisibility(View.VISIBLE);
        if (getBinding().noNetViewStub != null && getBinding().noNetViewStub.getVisibility() == View.VISIBLE)
            getBinding().noNetViewStub.setVisibility(View.GONE);
        mAdapter.setNewData(inviteFriendsResp.getVipSharePics());
    }

    private void initShareData() {
        List<ShareChannelBean> list = new ArrayList<>();
        list.add(new ShareChannelBean(R.mipmap.public_icon_share_wechat, R.string.public_wechat, "weixin"));
        list.add(new ShareChannelBean(R.mipmap.public_icon_share_circle, R.string.public_circle_of_friends, "weixin_circle"));
        list.add(new ShareChannelBean(R.mipmap.public_icon_share_download, R.string.public_save_to_photo, ""));
        ShareChannelAdapter adapter = new ShareChannelAdapter(list);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            // Order matters: every entry before the last is a share channel passed on by name, and
            // the last entry, whose channel name is empty, saves to the gallery, so a new channel
            // must go before it.
            if (position < list.size() - 1) {
                shareImage(list.get(position).getChannelName());
            } else {
                saveBitmapToPhoto();
            }
        });
        // Span count equals the channel count, so all three buttons sit in one row.
        getBinding().rvInviteShare.setLayoutManager(new GridLayoutManager(mContext, list.size()));
        getBinding().rvInviteShare.setItemAnimator(new DefaultItemAnimator());
        getBinding().rvInviteShare.setAdapter(adapter);
    }

    private void saveBitmapToPhoto() {
        // Renders the currently centered poster view to a bitmap and saves it under the current
        // time in milliseconds plus ".png".
        BitmapUtils.saveImageToGallery(mContext, BitmapUtils.printView(mManager.findViewByPosition(mManager.getCurSelectedPosition())), System.currentTimeMillis() + ".png");
    }

    private void shareImage(String channelName) {
        Bitmap bitmap = BitmapUtils.printView(mManager.findViewByPosition(mManager.getCurSelectedPosition()));
        // Shares the same centered-poster snapshot as saving does, handing the activity over in a
        // SoftReference.
        ShareManager.getInstance().shareBitmap(new SoftReference<>(this), channelName, bitmap);
    }


    public void onViewClick(View view) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        if (view.getId() == R.id.tv_invite_rule) {
            // The link only exists once a response has arrived; before that the tap does nothing.
            if (mInviteFriends != null)
                IntentManager.schemeJump(mContext, mInviteFriends.getJumpTo());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a user who is logged out while the page is in the background is
        // sent to login when they return.
        loginAndJump();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result passed on to finish its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ActivityInviteFriendsBinding getViewBinding() {
        return ActivityInviteFriendsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        setStatusBar();
        mViewModel = new MineViewModelFactory().create(MineKtViewModel.class);

        getBinding().titleView.setTitle(R.string.mine_invite_friends, 1,
                R.mipmap.public_icon_back, true, 0, "邀请记录", true);
        getBinding().titleView.setTitleColor(R.color.public_white);
        getBinding().titleView.setLeftColor(R.color.public_white);
        getBinding().titleView.setRightColor(R.color.public_white);
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/mine/record_activity").navigation(mContext);
            }
        });

        //设置下划线
        getBinding().tvInviteRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getBinding().tvInviteRule.getPaint().setAntiAlias(true);

        // Starts with no data; loadSuccess fills it.
        mAdapter = new InvitePicAdapter(null);
        mManager = new GalleryLayoutManager(0);
        mManager.attach(getBinding().rvInvitePic, 0);
        mManager.setItemTransformer(new ScaleTransformer());

        // Tapping a side poster scrolls it to the center, so share and save then act on it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            getBinding().rvInvitePic.smoothScrollToPosition(position);
        });

        getBinding().rvInvitePic.setAdapter(mAdapter);

        // Posted so the scroll runs after the RecyclerView has been laid out.
        getBinding().rvInvitePic.post(() -> {
            getBinding().rvInvitePic.smoothScrollToPosition(mPosition);
        });

        getBinding().tvInviteRule.setOnClickListener(this::onViewClick);

        initShareData();

        getData();
    }

    public void loginAndJump() {
        if (!UserManager.newInstance().isLogin()) {
            // Stores this page's intent data string in JumpToLogin.login_jump_scheme before
            // opening login.
            JumpToLogin.login_jump_scheme = getIntent().getDataString();
            JumpToLogin.jumpToLogin();
            finish();
        }
    }
}
