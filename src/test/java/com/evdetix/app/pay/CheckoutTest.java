package com.evdetix.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evdetix.app.R;
import com.evdetix.app.SharedBase;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.UserManager;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Commerce (issue 9): checkout, cart, orders, mall and search, reached as the app reaches them. */
public class CheckoutTest extends SharedBase {
    @Before
    public void login() {
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("t7");
        UserManager.newInstance().setLoginInfo(login);
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle(1);
        }
        assertTrue(what, done.getAsBoolean());
    }

    static boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path().equals(path));
    }

    /** The screen a cheers:// link opens, as IntentManager.schemeJump starts it from a screen. */
    Activity link(String uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return open(Class.forName(name).asSubclass(Activity.class), intent);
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
        settle(3);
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
        assertEquals(PaySuccessActivity.class.getName(), started().getComponent().getClassName());
    }
}
