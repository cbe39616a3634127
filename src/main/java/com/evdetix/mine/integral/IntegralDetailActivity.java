/*
 * Shows the user's points summary. initData wires the title bar, builds the view model and
 * observes two LiveData streams, then starts requestData, which puts the state layout into
 * loading. An error switches the layout to a network-error or a generic error state, and retrying
 * from it calls requestData again. A success switches it to content and calls setData, which fills
 * in the intro and points, blurs the user avatar into the background, and builds a new WebView for
 * the response URL inside llIntegralBg. The right title action opens IntegralListActivity. The
 * WebView is replaced on every response and destroyed in onDestroy.
 */
package com.evdetix.mine.integral;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityIntegralDetailBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * 积分详情页面
 */
public class IntegralDetailActivity extends BaseActivity<ActivityIntegralDetailBinding> {

    /**
     * Assigned in setData each time a response arrives. The previous one is removed from
     * llIntegralBg and destroyed first.
     */
    LollipopFixedWebView mWebView;
    /**
     * Set in initData before requestData first runs; requestData calls it without a null check.
     */
    private MineKtViewModel mViewModel;

    @Override
    public ActivityIntegralDetailBinding getViewBinding() {
        return ActivityIntegralDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        StatusBarUtils.transparencyBar(this);
        getBinding().titleView.setTitle(R.string.public_integral, 0, "明细");
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                startActivity(new Intent(IntegralDetailActivity.this, IntegralListActivity.class));
            }
        });

        mViewModel = new MineViewModelFactory().create(MineKtViewModel.class);

        // A click on the state layout's views reruns the whole detail request.
        getBinding().multiStateLayout.setClickListener(this::requestData);

        // NetWorkUtils.isNetError inspects the error message to choose between the network-error
        // state and the generic error state.
        mViewModel.getMIntegralDetailErrorLiveData().observe(this, model -> {
            if (NetWorkUtils.isNetError(model.getMessage())) {
                getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
            }
        });

        mViewModel.getMIntegralDetailLiveData().observe(this, resp -> {
            getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            setData(resp);
        });

        // Called after both observers are registered, so the first result or error reaches them.
        requestData();
    }

    /**
     * 设置积分数据
     *
     * @param integralResp 积分数据
     */
    private void setData(IntegralResp integralResp) {
        // The getters return "" instead of null, so these views never receive null text.
        getBinding().tvIntegralIntro.setText(integralResp.getIntro());
        getBinding().tvIntegralNum.setText(integralResp.getPoints());

        ImageLoaderManager.getInstance().loadHttpBlur(UserManager.newInstance().getUserAvatar(),
                getBinding().ivIntegralBg, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        // Drops any WebView from an earlier response first, so a retried request does not stack
        // several WebViews in llIntegralBg.
        releaseWebView();
        mWebView = new LollipopFixedWebView(mContext);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The margins are given in dp and converted to pixels: 6dp on the left and right, and 20dp
        // on top.
        int dp6 = ScreenUtils.dp2px(mContext, 6);
        int dp20 = ScreenUtils.dp2px(mContext, 20);
        layoutParams.topMargin = dp20;
        layoutParams.leftMargin = dp6;
        layoutParams.rightMargin = dp6;
        mWebView.setLayoutParams(layoutParams);
        // Every navigation is loaded into this same WebView, and returning true stops WebView from
        // handling the URL itself. The URL is also handed to the JSHookAop.loadUrl hook.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
                return true;
            }
        });
        // getUrl returns "" when the field is missing, so loadUrl is never passed null.
        String url = integralResp.getUrl();
        mWebView.loadUrl(url);
        JSHookAop.loadUrl(mWebView,url);
        // The WebView is attached only after it is fully configured and its load has started.
        getBinding().llIntegralBg.addView(mWebView);
    }

    public void requestData() {
        // Loading is shown until one of the two observers replaces it with the content or an error
        // state.
        getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        mViewModel.getIntegralDetail();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so that the binding is still usable while the WebView is
        // removed and destroyed.
        releaseWebView();
        super.onDestroy();
    }

    /**
     * Removes the WebView from its parent before destroying it, then clears the field, so a second
     * call does nothing.
     */
    private void releaseWebView() {
        if (mWebView != null) {
            getBinding().llIntegralBg.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }
}
