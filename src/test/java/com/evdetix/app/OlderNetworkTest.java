package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evdetix.app.bean.login.AdvertisingBean;
import com.evdetix.app.presenter.login.AdvertisingPresenter;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.ViewImpl;
import com.evdetix.lib_common.LibraryHost;
import com.evdetix.stubs.backend.BackendStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The older screens' request path (presenter -> model -> NetManager -> RxManager -> RxSubscriber -> view), against
 * the backend stand-in that the app's "baseUrl" setting names: a success event hands the data to onSuccess under
 * its key, another event hands the server's message to onError.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryHost.class)
public class OlderNetworkTest {
    // One backend for the class: NetManager keeps its Retrofit, with the base URL, for the process.
    private static BackendStub backend;
    private static Path data;

    private final List<String> results = new ArrayList<>();

    @Test
    public void advertisementReachesTheViewAndServerErrorsCarryTheirMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (backend == null) {
            data = Files.createTempDirectory("older");
            backend = BackendStub.start(data);
        }
        SharedPreferencesUtils.put(app, "baseUrl", backend.baseUrl());
        Files.createDirectories(data.resolve("api/app/v3/ads"));
        Files.writeString(data.resolve("api/app/v3/ads/1.json"), "{\"is_available\":true,\"cover\":\"ad.png\"}");

        AdvertisingPresenter presenter = new AdvertisingPresenter();
        presenter.attach(new ViewImpl<Object>() {
            @Override
            public void onSuccess(String resultCode, Object data) {
                results.add(resultCode + ":" + ((AdvertisingBean) data).getCover());
            }

            @Override
            public void onError() {
                results.add("error");
            }

            @Override
            public void onError(String info) {
                results.add("error:" + info);
            }

            @Override
            public void onError(String resultCode, String info) {
                results.add("error:" + resultCode + ":" + info);
            }
        });
        presenter.advertising(app);
        await(1);
        assertEquals("advertising:ad.png", results.get(0));
        assertEquals("GET", backend.requests().get(backend.requests().size() - 1).method());

        Files.writeString(data.resolve("api/app/v3/ads/1.full.json"),
                "{\"event\":\"1\",\"message\":\"no advertisement\",\"data\":null}");
        presenter.advertising(app);
        await(2);
        assertEquals("error:no advertisement", results.get(1));
    }

    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 100 && results.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("no answer reached the view", results.size() >= count);
    }
}
