package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.database.dao.AppUseTime;
import com.evdetix.app.startup.StartupPageActivity;
import com.evdetix.lib_audio.mannager.AppUseTimeService;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_webview.WebViewActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** Job 1 (H5 container) and job 6 (use time upload): pages opened by link or route, the JS bridge as a page drives it. */
public class SharedH5Test extends SharedBase {
    private static final String REPORT = "/micro-statistic-server/customer/api/app/v1/statistic/report";

    private Activity launcher() {
        return open(StartupPageActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private ShadowWebView page(Activity h5) {
        return shadowOf((WebView) h5.findViewById(R.id.webView));
    }

    private String callFromPage(Activity h5, String handler, String data) throws Exception {
        return callFromPage(h5.findViewById(R.id.webView), handler, data);
    }

    /** The page posts a bridge message; after the page has loaded, the last script sent to it holds the answer. */
    private String callFromPage(WebView view, String handler, String data) throws Exception {
        ShadowWebView web = shadowOf(view);
        Object bridge = web.getJavascriptInterface(BridgeWebView.NATIVE);
        Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb_1").toString());
        idle(200);
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        idle(200);
        return web.getLastEvaluatedJavascript();
    }

    private Activity h5(String url) {
        return open(WebViewActivity.class, new Intent(app, WebViewActivity.class).putExtra("h5_params", new H5Bean(url)));
    }

    @Test
    public void linkOpensRelativePageUnderH5BaseAndUploadsUseTime() throws Exception {
        CommonApp.Companion.getCheersDb().getAppUseTimeDao().insertUseTimeData(new AppUseTime(1000L, 61000L, 0));
        IntentManager.schemeJump(launcher(), "cheers://web/h5?url=activity/page");
        Activity h5 = next();
        assertTrue(h5 instanceof WebViewActivity);
        assertEquals(backend.baseUrl() + "activity/page", page(h5).getLastLoadedUrl());
        // the start's own report may have read the table before the row went in: report again, as a login does
        AppUseTimeService.INSTANCE.reportAndCreate();
        for (int i = 0; i < 30 && !sent("POST", REPORT).contains("{\"beginTime\":1000,\"endTime\":61000,"); i++) settle(1);
        assertTrue(sent("POST", REPORT).contains("{\"beginTime\":1000,\"endTime\":61000,"));
        // the row is deleted once the answer is handled, on the app's own thread
        for (int i = 0; i < 30 && !uploadedRowDeleted(); i++) settle(1);
        assertTrue(uploadedRowDeleted());
    }

    private static boolean uploadedRowDeleted() {
        return CommonApp.Companion.getCheersDb().getAppUseTimeDao().getUseTimeList().stream().noneMatch(t -> t.getBeginTime() == 1000L);
    }

    @Test
    public void emptyUrlLoadsNothing() throws Exception {
        assertNull(page(h5("")).getLastLoadedUrl());
    }

    @Test
    public void getUserInfoAnswersTokenLoginAndDevice() throws Exception {
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("token-7");
        UserManager.newInstance().setLoginInfo(login);
        SharedPreferencesUtils.put(app, "device_id", "dev-1");
        String answer = callFromPage((h5("https://h5.example/a")), "getUserInfo", null);
        UserManager.newInstance().clearLoginInfo();
        answer = answer.replace("\\", "");
        assertTrue(answer, answer.contains("\"token\":\"token-7\"") && answer.contains("\"deviceId\":\"dev-1\"") && answer.contains("\"isLogin\":true"));
    }

    @Test
    public void gotoNativeFollowsTheLink() throws Exception {
        callFromPage((h5("https://h5.example/a")), "gotoNative", "cheers://web/h5?url=https://h5.example/b");
        Intent started = started();
        assertEquals("https://h5.example/b", started.getData().getQueryParameter("url"));
    }

    @Test
    public void doActionBackClosesThePage() throws Exception {
        Activity h5 = h5("https://h5.example/a");
        callFromPage(h5, "doAction", "{\"actionType\":\"24\"}");
        assertFalse(h5.isFinishing());
        callFromPage(h5, "doAction", "{\"actionType\":\"39\"}");
        assertTrue(h5.isFinishing());
    }
}
