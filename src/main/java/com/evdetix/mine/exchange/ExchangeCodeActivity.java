/*
 * Lets a signed-in user type a redeem code or pick one they own, checks it through the view model,
 * and on a valid check opens the goods list for that code. initData wires the title bar, the view
 * model, the input box, the owned-code list and a WebView with the rules page. It then observes
 * three LiveData streams: check results, request errors and the user's own codes. onResume
 * refreshes the owned codes, sends signed-out users to login and clears the input. hasNetError and
 * the lazily inflated noNetView are shared by the WebView callbacks to switch between the page and
 * the offline view.
 */
package com.evdetix.mine.exchange;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityExchangeCodeBinding;
import com.evdetix.mine.exchange.list.ExchangeGoodListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换码
 */
public class ExchangeCodeActivity extends BaseActivity<ActivityExchangeCodeBinding> {
    /**
     * Set in initData; onResume calls into it, so initData must have run before the first resume.
     */
    private MineKtViewModel mViewModel;
    /**
     * Rules page address: the "kid" intent extra, or a default built from a string resource when
     * that extra is null or empty.
     */
    private String mUrl;

    /**
     * Set by onReceivedError and cleared by the next onPageFinished, so that finish callback does
     * not bring the page back over the offline view.
     */
    private boolean hasNetError = false;
    /**
     * Null until the first load error, then inflated once from the ViewStub and reused for every
     * later error.
     */
    private View noNetView;

    /**
     * When signed out, stores this screen's intent data as the jump target after login, opens
     * login and finishes this screen. When signed in, it does nothing.
     */
    public void loginAndJump() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.login_jump_scheme = getIntent().getDataString();
            JumpToLogin.jumpToLogin();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The owned-code request is issued before the login check, so it also runs on a resume
        // that ends in the login redirect.
        mViewModel.getMyRedeem();
        loginAndJump();
        // Clearing on every resume means a code typed before leaving, for example before opening
        // the goods list, is gone on return.
        getBinding().edtExchangeCode.setText("");
    }

    /**
     * Shared click handler: the close icon empties the input, the exchange button submits the
     * typed text, and every click is reported to tracking afterwards.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if ( id== R.id.iv_exchange_close) {
            getBinding().edtExchangeCode.setText("");
        } else if (id == R.id.stv_exchange) {
            // The text is passed as typed, untrimmed; startExchange only rejects empty input.
            String text = getBinding().edtExchangeCode.getText().toString();
            startExchange(text);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void findViews() {
        getBinding().ivExchangeClose.setOnClickListener(this::onViewClicked);
        getBinding().stvExchange.setOnClickListener(this::onViewClicked);
    }

    /**
     * Observer for check results. A non-null response with a non-empty id opens the goods list for
     * that id. A null response or an empty id shows an invalid-code toast and empties the input.
     */
    private void redeemSuccess(ExchangeCheckResp exchangeResp) {
        if (exchangeResp != null && !TextUtils.isEmpty(exchangeResp.getRedeemCodeId())) {
            ExchangeGoodListActivity.toRedeemListPage(this, exchangeResp.getRedeemCodeId());
        } else {
            ToastUtils.makeShortText("兑换码无效");
            getBinding().edtExchangeCode.setText("");
        }
    }

    private void setTextChanged() {
        getBinding().edtExchangeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon follows the input length. Typing "A" shows it, and deleting back
                // to an empty field hides it.
                if (charSequence.length() > 0) {
                    if (getBinding().ivExchangeClose.getVisibility() == View.GONE) {
                        getBinding().ivExchangeClose.setVisibility(View.VISIBLE);
                    }
                } else {
                    getBinding().ivExchangeClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    public ActivityExchangeCodeBinding getViewBinding() {
        return ActivityExchangeCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        // Created directly from the factory, before any observer below is registered on its
        // LiveData.
        mViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        findViews();
        mUrl = getIntent().getStringExtra("kid");
        if(TextUtils.isEmpty(mUrl)){
            // Fallback used when no "kid" extra arrives: a fixed host joined with the path held in
            // the string resource.
            mUrl="https://h5.reader.example/"+ getString(R.string.public_exchange_rule);
        }
        getBinding().titleView.setTitle(R.string.mine_exchange_code);
        ImageLoaderManager.getInstance().loadHttpBlur(UserManager.newInstance().getUserAvatar(), getBinding().ivExchangeBg, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(getResources().getColor(R.color.public_color_0xfff0f0f0));
        // setCornerRadii takes an x and a y radius for each of four corners, so the eight equal
        // values round every corner by 18dp.
        int margin = ScreenUtils.dp2px(this, 18);
        shape.setCornerRadii(new float[]{margin, margin, margin, margin, margin, margin, margin, margin});
        getBinding().llExchangeCode.setBackground(shape);
        StatusBarUtils.transparencyBar(this);
        getBinding().rvCanUseCodeList.setLayoutManager(new LinearLayoutManager(this));
        // Each child click reads the code of the item at that position. Exchange checks it, give
        // copies it and shows a one-button confirm dialog, and copy copies it and shows a toast.
        adapter = new CanUseCodeAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_exchange) {
                    //兑换
                    startExchange(((CanUseCodeEntity) adapter.getData().get(position)).getCode());
                } else if (view.getId() == R.id.item_give) {
                    //赠送
                    StringUtils.copyContentToClipboard(((CanUseCodeEntity) adapter.getData().get(position)).getCode());
                    MultiButtonBean multiButtonBean = new MultiButtonBean();
                    multiButtonBean.setMessage("兑换码已复制成功\n您可赠送给好友来书苑阅读app兑换使用！")
                            .setPositiveInfo("确认")
                            .setCancel(true)
                            .setButtonNumber(1);
                    MultiButtonDialog multiButtonDialog=new MultiButtonDialog(multiButtonBean, 4);
                    multiButtonDialog.show(getSupportFragmentManager(),"canUseCode");
                } else if (view.getId() == R.id.item_copy) {
                    //复制
                    StringUtils.copyContentToClipboard(((CanUseCodeEntity) adapter.getData().get(position)).getCode());
                    ToastUtils.makeShortText("已复制到粘贴板");
                }
            }
        });
        // Backing list for the adapter, refilled by the owned-code observer further down.
        codeList = new ArrayList<>();
        // Copied into a local so the retry lambda in onReceivedError can capture it.
        String component_rule = mUrl;
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView, and returning true stops the
                // system from handing it elsewhere. Each loadUrl in this screen is followed by the
                // JSHookAop call with the same URL.
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A failed load still ends with onPageFinished. Consuming the flag here keeps the
                // offline view up and the page hidden for that one callback.
                if (hasNetError) {
                    hasNetError = false;
                    return;
                }
                // On a clean load the page group is shown again and any visible offline view is
                // hidden.
                if (getBinding().rootGroup.getVisibility() == View.GONE) {
                    getBinding().rootGroup.setVisibility(View.VISIBLE);
                }
                if (noNetView != null && noNetView.getVisibility() == View.VISIBLE) {
                    noNetView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hasNetError = true;
                // A ViewStub can inflate only once, so the null check limits inflation to the
                // first error. Tapping the offline view reloads the rules URL.
                if (noNetView == null) {
                    ViewStub viewStub = findViewById(R.id.no_net_view_stub);
                    viewStub.setLayoutResource(R.layout.layout_state_no_net);
                    noNetView = viewStub.inflate();
                    noNetView.setOnClickListener(v -> {
                        view.loadUrl(component_rule);
                        JSHookAop.loadUrl(view, component_rule);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // Swaps the page group out for the offline view on every error, including the
                // errors after the first.
                noNetView.setVisibility(View.VISIBLE);
                getBinding().rootGroup.setVisibility(View.GONE);
            }
        });
        // Initial load of the rules page. Its outcome drives the callbacks above.
        getBinding().webView.loadUrl(component_rule);
        JSHookAop.loadUrl(getBinding().webView, component_rule);
        setTextChanged();
        // Check results from startExchange arrive here. A response with no valid id is treated as
        // an invalid code.
        mViewModel.getMCheckRedeemLiveData().observe(ExchangeCodeActivity.this, this::redeemSuccess);
        mViewModel.getMExchangeErrorLiveData().observe(this, new Observer<ApiErrorModel>() {
            @Override
            public void onChanged(ApiErrorModel model) {
                // Request errors are only shown as a toast; the input and the list are left as
                // they are.
                ToastUtils.makeShortText(model.getMessage());
            }
        });
        mViewModel.getMMyRedeemLiveData().observe(ExchangeCodeActivity.this, new Observer<List<CanUseCodeEntity>>() {
            @Override
            public void onChanged(List<CanUseCodeEntity> list) {
                // A non-empty list replaces the adapter data and shows the list and its hint. A
                // null or empty list hides both and leaves the old data in the adapter.
                if (list != null && list.size() > 0) {
                    codeList.clear();
                    codeList.addAll(list);
                    adapter.setNewData(codeList);
                    getBinding().rvCanUseCodeList.setAdapter(adapter);
                    getBinding().rvCanUseCodeList.setVisibility(View.VISIBLE);
                    getBinding().tvCanUseCodeHint.setVisibility(View.VISIBLE);
                } else {
                    getBinding().rvCanUseCodeList.setVisibility(View.GONE);
                    getBinding().tvCanUseCodeHint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A null or empty code shows a long toast and sends nothing. Otherwise the result comes back
     * through the check observer registered in initData.
     */
    private void startExchange(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.makeLongText("请输入兑换码");
            return;
        }
        mViewModel.checkRedeem(code);
    }

    /**
     * Reused across refreshes; cleared and refilled each time a non-empty owned-code list arrives.
     */
    private List<CanUseCodeEntity> codeList;
    private CanUseCodeAdapter adapter;
}
