package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.main.YouZanWebActivity;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.JSIntermodulation;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** Job 5: H5Activity loads its page with the user's token; the page's "test" bridge opens the shop, which fetches its token. */
public class OlderH5Test extends OlderTest {

    @Test
    public void pageJumpsThroughTheBridgeToTheShop() throws Exception {
        SharedPreferencesUtils.put(app, "token", "tk");
        serve("/api/app/v1/youzan_token", "{\"access_token\":\"at\",\"cookie_key\":\"k\",\"cookie_value\":\"v\"}");
        String page = backend.baseUrl() + "h5/page.html";
        H5Activity h5 = open(H5Activity.class, new Intent().putExtra("url", page));
        ShadowWebView web = shadowOf((WebView) h5.findViewById(R.id.clause_web_rules));
        assertEquals(page, web.getLastLoadedUrl());
        assertEquals("tk", web.getLastAdditionalHttpHeaders().get("token"));

        ((JSIntermodulation) web.getJavascriptInterface("test")).JumpTo("paperbook");
        next(YouZanWebActivity.class);
        await("shop token kept", () -> "at".equals(SharedPreferencesUtils.get(app, "access_token", "")));
    }

    /** A push's link rule, handed on from the receiver's (non-activity) context with a new task, opens the page. */
    @Test
    public void pushLinkOpensThePage() throws Exception {
        String page = backend.baseUrl() + "h5/news.html";
        IntentUtils.jumpRulesFormAction(app, Map.of("type", "link", "url", page, "name", "News"), true);
        H5Activity h5 = next(H5Activity.class);
        assertEquals(page, shadowOf((WebView) h5.findViewById(R.id.clause_web_rules)).getLastLoadedUrl());
    }
}
