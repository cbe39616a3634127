/*
 * Hosts a Youzan shop page in a YouzanBrowser, set up from the intent extras url, titlename, phone
 * and isShowShare. init loads the url, wires the browser callbacks in setEvent and asks
 * YouZanWebPresenter for a shop token. onSuccess stores that token in SharedPreferences and syncs
 * it into the SDK and the browser, or closes the screen if no token came back. Back navigation
 * walks the browser history before leaving, and both share paths use a UMeng ShareAction whose
 * results reach this activity's share callbacks. onDestroy removes cookies and clears the browser
 * cache.
 */
package com.evdetix.app.activity.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.main.YouZanBeanResp;
import com.evdetix.app.event.WeexEvent;
import com.evdetix.app.presenter.main.YouZanWebPresenter;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;
import com.youzan.androidsdkx5.YouzanBrowser;
import com.youzan.androidsdkx5.YouzanPreloader;
import com.youzan.spiderman.html.HtmlCacheStrategy;

import org.greenrobot.eventbus.EventBus;

public class YouZanWebActivity extends BaseMvpActivity<ViewImpl, YouZanWebPresenter>
        implements UMShareListener, ViewImpl<YouZanBeanResp> {

    @BindView(R.id.youzan_iv_back)
    ImageView youzanIvBack;
    @BindView(R.id.youzan_iv_share)
    ImageView youzanIvShare;
    @BindView(R.id.youzan_tv_titlename)
    TextView youzanTvTitlename;
    @BindView(R.id.youzan_iv_audio)
    ImageView youzanIvAudio;
    @BindView(R.id.youzan_Browser)
    YouzanBrowser youzanBrowser;
    private String mUrl;
    private String titleName;
    /**
     * Set from the phone extra; when true, navigating to the shop homepage closes this screen (see
     * shouldOverrideUrlLoading).
     */
    private boolean isBindPhone = false;
    private static final String TAG = YouZanWebActivity.class.getSimpleName();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_youzanwebview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent=getIntent();
        titleName = intent.getStringExtra("titlename");
        // The titlename extra is only a placeholder until onReceivedTitle supplies the page's own
        // title.
        youzanTvTitlename.setText(TextUtils.isEmpty(titleName)?"":titleName);
        // setEvent runs before loadUrl so the clients and event subscriptions are in place when
        // the first page starts loading.
        setEvent();

        mUrl = intent.getStringExtra("url");
        isBindPhone = intent.getBooleanExtra("phone",false);
        // With no url extra nothing is loaded, but the token request below still runs.
        if (!TextUtils.isEmpty(mUrl)) {
            youzanBrowser.loadUrl(mUrl);
        }
        if(intent.getBooleanExtra("isShowShare",false)){
            youzanIvShare.setVisibility(View.VISIBLE);
        }
        mPresenter.youzan_token(mContext);
        // Shop HTML may be served from cache for 60 * 60 * 1000 ms = 3,600,000 ms, one hour. The
        // strategy is set through a static YouzanPreloader call, not on this browser instance.
        HtmlCacheStrategy htmlCacheStrategy = new HtmlCacheStrategy.Builder().
                htmlCacheValidTime(60 * 60 * 1000L)
                .htmlCacheEnable(true)
                .build();
        YouzanPreloader.setHtmlCacheStrategy(htmlCacheStrategy);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void leftDoWhat() {
        super.leftDoWhat();
        // The screen closes only when pageGoBack reports no page to return to; otherwise the tap
        // just steps back one page.
        if(!youzanBrowser.pageGoBack()) finish();
    }

    protected void setEvent() {
        youzanBrowser.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean isLogin) {
                LogUtils.i(TAG, "call: ----- " + isLogin);
            }
        });
        youzanBrowser.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are skipped so the title from the extra stays, and the null check
                // guards against the bound title view not being set.
                if (StringUtil.isEmpty(title) || youzanTvTitlename==null) {
                    return;
                }
                youzanTvTitlename.setText(title);
            }
        });
        youzanBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only when launched with phone=true: a navigation to the shop homepage URL closes
                // the screen and posts a WeexEvent tagged "youzan" for subscribers elsewhere. The
                // load itself still goes to the default handling.
                if(!TextUtils.isEmpty(url) && isBindPhone && url.contains("https://h5.youzan.com/v2/showcase/homepage")){
                    finish();
                    EventBus.getDefault().post(new WeexEvent("youzan"));
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        youzanBrowser.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int i) throws ActivityNotFoundException {
                // File choosers the page asks for are started for result with the browser's own
                // request code, and the chosen file comes back through onActivityResult.
                startActivityForResult(intent, i);
            }
        });
        youzanBrowser.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel data) {
                // The product image serves as both the shared image and its own thumbnail, and
                // only the two WEIXIN targets are offered.
                UMImage umImage2 = new UMImage(mContext, data.getImgUrl());
                umImage2.setThumb(umImage2);
                new ShareAction(YouZanWebActivity.this).withMedia(new UMWeb(data.getLink(), data.getTitle(),
                        data.getDesc(), umImage2))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(YouZanWebActivity.this)
                        .open();
            }
        });
    }

    /**
     * 将选择的文件回传给有赞浏览器。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks are not passed on to the browser.
        if (resultCode == Activity.RESULT_OK) {
            youzanBrowser.receiveFile(requestCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as leftDoWhat: step back in the page history
        // first and leave only when there is none.
        if (!youzanBrowser.pageGoBack()) {
            super.onBackPressed();
        }
    }

    /**
     * 分享结果回调
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // Any ShareAction started here, from the header button or from a product share, reports
        // its cancel, failure or success through these toasts; onStart does nothing.
        ToastUtil.makeShortText(mContext, getString(R.string.Share_to_cancel));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.makeShortText(mContext, getString(R.string.Share_the_failure));
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.makeShortText(mContext, getString(R.string.Share_success));
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    protected YouZanWebPresenter initPresenter() {
        return new YouZanWebPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(String resultCode, YouZanBeanResp youZanBeanResp) {
        // Only the youzan_token response is handled; other result codes are ignored.
        if ("youzan_token".equals(resultCode)) {
            if(youZanBeanResp != null){
                //保存数据
                SharedPreferencesUtils.put(mContext, "access_token", youZanBeanResp.getAccess_token());
                SharedPreferencesUtils.put(mContext, "cookie_key", youZanBeanResp.getCookie_key());
                SharedPreferencesUtils.put(mContext, "cookie_value", youZanBeanResp.getCookie_value());
                // The same three values then go into a YouzanToken that is synced both to the SDK,
                // with the application context, and to this browser, so both hold the same
                // credentials.
                final YouzanToken token = new YouzanToken();
                token.setAccessToken(youZanBeanResp.getAccess_token());
                token.setCookieKey(youZanBeanResp.getCookie_key());
                token.setCookieValue(youZanBeanResp.getCookie_value());
                YouzanSDK.sync(BaseApplication.getContext(), token);
                youzanBrowser.sync(token);
            }else{
                // A null response means there is no token, so the screen shows a failure toast and
                // closes instead of opening the shop without one.
                ToastUtil.makeShortText(mContext,"商城打开失败！");
                finish();
            }
        }
    }

    @Override
    public void onError(String Code) {

    }

    @Override
    public void onError(String Code, String msg) {

    }

    @OnClick({R.id.youzan_iv_back, R.id.youzan_iv_share, R.id.youzan_iv_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.youzan_iv_back:
                    // The header back button uses canGoBack/goBack, while leftDoWhat and
                    // onBackPressed use pageGoBack.
                    if (youzanBrowser.canGoBack()) {
                        youzanBrowser.goBack();
                    } else {
                        finish();
                    }
                break;
            case R.id.youzan_iv_share:
                // The header share uses the launcher icon, the url extra as link and the titlename
                // extra as both title and description, and it adds QQ to the WEIXIN targets. The
                // statistics call runs right after the panel opens, whatever the user then
                // chooses.
                UMImage image = new UMImage(mContext,R.mipmap.ic_launcher);
                new ShareAction(this).withMedia(new UMWeb(mUrl,titleName,titleName,image))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ)
                        .setCallback(this)
                        .open();
                new ShareHelper(this).shareStatistical("","","serial","");
                break;
            case R.id.youzan_iv_audio:
                Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                // The player is opened with only the noArguments flag and no class or album ids.
                intent.putExtra("noArguments", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        //webview清理cookie的方法
        CookieSyncManager.createInstance(BaseApplication.getContext());
        // These cookies are removed through the platform's android.webkit CookieManager, which is
        // shared by the whole app, not just this screen. CookieSyncManager.createInstance must
        // come first because getInstance fails when no instance exists.
        CookieManager cm = CookieManager.getInstance();
        cm.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        //webview清理WebViewCache
        youzanBrowser.setWebChromeClient(null);
        youzanBrowser.setWebViewClient(null);
        youzanBrowser.getSettings().setJavaScriptEnabled(false);
        youzanBrowser.clearCache(true);
        super.onDestroy();
    }
}
