/*
 * Exercises the older request path in two ways. A presenter attached to an anonymous view records
 * each callback as a string, and both a success and a server error are followed through it. Two
 * service methods are then called through a Retrofit instance built directly on the backend's base
 * URL, to check their HTTP method and path.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;

import com.evdetix.app.bean.ParseAddressBean;
import com.evdetix.app.bean.login.AdvertisingBean;
import com.evdetix.app.login.LoginService;
import com.evdetix.app.presenter.login.AdvertisingPresenter;
import com.evdetix.app.view.ViewImpl;
import com.evdetix.lib_common.wechat.BindWeChatReq;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older screens' request path (presenter -> model -> NetManager -> RxManager -> RxSubscriber -> view), against
 * the backend stand-in that the app's "baseUrl" setting names: a success event hands the data to onSuccess under
 * its key, another event hands the server's message to onError. Each service method is sent to its path.
 */
public class OlderNetworkTest extends OlderTest {
    /**
     * Callbacks are appended in arrival order, and the test reads them by index.
     */
    private final List<String> results = new ArrayList<>();

    @Test
    public void advertisementReachesTheViewAndServerErrorsCarryTheirMessage() throws Exception {
        serve("/api/app/v3/ads/1", "{\"is_available\":true,\"cover\":\"ad.png\"}");

        AdvertisingPresenter presenter = new AdvertisingPresenter();
        // Each callback writes its own prefix, so the recorded string shows which overload fired.
        // onSuccess writes "key:cover".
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
        // The request runs asynchronously, so the list is polled until the first callback arrives.
        await("an answer", () -> results.size() >= 1);
        // "advertising" is the key that onSuccess receives for this call, and ad.png is the served
        // cover.
        assertEquals("advertising:ad.png", results.get(0));
        // reduce((a, b) -> b) keeps the last matching request, the one this call made, and checks
        // that it was a GET.
        assertEquals("GET", backend.requests().stream().filter(r -> r.path().equals("/api/app/v3/ads/1")).reduce((a, b) -> b).get().method());

        // Serving the ".full" body gives the same path an answer whose event "1" is not taken as
        // success. Its message must then reach onError(String).
        serve("/api/app/v3/ads/1.full", "{\"event\":\"1\",\"message\":\"no advertisement\",\"data\":null}");
        presenter.advertising(app);
        await("an error", () -> results.size() >= 2);
        assertEquals("error:no advertisement", results.get(1));
    }

    @Test
    public void addressParsingAndWeChatBindingArePostedToTheirPaths() {
        // The Gson converter and the RxJava2 call adapter let the service methods return
        // observables that blockingFirst can wait on.
        Retrofit http = new Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // blockingFirst waits for each call to finish, and an error answer throws, which fails the
        // test.
        http.create(MainService.class).parseAddress(new ParseAddressBean("Beijing")).blockingFirst();
        http.create(LoginService.class).bindWeChat(new BindWeChatReq()).blockingFirst();
        // findFirst is used because only one request of each path is expected, and each must be a
        // POST.
        assertEquals("POST", backend.requests().stream().filter(r -> r.path().equals("/micro-user-server/customer/v1/userAddress/parse")).findFirst().get().method());
        assertEquals("POST", backend.requests().stream().filter(r -> r.path().equals("/app/v1/user/bind_wechat")).findFirst().get().method());
    }
}
