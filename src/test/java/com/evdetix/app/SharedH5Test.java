/*
 * Runs the app's H5 web container and article page against the backend SharedBase serves, opening
 * pages by link, by ARouter route or by an H5Bean extra. The tests post bridge calls as a page
 * would and check the network calls, started activities, toasts and dialogs that follow. Each
 * bridge answer is read from the last script the container evaluates after a simulated page load.
 * Use-time rows are written to the app database, posted to the statistics report endpoint, and
 * then kept or deleted depending on the reply. Config caching, App Startup initializers,
 * share-param serialization, the clock-in bar and the web module's context are each checked on
 * their own.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.AppInitializer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.database.dao.AppUseTime;
import com.evdetix.app.common.data.manager.ConfigManager;
import com.evdetix.app.common.initializer.InitLogger;
import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.app.startup.StartupPageActivity;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_base.view.ClockInBottomView;
import com.evdetix.lib_base.help.AppHelper;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_webview.WebViewActivity;
import com.evdetix.mine.feedback.FeedbackActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 1, 2, 4, 5, 6: H5 and article pages opened by link or route, the JS bridge as a page drives it, what the
 * common view model fetches for them, sharing, use time upload, config cache, App Startup. */
public class SharedH5Test extends SharedBase {
    /**
     * Backend path the config test serves and then checks for repeat GETs.
     */
    private static final String CONFIG = "/micro-app-server/customer/v1/config";
    /**
     * Backend path the use-time tests watch for the posted rows.
     */
    private static final String REPORT = "/micro-statistic-server/customer/api/app/v1/statistic/report";

    /** Utils (ActivityUtils.getTopActivity) keeps the first Application of the process, as ARouter does. */
    @Before
    public void utilsOnThisApp() {
        Utils.init(app);
    }

    private Activity launcher() {
        // Uses the package manager's launch Intent, so the activity opens as the MAIN/LAUNCHER
        // entry would.
        return open(StartupPageActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private ShadowWebView page(Activity h5) {
        // The shadow exposes the WebView's last loaded URL and last evaluated script, which the
        // tests read instead of rendering a page.
        return shadowOf((WebView) h5.findViewById(R.id.webView));
    }

    private String callFromPage(Activity h5, String handler, String data) throws Exception {
        return callFromPage(h5.findViewById(R.id.webView), handler, data);
    }

    /** The page posts a bridge message; after the page has loaded, the last script sent to it holds the answer. */
    private String callFromPage(WebView view, String handler, String data) throws Exception {
        ShadowWebView web = shadowOf(view);
        // The bridge registers a JavaScript interface under BridgeWebView.NATIVE. Its postMessage
        // is reached by reflection and given a message shaped as the JS side sends it, with a
        // handler name, data and callbackId cb_1.
        Object bridge = web.getJavascriptInterface(BridgeWebView.NATIVE);
        Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb_1").toString());
        idle(200);
        // The answer goes out only once the page counts as loaded, so onPageFinished is fired by
        // hand with the last loaded URL, and the second idle lets the reply script be evaluated.
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        idle(200);
        return web.getLastEvaluatedJavascript();
    }

    private Activity h5(String url) {
        // Opens the web container directly with an H5Bean in the h5_params extra, the key the
        // article route also uses.
        return open(WebViewActivity.class, new Intent(app, WebViewActivity.class).putExtra("h5_params", new H5Bean(url)));
    }

    @Test
    public void linkOpensRelativePageUnderH5BaseAndUploadsUseTime() throws Exception {
        // Row running from 1000 to 61000 with flag 0; its beginTime of 1000 identifies it both in
        // the report body and in the deletion check.
        CommonApp.Companion.getCheersDb().getAppUseTimeDao().insertUseTimeData(new AppUseTime(1000L, 61000L, 0));
        // A relative url is resolved against the H5 base, so url=activity/page loads baseUrl +
        // "activity/page".
        IntentManager.schemeJump(launcher(), "cheers://web/h5?url=activity/page");
        Activity h5 = next();
        assertTrue(h5 instanceof WebViewActivity);
        assertEquals(backend.baseUrl() + "activity/page", page(h5).getLastLoadedUrl());
        // the start's own report may have read the table before the row went in: report again, as a login does
        AppUseTimeService.INSTANCE.reportAndCreate();
        // Polls up to 30 rounds of settle(1) for this row's JSON in a posted body, since the
        // upload does not finish on the calling thread.
        for (int i = 0; i < 30 && !sent("POST", REPORT).contains("{\"beginTime\":1000,\"endTime\":61000,"); i++) settle(1);
        assertTrue(sent("POST", REPORT).contains("{\"beginTime\":1000,\"endTime\":61000,"));
        // the row is deleted once the answer is handled, on the app's own thread
        for (int i = 0; i < 30 && !uploadedRowDeleted(); i++) settle(1);
        assertTrue(uploadedRowDeleted());
    }

    private static boolean uploadedRowDeleted() {
        // True when no row with beginTime 1000 is left; other rows in the table do not matter.
        return CommonApp.Companion.getCheersDb().getAppUseTimeDao().getUseTimeList().stream().noneMatch(t -> t.getBeginTime() == 1000L);
    }

    @Test
    public void rechargeQuestionsPageOffersFeedbackOnTheRight() throws Exception {
        // the address GrowingPointFragment's recharge questions link opens
        Activity h5 = h5("https://h5.api.app.example/rechargeCommonProblems");
        h5.findViewById(R.id.tv_web_right).performClick();
        assertEquals(FeedbackActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void emptyUrlLoadsNothing() throws Exception {
        // An empty url leaves the WebView without any load, so no URL is recorded.
        assertNull(page(h5("")).getLastLoadedUrl());
    }

    @Test
    public void getUserInfoAnswersTokenLoginAndDevice() throws Exception {
        signIn();
        SharedPreferencesUtils.put(app, "device_id", "dev-1");
        String answer = callFromPage((h5("https://h5.example/a")), "getUserInfo", null);
        // The answer arrives as JSON escaped inside a script, so backslashes are stripped before
        // the field checks.
        answer = answer.replace("\\", "");
        assertTrue(answer, answer.contains("\"token\":\"token-7\"") && answer.contains("\"deviceId\":\"dev-1\"") && answer.contains("\"isLogin\":true"));
    }

    @Test
    public void gotoNativeFollowsTheLink() throws Exception {
        // gotoNative treats its data as a link and follows it; the started Intent keeps that link,
        // whose url parameter names the target page.
        callFromPage((h5("https://h5.example/a")), "gotoNative", "cheers://web/h5?url=https://h5.example/b");
        Intent started = started();
        assertEquals("https://h5.example/b", started.getData().getQueryParameter("url"));
    }

    @Test
    public void doActionBackClosesThePage() throws Exception {
        Activity h5 = h5("https://h5.example/a");
        // actionType 24 leaves the page open, while 39 finishes it.
        callFromPage(h5, "doAction", "{\"actionType\":\"24\"}");
        assertFalse(h5.isFinishing());
        callFromPage(h5, "doAction", "{\"actionType\":\"39\"}");
        assertTrue(h5.isFinishing());
    }

    @Test
    public void doActionLoginOpensTheLoginPage() throws Exception {
        Activity h5 = h5("https://h5.example/a");
        Thread.sleep(2100); // JumpToLogin drops a call within 2 s of the last one
        // actionType -1 starts the login page.
        callFromPage(h5, "doAction", "{\"actionType\":\"-1\"}");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void failedUseTimeUploadKeepsTheRows() throws Exception {
        // A .full.json file under the data folder, named after the path, gives the backend's whole
        // reply. Here that is event 1001 with null data, which the upload does not take as
        // success, so the row stays.
        Path full = data.resolve(REPORT.substring(1) + ".full.json");
        Files.createDirectories(full.getParent());
        Files.writeString(full, "{\"event\":1001,\"message\":\"busy\",\"data\":null}");
        CommonApp.Companion.getCheersDb().getAppUseTimeDao().insertUseTimeData(new AppUseTime(2000L, 62000L, 0));
        AppUseTimeService.INSTANCE.reportAndCreate();
        for (int i = 0; i < 30 && !sent("POST", REPORT).contains("\"beginTime\":2000,"); i++) settle(1);
        // Extra settling gives reply handling time to run, so a late deletion would still be
        // caught.
        settle(5);
        assertTrue(sent("POST", REPORT).contains("\"beginTime\":2000,"));
        assertFalse(CommonApp.Companion.getCheersDb().getAppUseTimeDao().getUseTimeList().stream().noneMatch(t -> t.getBeginTime() == 2000L));
    }

    @Test
    public void configIsFetchedOnceThenServedFromTheCache() throws Exception {
        serve(CONFIG, "{\"searchWord\":\"w1\"}");
        AtomicReference<ConfigManager> first = new AtomicReference<>();
        // The callback receives the manager once its config is ready; this first call fetches
        // CONFIG.
        ConfigManager.Companion.newInstance(c -> { first.set(c); return null; });
        for (int i = 0; i < 30 && first.get() == null; i++) settle(1);
        // Forgets the first fetch, so only requests made by the second call can show up.
        backend.clearRequests();
        AtomicReference<ConfigManager> second = new AtomicReference<>();
        ConfigManager.Companion.newInstance(c -> { second.set(c); return null; });
        assertNotNull(first.get());
        second.get().setInitialized(false); // the process's config is left unloaded, as the other classes find it
        assertSame(first.get(), second.get());
        // The second call hands back the same instance without issuing a new GET, so no request is
        // recorded.
        assertEquals("", sent("GET", CONFIG));
    }

    @Test
    public void startupInitializersRunWithTheApp() {
        // App Startup keeps one AppInitializer per process: it ran InitApp and InitLogger at the run's first start
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(InitLogger.class));
        // The context AppHelper holds after startup is the app's CheersApplication.
        assertTrue(AppHelper.Companion.getMContext() instanceof CheersApplication);
    }

    @Test
    public void articleListsItsGoodsAndAddsThemToTheCart() throws Exception {
        signIn();
        // Product p1 has isChecked true and p2 does not, so the later cart post carries only
        // ["p1"].
        serve("/micro-product-server/customer/v1/article/boutique", "{\"isVip\":\"0\",\"articleBoutiqueList\":[{\"productId\":\"p1\","
                + "\"name\":\"Goods A\",\"status\":\"3\",\"limitStatus\":\"1\",\"cartLimit\":\"1\",\"limitNum\":\"\",\"isChecked\":true},"
                + "{\"productId\":\"p2\",\"name\":\"Goods B\",\"status\":\"1\",\"limitStatus\":\"1\",\"limitNum\":\"\"}]}");
        serve("/micro-order-server/customer/v1/cart/distinckAdd", "{\"status\":\"1\"}");
        ARouter.getInstance().build("/app/web_article_activity").withSerializable("h5_params", new H5Bean("https://h5.example/article/9")).navigation();
        AppCompatActivity article = (AppCompatActivity) next();
        // The article page holds a com.tencent.smtt.sdk WebView, and getView returns the platform
        // WebView inside it, which the shadow and the bridge helper work on.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) article.findViewById(R.id.webView)).getView();
        // actionType 27 with haveProduct 1 makes the page fetch its goods and show the recommend
        // button.
        callFromPage(page, "doAction", "{\"actionType\":\"27\",\"data\":{\"id\":\"9\",\"haveProduct\":\"1\"}}");
        settle(5);
        View recommend = article.findViewById(R.id.sc_recommend);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        // The click opens the goods dialog listing the served names.
        recommend.performClick();
        idle(500);
        Dialog goods = ShadowDialog.getLatestDialog();
        assertTrue(shows(goods.getWindow().getDecorView(), "Goods A"));
        goods.findViewById(R.id.stvAddCart).performClick();
        settle(5);
        assertTrue(sent("POST", "/micro-order-server/customer/v1/cart/distinckAdd").contains("[\"p1\"]"));
        // The expected toast text is the app's success message after the cart post.
        assertTrue(ShadowToast.showedToast("添加成功"));
    }

    @Test
    public void checkInShareShowsThePosterFromTheBackend() throws Exception {
        // The served goodWord is the text the check-in poster must show.
        serve("/micro-market-server/customer/v1/signIn/share", "{\"continutityDays\":\"5\",\"goodWord\":\"Read every day\",\"goodWordFrom\":\"A book\"}");
        Activity h5 = h5("https://h5.example/checkin");
        // putShareData with bizType 101 stores the share data first; actionType 23 then asks for
        // the check-in share, which fetches the served poster data.
        callFromPage(h5, "putShareData", "{\"data\":{\"bizType\":\"101\"}}");
        callFromPage(h5, "doAction", "{\"actionType\":\"23\"}");
        settle(5);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Read every day"));
    }

    @Test
    public void sharedPosterIsSavedToTheGallery() throws Exception {
        Activity h5 = h5("https://h5.example/topic");
        callFromPage(h5, "putShareData", "{\"data\":{\"bizType\":\"101\",\"title\":\"Topic T\"}}");
        h5.findViewById(R.id.iv_web_share).performClick();
        idle(500);
        Dialog share = ShadowDialog.getLatestDialog();
        // tvBill switches the dialog to the poster, which shows the title from putShareData.
        share.findViewById(R.id.tvBill).performClick();
        idle(500);
        assertTrue(shows(share.getWindow().getDecorView(), "Topic T"));
        share.findViewById(R.id.tvSave).performClick();
        // Polls for the save toast, since saving completes off the click.
        for (int i = 0; i < 30 && !"保存成功".equals(ShadowToast.getTextOfLatestToast()); i++) settle(1);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save also closes the share dialog.
        assertFalse(share.isShowing());
    }

    @Test
    public void clockInBarFollowsTheAudioOnlyWhileAttached() throws Exception {
        ClockInBottomView bar = h5("https://h5.example/checkin").findViewById(R.id.clockInBottomView);
        ViewGroup page = (ViewGroup) bar.getParent();
        page.removeView(bar); // as when its page closes
        // 90000 ms is 90 s, which the bar shows as 01:30, but only while attached. The first post
        // is made while the bar is detached and must leave it unchanged.
        LiveEventBus.get("audio_sign_in_total_duration", Long.class).post(90000L);
        idle(200);
        assertFalse(shows(bar, "01:30"));
        page.addView(bar);
        LiveEventBus.get("audio_sign_in_total_duration", Long.class).post(90000L);
        idle(200);
        assertTrue(shows(bar, "01:30"));
    }

    /** A clock-in bar laid out to fill its parent takes the exact height the parent gives it. */
    @Test
    public void clockInBarFillingItsParentTakesTheGivenHeight() throws Exception {
        ClockInBottomView bar = h5("https://h5.example/checkin").findViewById(R.id.clockInBottomView);
        bar.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Measured with exact specs of 600 by 200, a bar filling its parent must come out 200 high
        // rather than at its content height.
        bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(200, bar.getMeasuredHeight());
    }

    /** Share params carrying a picture write out as the Serializable they declare. */
    @Test
    public void imageShareParamsSerialize() throws Exception {
        com.evdetix.app.common.utils.share.strategy.impl.ImageStrategy image = new com.evdetix.app.common.utils.share.strategy.impl.ImageStrategy();
        image.setMShareImage(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        com.evdetix.app.common.utils.share.UMShareParams params = new com.evdetix.app.common.utils.share.UMShareParams();
        params.setStrategy(image);
        // writeObject throws if any object reachable from params cannot be serialized, and that
        // would fail the test.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(params);
    }

    private AppCompatActivity articleAfterAction(String action) throws Exception {
        ARouter.getInstance().build("/app/web_article_activity").withSerializable("h5_params", new H5Bean("https://h5.example/article/9")).navigation();
        AppCompatActivity article = (AppCompatActivity) next();
        // Posts doAction with the given actionType to the article page's platform WebView, then
        // lets the fetch and dialog settle.
        callFromPage((WebView) ((com.tencent.smtt.sdk.WebView) article.findViewById(R.id.webView)).getView(), "doAction", "{\"actionType\":\"" + action + "\"}");
        settle(5);
        return article;
    }

    private static boolean sharesWithContentShown(AppCompatActivity article) {
        // Both must hold: a ShareDialog fragment added under the empty tag, and the page's
        // MultiStateLayout back in its content state.
        return article.getSupportFragmentManager().findFragmentByTag("") instanceof com.evdetix.app.common.ui.dialog.ShareDialog
                && ((com.evdetix.lib_common.view.MultiStateLayout) article.findViewById(R.id.multiStateLayout)).getViewState()
                == com.evdetix.lib_common.view.MultiStateLayout.STATE_CONTENT;
    }

    /** An article page's year-end share fetches the year-end poster data, then opens the share dialog over the page. */
    @Test
    public void articleYearEndShareOpensTheShareDialog() throws Exception {
        serve("/micro-statistic-server/customer/yearEnd/poster", "{}");
        assertTrue(sharesWithContentShown(articleAfterAction("25")));
    }

    /** An article page's adviser card share fetches the posters, then opens the share dialog over the page. */
    @Test
    public void articleAdviserCardShareOpensTheShareDialog() throws Exception {
        // An empty poster list is still enough for the share dialog to open.
        serve("/micro-user-server/customer/v1/userDistributior/sharePosters", "[]");
        assertTrue(sharesWithContentShown(articleAfterAction("19")));
    }

    /** An article page's user level share fetches the level poster data, then opens the share dialog over the page. */
    @Test
    public void articleUserLevelShareOpensTheShareDialog() throws Exception {
        serve("/micro-user-server/customer/v1/share/gradePoster", "{}");
        assertTrue(sharesWithContentShown(articleAfterAction("21")));
    }

    /** An article page's check-in share fetches the check-in poster data, then opens the share dialog over the page. */
    @Test
    public void articleCheckInShareOpensTheShareDialog() throws Exception {
        serve("/micro-market-server/customer/v1/signIn/share", "{}");
        assertTrue(sharesWithContentShown(articleAfterAction("23")));
    }

    /** The web module started as its own application, with no settings, still keeps the application's context. */
    @Test
    public void webModuleStartedWithoutSettingsKeepsTheContext() {
        // Clears the static context, so the assertion sees only what initApplication stores.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.evdetix.lib_webview.WebApplication.class, "mContext", null);
        // initApplication is given a null second argument, yet must still store the application's
        // context.
        new com.evdetix.lib_webview.WebApplication().initApplication(app, null);
        assertSame(app.getApplicationContext(), com.evdetix.lib_webview.WebApplication.getContext());
    }
}
