/*
 * Hosts a JsBridge WebView page and wires it to native features: login, sharing, clock-in audio,
 * notifications, dialogs and navigation. getLayoutId reads the H5Bean and the display flags from
 * the arguments, and the query string can override them. init then registers the view-model
 * observers, the title bar, the WebView clients and the bridge handlers, and loads the URL last.
 * Page calls arrive through gotoNative, putShareData, putSignData and doAction, and doAction
 * dispatches on actionType. Share requests set shareAction, fetch poster data if none is cached,
 * and open a ShareDialog that calls back into generatorBill and getUMParam. clockInStatus, set by
 * putSignData, decides whether back, close and jump requests first leave clock-in mode.
 */
package com.evdetix.lib_webview.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.app.ReportUseTimeHelper;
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
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.activity.BaseActivity;
import com.evdetix.lib_base.ext.UIUtils;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_base.help.AppHelper;
import com.evdetix.lib_base.help.AppManager;
import com.evdetix.lib_base.ui.dialog.ReadShareBottom3Dialog;
import com.evdetix.lib_base.view.ClockInBottomView;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.NineSaveAndShareEntity;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.bean.VipBean;
import com.evdetix.lib_common.dialog.ActiveDialog;
import com.evdetix.lib_common.dialog.DownLoadAppDialog;
import com.evdetix.lib_common.dialog.ListText2Dialog;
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
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.WebViewManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.NineSaveAndSharePopup;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.lib_webview.R;
import com.evdetix.lib_webview.WebApplication;
import com.evdetix.lib_webview.WebViewActivity;
import com.evdetix.lib_webview.databinding.WebviewAppointmentBillBinding;
import com.evdetix.lib_webview.databinding.WebviewViewBillShareReadadviserPersonCardBinding;
import com.evdetix.lib_webview.databinding.WebviewViewBillShareSubjectBinding;
import com.evdetix.lib_webview.databinding.WebviewViewBillShareVipdayBinding;
import com.evdetix.lib_webview.utils.SaveImageUri;
import com.evdetix.lib_webview.widget.InvitationCardPosterView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the back, share and rule icons and as the ShareDialog callback.
 * Every dialog opened with setMCallback(this) asks generatorBill for its poster view and
 * getUMParam for its share parameters, and both read shareAction and mH5Bean as they stand at that
 * moment.
 */
public class WebViewFragment extends BaseFragment implements View.OnClickListener, ShareDialog.Callback {


    /**
     * setWebTitleInfo ignores a received page title equal to this string, so the native title
     * stays in place of the WebView's error-page title.
     */
    private final String NO_NET_TITLE = "网页无法打开";
    /**
     * Bridge handler names. gotoNative, getUserInfo, doAction, putShareData, putBackType,
     * putSignData and clockInDialog are registered for the page to call. receiveNativeInitData,
     * receiveNativeNotifiData, putUserFirstLoginStatus, signSuccess, outDialog and goToRulePage
     * are names that native code calls into the page with callHandler.
     */
    private final String GOTO_NATIVE_METHOD = "gotoNative";
    private final String GET_USER_INFO_METHOD = "getUserInfo";
    private final String DO_ACTION_METHOD = "doAction";
    private final String PUT_SHARE_DATA_METHOD = "putShareData";
    private final String PUT_BACK_TYPE = "putBackType";
    private final String RECEIVE_NATIVE_INIT_DATA_METHOD = "receiveNativeInitData";
    private final String RECEIVE_NATIVE_NOTIFY__METHOD = "receiveNativeNotifiData";
    private final String RECEIVE_FIRST_CHECKIN_METHOD = "putUserFirstLoginStatus";
    private final String PUT_SIGN_DATA = "putSignData";
    private final String SIGN_SUCCESS = "signSuccess";
    private final String OUT_DIALOG = "outDialog";
    private final String LEAVE_SIGN_IN = "leaveSignIn";
    private final String GOTO_RULE_PAGE = "goToRulePage";
    private final String CLOCK_IN_DIALOG = "clockInDialog";
    /**
     * actionType values compared in handlerJsCallBack. "-1" sends the user to login with tagMain
     * 1, and "0" does the same with tagMain 0.
     */
    private final String LOGIN_ACTION_TYPE = "0";
    private final String LOGIN_ACTION_NEW_TYPE = "-1";
    private final String SHARE_ACTION_TYPE = "1";
    /**
     * Keys read from the data object of a putShareData payload and copied into mH5Bean's share
     * fields.
     */
    private final String DESC = "desc";
    private final String TITLE = "title";
    private final String LINK = "link";
    private final String IMG_URL = "imgUrl";

    /**
     * The clock-in share popup is created by the clockInDialog handler or by actionType "42". It
     * is kept in a field so that the positive button of the actionType "41" dialog can dismiss it.
     */
    private NineSaveAndSharePopup nineSaveAndSharePopup;

    /**
     * Bound in init from mContentView. The title-bar views are restyled by setTitleColor each time
     * the bar switches between transparent and opaque.
     */
    LollipopFixedWebView mWebView;
    MultiStateLayout multiStateLayout;
    ConstraintLayout mClTitleLayout, mClRootView;
    TextView mTvTitle, textJumpto;
    ImageView mIvRightMenu;
    ImageView mIvRuleMenu;
    ImageView mIvBack;

    private View contentView;
    /**
     * Comes from the "h5_params" argument and is changed in place afterwards. parseUrl stores the
     * decoded URL, putShareData fills the share fields and bizType, and setWebTitleInfo stores the
     * page title. Every share method reads bizType from it.
     */
    private H5Bean mH5Bean;
    /**
     * The most recent http URL that shouldOverrideUrlLoading has seen, or the loaded URL before
     * any navigation. Both share methods use it as the link when the page supplied no shareLink.
     */
    private String mCurUrl;
    /**
     * The loaded URL after decoding and after the base prefix is added to relative routes. Suffix
     * and substring checks on it pick page-specific behaviour: check-in sharing, the yearSummary
     * report and the right title button.
     */
    private String mUrl;
    // 页面最初加载地址的域名
    private String mTrustedHost;
    /**
     * Created directly through the factory in init, so every init call gets a fresh instance whose
     * LiveData the observers below watch.
     */
    private CommonViewModel commonViewModelKt;

    // 打卡配置
    private String clockInStatus;
    /**
     * The clock-in id from putSignData. onResume sends it back with signSuccess once
     * isClockInSuccess is true.
     */
    private String kid;
    /**
     * Set by actionType "43". While it is non-empty, getUMParam also sends a share-click analytics
     * event that includes it.
     */
    private String eid = "";
    /**
     * Set to true by the "audio_sign_in" event. From then on, every onResume sends signSuccess
     * with type "1" again, so a page reloaded in the meantime still learns of the sign-in.
     */
    private boolean isClockInSuccess;
    /**
     * The bottom audio bar for clock-in. putSignData shows it, and callHandlerLogout hides it
     * through setIsClockInSeekBarVisible(false).
     */
    private ClockInBottomView mClockInBottomView;
    /**
     * onReceivedError sets this for two disconnect descriptions. onPageFinished then leaves the
     * net-error state on screen instead of switching to content, and clears the flag so the next
     * load behaves normally.
     */
    private boolean isNetError = false;
    /**
     * Cached poster data. Later share requests reuse it instead of fetching again; the adviser
     * cache is also cleared on a login-success event when isResufsh is false.
     */
    private AdviserShareEntity adviserListEntity;
    private YearEndShareInfo yearEndShareInfo;
    private UserLevelShareInfo userLevelShareInfo;
    private CheckInShareInfo checkInShareInfo;


    private boolean isAudioSppkShow = false;
    /**
     * Set from the "landscape" field of actionType "26".
     */
    private boolean isLandscape;

    // 隐藏分享逻辑,由旧的url规则换成url新增参数，看对应请求参数,0不显示
    // share h5单独的分享 native  默认显示,
    private String showShare;
    /**
     * Filled by parseUrl from the URL, then from the arguments, then default "1". oTitleType picks
     * the title-bar mode in intTitle: false means a transparent overlay, true means a solid bar
     * above the content, and any other value hides the bar.
     */
    private String showTitle, oTitleType;
    /**
     * Arguments take precedence for sourcePage, and the URL supplies it only when the argument is
     * empty. The value is passed to the page in receiveNativeInitData and to the pay and member
     * dialogs.
     */
    private String sourcePage;
    private String sourceModule;
    private String titleName;
    private String feedBack;
    private String showRule;
    // 返回时是否需要刷新
    private String needRefresh;

    // flag means status bar is transparent
    private boolean isTransparent = true;

    /**
     * Picks the poster branch in generatorBill and the dialog mode in share2. The observers and
     * action branches set it just before opening a dialog; null, or a value whose data is missing,
     * falls through to the bizType-based posters.
     */
    private ShareAction shareAction;
    /**
     * The source that generateReadAdviserPersonCard reads its commission data and QR URL from. It
     * is cleared on a login-success event.
     */
    private AllShareEntity readAdviserPersonCard;
    /**
     * Scroll distance, 50dp converted to pixels in init, at which dispenseScrollChange switches
     * the overlay title bar between transparent and opaque.
     */
    private int height;
    // 是否弹出过通知权限弹窗
    private boolean hasShowDialog = false;

    // 1 直接关闭页面
    private int backType = 0;

    /**
     * Set when the page calls activityLoginStatus. After that, a login-success event is forwarded
     * to the page through activityLoginStatus instead of reloading it and clearing the caches.
     */
    public boolean isResufsh = false;
    /**
     * The catalogue label sent by actionType "44", reported as the page name in the share-click
     * analytics event.
     */
    private String pageStr = "";
    /**
     * The dialog returned by createAudioBuyDialog, kept from the last time showAudioBuyDialog ran.
     */
    MultiButtonDialog multiButtonDialog;

    /**
     * Measured height of the title bar, 0 until intTitle's posted runnable reads it after layout.
     * Later calls reuse the stored value.
     */
    private int stateHeight;
    /**
     * The HTML fullscreen view that onShowCustomView adds to the activity window. onHideCustomView
     * removes it and resets this to null, and onResume passes it to fullScreen while it is set.
     */
    private View fullScreenLayer;

    /**
     * 传递数组
     */
    private List<String> shareStringbg = new ArrayList<>();
    /**
     * True once putSignData has shown the audio bar. Only then does a later putSignData keep a
     * speed other than 1.0; the first one always resets to 1.0.
     */
    private boolean isAudioShow = false;
    /**
     * Playback position reported by actionType "38", returned to the page as "length" in
     * appExitFullscreen when fullscreen ends.
     */
    private double scrollLength;


    /**
     * Puts the URL in an H5Bean, sets share "0" and maps showTitle to titleType "1" (true) or "2"
     * (false). parseUrl prefers the URL's own query parameters, so showShare or showNavigation in
     * the URL override these values.
     */
    public static WebViewFragment newInstance(String url, boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("h5_params", new H5Bean(url));
        bundle.putString("share", "0");
        bundle.putString("titleType", showTitle ? "1" : "2");
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores every display flag as a string argument under the keys that parseUrl and getLayoutId
     * read. sourceModule is stored under "source_module", not under its field name.
     */
    public static WebViewFragment newInstance(H5Bean h5Bean, String showShare, String needRefresh, String titleType, String showTitle, String titleName, String sourcePage, String sourceModule) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("h5_params", h5Bean);
        bundle.putString("share", showShare);
        bundle.putString("needRefresh", needRefresh);
        bundle.putString("showTitle", showTitle);
        bundle.putString("titleType", titleType);
        bundle.putString("titleName", titleName);
        bundle.putString("sourcePage", sourcePage);
        bundle.putString("source_module", sourceModule);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments and runs parseUrl before the layout is inflated, so every display flag
     * is set before init builds the title bar. Always returns the layout without a built-in title.
     */
    @Override
    protected int getLayoutId() {
        if (getArguments() != null) {
            mH5Bean = (H5Bean) getArguments().getSerializable("h5_params");
            sourcePage = getArguments().getString("sourcePage");
            sourceModule = getArguments().getString("source_module");

            // Reads mH5Bean with no null check, so arguments, when present, must carry
            // "h5_params".
            parseUrl(mH5Bean.getUrl());

            // Sets the bottom spacing on the lifecycle helper registered for the host activity:
            // 100 when the URL contains "activity/bookClub", otherwise 50. Nothing happens when no
            // helper is registered.
            if (CommonApp.Companion.getLifecycleMap().get(getLifecycleActivity()) != null) {
                CommonApp.Companion.getLifecycleMap().get(getLifecycleActivity()).
                        setBottomSpace(getContext(), mH5Bean.getUrl().contains("activity/bookClub") ? 100 : 50);
            }
        }
        if (!TextUtils.isEmpty(showShare)) {

        }
        return R.layout.activity_web_view_no_title;
    }

    /**
     * Fills the display flags in three steps: query parameters of an http URL, then the fragment
     * arguments, then defaults. Example: a URL with "?showShare=1" and argument share "0" gives
     * showShare "1"; a URL without it gives "0". onProgressChanged calls this again with the
     * current page URL, so each loaded page's parameters replace the earlier ones.
     */
    private void parseUrl(String url) {
        if (StringUtils.checkHttp(url)) {
            // Stores the decoded URL back into mH5Bean, so later calls to getUrl, including
            // loadUrl, see the decoded form.
            mH5Bean.setUrl(URLDecoder.decode(url));
            mUrl = mH5Bean.getUrl();
            // Report pages whose URL contains "yearSummary" hide the floating audio window. The
            // BaseActivity check runs first, so the WebViewActivity branch is reached only when
            // the host is not a BaseActivity.
            if (mUrl.contains("yearSummary")) {
                if (getLifecycleActivity() instanceof BaseActivity) {
                    ((BaseActivity) getLifecycleActivity()).hiddenAudioFloatWindow();
                } else if (getLifecycleActivity() instanceof WebViewActivity) {
                    ((WebViewActivity) getLifecycleActivity()).hiddenAudioFloatWindow();
                }
            }

            // getQueryParameter returns null for a missing parameter, and the fallbacks below turn
            // that null into the argument value or the default.
            Uri uri = Uri.parse(URLDecoder.decode(url));
            showTitle = uri.getQueryParameter("showTitle");
            oTitleType = uri.getQueryParameter("showNavigation");
            titleName = uri.getQueryParameter("titleName");
            showShare = uri.getQueryParameter("showShare");
            feedBack = uri.getQueryParameter("feedBack");
            showRule = uri.getQueryParameter("showRule");
            if (TextUtils.isEmpty(sourcePage)) {
                sourcePage = uri.getQueryParameter("sourcePage");
            }
        }

        // The fallbacks call getArguments() without a null check, so the fragment must be created
        // with arguments, as both factories do.
        if (TextUtils.isEmpty(titleName)) {
            titleName = getArguments().getString("titleName");
        }

        if (TextUtils.isEmpty(showTitle)) {
            showTitle = getArguments().getString("showTitle");
        }
        // Defaults after both sources are empty: showTitle and oTitleType "1"; feedBack, showRule
        // and needRefresh "0". showShare gets no default and may stay null.
        if (TextUtils.isEmpty(showTitle)) {
            showTitle = "1";
        }

        if (TextUtils.isEmpty(oTitleType)) {
            oTitleType = getArguments().getString("titleType");
        }

        if (TextUtils.isEmpty(oTitleType)) {
            oTitleType = "1";
        }

        if (TextUtils.isEmpty(showShare)) {
            showShare = getArguments().getString("share");
        }
        if (!TextUtils.isEmpty(showShare)) {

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

        // needh5刷新
        if (TextUtils.isEmpty(needRefresh)) {
            // needRefresh is read only from the arguments, never from the URL, and keeps its first
            // non-empty value across later parseUrl calls.
            needRefresh = getArguments().getString("needRefresh");
            Log.d("zdl", "=========needRefresh=====434========" + needRefresh);
        }
        if (TextUtils.isEmpty(needRefresh)) {
            needRefresh = "0";
            Log.d("zdl", "=========needRefresh=====438========" + needRefresh);
        }

    }

    /**
     * Order matters. Observers are registered first, then views are bound, the title is set up,
     * the WebView settings and both clients are installed and the bridge handlers registered.
     * loadUrl runs last, so every handler exists before the page's scripts can call one.
     */
    @Override
    protected void init(Bundle savedInstanceState, View view) {


        // Sends any pending usage-time records through the shared helper, with both parameters
        // null.
        ReportUseTimeHelper.Companion.getInstance().reportRecords(null, null);

        commonViewModelKt = (new CommonViewModelFactory().create(CommonViewModel.class));
        // The invitation-card URL arrives here and is cached for later "18" requests. This
        // observer does not open a dialog itself: it requests the share configuration, and share2
        // runs from the background-string observer below.
        commonViewModelKt.getMAllShareParamsLiveData().observe(this, allShareEntity -> {
            shareAction = ShareAction.InviteCard;
            invitationCardUrl = allShareEntity.getUrl();
            commonViewModelKt.pageShowConfigItem("customer_commission_share");
        });
        // Splits a comma-separated list into shareStringbg, for example "a.png,b.png" into two
        // entries. The list is cleared first so repeated emissions do not pile up. share2 then
        // opens the dialog, whose generatorBill passes the list to InvitationCardPosterView.
        commonViewModelKt.getMShareStringBgLiveData().observe(this, s -> {
            shareStringbg.clear();
            Log.d("zdl", "=====WebViewFragment============" + s);
            String[] strings = s.split(",");
            for (int i = 0; i < strings.length; i++) {
                shareStringbg.add(strings[i]);
            }
            share2();
        });

        // Each poster observer follows the same pattern: it restores the content state left
        // loading by the request, caches the data, sets shareAction to the matching poster and
        // opens the dialog.
        commonViewModelKt.getAdviserShareList().observe(getViewLifecycleOwner(), new Observer<AdviserShareEntity>() {

            @Override
            public void onChanged(AdviserShareEntity adviserListEntity) {
                if (multiStateLayout != null)
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                WebViewFragment.this.adviserListEntity = adviserListEntity;
                shareAction = ShareAction.ReadAdviser;
                shareReadAdviserPersonCard();
            }
        });


        commonViewModelKt.getShareAdviserDetail().observe(getViewLifecycleOwner(), new Observer<AdviserListEntity>() {
            @Override
            public void onChanged(AdviserListEntity adviserListEntity) {
                if (multiStateLayout != null)
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                WebViewFragment.this.adviserInfoDetail = adviserListEntity;
                shareAction = ShareAction.ReadAdviserDetail;
                // 此处其实生成图片，拉起ShareDialog
                shareReadAdviserDetailCard();
            }
        });

        commonViewModelKt.getShareYearEndDetail().observe(getViewLifecycleOwner(), new Observer<YearEndShareInfo>() {
            @Override
            public void onChanged(YearEndShareInfo yearEndShareInfo) {
                if (multiStateLayout != null)
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);

                WebViewFragment.this.yearEndShareInfo = yearEndShareInfo;
                shareAction = ShareAction.YearEnd;
                // 此处其实生成图片，拉起ShareDialog
                shareYearEndCard();
            }
        });

        // The user-level poster reuses shareReadAdviserDetailCard to open the dialog, because that
        // method also switches to poster mode for UserLevel.
        commonViewModelKt.getUserLevelShareInfo().observe(getViewLifecycleOwner(), userLevelShareInfo -> {
            if (multiStateLayout != null)
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            this.userLevelShareInfo = userLevelShareInfo;
            shareAction = ShareAction.UserLevel;
            shareReadAdviserDetailCard();
        });

        // Check-in data turns on the check-in poster only when the page has supplied a bizType
        // through putShareData. With an empty bizType, shareAction becomes null and generatorBill
        // falls through to the bizType and default posters.
        commonViewModelKt.getCheckInShareInfo().observe(getViewLifecycleOwner(), checkInShareInfo -> {
            LoadingDialog.INSTANCE.dismiss();
            if (multiStateLayout != null)
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            this.checkInShareInfo = checkInShareInfo;
            Log.d("zdl", "====WebViewFragment===520===签到海报分享===");
            if (TextUtils.isEmpty(mH5Bean.getBizType())) {
                shareAction = null;
            } else {
                shareAction = ShareAction.CheckIn;
            }
            // 此处其实生成图片，拉起ShareDialog
            share2();
        });

        // A failed request only dismisses the loading dialog. The multi-state layout is not
        // changed here.
        commonViewModelKt.getErrorLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LoadingDialog.INSTANCE.dismiss();
            }
        });
        // Gives the WebView a bottom margin of half the navigation-bar height. Example: real
        // height 2400 px and app height 2280 px give 120, so the margin is 60 px. The layout
        // params assume the WebView sits in a RelativeLayout.
        mWebView = mContentView.findViewById(R.id.webView);
        int systemHeight = getBottomStatusHeight(getContext());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.setMargins(0, 0, 0, systemHeight / 2);
        mWebView.setLayoutParams(params);


        multiStateLayout = mContentView.findViewById(R.id.multiStateLayout);

        mTvTitle = mContentView.findViewById(R.id.tv_web_title);
        mIvRightMenu = mContentView.findViewById(R.id.iv_web_share);
        mIvRightMenu.setOnClickListener(this);
        mIvRuleMenu = mContentView.findViewById(R.id.iv_web_rule);
        mIvRuleMenu.setOnClickListener(this);
        mIvBack = mContentView.findViewById(R.id.iv_web_back);
        mIvBack.setOnClickListener(this);
        mClTitleLayout = mContentView.findViewById(R.id.cl_web_title);
        mClRootView = mContentView.findViewById(R.id.cl_web_root_layout);
        mClockInBottomView = mContentView.findViewById(R.id.clockInBottomView);
        // The clock-in audio bar does not allow seeking.
        mClockInBottomView.setSeekBarEnable(false);
        // The close button of the audio bar asks to leave clock-in with isClose true. With status
        // "0" a confirmation dialog shows first, and its positive button leaves the page. Any
        // other status hides the bar and keeps the page open.
        mClockInBottomView.setOnClickCloseListener(() -> {
            //直接执行退出打卡
            clockInLogout(null, true);
            return null;
        });
        // Each emission of purchase details opens the buy dialog, which reads the bean from
        // PurchaseDetails.
        commonViewModelKt.getPurchaseDetailsLiveData().observe(this, detailsBean -> {
            Log.d("zdl", "===触发回调===触发弹窗=====570====");
            showAudioBuyDialog();
        });
        // When the cached purchase details belong to the tapped episode's serial, the buy dialog
        // opens at once. Otherwise getSerialPopInfo2 is requested first and the dialog opens in
        // its callback. showAudioBuyDialog reads PurchaseDetails, not the callback's value.
        mClockInBottomView.setBuyShopListener(new ClockInBottomView.BuyShopListener() {

            @Override
            public void onAudioOut() {
                AudioSignInHelper.getInstance(mContext).audioOut2();
            }

            @Override
            public void onBuyShopListener(EpisodeResp episodeResp) {
                if (PurchaseDetails.INSTANCE.getPurchaseDetailsBean() != null) {
                    if (PurchaseDetails.INSTANCE.getPurchaseDetailsBean().getSerialId().equals(episodeResp.getSerialId())) {
                        showAudioBuyDialog();
                    } else {
                        commonViewModelKt.getSerialPopInfo2(episodeResp.getSerialId(),new CommonViewModel.DataClick() {
                            @Override
                            public void getData(PurchaseDetailsBean value) {
                                Log.d("zdl", "=====showAudioBuyDialog====571====getData====");
                                showAudioBuyDialog();
                            }
                        });
                    }
                } else {
                    commonViewModelKt.getSerialPopInfo2(episodeResp.getSerialId(),new CommonViewModel.DataClick() {
                        @Override
                        public void getData(PurchaseDetailsBean value) {
                            Log.d("zdl", "=====showAudioBuyDialog====580====getData====");
                            showAudioBuyDialog();
                        }
                    });
                }
            }
        });

        // Opens the speed list with the current speed marked and applies a choice only when it
        // differs. The label reads "倍速" for a value of 1 and "<value>x" otherwise, so "1.5" shows
        // "1.5x".
        mClockInBottomView.setOnClickSeedListener(() -> {
            Log.d("zdl", "===ClockInBottomView=====WebViewFragment====544=");
            showMultiButtonDialog(new ListText2Dialog(mContext, AudioSignInHelper.getInstance(mContext).getSpeed(),new ListText2Dialog.ItemClickCallback() {

                @Override
                public void onClickCallback(String text) {
                    if (!AudioSignInHelper.getInstance(mContext).getSpeed().equals(text)) {
                        AudioSignInHelper.getInstance(mContext).speedAudio(text);
                        if (Float.valueOf(text) == 1f) {
                            mClockInBottomView.setTextSeed("倍速");
                        } else {
                            mClockInBottomView.setTextSeed(text + "x");
                        }
                    }
                }
            }),"WebViewFragment");
            return null;
        });

        // The title text comes from the H5Bean first and falls back to titleName from the URL or
        // the arguments.
        intTitle();
        contentView = view;
        if (mH5Bean != null) {
            mTvTitle.setText(mH5Bean.getTitle());
        }
        if (TextUtils.isEmpty(mTvTitle.getText())) {
            mTvTitle.setText(titleName);
        }

        setWebSettings();

        setWebChromeClient();

        setWebViewClient();
        // 注册H5调用本地及本地需要监听的接口
        registerHandler();

        //监听音频
        LiveEventBus.get("audio_sign_in", JSONObject.class).observe(this, jsonObject -> {
            // The flag is set before the handler call. If kid or type is missing, getString throws
            // and the page is not told now, but onResume still sends signSuccess later.
            try {
                isClockInSuccess = true;
                callHandlerSignSuccess(jsonObject.getString("kid"), jsonObject.getString("type"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        //登录监听
        if (!UserManager.newInstance().isLogin()) {
            // The login-success observer is registered only when the user is logged out at init.
            loginSuccessCallback();
        }
        loadUrl();
        // 50dp, converted to pixels, is the scroll distance over which the overlay title stays
        // transparent.
        height = ScreenUtils.dp2px(mContext, 50);//设置渐变的距离
        // View.setOnScrollChangeListener exists from API 23. Older devices read the scroll
        // position through the view-tree observer instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    dispenseScrollChange(scrollY);
                }
            });
        } else {
            mWebView.getViewTreeObserver().addOnScrollChangedListener(() -> dispenseScrollChange(mWebView.getScrollY()));
        }
    }


    /**
     * Shows the loading state and requests the adviser list. The getAdviserShareList observer
     * restores content and opens the poster dialog.
     */
    private void getReadAdviserPersonCard() {
        if (multiStateLayout != null)
            multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        commonViewModelKt.posterShareList();
    }

    /**
     * Active only in overlay mode, when oTitleType is false. The isTransparent checks make it act
     * only when the threshold is crossed. Example with height 150: scrollY 200 while transparent
     * turns the bar opaque, and scrolling back to 100 makes it transparent again; movement on one
     * side of the threshold does nothing.
     */
    private void dispenseScrollChange(int scrollY) {
        if (!StringUtils.isFalse(oTitleType)) {
            return;
        }

        if (scrollY < height && !isTransparent) {
            setTitleColor(true);
        } else if (scrollY >= height && isTransparent) {
            setTitleColor(false);
        }
    }

    /**
     * Requests the share-guide tip for the distributor flag and window text used by one share2
     * branch. The observer treats a distributorType of "0" as true. The account-refresh and
     * video-float-close events reload the page and are tied to the host activity's lifecycle.
     */
    @Override
    public void initView() {
        commonViewModelKt.shareGuideTip("", 2);
        commonViewModelKt.getMShareGuideTipLiveData().observe(this, shareGuideTip -> {
            isDistributorType = shareGuideTip.getDistributorType().equals("0");
            shareWindowContent = shareGuideTip.getShareWindowContent();
        });
        LiveEventBus.get("account_refush", Boolean.class).observe(getLifecycleActivity(), aBoolean -> {
            if (aBoolean) {
                reload();
            }
        });
        LiveEventBus.get("video_sign_in_float_close", Boolean.class).observe(getLifecycleActivity(), aBoolean -> {
            if (aBoolean) {
                reload();
            }
        });
    }

    /**
     * With true, only the title is made visible, and only while a clock-in status exists;
     * putSignData shows the bar itself. With false, the audio bar is hidden.
     */
    private void setIsClockInSeekBarVisible(boolean isClockInSeekBarVisible) {
        if (isClockInSeekBarVisible) {
            // 不是打卡状态不显示
            if (clockInStatus == null) {
                return;
            }
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mClockInBottomView.setVisibility(View.GONE);
        }

    }

    /**
     * Three title modes. An overlay mode with no top margin starts transparent. A solid mode
     * pushes the content down by the bar height. Any other value hides the bar. Called from init
     * and again after every full page load.
     */
    private void intTitle() {
        if (StringUtils.isFalse(oTitleType)) {//隐藏
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) multiStateLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            multiStateLayout.setLayoutParams(params);
            setTitleColor(true);
        } else if (StringUtils.isTrue(oTitleType)) {
            //等待标题栏加载完成后计算高度，防止因异形屏状态栏高度无法获取而出现高度偏移
            if (stateHeight == 0) {
                // The title bar's height is read only after layout, because before that getHeight
                // returns 0 and the content would sit under the bar. Later calls reuse
                // stateHeight.
                mClTitleLayout.post(() -> {
                    stateHeight = mClTitleLayout.getHeight();
                    unFullColumnStatus();
                });
            } else {
                unFullColumnStatus();
            }
        } else {
            mClTitleLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Pushes the content below the measured title bar and makes the bar opaque.
     */
    private void unFullColumnStatus() {

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) multiStateLayout.getLayoutParams();
        params.setMargins(0, stateHeight, 0, 0);
        multiStateLayout.setLayoutParams(params);
        setTitleColor(false);
    }


    /**
     * Applies the background, the back-icon tint and the title visibility, and stores
     * isTransparent for dispenseScrollChange. The title is hidden while the overlay bar is
     * transparent. setupRightTitleBtn runs before the share check because it can set showShare to
     * "0", which then hides the share icon.
     */
    private void setTitleColor(boolean isTransparent) {
        mClTitleLayout.setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.WHITE);
        XmlManager.setImageTint(new SoftReference<>(mIvBack),
                isTransparent ? R.color.public_white : R.color.public_black);

        this.isTransparent = isTransparent;

        if (StringUtils.isTrue(showTitle)) {
            if (StringUtils.isFalse(oTitleType) && isTransparent) {
                mTvTitle.setVisibility(View.INVISIBLE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
            }
        } else {
            mTvTitle.setVisibility(View.INVISIBLE);
        }
        setupRightTitleBtn();

        if (StringUtils.isTrue(showShare)) {
            XmlManager.setImageTint(new SoftReference<>(mIvRightMenu), isTransparent ? R.color.public_white : R.color.public_black);
            mIvRightMenu.setVisibility(View.VISIBLE);
        } else {
            mIvRightMenu.setVisibility(View.GONE);
        }

        if (StringUtils.isTrue(showRule)) {
            XmlManager.setImageTint(new SoftReference<>(mIvRuleMenu), isTransparent ? R.color.public_white : R.color.public_black);
            mIvRuleMenu.setVisibility(View.VISIBLE);
        } else {
            mIvRuleMenu.setVisibility(View.GONE);
        }
    }


    // 注册H5调用本地的方法
    private void registerHandler() {
        // 设置默认的handler，处理H5未定义而被调用时的影响
        mWebView.setDefaultHandler(new DefaultHandler());


        // Turns the page's clock-in payload into a NineSaveAndShareEntity and shows the share
        // popup centred. When the popup's callback fires, the page gets clockInDialog with type
        // "1". A malformed payload throws a RuntimeException out of the handler.
        mWebView.registerHandler(CLOCK_IN_DIALOG, (data, callBackFunction) -> {
            LogUtils.d(TAG, "clockInDialog data = " + data);


            try {
                JSONObject jsonObject = new JSONObject(data);
                int status = jsonObject.optInt("status");
                String pic = jsonObject.optString("pic");
                String backgroundPic = jsonObject.optString("backgroundPic");
                int punchStatus = jsonObject.optInt("punchStatus");
                String compositePicStr = jsonObject.optString("compositePic");
                String goodTitleStr = jsonObject.optString("goodTitle");
                String timeCodeStr = jsonObject.optString("timeCode");
                String sysTimeCodeStr = jsonObject.optString("sysTimeCode");
                String isCardReplacementDaysStr = jsonObject.optString("isCardReplacementDays");
                NineSaveAndShareEntity nineSaveAndShareEntity = new NineSaveAndShareEntity();
                nineSaveAndShareEntity.setStatus(status);
                nineSaveAndShareEntity.setPic(pic);
                nineSaveAndShareEntity.setBackgroundPic(backgroundPic);
                nineSaveAndShareEntity.setPunchStatus(punchStatus);
                nineSaveAndShareEntity.setCompositePic(compositePicStr);
                nineSaveAndShareEntity.setGoodTitle(goodTitleStr);
                nineSaveAndShareEntity.setTimeCode(timeCodeStr);
                nineSaveAndShareEntity.setSysTimeCode(sysTimeCodeStr);
                nineSaveAndShareEntity.setCanCardReplacementDays(isCardReplacementDaysStr);
                // 初始化弹窗

                nineSaveAndSharePopup = new NineSaveAndSharePopup(this.getLifecycleActivity(), nineSaveAndShareEntity,()->{
                    callHandlerClockInDialog();
                    return null;
                });
                nineSaveAndSharePopup.setPopupGravity(Gravity.CENTER);
                nineSaveAndSharePopup.showPopupWindow();

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        });
        // Answers only while the WebView's current host equals the host of the first loaded URL,
        // ignoring case; any other page gets no callback. The reply holds token, mobile, VIP flag,
        // version code as a string, login state and the stored device id.
        mWebView.registerHandler(GET_USER_INFO_METHOD, (data, callBackFunction) -> {
            if (!isTrustedPage()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", UserManager.newInstance().getToken());
                jsonObject.put("mobile", UserManager.newInstance().getMobile());
                jsonObject.put("superVip", UserManager.newInstance().isCheersVip());
                jsonObject.put("appVersion", "" + OSUtils.getAppVersionCode(mContext));
                jsonObject.put("isLogin", UserManager.newInstance().isLogin());
                jsonObject.put("deviceId", (String) SharedPreferencesUtils.get(mContext, "device_id", ""));
                callBackFunction.onCallBack(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        //支付成功回调
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this.getLifecycleActivity(), new Observer<PaySuccessEvent>() {
            @Override
            public void onChanged(PaySuccessEvent paySuccessEvent) {
                // A successful payment reloads the page so it shows the new purchase state.
                isAudioSppkShow = true;
                reload();
            }
        });


        // Empty data is ignored. While a clock-in status exists, clockInLogout handles the
        // request, and the jump happens only after leaving clock-in, at once or from the
        // confirmation dialog.
        mWebView.registerHandler(GOTO_NATIVE_METHOD, (data, callBackFunction) -> {// H5要求跳转到其他Activity的方法

            LogUtils.d(TAG, "gotoNative data = " + data);
            if (TextUtils.isEmpty(data)) {
                return;
            }
            if (!clockInLogout(data)) {
                activityJump(data);
            }
        });


        // handlerJsCallBack uses java.util.stream in one branch, which needs API 24, so devices
        // below that drop every doAction call.
        mWebView.registerHandler(DO_ACTION_METHOD, (data, callBackFunction) -> {
            LogUtils.d(TAG, "doAction data = " + data);
            // js要求登录或分享
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                handlerJsCallBack(data, callBackFunction);
            }
        });

        // Sets a flag only; the login-success observer later reads it to tell the page instead of
        // reloading.
        mWebView.registerHandler("activityLoginStatus", (data, callBackFunction) -> {
            isResufsh = true;
        });

        // Copies the share fields into mH5Bean, then sends the init data and the notification
        // state to the page. For bizType "102" it also sends the first-check-in status. A missing
        // field becomes "", so {"data":{}} leaves bizType "" and shareAction null, while any
        // non-empty bizType sets the check-in poster mode.
        mWebView.registerHandler(PUT_SHARE_DATA_METHOD, (data, callBackFunction) -> {// 分享数据
            LogUtils.d(TAG, "putShareData data = " + data);

            try {
                JSONObject dataJsonObject = new JSONObject(data).optJSONObject("data");
                if (dataJsonObject != null) {
                    mH5Bean.setShareDesc(dataJsonObject.optString(DESC));
                    mH5Bean.setShareTitle(dataJsonObject.optString(TITLE));
                    mH5Bean.setShareLink(dataJsonObject.optString(LINK));
                    mH5Bean.setShareImage(dataJsonObject.optString(IMG_URL));
                    mH5Bean.setWxMiniPath(dataJsonObject.optString("wxMiniPath"));
                    mH5Bean.setWxMiniTitle(dataJsonObject.optString("wxMiniTitle"));
                    mH5Bean.setWxMiniPic(dataJsonObject.optString("wxMiniPic"));
                    mH5Bean.setWxMiniDesc(dataJsonObject.optString("wxMiniDesc"));
                    mH5Bean.setWxMiniposter(dataJsonObject.optString("wxMiniposter"));
                    mH5Bean.setBizType(dataJsonObject.optString("bizType"));
                    mH5Bean.setContentId(dataJsonObject.optString("contentId"));
                    mH5Bean.setContentName(dataJsonObject.optString("contentName"));
                    mH5Bean.setBookId(dataJsonObject.optString("bookId"));
                    mH5Bean.setBookName(dataJsonObject.optString("bookName"));
                    mH5Bean.setClock_name(dataJsonObject.optString("clock_name"));
                    mH5Bean.setClock_id(dataJsonObject.optString("clock_id"));

                    callHandler();
                    callHandlerNotify();
                    if (mH5Bean.getBizType().equals("102")) {
                        callHandlerCheckIn();
                    }
                    if (TextUtils.isEmpty(mH5Bean.getBizType())) {
                        shareAction = null;
                    } else {
                        shareAction = ShareAction.CheckIn;
                    }
                }

            } catch (JSONException e) {
                // When the payload is not valid JSON, the page still gets the init data, the
                // notification state and the first-check-in status.
                e.printStackTrace();
                callHandler();
                callHandlerNotify();
                callHandlerCheckIn();
            }
        });

        // backType 1 makes the back icon finish the activity directly; any other value, 0 by
        // default, tells the page outDialog and goes back through the activity.
        mWebView.registerHandler(PUT_BACK_TYPE, (data, callBackFunction) -> {// 返回方式
            LogUtils.d(TAG, "putBackType data = " + data);
            try {
                JSONObject dataJsonObject = new JSONObject(data).optJSONObject("data");
                if (dataJsonObject != null) {
                    backType = dataJsonObject.optInt("backType");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Accepts calls to this name from the page without doing anything.
        mWebView.registerHandler("receiveNativeInitData", (data, callBackFunction) -> {
        });


        // Enters clock-in mode. It stores the status and kid, stops the other audio player, builds
        // an EpisodeResp from the serial and episode fields, and starts playback in
        // AudioSignInHelper. It also hides the floating window, sets the speed label, shows the
        // activity name as title and reveals the audio bar.
        mWebView.registerHandler(PUT_SIGN_DATA, (data, callBackFunction) -> {
            LogUtils.d(TAG, "putSignData data = " + data);
            try {
                JSONObject dataJsonObject = new JSONObject(data).optJSONObject("data");
                if (dataJsonObject != null) {

                    clockInStatus = dataJsonObject.optString("punchStatus");
                    kid = dataJsonObject.optString("kid");
                    //音频处理,停止
                    AudioHelper.getInstance(mContext).audioOut(false);
                    EpisodeResp episodeResp = new EpisodeResp();
                    episodeResp.setSerialId(dataJsonObject.optString("serialId"));
                    episodeResp.setSerialName(dataJsonObject.optString("serialName"));
                    episodeResp.setPic(dataJsonObject.optString("serialPic"));
                    episodeResp.setJumpTo(dataJsonObject.optString("serialJumpTo"));
                    episodeResp.setName(dataJsonObject.optString("episodeSubtitle"));
                    episodeResp.setMp3(dataJsonObject.optString("episodeMp3"));
                    episodeResp.setEpisodeId(dataJsonObject.optString("episodeId"));
                    episodeResp.setProductType(dataJsonObject.optString("productType"));
                    episodeResp.setDuration(dataJsonObject.optString("episodeDuration"));
                    episodeResp.setJumpTo(dataJsonObject.optString("serialJumpTo"));
                    episodeResp.setListened("1");
                    episodeResp.setKid(kid);
                    episodeResp.setPunchStatus(clockInStatus);
                    episodeResp.setPunchDecision(dataJsonObject.optString("punchDecision"));
                    episodeResp.setCompletionValues(dataJsonObject.optString("completionValues"));
                    episodeResp.setSerialBought(dataJsonObject.optString("bought"));
                    episodeResp.setNoPayTime(dataJsonObject.optString("noPayTime"));
                    Log.d("zdl", "===WebViewFragment========923=======json==" + dataJsonObject);
                    AudioSignInHelper.getInstance(mContext).setAudioAndPlay(episodeResp);

                    if (getLifecycleActivity() instanceof BaseActivity) {
                        ((BaseActivity) getLifecycleActivity()).hiddenAudioFloatWindow();
                    } else if (getLifecycleActivity() instanceof WebViewActivity) {
                        ((WebViewActivity) getLifecycleActivity()).hiddenAudioFloatWindow();
                    }
                    // Only a repeated putSignData keeps a speed other than "1.0"; for example
                    // "1.5" shows "1.5x" and is applied again. The first one always resets to 1.0.
                    if (isAudioShow && !AudioSignInHelper.getInstance(mContext).getSpeed().equals("1.0")) {
                        mClockInBottomView.setTextSeed(AudioSignInHelper.getInstance(mContext).getSpeed() + "x");
                        AudioSignInHelper.getInstance(mContext).speedAudio(AudioSignInHelper.getInstance(mContext).getSpeed());
                    } else {
                        mClockInBottomView.setTextSeed("倍速");
                        AudioSignInHelper.getInstance(mContext).speedAudio("1.0");
                    }
                    // getString throws when activityName is missing. The catch below then skips
                    // the remaining steps, so the audio bar stays hidden even though playback has
                    // started.
                    mTvTitle.setText(dataJsonObject.getString("activityName"));
                    mClockInBottomView.setVisibility(View.VISIBLE);
                    isAudioShow = true;
                    setIsClockInSeekBarVisible(true);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Filled by the share-guide tip observer in initView and passed to the dialog title in one
     * bizType branch of share2.
     */
    boolean isDistributorType;
    String shareWindowContent = "";

    /**
     * The order-pay scheme URL is opened at once, with no fast-click check. Any other target first
     * closes all activities when the loaded URL contains "electronPublic/catalog", then jumps
     * unless a fast click is detected.
     */
    private void activityJump(String data) {
        if (data.startsWith("cheers://order/pay")) {
            Uri uri = Uri.parse(data);
            Log.d("zdl", "===========WebViewFragment========913======data=" + data);
            IntentManager.schemeJump(mContext, data);
        } else {
            if (mH5Bean.getUrl().contains("electronPublic/catalog")) {
                Log.d("zdl", "====关闭所有的Activity==");
                AppManager.Companion.instance().finishAllActivity2();
            }
            Log.d("zdl", "===========WebViewFragment========916======data=" + data);
            if (!FastClickUtil.isFastClick()) {// 快速点击时不跳转
                IntentManager.schemeJump(mContext, data);
            }
        }
    }

    /**
     * 打卡退出操作
     *
     * @param data cheers://serial/detail?serial_id=34&serial_type=2
     * @return 是否处于打卡状态
     */
    private boolean clockInLogout(String data) {
        // Uses isClose false, so finishing clock-in with empty data leaves the page.
        return clockInLogout(data, false);
    }

    /**
     * 打卡退出操作
     *
     * @param data cheers://serial/detail?serial_id=34&serial_type=2
     * @return 是否处于打卡状态
     */
    private boolean clockInLogout(String data, boolean isClose) {
        // Returns false when not in clock-in mode, and the caller goes on as usual. Status "0"
        // shows a confirmation whose positive button always leaves with isClose false. Any other
        // status leaves at once. Returns true in both cases, even while the dialog is still open.
        if (TextUtils.isEmpty(clockInStatus)) {
            return false;
        }
        if ("0".equals(clockInStatus)) {
            MultiButtonBean multiButtonBean = new MultiButtonBean(getString(R.string.webview_clock_in_content),
                    getString(R.string.webview_clock_in_cancel)).setCancel(true).setButtonNumber(2).setNegativeInfo(getString(R.string.webview_clock_in_continue));
            MultiButtonDialog multiButtonDialog = new MultiButtonDialog(multiButtonBean, 3);
            multiButtonDialog.setOnPositiveListener(() -> callHandlerLogout(data, false));
            showMultiButtonDialog(multiButtonDialog, getString(R.string.webview_clock_in_tag));
        } else {
            callHandlerLogout(data, isClose);
        }
        return true;
    }

    /**
     * Reapplies fullscreen to an open fullscreen layer. Reloads once when the notification dialog
     * was shown and notifications are now on. Schedules a reload when needRefresh is true, and
     * sends signSuccess again after a sign-in. Stops clock-in audio, and sends the notification
     * state on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fullScreenLayer != null) {
            fullScreen(fullScreenLayer);
        }
        if (hasShowDialog && !NotificationsHelper.areNotificationsOff()) {
            reload();
            hasShowDialog = false;
        }
        if (StringUtils.isTrue(needRefresh)) {
            // The 500 ms delay on a background thread lets the reload run shortly after resume, on
            // the UI thread. An interrupt is rethrown on that background thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(500);
                        ThreadUtils.runOnUiThread(() -> {
                            reload();
                        });
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                }
            }.start();
        }

        if (isClockInSuccess) {
            callHandlerSignSuccess(kid, "1");
        }
        audioOut();
        callHandlerNotify();
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy. clockInStatus is cleared
        // afterwards, so audioOut no longer acts.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
        clockInStatus = null;
    }

    /**
     * Stops the other audio player only in clock-in mode; outside it, playback is left alone.
     */
    public void audioOut() {
        if (TextUtils.isEmpty(clockInStatus)) {
            return;
        }

        AudioHelper.getInstance(mContext).audioOut(false);
    }

    /**
     * Sends isNoti "0" when notifications are off and "1" when they are on. The page's reply is
     * ignored.
     */
    private void callHandlerNotify() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isNoti", NotificationsHelper.areNotificationsOff() ? "0" : "1");
            Log.d("zdl","====callHandlerNotify======="+jsonObject.toString());
            mWebView.callHandler(RECEIVE_NATIVE_NOTIFY__METHOD, jsonObject.toString(), data -> {

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type "1" also sets clockInStatus to "1", so a later back or jump skips the confirmation that
     * status "0" triggers. Any other type only tells the page.
     */
    private void callHandlerSignSuccess(String kid, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kid", kid);
            jsonObject.put("type", type);
            if (type.equals("1")) {
                clockInStatus = "1";
            }
            mWebView.callHandler(SIGN_SUCCESS, jsonObject.toString(), data -> {

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends sourcePage and sourceModule to the page. org.json drops a key whose value is null, so
     * a missing source is left out rather than sent as null.
     */
    private void callHandler() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sourcePage", sourcePage);
            jsonObject.put("sourceModule", sourceModule);
            mWebView.callHandler(RECEIVE_NATIVE_INIT_DATA_METHOD, jsonObject.toString(), data -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the page to open its rule page, with an empty JSON object as data.
     */
    private void callHandlerRule() {
        try {
            JSONObject jsonObject = new JSONObject();
            mWebView.callHandler(GOTO_RULE_PAGE, jsonObject.toString(), data -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the audio bar unless the target is a serial or account detail scheme URL, so the bar
     * stays during those jumps. Clears the audio title and posts the float-close event. Empty data
     * with isClose true keeps the page and its status. Empty data otherwise clears the status and
     * goes back. Any target is opened through activityJump.
     */
    private void callHandlerLogout(String data, boolean isClose) {
        Log.d("zdl", "======WebViewFragment=======1104=====callHandlerLogout===" + data);
        if (data != null) {
            if (!data.contains("cheers://serial/detail") && !data.contains("cheers://account/detail")) {
                setIsClockInSeekBarVisible(false);
            }
        } else {
            setIsClockInSeekBarVisible(false);
        }

        if (isAudioShow) {
            mTvTitle.setVisibility(View.INVISIBLE);
            mTvTitle.setText("");
            isAudioShow = false;
        }
        LiveEventBus.get("audio_sign_in_float_close", Boolean.class).post(true);
        if (TextUtils.isEmpty(data)) {
            if (isClose) {

            } else {
                clockInStatus = null;
                getLifecycleActivity().onBackPressed();
            }
        } else {
            activityJump(data);
        }
    }

    /**
     * Makes the first-check-in status go to the page at most once per fragment, even when
     * putShareData arrives many times.
     */
    private boolean hasNotifyFirstCheckIn = false;

    /**
     * Reads per-user preference flags keyed "<userId>-isFirstCheckIn" (default true) and
     * "<userId>-userClickedNotRemind" (default false) and sends them as 1 or 0. Afterwards
     * isFirstCheckIn is stored as false, so only the very first call for that user sends
     * userIsFirstLogin 1.
     */
    private void callHandlerCheckIn() {
        try {
            if (hasNotifyFirstCheckIn) return;
            hasNotifyFirstCheckIn = true;
            JSONObject jsonObject = new JSONObject();
            boolean isFirstCheckIn = SPStaticUtils.getBoolean(UserManager.newInstance().getUserId() + "-isFirstCheckIn", true);
            boolean userClickedNotRemind = SPStaticUtils.getBoolean(UserManager.newInstance().getUserId() + "-userClickedNotRemind", false);
            jsonObject.put("userIsFirstLogin", isFirstCheckIn ? 1 : 0);
            jsonObject.put("userClickedNotRemind", userClickedNotRemind ? 1 : 0);
            mWebView.callHandler(RECEIVE_FIRST_CHECKIN_METHOD, jsonObject.toString(), data -> {
            });
            com.blankj.utilcode.util.LogUtils.dTag("checkin", "putUserFirstLoginStatus ->" + jsonObject.toString());
            SPStaticUtils.put(UserManager.newInstance().getUserId() + "-isFirstCheckIn", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理js回调
     */
    private void handlerJsCallBack(String json, CallBackFunction callBackFunction) {
        // Dispatches on the actionType string. An unknown value does nothing, and invalid JSON is
        // only logged. Most branches return early when the "data" object is missing; some read
        // data without that check.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            com.blankj.utilcode.util.LogUtils.d("js param: " + json);
            String actionType = jsonObject.optString("actionType");
            if (LOGIN_ACTION_NEW_TYPE.equals(actionType)) {// 直接跳转登录
                JumpToLogin.isCoupon = true;
                JumpToLogin.tagMain = 1;
                JumpToLogin.jumpToLogin();
            } else if (LOGIN_ACTION_TYPE.equals(actionType)) {// 判断登录状态再跳转登录
                JumpToLogin.isCoupon = true;
                JumpToLogin.tagMain = 0;
                JumpToLogin.jumpToLogin();
            } else if ("4".equals(actionType)) {// 提醒到期日

                // A calendar reminder is added only when calType is "2", using the given title and
                // begin and end times.
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    return;
                }
                String calType = data.optString("calType");
                if (calType.equals("2")) {
                    String title = data.optString("title");
                    String calBeginTime = data.optString("calBeginTime");
                    String calEndTime = data.optString("calEndTime");
                    SoftReference<FragmentActivity> softReference = new SoftReference<>(getLifecycleActivity());
                    CalendarReminderUtils.addCalendarEvent(softReference, title, calBeginTime, calEndTime);
                }

            } else if ("5".equals(actionType)) {// 红包分享

                // Opens the red-packet dialog. Sharing to friends sends the URL, title,
                // description and picture to the "weixin" platform. Sharing to the circle loads
                // the image, merges it with a 200 px QR code of the link and shares the bitmap.
                // With no network a toast shows; an empty image or a failed load does nothing.
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    return;
                }
                String luckShareTitle = data.optString("luckShareTitle");
                String luckShareUrl = data.optString("luckShareUrl");
                String luckSharePic = data.optString("luckSharePic");
                String luckShareDesc = data.optString("luckShareDesc");
                String luckShareLink = data.optString("luckShareLink");
                String luckShareImg = data.optString("luckShareImg");
                ActiveDialog activeDialog = new ActiveDialog(mContext);
                activeDialog.setOnItemClickCallback(new ActiveDialog.OnItemClickCallback() {

                    @Override
                    public void onClickFriendsCallback() {
                        ShareParam shareParam = new ShareParam();
                        shareParam.setShareUrl(luckShareUrl);
                        shareParam.setShareTitle(luckShareTitle);
                        shareParam.setShareConnect(luckShareDesc);
                        shareParam.setShareImgPath(luckSharePic);
                        shareParam.setSharePlatform("weixin");
                        shareParam.setDefaultImgId(R.mipmap.ic_launcher);
                        ShareManager.getInstance().share(new SoftReference<>((FragmentActivity) mContext), shareParam);
                    }

                    @Override
                    public void onClickCircleOfFriendsCallback() {
                        if (!TextUtils.isEmpty(luckShareImg)) {
                            if (NetWorkUtils.isNetworkAvailable(mContext)) {
                                ImageLoaderManager.getInstance().loadBitmap(mContext, luckShareImg, new ImageLoaderManager.BitmapCallBack() {

                                    @Override
                                    public void succeed(Bitmap bitmap) {
                                        Bitmap qrCode = BitmapUtils.createQRCode(luckShareLink, 200);
                                        ShareManager.getInstance().shareBitmap(new SoftReference<>((FragmentActivity) mContext), "weixin_circle", BitmapUtils.mergeBitmap(bitmap, qrCode));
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
            } else if ("6".equals(actionType)) {// 获取二维码图片
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    return;
                }
                String qrCodePathUrl = data.optString("luckPublicPic");
                try {
                    // Creating or showing the QR dialog can throw; any exception is ignored and no
                    // dialog appears.
                    QrCodeDialog qrCodeDialog = new QrCodeDialog(mContext, qrCodePathUrl);
                    showMultiButtonDialog(qrCodeDialog, "QRDialog");
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
            } else if ("7".equals(actionType)) {// 下载app
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    return;
                }
                // 跳转appStore链接
                String appStoreUrl = data.optString("luckAppLink");
                // 二维码url
                String qrCodeDownLoadApp = data.optString("luckAppPic");
                // The download dialog needs both the store link and the QR image URL.
                if (!TextUtils.isEmpty(appStoreUrl) && !TextUtils.isEmpty(qrCodeDownLoadApp)) {
                    showMultiButtonDialog(new DownLoadAppDialog(mContext, appStoreUrl, qrCodeDownLoadApp), "downLoadAppDialog");
                }
            } else if ("8".equals(actionType)) {// 预约直播
                // Marks that the notification dialog was shown, so onResume reloads the page once
                // notifications are found to be on.
                hasShowDialog = true;
                showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.public_live_notification_prompt, "预约直播"), "notification");
            } else if ("9".equals(actionType)) {// 收藏
                // Forwards the product type on the "collect" event bus.
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    return;
                }
                String productType = data.optString("productType");
                LiveEventBus.get("collect", String.class).post(productType);
            } else if ("11".equals(actionType)) {// 会员详情信息
                // Copies the price fields into a VipBean and opens the member dialog, with
                // sourcePage for the jump's analytics.
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    return;
                }
                VipBean vipBean = new VipBean();
                vipBean.setShowVipTip(data.optString("showVipTip"));
                vipBean.setSaveSumPrice(data.optString("saveSumPrice"));
                vipBean.setSaveVipPrice(data.optString("saveVipPrice"));
                vipBean.setPrice(data.optString("price"));
                vipBean.setVipPrice(data.optString("vipPrice"));
                vipBean.setSaveVipGiftPrice(data.optString("saveVipGiftPrice"));
                vipBean.setSaveReceivePoint(data.optString("saveReceivePoint"));
                vipBean.setSaveReceivePointPrice(data.optString("saveReceivePointPrice"));
                vipBean.setShowVipTipJumpTo(data.optString("showVipTipJumpTo"));
                // jumpTo埋点用
                new CommonDialogManager().createBecomeSuperMemberDialog(new SoftReference<>((FragmentActivity) mContext), vipBean, sourcePage);
            } else if ("12".equals(actionType)) {// 保存、分享
                // Opens the save-and-share dialog with the page's title, image, text, QR and
                // clock-in identifiers.
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    return;
                }
                String title = data.optString("title");
                String imageUrl = data.optString("imageUrl");
                String content = data.optString("content");
                String qr = data.optString("qr");
                String clockInName = data.optString("clock_name");
                String clockInId = data.optString("clock_id");
                SoftReference<FragmentActivity> softReference = new SoftReference<>(getLifecycleActivity());
                new CommonDialogManager().createSaveAndShare2Dialog(softReference, title, imageUrl, content, qr, clockInName, clockInId);
            } else if ("13".equals(actionType)) {// 打开系统通知权限
                // If notifications are already on, the page is only told; otherwise the settings
                // prompt shows. Unlike "8", hasShowDialog is not set, so returning from settings
                // does not reload, though onResume still sends the new state.
                if (!NotificationsHelper.areNotificationsOff()) {
                    callHandlerNotify();
                } else {

                    showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.common_notification_msg, mContext.getString(R.string.public_home)), "notification");
                }
            } else if ("14".equals(actionType)) {// 开启通知

            } else if ("16".equals(actionType)) {// 账单
                // Opens a poster-mode ShareDialog of type 139 with its own callback. The poster
                // inflates the appointment bill with the background and QR images. The share
                // parameters are always a fixed-URL strategy, since data was checked above.
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    return;
                }
                String sharePic = data.optString("sharePic");
                String wxQrCode = data.optString("wxQrCode");
                ShareDialog shareDialog = ShareDialog.Companion.newInstance(139);
                shareDialog.setAppointment(true);
                shareDialog.setMCallback(new ShareDialog.Callback() {
                    @Override
                    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
                        WebviewAppointmentBillBinding binding = WebviewAppointmentBillBinding
                                .inflate(getLayoutInflater(), null, false);
                        ImageLoaderManager.getInstance().loadUrl(sharePic, binding.ivBillBackground);
                        ImageLoaderManager.getInstance().loadUrl(wxQrCode, binding.wxCode);
                        success.invoke(binding.getRoot());
                    }

                    @Override
                    public void getUMParam(int platform, Function1<? super UMShareParams, Unit> success) {
                        if (data != null) {
                            UMShareParams umShareParams = new UMShareParams();
                            UrlStrategy shareStrategy = new UrlStrategy();
                            shareStrategy.setUrl("http://www.baidu.com");
                            umShareParams.setStrategy(shareStrategy);
                            success.invoke(umShareParams);
                        }
                    }
                });
                shareDialog.show(getChildFragmentManager(), "");
            } else if ("17".equals(actionType)) {// 阅读提醒
                // Like "13", but a toast confirms when notifications are already on.
                if (!NotificationsHelper.areNotificationsOff()) {
                    callHandlerNotify();
                    ToastUtils.makeShortText("已打开");
                } else {

                    showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.common_reading_notification_msg, mContext.getString(R.string.public_home)), "notification");
                }
            } else if ("18".equals(actionType)) {//邀请函
                // Fast repeated taps are ignored. A cached invitation URL opens the dialog at
                // once; otherwise the share params are requested and the observers open it.
                if (FastClickUtil.isFastClick()) {

                } else {

                    if (TextUtils.isEmpty(invitationCardUrl)) {
                        commonViewModelKt.getAllShareParams("12");
                    } else {
                        shareAction = ShareAction.InviteCard;
                        share2();
                    }

                }

            } else if ("19".equals(actionType)) {// 专属阅顾问名片
                // Uses the cached adviser list when present, otherwise fetches it and lets the
                // observer open the dialog.
                if (adviserListEntity == null) {
                    getReadAdviserPersonCard();
                } else {
                    shareAction = ShareAction.ReadAdviser;
                    shareReadAdviserPersonCard();
                }
            } else if ("20".equals(actionType)) {// 顾问详情

                // Shows loading and requests the adviser detail poster, whose observer opens the
                // dialog. The share report uses channel 8 when isPush is "1" and 7 otherwise.
                if (multiStateLayout != null)
                    multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);

                JSONObject data = jsonObject.optJSONObject("data");

                String user_no = data.optString("productId");
                String jumpTo = data.optString("productType");
                commonViewModelKt.sharePosterDetail(user_no, jumpTo);

                if (data.optString("isPush").equals("1")) {
                    commonViewModelKt.shareReport(user_no, 8, jumpTo);
                } else {
                    commonViewModelKt.shareReport(user_no, 7, jumpTo);
                }


            } else if ("21".equals(actionType)) {// 会员等级
                // Shows loading and fetches the user-level poster data, whose observer opens the
                // dialog.
                if (multiStateLayout != null)
                    multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                commonViewModelKt.fetchUserLevelShareInfo();
            } else if ("22".equals(actionType)) {// 会员等级介绍

                // Replaces the share icon with a text button that opens the given URL in a new web
                // activity with sharing off.
                JSONObject data = jsonObject.optJSONObject("data");
                String jumpTo = data.optString("jumpTo");
                if (jumpTo != null && !jumpTo.isEmpty()) {
                    TextView textView = contentView.findViewById(R.id.tv_web_right);
                    mIvRightMenu.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(mContext.getString(R.string.public_user_level_introduce));
                    textView.setOnClickListener(view -> {
                        ARouter.getInstance().build("/web/web_view_activity")
                                .withString("share", "0")
                                .withSerializable("h5_params", new H5Bean(jumpTo))
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            } else if ("23".equals(actionType)) {// 签到分享
                // Uses cached check-in data when present, otherwise fetches it. The fetch's
                // observer may reset shareAction to null when bizType is empty.
                shareAction = ShareAction.CheckIn;
                Log.d("zdl", "====WebViewFragment======1498=========签到====");
                if (checkInShareInfo != null) {
                    share2();
                } else {
                    commonViewModelKt.fetchCheckInShareInfo();

                }
            } else if ("24".equals(actionType)) {// 不再提示的点击事件
                // Stores the not-remind choice in the per-user flag that callHandlerCheckIn
                // reports.
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    int userClickedNotRemind = data.optInt("userClickedNotRemind");
                    SPStaticUtils.put(UserManager.newInstance().getUserId() + "-userClickedNotRemind", userClickedNotRemind == 1);
                }
            } else if ("25".equals(actionType)) {// 年报

                // Uses cached year-end data when present, otherwise shows loading and fetches it.
                if (yearEndShareInfo == null) {
                    if (multiStateLayout != null)
                        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                    commonViewModelKt.yearEnd();
                } else {
                    shareYearEndCard();
                }
            } else if ("26".equals(actionType)) {// 全屏
                // Only the landscape flag is kept from this payload.
                LogUtils.e(TAG, " 全屏data = " + json);
                if (json != null) {
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    if (jsonData == null) {
                        return;
                    }
                    boolean isFullscreen = jsonData.optBoolean("isFullscreen");
                    isLandscape = jsonData.optBoolean("landscape");
                }
            } else if ("28".equals(actionType)) {
                Log.d("zdl", "==========actionType====28=====");

                // Sends a "notifyAction" broadcast carrying notifyClose and posts the media-player
                // start event across processes.
                Intent intent = new Intent("notifyAction");
                intent.putExtra("notifyExtra", "notifyClose");
                BaseApplication.sContext.sendBroadcast(intent);
                LiveEventBus.get("media_player_start", MediaPlayStart.class).postAcrossProcess(MediaPlayStart.FLUTTER);
            } else if ("33".equals(actionType)) {// 黑色返回键
                // Tints the back icon black.
                SoftReference<ImageView> softReference = new SoftReference<>(mIvBack);
                XmlManager.setImageTint(softReference, R.color.public_black);
            } else if ("39".equals(actionType)) {// 返回
                getLifecycleActivity().finish();
            } else if ("40".equals(actionType)) {
                if (getLifecycleActivity() instanceof BaseActivity) {
                    ((BaseActivity) getLifecycleActivity()).hiddenAudioFloatWindow();
                } else if (getLifecycleActivity() instanceof WebViewActivity) {
                    ((WebViewActivity) getLifecycleActivity()).hiddenAudioFloatWindow();
                }
            } else if ("41".equals(actionType)) {
                // Builds a dialog from title and btnText. Type 1 adds a second, negative button.
                // The positive button dismisses the clock-in popup and then acts by type: 1
                // replies {"type":"1"}, 2 opens the main activity, 3 replies {"type":"2"}, and any
                // other type does only the dismiss.
                int type = 0;
                String title = "";
                String btnText = "";
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    type = data.optInt("type");
                    title = data.optString("title");
                    btnText = data.optString("btnText");
                }
                MultiButtonBean multiButtonBean = new MultiButtonBean(title, btnText).setShapeType(5).setCancel(true);
                if (type == 1) {
                    multiButtonBean.setButtonNumber(2).setNegativeInfo("我再想想");
                } else {
                    multiButtonBean.setButtonNumber(1);
                }
                MultiButtonDialog ninePlanDialog = new MultiButtonDialog(multiButtonBean, 5);
                ninePlanDialog.setShowClose(true);
                int finalType = type;
                ninePlanDialog.setOnPositiveListener(() -> {
                    if (nineSaveAndSharePopup != null) {
                        nineSaveAndSharePopup.dismiss();
                    }
                    if (finalType == 1) {
                        JSONObject jsonObject1 = new JSONObject();
                        try {
                            jsonObject1.put("type", "1");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        callBackFunction.onCallBack(jsonObject1.toString());
                    } else if (finalType == 2) {
                        ARouter.getInstance().build("/app/main_activity").navigation(mContext);
                    } else if (finalType == 3) {
                        JSONObject jsonObject1 = new JSONObject();
                        try {
                            jsonObject1.put("type", "2");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                        callBackFunction.onCallBack(jsonObject1.toString());
                    }
                });
                ninePlanDialog.setOnNegativeListener(() -> {
                });
                showMultiButtonDialog(ninePlanDialog, getString(R.string.webview_clock_in_tag));

            } else if ("42".equals(actionType)) {
                //托底分享
                JSONObject data = jsonObject.optJSONObject("data");
                // Builds the same clock-in popup as the clockInDialog handler. Its callback
                // replies to this doAction call with {"type":"1"} instead of calling clockInDialog
                // on the page.
                int status = data.optInt("status");
                String pic = data.optString("pic");
                String backgroundPic = data.optString("backgroundPic");
                int punchStatus = data.optInt("punchStatus");
                String compositePicStr = data.optString("compositePic");
                String goodTitleStr = data.optString("goodTitle");
                String timeCodeStr = data.optString("timeCode");
                String sysTimeCodeStr = data.optString("sysTimeCode");
                String isCardReplacementDaysStr = data.optString("isCardReplacementDays");
                NineSaveAndShareEntity nineSaveAndShareEntity = new NineSaveAndShareEntity();
                nineSaveAndShareEntity.setStatus(status);
                nineSaveAndShareEntity.setPic(pic);
                nineSaveAndShareEntity.setBackgroundPic(backgroundPic);
                nineSaveAndShareEntity.setPunchStatus(punchStatus);
                nineSaveAndShareEntity.setCompositePic(compositePicStr);
                nineSaveAndShareEntity.setGoodTitle(goodTitleStr);
                nineSaveAndShareEntity.setTimeCode(timeCodeStr);
                nineSaveAndShareEntity.setSysTimeCode(sysTimeCodeStr);
                nineSaveAndShareEntity.setCanCardReplacementDays(isCardReplacementDaysStr);
                // 初始化弹窗
                nineSaveAndSharePopup = new NineSaveAndSharePopup(this.getLifecycleActivity(), nineSaveAndShareEntity,new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        JSONObject jsonObject1 = new JSONObject();
                        try {
                            jsonObject1.put("type", "1");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        callBackFunction.onCallBack(jsonObject1.toString());
                        return null;
                    }
                });
                nineSaveAndSharePopup.setPopupGravity(Gravity.CENTER);
                nineSaveAndSharePopup.showPopupWindow();
            } else if ("43".equals(actionType)) {
                //电子刊埋点
                eid = jsonObject.optString("data");
            } else if ("44".equals(actionType)) {
                //电子刊目录
                pageStr = jsonObject.optString("data");
                // Every value is stored in pageStr for analytics, but only the catalogue-list
                // label recolours the title bar.
                if (!pageStr.isEmpty() && pageStr.equals("电子刊列表")) {
                    mClTitleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.public_color_e8ebee));
                }
            } else if ("45".equals(actionType)) {
                //H5点的哪个视频
                JSONObject data = jsonObject.optJSONObject("data");
                // Opens the video's jump target through the scheme router.
                String videoJumpTo = data.optString("videoJumpTo");
                Log.d("zdl", "==videoJumpTo======aaaaa==========" + videoJumpTo);
                IntentManager.schemeJump(mContext, videoJumpTo);
            } else if ("46".equals(actionType)) {
                share2();
            } else if ("20250507".equals(actionType)) {
                // Appends a percent-encoded token parameter to miniUrl. Type "jump" opens it
                // directly. Otherwise a dialog shows at most once per id, tracked in the comma
                // list "webstudyid": stored "a,b" with id "c" becomes "a,b,c" and shows the
                // dialog, and a repeat of "c" is skipped.
                JSONObject data = jsonObject.optJSONObject("data");
                String id = data.getString("id");
                String miniUrl = data.optString("miniUrl") + "%26token%3D" + UserManager.newInstance().getToken();
                String type = data.optString("type");
                if (type.equals("jump")) {
                    activityJump(miniUrl);
                } else {
                    String[] strings = SPUtils.getInstance().getString("webstudyid").split(",");
                    List<String> strings2 = new ArrayList<>();
                    for (int i = 0; i < strings.length; i++) {
                        strings2.add(strings[i]);
                    }
                    Log.d("zdl", "====WebViewFragment====="+strings2);
                    // 保存弹窗
                    if (!strings2.contains(id)) {
                        strings2.add(id);
                        String s = strings2.stream().collect(Collectors.joining(","));
                        SPUtils.getInstance().put("webstudyid", s);
                        CommonDialogManager dialogManager = new CommonDialogManager();
                        Log.d("zdl","====paySuccessDialog===="+"弹出对话框======");
                        dialogManager.setOnPositiveListener(() -> {
                            SensorsManager.newInstance().learnTaskPgClkEvt(id);
                            IntentManager.schemeJump(mContext, miniUrl);
                        });
                        dialogManager.createStdyDialog(new SoftReference<>(getLifecycleActivity()));
                    }

                }

            } else if ("20250516".equals(actionType)) {
                //保存图片
                if (jsonObject.optString("pic") != null) {
                    // optString returns "" rather than null for a missing key, so
                    // downloadAndSaveImage is called with an empty string when pic is absent.
                    String picString = jsonObject.optString("pic");
                    SaveImageUri.INSTANCE.downloadAndSaveImage(getContext(), picString);
                }

            } else if ("250721".equals(actionType)) {
                Log.d("zdl", "=========开始震动==========");
                // Vibrates once for 200 ms. API 26 and later use VibrationEffect, and older
                // versions use the millisecond overload.
                Vibrator vibrator = (Vibrator) getLifecycleActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // 使用 VibrationEffect，确保兼容 Android 8.0+
                        VibrationEffect effect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE);
                        vibrator.vibrate(effect);
                    } else {
                        // 对于 Android 8.0 以下版本，使用 Vibrator.vibrate()
                        vibrator.vibrate(200);
                    }
                }
            } else if ("38".equals(actionType)) {//记录全屏播放的进度
                LogUtils.e(TAG, "H5全屏 data = " + json);
                // Stores the progress that onHideCustomView returns to the page; a missing value
                // becomes NaN.
                double length = jsonObject.optDouble("length");
                scrollLength = length;

            }else if ("20250710".equals(actionType)) {
                LogUtils.e(TAG, "H5全屏 data = " + json);
                // data arrives as a JSON string and is parsed a second time. Its fields fill the
                // bottom share dialog for the book, lead reader and cover link.
                JSONObject data2 = new JSONObject(jsonObject.optString("data"));
                String coverUrl = data2.optString("link");
                String leadReaderMessage = data2.optString("leadReaderMessage");
                Log.d("zdl","========WebViewFragment====1790===leadReaderMessage="+leadReaderMessage);
                ReadShareBottom3Dialog.Companion.show(getLifecycleActivity().getSupportFragmentManager(),
                        data2.optString("title"),data2.optString("bookPic"),data2.optString("personName"),data2.optString("personAvatar"),leadReaderMessage,coverUrl);
            }else if ("20251107".equals(actionType)) {
                // Forwards the id on the "video_item_test" event; a missing id throws and is
                // caught below.
                Log.d("zdl", "========WebViewFragment====1799===id=" + jsonObject.getString("id"));
                LiveEventBus.get("video_item_test", String.class).post(jsonObject.getString("id"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Tells the page that the clock-in popup's action fired, with type "1"; the reply is ignored.
     */
    private void callHandlerClockInDialog() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "1");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        mWebView.callHandler(CLOCK_IN_DIALOG, jsonObject.toString(), data -> {
        });
    }


    @Override
    public void onClick(View view) {
        // Applies the shared click delay before handling the tap; the analytics call at the end
        // covers every branch.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        if (view.getId() == R.id.iv_web_back) {
            if (backType == 1) {
                getLifecycleActivity().finish();
            } else {
                mWebView.callHandler(OUT_DIALOG, "", data -> {
                });
                getLifecycleActivity().onBackPressed();
            }
        } else if (view.getId() == R.id.iv_web_share) {
            // Check-in pages share with cached poster data, or fetch it and let the observer open
            // the dialog. Year-report pages use the type-7 dialog. Every other page goes through
            // share2.
            if (mUrl.endsWith("/checkin")) {
                Log.d("zdl", "=====WebViewFragment======1696====");

                if (checkInShareInfo == null) {
                    commonViewModelKt.fetchCheckInShareInfo();
                } else {
                    Log.d("zdl", "=====WebViewFragment======1701====");
                    share2();
                }

            } else if (mUrl.contains("yearSummary")) {
                Log.d("zdl", "=====WebViewFragment======1706====");

                shareYearEnd();
            } else {
                Log.d("zdl", "=====WebViewFragment======1709====");
                share2();
            }
        } else if (view.getId() == R.id.iv_web_rule) {
            callHandlerRule();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Builds the poster from shareAction when its data is cached. Otherwise bizType "164" gets the
     * VIP-day poster and everything else the default subject poster. Example: shareAction CheckIn
     * with no check-in data falls through to the bizType check. Nothing is produced when mH5Bean
     * is null, or when adviser detail has an empty list.
     */
    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
        if (mH5Bean == null)
            return;

        if (shareAction == ShareAction.ReadAdviser && adviserListEntity != null) {
            new MultiPosterView(getContext()).showAdviserPoster(adviserListEntity, success);
        } else if (shareAction == ShareAction.InviteCard && shareStringbg != null) {
            new InvitationCardPosterView(getContext()).show(shareStringbg, invitationCardUrl, success);

        } else if (shareAction == ShareAction.ReadAdviserDetail && adviserInfoDetail != null) {
            ArrayList<AdviserInfo> shareAdviserInfoList = adviserInfoDetail.getShareAdviserInfoList();
            if (shareAdviserInfoList != null && shareAdviserInfoList.size() > 0) {
                new AdviserDetailPosterView(getContext()).show(shareAdviserInfoList.get(0), success);
            }
        } else if (shareAction == ShareAction.UserLevel && userLevelShareInfo != null) {
            new UserLevelPosterView(getContext()).show(userLevelShareInfo, success);
        } else if (shareAction == ShareAction.CheckIn && checkInShareInfo != null) {
            new CheckInPosterView(getContext()).show(checkInShareInfo, success);
        } else if (shareAction == ShareAction.YearEnd && yearEndShareInfo != null) {
            new YearEndPosterView(getContext()).show(yearEndShareInfo, success);
        } else if ("164".equals(mH5Bean.getBizType())) {
            WebviewViewBillShareVipdayBinding binding = WebviewViewBillShareVipdayBinding
                    .inflate(getLayoutInflater(), null, false);
            ImageLoaderManager.getInstance().loadUrl(mH5Bean.getWxMiniposter(), binding.ivCover);
            success.invoke(binding.getRoot());
        } else {
            final WebviewViewBillShareSubjectBinding binding = WebviewViewBillShareSubjectBinding
                    .inflate(getLayoutInflater(), null, false);
            // Title priority: share title, then page title, then the empty string.
            String shareTitle = TextUtils.isEmpty(mH5Bean.getShareTitle()) ?
                    TextUtils.isEmpty(mH5Bean.getTitle()) ? "" : mH5Bean.getTitle() : mH5Bean.getShareTitle();

            String shareDesc = TextUtils.isEmpty(mH5Bean.getShareDesc()) ? getString(R.string.public_cheers_slogan): mH5Bean.getShareDesc();
            String shareImage = mH5Bean.getWxMiniPic();
            // The QR code points at the page's share link, or at the last visited URL when none
            // was given.
            String shareLink = TextUtils.isEmpty(mH5Bean.getShareLink()) ? mCurUrl : mH5Bean.getShareLink();
            binding.tvTitle.setText(shareTitle);
            binding.tvDesc.setText(shareDesc);
            ImageLoaderManager.getInstance().loadUrl(shareImage, binding.ivCover);
            final Bitmap bitmap = BitmapUtils.createQRCode(shareLink, 0, UIUtils.getDp(60), true);
            binding.ivCode.setImageBitmap(bitmap);
            success.invoke(binding.getRoot());

            // 固定海报宽度
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // Reads layout params that exist only after success.invoke has attached the root to
            // the dialog's container, then fixes the poster width at 298dp.
            params.width = ConvertUtils.dp2px(298);
            binding.getRoot().setLayoutParams(params);

            // 布局完成后居中
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    // Centres the poster after layout. Example: parent 1000 px high and poster 600
                    // px give translationY 200; the same is done for the width.
                    ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
                    int pH = parent.getMeasuredHeight() - binding.getRoot().getMeasuredHeight();
                    binding.getRoot().setTranslationY(pH / 2f);
                    binding.getRoot().setTranslationX((parent.getMeasuredWidth() - binding.getRoot().getMeasuredWidth()) / 2f);
                }
            });
        }
    }


    /**
     * ConfigManager supplies the configuration asynchronously, and nothing happens when it is
     * null. Title, link and description fall back like the poster's, with bizType-specific strings
     * for "164" and "104". bizType "102", "103" and "104" share as a mini program whose user name
     * comes from the configuration; all others share as a URL.
     */
    @Override
    public void getUMParam(int type, Function1<? super UMShareParams, Unit> success) {

        if (mH5Bean == null)
            return;

        ConfigManager.Companion.newInstance(manager -> {
            if (manager == null)
                return null;

            String shareTitle;
            if ("164".equals(mH5Bean.getBizType())) {
                shareTitle = getString(R.string.public_cheers_vip_title);
            } else {
                shareTitle = TextUtils.isEmpty(mH5Bean.getShareTitle()) ? TextUtils.isEmpty(mH5Bean.getTitle()) ? "" : mH5Bean.getTitle() : mH5Bean.getShareTitle();
            }

            String shareLink = TextUtils.isEmpty(mH5Bean.getShareLink()) ? mCurUrl : mH5Bean.getShareLink();
            String shareDesc = !TextUtils.isEmpty(mH5Bean.getShareDesc()) ? mH5Bean.getShareDesc() :
                    "164".equals(mH5Bean.getBizType()) ? getString(R.string.public_cheers_vip_slogan) :
                            "104".equals(mH5Bean.getBizType()) ? getString(R.string.public_cheers_test_desc) :
                                    getString(R.string.public_cheers_slogan);
            UMShareParams umShareParams = new UMShareParams();
            ShareStrategy shareStrategy;
            if ("102".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType()) || "104".equals(mH5Bean.getBizType())) {
                WXMinStrategy weChatShareStrategy = new WXMinStrategy();
                shareStrategy = weChatShareStrategy;
                weChatShareStrategy.setUrl(shareLink);
                weChatShareStrategy.setPath(mH5Bean.getWxMiniPath());
                weChatShareStrategy.setThumbUrl(mH5Bean.getWxMiniPic());
                weChatShareStrategy.setUserName(manager.getWxappCustomerServiceKey());
                umShareParams.setTitle(!TextUtils.isEmpty(mH5Bean.getWxMiniTitle()) ? mH5Bean.getWxMiniTitle() : shareTitle);
            } else {
                UrlStrategy urlShareStrategy = new UrlStrategy();
                shareStrategy = urlShareStrategy;
                urlShareStrategy.setUrl(shareLink);
                umShareParams.setTitle(shareTitle);
            }

            // Year-report pages replace the title, thumbnail and description with fixed report
            // values.
            if (mUrl.contains("yearSummary")) {
                umShareParams.setTitle("2022年度学习报告");
                umShareParams.setThumb(BitmapFactory.decodeResource(getLifecycleActivity().getResources(), R.mipmap.year_end_thumb));
                shareDesc = "快来回顾与青禾相伴走过的日与夜吧";
            }

            umShareParams.setStrategy(shareStrategy);
            umShareParams.setDescription(shareDesc);
            umShareParams.setThumbUrl(mH5Bean.getShareImage());

            ShareBuriedPoint shareBuriedPoint = new ShareBuriedPoint();
            shareBuriedPoint.setShareContentName(mH5Bean.getTitle());

            shareBuriedPoint.setContentId(mH5Bean.getBookId());
            shareBuriedPoint.setContentName(mH5Bean.getBookName());
            shareBuriedPoint.setShareContentId(mH5Bean.getContentId());

            // The analytics point is attached only when the page supplied a bizType, after
            // getBelongPage has set its page and share-type labels.
            if ( !TextUtils.isEmpty(mH5Bean.getBizType())) {
                getBelongPage(mH5Bean.getBizType(), shareBuriedPoint);
                umShareParams.setShareBuriedPoint(shareBuriedPoint);
            }
            success.invoke(umShareParams);
            // Sends a share-click event only after an actionType "43" set eid. Type codes 2, 4, 8
            // and 128 map to their platform labels, and any other code to the default label.
            if(!eid.isEmpty()){
                String planform;
                if (type == 2) {
                    planform = "朋友圈";
                } else if (type == 4) {
                    planform = "钉钉";
                } else if (type == 8) {
                    planform = "海报";
                } else if (type == 128) {
                    planform = "复制链接";
                } else {
                    planform = "微信";
                }

                SensorsManager.newInstance().shareClick(eid,"",mH5Bean.getTitle(),"","",pageStr,"电子刊分享",planform);
            }
            return null;
        });

    }

    // 分享年度学习报告
    private void shareYearEnd() {
        // Always opens a type-7 dialog with this fragment as callback. Clock-in analytics are sent
        // when the page supplied both clock name and id.
        if (mH5Bean != null) {
            com.blankj.utilcode.util.LogUtils.dTag("webview", "分享json: " + GsonUtils.toJson(mH5Bean));
        }
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(7);
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }
    }


    /**
     * Chooses the dialog type. Poster actions (InviteCard, UserLevel, CheckIn) keep 143 in poster
     * mode. Otherwise bizType "101" keeps 143, "103", "104" and "164" give 135, "107" gives 7 and
     * any other gives 131; for "101", "103", "104" and "164" the result then passes through
     * realType. Example: bizType "107" with no shareAction gives 7. Two further bizType values
     * override this afterwards.
     */
    private void share2() {
        if (mH5Bean != null) {
            com.blankj.utilcode.util.LogUtils.dTag("webview", "分享json: " + GsonUtils.toJson(mH5Bean));
        }
        Log.d("zdl", "=====WebViewFragment======1916===shareAction=" + shareAction);
        int type = 143;
        if ((shareAction == ShareAction.InviteCard || shareAction == ShareAction.UserLevel) || shareAction == ShareAction.CheckIn) {
            Log.d("zdl", "====WebViewFragment=========1920============" + mH5Bean.getBizType());

            Log.d("zdl", "====WebViewFragment=========1926============");
            Log.d("zdl", "=====WebViewFragment======1927====");
        } else {
            if ("101".equals(mH5Bean.getBizType())) {
                Log.d("zdl", "=====WebViewFragment======1931====");
            } else if ("104".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType())
                    || "164".equals(mH5Bean.getBizType())
            ) {
                Log.d("zdl", "=====WebViewFragment======1936====");
                type = 135;
            } else if ("107".equals(mH5Bean.getBizType())) {
                Log.d("zdl", "=====WebViewFragment======1939====");
                type = 7;
            } else {
                Log.d("zdl", "=====WebViewFragment======1024====");
                type = 131;
            }

            if ("101".equals(mH5Bean.getBizType()) || "164".equals(mH5Bean.getBizType())
                    || "104".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType())
            ) {
                type = ShareDialog.Companion.realType(type);
                Log.d("zdl", "=====WebViewFragment======1951====");
            }
        }

        Log.d("zdl", "=====WebViewFragment======1954===bizType=" + mH5Bean.getBizType());

        // This bizType resets shareAction and forces type 3 whatever was chosen above.
        if (mH5Bean.getBizType().equals("250416")) {
            shareAction = null;
            type = 3;
        }
        // This bizType opens a type-7 dialog titled with the share-guide text and distributor
        // flag, then returns before the poster-mode setup and the analytics.
        if (mH5Bean.getBizType().equals("251223")) {
            shareAction = null;
            ShareDialog shareDialog = ShareDialog.Companion.newInstance(7);
            shareDialog.setMCallback(this);
            shareDialog.setShareTitle(shareWindowContent, isDistributorType);
            shareDialog.show(getChildFragmentManager(), "webViewFragment");
            return;
        }
        Log.d("zdl", "=====WebViewFragment======1955===type=" + type);

        ShareDialog shareDialog = ShareDialog.Companion.newInstance(type);
        if ((shareAction == ShareAction.InviteCard || shareAction == ShareAction.UserLevel) || shareAction == ShareAction.CheckIn) {
            shareDialog.setAppointment(true);
            shareDialog.setShareTitle("", false);
        }
        // 实现generatorBill方法即可 在Callback方法内
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }
        // Only bizType "104" and "101" send a share report, with channels 6 and 9.
        if ("104".equals(mH5Bean.getBizType())) {
            // 测评的
            commonViewModelKt.shareReport(mH5Bean.getContentId(), 6);
        } else if ("101".equals(mH5Bean.getBizType())) {
            commonViewModelKt.shareReport(mH5Bean.getContentId(), 9);
        }

    }


    // 年度海报分享
    private void shareYearEndCard() {
        // Always opens a type-143 poster-mode dialog; generatorBill then draws the year-end poster
        // when shareAction is YearEnd and the data is cached.
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(143);
        shareDialog.setAppointment(true);
        shareDialog.setShareTitle("", false);
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }
    }

    // 顾问列表当中某个顾问详情的名片
    private void shareReadAdviserDetailCard() {
        // Type is always 143. Poster mode is switched on for adviser detail, user level and
        // check-in.
        int type = 143;

        ShareDialog shareDialog = ShareDialog.Companion.newInstance(type);
        if (shareAction == ShareAction.ReadAdviserDetail || shareAction == ShareAction.UserLevel || shareAction == ShareAction.CheckIn) {
            shareDialog.setAppointment(true);
            shareDialog.setShareTitle("", false);
        }
        // 实现generatorBill方法即可 在Callback方法内
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }
    }

    // 专属阅顾问名片
    private void shareReadAdviserPersonCard() {
        // For ReadAdviser the dialog is a type-143 poster dialog. For any other shareAction the
        // type follows the same bizType mapping as share2.
        int type = 143;
        if (shareAction != ShareAction.ReadAdviser) {
            if ("101".equals(mH5Bean.getBizType()) || "164".equals(mH5Bean.getBizType())
            ) {
            } else if ("104".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType())
            ) {
                type = 135;
            } else if ("107".equals(mH5Bean.getBizType())) {
                type = 7;
            } else {
                type = 131;
            }
            if ("101".equals(mH5Bean.getBizType()) || "164".equals(mH5Bean.getBizType())
                    || "104".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType())
            ) {
                type = ShareDialog.Companion.realType(type);
            }
        }

        ShareDialog shareDialog = ShareDialog.Companion.newInstance(type);
        if (shareAction == ShareAction.ReadAdviser) {
            shareDialog.setAppointment(true);
            shareDialog.setShareTitle("", false);
        }
        // 实现generatorBill方法即可 在Callback方法内
        shareDialog.setMCallback(this);
        shareDialog.show(getChildFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }
    }

    /**
     * Needs readAdviserPersonCard to be set, and returns null when it has no commission data.
     * Counts get a suffix with the number enlarged; the whole string is coloured. Product
     * pictures, names and tags fill the layout's six slots in list order, and the footer QR
     * encodes the card URL.
     */
    private WebviewViewBillShareReadadviserPersonCardBinding generateReadAdviserPersonCard() {
        CommissionShareRes commissionShareRes = readAdviserPersonCard.getCommissionShareRes();
        if (commissionShareRes == null) {
            return null;
        }
        final WebviewViewBillShareReadadviserPersonCardBinding binding = WebviewViewBillShareReadadviserPersonCardBinding
                .inflate(getLayoutInflater(), null, false);
        ImageLoaderManager.getInstance().loadHttpCircleBorder(commissionShareRes.getAvater(), binding.tvUserAvatar,
                R.mipmap.public_default_vertical, R.mipmap.public_default_vertical,
                ScreenUtils.dp2px(requireContext(), 2), "#ffffff");
        binding.tvNickName.setText(commissionShareRes.getNickname());
        String influenceCount = commissionShareRes.getInfluenceCount() + "人";
        String registerDateCount = commissionShareRes.getRegisterDateCount() + "天";
        try {
            // Example: "12人" gives index 2, so the size span covers "12" and the colour span the
            // whole text. If styling throws, the plain strings are used.
            int index = influenceCount.indexOf("人");
            binding.tvInflute.setText(createColorText(influenceCount, 0, index));
            binding.tvInflute.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            index = registerDateCount.indexOf("天");
            binding.tvDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvDate.setText(createColorText(registerDateCount, 0, index));
        } catch (Exception e) {
            binding.tvInflute.setText(influenceCount);
            binding.tvDate.setText(registerDateCount);
        }

        ArrayList<View> mListRecommendView = new ArrayList<>();
        mListRecommendView.add(binding.recommandGoods1);
        mListRecommendView.add(binding.recommandGoods2);
        mListRecommendView.add(binding.recommandGoods3);
        mListRecommendView.add(binding.recommandGoods4);
        mListRecommendView.add(binding.recommandGoods5);
        mListRecommendView.add(binding.recommandGoods6);
        for (int i = 0; i < commissionShareRes.getRecommendProducts().size(); i++) {
            ImageLoaderManager.getInstance().loadHttpRounded(
                    commissionShareRes.getRecommendProducts().get(i).getPic(),
                    mListRecommendView.get(i).findViewById(R.id.ivGoodsPic)
                    , R.mipmap.default_horizontal_big
                    , R.mipmap.default_horizontal_big
                    , ScreenUtils.dp2px(mContext, 4));
            ((TextView) mListRecommendView.get(i).findViewById(R.id.tvGoodsName)).setText(commissionShareRes.getRecommendProducts().get(i).getName());
            TextView productTag = mListRecommendView.get(i).findViewById(R.id.tvProductTag);
            String productType = commissionShareRes.getRecommendProducts().get(i).getProductType();
            if (TextUtils.isEmpty(productType)) {
                productTag.setVisibility(View.GONE);
            } else {
                productTag.setVisibility(View.VISIBLE);
                productTag.setText(ProductManager.newInstance().getProductName(productType));
            }
        }
        binding.billFooter.setQRCode(readAdviserPersonCard.getUrl(), false);
        return binding;
    }


    /**
     * Maps bizType to the page and share-type labels of the analytics point; an unknown bizType
     * leaves both unset.
     */
    private void getBelongPage(String bizType, ShareBuriedPoint shareBuriedPoint) {

        switch (bizType) {
            case "8888":

                shareBuriedPoint.setBelongPage(mContext.getString(R.string.public_live_appointment));
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.public_live_broad_share));
                break;
            case "101":

                shareBuriedPoint.setBelongPage(mContext.getString(R.string.public_topic_page));
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.public_topic_page_share));
                break;
            case "102":
                shareBuriedPoint.setBelongPage(mContext.getString(R.string.public_sign));
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.public_sign_share));
                break;
            case "103":

                shareBuriedPoint.setBelongPage(mContext.getString(R.string.public_extended_reading_page));
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.public_extended_reading_page_share));
                break;
            case "104":
                shareBuriedPoint.setBelongPage(mContext.getString(R.string.public_test_share));
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.click_share_btn));
                break;
            case "9999":
                shareBuriedPoint.setBelongPage(mContext.getString(R.string.public_vip_day_warm));
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.public_vip_share));

                break;
            case "105":

                shareBuriedPoint.setBelongPage(mContext.getString(R.string.public_material_library));
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.public_material_library_share));
                break;
            case "164":
                shareBuriedPoint.setBelongPage(mContext.getString(R.string.public_vip));
                shareBuriedPoint.setShareTypes(mContext.getString(R.string.public_vip_share));

                break;

        }
    }


    /**
     * Same mapping as the ShareBuriedPoint overload, applied to a ShareParam.
     */
    private void getBelongPage(String bizType, ShareParam shareParam) {

        switch (bizType) {
            case "8888":

                shareParam.setBelongPage(mContext.getString(R.string.public_live_appointment));
                shareParam.setShareTypes(mContext.getString(R.string.public_live_broad_share));
                break;
            case "101":
                shareParam.setBelongPage(mContext.getString(R.string.public_topic_page));
                shareParam.setShareTypes(mContext.getString(R.string.public_topic_page_share));
                break;
            case "102":
                shareParam.setBelongPage(mContext.getString(R.string.public_sign));
                shareParam.setShareTypes(mContext.getString(R.string.public_sign_share));

                break;
            case "103":
                shareParam.setBelongPage(mContext.getString(R.string.public_extended_reading_page));
                shareParam.setShareTypes(mContext.getString(R.string.public_extended_reading_page_share));

                break;
            case "104":
                shareParam.setBelongPage(mContext.getString(R.string.public_test_share));
                shareParam.setShareTypes(mContext.getString(R.string.click_share_btn));
                break;
            case "164":
                shareParam.setBelongPage(mContext.getString(R.string.public_vip));
                shareParam.setShareTypes(mContext.getString(R.string.public_vip_share));
                break;
            case "9999":
                shareParam.setBelongPage(mContext.getString(R.string.public_vip_day_warm));
                shareParam.setShareTypes(mContext.getString(R.string.public_vip_share));

                break;
            case "105":

                shareParam.setBelongPage(mContext.getString(R.string.public_material_library));
                shareParam.setShareTypes(mContext.getString(R.string.public_material_library_share));
                break;

        }
    }

    /**
     * Reloads the current page, doing nothing before the WebView is bound.
     */
    private void reload() {
        if (mWebView != null) {
            Log.d("zdl", "=======WebViewFragment====刷新====reload===");
            mWebView.reload();
        }
    }

    private void loginSuccessCallback() {

        // After the page has called activityLoginStatus, login is only reported to the page.
        // Otherwise the page reloads on a true value, and the adviser caches are cleared either
        // way so the next share fetches data for the new user.
        LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> {
            Log.d("zdl", "==WebViewFragment====LOGIN_SUCCESS============aBoolean=" + String.valueOf(aBoolean));
            if (isResufsh) {
                mWebView.callHandler("activityLoginStatus", "", data -> {
                });
            } else {
                if (aBoolean) {
                    reload();
                }
                readAdviserPersonCard = null;
                adviserListEntity = null;
            }
        });
    }

    /**
     * Extends the JsBridge client so bridge messages are still handled by the superclass calls.
     * The overrides add loading and error states, request blocking and URL tracking.
     */
    private void setWebViewClient() {
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            @Override
            public void onPageFinished(WebView webView, String s) {// 页面加载完成
                super.onPageFinished(webView, s);
                // A net error leaves its state on screen after the page finishes; the flag is then
                // cleared so the next successful load shows content.
                if (!isNetError) {
                    if (multiStateLayout != null)
                        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                } else {
                    isNetError = false;
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (AppHelper.Companion.isDebug()) {
                    LogUtils.i("request === " + request.getUrl());
                }
                // Requests to three fixed script hosts get an empty JavaScript response with a
                // null body, so those scripts never run. All other requests load normally.
                String url = request.getUrl().toString();
                if (url.startsWith("https://experiment.appadhoc.com") || url.startsWith("https://sdk.appadhoc.com")) {
                    return new WebResourceResponse("text/javascript", "UTF-8", null);
                }else if(url.startsWith("https://res.cdn.openinstall.io")) {
                    return new WebResourceResponse("text/javascript", "UTF-8", null);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {// 拦截url
                // Records every http(s) navigation as the current URL used for share links.
                if (url.startsWith("http")) {
                    mCurUrl = url;
                }

                // App-scheme links are routed natively and never load in the WebView.
                if (!TextUtils.isEmpty(url) && url.startsWith("cheers://")) {
                    IntentManager.schemeJump(mContext, url);
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, url);
            }


            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {// 页面开始加载
                // Every page start shows the loading state until onPageFinished or onReceivedError
                // replaces it.
                super.onPageStarted(webView, s, bitmap);
                if (multiStateLayout != null)
                    multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {// 接收错误
                // Two connection-failure descriptions show the net-error state and set isNetError.
                // Every other error shows the generic error state.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (multiStateLayout == null) {
                    return;
                }

                if ("net::ERR_INTERNET_DISCONNECTED".equals(description) || "net::ERR_PROXY_CONNECTION_FAILED".equals(description)) {
                    isNetError = true;
                    multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
                } else {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }
        });
    }

    /**
     * Turns on JavaScript, applies the shared settings with the app cache directory, and removes
     * the legacy "searchBoxJavaBridge_" JavaScript interface.
     */
    private void setWebSettings() {
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        WebViewManager.newInstance().configSettings(webSettings, getLifecycleActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    /**
     * The retry button reloads the page. An empty URL stops here. http URLs and HTML strings load
     * as they are, while any other value is a relative route: it is prefixed with the base URL and
     * given 10dp side margins. The trusted host for getUserInfo is taken from the result, and an
     * HTML string gives a null host that no page matches.
     */
    private void loadUrl() {
        multiStateLayout.setClickListener(() -> {
            mWebView.reload();
        });
        mUrl = mH5Bean.getUrl();
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        // 网络链接或html代码直接加载，其余视为相对路径
        if (StringUtils.checkHttp(mUrl) ||
                checkHtml(mUrl)) {
        } else {// 路由，需要加前缀
            mUrl = WebApplication.getBaseUrl() + mUrl;
            int leftMargin = ScreenUtils.dp2px(mContext, 10);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
            layoutParams.setMargins(leftMargin, 0, leftMargin, 0);
            mWebView.setLayoutParams(layoutParams);
        }
        LogUtils.d(TAG, "url = " + mUrl);
        mCurUrl = mUrl;
        mTrustedHost = Uri.parse(mUrl).getHost();
        // 加载地址
        setLinkUrl(mCurUrl);
        // 设置多功能按钮
        setupRightTitleBtn();
    }

    /**
     * Adjusts the right side of the title bar by URL. The recharge-FAQ page replaces sharing with
     * a feedback button. The invite page and the member-grade page hide sharing. Setting showShare
     * to "0" also keeps later setTitleColor calls from showing the share icon.
     */
    private void setupRightTitleBtn() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mUrl.endsWith(mContext.getString(R.string.public_recharge_common_problems))) {// 充值常见问题
            TextView tvRight = contentView.findViewById(R.id.tv_web_right);
            mIvRightMenu.setVisibility(View.GONE);
            showShare = "0";
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(mContext.getString(R.string.public_feed_back));
            tvRight.setOnClickListener(v -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
                ARouter.getInstance().build("/mine/feedback_activity").navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (mUrl.endsWith("readAdvisor/invite")) {
            mIvRightMenu.setVisibility(View.GONE);
            showShare = "0";
            TextView tvRight = contentView.findViewById(R.id.tv_web_right);
            tvRight.setVisibility(View.GONE);
        } else if (mUrl.contains("ucenter/memberGrade")) {//用户等级详情页面，无需右上角分享
            showShare = "0";
            mIvRightMenu.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the current page's host equals the host of the first loaded URL, ignoring
     * case. A null URL or host gives false.
     */
    private boolean isTrustedPage() {
        String url = mWebView.getUrl();
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(mTrustedHost);
    }

    /**
     * Matches any string holding '<', one or more characters other than '>', then '>'; DOTALL lets
     * the match span lines. Examples: "<p>hi</p>" and "x<br>y" match, while "a < b" and "<>" do
     * not.
     */
    public boolean checkHtml(String htmlStr) {
        // 定义HTML标签的正则表达式
        String regxpForHtml = ".*\\<[^>]+>.*";

        Pattern pattern = Pattern.compile(regxpForHtml, Pattern.DOTALL);
        return pattern.matcher(htmlStr).matches();
    }

    /**
     * 设置页面URL
     *
     * @param url
     */
    public void setLinkUrl(String url) {
        // http and https URLs load directly; anything else is treated as HTML and wrapped. Each
        // load is also passed to the analytics SDK's JavaScript-bridge hook.
        if (url.startsWith("https") || url.startsWith("http")) {
            mWebView.loadUrl(url);
            JSHookAop.loadUrl(mWebView, url);
        } else {
            setLinkData(url);
        }
    }

    /**
     * 设置文本数据
     *
     * @param data
     */
    public void setLinkData(String data) {
        // Loads the wrapped HTML as UTF-8 text, doing nothing before the WebView is bound.
        if (mWebView != null) {
            String text = getHtmlData(data);
            mWebView.loadData(text, "text/html; charset=UTF-8", null);
            JSHookAop.loadData(mWebView, text, "text/html; charset=UTF-8", null);
        }
    }


    /**
     * 将HTML数据包装为标准格式
     *
     * @param bodyHTML
     * @return
     */
    private String getHtmlData(String bodyHTML) {
        // Wraps a body fragment in a page with a device-width viewport and CSS that scales images
        // to full width and removes margins.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * The three JavaScript dialog overrides keep the default WebView behaviour. Title and progress
     * updates drive the native title bar, and the custom-view callbacks manage HTML fullscreen.
     */
    private void setWebChromeClient() {
        // 对于js的弹窗处理,需要复写方法
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.i(BaseFragment.TAG, "onReceivedTitle: ----- " + title);
                setWebTitleInfo(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At every full load, the flags are re-read from the current page's URL and the
                // title bar is rebuilt, so each page's query parameters take over.
                if (newProgress == 100) {
                    parseUrl(view.getUrl());
                    intTitle();
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // The fullscreen view is added straight to the activity's window at full size,
                // above the fragment.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                getLifecycleActivity().getWindowManager().addView(view, params);
                fullScreen(view);
                fullScreenLayer = view;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Leaving fullscreen sends the last progress from actionType "38" to the page,
                // then removes the layer from the window.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("length", scrollLength);
                    mWebView.callHandler("appExitFullscreen", jsonObject.toString(), data -> {

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getLifecycleActivity().getWindowManager().removeViewImmediate(fullScreenLayer);
                fullScreenLayer = null;
            }
        });
    }


    /**
     * Ignores empty, no-network and URL-shaped titles. A title containing the loaded URL's host is
     * treated as no title and cleared. Any other title is stored and shown, and one specific title
     * also adjusts the activity's bottom space. Exceptions, such as a host that is not a
     * WebViewActivity, are swallowed.
     */
    private void setWebTitleInfo(String title) {
        if (TextUtils.isEmpty(title) || NO_NET_TITLE.equals(title)) {
            return;
        }
        // 后台返回的网页错误链接
        if (StringUtils.checkHttp(title)) {
            return;
        }

        // 本域名下，使用本地设置的标题
        if (title.contains(StringUtils.getHost(mUrl))) {
            try {
                mH5Bean.setTitle("");
                mTvTitle.setText("");
            } catch (Exception e) {
                e.getMessage();
            }
            return;
        }
        try {
            mH5Bean.setTitle(title);
            if (mTvTitle != null) {
                if(title.equals("新人礼包")){
                    ((WebViewActivity)requireActivity()).setBottomSpace();
                }
                mTvTitle.setText(title);
            }

        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Clock-in mode is handled first: the logout flow starts, the status is cleared and true is
     * returned, so a second back press goes through normally. Otherwise WebView history is used,
     * and false means the page cannot go back further.
     */
    public boolean canGoBack() {
        if (clockInLogout(null)) {
            clockInStatus = null;
            return true;
        }
        if (mWebView != null && mWebView.canGoBack()) {
            clockInStatus = null;
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Colours the text from start to its end and enlarges it 1.76 times from start to end; on
     * failure the plain text comes back.
     */
    private CharSequence createColorText(String content, int start, int end) {
        try {
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFEBCA"));
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.76f);
            spannableString.setSpan(colorSpan, start, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            return content;
        }

    }

    /**
     * Logged-out users are sent to login. Missing purchase details show nothing. The negative
     * button opens the pay page for VIP-enabled serials (isVip "1") and the free-jump scheme
     * otherwise; the neutral button always opens the pay page.
     */
    public void showAudioBuyDialog() {
        Log.d("zdl", "=====showAudioBuyDialog====2481====isShowDialog====");
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
        if (purchaseDetailsBean == null) return;
        CommonDialogManager dialogManager = new CommonDialogManager();
        dialogManager.setOnNegativeListener(() -> {
            // 更多操作
            if (purchaseDetailsBean.isVip().equals("1")) {
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", purchaseDetailsBean.getSerialId())
                        .withString("inviter_id", "inviterId")
                        .withString("sourcePage", sourcePage)
                        .withString("sourcePageType", "")
                        .withString("sourcePageId", "")
                        .withString("salesMethods", purchaseDetailsBean.getSalesMethods())
                        .navigation(mContext);
            } else {
                IntentManager.schemeJump(mContext, purchaseDetailsBean.getVipPrdouctFreeJumpTo());
            }
        });
        dialogManager.setOnNeutralListener(() -> {
            // 立即购买
            ARouter.getInstance().build("/app/pay_activity")
                    .withString("kid", purchaseDetailsBean.getSerialId())
                    .withString("inviter_id", "inviterId")
                    .withString("sourcePage", sourcePage)
                    .withString("sourcePageType", "")
                    .withString("sourcePageId", "")
                    .withString("salesMethods", purchaseDetailsBean.getSalesMethods())
                    .navigation(mContext);
        });
        multiButtonDialog = dialogManager.createAudioBuyDialog(new SoftReference<>((FragmentActivity) mContext), "webBuy");
    }

    /**
     * 获取虚拟导航栏高度
     *
     * @param context
     * @return
     */
    public static int getBottomStatusHeight(Context context) {
        // Real display height minus app height gives the navigation-bar height. If the reflective
        // lookup fails, the total is 0 and the result is negative.
        int totalHeight = getDpi(context);
        int contentHeight = getScreenHeight(context);
        return totalHeight - contentHeight;
    }


    /**
     * 获取屏幕原始尺寸高度，包括虚拟功能键高度
     *
     * @param context
     * @return
     */
    public static int getDpi(Context context) {
        // Calls Display.getRealMetrics through reflection to get the full height including system
        // bars; any failure returns 0.
        int dpi = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            dpi = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        // Returns the app-visible height, which leaves out the navigation bar.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Set by the share-params observer. While it is empty, actionType "18" fetches it before
     * sharing.
     */
    private String invitationCardUrl;
    /**
     * Adviser detail from sharePosterDetail. generatorBill uses only the first adviser in its
     * share list.
     */
    private AdviserListEntity adviserInfoDetail;


    private void fullScreen(View view) {
    }


    /**
     * Chooses which cached data generatorBill draws. Each value is paired with the data field its
     * observer fills.
     */
    public enum ShareAction {
        ReadAdviser,
        InviteCard,
        ReadAdviserDetail, // 专属阅顾问详情
        UserLevel,
        CheckIn,
        YearEnd
    }
}
