package com.evdetix.app.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.main.YouZanWebActivity;
import com.evdetix.app.activity.mycenter.BookRackActivity;
import com.evdetix.app.activity.mycenter.FeedbackActivity;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.bean.common.H5DialogContentBean;
import com.evdetix.app.bean.common.H5EventBusBean;
import com.evdetix.app.bean.main.H5BeenResp;
import com.evdetix.app.event.ChildCompletedEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.PracticeEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.JSIntermodulation;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.utils.XmlManager;
import com.evdetix.app.view.MultiStateLayout;
import com.google.gson.Gson;

import java.lang.ref.SoftReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself on EventBus in init, so noticeJS and h5LoginResult receive events while it is
 * registered.
 */
public class H5Activity extends BaseActivity {
    private static final String TAG = "H5Activity";
    @BindView(R.id.clause_web_rules)
    WebView clause_web_rules;
    @BindView(R.id.h5_multiStateLayout)
    MultiStateLayout h5_multiStateLayout;
    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.h5_share_iv)
    ImageView h5_share_iv;
    /**
     * Bar title: taken from the "titlename" extra, or filled from the page title when that extra
     * is empty; share() also uses it as a fallback share title.
     */
    private String titleName;
    /**
     * Initial URL from the intent, kept unchanged after init; isSameHost compares hosts against it
     * and goBackMethod treats it as the page to exit from.
     */
    private String url;
    /**
     * URL of the last finished page and the one requestData loads; it starts equal to url and may
     * gain a version parameter.
     */
    private String curUrl;
    private WebSettings webSettings;
    /**
     * Reset by setUrlType after every finished page and read by share() and addImageClickListener.
     */
    private int shareType = 0; //0默认，1其他分享，2图片分享
    private String shareContent;
    private String shareImgUrl;
    /**
     * Switches on the image-click JavaScript; taken from the "ispreview" query parameter, which
     * counts as true when absent.
     */
    private boolean ispreview;
    /**
     * Back-confirmation dialog settings received with code 4 in noticeJS; set to null whenever
     * back proceeds with no dialog.
     */
    private H5DialogContentBean dialogContentBean;

    private String reWriteDialogContent;
    String stringHtml = "";

    @Override
    public int getLayoutID() {
        return R.layout.activity_common_h5;
    }

    /**
     * The order matters: settings first, then intent extras, setUrlType for the initial URL, both
     * clients, and finally the first load via requestData.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        webSettings = clause_web_rules.getSettings();
        // Adds a fixed marker to the default user agent, so pages can tell they run inside the
        // app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " app/ZhanLuYueDu");
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        //将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        // 设置可以打开本地存储数据文件
        webSettings.setDomStorageEnabled(true);

        // The app's cache directory backs the WebView application cache, which works with the
        // cache-first mode set below.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // 优先使用缓存加载:
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许JS自动打开窗口

        Intent intent = getIntent();
        titleName = intent.getStringExtra("titlename");
        shareContent = intent.getStringExtra("shareContent");
        shareImgUrl = intent.getStringExtra("shareImgUrl");
        // When true, share() sends an empty image URL and ignores any image from the intent or the
        // page.
        isLive = intent.getBooleanExtra("isLive",false);
         url = getIntent().getStringExtra("url");
        // curUrl starts equal to the intent URL, so setUrlType takes the branch that applies the
        // intent's share options.
        curUrl = url;
        setUrlType(url);
        // Mixed-content mode exists only from API 21, so the call is guarded; pages can then load
        // http resources inside https pages.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (StringUtil.isEmpty(titleName)) {
            // setWebChromeClient replaces any earlier client, and a second client is installed
            // later in init, so this one is replaced as soon as that call runs.
            clause_web_rules.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    try {
                        tv_title.setText(title);
                        titleName = title;
                    } catch (NullPointerException e) {
                        tv_title.setText("");
                        titleName = "";
                    }
                }
            });
        } else {
            tv_title.setText(titleName);
        }

        // The feedback text is shown only for help pages; its visibility also decides whether
        // hideShareButton uses GONE or INVISIBLE.
        if (intent.getBooleanExtra("fromHelp", false)) {
            tv_title_right.setVisibility(View.VISIBLE);
        } else {
            tv_title_right.setVisibility(View.GONE);
        }
        // Final so the anonymous WebViewClient below can read it when a URL is intercepted.
        final String flag = intent.getStringExtra("flag");
        // Loading state is shown on page start and content state on page finish; the finish
        // handler also refreshes curUrl and the share state.
        clause_web_rules.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (h5_multiStateLayout != null) {
                    h5_multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, "url = " + url);
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("lukecard")) { //vip界面
                        Intent intent = new Intent(H5Activity.this, LukeVipInfoActivity.class);
                        startActivity(intent);
                        return true;
                    }else if (url.contains("listencard")) { //vip界面
                        Intent intent = new Intent(H5Activity.this, CatchCardActivity.class);
                        intent.putExtra("showDialog",true);
                        startActivity(intent);
                        return true;
                    }else if (url.contains("bookshelf")) { //书架
                        Intent intent = new Intent(H5Activity.this, BookRackActivity.class);
                        intent.putExtra("isH5", true);
                        // Request code 1 makes onActivityResult reload the page when the bookshelf
                        // returns.
                        startActivityForResult(intent, 1);
                        return true;
                    }else if (url.contains("download")) { //下载
                        Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.evdetix.app");  //跳转到应用市场下载页
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }else if (url.contains("https://h5.youzan.com")) {
                        IntentUtils.startYouzanWebActivity(mContext, url, "");
                        return true;
                    }
                    try {
                        // If decoding throws, the exception is printed and the still-encoded URL
                        // is used for the rest of the checks.
                        url = URLDecoder.decode(url, "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The text after the first "@" (up to any second "@") is parsed as JSON, for
                    // example "page@{\"type\":\"serial\",\"serialId\":...,\"name\":...}". A
                    // "serial" type opens a native detail screen and consumes the URL; any other
                    // type reloads the decoded URL and continues.
                    if (!TextUtils.isEmpty(url) && url.contains("@")) {
                        String[] splitUrl = url.split("@");
                        try {
                            H5BeenResp h5BeenResp = new Gson().fromJson(splitUrl[1], H5BeenResp.class);
                            if (h5BeenResp.getType().equals("serial")) {
                                Intent intent = null;
                                // A name containing 精读班 opens the album screen, and any other name
                                // opens the book detail screen, both with the same serials_id
                                // extra.
                                if (h5BeenResp.getName().contains("精读班")){
                                    intent = new Intent(mContext, NewAlbumActivity.class);
                                    intent.putExtra("serials_id", h5BeenResp.getSerialId());
                                }else {
                                    intent = new Intent(mContext, BookDetailActivity.class);
                                    intent.putExtra("serials_id", h5BeenResp.getSerialId());
                                }
                                startActivity(intent);
                                return true;
                            } else {
                                view.loadUrl(url);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                        }

                    }
                    // Only for exercise pages. A URL containing /wjx/join/complete posts a sticky
                    // ChildCompletedEvent, so subscribers that register later still get it, plus a
                    // PracticeEvent; the URL is not consumed.
                    if (!TextUtils.isEmpty(flag) && "exerciseUrl".equals(flag)) {
                        //判断当前加载的url是否为问卷提交成功的回调
                        String strCurrent = curUrl;
                        LogUtils.d(TAG, "exerciseUrl = " + strCurrent);
                        if (url.contains("/wjx/join/complete")) {
                            //粘性事件
                            ChildCompletedEvent event = new ChildCompletedEvent();
                            event.setContent(url);
                            event.setCompleted(true);
                            // This intent is the activity's launch intent, not the local ones
                            // above, and the ids default to -1 when the caller did not supply
                            // them.
                            int intExtra = intent.getIntExtra("serialContentId", -1);
                            int tupleChildId = intent.getIntExtra("tupleChildId", -1);

                            event.setSerialContentId(intExtra);
                            event.setTupleChildId(tupleChildId);
                            event.setType("exerciseUrl");
                            EventBus.getDefault().postSticky(event);
                            EventBus.getDefault().post(new PracticeEvent("completed"));
                        }
                    }
                    if (url.contains("app://initiative/jump")) {
                        String type = Uri.parse(url).getQueryParameter("type");
                        String sId = Uri.parse(url).getQueryParameter("id");
                        // 按type跳转到对应的详情页
                        switch (type) {
                            case "voiceserialdetail":
                                Intent intent1 = new Intent(mContext, BookDetailActivity.class);
                                intent1.putExtra("serials_id", sId);
                                startActivity(intent1);
                                break;
                            case "deepreadDeatil":
                                Intent intent2 = new Intent(mContext, NewAlbumActivity.class);
                                intent2.putExtra("serials_id", sId);
                                startActivity(intent2);
                                break;
                            case "ebookSerial":
                                Intent intent3 = new Intent(mContext, EBookDetailActivity.class);
                                intent3.putExtra("id", sId); //此处必须是个id
                                startActivity(intent3);
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                }
                //同步Cookie
                if (isSameHost(url)) {
                    setCookie(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (TextUtils.isEmpty(titleName)) {
                    titleName = view.getTitle();
                    tv_title.setText(titleName);
                }
                curUrl = url;
                setUrlType(url);
                if (h5_multiStateLayout != null) {
                    h5_multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                }
                addImageClickListener(view);
            }
        });
        // Taps on the state layout reload via requestData only while it reports state 1 or 5; taps
        // in other states are ignored.
        h5_multiStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (h5_multiStateLayout.getViewState()) {
                    case 1:
                    case 5:
                        requestData();
                        break;
                }
            }
        });
        requestData();
        // This client replaces the one set earlier in init; it uses the page title only when the
        // intent gave no titlename.
        clause_web_rules.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (StringUtil.isEmpty(getIntent().getStringExtra("titlename"))) {
                    tv_title.setText(title == null ? "" : title);
                    titleName = title == null ? "" : title;
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                OneDialog oneDialog = new OneDialog(getResources().getString(R.string.Warm_tips), message, getResources().getString(R.string.ok));

                oneDialog.setOneDialogListener(new OneDialog.OneDialogListener() {
                    @Override
                    public void oneDialog() {
                        oneDialog.dismiss();
                    }
                });
                showDialog(oneDialog, "onJsAlert");
                result.cancel();
                return true;
            }

           @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                       if (url.contains("confirm=true")) {
                    view.evaluateJavascript("javascript:getConfirm()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }else {
                    dialogContentBean = null;
                }
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
    }

    /**
     * The cookie value has the form token&versionCode&third, where the third part is the mobile
     * number or the literal "null"; token "abc", version 12 and third "null" give "abc&12&null".
     */
    private void setCookie(String url) {
        if (UserUtils.isVisitor(mContext)) {
            if (UserUtils.isBoundPhone(mContext)) {
                CookieManager.getInstance().setCookie(url, UserUtils.getUserToken(mContext) + "&" + StringUtil.getVersionCode(mContext) + "&null");
            } else {
                CookieManager.getInstance().setCookie(url, UserUtils.getUserToken(mContext) + "&" + StringUtil.getVersionCode(mContext) + "&" + UserUtils.getMobile(mContext));
            }
        } else {
            CookieManager.getInstance().setCookie(url, UserUtils.getUserToken(mContext) + "&" + StringUtil.getVersionCode(mContext) + "&null");
        }
    }

    private boolean isSameHost(String target) {
        if (target == null || url == null) {
            return false;
        }
        String host = Uri.parse(target).getHost();
        return host != null && host.equals(Uri.parse(url).getHost());
    }

    @BindingPhone
    public void onBindPhone() {
        IntentUtils.startYouzanWebActivity(mContext, curUrl, "");
    }

    private void gotoZan() {
        Intent intent = new Intent(mContext, YouZanWebActivity.class);
        intent.putExtra("url", curUrl);
        startActivity(intent);
    }

    private boolean isLive;
    @Login(1)
    public void login() {
        IntentUtils.startYouzanWebActivity(mContext, curUrl, "");
    }

    private void addImageClickListener(WebView view) {
        // The script adds an onclick to every img whose parent has no href, so linked images keep
        // their link; the click calls window.test.setToast with the image src, where "test" is the
        // JSIntermodulation object registered in requestData.
        if (ispreview) { //大图预览的开关
            //这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
            view.loadUrl("javascript:(function() {" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var imgScr = '';" +
                    "for(var i = 0;i < objs.length; i++) {" +
                    "img=objs[i];" +
                    "if(img.parentNode.href == undefined){ " +
                    "objs[i].onclick = function() {   " +
                    "window.test.setToast(this.src); " +
                    "} " +
                    "}" +
                    "}" +
                    "})()");
        }
        // Both reads are asynchronous and return JSON-encoded strings: "\"A book\"" becomes A book
        // once the quotes are stripped, and "null" means the element or attribute is missing. The
        // results serve only as fallbacks in share().
        if (shareType == 1) {
            view.evaluateJavascript("javascript: document.querySelector(\"meta[name='description']\").getAttribute('content')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //取H5页面的描述文字作为分享内容
                    if (!"null".equals(value)) {
                        mShareContent = value.replaceAll("\"", "");
                    }
                }
            });
            view.evaluateJavascript("javascript: document.querySelectorAll('img')[0].src", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //取H5页面第一张图片作为分享图片
                    if (!"null".equals(value)) {
                        mShareImgUrl = value.replaceAll("\"", "");
                    }
                }
            });
        }

    }

    private String mShareContent;
    private String mShareImgUrl;

    @Override
    protected void requestData() {
        super.requestData();
        if (curUrl == null || TextUtils.isEmpty(curUrl)) {
            String content = getIntent().getStringExtra("content");
            String jsMethods = "<script  type=\"text/javascript\" src=\"file:///android_asset/getimg.js\" ></script>";
            String mBaseUrl = "file:///android_asset";
            clause_web_rules.loadDataWithBaseURL(mBaseUrl, content + jsMethods, "text/html", "utf-8", null);
            clause_web_rules.addJavascriptInterface(new JSIntermodulation(this), "test");//此处重点，用来监听js与Android的交互
        } else {
            // The version is appended only once: "…/activity0423?a=1" with version 57 becomes
            // "…/activity0423?a=1&version=57", and the "version=" check stops retries from adding
            // it again.
            if (curUrl.contains("activity0423") && !curUrl.contains("version=")) {//追加版本号
                curUrl += (curUrl.contains("?") ? "&" : "?") + "version=" + StringUtil.getVersionCode(mContext);
                LogUtils.i("ceshiurl", curUrl);
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", (String) SharedPreferencesUtils.get(mContext, "token", ""));
            map.put("client", "Android");
            map.put("version", "" + StringUtil.getVersionCode(mContext));
            clause_web_rules.addJavascriptInterface(new JSIntermodulation(this), "test");
            setCookie(curUrl);
            clause_web_rules.loadUrl(curUrl, map);
        }
    }

    /**
     * For the intent's own URL, the isShare extra or a share marker in the URL turns sharing on
     * and the intent's shareType applies; any other URL resets shareType to 0 and only the URL
     * markers count. checkShareButtonState may then overwrite shareType.
     */
    private void setUrlType(String url) {
        //进行分享方式和大图预览的设置
        if (url == null) {
            return;
        }
        Intent intent = getIntent();
        if (url.equals(intent.getStringExtra("url"))) {
            boolean isShare = false;
            if (intent.getBooleanExtra("isShare", false) || url.contains("shareImg=true") || url.contains("share=true")) {
                isShare = true;
            }
            shareType = intent.getIntExtra("shareType", 0);
            checkShareButtonState(isShare, url);
        } else {
            shareType = 0;
            checkShareButtonState(url.contains("shareImg=true") || url.contains("share=true"), url);
        }
        Uri uri = Uri.parse(url);
        // getBooleanQueryParameter returns the default true when the parameter is absent.
        ispreview = uri.getBooleanQueryParameter("ispreview", true);
    }

    private void checkShareButtonState(boolean isShare, String url) {
        if (isShare) {
            // shareImg=true is checked first and wins over share=true; "shareImg=true" does not
            // contain "share=true", so the two markers never overlap.
            if (url.contains("shareImg=true")) {
                shareType = 2;
                h5_share_iv.setVisibility(View.VISIBLE);
            } else if (url.contains("share=true")) {
                shareType = 1;
                h5_share_iv.setVisibility(View.VISIBLE);
            } else {
                // Sharing turned on by the intent flag alone sets type 1 but leaves the share
                // icon's visibility as it was.
                shareType = 1;
            }
        } else {
            hideShareButton();
        }
    }

    private void hideShareButton() {
        // With the feedback text visible, the icon is removed from layout with GONE; otherwise
        // INVISIBLE keeps the space it takes.
        if (tv_title_right.getVisibility() == View.VISIBLE) {
            h5_share_iv.setVisibility(View.GONE);
        } else {
            h5_share_iv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (curUrl != null && curUrl.contains("confirm=true")) {
            clause_web_rules.evaluateJavascript("javascript:getConfirm()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }else {
            dialogContentBean = null;
            onGoBack();
        }
    }

    private void onGoBack() {
        // Pages opened with the "audioplay" flag return to the player instead of walking history.
        String flag = getIntent().getStringExtra("flag");
        if ("audioplay".equals(flag)) {
            startPlayActivity();
        } else {
            canGoBack();
        }
    }

    private void backPressed() {
        // With the CAIDAN extra, the caller receives RESULT_OK before the activity finishes.
        if (getIntent().getBooleanExtra("CAIDAN", false)) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_title_left, R.id.h5_share_iv, R.id.tv_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                String flag = getIntent().getStringExtra("flag");
                if ("audioplay".equals(flag)) {
                    if (clause_web_rules.canGoBack()) {
                        clause_web_rules.goBack();
                    } else {
                        startPlayActivity();
                    }
                } else {
                    onBackPressed();
                }
                break;
            case R.id.tv_title_right:
                // Logs an analytics event before opening the feedback screen.
                UMengUtils.eventBuriedPoint(R.string.v1_my_helpcemter_feedback);
                Intent it = new Intent(this, FeedbackActivity.class);
                it.putExtra("type", "feedback");
                startActivity(it);
                break;
            case R.id.h5_share_iv:
                share();
                break;
        }
    }

    /**
     * Type 1 shares through ShareHelper, type 2 asks the page's shareImg() to share, and type 0
     * does nothing.
     */
    private void share() {
        if (shareType == 1) {
            Intent intent = getIntent();
            // URL order: the shareUrl extra, then curUrl, then url. The result must start with
            // "http", which https also passes, or a toast is shown and nothing is shared.
            String shareUrl = intent.getStringExtra("shareUrl");
            if (TextUtils.isEmpty(shareUrl)) {
                if (TextUtils.isEmpty(curUrl)) {
                    shareUrl = url;
                } else {
                    shareUrl = curUrl;
                }
            }
            if (!shareUrl.startsWith("http")) {
                ToastUtil.makeShortText(mContext, "分享链接不正确");
                return;
            }
            String shareTitle = intent.getStringExtra("shareTitle");
            if (TextUtils.isEmpty(shareTitle)) {
                shareTitle = titleName;
            }
            if (TextUtils.isEmpty(shareTitle)) {
                shareTitle = getResources().getString(R.string.app_name_app);
            }
            // The shareContent field keeps the chosen fallback, so later shares reuse it even
            // after the page changes. The order is intent content, then page description, then
            // title.
            if (TextUtils.isEmpty(shareContent)) {
                shareContent = TextUtils.isEmpty(mShareContent) ? shareTitle : mShareContent;
            }
            if (isLive){
                shareImgUrl = "";
            }else {
                if (TextUtils.isEmpty(shareImgUrl)) {
                    shareImgUrl = mShareImgUrl;
                }
            }
            ShareHelper shareHelper = new ShareHelper(H5Activity.this);
            shareHelper.share2(shareImgUrl, R.string.share_episodes, "", shareTitle, shareContent, shareUrl);
        } else if (shareType == 2) {
            clause_web_rules.loadUrl("javascript:shareImg()");
        }
    }

    /**
     * Finishes this screen, so it does not stay on the back stack under the player.
     */
    private void startPlayActivity() {
        Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
        intent.putExtra("noArguments", true);
        startActivity(intent);
        finish();
    }
    private void canGoBack() {
        // Sure and cancel each use the form "position,text", and each value needs a comma or the
        // [1] index throws. For example, sure "left,Leave" and cancel "right,Stay" give a left
        // button "Leave" and a right button "Stay".
        if (dialogContentBean!=null && dialogContentBean.isUse()){
            final String sureText = dialogContentBean.getSure().split(",")[1];
            final String cancelText = dialogContentBean.getCancel().split(",")[1];
            final String surePosition = dialogContentBean.getSure().split(",")[0];
            final String cancelPosition = dialogContentBean.getCancel().split(",")[0];
            String message = dialogContentBean.getMessage();
            final String leftText = surePosition.equals("left")?sureText:cancelText;
            final String rightText = surePosition.equals("left")?cancelText:sureText;
            final TwoDialog twoDialog = new TwoDialog("温馨提示", message, leftText, rightText);
            twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                @Override
                public void oneDialog() {
                    // The button that holds the sure text sends confirmResult('sure') and goes
                    // back; the other sends confirmResult('cancel') and stays on the page.
                    if (surePosition.equals("left")){
                        clause_web_rules.loadUrl("javascript:confirmResult('sure')");
                        goBackMethod();
                    }else {
                        clause_web_rules.loadUrl("javascript:confirmResult('cancel')");
                    }
                    twoDialog.dismiss();
                }
            });
            twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                @Override
                public void twoDialog() {
                    if (surePosition.equals("left")){
                        clause_web_rules.loadUrl("javascript:confirmResult('cancel')");
                    }else {
                        clause_web_rules.loadUrl("javascript:confirmResult('sure')");
                        goBackMethod();
                    }
                    twoDialog.dismiss();
                }
            });
            showDialog(twoDialog,"twoDialog");
        }else {
            goBackMethod();
        }
    }


    private void goBackMethod() {
        // If history exists but the WebView is back on the initial URL, the activity exits instead
        // of stepping back; this covers returning to that URL through a link.
        if (clause_web_rules.canGoBack()) {
            //已回到初始页面时直接退出
            if (clause_web_rules.getUrl().equals(url)){
                backPressed();
            }else {
                clause_web_rules.goBack();
            }
        } else {
            backPressed();
        }
    }

    private void show618Dialog() {
        final TwoDialog twoDialog = new TwoDialog("温馨提示", reWriteDialogContent, "取消", "确定");
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                twoDialog.dismiss();
                finish();
            }
        });
        showDialog(twoDialog,"twoDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeJS(H5EventBusBean bean) {
        if (bean.getCode() == 0) {
            clause_web_rules.loadUrl("javascript:ShareResult('true')");
        } else if (bean.getCode() == 1) {
            clause_web_rules.loadUrl("javascript:ShareResult('false')");
        } else if (bean.getCode() == 2) {
            clause_web_rules.loadUrl("javascript:ShareResult('false')");
        }else if (bean.getCode()==4){
            if (StringUtil.isEmpty(bean.getH5DialogContent())){
                dialogContentBean = null;
                onGoBack();
            }else {
                dialogContentBean = new Gson().fromJson(bean.getH5DialogContent(),H5DialogContentBean.class);
                onGoBack();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) { //刷新
            clause_web_rules.reload();
        }
    }

    @Override
    protected void onDestroy() {
        if (clause_web_rules != null)
            clause_web_rules.loadUrl("about:blank");
        XmlManager.clearWebCookie(new SoftReference<>(clause_web_rules));
        clause_web_rules = null;
        super.onDestroy();
    }

    /**
     * Collects img src values from HTML with a case-insensitive regex. Quoted values are taken
     * whole, while unquoted ones are cut at the first whitespace, so <img src=a.png alt=x> gives
     * "a.png". Returns null, not an empty array, when no image is found.
     */
    public String[] returnImageUrlsFromHtml(String desr) {
        List<String> imageSrcList = new ArrayList<String>();
        Pattern p = Pattern
                .compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>",
                        Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(desr);
        while (m.find()) {
            String quote = m.group(1);
            String src = (quote == null || quote.trim().length() == 0) ? m
                    .group(2).split("\\s+")[0] : m.group(2);
            imageSrcList.add(src);
        }
        String[] imageSrc;
        if (imageSrcList.size() == 0) {
            Log.e("imageSrcList", "资讯中未匹配到图片链接");
            imageSrc = null;
        } else {
            imageSrc = imageSrcList.toArray(new String[imageSrcList.size()]);
        }
        return imageSrc;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void h5LoginResult(LoginEvent event) {
        if ("h5".equals(event.getTags())){
            if ("true".equals(event.getMessage()) && isSameHost(clause_web_rules.getUrl())){
                String mobile = UserUtils.getMobile(mContext);
                String userToken = UserUtils.getUserToken(mContext);
                StringBuilder builder = new StringBuilder();
                builder.append("true");
                builder.append(",");
                builder.append(StringUtil.isEmpty(mobile)?"null":mobile);
                builder.append(",");
                builder.append(StringUtil.isEmpty(userToken)?"null":userToken);
                clause_web_rules.loadUrl("javascript:loginResult('"+builder.toString()+"' )");
            }else { //登录失败时mobile为null，token为空
                clause_web_rules.loadUrl("javascript:loginResult('"+"false,null,"+"')");
            }
        }
    }
}
