package com.evdetix.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.app.Start;
import com.evdetix.stubs.backend.BackendStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Job 1: checkout reached by its cheers://order/pay link, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckoutTest {
    static Path data;
    static BackendStub backend;
    Application app;

    @Before
    public void boot() throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("checkout");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        backend.clearRequests();
        app = Start.boot(backend, false);
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("t7");
        UserManager.newInstance().setLoginInfo(login);
    }

    static void serve(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what, done.getAsBoolean());
    }

    static boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path().equals(path));
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    Activity link(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        intent.setClassName(app, name);
        try {
            return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static final String PLACE = "/micro-order-server/customer/v2/order/placeOrder";
    static final String REVIEW = "/micro-order-server/customer/v5/order/review";

    /** A paper book's review; extra fields join the answer. */
    Activity review(String extra) throws Exception {
        serve(REVIEW, "{\"orderableName\":\"Paper Tang\",\"payablePrice\":\"30.00\",\"payPrice\":\"30.00\",\"totalPrice\":\"30.00\","
                + "\"buyFeatures\":[\"100\"],\"goodsList\":[{\"productType\":\"10\"}],\"freightPayRes\":{\"freightFee\":\"0\"}," + extra
                + "\"goodsGroupList\":[{\"goodsList\":[{\"goodsName\":\"Paper Tang\",\"productType\":\"10\",\"buyFeatures\":[\"100\"]}]}]}");
        Activity pay = link("cheers://order/pay?productType=entity&kid=5");
        View root = pay.getWindow().getDecorView();
        await("review shown", () -> shows(root, "Paper Tang"));
        assertTrue(asked(REVIEW));
        backend.clearRequests();
        return pay;
    }

    static final String ADDRESS = "\"userAddressDetailRes\":{\"id\":\"a1\",\"name\":\"Li\"},";

    @Test
    public void physicalGoodsWithoutAddressPlaceNoOrder() throws Exception {
        Activity pay = review("");
        pay.findViewById(R.id.stv_pay).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertFalse(asked(PLACE));
    }

    @Test
    public void weChatPayWithoutWeChatStaysUnpaid() throws Exception {
        Activity pay = review(ADDRESS);
        pay.findViewById(R.id.stv_pay).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asked(PLACE));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void balancePayPlacesTheOrderAndOpensPaySuccess() throws Exception {
        serve(PLACE, "{\"orderId\":\"o9\",\"paymentParameter\":{}}");
        Activity pay = review(ADDRESS + "\"paymentListV2\":[{\"name\":\"Balance\",\"type\":\"cashBalance\",\"number\":\"50\","
                + "\"enough\":\"1\",\"defaultPayment\":\"1\",\"valid\":\"1\"}],");
        pay.findViewById(R.id.stv_pay).performClick();
        await("order placed", () -> asked(PLACE));
        String body = backend.requests().stream().filter(r -> r.path().equals(PLACE)).findFirst().get().body();
        assertTrue(body, body.contains("\"payment\":\"cashBalance\"") && body.contains("\"userAddressId\":\"a1\""));
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
