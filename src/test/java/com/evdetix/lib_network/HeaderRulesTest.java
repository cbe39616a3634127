/*
 * Checks that a call made through the Kotlin HTTP helper carries the user token from
 * HttpConfigManager in a request header named token, and that the backend stub's JSON answer is
 * read back as a BaseResponse. The stub serves files from a temporary directory, so
 * app/v1/user/info.json answers the GET of app/v1/user/info. The test initialises
 * HttpConfigManager, sets the token, then sets up NetworkHelper with HeaderInterceptor, in that
 * order. A second call after the token is set to null shows that the header is still sent, with an
 * empty value.
 */
package com.evdetix.lib_network;

import static org.junit.Assert.assertEquals;

import com.evdetix.lib_common.LibraryHost;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evdetix.lib_network.data.BaseResponse;
import com.evdetix.lib_network.http.HttpConfigInfo;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.lib_network.interceptor.HeaderInterceptor;
import com.evdetix.lib_network.kt_http.HttpUtilsKtKt;
import com.evdetix.lib_network.kt_http.helper.NetworkHelper;
import com.evdetix.stubs.backend.BackendStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.http.GET;

/** The request headers every call carries, set up the way the application's network setup does it (a plain
 * Application: these are the network library's own rules). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryHost.class)
public class HeaderRulesTest {
    /**
     * Retrofit interface for the single endpoint; the relative path is resolved against the base
     * URL given to NetworkHelper.
     */
    interface Api {
        @GET("app/v1/user/info")
        Call<BaseResponse<Map<String, Object>>> info();
    }

    private BackendStub backend;

    @Test
    public void tokenTravelsAsHeaderTokenAndTheAnswerIsRead() throws Exception {
        Path data = Files.createTempDirectory("backend");
        Files.createDirectories(data.resolve("app/v1/user"));
        // The file holds only the data object, yet the test expects it under getData() with event
        // 0.
        Files.writeString(data.resolve("app/v1/user/info.json"), "{\"nickName\":\"Ann\"}");
        backend = BackendStub.start(data);
        // Clearing the log makes index 0 the first call below and index 1 the second.
        backend.clearRequests();
        Context context = RuntimeEnvironment.getApplication();
        HttpConfigManager.getInstance().init(new HttpConfigInfo.Builder().setBaseUrl(backend.baseUrl()).build(context));
        HttpConfigManager.getInstance().setUserToken("token-1");
        NetworkHelper.Companion.init(context, backend.baseUrl(), false, List.of(new HeaderInterceptor()));

        BaseResponse<Map<String, Object>> answer = HttpUtilsKtKt.doActionsFor(Api.class, null).info().execute().body();

        assertEquals(Integer.valueOf(0), answer.getEvent());
        assertEquals("Ann", answer.getData().get("nickName"));
        Map<String, String> headers = backend.requests().get(0).headers();
        assertEquals("token-1", headers.get("token"));

        HttpConfigManager.getInstance().setUserToken(null);
        HttpUtilsKtKt.doActionsFor(Api.class, null).info().execute();
        // A null token still yields the header, with the empty string as its value rather than an
        // absent key.
        assertEquals("", backend.requests().get(1).headers().get("token"));
    }
}
