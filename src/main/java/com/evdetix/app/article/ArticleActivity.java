/*
 * Hosts an article detail page in an X5 bridge WebView and connects the page's JavaScript to
 * native features: font size, user info, comments, collecting, sign-in audio, notifications and
 * several share flows. preInit reads the page address from a launching deep link or a serialized
 * H5Bean, creates the view models, binds views, registers event-bus observers and installs the web
 * view clients before loadUrl starts the first load. The page reaches native code through
 * registered bridge handlers, most of them through doAction, which handlerJsCallBack routes on an
 * actionType string; native code pushes state back with callHandler on named handlers. mH5Bean
 * holds the shared URL, title and share fields, which the intent fills first and putShareData
 * fills later, while shareAction records which share variant a later network result should open.
 * The comment observers registered in onResume use observeForever and are removed in
 * removeObserver, which onDestroy and the comment-list navigation both call.
 */
package com.evdetix.app.article;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.CommonDataFactory;
import com.evdetix.app.common.data.entity.AdviserListEntity;
import com.evdetix.app.common.data.entity.AdviserShareEntity;
import com.evdetix.app.common.data.entity.AllShareEntity;
import com.evdetix.app.common.data.entity.ArticleBoutiqueEntity;
import com.evdetix.app.common.data.entity.ArticleEntity;
import com.evdetix.app.common.data.entity.CheckInShareInfo;
import com.evdetix.app.common.data.entity.YearEndShareInfo;
import com.evdetix.app.common.data.manager.ConfigManager;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.dialog.LoadingDialog;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.BottomCommentView;
import com.evdetix.app.common.ui.weigets.JsInterface;
import com.evdetix.app.common.ui.weigets.NoIndicatorTabView;
import com.evdetix.app.common.ui.weigets.VCollectView;
import com.evdetix.app.common.ui.weigets.poster.ArticlePosterView;
import com.evdetix.app.common.utils.share.ShareBuriedPoint;
import com.evdetix.app.common.utils.share.UMShareManager;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.ShareStrategy;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy;
import com.evdetix.app.databinding.ActivityArticleBinding;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.view.FontSizeDialog;
import com.evdetix.audio.AudioSignInHelper;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.intensive.comment.CommentViewModel;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.help.AppHelper;
import com.evdetix.lib_base.help.AppManager;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_base.utils.StatusBarUtil;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.CommentAddResponse;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.VipBean;
import com.evdetix.lib_common.dialog.ActiveDialog;
import com.evdetix.lib_common.dialog.DownLoadAppDialog;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.dialog.OnDialogClickListener;
import com.evdetix.lib_common.dialog.QrCodeDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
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
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.lib_webview.WebApplication;
import com.evdetix.lib_webview.databinding.WebviewAppointmentBillBinding;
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
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ShareDialog.Callback itself, so every share dialog opened by share2,
 * shareYearEndCard, shareArticle and shareReadAdviserPersonCard calls back into generatorBill and
 * getUMParam below. FontSizeDialog.Callback delivers the three font-size choices.
 */
public class ArticleActivity extends BaseActivity<ActivityArticleBinding> implements View.OnClickListener, ShareDialog.Callback, FontSizeDialog.Callback {
    private String TAG = ArticleActivity.class.getCanonicalName();

    /**
     * Dialog manager for the comment input, created in preInit before any submit result can
     * arrive; deleteComment builds its own separate instance for the confirm dialog.
     */
    private CommonDialogManager mDialogManager;
    /**
     * A page title equal to this text is skipped by setWebTitleInfo, so the header never shows it.
     */
    private final String NO_NET_TITLE = "网页无法打开";
    /**
     * Bridge handler names agreed with the page script. The names passed to registerHandler answer
     * calls from the page, and the names passed to callHandler push data to the page. The bridge
     * pairs both sides by these exact strings, so renaming one here without the page breaks that
     * call.
     */
    private final String GOTO_NATIVE_METHOD = "gotoNative";
    private final String GET_USER_INFO_METHOD = "getUserInfo";
    private final String GET_KEY_WORD = "getKeyWord";
    private final String DO_ACTION_METHOD = "doAction";
    private final String PUT_SHARE_DATA_METHOD = "putShareData";
    private final String RECEIVE_NATIVE_INIT_DATA_METHOD = "receiveNativeInitData";
    private final String RECEIVE_NATIVE_NOTIFY__METHOD = "receiveNativeNotifiData";
    private final String RECEIVE_FIRST_CHECKIN_METHOD = "putUserFirstLoginStatus";
    private final String ARTICLE_FONT_SIZE = "articleFontSize";
    private final String APP_EXIT_FULLSCREEN = "appExitFullscreen";
    private final String LEAVE_PAGE = "leavePage";
    private final String PUT_SIGN_DATA = "putSignData";
    private final String SIGN_SUCCESS = "signSuccess";
    private final String LEAVE_SIGN_IN = "leaveSignIn";
    private final String GOTO_RULE_PAGE = "goToRulePage";
    private final String ADD_COMMENT = "addComment";
    private final String UPDATE_COMMENT = "updateComment";

    /**
     * actionType codes compared in handlerJsCallBack; "0" sends the user to login, and the other
     * codes appear there as literals.
     */
    private final String LOGIN_ACTION_TYPE = "0";
    private final String SHARE_ACTION_TYPE = "1";
    /**
     * Keys read from the nested data object of a putShareData message.
     */
    private final String DESC = "desc";
    private final String TITLE = "title";
    private final String LINK = "link";
    private final String IMG_URL = "imgUrl";

    /**
     * Page state shared by most methods: the starting URL and title, then the share, mini-program,
     * content and sign-in fields that putShareData writes. preInit sets it from the deep link or
     * the h5_params extra, and loadUrl reads its URL without a null check, so one of the two
     * sources must be present.
     */
    private H5Bean mH5Bean;
    private LollipopFixedX5WebView mWebView;
    private ShadowContainer scRecommend;
    private NoIndicatorTabView viewCommentHead;
    private VCollectView vCollectView;

    private MultiStateLayout multiStateLayout;
    private TextView tvWebTitle;
    private ImageView ivWebBack;
    private ImageView ivWebDefaultBack;
    private ImageView ivWebShare;
    private ImageView ivChangeFontSize;
    private ConstraintLayout llInputView;
    private ConstraintLayout clWebTitle;
    private ConstraintLayout clWebRootLayout;
    /**
     * Share variant for the next dialog. The observers and the action handlers set it just before
     * opening a dialog, and the header share button sets it to null so share2 shows the plain page
     * share.
     */
    private ShareAction shareAction;
    /**
     * Cached invite card address from the all-share-params result; action 18 requests it only
     * while it is still empty.
     */
    private String invitationCardUrl;

    /**
     * Sign-in state taken from putSignData's punchStatus. Empty or null means the page is not a
     * sign-in page, "0" means sign-in is not done yet, and callHandlerSignSuccess writes "1".
     * clockInLogout, audioOut and the back flow all branch on it.
     */
    private String clockInStatus;
    /**
     * Content id from putSignData; onResume sends it back with type "1" once isClockInSuccess is
     * set.
     */
    private String kid;

    /**
     * Set by the audio_sign_in event; after that, each onResume reports sign success to the page
     * again.
     */
    private boolean isClockInSuccess;
    private boolean isLandscape;
    /**
     * Sent to the page in receiveNativeInitData and passed to the super-member dialog as its
     * source.
     */
    private String sourcePage;
    private String sourceModule;
    private AdviserListEntity adviserInfoDetail;
    /**
     * Cached adviser poster data. Action 19 requests it only while it is null, and the
     * login_success observer from loginSuccessCallback clears it so a new user gets fresh data.
     */
    private AdviserShareEntity adviserListEntity;
    private boolean isTransparent = true;
    /**
     * Cached by the check-in share observer; action 23 requests it only while it is null.
     */
    private CheckInShareInfo checkInShareInfo;
    /**
     * Cached by the year-end observer; action 25 requests it only while it is null.
     */
    private YearEndShareInfo yearEndShareInfo;
    /**
     * Contents button; initData shows it only when the page was opened with a non-empty eid.
     */
    private TextView textContents;

    /**
     * Observers registered with observeForever in initObserver. They are kept in fields so
     * removeObserver can unregister the same instances, and null means "not registered".
     */
    private Observer<CommentBean> likeObserver;
    private Observer<CommentBean> deleteObserver;
    private Observer<Boolean> updateCommentObserver;
    private View emptyView;
    /**
     * Bottom comment bar; it shows the comment count and routes taps to the input dialog or the
     * comment list.
     */
    private BottomCommentView inputView;

    /**
     * Provides the boutique (recommendation) data that registerObserve observes.
     */
    private ArticleViewModel articleViewModel;
    /**
     * Article data received from the page through action 27. It stays null until then, and several
     * click paths return early while it is null.
     */
    private ArticleEntity mArticleEntity;
    private ArticleBoutiqueEntity mBoutiqueEntity;

    /**
     * Last opened recommendation dialog; a later boutique result is pushed into it with resetData.
     */
    private ArticleBoutiqueDialog articleBoutiqueDialog;
    /**
     * Set when action 8 shows the notification prompt. onResume reloads once notifications are on
     * and then clears it, so the reload happens only once.
     */
    private boolean hasShowDialog = false;
    /**
     * Query parameters from the deep link. Both default to an empty string so that URL
     * concatenation and the isEmpty checks never see null. A non-empty mArticleEid marks an
     * e-journal entry, which changes initData and the share tracking label.
     */
    private String mArticleEid = "", catalogId = "";
    /**
     * Article id from the deep link, later replaced by the id in the action 27 article data;
     * collecting, comments, boutique requests and share reports use it.
     */
    private String mArticleKid = "", mCommentId;
    private int commentCount = 0;
    private boolean hasComment = false;
    private int scrollY = 0;
    /**
     * Search keyword from the deep link, never null after preInit. getKeyWord and action 36 return
     * it, and action 32 clears it when loading ends, so later requests get an empty keyword.
     */
    private String keyword = "";
    /**
     * Default base for article URLs; preInit replaces it with the stored baseH5Url preference,
     * which falls back to this same value.
     */
    String baseH5Url = "https://h5.api.app.example/";
    private AllShareEntity readAdviserPersonCard;

    /**
     * View added to the window by onShowCustomView. It is non-null while web video is fullscreen,
     * and onHideCustomView removes it and clears the field.
     */
    private View fullScreenLayer;
    private CommentViewModel mCommentViewModel;
    private int height;
    /**
     * Latest http address seen by navigation or by page completion; getUMParam uses it as the
     * share link when the page gave none.
     */
    private String mCurUrl;
    private boolean hasNotifyFirstCheckIn = false;//首次打卡状态只通知一次

    /**
     * Common view model behind the poster, invite, year-end, user-level and check-in share data,
     * and behind the share reports.
     */
    private CommonViewModel commonViewModelKt;

    /**
     * Each font-size callback stores the size value (16, 20 or 24) and sends the page the matching
     * level "1", "2" or "3". The articleFontSize handler in registerHandler reverses this mapping,
     * so a change here must also be made there.
     */
    @Override
    public void setFontSizeNormal() {
        SettingHelp.Companion.getInstance().setMaterialsFontSizeValue(16);
        callHandlerFontSize("1");
    }

    @Override
    public void setFontSizeBig() {
        SettingHelp.Companion.getInstance().setMaterialsFontSizeValue(20);
        callHandlerFontSize("2");
    }

    @Override
    public void setFontSizeSuperBig() {
        SettingHelp.Companion.getInstance().setMaterialsFontSizeValue(24);
        callHandlerFontSize("3");
    }

    /**
     * Sends {"fontSize": level} to the page through articleFontSize and ignores the page's reply;
     * a JSON or bridge failure is only logged.
     */
    private void callHandlerFontSize(String fontSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fontSize", fontSize);
            mWebView.callHandler(ARTICLE_FONT_SIZE, jsonObject.toString(), data -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set to this activity in preInit; action 31 builds its share parameters through it with
     * getUMParam.
     */
    private ShareDialog.Callback shareCallBack;


    @Override
    public ActivityArticleBinding getViewBinding() {
        return ActivityArticleBinding.inflate(getLayoutInflater());
    }

    /**
     * Resets the app-use timer. Only e-journal entries (non-empty eid) are registered with
     * AppManager and show the contents button. The button's click does nothing until action 27 has
     * supplied mArticleEntity, and then it opens the article's electronJumpTo link.
     */
    @Override
    public void initData() {
        AppUseTimeService.INSTANCE.resetTime(false);
        if (mArticleEid.isEmpty()) {
            textContents.setVisibility(View.GONE);
        } else {
            AppManager.Companion.instance().add2Activity(this);
            Log.d("xyz", "=====initData======AppManager======printStack====start=");
            AppManager.Companion.instance().printStack();
            Log.d("xyz", "=====initData======AppManager======printStack====end=");
            textContents.setVisibility(View.VISIBLE);
        }
        textContents.setOnClickListener(view -> {
            if (mArticleEntity == null) {
                return;
            }
            IntentManager.schemeJump(mContext, mArticleEntity.getElectronJumpTo());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Called when loading reaches 100 percent. For http addresses it URL-decodes the page's
     * current URL and stores it in mH5Bean, mUrl and mCurUrl, so sharing uses the page actually
     * shown. A non-http value, such as an inline HTML page, leaves all three unchanged.
     */
    private void parseUrl(String url) {
        boolean checkHttp = StringUtils.checkHttp(url);
        if (checkHttp) {
            mH5Bean.setUrl(URLDecoder.decode(url));
            mUrl = mH5Bean.getUrl();
            mCurUrl = mUrl;
            // Year summary pages also hide the floating audio window; getUMParam checks mUrl for
            // the same marker to switch to the year report title and thumbnail.
            if (mUrl.contains("yearSummary")) {
                hiddenAudioFloatWindow();
            }
        }
    }


    @Override
    public void setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this, true);
    }


    /**
     * Setup runs in a fixed order: read the base URL and the intent, create the view models, bind
     * views and register observers, then run initWebView before initViewAndData. That order
     * installs the clients and bridge handlers before loadUrl starts the first page.
     */
    @Override
    public void preInit() {
        super.preInit();
        baseH5Url = SharedPreferencesUtils.get(this, "baseH5Url", "https://h5.api.app.example/").toString();
        Intent intent = getIntent();
        // A deep link carries kid, eid, catalogId and keyword, and the page address is built from
        // them. For example, kid=42 with no eid and no catalogId gives baseH5Url +
        // "article/detail/42?eid=&catalogId=". Without a data URI, the caller passes a ready
        // H5Bean as h5_params.
        if (intent.getData() != null) {
            mArticleKid = intent.getData().getQueryParameter("kid");
            mArticleEid = intent.getData().getQueryParameter("eid") == null ? "" : intent.getData().getQueryParameter("eid");
            catalogId = intent.getData().getQueryParameter("catalogId") == null ? "" : intent.getData().getQueryParameter("catalogId");
            keyword = intent.getData().getQueryParameter("keyword");
            mH5Bean = new H5Bean(baseH5Url + "article/detail/" + mArticleKid + "?eid=" + mArticleEid + "&catalogId=" + catalogId);
            Log.e("ArticleActivity", "搜索关键字：" + keyword);
        } else {
            mH5Bean = (H5Bean) intent.getSerializableExtra("h5_params");
        }
        // getQueryParameter returns null for an absent key, so the keyword is normalised here; the
        // getKeyWord and action 36 answers rely on a non-null value.
        if (keyword == null) {
            keyword = "";
        }

        hiddenAudioFloatWindow();
        Log.e("articleActivity", "kid:" + mArticleKid);
        Log.e("articleActivity", "mArticleEid:" + mArticleEid);

        // registerObserve subscribes to all three view models, so they have to exist before it
        // runs.
        commonViewModelKt = new CommonViewModelFactory().create(CommonViewModel.class);
        articleViewModel = new ArticleViewModelFactory().create(ArticleViewModel.class);
        mCommentViewModel = CheersViewModelProviders.of(this, CommentViewModel.class);
        shareCallBack = this;

        mWebView = findViewById(R.id.webView);
        // When getX5WebViewExtension returns null, the scrollbar and autoplay tweaks are skipped
        // and only a log line is written. Otherwise the vertical scrollbar is hidden, and
        // invokeMiscMethod with require=false lets media play without a user gesture.
        if (mWebView.getX5WebViewExtension() != null) {
            mWebView.getX5WebViewExtension().setVerticalTrackDrawable(null);
            mWebView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
            Bundle data = new Bundle();
            data.putBoolean("require", false);
            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoPlaybackRequiresUserGesture", data);
        } else {
            Log.e("articleActivity", "getX5WebViewExtension为空");

        }

        // Registered before the views are bound; the observers that touch views check
        // multiStateLayout for null or run only after later network or page results.
        registerObserve();
        scRecommend = findViewById(R.id.sc_recommend);
        scRecommend.setOnClickListener(this);
        viewCommentHead = new NoIndicatorTabView(this);
        viewCommentHead.setData(CommonDataFactory.Companion.getInstance().getCommentTabData());
        multiStateLayout = findViewById(R.id.multiStateLayout);
        tvWebTitle = findViewById(R.id.tv_web_title);
        ivWebShare = findViewById(R.id.iv_web_share);
        ivWebShare.setOnClickListener(this);
        ivChangeFontSize = findViewById(R.id.iv_change_font_size);
        ivChangeFontSize.setOnClickListener(this);
        ivWebBack = findViewById(R.id.iv_web_back);
        ivWebDefaultBack = findViewById(R.id.iv_web_default_back);
        ivWebBack.setOnClickListener(this);
        ivWebDefaultBack.setOnClickListener(this);
        clWebTitle = findViewById(R.id.cl_web_title);
        clWebRootLayout = findViewById(R.id.cl_web_root_layout);
        llInputView = findViewById(R.id.llInputView);
        // The comment input bar starts hidden; action 33 shows it again when the page reports
        // normal content.
        llInputView.setVisibility(View.GONE);

        vCollectView = findViewById(R.id.vcvCollect);
        textContents = findViewById(R.id.text_contents);
        // Collect taps are refused while no article data has arrived through action 27, because
        // setCollect has not yet configured the view with the article id.
        vCollectView.setMBeforeClickCallBack(() -> {
            if (mArticleEntity == null) {
                return false;
            }
            return true;
        });

        // The collect view's result goes to the comment view model to perform the collect request.
        // Returning null from these Kotlin function types satisfies Unit from Java.
        vCollectView.setMClickCallBack(new Function1<CollectionBean, Unit>() {
            @Override
            public Unit invoke(CollectionBean collectionBean) {
                mCommentViewModel.getCollectionLiveData(collectionBean);
                return null;
            }
        });

        inputView = findViewById(R.id.inputView);
        // Logged-out users see a zero count; for logged-in users, action 30 supplies the count.
        if (!UserManager.newInstance().isLogin()) {
            updateCommentNum(0);
        }
        // Tapping the bar opens the comment input, or the login screen when logged out; the empty
        // argument is not used.
        inputView.setShowCommentListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showReplyDialog("");
                return null;
            }
        });
        // Before the full comment list opens, the forever observers are dropped, so comment events
        // raised on that screen do not also push updateComment here. onResume registers them again
        // when the user returns.
        inputView.setClickCommentListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                removeObserver();
                ARouter.getInstance().build("/book/comment_list_activity")
                        .withString("kid", mArticleKid)
                        .withString("productType", productType).navigation();
                return null;
            }
        });

        emptyView = getLayoutInflater().inflate(R.layout.view_comment_empty, null);

        // An audio sign-in finished elsewhere: the flag is remembered for later resumes, and the
        // page is told right away with the event's kid and type. A payload without those keys
        // throws JSONException, which is only logged.
        LiveEventBus.get("audio_sign_in", JSONObject.class).observe(this, object -> {
            try {
                isClockInSuccess = true;
                callHandlerSignSuccess(object.getString("kid"), object.getString("type"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Only users who open the page logged out get this extra login_success observer, which
        // reloads the page and clears the cached adviser data.
        if (!UserManager.newInstance().isLogin()) {
            loginSuccessCallback();
        }

        height = ScreenUtils.dp2px(mContext, 50);

        // View.setOnScrollChangeListener exists from API 23; older devices read the scroll offset
        // through the view tree observer instead. Both feed dispenseScrollChange.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mWebView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                dispenseScrollChange(scrollY);
            });
        } else {
            mWebView.getViewTreeObserver().addOnScrollChangedListener(() -> {
                int scrolly = mWebView.getScrollY();
                dispenseScrollChange(scrolly);
            });
        }

        // Must exist before initViewAndData and before any comment submit result, because the
        // submit observer dismisses its dialog.
        mDialogManager = new CommonDialogManager();
        initWebView();
        initViewAndData();

        // Header icons are tinted black to match the light status bar mode set in setContentAfter.
        XmlManager.setImageTint(new SoftReference<>(ivWebBack), R.color.public_black);
        XmlManager.setImageTint(new SoftReference<>(ivWebShare), R.color.public_black);
        XmlManager.setImageTint(new SoftReference<>(ivChangeFontSize), R.color.public_black);

    }

    /**
     * Looks up this activity in the app lifecycle map and turns off the floating audio window for
     * it. If the activity has no entry yet, nothing happens.
     */
    private void hiddenAudioFloatWindow() {
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
        }
    }


    /**
     * Registers the lifecycle-bound observers. LiveEventBus delivers to them only while this
     * activity is active and drops them when it is destroyed, so, unlike the forever ones in
     * initObserver, they need no manual removal.
     */
    private void registerObserve() {
        // Only purchases of goods type "prime" reload the page, so newly unlocked content appears
        // without leaving it.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, event -> {
            Log.e("xyz", "=====event.getProductType()=======" + event.getGoodsType());
            if (event.getGoodsType().equals("prime")) {
                Log.e("xyz", "=====CommonConstant.PAY_SUCCESS=====刷新了==");
                reload();
            }
        });

        // A collect change made anywhere in the app updates this page's icon only when its kid
        // equals the current article id.
        LiveEventBus.get("collect_product", CollectionBean.class).observe(ArticleActivity.this, new Observer<CollectionBean>() {
            @Override
            public void onChanged(CollectionBean bean) {
                Log.e("Article", "收藏：" + bean.getKid());
                if (bean.getKid().equals(mArticleKid)) {
                    vCollectView.updateCollectStatus(bean.isCollected());
                }
            }
        });


        // On login, initViewAndData runs again, re-requesting boutique data and reloading the page
        // so it sees the new user. For users who started logged out, loginSuccessCallback's
        // observer also fires and reloads.
        LiveEventBus.get("login_success", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bean) {
                Log.e("Article", "登录：" + bean);
                if (bean) {
                    initViewAndData();
                }
            }
        });

        // Results of the share-data requests choose shareAction and open the matching dialog. The
        // year-end, adviser and user-level requests put the layout into the loading state, and
        // these observers return it to content.
        commonViewModelKt.getMAllShareParamsLiveData().observe(this, entity -> {
            shareAction = ShareAction.InviteCard;
            invitationCardUrl = entity.getUrl();
            share2();
        });
        commonViewModelKt.getShareYearEndDetail().observe(this, info -> {
            if (multiStateLayout != null)
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            yearEndShareInfo = info;
            shareAction = ShareAction.YearEnd;
            shareYearEndCard();
        });
        commonViewModelKt.getAdviserShareList().observe(this, entity -> {
            if (multiStateLayout != null)
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            adviserListEntity = entity;
            shareAction = ShareAction.ReadAdviser;
            shareReadAdviserPersonCard();
        });
        commonViewModelKt.getUserLevelShareInfo().observe(this, info -> {
            if (multiStateLayout != null)
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            shareAction = ShareAction.UserLevel;
            share2();
        });
        commonViewModelKt.getCheckInShareInfo().observe(this, info -> {
            checkInShareInfo = info;
            shareAction = ShareAction.CheckIn;
            share2();
        });
        // Any error from the common view model only closes the loading dialog; it does not change
        // the multi-state layout.
        commonViewModelKt.getErrorLiveData().observe(this, error -> {
            LoadingDialog.INSTANCE.dismiss();
        });

        // Boutique results are cached for the next dialog and, if a dialog was already opened,
        // refreshed in place. The request runs in initViewAndData with the deep-link id and again
        // in initArticle with the page's id.
        articleViewModel.getMBoutiqueLiveData().observe(this, new Observer<ArticleBoutiqueEntity>() {
            @Override
            public void onChanged(ArticleBoutiqueEntity articleBoutiqueEntity) {
                mBoutiqueEntity = articleBoutiqueEntity;
                if (articleBoutiqueDialog != null) {
                    Log.e("ArticleActivity", "重新设置:" + mBoutiqueEntity.toString());
                    articleBoutiqueDialog.resetData(mBoutiqueEntity);
                }
            }
        });

        // After a comment is added, the server response goes to the page through addComment, and
        // the input dialog closes.
        mCommentViewModel.getSubmitCommentLiveDataNew().observe(this, new Observer<CommentAddResponse>() {
            @Override
            public void onChanged(CommentAddResponse commentAddResponse) {
                ToastUtils.makeLongText(R.string.public_submit_success);
                addComment(commentAddResponse);
                if (mDialogManager != null)
                    mDialogManager.dismiss();
            }
        });

        // After a delete, an empty commentId asks the page to refresh its comments through
        // updateComment.
        mCommentViewModel.getDeleteCommentLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.makeShortText(R.string.public_delete_success);
                callUpdateComment("");
            }
        });

        // The add_comment event from other screens triggers the same updateComment push.
        LiveEventBus.get("add_comment", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e("ArticleActivity", "ADD_COMMENT");
                callUpdateComment("");
            }
        });

    }

    /**
     * Resets the header, requests boutique data for the current kid and starts loading. It runs
     * from preInit and again after each login.
     */
    private void initViewAndData() {
        initTitle();
        articleViewModel.getArticleBoutique(mArticleKid);
        if (mH5Bean != null) {
            Log.d("xyz", "======mH5Bean.getTitle()=======" + mH5Bean.getTitle());
            tvWebTitle.setText(mH5Bean.getTitle());
        }
        loadUrl();
    }

    /**
     * Installs the chrome client, settings, bridge handlers and view client before the first load.
     * setWebViewClient comes last and installs the bridge library's own X5BridgeWebViewClient,
     * which the registered handlers depend on to receive page messages.
     */
    private void initWebView() {
        setWebChromeClient();
        setWebSettings();
        registerHandler();
        setWebViewClient();
    }


    /**
     * Applies article data from action 27. The article's own id becomes mArticleKid, the
     * recommendation bar shows only when haveProduct is "1", boutique data is requested again for
     * that id, and the collect icon follows collection "1".
     */
    private void initArticle() {
        mArticleKid = mArticleEntity.getId();
        changeTitleColor();
        if ("1".equals(mArticleEntity.getHaveProduct())) {
            scRecommend.setVisibility(View.VISIBLE);
        } else {
            scRecommend.setVisibility(View.GONE);
        }
        Log.e("ArticleActivity", "collection:" + mArticleEntity.getCollection());
        articleViewModel.getArticleBoutique(mArticleKid);
        setCollect("1".equals(mArticleEntity.getCollection()) ? true : false);
        tvWebTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is not used; logged-in users get the input dialog and others are sent to login.
     */
    private void showReplyDialog(String rui_comment) {
        if (UserManager.newInstance().isLogin()) {
            showCommentDialog();
        } else {
            JumpToLogin.jumpToLogin();
        }
    }

    /**
     * Each call reinstalls the item listener; its first string is the typed comment text, which
     * goes straight to submitComment.
     */
    private void showCommentDialog() {
        mDialogManager.setOnItemClickListener(new OnDialogClickListener.OnItemClickListener() {
            public void onItemClick(String... data) {
                submitComment(data[0]);
            }
        });
        mDialogManager.createCommentInputDialog(new SoftReference<FragmentActivity>(ArticleActivity.this), "", "article");
    }

    /**
     * Article comments are sent with type "3"; the result comes back through
     * getSubmitCommentLiveDataNew in registerObserve.
     */
    private void submitComment(String content) {
        CommentReq req = new CommentReq();
        req.setKid(mArticleKid);
        req.setContent(content);
        req.setType("3");
        mCommentViewModel.add(req);
    }

    /**
     * The dot number shows the count next to the comment label; action 30 and the logged-out path
     * in preInit set it.
     */
    private void updateCommentNum(int count) {
        inputView.setTitleAndDotNum(getString(R.string.public_comment), count);
    }

    /**
     * Sends the server's add response to the page as JSON so the page can insert the new comment.
     */
    private void addComment(CommentAddResponse commentAddResponse) {
        mWebView.callHandler(ADD_COMMENT, GsonUtils.toJson(commentAddResponse), data -> {
        });

    }

    /**
     * Asks for confirmation on whatever activity is on top; the delete request runs only after the
     * user confirms and only when the network is available. If the top activity is not a
     * BaseActivity, no dialog appears and nothing is deleted.
     */
    private void deleteComment(String id) {
        CommonDialogManager mDialogManager = new CommonDialogManager();
        mDialogManager.setOnPositiveListener(() -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeLongText(R.string.public_not_net_tips);
                return;
            }
            mCommentViewModel.deleteComment(id);
        });
        if (BaseApplication.newInstance().getTopActivity() instanceof BaseActivity) {
            mDialogManager.createDeleteDialog(new SoftReference((BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof BaseActivity) {
            mDialogManager.createDeleteDialog(new SoftReference((BaseActivity) BaseApplication.newInstance().getTopActivity()));
        }
    }


    /**
     * Pushes updateComment with {"commentId": id}; every caller in this class passes an empty
     * string. The page's answer is only logged.
     */
    private void callUpdateComment(String commentId) {
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mWebView.callHandler(UPDATE_COMMENT, json.toString(), data -> {
            LogUtils.e(TAG, "updateComment data = " + data);
        });
    }

    /**
     * Sets the product type and article id on the collect view before applying the state, so a
     * later tap toggles this article; the image argument is left empty.
     */
    private void setCollect(boolean collected) {
        vCollectView.setCollectImg("");
        vCollectView.setCollectProductType(productType);
        vCollectView.setMKid(mArticleKid);
        vCollectView.updateCollectStatus(collected);
    }


    /**
     * Shows the loading state and requests the adviser poster list; the getAdviserShareList
     * observer restores content and opens the dialog.
     */
    private void getReadAdviserPersonCard() {
        if (multiStateLayout != null)
            multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);

        commonViewModelKt.posterShareList();

    }

    /**
     * Product type sent with collect, comment-list navigation and share reports for this page.
     */
    private String productType = "510";
    /**
     * Set by onReceivedError for disconnected or proxy failures and cleared when a page finishes.
     */
    private boolean isNetError = false;//是否是网络错误

    /**
     * Within the first 20 pixels of scroll the header is transparent, and it is lit only when
     * article data allows it; any deeper scroll gives the opaque header with its title. Example:
     * scrollY 15 with article type "5" calls setTitleColor(true, false, false).
     */
    private void dispenseScrollChange(int scrollY) {
        if (scrollY < 20) {
            if (mArticleEntity != null) {
                setTitleColor(true, isShowLight(), false);
            } else {
                setTitleColor(true, false, false);
            }
        } else {
            setTitleColor(false, true, true);
        }
    }

    /**
     * The initial header state is transparent and unlit with no title, as used before any article
     * data exists.
     */
    private void initTitle() {
        setTitleColor(true, false, false);
    }

    /**
     * Recomputes the header once article data arrives, using the same rule as dispenseScrollChange
     * at the top of the page.
     */
    private void changeTitleColor() {
        boolean showShare = isShowLight();
        setTitleColor(true, isShowLight(), false);
    }

    /**
     * True unless the article type is "5", "8" or "9", or showPic is "1"; mArticleEntity must be
     * set before this is called.
     */
    private boolean isShowLight() {
        return !"5".equals(mArticleEntity.getType()) && !"1".equals(mArticleEntity.getShowPic()) && !"8".equals(mArticleEntity.getType()) && !"9".equals(mArticleEntity.getType());
    }

    private void setTitleColor(boolean transparentBackground, boolean showLight, boolean showTitle) {
    }

    /**
     * Registers the handlers the page can call. Each gets the page's string payload and a
     * callback, and only handlers that call function.onCallBack return data to the page.
     */
    private void registerHandler() {
        // 设置默认 handler
        mWebView.setDefaultHandler(new DefaultHandler());
        // 接受网页发送的请求数据
        mWebView.registerHandler(ARTICLE_FONT_SIZE, (data, function) -> {
            // Reverses the setFontSize callbacks: a stored 16, 20 or 24 answers level "1", "2" or
            // "3", and any other stored value answers "1".
            LogUtils.e(TAG, "articleFontSize data = " + data);
            int valueSize = SettingHelp.Companion.getInstance().getMaterialsFontSizeValue();
            String contentSize = "";
            switch (valueSize) {
                case 16:
                    contentSize = "1";//"标准16"
                    break;
                case 20:
                    contentSize = "2";//"大号20"
                    break;
                case 24:
                    contentSize = "3";//"大超大24"
                    break;
                default:
                    contentSize = "1";
            }

            JSONObject json = new JSONObject();
            try {
                json.put("fontSize", contentSize);
                function.onCallBack(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        mWebView.registerHandler(GET_KEY_WORD, (data, function) -> {
            // Answers {"keyword": keyword}; the value is empty once action 32 has ended loading.
            LogUtils.e(TAG, "getKeyWord data = " + data);
            JSONObject json = new JSONObject();
            try {
                json.put("keyword", keyword);
                function.onCallBack(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // used to get user info
        mWebView.registerHandler(GET_USER_INFO_METHOD, (data, function) -> {
            // Answers only when the current page's host equals, ignoring case, the host recorded
            // by loadUrl. For any other host the callback is never invoked, so the page receives
            // no token, mobile number or device id.
            if (!isTrustedPage()) {
                return;
            }
            // isLogin and superVip go out as JSON booleans, the app version code as a string, and
            // the device id from preferences defaults to an empty string.
            JSONObject json = new JSONObject();
            try {
                json.put("token", UserManager.newInstance().getToken());
                json.put("mobile", UserManager.newInstance().getMobile());
                json.put("superVip", UserManager.newInstance().isCheersVip());
                json.put("appVersion", "" + OSUtils.getAppVersionCode(mContext));
                json.put("isLogin", UserManager.newInstance().isLogin());
                json.put("deviceId", (String) SharedPreferencesUtils.get(mContext, "device_id", ""));
                function.onCallBack(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

        mWebView.registerHandler(GOTO_NATIVE_METHOD, (data, function) -> {
            // Empty payloads are dropped. On a sign-in page clockInLogout takes over and may ask
            // for confirmation first; on other pages the payload is opened as a scheme link
            // through activityJump.
            LogUtils.d(TAG, GOTO_NATIVE_METHOD + " data = " + data);
            if (TextUtils.isEmpty(data)) {
                return;
            }
            if (clockInLogout(data)) {
                //打卡退出
            } else {
                activityJump(data);
            }
        });
        mWebView.registerHandler(DO_ACTION_METHOD, (data, function) -> {
            // Re-runs the image click script on every doAction call, so images added after load
            // also get click handlers, and then dispatches the action.
            LogUtils.d(TAG, "doAction data = " + data);
            registerImageClickAction();
            handlerJsCallBack(data, function);
        });
        // used to receive share info from js
        mWebView.registerHandler(PUT_SHARE_DATA_METHOD, (data, function) -> {

            // Copies every share field from the nested data object into mH5Bean. optString gives
            // "" for missing keys, so an absent field overwrites an earlier value with an empty
            // string. The init data and notification state are then pushed, and the first sign-in
            // status only for bizType "102".
            LogUtils.d(TAG, PUT_SHARE_DATA_METHOD + " data = " + data);
            try {

                JSONObject jsonData = new JSONObject(data);
                jsonData = jsonData.optJSONObject("data");
                if (jsonData != null) {
                    mH5Bean.setShareDesc(jsonData.optString(DESC));
                    mH5Bean.setShareTitle(jsonData.optString(TITLE));
                    mH5Bean.setShareLink(jsonData.optString(LINK));
                    mH5Bean.setShareImage(jsonData.optString(IMG_URL));
                    mH5Bean.setWxMiniPath(jsonData.optString("wxMiniPath"));
                    mH5Bean.setWxMiniTitle(jsonData.optString("wxMiniTitle"));
                    mH5Bean.setWxMiniPic(jsonData.optString("wxMiniPic"));
                    mH5Bean.setWxMiniDesc(jsonData.optString("wxMiniDesc"));
                    mH5Bean.setWxMiniposter(jsonData.optString("wxMiniposter"));
                    mH5Bean.setBizType(jsonData.optString("bizType"));
                    mH5Bean.setContentId(jsonData.optString("contentId"));
                    mH5Bean.setContentName(jsonData.optString("contentName"));
                    mH5Bean.setBookId(jsonData.optString("bookId"));
                    mH5Bean.setBookName(jsonData.optString("bookName"));
                    mH5Bean.setClock_name(jsonData.optString("clock_name"));
                    mH5Bean.setClock_id(jsonData.optString("clock_id"));
                    callHandler();
                    callHandlerNotify();
                    if (mH5Bean.getBizType().equals("102")) {
                        callHandlerCheckIn();
                    }
                }
            } catch (JSONException e) {
                // When the payload is not valid JSON, all three pushes still run, including the
                // first sign-in status regardless of bizType.
                e.printStackTrace();
                callHandler();
                callHandlerNotify();
                callHandlerCheckIn();
            }
        });

        mWebView.registerHandler(PUT_SIGN_DATA, (data, function) -> {
            // Turns the page's sign-in episode into an EpisodeResp and starts it through
            // AudioSignInHelper after stopping the current audio; listened is always "1".
            // Recording punchStatus and kid here switches back handling and gotoNative into the
            // sign-in flow.
            LogUtils.d(TAG, PUT_SIGN_DATA + " data = " + data);
            try {
                JSONObject jsonData = new JSONObject(data);

                jsonData = jsonData.optJSONObject("data");
                if (jsonData != null) {
                    clockInStatus = jsonData.optString("punchStatus");
                    kid = jsonData.optString("kid");
                    AudioHelper.getInstance(mContext).audioOut(false);
                    EpisodeResp resp = new EpisodeResp();
                    resp.setSerialId(jsonData.optString("serialId"));
                    resp.setSerialName(jsonData.optString("serialName"));
                    resp.setPic(jsonData.optString("serialPic"));
                    resp.setJumpTo(jsonData.optString("serialJumpTo"));
                    resp.setName(jsonData.optString("episodeSubtitle"));
                    resp.setMp3(jsonData.optString("episodeMp3"));
                    resp.setEpisodeId(jsonData.optString("episodeId"));
                    resp.setProductType(jsonData.optString("productType"));
                    resp.setDuration(jsonData.optString("episodeDuration"));
                    resp.setJumpTo(jsonData.optString("serialJumpTo"));
                    resp.setListened("1");
                    resp.setKid(kid);
                    resp.setPunchStatus(clockInStatus);
                    resp.setPunchDecision(jsonData.optString("punchDecision"));
                    resp.setCompletionValues(jsonData.optString("completionValues"));
                    AudioSignInHelper.getInstance(mContext).setAudioAndPlay(resp);
                    hiddenAudioFloatWindow();
                    setIsClockInSeekBarVisible(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // These names are also used when native code pushes data to the page; calls from the page
        // on them are ignored or only logged.
        mWebView.registerHandler(RECEIVE_NATIVE_INIT_DATA_METHOD, (data, function) -> {
        });

        mWebView.registerHandler(UPDATE_COMMENT, (data, function) -> {
            LogUtils.d(TAG, "updateComment data = " + data);
        });

    }

    /**
     * 需要判断拦截特殊连接（如活动连接）
     */
    private void activityJump(String data) {
        // Payment links open the payment page and add an observer that reloads when a pay_success
        // event carries the link's kid query parameter as its id. Other links open only if the
        // last click was not too recent, with the source marked as topic detail for bizType "101".
        Log.d("xyz", "====ArticleActivity======962=======" + data);
        if (data.startsWith("cheers://order/pay")) {
            Uri uri = Uri.parse(data);
            IntentManager.schemeJump(mContext, data);
            LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(ArticleActivity.this, event -> {
                if (event.getId().equals(uri.getQueryParameter("kid"))) {
                    reload();
                }
            });
        } else if (!FastClickUtil.isFastClick()) {
            SensorsManager sensorsManager = SensorsManager.newInstance();
            IntentManager.schemeJump(mContext, data, sensorsManager.setContentSourceInfo("101".equals(mH5Bean.getBizType()) ? "专题详情" : "", ""));
        }
    }

    /**
     * Form used by gotoNative and by canGoBack; it never treats the call as a close click.
     */
    private boolean clockInLogout(String data) {
        return clockInLogout(data, false);
    }

    /**
     * Returns false without doing anything when the page is not in sign-in mode. With punchStatus
     * "0", a confirm dialog appears and the page leaves only on its positive button; with any
     * other status it leaves at once. In both cases it returns true, so the caller skips its own
     * navigation. Example: status "1" with null data calls callHandlerLogout(null, false), which
     * clears the status and goes back.
     */
    private boolean clockInLogout(String data, boolean isClickClose) {
        if (TextUtils.isEmpty(clockInStatus)) {
            return false;
        }
        if ("0".equals(clockInStatus)) {
            MultiButtonBean multiButtonBean = new MultiButtonBean(getString(R.string.webview_clock_in_content), getString(R.string.webview_clock_in_cancel));
            multiButtonBean.setCancel(true);
            multiButtonBean.setButtonNumber(2);
            multiButtonBean.setNegativeInfo(getString(R.string.webview_clock_in_continue));
            MultiButtonDialog multiButtonDialog = new MultiButtonDialog(multiButtonBean, 3);
            multiButtonDialog.setOnPositiveListener(() -> {
                callHandlerLogout(data, false);//点击cancel跳转新的地方
            });
            showMultiButtonDialog(multiButtonDialog, getString(R.string.webview_clock_in_tag));
        } else {
            callHandlerLogout(data, isClickClose);
        }
        return true;
    }


    @Override
    public void onResume() {
        // On each resume: fullscreen is reapplied, the page reloads once after the notification
        // prompt if notifications are now on, sign success is sent again, audio stops on sign-in
        // pages, and the notification state is refreshed. The comment observers are also
        // registered again, and any open image preview is closed.
        super.onResume();
        if (fullScreenLayer != null) {
            fullScreen(fullScreenLayer);
        }
        if (hasShowDialog) {
            if (!NotificationsHelper.areNotificationsOff()) {
                reload();
                hasShowDialog = false;
            }
        }
        if (isClockInSuccess) {
            callHandlerSignSuccess(kid, "1");
        }
        setIsClockInSeekBarVisible(true);
        audioOut();
        callHandlerNotify();
        initObserver();
        Log.d("xyz", "===========ArticleActivity=======onResume===========");
        // LogisticsCenter.completion resolves the route to its activity class without navigating,
        // and finishActivity needs that class to find and close the preview screen opened by
        // action 34.
        Postcard postcard = ARouter.getInstance().build("/mine/preview_activity");
        LogisticsCenter.completion(postcard);
        //获取activity class
        Class destination = postcard.getDestination();
        AppManager.Companion.instance().finishActivity(destination);
    }

    private void initObserver() {
        // Registers three app-wide comment observers with observeForever, which are not tied to
        // the lifecycle. The null checks prevent duplicate registration on repeated resumes, and
        // each event pushes updateComment to the page.
        Log.e("ArticleActivity", "initObserver");
        if (updateCommentObserver == null) {
            updateCommentObserver = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    Log.e("ArticleActivity", "UPDATE_COMMENT");
                    callUpdateComment("");
                }
            };
            LiveEventBus.get("update_comment", Boolean.class).observeForever(updateCommentObserver);
        }
        if (likeObserver == null) {
            likeObserver = new Observer<CommentBean>() {
                @Override
                public void onChanged(CommentBean CommentBean) {
                    Log.e("ArticleActivity", "LIKE_CLICK");
                    callUpdateComment("");
                }
            };
            LiveEventBus.get("like_click", CommentBean.class).observeForever(likeObserver);
        }
        if (deleteObserver == null) {
            deleteObserver = new Observer<CommentBean>() {
                @Override
                public void onChanged(CommentBean CommentBean) {
                    Log.e("ArticleActivity", "DELETE_COMMENT");
                    callUpdateComment("");
                }
            };
            LiveEventBus.get("delete_comment", CommentBean.class).observeForever(deleteObserver);
        }

    }

    @Override
    protected void onStop() {
        // Tells the page it is being left whenever the activity stops, including when another
        // screen covers it; the page's reply is only logged.
        super.onStop();
        mWebView.callHandler(LEAVE_PAGE, "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("ArticleActivity", "离开页面：" + data);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroys the web view and clears the field so later calls such as reload do nothing. The
        // forever observers are removed here because nothing else unregisters them, and they would
        // otherwise keep referencing this activity.
        super.onDestroy();
        AppManager.Companion.instance().remove2Activity(this);
        clockInStatus = null;
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        removeObserver();
    }

    private void removeObserver() {
        // Safe to call repeatedly: each observer is removed only if registered and then nulled, so
        // initObserver can register it again.
        Log.e("ArticleActivity", "removeObserver");
        if (updateCommentObserver != null) {
            LiveEventBus.get("update_comment", Boolean.class).removeObserver(updateCommentObserver);
            updateCommentObserver = null;
        }
        if (likeObserver != null) {
            LiveEventBus.get("like_click", CommentBean.class).removeObserver(likeObserver);
            likeObserver = null;
        }
        if (deleteObserver != null) {
            LiveEventBus.get("delete_comment", CommentBean.class).removeObserver(deleteObserver);
            deleteObserver = null;
        }
    }

    public void audioOut() {
        // Stops app audio only on sign-in pages, where the sign-in player takes over playback.
        if (TextUtils.isEmpty(clockInStatus)) {
            return;
        }
        AudioHelper.getInstance(mContext).audioOut(false);
    }

    private void callHandlerNotify() {
        // isNoti is "1" when notifications are enabled and "0" when they are off; the page's reply
        // is ignored.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isNoti", NotificationsHelper.areNotificationsOff() ? "0" : "1");
            mWebView.callHandler(RECEIVE_NATIVE_NOTIFY__METHOD, jsonObject.toString(), data -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callHandlerSignSuccess(String kid, String type) {
        // Type "1" also marks the local state as signed in, so a later back press leaves without
        // the confirmation dialog.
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

    private void callHandler() {
        // Sends sourcePage and sourceModule as the page's init data.
        try {
            JSONObject mJsonObject = new JSONObject();
            mJsonObject.put("sourcePage", sourcePage);
            mJsonObject.put("sourceModule", sourceModule);
            mWebView.callHandler(RECEIVE_NATIVE_INIT_DATA_METHOD, mJsonObject.toString(), data -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callHandlerLogout(String jumpThirdPartUrl, boolean isClickClose) {
        // Leaving sign-in mode hides the sign-in player bar and posts audio_sign_in_float_close.
        // With no link, the status is cleared and the activity goes back unless isClickClose is
        // true, in which case nothing more happens. With a link, it is opened through activityJump
        // and clockInStatus stays as it was.
        setIsClockInSeekBarVisible(false);
        LiveEventBus.get("audio_sign_in_float_close", Boolean.class).post(true);
        if (TextUtils.isEmpty(jumpThirdPartUrl)) {
            if (isClickClose) {
            } else {
                clockInStatus = null;
                onBackPressed();
            }
        } else {
            activityJump(jumpThirdPartUrl);
        }
    }

    private void callHandlerCheckIn() {
        // Sends the first-visit and no-remind flags at most once per activity. Both flags are
        // stored in SPStaticUtils under keys prefixed with the user id; for example, user 7 reads
        // "7-isFirstCheckIn" (default true) and "7-userClickedNotRemind" (default false). After
        // sending, isFirstCheckIn is stored as false, so later pages report 0.
        try {
            if (hasNotifyFirstCheckIn) return;
            hasNotifyFirstCheckIn = true;
            JSONObject object = new JSONObject();
            boolean first = SPStaticUtils.getBoolean(UserManager.newInstance().getUserId() + "-isFirstCheckIn", true);
            boolean userClickedNotRemind = SPStaticUtils.getBoolean(UserManager.newInstance().getUserId() + "-userClickedNotRemind", false);
            //手机端获取userIsFirstLogin是判断app本地用户是否是第一次登陆以及userClickedNotRemind后， 向前端的入参是如下字段   userIsFirstLogin: 0||1 , //0表示不是第一次访问 1 是第一次进入平台   userClickedNotRemind : 0||1
            object.put("userIsFirstLogin", first ? 1 : 0);
            object.put("userClickedNotRemind", userClickedNotRemind ? 1 : 0);
            mWebView.callHandler(RECEIVE_FIRST_CHECKIN_METHOD, object.toString(), data -> {
            });
            com.blankj.utilcode.util.LogUtils.dTag("checkin", "putUserFirstLoginStatus ->" + object.toString());
            SPStaticUtils.put(UserManager.newInstance().getUserId() + "-isFirstCheckIn", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a doAction payload on its actionType string, and most branches read the nested
     * data object. Branches without data return early, an unknown type does nothing, and invalid
     * JSON is only logged.
     */
    private void handlerJsCallBack(String data, CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject jsonObject;
        String actionType;
        try {
            jsonObject = new JSONObject(data);
            Log.d("xyz", "==========ArticleActivity==============js param====" + data);
            actionType = jsonObject.optString("actionType");
            Log.d("xyz", "==========ArticleActivity==============actionType====" + actionType);
            if (LOGIN_ACTION_TYPE.equals(actionType)) {
                JumpToLogin.jumpToLogin();
            } else if ("4".equals(actionType)) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject != null && dataObject.optString("calType").equals("2")) {
                    CalendarReminderUtils.addCalendarEvent(new SoftReference<FragmentActivity>(ArticleActivity.this), dataObject.optString("title"), dataObject.optString("calBeginTime"), dataObject.optString("calEndTime"));
                }
            } else if ("5".equals(actionType)) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject == null) {
                    return;
                }
                final String shareTitle = dataObject.optString("luckShareTitle");
                final String shareUrl = dataObject.optString("luckShareUrl");
                final String sharePic = dataObject.optString("luckSharePic");
                final String shareDesc = dataObject.optString("luckShareDesc");
                final String shareLink = dataObject.optString("luckShareLink");
                final String shareImg = dataObject.optString("luckShareImg");
                ActiveDialog activeDialog = new ActiveDialog(mContext);
                activeDialog.setOnItemClickCallback(new ActiveDialog.OnItemClickCallback() {
                    @Override
                    public void onClickFriendsCallback() {
                        ShareParam shareParam = new ShareParam();
                        shareParam.setShareUrl(shareUrl);
                        shareParam.setShareTitle(shareTitle);
                        shareParam.setShareConnect(shareDesc);
                        shareParam.setShareImgPath(sharePic);
                        shareParam.setSharePlatform("weixin");
                        shareParam.setDefaultImgId(R.mipmap.ic_launcher);
                        ShareManager.getInstance().share(new SoftReference<>(ArticleActivity.this), shareParam);
                    }

                    @Override
                    public void onClickCircleOfFriendsCallback() {
                        if (TextUtils.isEmpty(shareImg)) {
                            return;
                        }
                        // This holds the availability result: the image is fetched only when the
                        // network is up, and otherwise a no-network toast shows.
                        boolean isNetError = NetWorkUtils.isNetworkAvailable(mContext);
                        if (isNetError) {
                            ImageLoaderManager.getInstance().loadBitmap(mContext, shareImg, new ImageLoaderManager.BitmapCallBack() {
                                @Override
                                public void succeed(Bitmap bitmap) {
                                    Bitmap qrBitmap = BitmapUtils.createQRCode(shareLink, 200);
                                    ShareManager.getInstance().shareBitmap(new SoftReference<>(ArticleActivity.this), "weixin_circle", BitmapUtils.mergeBitmap(bitmap, qrBitmap));
                                }

                                @Override
                                public void fail() {
                                }
                            });
                        } else {
                            ToastUtils.makeLongText(R.string.network_no_network);
                        }
                    }
                });
                showMultiButtonDialog(activeDialog, "ActiveDialog");
            } else if ("6".equals(actionType)) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject == null) {
                    return;
                }
                final String mQrUrl = dataObject.optString("luckPublicPic");
                try {
                    QrCodeDialog qrCodeDialog = new QrCodeDialog(mContext, mQrUrl);
                    showMultiButtonDialog(qrCodeDialog, "QRDialog");
                } catch (Exception e) {
                    String error = e.getLocalizedMessage();
                }
            } else if ("7".equals(actionType)) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject == null) {
                    return;
                }
                final String mLink = dataObject.optString("luckAppLink");
                final String mPath = dataObject.optString("luckAppPic");
                if (!TextUtils.isEmpty(mLink) && !TextUtils.isEmpty(mPath)) {
                    DownLoadAppDialog downLoadAppDialog = new DownLoadAppDialog(mContext, mLink, mPath);
                    showMultiButtonDialog(downLoadAppDialog, "downLoadAppDialog");
                }
            } else if ("8".equals(actionType)) {
                hasShowDialog = true;
                MultiButtonDialog errorDialog = NotificationsHelper.showOpenNotificationDialog(R.string.public_live_notification_prompt, "预约直播");
                showMultiButtonDialog(errorDialog, "notification");
            } else if ("9".equals(actionType)) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject == null) {
                    return;
                }
                final String type = dataObject.optString("productType");
                LiveEventBus.get("collect", String.class).post(type);
            } else if ("11".equals(actionType)) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject == null) {
                    return;
                }
                VipBean vipBean = new VipBean();
                vipBean.setShowVipTip(dataObject.optString("showVipTip"));
                vipBean.setSaveSumPrice(dataObject.optString("saveSumPrice"));
                vipBean.setSaveVipPrice(dataObject.optString("saveVipPrice"));
                vipBean.setPrice(dataObject.optString("price"));
                vipBean.setVipPrice(dataObject.optString("vipPrice"));
                vipBean.setSaveVipGiftPrice(dataObject.optString("saveVipGiftPrice"));
                vipBean.setSaveReceivePoint(dataObject.optString("saveReceivePoint"));
                vipBean.setSaveReceivePointPrice(dataObject.optString("saveReceivePointPrice"));
                vipBean.setShowVipTipJumpTo(dataObject.optString("showVipTipJumpTo"));

                CommonDialogManager commonDialogManager = new CommonDialogManager();
                commonDialogManager.createBecomeSuperMemberDialog(new SoftReference<FragmentActivity>((FragmentActivity) mContext), vipBean, sourcePage);
            } else if ("12".equals(actionType)) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject == null) {
                    return;
                }
                String mTitle = dataObject.optString("title");
                String mImageUrl = dataObject.optString("imageUrl");
                String mContents = dataObject.optString("content");
                String mQrUrl = dataObject.optString("qr");
                String mClockName = dataObject.optString("clock_name");
                String mClockId = dataObject.optString("clock_id");
                CommonDialogManager commonDialogManager = new CommonDialogManager();
                commonDialogManager.createSaveAndShareDialog(new SoftReference<>(this), mTitle, mImageUrl, mContents, mQrUrl, mClockName, mClockId);
            } else if ("13".equals(actionType)) {
                boolean hasCancelNotification = NotificationsHelper.areNotificationsOff();
                if (!hasCancelNotification) {
                    callHandlerNotify();
                } else {
                    MultiButtonDialog errorDialog = NotificationsHelper.showOpenNotificationDialog(R.string.common_notification_msg, mContext.getString(R.string.public_home));
                    showMultiButtonDialog(errorDialog, "notification");
                }
            } else if ("14".equals(actionType)) {
            } else if ("16".equals(actionType)) {
                JSONObject js = jsonObject.optJSONObject("data");
                if (js == null) {
                    return;
                }
                String sharePic = js.optString("sharePic");
                String wxQrCode = js.optString("wxQrCode");
                ShareDialog dialog = ShareDialog.Companion.newInstance(139);
                dialog.setAppointment(true);
                dialog.setMCallback(new ShareDialog.Callback() {
                    @Override
                    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
                        WebviewAppointmentBillBinding binding = WebviewAppointmentBillBinding.inflate(getLayoutInflater(), null, false);
                        ImageLoaderManager.getInstance().loadUrl(sharePic, binding.ivBillBackground);
                        ImageLoaderManager.getInstance().loadUrl(wxQrCode, binding.wxCode);
                        success.invoke(binding.getRoot());
                    }

                    @Override
                    public void getUMParam(int type, Function1<? super UMShareParams, Unit> success) {
                        if (js != null) {
                            UMShareParams umShareParams = new UMShareParams();
                            UrlStrategy strategy = new UrlStrategy();
                            strategy.setUrl("http://www.baidu.com");
                            umShareParams.setStrategy(strategy);
                            success.invoke(umShareParams);
                        }

                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            } else if ("17".equals(actionType)) {
                boolean hasCancelNotification = NotificationsHelper.areNotificationsOff();
                if (!hasCancelNotification) {
                    callHandlerNotify();
                    ToastUtils.makeShortText("已打开");
                } else {
                    MultiButtonDialog errorDialog = NotificationsHelper.showOpenNotificationDialog(R.string.common_reading_notification_msg, mContext.getString(R.string.public_home));
                    showMultiButtonDialog(errorDialog, "notification");
                }
            } else if ("18".equals(actionType)) {
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(invitationCardUrl)) {
                        commonViewModelKt.getAllShareParams("12");
                    } else {
                        shareAction = ShareAction.InviteCard;
                        share2();
                    }
                }
            } else if ("19".equals(actionType)) {
                if (adviserListEntity == null) {
                    getReadAdviserPersonCard();
                } else {
                    shareAction = ShareAction.ReadAdviser;
                    shareReadAdviserPersonCard();
                }
            } else if ("20".equals(actionType)) {
                if (multiStateLayout != null) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                }
                JSONObject jsonObj = jsonObject.optJSONObject("data");
                String productId = jsonObj.optString("productId");
                String productType = jsonObj.optString("productType");
                commonViewModelKt.sharePosterDetail(productId, productType);
                if (jsonObj.optString("isPush").equals("1")) {
                    commonViewModelKt.shareReport(productId, 8, productType);
                } else {
                    commonViewModelKt.shareReport(productId, 7, productType);
                }

            } else if ("21".equals(actionType)) {
                if (multiStateLayout != null) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                }
                commonViewModelKt.fetchUserLevelShareInfo();
            } else if ("22".equals(actionType)) {
                JSONObject jsonObj = jsonObject.optJSONObject("data");
                String url = jsonObj.optString("jumpTo");
                if (url != null && !url.isEmpty()) {
                    TextView tvWebRightFunction = findViewById(R.id.tv_web_right);
                    ivWebShare.setVisibility(View.GONE);
                    tvWebRightFunction.setVisibility(View.VISIBLE);
                    tvWebRightFunction.setText(mContext.getString(R.string.public_user_level_introduce));
                    tvWebRightFunction.setOnClickListener(v -> {
                        ARouter.getInstance().build("/web/web_view_activity").withString("share", "0").withSerializable("h5_params", new H5Bean(url)).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            } else if ("23".equals(actionType)) {
                shareAction = ShareAction.CheckIn;
                if (checkInShareInfo == null) {
                    commonViewModelKt.fetchCheckInShareInfo();
                } else {
                    share2();
                }
            } else if ("24".equals(actionType)) {//手机端需要保存用户的消息开启状态，前端传值 userClickedNotRemind : 0 或者 1
                // optInt gives 0 for a missing key, so only an explicit 1 stores true.
                jsonObject = jsonObject.optJSONObject("data");
                if (null != jsonObject) {
                    int userClickedNotRemind = jsonObject.optInt("userClickedNotRemind");
                    SPStaticUtils.put(UserManager.newInstance().getUserId() + "-userClickedNotRemind", userClickedNotRemind == 1);
                }
            } else if ("25".equals(actionType)) {
                if (yearEndShareInfo == null) {
                    if (multiStateLayout != null)
                        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                    commonViewModelKt.yearEnd();
                } else {
                    shareYearEndCard();
                }
            } else if ("26".equals(actionType)) {
                LogUtils.e(TAG, " 全屏data = " + data);
                if (data != null) {
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (dataObject == null) {
                        return;
                    }
                    boolean isFullscreen = dataObject.optBoolean("isFullscreen");
                    isLandscape = dataObject.optBoolean("landscape");
                }
            } else if ("27".equals(actionType)) {
                LogUtils.e(TAG, " 文章数据data = " + data);
                if (data != null) {
                    String articleData = jsonObject.optString("data");
                    if (articleData != null) {
                        mArticleEntity = GsonUtils.fromJson(articleData, ArticleEntity.class);
                        LogUtils.e(TAG, " 文章数据data222 = " + mArticleEntity.toString());
                        initArticle();
                    }
                }
            } else if ("28".equals(actionType)) {
                Intent intent = new Intent("notifyAction");
                intent.putExtra("notifyExtra", "notifyClose");
                BaseApplication.sContext.sendBroadcast(intent);
                LiveEventBus.get("media_player_start", MediaPlayStart.class).postAcrossProcess(MediaPlayStart.FLUTTER);
            } else if ("29".equals(actionType)) {
                LogUtils.e(TAG, " 删除评论data = " + data);
                deleteComment(jsonObject.optJSONObject("data").optString("kid"));
            } else if ("30".equals(actionType)) {
                LogUtils.e(TAG, " 评论数data = " + data);
                updateCommentNum(jsonObject.optJSONObject("data").optInt("length"));
            } else if ("31".equals(actionType)) {
                LogUtils.e(TAG, " 分享data = " + data);
                int type = jsonObject.optJSONObject("data").optInt("type");
                switch (type) {
                    case 1://微信
                        shareCallBack.getUMParam(1, new Function1<UMShareParams, Unit>() {
                            @Override
                            public Unit invoke(UMShareParams umShareParams) {
                                umShareParams.setPlatform("weixin");
                                UMShareManager.Companion.getInstance().share(ArticleActivity.this, umShareParams, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                });
                                return null;
                            }
                        });
                        break;
                    case 2://微信朋友圈
                        shareCallBack.getUMParam(2, new Function1<UMShareParams, Unit>() {
                            // For moments, a mini-program strategy is replaced by a plain link
                            // strategy with the same URL, and the platform is switched to
                            // weixin_circle.
                            @Override
                            public Unit invoke(UMShareParams umShareParams) {
                                umShareParams.setPlatform("weixin");
                                if (umShareParams.getStrategy() instanceof WXMinStrategy) {
                                    String url = ((WXMinStrategy) umShareParams.getStrategy()).getUrl();
                                    UrlStrategy strategy = new UrlStrategy();
                                    strategy.setUrl(url);
                                    umShareParams.setStrategy(strategy);
                                }
                                umShareParams.setPlatform("weixin_circle");
                                UMShareManager.Companion.getInstance().share(ArticleActivity.this, umShareParams, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                });

                                return null;
                            }
                        });
                        break;
                    // Page type 3 asks getUMParam for code 4 and shares the result with the
                    // platform set to dingtalk.
                    case 3://钉钉
                        shareCallBack.getUMParam(4, new Function1<UMShareParams, Unit>() {
                            @Override
                            public Unit invoke(UMShareParams umShareParams) {
                                umShareParams.setPlatform("weixin");
                                if (umShareParams.getStrategy() instanceof WXMinStrategy) {
                                    String url = ((WXMinStrategy) umShareParams.getStrategy()).getUrl();
                                    UrlStrategy strategy = new UrlStrategy();
                                    strategy.setUrl(url);
                                }
                                umShareParams.setPlatform("dingtalk");
                                UMShareManager.Companion.getInstance().share(ArticleActivity.this, umShareParams, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                });

                                return null;
                            }
                        });
                        break;
                    case 4://海报
                        shareArticle();
                        break;
                }
            } else if ("32".equals(actionType)) {
                LogUtils.e(TAG, " loading data = " + data);
                if ("true".equals(jsonObject.optString("data"))) {
                    if (multiStateLayout != null)
                        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                } else {
                    keyword = "";
                    if (multiStateLayout != null)
                        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                }
            } else if ("33".equals(actionType)) {
                LogUtils.e(TAG, " 缺省页 data = " + data);
                if ("true".equals(jsonObject.optString("type"))) {
                    llInputView.setVisibility(View.GONE);
                    goneTitle();
                } else {
                    llInputView.setVisibility(View.VISIBLE);
                }
            } else if ("34".equals(actionType)) {
                Log.d("xyz", "=============ArticleActivity==========1620========" + data);
                LogUtils.e(TAG, " 点击长图 data = " + data);
                String article = jsonObject.optJSONObject("data").optString("url");
                ARouter.getInstance().build("/mine/preview_activity")
                        .withStringArrayList("imageList", new ArrayList<>(Arrays.asList(article)))
                        .withBoolean("is_feedback_detail", true)
                        .withInt("current_position", 0).navigation();
            } else if ("36".equals(actionType)) {
                LogUtils.e(TAG, " keyword data = " + data);
                JSONObject json = new JSONObject();
                json.put("keyword", keyword);
                json.put("actionType", "36");
                LogUtils.e(TAG, " keyword data222 = " + json.toString());
                function.onCallBack(json.toString());
            } else if ("38".equals(actionType)) {
                LogUtils.e(TAG, "H5全屏 data = " + data);
                scrollLength = jsonObject.optDouble("length");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped view to the click-delay helper, then routes by id; both back icons
        // share one path.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        if (v.getId() == R.id.iv_web_back || v.getId() == R.id.iv_web_default_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_web_share) {
            // The header share reports type 10 and clears shareAction, so share2 opens the
            // standard share dialog.
            commonViewModelKt.shareReport(mArticleKid, 10, productType);
            shareAction = null;
            share2();
        } else if (v.getId() == R.id.iv_change_font_size) {
            FontSizeDialog fontSizeDialog = FontSizeDialog.Companion.newInstance(SettingHelp.Companion.getInstance().getMaterialsFontSizeValue());
            fontSizeDialog.show(getSupportFragmentManager(), "fontSizeDialog");
        } else if (v.getId() == R.id.sc_recommend) {
            // Uses whatever boutique data is cached so far, which may still be null;
            // registerObserve pushes later results into this dialog.
            articleBoutiqueDialog = ArticleBoutiqueDialog.Companion.newInstance(mBoutiqueEntity, mArticleKid);
            articleBoutiqueDialog.show(getSupportFragmentManager(), "ArticleBoutiqueDialog");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
        // Poster callback from ShareDialog: builds an ArticlePosterView from the article data and
        // hands the view to success. Without an H5Bean or article data, success is never called.
        if (mH5Bean == null) {
            return;
        }
        Log.d("xyz", "===ArticleActivity==generatorBill===1688=====");

        if (mArticleEntity != null) {
            ArticlePosterView view = new ArticlePosterView(this);
            view.show(mArticleEntity, success);
        }

    }

    @Override
    public void getUMParam(int type, Function1<? super UMShareParams, Unit> success) {
        // Builds share parameters once ConfigManager is available, then records the share click
        // and passes them to success. The title is the VIP title for bizType "164", else
        // shareTitle, else the page title; the link is shareLink, else mCurUrl; the description is
        // shareDesc, else a slogan chosen by bizType.
        if (mH5Bean == null) {
            return;
        }
        Log.d("xyz", "===ArticleActivity==getUMParam===1699=====");
        ConfigManager.Companion.newInstance(new Function1<ConfigManager, Unit>() {

            @Override
            public Unit invoke(ConfigManager configManager) {
                if (configManager == null) {
                    return null;
                }
                ShareStrategy strategy;
                String title = "";
                String desc;
                String url = "";
                String mArticleSlogan;
                if ("164".equals(mH5Bean.getBizType())) {
                    title = getString(R.string.public_cheers_vip_title);
                } else if (!TextUtils.isEmpty(mH5Bean.getShareTitle())) {
                    title = mH5Bean.getShareTitle();
                } else if (!TextUtils.isEmpty(mH5Bean.getTitle())) {
                    title = mH5Bean.getTitle();
                }

                if (!TextUtils.isEmpty(mH5Bean.getShareLink())) {
                    url = mH5Bean.getShareLink();
                } else {
                    url = mCurUrl;
                }

                if (!TextUtils.isEmpty(mH5Bean.getShareDesc())) {
                    desc = mH5Bean.getShareDesc();
                } else {
                    if ("164".equals(mH5Bean.getBizType())) {
                        desc = getString(R.string.public_cheers_vip_slogan);
                    } else if ("104".equals(mH5Bean.getBizType())) {
                        desc = getString(R.string.public_cheers_test_desc);
                    } else {
                        desc = getString(R.string.public_cheers_slogan);

                    }
                }
                UMShareParams umShareParams = new UMShareParams();
                // bizTypes "102", "103" and "104" share as a mini-program card with its path,
                // thumbnail, the configured customer-service user name, and the mini title when
                // set. All others share a plain link with the computed title.
                if ("102".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType()) || "104".equals(mH5Bean.getBizType())) {
                    strategy = new WXMinStrategy();
                    WXMinStrategy wxMinStrategy = (WXMinStrategy) strategy;
                    wxMinStrategy.setUrl(url);
                    wxMinStrategy.setPath(mH5Bean.getWxMiniPath());
                    wxMinStrategy.setThumbUrl(mH5Bean.getWxMiniPic());
                    wxMinStrategy.setUserName(configManager.getWxappCustomerServiceKey());
                    umShareParams.setTitle(!TextUtils.isEmpty(mH5Bean.getWxMiniTitle()) ? mH5Bean.getWxMiniTitle() : title);
                } else {
                    strategy = new UrlStrategy();
                    UrlStrategy urlStrategy = (UrlStrategy) strategy;
                    urlStrategy.setUrl(url);
                    umShareParams.setTitle(title);
                }
                // Year summary pages override the title, thumbnail and description with fixed year
                // report values, whatever the page supplied.
                if (mUrl.contains("yearSummary")) {
                    umShareParams.setTitle("2022年度学习报告");
                    umShareParams.setThumb(BitmapFactory.decodeResource(getResources(), R.mipmap.year_end_thumb));
                    mArticleSlogan = "快来回顾与示例书屋相伴走过的日与夜吧";
                } else {
                    mArticleSlogan = desc;
                }
                umShareParams.setStrategy(strategy);
                umShareParams.setDescription(mArticleSlogan);
                umShareParams.setThumbUrl(mH5Bean.getShareImage());
                ShareBuriedPoint shareBuriedPoint = new ShareBuriedPoint();
                shareBuriedPoint.setShareContentName(mH5Bean.getTitle());
                shareBuriedPoint.setContentId(mH5Bean.getBookId());
                shareBuriedPoint.setContentName(mH5Bean.getBookName());
                shareBuriedPoint.setShareContentId(mH5Bean.getContentId());
                // The tracking point is attached only when bizType is set, with labels from
                // getBelongPage.
                if (!TextUtils.isEmpty(mH5Bean.getBizType())) {
                    getBelongPage(mH5Bean.getBizType(), shareBuriedPoint);
                    umShareParams.setShareBuriedPoint(shareBuriedPoint);
                }
                String methodName;
                // Channel codes 1, 2, 4, 8 and 128 map to tracking labels, and any other code
                // counts as the first one.
                switch (type) {
                    case 1:
                        methodName = "微信";
                        break;
                    case 2:
                        methodName = "朋友圈";
                        break;
                    case 4:
                        methodName = "钉钉";
                        break;
                    case 8:
                        methodName = "海报";
                        break;
                    case 128:
                        methodName = "复制链接";
                        break;
                    default:
                        methodName = "微信";
                        break;
                }
                // The last label is the article-page label for plain articles and the e-journal
                // share label when an eid is present.
                SensorsManager.newInstance().shareClick(mArticleKid, mArticleEid, mH5Bean.getTitle(), "", "", "文章页", mArticleEid.isEmpty() ? "文章页" : "电子刊分享", methodName);
                success.invoke(umShareParams);
                return null;
            }
        });

    }

    /**
     * Variants recorded before a share dialog opens; share2 and shareReadAdviserPersonCard change
     * the dialog's appointment mode and title based on them.
     */
    public enum ShareAction {
        ReadAdviser, InviteCard, ReadAdviserDetail, UserLevel, CheckIn, YearEnd,
    }


    private void share2() {
        // Opens share dialog type 15 with this activity as its callback. InviteCard, UserLevel and
        // CheckIn switch it to appointment mode with an empty title. It also records sign-in share
        // tracking when a clock name and id exist, and reports share type 6 or 9 for bizType "104"
        // or "101".
        if (mH5Bean != null) {
            String json = GsonUtils.toJson(mH5Bean);
            com.blankj.utilcode.util.LogUtils.dTag("webview", "\u5206\u4eabjson: " + json);
        }
        ShareDialog dialog = ShareDialog.Companion.newInstance(15);
        if (shareAction == ShareAction.InviteCard || shareAction == ShareAction.UserLevel || shareAction == ShareAction.CheckIn) {
            dialog.setAppointment(true);
            dialog.setShareTitle("", false);
        }
        dialog.setMCallback(this);
        dialog.show(getSupportFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }

        if ("104".equals(mH5Bean.getBizType())) {
            commonViewModelKt.shareReport(mH5Bean.getContentId(), 6);
        } else if ("101".equals(mH5Bean.getBizType())) {
            commonViewModelKt.shareReport(mH5Bean.getContentId(), 9);
        }
    }


    /**
     * Year-end card dialog: type 143 in appointment mode with an empty title, plus the same
     * sign-in tracking as share2.
     */
    private void shareYearEndCard() {
        ShareDialog dialog = ShareDialog.Companion.newInstance(143);
        dialog.setAppointment(true);
        dialog.setShareTitle("", false);
        dialog.setMCallback(this);
        dialog.show(getSupportFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }
    }

    /**
     * Poster dialog for action 31 type 4, configured like the year-end card; the poster view
     * itself comes from generatorBill.
     */
    private void shareArticle() {
        ShareDialog dialog = ShareDialog.Companion.newInstance(143);
        dialog.setAppointment(true);
        dialog.setShareTitle("", false);
        dialog.setMCallback(this);
        dialog.show(getSupportFragmentManager(), "");
        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }
    }

    private void shareReadAdviserPersonCard() {
        // ReadAdviser keeps type 143 in appointment mode. Otherwise bizType picks the type:
        // "101"/"164" give 143, "104"/"103" give 135, "107" gives 7 and others give 131, and the
        // first four bizTypes also pass through ShareDialog.realType. Example: bizType "107" opens
        // type 7 unchanged.
        int type = 143;
        if (shareAction != ShareAction.ReadAdviser) {
            if ("101".equals(mH5Bean.getBizType()) || "164".equals(mH5Bean.getBizType())) {
                type = 143;
            } else if ("104".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType())) {
                type = 135;
            } else if ("107".equals(mH5Bean.getBizType())) {
                type = 7;
            } else {
                type = 131;
            }
            if ("101".equals(mH5Bean.getBizType()) || "164".equals(mH5Bean.getBizType()) || "104".equals(mH5Bean.getBizType()) || "103".equals(mH5Bean.getBizType())) {
                type = ShareDialog.Companion.realType(type);
            }
        }
        ShareDialog dialog = ShareDialog.Companion.newInstance(type);
        if (shareAction == ShareAction.ReadAdviser) {
            dialog.setAppointment(true);
            dialog.setShareTitle("", false);
        }
        dialog.setMCallback(this);
        dialog.show(getSupportFragmentManager(), "");

        if (!TextUtils.isEmpty(mH5Bean.getClock_name()) && !TextUtils.isEmpty(mH5Bean.getClock_id())) {
            SensorsManager.newInstance().contentClockOperatePoint(mH5Bean.getClock_name(), mH5Bean.getClock_id(), getString(R.string.public_live_link_share), "", "0");
        }
    }

    /**
     * Fills the tracking page and share-type labels for known bizTypes; an unknown bizType leaves
     * both unset.
     */
    private void getBelongPage(String bizType, ShareBuriedPoint param) {
        switch (bizType) {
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
            case "8888":
                param.setBelongPage(mContext.getString(R.string.public_live_appointment));
                param.setShareTypes(mContext.getString(R.string.public_live_broad_share));
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping for ShareParam-based sharing; a change to one switch belongs in both.
     */
    private void getBelongPage(String bizType, ShareParam param) {
        switch (bizType) {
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
            case "8888":
                param.setBelongPage(mContext.getString(R.string.public_live_appointment));
                param.setShareTypes(mContext.getString(R.string.public_live_broad_share));
                break;
            default:
                break;
        }
    }

    /**
     * mWebView is null after onDestroy, so a late call does nothing.
     */
    private void reload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * Each login reloads the page when the flag is true and always clears the cached adviser data,
     * so the next adviser share fetches fresh data.
     */
    private void loginSuccessCallback() {
        LiveEventBus.get("login_success", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    reload();
                }
                readAdviserPersonCard = null;
                adviserListEntity = null;
            }
        });
    }

    /**
     * Extends the bridge library's client, so every override calls super to keep page messages
     * reaching the registered handlers.
     */
    private void setWebViewClient() {
        mWebView.setWebViewClient(new X5BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.d("onPageFinished === " + url);
                // A finished page ends the network-error state that onReceivedError set.
                if (isNetError == true) {
                    isNetError = false;
                }
            }

            // Requests to the listed script hosts get an empty JavaScript response with a null
            // body, so those scripts never load; everything else goes through the bridge client.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (AppHelper.Companion.isDebug()) {
                    LogUtils.i("request === " + request.getUrl());
                }
                String requestUrl = request.getUrl().toString();
                if (requestUrl.startsWith("https://experiment.appadhoc.com") || requestUrl.startsWith("https://sdk.appadhoc.com")) {
                    return new WebResourceResponse("text/javascript", "UTF-8", null);
                } else if (requestUrl.startsWith("https://res.cdn.openinstall.io")) {
                    return new WebResourceResponse("text/javascript", "UTF-8", null);
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    mCurUrl = url;
                }
                if (!TextUtils.isEmpty(url) && url.startsWith("cheers://")) {
                    Log.d("xyz", "====ArticleActivity======2000=======" + url);
                    IntentManager.schemeJump(mContext, url, SensorsManager.newInstance().setContentSourceInfo("101".equals(mH5Bean.getBizType()) ? "专题详情" : "H5", ""));
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            // Every page start shows the loading state; action 32 or a later state change returns
            // it to content.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (multiStateLayout != null) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                }
            }

            // Disconnected or proxy failures show the network-error state and set isNetError; any
            // other error shows the generic error state.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (multiStateLayout != null) {
                    if ("net::ERR_INTERNET_DISCONNECTED".equals(description) || "net::ERR_PROXY_CONNECTION_FAILED".equals(description)) {
                        isNetError = true;
                        multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
                    } else {
                        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                    }
                }
            }
        });
    }

    /**
     * Enables JavaScript and exposes JsInterface as window.android, which the image click script
     * calls through showOnlyImages; the remaining X5 settings use the app cache directory.
     */
    private void setWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JsInterface(), "android");
        WebViewManager.newInstance().configX5Settings(webSettings, getApplicationContext().getCacheDir().getAbsolutePath());
    }

    public void registerImageClickAction() {
        // Injects a script that gives each image inside .editor-content a click handler calling
        // window.android.showOnlyImages with its src. Inline data:image sources are skipped, and
        // so are images inside a link with a non-empty href. The same script is also passed to
        // JSHookAop.loadUrl.
        try {
            mWebView.loadUrl("javascript:(function() {" +
                    "  var scopeds=document.getElementsByClassName('editor-content');" +
                    "  var picArray = new Array();" +
                    "  for(var j=0;j<scopeds.length;j++){" +
                    "    var objs=scopeds[j].getElementsByTagName('img');" +
                    "    for(var i=0;i<objs.length;i++){" +
                    "     var img=objs[i];" +
                    "     var parentA = img.closest('a');" +
                    "      objs[i].index = i;" +
                    "       if(parentA){" +
                    "        var href = parentA.getAttribute('href');" +
                    "           if((href===null||href.trim()==='')&&img.src&&img.src.indexOf('data:image/')==-1 ){" +
                    "               img.onclick=function(){ window.android.showOnlyImages(this.src)}" +
                    "           }" +
                    "      }else if(img.src&&img.src.indexOf('data:image/')==-1){" +
                    "         img.onclick=function(){ window.android.showOnlyImages(this.src)}" +
                    "        }" +
                    "    }" +
                    " }" +
                    "})()");
            JSHookAop.loadUrl(mWebView, "javascript:(function() {" +
                    "  var scopeds=document.getElementsByClassName('editor-content');" +
                    "  var picArray = new Array();" +
                    "  for(var j=0;j<scopeds.length;j++){" +
                    "    var objs=scopeds[j].getElementsByTagName('img');" +
                    "    for(var i=0;i<objs.length;i++){" +
                    "     var img=objs[i];" +
                    "     var parentA = img.closest('a');" +
                    "      objs[i].index = i;" +
                    "       if(parentA){" +
                    "        var href = parentA.getAttribute('href');" +
                    "           if((href===null||href.trim()==='')&&img.src&&img.src.indexOf('data:image/')==-1 ){" +
                    "               img.onclick=function(){ window.android.showOnlyImages(this.src)}" +
                    "           }" +
                    "      }else if(img.src&&img.src.indexOf('data:image/')==-1){" +
                    "         img.onclick=function(){ window.android.showOnlyImages(this.src)}" +
                    "        }" +
                    "    }" +
                    " }" +
                    "})()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolved page address set by loadUrl and replaced by parseUrl; sharing checks it for the
     * yearSummary marker.
     */
    private String mUrl;
    // 页面最初加载地址的域名
    private String mTrustedHost;

    /**
     * 加载url
     */
    private void loadUrl() {
        // Retry in the state layout reloads the current page. A relative path that is not HTML is
        // prefixed with WebApplication's base URL, and the web view gets 10dp side margins, which
        // requires its layout params to be RelativeLayout params. HTML fragments pass through
        // unchanged and setLinkData wraps them.
        multiStateLayout.setClickListener(() -> mWebView.reload());
        mUrl = mH5Bean.getUrl();
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        boolean checkUrl = StringUtils.checkHttp(mUrl);
        boolean checkWebContent = checkHtml(mUrl);
        if (!checkUrl && !checkWebContent) {// 不包含http 也不是web内容
            mUrl = WebApplication.getBaseUrl() + mUrl;
            int margin = ScreenUtils.dp2px(mContext, 10);
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mWebView
                    .getLayoutParams();
            rl.setMargins(margin, 0, margin, 0);
            mWebView.setLayoutParams(rl);
        }
        LogUtils.d(TAG, "url = " + mUrl);
        mCurUrl = mUrl;
        // The host recorded here is what isTrustedPage compares against. For an inline HTML string
        // Uri.getHost returns null, so isTrustedPage is false on such pages.
        mTrustedHost = Uri.parse(mUrl).getHost();
        setLinkUrl(mUrl);
        setupRightTitleBtn();
    }

    /**
     * True only when the current page has a host that equals the recorded host, ignoring case; a
     * null URL or null host on either side gives false.
     */
    private boolean isTrustedPage() {
        String url = mWebView.getUrl();
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(mTrustedHost);
    }

    /**
     * Adjusts the header's right-side buttons by address; only the first matching rule applies.
     */
    private void setupRightTitleBtn() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mUrl.endsWith(mContext.getString(R.string.public_recharge_common_problems))) {// 充值常见问题 右侧按钮：意见反馈
            TextView tvWebRightFunction = findViewById(R.id.tv_web_right);
            ivWebShare.setVisibility(View.GONE);
            tvWebRightFunction.setVisibility(View.VISIBLE);
            tvWebRightFunction.setText(mContext.getString(R.string.public_feed_back));
            tvWebRightFunction.setOnClickListener((v) -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
                ARouter.getInstance().build("/mine/feedback_activity").navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else if (mUrl.endsWith("readAdvisor/invite")) {
            // 不支持分享，隐藏右侧按钮
            ivWebShare.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_web_right)).setVisibility(View.GONE);

        } else if (mUrl.contains("ucenter/memberGrade")) {//用户等级
            ivWebShare.setVisibility(View.GONE);
        }
    }

    /**
     * 判断字符串是否是html格式的
     *
     * @return true是
     */
    public boolean checkHtml(String htmlStr) {
        // Matches when the string contains a tag-like "<...>" anywhere, and DOTALL lets the dots
        // cross line breaks so multi-line HTML still matches. Example: "a<b>c" matches and "a<b"
        // does not.
        Pattern p = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL);
        Matcher m = p.matcher(htmlStr);
        return m.matches();
    }

    /**
     * 加载H5
     */
    public void setLinkUrl(String urlPath) {
        // A "https" address also starts with "http", so only non-http strings reach setLinkData;
        // both the web view and JSHookAop receive the address.
        if (urlPath.startsWith("https") || urlPath.startsWith("http")) {
            mWebView.loadUrl(urlPath);
            JSHookAop.loadUrl(mWebView, urlPath);
        } else {
            setLinkData(urlPath);
        }
    }

    public void setLinkData(String urlPath) {
        // Loads the wrapped HTML as UTF-8 text/html data; after onDestroy the web view is null and
        // nothing loads.
        if (mWebView != null) {
            String data = getHtmlData(urlPath);
            mWebView.loadData(data, "text/html; charset=UTF-8", null);
            JSHookAop.loadData(mWebView, data, "text/html; charset=UTF-8", null);

        }
    }

    // 获取带格式的文本
    private String getHtmlData(String bodyHTML) {
        // Wraps body HTML with a fixed viewport that disables zoom and CSS that fits images to the
        // width and removes default margins. Example: "<p>x</p>" becomes the head, then
        // "<p>x</p>", then "</body></html>".
        String head = "<html><head>" + "<meta name=\"viewport\" content="
                + "\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + " <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" + "</head>"
                + "<body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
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
            public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
                return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                LogUtils.i(TAG, "onReceivedTitle: ----- " + title);
                setWebTitleInfo(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Only the 100 percent event updates the stored address, so parseUrl records the
                // page the load ended on.
                if (newProgress == 100) {
                    //网页加载完成
                    String url = view.getUrl();
                    parseUrl(url);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                WindowManager.LayoutParams attrs = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.TYPE_APPLICATION);
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
                getWindowManager().addView(view, attrs);
                fullScreen(view);
                fullScreenLayer = view;

            }

            @Override
            public void onHideCustomView() {
                // Sends the last length reported by action 38 back through appExitFullscreen, then
                // removes the fullscreen view immediately and clears the field.
                JSONObject json = new JSONObject();
                try {
                    json.put("length", scrollLength);
                    mWebView.callHandler(APP_EXIT_FULLSCREEN, json.toString(), data -> {

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getWindowManager().removeViewImmediate(fullScreenLayer);
                fullScreenLayer = null;

            }
        });
    }

    /**
     * Length reported by action 38, kept until fullscreen ends.
     */
    private double scrollLength;

    /**
     * Ignores empty titles, the offline title and titles that are URLs. A title containing the
     * page host clears both the stored and the shown title. One specific title adds 58 of bottom
     * space through setBottomSpace, and the title "文章" is stored but not shown, so the header
     * keeps its current text.
     */
    private void setWebTitleInfo(String webTitle) {
        // 网址 或者 网址被过滤成文本的 都不显示标题
        if (!TextUtils.isEmpty(webTitle) && !NO_NET_TITLE.equals(webTitle)) {
            boolean checkUrl = StringUtils.checkHttp(webTitle);
            if (checkUrl) {
                return;
            }
            if (webTitle.contains(StringUtils.getHost(mUrl))) {
                try {
                    mH5Bean.setTitle("");
                    tvWebTitle.setText("");
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            try {
                mH5Bean.setTitle(webTitle);
                if (tvWebTitle != null) {
                    if (webTitle.equals("新人礼包")) {
                        setBottomSpace();
                    }
                    Log.d("xyz", "======tvWebTitle=======" + webTitle);
                    if (!webTitle.equals("文章")) {
                        tvWebTitle.setText(webTitle);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * 回退键：web控件回退上一页
     *
     * @return true 回退上一页 执行 false反之
     */
    public boolean canGoBack() {
        // Back order: sign-in pages run the leave flow first, otherwise the web view goes back one
        // history entry. false means nothing was handled here.
        if (clockInLogout(null)) {
            return true;
        }
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Adds FLAG_LAYOUT_NO_LIMITS again after every configuration change, such as a rotation;
        // any failure is only logged.
        try {
            super.onConfigurationChanged(newConfig);
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the text from startIndex to the end and enlarges startIndex..endIndex by 1.76. An
     * out-of-range index makes setSpan throw, and the plain text is returned instead. Example:
     * "Save 30" with 5 and 7 colors "30" and enlarges it.
     */
    private CharSequence createColorText(String text, int startIndex, int endIndex) {
        try {
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFEBCA"));
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.76f);
            spannableString.setSpan(colorSpan, startIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * Asks this activity's lifecycle entry to reserve 58 of bottom space; nothing happens if the
     * activity has no entry.
     */
    public void setBottomSpace() {
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            CommonApp.Companion.getLifecycleMap().get(this).setBottomSpace(this, 58);
        }
    }

    private void setIsClockInSeekBarVisible(boolean visible) {
    }

    private void fullScreen(View view) {
    }


    private void goneTitle() {
    }


}
