/*
 * Hosts an X5 WebView page in a fragment and links it to native features. The page URL and its
 * query flags set up the title bar, JavaScript calls arrive through registered bridge handlers,
 * and native state goes back to the page through callHandler. Share requests set shareAction and
 * open a ShareDialog, which calls back generatorBill for the poster view and getUMParam for link
 * parameters; both read mH5Bean and the cached share entities. Entities fetched through
 * CommonViewModel arrive in observers that set shareAction before opening a dialog. getLayoutId
 * parses the arguments before init wires views, clients and handlers and then loads the URL.
 */
package com.evdetix.lib_webview.x5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.evdetix.app.common.data.entity.AdviserInfo;
import com.evdetix.app.common.data.entity.AdviserListEntity;
import com.evdetix.app.common.data.entity.AdviserShareEntity;
import com.evdetix.app.common.data.entity.AllShareEntity;
import com.evdetix.app.common.data.entity.CheckInShareInfo;
import com.evdetix.app.common.data.entity.CommissionShareRes;
import com.evdetix.app.common.data.entity.UserLevelShareInfo;
import com.evdetix.app.common.data.entity.YearEndShareInfo;
import com.evdetix.app.common.data.manager.ConfigManager;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.dialog.LoadingDialog;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.poster.AdviserDetailPosterView;
import com.evdetix.app.common.ui.weigets.poster.CheckInPosterView;
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView;
import com.evdetix.app.common.ui.weigets.poster.UserLevelPosterView;
import com.evdetix.app.common.ui.weigets.poster.YearEndPosterView;
import com.evdetix.app.common.utils.share.ShareBuriedPoint;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.ShareStrategy;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy;
import com.evdetix.audio.AudioSignInHelper;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.activity.BaseActivity;
import com.evdetix.lib_base.ext.UIUtils;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_base.help.AppHelper;
import com.evdetix.lib_base.view.ClockInBottomView;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.VipBean;
import com.evdetix.lib_common.dialog.ActiveDialog;
import com.evdetix.lib_common.dialog.DownLoadAppDialog;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.dialog.QrCodeDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.share.ShareManager;
import com.evdetix.lib_common.share.ShareParam;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.CalendarReminderUtils;
import com.evdetix.lib_common.utils.FastClickUtil;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.NotificationsHelper;
import com.evdetix.lib_common.utils.OSUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.WebViewManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.LollipopFixedX5WebView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.lib_webview.R;
import com.evdetix.lib_webview.WebApplication;
import com.evdetix.lib_webview.WebViewActivity;
import com.evdetix.lib_webview.databinding.WebviewAppointmentBillBinding;
import com.evdetix.lib_webview.databinding.WebviewViewBillShareInvitationCardBinding;
import com.evdetix.lib_webview.databinding.WebviewViewBillShareReadadviserPersonCardBinding;
import com.evdetix.lib_webview.databinding.WebviewViewBillShareSubjectBinding;
import com.evdetix.lib_webview.databinding.WebviewViewBillShareVipdayBinding;
import com.github.lzyzsd.x5jsbridge.CallBackFunction;
import com.github.lzyzsd.x5jsbridge.DefaultHandler;
import com.github.lzyzsd.x5jsbridge.X5BridgeWebViewClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.SoftReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to the title-bar icons through onClick, and acts as the ShareDialog.Callback for every
 * share dialog it opens with setMCallback(this). That is why generatorBill and getUMParam must
 * read shareAction and mH5Bean, not arguments, to know what is being shared.
 */
public class X5WebViewFragment extends BaseFragment implements View.OnClickListener, ShareDialog.Callback {

    /**
     * Comes from the "h5_params" argument. parseUrl replaces its URL with the decoded form,
     * putShareData overwrites its share fields, and setWebTitleInfo rewrites its title. Many later
     * steps dereference it without a null check, so the fragment expects this argument to be
     * present.
     */
    private H5Bean mH5Bean;
    /**
     * The URL that loadUrl finally loads. A relative path gets the base URL in front, and the
     * later suffix and contains checks (checkin, yearSummary, memberGrade) run against this value,
     * not against the page the user has navigated to.
     */
    private String mUrl;
    // 页面最初加载地址的域名
    private String mTrustedHost;

    /**
     * The display flags below hold string flags, not booleans. parseUrl fills each one in the same
     * order: a query parameter of the page URL first, then the fragment argument of the same
     * purpose, then a default.
     */
    private String feedBack;
    private String showRule;
    private String showTitle;
    /**
     * The full-screen video view that onShowCustomView added to the window, or null when none is
     * shown. onResume uses it to reapply the immersive flags, and onHideCustomView removes exactly
     * this view.
     */
    private View fullScreenLayer;
    private String showShare;
    private String titleType;
    /**
     * The most recent http(s) URL the WebView navigated to. It starts as mUrl and is the fallback
     * share link when the page sent no link through putShareData.
     */
    private String mCurUrl;
    /**
     * Set only from the "needRefresh" argument, and defaulted to "0". When it counts as true,
     * every onResume reloads the page.
     */
    private String needRefresh;

    TextView tvWebTitle;
    private ClockInBottomView clockInBottomView;
    ConstraintLayout clWebTitle;
    ConstraintLayout clWebRootLayout;

    /**
     * Scroll distance in pixels (50dp, set in init) at which the overlay title bar switches from
     * transparent to white.
     */
    private int height;


    /**
     * 打点数据
     */
    private String sourceModule;
    /**
     * Tracking values from the arguments, passed to the page as init data and used for the
     * super-member dialog.
     */
    private String sourcePage;
    /**
     * Measured height of the title bar, used as the top margin of the content when the bar sits
     * above the page. It stays 0 until the first layout pass measures it.
     */
    private int stateHeight;

    /**
     * A page title equal to this text is ignored and does not replace the current title.
     */
    private final String NO_NET_TITLE = "网页无法打开";

    LollipopFixedX5WebView mWebView;

    MultiStateLayout multiStateLayout;

    /**
     * Handler names the page registers or calls through the JS bridge. They must match the
     * JavaScript side exactly, so renaming one breaks that call without any error on the native
     * side.
     */
    private final String GOTO_NATIVE_METHOD = "gotoNative";
    private final String GET_USER_INFO_METHOD = "getUserInfo";
    private final String DO_ACTION_METHOD = "doAction";
    private final String PUT_SHARE_DATA_METHOD = "putShareData";
    private final String RECEIVE_NATIVE_INIT_DATA_METHOD = "receiveNativeInitData";
    private final String RECEIVE_NATIVE_NOTIFY__METHOD = "receiveNativeNotifiData";
    private final String RECEIVE_FIRST_CHECKIN_METHOD = "putUserFirstLoginStatus";
    private final String PUT_SIGN_DATA = "putSignData";
    private final String SIGN_SUCCESS = "signSuccess";
    private final String LEAVE_SIGN_IN = "leaveSignIn";
    private final String GOTO_RULE_PAGE = "goToRulePage";


    /**
     * actionType values sent in doAction payloads. Only these two have names; handlerJsCallBack
     * compares the rest as literal strings.
     */
    private final String LOGIN_ACTION_TYPE = "0";
    private final String SHARE_ACTION_TYPE = "1";

    /**
     * Keys read from the "data" object of a putShareData payload.
     */
    private final String DESC = "desc";
    private final String TITLE = "title";
    private final String LINK = "link";
    private final String IMG_URL = "imgUrl";

    ImageView ivWebShare;
    ImageView ivWebRule;
    ImageView ivWebBack;
    /**
     * Set by onReceivedError for connection failures. It makes the next onPageFinished keep the
     * network-error view and not switch to content, and is cleared there.
     */
    private boolean isNetError = false;
    /**
     * QR image URL for the invitation card. actionType 18 fetches it only while it is empty, so
     * after the first fetch the cached value is reused.
     */
    private String invitationCardUrl;
    private UserLevelShareInfo userLevelShareInfo;
    /**
     * Whether the title bar is currently transparent. dispenseScrollChange reads it so it calls
     * setTitleColor only when the state actually changes.
     */
    private boolean isTransparent = true;
    /**
     * Set when the live-reminder notification dialog is shown. onResume then reloads once, if
     * notifications have since been turned on, and clears it.
     */
    private boolean hasShowDialog = false;

    /**
     * Clock-in state from putSignData. While clockInStatus is non-empty, back presses and native
     * jumps go through clockInLogout first. "0" asks for confirmation before leaving, and any
     * other value leaves at once. isClockInSuccess makes onResume repeat the success signal.
     */
    private String kid;
    private String clockInStatus;
    private boolean isClockInSuccess;
    private View contentView;
    /**
     * Selects which poster generatorBill builds and which dialog options apply. It is set just
     * before a dialog opens, and null means the page's own share content from mH5Bean.
     */
    private ShareAction shareAction;
    /**
     * Despite its name, this is the CommonViewModel created in init. Its LiveData results drive
     * every poster share flow.
     */
    private CommonViewModel commonViewModelKt;
    private CheckInShareInfo checkInShareInfo;
    private AllShareEntity readAdviserPersonCard;
    private AdviserShareEntity adviserListEntity;
    private AdviserListEntity adviserInfoDetail;
    private YearEndShareInfo yearEndShareInfo;
    /**
     * Ensures putUserFirstLoginStatus is sent to the page at most once per fragment instance, even
     * if putShareData arrives many times.
     */
    private boolean hasNotifyFirstCheckIn = false;


    /**
     * One value for each poster type that generatorBill can build.
     */
    public enum ShareAction{
        ReadAdviser, InviteCard,ReadAdviserDetail,UserLevel,CheckIn,YearEnd
    }

    /**
     * Packs every option into arguments; getLayoutId and parseUrl read them back under the same
     * keys, so a key change here must be mirrored there.
     */
    public static X5WebViewFragment newInstance(H5Bean bean, String showShare, String needRefresh, String titleType, String showTitle, String sourcePage, String sourceModule) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("h5_params", bean);
        bundle.putString("share", showShare);
        bundle.putString("needRefresh", needRefresh);
        bundle.putString("showTitle", showTitle);
        bundle.putString("titleType", titleType);
        bundle.putString("sourcePage", sourcePage);
        bundle.putString("source_module", sourceModule);
        X5WebViewFragment fragment = new X5WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets share to "0", and sets titleType to "1" when showTitle is true and to "2" otherwise.
     * Query flags in the URL still take priority in parseUrl.
     */
    public static X5WebViewFragment newInstance(String url, boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("h5_params", new H5Bean(url));
        bundle.putString("share", "0");
        bundle.putString("titleType", showTitle ? "1" : "2");
        X5WebViewFragment fragment = new X5WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Arguments are parsed here because getLayoutId runs before init, so the flags are already
        // set when init builds the title bar. Both branches return the same layout.
        if (getArguments() != null) {
            mH5Bean = (H5Bean) getArguments().getSerializable("h5_params");
            sourcePage = getArguments().getString("sourcePage");
            sourceModule = getArguments().getString("source_module");
            parseUrl(mH5Bean.getUrl());
        }
        if (TextUtils.isEmpty(showShare)) {
            return R.layout.activity_x5_web_view_no_title;
        } else {
            return R.layout.activity_x5_web_view_no_title;
        }
    }

    /**
     * Resolves each display flag in three steps: query parameter, then argument, then default. For
     * example, a URL ending in "?showNavigation=0" sets titleType to "0", while a URL without it
     * takes the "titleType" argument, or "1" if that is empty too. It is called again at full page
     * progress with the current URL, so a navigated page's flags take effect. A non-http value
     * skips the query step and keeps the earlier values.
     */
    private void parseUrl(String url) {
        if (StringUtils.checkHttp(url)) {
            // The bean keeps the decoded URL, so a percent-encoded link such as
            // "...%3FshowTitle%3D0" exposes its query parameters to the parsing below.
            mH5Bean.setUrl(URLDecoder.decode(url));
            mUrl = mH5Bean.getUrl();
            // Year-summary pages hide the host activity's floating audio window.
            if (mUrl.contains("yearSummary")&&(getLifecycleActivity() instanceof BaseActivity)){
                ((BaseActivity) getLifecycleActivity()).hiddenAudioFloatWindow();
            }
            Uri uri = Uri.parse(URLDecoder.decode(url));
            // For an http URL, each query flag is read even when absent (null). The isEmpty checks
            // below then fall back to the arguments.
            showTitle = uri.getQueryParameter("showTitle");
            titleType = uri.getQueryParameter("showNavigation");
            showShare = uri.getQueryParameter("showShare");
            feedBack = uri.getQueryParameter("feedBack");
            showRule = uri.getQueryParameter("showRule");
        }
        if (TextUtils.isEmpty(showTitle)) {
            showTitle = getArguments().getString("showTitle");
        }
        if (TextUtils.isEmpty(showTitle)) {
            showTitle = "1";
        }
        if (TextUtils.isEmpty(titleType)) {
            titleType = getArguments().getString("titleType");
        }
        if (TextUtils.isEmpty(titleType)) {
            titleType = "1";
        }

        if (TextUtils.isEmpty(showShare)) {
            showShare = getArguments().getString("share");
        }
        // showShare gets no default, so an empty value stays empty and the share icon stays
        // hidden.
        if (TextUtils.isEmpty(showShare)) {
        }

        if (TextUtils.isEmpty(feedBack)) {
            feedBack = getArguments().getString("feedBack");
        }
        if (TextUtils.isEmpty(feedBack)) {
            feedBack = "0";
        }

        if (TextUtils.isEmpty(showRule)) {
            showRule = getArguments().getString("showRule");
        }
        if (TextUtils.isEmpty(showRule)) {
            showRule = "0";
        }
        // needRefresh never comes from the URL, so it is resolved from the argument on the first
        // call and keeps that value afterwards.
        if (TextUtils.isEmpty(needRefresh)) {
            needRefresh = getArguments().getString("needRefresh");
        }
        if (TextUtils.isEmpty(needRefresh)) {
            needRefresh = "0";
        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Each observer below follows the same pattern. It restores the content view, stores the
        // fetched entity in its field, sets shareAction and opens the matching dialog.
        // generatorBill relies on the field and shareAction being set before that dialog asks for
        // a poster.
        CommonViewModelFactory factory = new CommonViewModelFactory();
        commonViewModelKt = factory.create(CommonViewModel.class);
        // Invitation-card parameters are observed with the fragment as owner, not the view
        // lifecycle owner. share2 then treats InviteCard as a poster share.
        commonViewModelKt.getMAllShareParamsLiveData().observe(this, entity -> {
            shareAction = ShareAction.InviteCard;
            invitationCardUrl = entity.getUrl();
            share2();
        });
commonViewModelKt.getAdviserShareList().observe(getViewLifecycleOwner(), new Observer<AdviserShareEntity>() {
    @Override
    public void onChanged(AdviserShareEntity adviserListEntity) {
        if (multiStateLayout != null) {
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
        }
        X5WebViewFragment.this.adviserListEntity = adviserListEntity;
        shareAction = ShareAction.ReadAdviser;
        shareReadAdviserPersonCard();
    }
});

commonViewModelKt.getShareAdviserDetail().observe(getViewLifecycleOwner(), new Observer<AdviserListEntity>() {
    @Override
    public void onChanged(AdviserListEntity adviserListEntity) {
        if (multiStateLayout != null) {
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
        }
        adviserInfoDetail=adviserListEntity;
        shareAction = ShareAction.ReadAdviserDetail;
        shareReadAdviserDetailCard();
    }
});

commonViewModelKt.getShareYearEndDetail().observe(getViewLifecycleOwner(), new Observer<YearEndShareInfo>() {
    @Override
    public void onChanged(YearEndShareInfo yearEndShareInfo) {
        if (multiStateLayout != null) {
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
        }
        X5WebViewFragment.this.yearEndShareInfo=yearEndShareInfo;
        shareAction = ShareAction.YearEnd;
        shareYearEndCard();
    }
});

        // The user-level result reuses shareReadAdviserDetailCard. That method's condition
        // includes UserLevel, so the dialog gets the poster options with the subtitle hidden.
        commonViewModelKt.getUserLevelShareInfo().observe(getViewLifecycleOwner(), userLevelShareInfo -> {
            if (multiStateLayout != null) {
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            }
            X5WebViewFragment.this.userLevelShareInfo = userLevelShareInfo;
            shareAction = ShareAction.UserLevel;
            shareReadAdviserDetailCard();
        });

        // Check-in results also dismiss the loading dialog shown elsewhere before opening the
        // share dialog.
        commonViewModelKt.getCheckInShareInfo().observe(getViewLifecycleOwner(), checkInShareInfo -> {
            LoadingDialog.INSTANCE.dismiss();
            if (multiStateLayout != null) {
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            }
            X5WebViewFragment.this.checkInShareInfo = checkInShareInfo;
            shareAction = ShareAction.CheckIn;
            share2();
        });
        // Any error from the view model only dismisses the loading dialog; the state layout is
        // left unchanged.
        commonViewModelKt.getErrorLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LoadingDialog.INSTANCE.dismiss();
            }
        });

        mWebView = mContentView.findViewById(R.id.webView);
        multiStateLayout = mContentView.findViewById(R.id.multiStateLayout);
        tvWebTitle =  mContentView.findViewById(R.id.tv_web_title);
        ivWebShare = mContentView.findViewById(R.id.iv_web_share);
        ivWebShare.setOnClickListener(this);
        ivWebRule = mContentView.findViewById(R.id.iv_web_rule);
        ivWebRule.setOnClickListener(this);
        ivWebBack = mContentView.findViewById(R.id.iv_web_back);
        ivWebBack.setOnClickListener(this);
        clWebTitle=mContentView.findViewById(R.id.cl_web_title);
        clWebRootLayout=mContentView.findViewById(R.id.cl_web_root_layout);
        clockInBottomView = mContentView.findViewById(R.id.clockInBottomView);
        // The clock-in bar is display-only; the user cannot drag its progress.
        clockInBottomView.setSeekBarEnable(false);
        // Closing the bar passes isClickAudioFloatClose true. With status "0" the user is still
        // asked to confirm, and confirming leaves the page. With any other status the bar just
        // hides and the page stays.
        clockInBottomView.setOnClickCloseListener(() -> {
            clockInLogout(null,true);
            return null;
        });
        // The title bar must be set up before loadUrl, because setTitleColor and
        // setupRightTitleBtn read the flags parsed in getLayoutId.
        intTitle();
        contentView = view;
        if (mH5Bean != null) {
            tvWebTitle.setText(mH5Bean.getTitle());
        }
        // Settings, clients and bridge handlers are all installed before loadUrl, so the first
        // page load already has the bridge available.
        setWebSettings();
        setWebChromeClient();
        setWebViewClient();
        registerHandler();
        // A clock-in success event from the audio player marks success and forwards kid and type
        // to the page. onResume later re-sends it with type "1".
        LiveEventBus.get("audio_sign_in", JSONObject.class).observe(this, dataObject -> {
            try {
                isClockInSuccess = true;
                callHandlerSignSuccess(dataObject.getString("kid"), dataObject.getString("type"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Only a logged-out user needs the login_success observer, which reloads the page once a
        // login succeeds.
        if (!UserManager.newInstance().isLogin()) loginSuccessCallback();
        loadUrl();
        height = ScreenUtils.dp2px(mContext, 50);
        // View.setOnScrollChangeListener exists from API 23. Older devices use the tree observer
        // and read the WebView's scrollY themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        dispenseScrollChange(scrollY);
                    }
                });
        } else {
                mWebView.getViewTreeObserver().addOnScrollChangedListener(
                        () -> dispenseScrollChange(mWebView.getScrollY()));
        }
    }

    /**
     * Shows the loading state and requests the adviser poster list. The result comes back through
     * the getAdviserShareList observer, which opens the dialog.
     */
    private void getReadAdviserPersonCard() {
        if (multiStateLayout != null)
            multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        commonViewModelKt.posterShareList();
    }

    /**
     * Works only in overlay mode, when titleType counts as false. Above the threshold the bar is
     * transparent, and past it the bar is white. For example, with a 150 px threshold, scrolling
     * from 100 to 200 switches the bar to white once, and scrolling back to 100 switches it back
     * to transparent.
     */
    private void dispenseScrollChange(int scrollY) {
        if (StringUtils.isFalse(titleType)) {
            if (scrollY < height) {
                if (!isTransparent) {
                    setTitleColor(true);
                }
            } else {
                if (isTransparent) {
                    setTitleColor(false);
                }
            }
        }
    }

    /**
     * Does nothing until putSignData has set clockInStatus, so the calls from onResume leave the
     * bar alone on pages without clock-in.
     */
    private void setIsClockInSeekBarVisible(boolean isClockInSeekBarVisible) {
        if (clockInStatus == null){
            return;
        }
        if (isClockInSeekBarVisible){
            clockInBottomView.setVisibility(View.VISIBLE);

        } else {
            clockInBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Three title modes. Overlay (false): the content gets no margin and starts under a
     * transparent bar. Stacked (true): the content is pushed down by the bar's height. Any other
     * value: the bar is hidden.
     */
    private void intTitle() {
        if (StringUtils.isFalse(titleType)) {
            ConstraintLayout.LayoutParams  lp = (ConstraintLayout.LayoutParams) multiStateLayout.getLayoutParams();
            lp.setMargins(0,0,0,0);
            multiStateLayout.setLayoutParams(lp);
            setTitleColor(true);
        } else if (StringUtils.isTrue(titleType)) {
            // The bar has no height before its first layout. posting the measurement delays the
            // margin until the bar has been laid out, and later calls reuse the cached height.
            if (stateHeight == 0) {
                clWebTitle.post(() -> {
                    stateHeight =  clWebTitle.getHeight();
                    unFullColumnStatus();
                });
            } else {
                unFullColumnStatus();
            }
        } else {
            clWebTitle.setVisibility(View.GONE);
        }

    }

    private void unFullColumnStatus() {
        // Pushes the content below the bar by its measured height and makes the bar white.
        ConstraintLayout.LayoutParams  lp = (ConstraintLayout.LayoutParams) multiStateLayout.getLayoutParams();
        lp.setMargins(0, stateHeight,0, 0);
        multiStateLayout.setLayoutParams(lp);
        setTitleColor(false);
    }

    /**
     *  color -> true 透明 ,false 白色
     */
    private void setTitleColor(boolean color) {
        // Passing true makes the bar transparent with white icons; false makes it white with black
        // icons. The title is shown only when showTitle is true, except that it is hidden while an
        // overlay bar is transparent. For example, titleType "0" with a transparent bar hides the
        // title until the user scrolls past the threshold.
        clWebTitle.setBackgroundColor(color?Color.TRANSPARENT:Color.WHITE);
        XmlManager.setImageTint(new SoftReference<>(ivWebBack), color?R.color.public_white:R.color.public_black);
        isTransparent = color;
        if (StringUtils.isTrue(showTitle)) {
            if (StringUtils.isFalse(titleType) && color) {
                tvWebTitle.setVisibility(View.INVISIBLE);
            } else {
                tvWebTitle.setVisibility(View.VISIBLE);
            }
        } else {
            tvWebTitle.setVisibility(View.INVISIBLE);
        }
        // setupRightTitleBtn runs before the share check because it may force showShare to "0" for
        // some URLs, which then hides the share icon below.
        setupRightTitleBtn();
        if (StringUtils.isTrue(showShare)) {
            XmlManager.setImageTint(new SoftReference<>(ivWebShare),
                    color?R.color.public_white:R.color.public_black);
            ivWebShare.setVisibility(View.VISIBLE);
        } else {
            ivWebShare.setVisibility(View.GONE);
        }
        if (StringUtils.isTrue(showRule)) {
            XmlManager.setImageTint(new SoftReference<>(ivWebRule),
                    color?R.color.public_white:R.color.public_black);
            ivWebRule.setVisibility(View.VISIBLE);
        } else {
            ivWebRule.setVisibility(View.GONE);
        }
    }

    /**
     * 注册js交互的方法
     */
    private void registerHandler() {
        // DefaultHandler receives bridge messages that name no registered handler.
        mWebView.setDefaultHandler(new DefaultHandler());

        // Answers only when the WebView's current host matches mTrustedHost, the host of the first
        // loaded URL. A page on another host gets no callback at all. appVersion is sent as a
        // string, and deviceId falls back to an empty string when none is stored.
        mWebView.registerHandler(GET_USER_INFO_METHOD, (data, function) -> {
            if (!isTrustedPage()) {
                return;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("token", UserManager.newInstance().getToken());
                object.put("mobile", UserManager.newInstance().getMobile());
                object.put("superVip", UserManager.newInstance().isCheersVip());
                object.put("appVersion", "" + OSUtils.getAppVersionCode(mContext));
                object.put("isLogin", UserManager.newInstance().isLogin());
                object.put("deviceId", (String) SharedPreferencesUtils.get(mContext, "device_id", ""));
                LogUtils.d(TAG, "getUserInfo callback");
                function.onCallBack(object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // An empty target is ignored. While clock-in is active, clockInLogout takes over and
        // either confirms first or jumps after ending clock-in. Otherwise the target is opened
        // directly.
        mWebView.registerHandler(GOTO_NATIVE_METHOD, (data, function) -> {
            LogUtils.d(TAG, "gotoNative data = " + data);
            if (TextUtils.isEmpty(data)) {
                return;
            }
            if (!clockInLogout(data)) {
                activityJump(data);
            }
        });
        mWebView.registerHandler(DO_ACTION_METHOD, (data, function) -> {
            LogUtils.d(TAG, "doAction data = " + data);
            handlerJsCallBack(data, function);
        });

        // Copies every share field with optString, so a missing key becomes an empty string rather
        // than keeping its old value. After a valid payload it sends init data and notification
        // state back, plus first-check-in status only for bizType "102". If parsing fails, all
        // three are still sent. A payload without a "data" object sends nothing.
        mWebView.registerHandler(PUT_SHARE_DATA_METHOD, (data, function) -> {
            LogUtils.d(TAG, "putShareData data = " + data);
            try {
                JSONObject object = (new JSONObject(data)).optJSONObject("data");
                if (object != null) {
                    mH5Bean.setShareDesc(object.optString(DESC));
                    mH5Bean.setShareTitle(object.optString(TITLE));
                    mH5Bean.setShareLink(object.optString(LINK));
                    mH5Bean.setShareImage(object.optString(IMG_URL));

                    mH5Bean.setWxMiniPath(object.optString("wxMiniPath"));
                    mH5Bean.setWxMiniTitle(object.optString("wxMiniTitle"));
                    mH5Bean.setWxMiniPic(object.optString("wxMiniPic"));
                    mH5Bean.setWxMiniDesc(object.optString("wxMiniDesc"));
                    mH5Bean.setWxMiniposter(object.optString("wxMiniposter"));
                    mH5Bean.setBizType(object.optString("bizType"));
                    mH5Bean.setContentId(object.optString("contentId"));
                    mH5Bean.setContentName(object.optString("contentName"));
                    mH5Bean.setBookId(object.optString("bookId"));
                    mH5Bean.setBookName(object.optString("bookName"));
                    mH5Bean.setClock_name(object.optString("clock_name"));
                    mH5Bean.setClock_id(object.optString("clock_id"));
                    callHandler();
                    callHandlerNotify();
                    // getBizType() is compared directly, but after optString above it is never
                    // null.
                    if (mH5Bean.getBizType().equals("102")){
                        callHandlerCheckIn();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callHandler();
                callHandlerNotify();
                callHandlerCheckIn();
            }
        });

        // Starts clock-in mode. It stores status and kid, stops current audio, builds an episode
        // marked as listened from the serial and episode fields, and plays it through the sign-in
        // helper. It then hides the floating audio window and shows the clock-in bar. A missing
        // "data" object changes nothing.
        mWebView.registerHandler(PUT_SIGN_DATA, (data, function) -> {
            LogUtils.d(TAG, "putSignData data = " + data);
            try {
                JSONObject object = (new JSONObject(data)).optJSONObject("data");
                if (object != null) {
                    clockInStatus = object.optString("punchStatus");
                    kid = object.optString("kid");
                    AudioHelper.getInstance(mContext).audioOut(false);
                    EpisodeResp resp = new EpisodeResp();
                    resp.setSerialId(object.optString("serialId"));
                    resp.setSerialName(object.optString("serialName"));
                    resp.setPic(object.optString("serialPic"));
                    resp.setJumpTo(object.optString("serialJumpTo"));
                    resp.setName(object.optString("episodeSubtitle"));
                    resp.setMp3(object.optString("episodeMp3"));
                    resp.setEpisodeId(object.optString("episodeId"));
                    resp.setProductType(object.optString("productType"));
                    resp.setDuration(object.optString("episodeDuration"));
                    resp.setJumpTo(object.optString("serialJumpTo"));
                    resp.setListened("1");
                    resp.setKid(kid);
                    resp.setPunchStatus(clockInStatus);
                    resp.setPunchDecision(object.optString("punchDecision"));
                    resp.setCompletionValues(object.optString("completionValues"));
                    AudioSignInHelper.getInstance(mContext).setAudioAndPlay(resp);
                    if (getLifecycleActivity() instanceof BaseActivity){
                        ((BaseActivity) getLifecycleActivity()).hiddenAudioFloatWindow();
                    }
                    setIsClockInSeekBarVisible(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Registered with an empty body, so the page can call this name without error and nothing
        // happens.
        mWebView.registerHandler("receiveNativeInitData", (data, function) -> {});
    }

    /**
     * Pay links open the pay flow, and the page reloads when a pay_success event carries the same
     * id as the link's "kid" parameter. The observer is bound to the activity lifecycle. Other
     * links are debounced by FastClickUtil and opened with a content source of "专题详情" for bizType
     * "101" and "H5" otherwise.
     */
    private void activityJump(String data) {
        if (data.startsWith("cheers://order/pay")) {
            Uri uri = Uri.parse(data);
            IntentManager.schemeJump(mContext, data);
            LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(getLifecycleActivity(), paySuccessEvent -> {
                if (paySuccessEvent.getId().equals(uri.getQueryParameter("kid"))) {
                    reload();
                }
            });
        } else {
            if (!FastClickUtil.isFastClick()) {
                IntentManager.schemeJump(mContext,data, SensorsManager.newInstance().setContentSourceInfo("101".equals(mH5Bean.getBizType()) ? "专题详情" : "H5", ""));
            }
        }
    }

    private boolean clockInLogout(String data) {
        return  clockInLogout(data,false);
    }

    /**
     * Returns false only when clock-in is not active, which lets the caller continue normally.
     * When it returns true, the caller treats the back or jump as consumed. Status "0" shows a
     * confirm dialog whose positive button always leaves or jumps; any other status leaves at
     * once.
     */
    private boolean clockInLogout(String data,boolean isClickAudioFloatClose) {
        if (TextUtils.isEmpty(clockInStatus)) {
            return false;
        }
        if ("0".equals(clockInStatus)) {
            MultiButtonBean multiButtonBean = new MultiButtonBean(
                    getString(R.string.webview_clock_in_content)
                    , getString(R.string.webview_clock_in_cancel)).setCancel(true).setButtonNumber(2)
                    .setNegativeInfo(getString(R.string.webview_clock_in_continue));
            MultiButtonDialog dialog = new MultiButtonDialog(multiButtonBean, 3);
            dialog.setOnPositiveListener(() -> callHandlerLogout(data,false));
            showMultiButtonDialog(dialog, getString(R.string.webview_clock_in_tag));
        } else {
            callHandlerLogout(data,isClickAudioFloatClose);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The immersive flags are applied again to any custom full-screen view still in the
        // window.
        if (fullScreenLayer != null)  fullScreen(fullScreenLayer);
        // A reload after the notification dialog waits until notifications are actually on.
        // Otherwise needRefresh alone decides whether to reload on every resume.
        if (hasShowDialog && !NotificationsHelper.areNotificationsOff()) {
            reload();
            hasShowDialog = false;
        } else if (StringUtils.isTrue(needRefresh)) {
            reload();
        }
        // Re-sends sign success with type "1", which also sets clockInStatus to "1" so leaving no
        // longer asks for confirmation.
        if (isClockInSuccess) {
            callHandlerSignSuccess(kid, "1");
        }
        setIsClockInSeekBarVisible(true);
        audioOut();
        callHandlerNotify();
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy. Clearing clockInStatus
        // afterwards makes every later clock-in check a no-op.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
        clockInStatus = null;
    }

    /**
     * Stops the current audio only while clock-in is active.
     */
    public void audioOut(){
        if (TextUtils.isEmpty(clockInStatus)) {
            return;
        }
        AudioHelper.getInstance(mContext).audioOut(false);
    }

    private void callHandlerNotify() {
        JSONObject notifyData = new JSONObject();
        try {
            // The page receives "1" when notifications are enabled and "0" when they are off.
            notifyData.put("isNoti", NotificationsHelper.areNotificationsOff() ? "0" : "1");
            mWebView.callHandler(RECEIVE_NATIVE_NOTIFY__METHOD, notifyData.toString(), data -> {

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 原生与js互相交互
     */
    private void callHandlerSignSuccess(String kid, String type) {
        // Type "1" also sets clockInStatus to "1", so a later back press skips the confirm dialog
        // that status "0" would show.
        JSONObject object = new JSONObject();
        try {
            object.put("kid", kid);
            object.put("type", type);
            if (type.equals("1")) {
                clockInStatus = "1";
            }
            mWebView.callHandler(SIGN_SUCCESS, object.toString(), data -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callHandler() {
        try {
            // org.json drops a key whose value is null, so an unset sourcePage or sourceModule is
            // simply absent from the payload.
            JSONObject object = new JSONObject();
            object.put("sourcePage", sourcePage);
            object.put("sourceModule", sourceModule);
            mWebView.callHandler(RECEIVE_NATIVE_INIT_DATA_METHOD, object.toString(), data -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void callHandlerRule() {
        try {
            JSONObject o = new JSONObject();
            // Asks the page to open its rule content; the payload is an empty object.
            mWebView.callHandler(GOTO_RULE_PAGE, o.toString(), data -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callHandlerLogout(String dataString,boolean isClickAudioFloatClose) {
        // Hides the clock-in bar and tells the floating audio window to close. With no target, the
        // page is left, unless the close came from the floating window itself, in which case
        // clockInStatus stays set. With a target, that link is opened and clock-in state is kept.
        setIsClockInSeekBarVisible(false);

        LiveEventBus.get("audio_sign_in_float_close", Boolean.class).post(true);
        if (TextUtils.isEmpty(dataString)) {
            if (!isClickAudioFloatClose){
                clockInStatus = null;
                getLifecycleActivity().onBackPressed();
            }
        } else {
            activityJump(dataString);
        }
    }

    /**
     * Sent at most once per fragment. Both flags are read from preferences keyed by user id and
     * sent as 1 or 0. The first-check-in flag is then stored as false, so a new user gets
     * {"userIsFirstLogin":1,"userClickedNotRemind":0} and every later page gets 0 for the first
     * value.
     */
    private void callHandlerCheckIn(){
        try {
            if(hasNotifyFirstCheckIn){
                return;
            }
            hasNotifyFirstCheckIn =true;
            JSONObject object = new JSONObject();
            boolean userIsFirstLogin = SPStaticUtils.getBoolean(UserManager.newInstance().getUserId()+"-isFirstCheckIn",true);
            boolean userClickedNotRemind = SPStaticUtils.getBoolean(UserManager.newInstance().getUserId()+"-userClickedNotRemind",false);
            object.put("userIsFirstLogin", userIsFirstLogin?1:0);
            object.put("userClickedNotRemind", userClickedNotRemind?1:0);
            mWebView.callHandler(RECEIVE_FIRST_CHECKIN_METHOD, object.toString(), data -> {
            });
            com.blankj.utilcode.util.LogUtils.dTag("checkin","putUserFirstLoginStatus ->"+object.toString());
            SPStaticUtils.put(UserManager.newInstance().getUserId()+"-isFirstCheckIn",false);//入口开头为避免多次回调
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a doAction payload on its actionType string; unknown values fall through without
     * effect. Invalid JSON is logged and ignored. Most branches stop early when the "data" object
     * is missing.
     */
    private void handlerJsCallBack(String data, CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            com.blankj.utilcode.util.LogUtils.d("js param: " + data);
            String actionType = json.optString("actionType");
            //登录
            if (LOGIN_ACTION_TYPE.equals(actionType)) {
                JumpToLogin.jumpToLogin();
            } else if ("4".equals(actionType)) { //添加日历提醒
                // A calendar event is added only when calType is "2"; other values are ignored.
                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData!=null&&jsonData.optString("calType").equals("2")){
                    CalendarReminderUtils.addCalendarEvent(new SoftReference<FragmentActivity>(getLifecycleActivity()), jsonData.optString("title"),jsonData.optString("calBeginTime"),jsonData.optString("calEndTime"));
                }

            } else if ("5".equals(actionType)) { //显示好友分享弹窗

                // Opens a two-choice dialog. "Friends" shares a link card, and "circle" downloads
                // luckShareImg, merges it with a 200 px QR code of luckShareLink and shares the
                // merged bitmap. The circle option does nothing when luckShareImg is empty and
                // shows a toast when offline.
                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData == null) {
                    return;
                }
                String luckShareTitle = jsonData.optString("luckShareTitle");
                String luckShareUrl = jsonData.optString("luckShareUrl");
                String luckSharePic = jsonData.optString("luckSharePic");
                String luckShareDesc = jsonData.optString("luckShareDesc");
                String luckShareLink = jsonData.optString("luckShareLink");
                String luckShareImg = jsonData.optString("luckShareImg");

                ActiveDialog activeDialog = new ActiveDialog(mContext);
                activeDialog.setOnItemClickCallback(new ActiveDialog.OnItemClickCallback() {
                    @Override
                    public void onClickFriendsCallback() {
                        ShareParam param = new ShareParam();
                        param.setShareUrl(luckShareUrl);
                        param.setShareTitle(luckShareTitle);
                        param.setShareConnect(luckShareDesc);
                        param.setShareImgPath(luckSharePic);
                        param.setSharePlatform("weixin");
                        param.setDefaultImgId(R.mipmap.ic_launcher);
                        // mContext is cast to FragmentActivity here, so this branch expects the
                        // fragment to be hosted by one.
                        ShareManager.getInstance().share(new SoftReference<>((FragmentActivity) mContext), param);
                    }

                    @Override
                    public void onClickCircleOfFriendsCallback() {
                        if (!TextUtils.isEmpty(luckShareImg)) {
                            if (NetWorkUtils.isNetworkAvailable(mContext)) {
                                ImageLoaderManager.getInstance().loadBitmap(mContext, luckShareImg, new ImageLoaderManager.BitmapCallBack() {
                                    @Override
                                    public void succeed(Bitmap bitmap) {
                                        Bitmap bitmapQRCode = BitmapUtils.createQRCode(luckShareLink, 200);

                                        Bitmap mergeBitmap = BitmapUtils.mergeBitmap(bitmap, bitmapQRCode);

                                        ShareManager.getInstance().shareBitmap(new SoftReference<>((FragmentActivity) mContext), "weixin_circle", mergeBitmap);
                                    }

                                    @Override
                                    public void fail() {

                                    }
                                });
                            } else {
                                ToastUtils.makeLongText(R.string.network_no_network);
                            }
                        }
                    }
                });
                showMultiButtonDialog(activeDialog, "ActiveDialog");
            } else if ("6".equals(actionType)) { //显示公众号分享弹窗

                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData == null) {
                    return;
                }
                String luckPublicPic = jsonData.optString("luckPublicPic");
                // Errors while creating the QR dialog are caught and dropped.
                try {
                    QrCodeDialog dialog = new QrCodeDialog(mContext, luckPublicPic);
                    showMultiButtonDialog(dialog, "QRDialog");
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }

            } else if ("7".equals(actionType)) { //显示APP下载弹窗

                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData == null) {
                    return;
                }
                String luckAppLink = jsonData.optString("luckAppLink");
                String luckAppPic = jsonData.optString("luckAppPic");

                // The download dialog is shown only when both the link and the picture are
                // non-empty.
                if (!TextUtils.isEmpty(luckAppLink) && !TextUtils.isEmpty(luckAppPic)) {
                    DownLoadAppDialog downLoadAppDialog = new DownLoadAppDialog(mContext, luckAppLink, luckAppPic);
                    showMultiButtonDialog(downLoadAppDialog, "downLoadAppDialog");
                }

            } else if ("8".equals(actionType)) {//预约直播
                // Setting the flag before the dialog opens lets onResume reload the page once the
                // user returns with notifications turned on.
                hasShowDialog = true;
            showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.public_live_notification_prompt, "预约直播"), "notification");

            } else if ("9".equals(actionType)) { //课程收藏刷新

                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData == null) {
                    return;
                }
                String productType = jsonData.optString("productType");

                // Broadcasts the product type so other screens can refresh their collection state.
                LiveEventBus.get("collect", String.class).post(productType);

            } else if ("11".equals(actionType)) { //超级会员弹窗

                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData == null) {
                    return;
                }
                // Copies the price and tip fields as strings into a VipBean for the super-member
                // dialog.
                VipBean bean = new VipBean();
                bean.setShowVipTip(jsonData.optString("showVipTip"));
                bean.setSaveSumPrice(jsonData.optString("saveSumPrice"));
                bean.setSaveVipPrice(jsonData.optString("saveVipPrice"));
                bean.setPrice(jsonData.optString("price"));
                bean.setVipPrice(jsonData.optString("vipPrice"));
                bean.setSaveVipGiftPrice(jsonData.optString("saveVipGiftPrice"));
                bean.setSaveReceivePoint(jsonData.optString("saveReceivePoint"));
                bean.setSaveReceivePointPrice(jsonData.optString("saveReceivePointPrice"));
                bean.setShowVipTipJumpTo(jsonData.optString("showVipTipJumpTo"));

                CommonDialogManager commonDialogManager = new CommonDialogManager();

                commonDialogManager.createBecomeSuperMemberDialog(new SoftReference<>((FragmentActivity) mContext), bean, sourcePage);

            } else if ("12".equals(actionType)) {//保存并分享
                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData == null) {
                    return;
                }
                String title = jsonData.optString("title");
                String imageUrl = jsonData.optString("imageUrl");
                String content = jsonData.optString("content");
                String qr = jsonData.optString("qr");
                String clock_name = jsonData.optString("clock_name");
                String clock_id = jsonData.optString("clock_id");
                CommonDialogManager commonDialogManager = new CommonDialogManager();
                commonDialogManager.createSaveAndShareDialog(new SoftReference<>(getLifecycleActivity()), title, imageUrl, content, qr,clock_name,clock_id);
            } else if ("13".equals(actionType)) { // 通知状态同步，或显示“打开推送”对话框
                // When notifications are on, only the state is synced to the page; when they are
                // off, the prompt to open them is shown.
                if (!NotificationsHelper.areNotificationsOff()) {
                    callHandlerNotify();
                } else {
                    showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.common_notification_msg, mContext.getString(R.string.public_home)), "notification");
                }
            } else if ("14".equals(actionType)) { // 不处理
            } else if ("16".equals(actionType)) { //预约直播拼图
                // Builds a one-off dialog with its own callback, so this share does not use
                // shareAction or generatorBill. The poster layers sharePic as background and
                // wxQrCode as code.
                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData == null) {
                    return;
                }
                String sharePic = jsonData.optString("sharePic");
                String wxQrCode = jsonData.optString("wxQrCode");
                ShareDialog shareDialog = ShareDialog.Companion.newInstance(139);
                shareDialog.setAppointment(true);

                shareDialog.setMCallback(new ShareDialog.Callback() {
                    @Override
                    public void generatorBill(@NonNull Function1<? super ViewGroup, Unit> success) {

                        WebviewAppointmentBillBinding inflate = WebviewAppointmentBillBinding.inflate(X5WebViewFragment.this.getLayoutInflater(), null, false);
                        ImageLoaderManager.getInstance().loadUrl(sharePic, inflate.ivBillBackground);
                        ImageLoaderManager.getInstance().loadUrl(wxQrCode, inflate.wxCode);
                        success.invoke(inflate.getRoot());
                    }

                    @Override
                    public void getUMParam(int shareType, @NonNull Function1<? super UMShareParams, Unit> success) {
                        if (jsonData != null) {
                            UMShareParams params = new UMShareParams();
                            ShareStrategy strategy;
                            strategy = new UrlStrategy();
                            ((UrlStrategy) strategy).setUrl("http://www.baidu.com");
                            params.setStrategy(strategy);
                            success.invoke(params);
                        }
                    }

                });
                shareDialog.show(getChildFragmentManager(), "");
            } else if ("17".equals(actionType)) { // 通知状态同步，或显示“打开推送”对话框
                // Same as actionType 13, plus a short toast when notifications are already on.
                if (!NotificationsHelper.areNotificationsOff()) {
                    callHandlerNotify();
                    ToastUtils.makeShortText("已打开");
                } else {
                    showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.common_reading_notification_msg, mContext.getString(R.string.public_home)), "notification");
                }

            } else if ("18".equals(actionType)) { // h5完成邀请
                // Debounced. Without a cached card URL, the view model fetch leads to the
                // InviteCard observer, which opens the dialog; with one, the dialog opens at once.
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(invitationCardUrl)) {
                        commonViewModelKt.getAllShareParams("12");
                        } else {
                            shareAction = ShareAction.InviteCard;
                            share2();
                        }
                    }
            }
else if("19".equals(actionType)){
    // The adviser list is fetched only once. login_success clears it, so the next request after a
    // login fetches again.
    if (adviserListEntity == null) {
        getReadAdviserPersonCard();
    } else {
        shareAction = ShareAction.ReadAdviser;
        shareReadAdviserPersonCard();
    }

}else if("20".equals(actionType)){
    // Requests the poster detail and reports the share with code 8 when isPush is "1" and with 7
    // otherwise. The result arrives in the getShareAdviserDetail observer.
    if(multiStateLayout!=null)multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
    JSONObject jsonData = json.optJSONObject("data");
    String productId = jsonData.optString("productId");
        String productType = jsonData.optString("productType");
        commonViewModelKt.sharePosterDetail(productId,productType);
        if (jsonData.optString("isPush").equals("1")){
            commonViewModelKt.shareReport(productId,8,productType);
        } else {
            commonViewModelKt.shareReport(productId,7,productType);
        }
    } else if("21".equals(actionType)){
    // Loading state until the user-level observer receives its result and opens the dialog.
    if(multiStateLayout!=null)multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        commonViewModelKt.fetchUserLevelShareInfo();
    } else if("22".equals(actionType)){
    // Replaces the share icon with a text button that opens jumpTo in a new web view screen, with
    // share turned off. An empty jumpTo leaves the title bar unchanged.
    JSONObject jsonData = json.optJSONObject("data");
    String jumpTo = jsonData.optString("jumpTo");
    if (jumpTo == null || jumpTo.isEmpty()){
          return;
         }
    TextView rightBtn = contentView.findViewById(R.id.tv_web_right);
    ivWebShare.setVisibility(View.GONE);
    rightBtn.setVisibility(View.VISIBLE);
          //等级详情
            rightBtn.setText(mContext.getString(R.string.public_user_level_introduce));
            rightBtn.setOnClickListener(v1 -> {
                        ARouter.getInstance().build("/web/web_view_activity").withString("share","0").withSerializable("h5_params",new H5Bean(jumpTo)).navigation();
    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
             }else if("23".equals(actionType)){
    // shareAction is set before the fetch so the observer and generatorBill agree. A cached result
    // is shared at once.
    shareAction = ShareAction.CheckIn;
            if (checkInShareInfo != null) {
        share2();
            } else {
        commonViewModelKt.fetchCheckInShareInfo();
            }
} else if("24".equals(actionType)){
    JSONObject jsonData = json.optJSONObject("data");
    if (jsonData != null) {
        // Stored per user; callHandlerCheckIn sends it back to the page as userClickedNotRemind.
        boolean userClickedNotRemind = jsonData.optInt("userClickedNotRemind") == 1;
        SPStaticUtils.put(UserManager.newInstance().getUserId()+"-userClickedNotRemind",userClickedNotRemind);
        }
    }else if("25".equals(actionType)){//年终回顾
    // The year-end data is fetched once, and later requests reuse it.
    if(yearEndShareInfo == null) {
        if (multiStateLayout != null)
            multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        commonViewModelKt.yearEnd();
    }else{
        shareYearEndCard();
    }
}else if("26".equals(actionType)){
    LogUtils.e(TAG,  " data = " + data);
}

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Delays further clicks on the same view, as set up by XmlManager.
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
        if (view.getId() == R.id.iv_web_back) {
            getLifecycleActivity().onBackPressed();
        } else if (view.getId() == R.id.iv_web_share) {
            // The share icon's behaviour depends on mUrl. A check-in URL fetches or reuses the
            // check-in poster data and keeps the current shareAction. A year-summary URL opens the
            // year-end dialog. Any other URL shares the page's own content with shareAction
            // cleared.
            if (mUrl.endsWith("/checkin")) {
              if (checkInShareInfo == null) {
                  commonViewModelKt.fetchCheckInShareInfo();
              } else {
                  share2();
              }
            } else if(mUrl.contains("yearSummary")){
                shareAction = null;
                shareYearEnd();
            } else {
                shareAction = null;
                share2();
            }
        } else if (view.getId() == R.id.iv_web_rule) {
            callHandlerRule();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the poster view for the open dialog and passes it to success. A poster action is used
     * only when its data is present; otherwise the bizType checks below decide. For example,
     * ReadAdviser with no adviser list falls through to the vip-day or subject poster.
     */
    @Override
    public void generatorBill(@NonNull Function1<? super ViewGroup, Unit> success) {
        if(mH5Bean == null) return;
        if (shareAction == X5WebViewFragment.ShareAction.ReadAdviser && adviserListEntity != null){
            MultiPosterView multiPosterView = new MultiPosterView(getContext());
            multiPosterView.showAdviserPoster(adviserListEntity,success);
        }else
        if (shareAction == X5WebViewFragment.ShareAction.InviteCard) {
            WebviewViewBillShareInvitationCardBinding invitationCardBinding = WebviewViewBillShareInvitationCardBinding.inflate(getLayoutInflater(), null, false);
            invitationCardBinding.tvName.setText(StringUtils.getMaxNikeName(UserManager.newInstance().getNickname()));
            ImageLoaderManager.getInstance().loadHttpCircle(UserManager.newInstance().getUserAvatar(), invitationCardBinding.ivAvatar, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            ImageLoaderManager.getInstance().loadUrl(invitationCardUrl, invitationCardBinding.ivQr);
            com.blankj.utilcode.util.LogUtils.e("ivQr: " + invitationCardUrl);
            success.invoke(invitationCardBinding.getRoot());
       }else if (shareAction  == X5WebViewFragment.ShareAction.ReadAdviserDetail && adviserInfoDetail != null) {
            // Only the first adviser in the list is drawn, and an empty list produces no poster
            // and no success call.
            ArrayList<AdviserInfo> adviserInfoList = adviserInfoDetail.getShareAdviserInfoList();
            if (adviserInfoList != null && adviserInfoList.size() > 0) {
                AdviserDetailPosterView adviserDetailPosterView = new AdviserDetailPosterView(getContext());
                adviserDetailPosterView.show(adviserInfoList.get(0),success);
            }
        }else if (shareAction == X5WebViewFragment.ShareAction.UserLevel && userLevelShareInfo != null) {
            UserLevelPosterView posterView = new UserLevelPosterView(getContext());
            posterView.show(userLevelShareInfo,success);
        }else if (shareAction == X5WebViewFragment.ShareAction.CheckIn && checkInShareInfo != null) {
            CheckInPosterView posterView = new CheckInPosterView(getContext());
            posterView.show(checkInShareInfo,success);
        }else if (shareAction == X5WebViewFragment.ShareAction.YearEnd && yearEndShareInfo != null) {
            YearEndPosterView posterView = new YearEndPosterView(getContext());
            posterView.show(yearEndShareInfo,success);
        } else if ("164".equals(mH5Bean.getBizType())) {
            WebviewViewBillShareVipdayBinding bill = WebviewViewBillShareVipdayBinding.inflate(getLayoutInflater(), null, false);
            ImageLoaderManager.getInstance().loadUrl(mH5Bean.getWxMiniposter(),bill.ivCover);
            success.invoke(bill.getRoot());
        } else {
            WebviewViewBillShareSubjectBinding  bill = WebviewViewBillShareSubjectBinding.inflate(getLayoutInflater(), null, false);
            // Title falls back from share title to page title to empty text, and the description
            // falls back to the default slogan.
            String mTitle = TextUtils.isEmpty(mH5Bean.getShareTitle()) ? TextUtils.isEmpty(mH5Bean.getTitle()) ? "" : mH5Bean.getTitle() : mH5Bean.getShareTitle();
            String mDesc = TextUtils.isEmpty(mH5Bean.getShareDesc()) ? getString(R.string.public_cheers_slogan) : mH5Bean.getShareDesc();
            String mWxMiniPic = mH5Bean.getWxMiniPic();
            // Without a share link from the page, the QR code encodes the last http URL the
            // WebView visited.
            String mShareLink = TextUtils.isEmpty(mH5Bean.getShareLink()) ? mCurUrl : mH5Bean.getShareLink();
            bill.tvTitle.setText(mTitle);
            bill.tvDesc.setText(mDesc);
            ImageLoaderManager.getInstance().loadUrl(mWxMiniPic,bill.ivCover);
            Bitmap bitmap = BitmapUtils.createQRCode(mShareLink, 0, UIUtils.getDp(60),true);
            bill.ivCode.setImageBitmap(bitmap);
            success.invoke(bill.getRoot());
            // success.invoke has already attached the root to the dialog's container, so its
            // layout params exist. Width is fixed at 298dp, and after layout the post centres the
            // poster. For example, a 1000 px tall parent and an 800 px poster give translationY
            // 100.
            ViewGroup.LayoutParams layoutParams = bill.getRoot().getLayoutParams();
            layoutParams.width = ConvertUtils.dp2px(298);
            bill.getRoot().setLayoutParams(layoutParams);
            bill.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup viewGroup = (ViewGroup) bill.getRoot().getParent();
                    int overTop = viewGroup.getMeasuredHeight() - bill.getRoot().getMeasuredHeight();
                    bill.getRoot().setTranslationY(overTop / 2f);
                    bill.getRoot().setTranslationX((viewGroup.getMeasuredWidth() - bill.getRoot().getMeasuredWidth()) / 2f);
                }
            });
        }
    }

    /**
     * Resolves share parameters inside the ConfigManager callback and returns nothing if no
     * manager is supplied. bizTypes "102", "103" and "104" share as a mini program, using the
     * page's wxMini fields and the configured customer-service key; all others share a URL. The
     * buried point is attached only when bizType is non-empty.
     */
    @Override
    public void getUMParam(int shareType, @NonNull Function1<? super UMShareParams, Unit> success) {
        if(mH5Bean == null) return;
        ConfigManager.Companion.newInstance(manager -> {
            if (manager == null) return null;
            ShareStrategy strategy;
            String mTitle;
            // Title priority is the fixed vip title for "164", otherwise the share title,
            // otherwise the page title or empty text.
            if("164".equals(mH5Bean.getBizType())){
                mTitle = getString(R.string.public_cheers_vip_title);
            }else if(TextUtils.isEmpty(mH5Bean.getShareTitle())){
                mTitle = TextUtils.isEmpty(mH5Bean.getTitle()) ? "" : mH5Bean.getTitle();
            }else{
                mTitle = mH5Bean.getShareTitle();
            }
            String mShareLink;
            if(TextUtils.isEmpty(mH5Bean.getShareLink())) mShareLink = mCurUrl;
            else  mShareLink = mH5Bean.getShareLink();
            String mDesc;
            // Description priority is the page's own description, then a fixed text for "164" or
            // "104", then the general slogan.
            if (!TextUtils.isEmpty(mH5Bean.getShareDesc())) mDesc = mH5Bean.getShareDesc();
            else if ("164".equals(mH5Bean.getBizType())) mDesc = getString(R.string.public_cheers_vip_slogan);
            else if ("104".equals(mH5Bean.getBizType())) mDesc = getString(R.string.public_cheers_test_desc);
            else mDesc = getString(R.string.public_cheers_slogan);
            UMShareParams params = new UMShareParams();
            if ("102".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType()) || "104".equals(mH5Bean.getBizType())) {
                strategy = new WXMinStrategy();
                ((WXMinStrategy) strategy).setUrl(mShareLink);
                ((WXMinStrategy) strategy).setPath(mH5Bean.getWxMiniPath());
                ((WXMinStrategy) strategy).setThumbUrl(mH5Bean.getWxMiniPic());
                ((WXMinStrategy) strategy).setUserName(manager.getWxappCustomerServiceKey());
                // A mini-program share prefers wxMiniTitle, so "103" with an empty wxMiniTitle
                // uses the title resolved above.
                params.setTitle(TextUtils.isEmpty(mH5Bean.getWxMiniTitle()) ? mTitle : mH5Bean.getWxMiniTitle());
            } else {
                strategy = new UrlStrategy();
                ((UrlStrategy) strategy).setUrl(mShareLink);
                params.setTitle(mTitle);
            }
            // Year-summary pages replace title, thumbnail bitmap and description with fixed
            // values, whatever the page sent.
            if (mUrl.contains("yearSummary")){
                params.setTitle("2022年度学习报告");
                params.setThumb(BitmapFactory.decodeResource(getLifecycleActivity().getResources(),R.mipmap.year_end_thumb));
                mDesc = "快来回顾与渭府相伴走过的日与夜吧";
            }
            params.setStrategy(strategy);
            params.setDescription(mDesc);
            params.setThumbUrl(mH5Bean.getShareImage());
            ShareBuriedPoint param = new ShareBuriedPoint();
            param.setShareContentName(mH5Bean.getTitle());
            param.setContentId(mH5Bean.getBookId());
            param.setContentName(mH5Bean.getBookName());
            param.setShareContentId(mH5Bean.getContentId());
            if (!TextUtils.isEmpty(mH5Bean.getBizType())) {
                getBelongPage(mH5Bean.getBizType(), param);
                params.setShareBuriedPoint(param);
            }
            success.invoke(params);
            return null;
        });
    }

    /**
     * Opens a dialog with a fixed type and this fragment as callback. The caller clears
     * shareAction, so generatorBill falls back to the bizType posters.
     */
    private void shareYearEnd() {
        if (mH5Bean != null) {
            com.blankj.utilcode.util.LogUtils.dTag("webview","分享json: "+ GsonUtils.toJson(mH5Bean));
        }
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(7);
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name())&&!TextUtils.isEmpty(mH5Bean.getClock_id())){//日历节目打点分享
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(),mH5Bean.getClock_id(),getString(R.string.public_live_link_share),"","0");
        }
    }

    /**
     * Chooses the dialog type. Poster actions (InviteCard, UserLevel, CheckIn) keep 143 with the
     * subtitle hidden. Otherwise "104", "103" and "164" give 135, "107" gives 7, "101" keeps 143,
     * and anything else gives 131. "101", "103", "104" and "164" are then passed through realType.
     * For example, "104" gives realType(135), and "107" stays 7.
     */
    private void share2() {
        if (mH5Bean != null) {
            com.blankj.utilcode.util.LogUtils.dTag("webview","分享json: "+ GsonUtils.toJson(mH5Bean));
        }
        int mType = 143;
        if (shareAction != X5WebViewFragment.ShareAction.InviteCard && shareAction != X5WebViewFragment.ShareAction.UserLevel && shareAction != X5WebViewFragment.ShareAction.CheckIn) {
            if (!"101".equals(mH5Bean.getBizType())) {
                if ("104".equals(mH5Bean.getBizType())|| "103".equals(mH5Bean.getBizType())|| "164".equals(mH5Bean.getBizType())) {
                    mType = 135;
                } else if ("107".equals(mH5Bean.getBizType())) {
                    mType = 7;
                } else {
                    mType = 131;
                }
            }
            if ("101".equals(mH5Bean.getBizType()) || "164".equals(mH5Bean.getBizType()) || "104".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType())) {
                mType = ShareDialog.Companion.realType(mType);
            }
        }
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(mType);
        if (shareAction == X5WebViewFragment.ShareAction.InviteCard || shareAction == X5WebViewFragment.ShareAction.UserLevel || shareAction == X5WebViewFragment.ShareAction.CheckIn) {
            shareDialog.setAppointment(true);
            //隐藏图片下面负标题
            shareDialog.setShareTitle("", false);
        }
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");

        if (!TextUtils.isEmpty(mH5Bean.getClock_name())&&!TextUtils.isEmpty(mH5Bean.getClock_id())){//日历节目打点分享
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(),mH5Bean.getClock_id(),getString(R.string.public_live_link_share),"","0");
        }

        //分享上报
        if ("104".equals(mH5Bean.getBizType())){
            // Share reports are sent only for bizType "104" (code 6) and "101" (code 9).
            commonViewModelKt.shareReport(mH5Bean.getContentId(),6);
        }else if("101".equals(mH5Bean.getBizType())){
            commonViewModelKt.shareReport(mH5Bean.getContentId(),9);
        }

    }
    private void shareYearEndCard() {
        // Always a poster dialog with the fixed type 143 and the subtitle hidden; generatorBill
        // then draws the year-end poster.
        int mType = 143;
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(mType);
        shareDialog.setAppointment(true);
        //隐藏图片下面负标题
        shareDialog.setShareTitle("", false);
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");

        if (!TextUtils.isEmpty(mH5Bean.getClock_name())&&!TextUtils.isEmpty(mH5Bean.getClock_id())){//日历节目打点分享
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(),mH5Bean.getClock_id(),getString(R.string.public_live_link_share),"","0");
        }
    }
    private void shareReadAdviserDetailCard(){
        // Shared by the adviser-detail and user-level flows. The poster options apply only when
        // shareAction is ReadAdviserDetail, UserLevel or CheckIn.
        int mType = 143;
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(mType);
        if (shareAction == X5WebViewFragment.ShareAction.ReadAdviserDetail || shareAction == X5WebViewFragment.ShareAction.UserLevel || shareAction == X5WebViewFragment.ShareAction.CheckIn) {
            shareDialog.setAppointment(true);
            //隐藏图片下面负标题
            shareDialog.setShareTitle("", false);
        }
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");

        if (!TextUtils.isEmpty(mH5Bean.getClock_name())&&!TextUtils.isEmpty(mH5Bean.getClock_id())){//日历节目打点分享
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(),mH5Bean.getClock_id(),getString(R.string.public_live_link_share),"","0");
        }

    }
    private void shareReadAdviserPersonCard() {
        // Same type mapping as share2 except that "164" is left out of the 135 group. Outside the
        // ReadAdviser action, "164" therefore stays 143 and is then passed through realType(143).
        // With ReadAdviser the dialog keeps 143 with poster options.
        int mType = 143;
        if (shareAction != X5WebViewFragment.ShareAction.ReadAdviser) {
            if (!"101".equals(mH5Bean.getBizType())&& !"164".equals(mH5Bean.getBizType())) {
                if ("104".equals(mH5Bean.getBizType())|| "103".equals(mH5Bean.getBizType())) {
                    mType = 135;
                } else if ("107".equals(mH5Bean.getBizType())) {
                    mType = 7;
                } else {
                    mType = 131;
                }
            }
            if ("101".equals(mH5Bean.getBizType()) || "164".equals(mH5Bean.getBizType()) || "104".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType())) {
                mType = ShareDialog.Companion.realType(mType);
            }
        }
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(mType);
        if (shareAction == X5WebViewFragment.ShareAction.ReadAdviser) {
            shareDialog.setAppointment(true);
            //隐藏图片下面负标题
            shareDialog.setShareTitle("", false);
        }
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");

        if (!TextUtils.isEmpty(mH5Bean.getClock_name())&&!TextUtils.isEmpty(mH5Bean.getClock_id())){//日历节目打点分享
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(),mH5Bean.getClock_id(),getString(R.string.public_live_link_share),"","0");
        }

    }

    /**
     * Reads readAdviserPersonCard, which must be set before calling, and returns null when it has
     * no commission data. Counts get a unit suffix, for example 12 becomes "12人", styled by
     * createColorText. Each recommended product fills one of six slots in order, and its tag is
     * hidden when it has no product type.
     */
    private WebviewViewBillShareReadadviserPersonCardBinding generateReadAdviserPersonCard() {
        CommissionShareRes commissionShareRes = readAdviserPersonCard.getCommissionShareRes();
        if (commissionShareRes == null) return null;
        WebviewViewBillShareReadadviserPersonCardBinding dataBinding = WebviewViewBillShareReadadviserPersonCardBinding.inflate(getLayoutInflater(), null, false);
        ImageLoaderManager.getInstance().loadHttpCircleBorder(commissionShareRes.getAvater(),  dataBinding.tvUserAvatar,
                R.mipmap.public_default_vertical,  R.mipmap.public_default_vertical,ScreenUtils.dp2px(requireContext(),2),"#ffffff");
        dataBinding.tvNickName.setText(commissionShareRes.getNickname());
        String influenceCount = commissionShareRes.getInfluenceCount() + "人";
        String registerDateCount = commissionShareRes.getRegisterDateCount() + "天";
        try {
            int index = influenceCount.indexOf("人");
            dataBinding.tvInflute.setText(createColorText(influenceCount, 0, index));
            dataBinding.tvInflute.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            int index2 = registerDateCount.indexOf("天");
            dataBinding.tvDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            dataBinding.tvDate.setText(createColorText(registerDateCount, 0,index2));
        } catch (Exception e){
            dataBinding.tvInflute.setText(influenceCount);
            dataBinding.tvDate.setText(registerDateCount);
        }

        ArrayList<View> views = new ArrayList<>();
        views.add(dataBinding.recommandGoods1);
        views.add(dataBinding.recommandGoods2);
        views.add(dataBinding.recommandGoods3);
        views.add(dataBinding.recommandGoods4);
        views.add(dataBinding.recommandGoods5);
        views.add(dataBinding.recommandGoods6);
        for (int i=0;i<commissionShareRes.getRecommendProducts().size();i++){
            ImageLoaderManager.getInstance().loadHttpRounded(commissionShareRes.getRecommendProducts().get(i).getPic(),
                    views.get(i).findViewById(R.id.ivGoodsPic), R.mipmap.default_horizontal_big,
                    R.mipmap.default_horizontal_big, ScreenUtils.dp2px(mContext, 4));
            ((TextView)views.get(i).findViewById(R.id.tvGoodsName)).setText(commissionShareRes.getRecommendProducts().get(i).getName());
            TextView tv = views.get(i).findViewById(R.id.tvProductTag);
            String type = commissionShareRes.getRecommendProducts().get(i).getProductType();
            if (TextUtils.isEmpty(type)){
                tv.setVisibility(View.GONE);
            }else {
                tv.setVisibility(View.VISIBLE);
                tv.setText(ProductManager.newInstance().getProductName(type));
            }
        }
        // The card's footer QR code encodes the card's URL.
        dataBinding.billFooter.setQRCode(readAdviserPersonCard.getUrl(), false);
        return dataBinding;
    }


    /**
     * Maps a bizType to the page and share-type labels used for tracking. An unlisted bizType
     * leaves both fields unchanged.
     */
    private void getBelongPage(String bizType, ShareParam param) {
        switch (bizType) {
            case "8888":
                param.setBelongPage(mContext.getString(R.string.public_live_appointment));
                param.setShareTypes(mContext.getString(R.string.public_live_broad_share));
                break;
            case "101":
                param.setBelongPage(mContext.getString(R.string.public_topic_page));
                param.setShareTypes(mContext.getString(R.string.public_topic_page_share));
                break;
            case "102":
                param.setBelongPage(mContext.getString(R.string.public_sign));
                param.setShareTypes(mContext.getString(R.string.public_sign_share));
                break;
            case "103":
                param.setBelongPage(mContext.getString(R.string.public_extended_reading_page));
                param.setShareTypes(mContext.getString(R.string.public_extended_reading_page_share));
                break;
            case "104":
                param.setBelongPage(mContext.getString(R.string.public_test_share));
                param.setShareTypes(mContext.getString(R.string.click_share_btn));
                break;
            case "105":
                param.setBelongPage(mContext.getString(R.string.public_material_library));
                param.setShareTypes(mContext.getString(R.string.public_material_library_share));
                break;
            case "164":
                param.setBelongPage(mContext.getString(R.string.public_vip));
                param.setShareTypes(mContext.getString(R.string.public_vip_share));
                break;
            case "9999":
                param.setBelongPage(mContext.getString(R.string.public_vip_day_warm));
                param.setShareTypes(mContext.getString(R.string.public_vip_share));
                break;

        }
    }

    /**
     * Same mapping as the ShareParam overload, for the ShareBuriedPoint that getUMParam attaches.
     */
    private void getBelongPage(String bizType, ShareBuriedPoint param) {
        switch (bizType) {
            case "8888":
                param.setBelongPage(mContext.getString(R.string.public_live_appointment));
                param.setShareTypes(mContext.getString(R.string.public_live_broad_share));
                break;
            case "101":
                param.setBelongPage(mContext.getString(R.string.public_topic_page));
                param.setShareTypes(mContext.getString(R.string.public_topic_page_share));
                break;
            case "102":
                param.setBelongPage(mContext.getString(R.string.public_sign));
                param.setShareTypes(mContext.getString(R.string.public_sign_share));
                break;
            case "103":
                param.setBelongPage(mContext.getString(R.string.public_extended_reading_page));
                param.setShareTypes(mContext.getString(R.string.public_extended_reading_page_share));
                break;
            case "104":
                param.setBelongPage(mContext.getString(R.string.public_test_share));
                param.setShareTypes(mContext.getString(R.string.click_share_btn));
                break;
            case "105":
                param.setBelongPage(mContext.getString(R.string.public_material_library));
                param.setShareTypes(mContext.getString(R.string.public_material_library_share));
                break;
            case "164":
                param.setBelongPage(mContext.getString(R.string.public_vip));
                param.setShareTypes(mContext.getString(R.string.public_vip_share));
                break;
            case "9999":
                param.setBelongPage(mContext.getString(R.string.public_vip_day_warm));
                param.setShareTypes(mContext.getString(R.string.public_vip_share));
                break;

        }
    }

    private void reload() {
        if (mWebView != null) mWebView.reload();
    }

    /**
     * Reloads only when the event carries true, but clears the cached adviser data on any event so
     * the next poster share fetches fresh data.
     */
    private void loginSuccessCallback() {
        LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) reload();
            readAdviserPersonCard = null;
            adviserListEntity=null;
        });
    }

    private void setWebViewClient() {
        // Extends the bridge's client, so every override calls super first to keep the bridge's
        // own handling.
        mWebView.setWebViewClient(new X5BridgeWebViewClient(mWebView) {

            /**
             * 页面加载完好调用
             * @param webView
             * @param s
             */
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtils.d("onPageFinished === " + s);
                // After a connection error, the error view stays in place and the flag is
                // consumed, so a later successful load shows content.
                if (isNetError) {
                    isNetError = false;
                    return;
                }
                if (multiStateLayout != null) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                }
            }

            /**
             * 拦截部分第三方脚本请求，返回空脚本
             * @param webView
             * @param webResourceRequest
             * @return
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Requests to the listed script hosts get an empty JavaScript response with a null
                // body, which stops those scripts from loading. Every other request uses the
                // default handling.
                if (AppHelper.Companion.isDebug()){
                    LogUtils.i("request === "+webResourceRequest.getUrl());
                }
                String url = webResourceRequest.getUrl().toString();
                if (url.startsWith("https://experiment.appadhoc.com") ||
                        url.startsWith("https://sdk.appadhoc.com")) {
                    WebResourceResponse response = new WebResourceResponse(
                            "text/javascript", "UTF-8", null);
                    return response;
                } else if (url.startsWith("https://res.cdn.openinstall.io")) {
                    return new WebResourceResponse("text/javascript", "UTF-8",
                            null);
                } else {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            }
            /**
             * 处理scheme
             * @param webView
             * @param s
             * @return
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Tracks the last http(s) navigation for share fallbacks. Links with the app's
                // custom scheme are opened natively and return true, so the WebView never tries to
                // load them.
                if (s.startsWith("http")) {
                    mCurUrl = s;
                }
                if (!TextUtils.isEmpty(s) && s.startsWith("cheers://")) {
                    IntentManager.schemeJump(mContext, s, SensorsManager.newInstance().setContentSourceInfo("101".equals(mH5Bean.getBizType()) ? "专题详情" : "H5", ""));
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, s);
            }

            /**
             * 页面开始加载时调用
             * @param webView
             * @param s
             * @param bitmap
             */
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Each page start shows the loading state until onPageFinished or onReceivedError
                // replaces it.
                if (multiStateLayout != null) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                }
            }

            /**
             * 加载页面出现错误时调用
             * @param view
             * @param errorCode
             * @param description
             * @param failingUrl
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (multiStateLayout == null) {
                    return;
                }
                // Only these two connection failures show the network-error view, which also sets
                // isNetError; every other error shows the generic error view.
                if ("net::ERR_INTERNET_DISCONNECTED".equals(description) || "net::ERR_PROXY_CONNECTION_FAILED".equals(description)) {
                    isNetError = true;
                    multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
                } else {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }
        });
    }

    private void setWebSettings() {
        // JavaScript must be on for the bridge. The rest of the configuration comes from
        // WebViewManager, with the app cache directory as storage. The searchBoxJavaBridge_
        // interface is removed from the page.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebViewManager.newInstance().configX5Settings(settings, getLifecycleActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    private void loadUrl() {

        // The retry action of the error views reloads the current page.
        multiStateLayout.setClickListener(() -> {
            mWebView.reload();
        });

        mUrl = mH5Bean.getUrl();
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }

        // A value that is neither an http URL nor HTML is treated as a relative path under the
        // base URL and gets 10dp side margins. HTML content skips this step and is loaded as a
        // document by setLinkUrl.
        if (!StringUtils.checkHttp(mUrl) && !checkHtml(mUrl)) {
            mUrl = WebApplication.getBaseUrl() + mUrl;
            int padding = ScreenUtils.dp2px(mContext, 10);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
            lp.setMargins(padding, 0, padding, 0);
            mWebView.setLayoutParams(lp);
        }
        LogUtils.d(TAG, "url = " + mUrl);
        mCurUrl = mUrl;
        // The host is recorded once, from the URL actually loaded. For HTML content the host is
        // null, so isTrustedPage never matches and getUserInfo never answers.
        mTrustedHost = Uri.parse(mUrl).getHost();
        setLinkUrl(mCurUrl);
        setupRightTitleBtn();
    }

    /**
     * Compares the WebView's current host with mTrustedHost, ignoring case. A null URL or host on
     * either side counts as no match.
     */
    private boolean isTrustedPage() {
        String url = mWebView.getUrl();
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(mTrustedHost);
    }

    /**
     * 设置标题右边要显示的按钮类型，反馈等
     */
    private void setupRightTitleBtn() {
        // Adjusts the right side of the title bar by mUrl. A recharge-FAQ ending swaps the share
        // icon for a feedback button, an invite ending hides both, and a member-grade URL hides
        // only the share icon. Each case also sets showShare to "0" so later setTitleColor calls
        // keep the icon hidden.
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mUrl.endsWith(mContext.getString(R.string.public_recharge_common_problems))) {
            TextView rightBtn = contentView.findViewById(R.id.tv_web_right);
            ivWebShare.setVisibility(View.GONE);
            showShare = "0";
            rightBtn.setVisibility(View.VISIBLE);
            //反馈
            rightBtn.setText(mContext.getString(R.string.public_feed_back));
            rightBtn.setOnClickListener(v1 -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v1));
                ARouter.getInstance().build("/mine/feedback_activity").navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        } else if (mUrl.endsWith("readAdvisor/invite")) {
            ivWebShare.setVisibility(View.GONE);
            showShare = "0";
            TextView rightBtn = contentView.findViewById(R.id.tv_web_right);
            rightBtn.setVisibility(View.GONE);
        } else if (mUrl.contains("ucenter/memberGrade")) {
            showShare = "0";
            ivWebShare.setVisibility(View.GONE);
        }
    }

    /**
     * 判断字符串是否包含html标签
     *
     * @param htmlStr
     * @return
     */
    public boolean checkHtml(String htmlStr) {
        // Matches any string containing a tag-like "<...>" anywhere, across line breaks because of
        // DOTALL. For example "<p>hi</p>" and "a <b> c" match, while "path/page" does not.
        java.util.regex.Pattern p_html;
        java.util.regex.Matcher m_html;
        String regEx_html = ".*\\<[^>]+>.*";
        p_html = Pattern.compile(regEx_html, Pattern.DOTALL);
        m_html = p_html.matcher(htmlStr);
        return m_html.matches();
    }

    public void setLinkUrl(String url) {
        // Any value starting with "http" is loaded as a URL; anything else is treated as an HTML
        // body. The JSHookAop call repeats the load for the analytics hook.
        if (url.startsWith("https") || url.startsWith("http")) {
            mWebView.loadUrl(url);
            JSHookAop.loadUrl(mWebView, url);
        } else {
            setLinkData(url);
        }
    }

    public void setLinkData(String url) {
        // Wraps the body in a full document and loads it as UTF-8 HTML, doing nothing once the
        // WebView is gone.
        if (mWebView == null) {
            return;
        }
        String data = getHtmlData(url);
        mWebView.loadData(data, "text/html; charset=UTF-8", null);
        JSHookAop.loadData(mWebView, data, "text/html; charset=UTF-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport blocks user zoom, images are scaled to full width, and all default margins
        // are removed.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }


    private void setWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                LogUtils.i(TAG, "onReceivedTitle: ----- " + s);
                setWebTitleInfo(s);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At full progress the flags are parsed again from the page's current URL and the
                // title bar is rebuilt, so flags in a navigated page's query string apply.
                if (newProgress == 100) {
                    parseUrl(view.getUrl());
                    intTitle();
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // The custom view, typically full-screen video, is added straight to the
                // activity's window and made immersive. It is remembered so onHideCustomView can
                // remove it and onResume can reapply the flags.
                WindowManager windowManager = getLifecycleActivity().getWindowManager();
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION);
                windowManager.addView(view, params);
                fullScreen(view);
                fullScreenLayer = view;
            }

            @Override
            public void onHideCustomView() {
                // removeViewImmediate removes the view at once, and clearing the field stops
                // onResume from touching a detached view.
                getLifecycleActivity().getWindowManager().removeViewImmediate(fullScreenLayer);
                fullScreenLayer = null;
            }
        });
    }

    private void setWebTitleInfo(String callTitle) {
        // Ignores empty titles, the browser's no-network title and titles that look like URLs. A
        // title containing the host of mUrl clears the title instead of showing it.
        if (TextUtils.isEmpty(callTitle) || NO_NET_TITLE.equals(callTitle)) {
            return;
        }
        if (StringUtils.checkHttp(callTitle)) {
            return;
        }

        if (callTitle.contains(StringUtils.getHost(mUrl))) {
            try {
                mH5Bean.setTitle("");
                tvWebTitle.setText("");
            } catch (Exception e) {
                e.getMessage();
            }
            return;
        }

        try {
            mH5Bean.setTitle(callTitle);
            if (tvWebTitle != null) {
                // This title asks the host activity to add bottom space. The cast expects a
                // WebViewActivity, and errors are swallowed by the catch below.
                if (callTitle.equals("新人礼包")) {
                    ((WebViewActivity) requireActivity()).setBottomSpace();
                }
                tvWebTitle.setText(callTitle);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Handles a back press for the host. Active clock-in consumes it first, then the WebView's own
     * history; false means the host should handle back itself.
     */
    public boolean canGoBack() {
        if (clockInLogout(null)) {
            return true;
        }
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * 全屏沉浸式显示
     */
    private void fullScreen(View view) {
        // Hides the status and navigation bars and uses sticky immersive mode, so swiped-in bars
        // hide again on their own.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The colour span covers the whole string from start, while the 1.76x size span covers only
     * start to end. For "12人" with end 2, the number and the suffix are coloured and only "12" is
     * enlarged. Invalid indices return the plain string.
     */
    private CharSequence createColorText(String str, int start, int end) {
        try {
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFEBCA"));
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.76f);
            spannableString.setSpan(colorSpan, start, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } catch (Exception e){
            return str;
        }
    }
}
