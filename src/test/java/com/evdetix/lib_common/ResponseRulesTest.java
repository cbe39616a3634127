/*
 * Each test sends one request through HttpManager.execute with a NetSubscriber and records whether
 * onSuccess or onFailure fires. A BackendStub serves files from a temp folder. Before each test,
 * setUp recreates app/v1/user, deletes info.full.json and points HttpConfigManager at the stub's
 * base URL. The tests then write either info.json, which holds only the data, or info.full.json,
 * which holds a whole event/message/data body. call polls the main looper until one callback has
 * fired or about five seconds have passed.
 */
package com.evdetix.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.evdetix.lib_network.http.HttpConfigInfo;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.lib_network.http.HttpResult;
import com.evdetix.stubs.backend.BackendStub;

import io.reactivex.Observable;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;

/**
 * The older response path (HttpManager + NetSubscriber): event "0"/"200" hands the data on, any other event
 * becomes the error the callers read, and the logout codes clear the login first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryHost.class)
public class ResponseRulesTest {
    /**
     * The one endpoint's path matches the folder the tests write under data.
     */
    interface Api {
        @GET("app/v1/user/info")
        Observable<HttpResult<Map<String, Object>>> info();
    }

    // One backend for the class: RetrofitManager keeps each service, with its base URL, for the process.
    private static BackendStub backend;
    /**
     * The folder is kept in a static field, so every test of the run writes into the same
     * directory.
     */
    private static Path data;

    @Before
    public void setUp() throws Exception {
        // The null check creates the temp directory only once.
        if (data == null) {
            data = Files.createTempDirectory("backend");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        Files.createDirectories(data.resolve("app/v1/user"));
        // Deleting this file means a full body written by an earlier test cannot answer this
        // test's first call.
        Files.deleteIfExists(data.resolve("app/v1/user/info.full.json"));
        Application app = RuntimeEnvironment.getApplication();
        // Api's relative path resolves against this base URL, so every call made through the
        // service reaches the stub.
        HttpConfigManager.getInstance().init(new HttpConfigInfo.Builder().setBaseUrl(backend.baseUrl()).build(app));
    }

    @Test
    public void successfulEventsHandTheDataOn() throws Exception {
        Files.writeString(data.resolve("app/v1/user/info.json"), "{\"nickName\":\"Ann\"}");
        Result result = call();
        assertEquals("Ann", result.data.get().get("nickName"));
        assertNull(result.error.get());

        Files.writeString(data.resolve("app/v1/user/info.full.json"),
                "{\"event\":\"200\",\"message\":\"\",\"data\":{\"nickName\":\"Bob\"}}");
        // info.json still exists, yet the test expects Bob, so the full body answers once it is
        // present. Event "200" counts as success just as "0" does.
        assertEquals("Bob", call().data.get().get("nickName"));
    }

    @Test
    public void otherEventsBecomeTheErrorAndLogoutCodesClearTheLogin() throws Exception {
        Files.writeString(data.resolve("app/v1/user/info.full.json"),
                "{\"event\":\"1001\",\"message\":\"stock is empty\",\"data\":null}");
        Result result = call();
        assertNull(result.data.get());
        // The event reaches the caller as the string "1001" in ErrorInfoBean.
        assertEquals("1001", result.error.get().getEvent());
        assertEquals("stock is empty", result.error.get().getMsg());

        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("token-7");
        UserManager.newInstance().setLoginInfo(login);
        // This check confirms the login is in place, so the isLogin check after the 20501 call
        // proves the login was cleared.
        assertTrue(UserManager.newInstance().isLogin());
        Files.writeString(data.resolve("app/v1/user/info.full.json"),
                "{\"event\":\"20501\",\"message\":\"logged out\",\"data\":null}");
        assertEquals("20501", call().error.get().getEvent());
        assertFalse(UserManager.newInstance().isLogin());
    }

    /** A failure whose exception has no message still reaches the caller's onFailure. */
    @Test
    public void failureWithoutAMessageReachesTheCaller() throws Exception {
        // This request is an Observable.error whose IOException has no message, so it never
        // reaches the backend.
        Result result = call(Observable.error(new java.io.IOException()));
        assertNull(result.data.get());
        assertNotNull(result.error.get());
    }

    private static final class Result {
        /**
         * AtomicReference makes a value set from a callback thread visible to the polling test
         * thread.
         */
        final AtomicReference<Map<String, Object>> data = new AtomicReference<>();
        final AtomicReference<ErrorInfoBean> error = new AtomicReference<>();
    }

    private Result call() throws Exception {
        // A fresh HttpManager builds the Api service, whose info call issues the real GET to the
        // stub.
        return call(new HttpManager().getService(Api.class).info());
    }

    private Result call(Observable<HttpResult<Map<String, Object>>> request) throws Exception {
        Result result = new Result();
        HttpManager manager = new HttpManager();
        manager.execute(request, new NetSubscriber<Map<String, Object>>(false) {
            @Override
            protected void onSuccess(Map<String, Object> value) {
                result.data.set(value);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                result.error.set(msg);
            }
        });
        // This loop runs at most 100 rounds of a 50 ms sleep followed by a main-looper idle, about
        // five seconds in all, and stops as soon as either reference is set. The sleep gives the
        // request time, and the idle runs anything it has queued on the main looper. If both
        // references are still null on return, no callback arrived in time.
        for (int i = 0; i < 100 && result.data.get() == null && result.error.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }
}
