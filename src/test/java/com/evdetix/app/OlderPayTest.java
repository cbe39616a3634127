package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.uiview.dialog.PaySuccessDialog;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.stubs.backend.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 3, orders and pay: PayActivity shows the served quote, places a WeChat order, and stays unpaid, since WeChat
 * answers nothing; a balance short of the price places no order at all.
 */
public class OlderPayTest extends OlderTest {

    private PayActivity quote() throws Exception {
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "mobile", "13812345678");
        EventBus.getDefault().removeStickyEvent(AudioPlayerEvent.class);
        serve("/api/app/v1/review", "{\"name\":\"Tang Poems\",\"price\":\"9.90\",\"balance\":\"1.00\","
                + "\"type\":\"serial\",\"productType\":2,\"vip_price\":\"6.90\"}");
        serve("/api/app/v1/my/balance", "{\"balance\":\"1.00\"}");
        serve("/api/app/v1/order", "{\"appid\":\"wx\",\"prepayid\":\"p1\",\"sign\":\"s\",\"order_no\":\"o1\"}");
        PayActivity pay = open(PayActivity.class, new Intent().putExtra("id", "12").putExtra("type", "serial"));
        TextView name = pay.findViewById(R.id.pay_tv_goodsname);
        // the balance answer shows nowhere: wait until the screen has taken it
        await("quote shown", () -> "Tang Poems".contentEquals(name.getText()) && ReflectionHelpers.getField(pay, "balance") != null);
        backend.clearRequests();
        return pay;
    }

    @Test
    public void weChatOrderIsPlacedAndStaysUnpaid() throws Exception {
        PayActivity pay = quote();
        pay.findViewById(R.id.pay_ll_pay).performClick();
        await("order placed", () -> asked("/api/app/v1/order"));
        BackendStub.Request order = backend.requests().stream().filter(r -> r.path().equals("/api/app/v1/order")).findFirst().get();
        assertEquals("12", order.params().get("orderable_id"));
        assertEquals("weixin", order.params().get("payment_mode"));
        Thread.sleep(300);
        await("answer handled", () -> !pay.findViewById(R.id.pay_ll_pay).isEnabled());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PaySuccessDialog));
        assertNull(EventBus.getDefault().getStickyEvent(AudioPlayerEvent.class));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void balanceShortOfThePricePlacesNoOrder() throws Exception {
        PayActivity pay = quote();
        pay.findViewById(R.id.pay_ll_yu_e).performClick();
        pay.findViewById(R.id.pay_ll_pay).performClick();
        assertEquals("当前余额不足，请选择其他方式支付", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertFalse(asked("/api/app/v1/order"));
    }
}
