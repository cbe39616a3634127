/*
 * Drives PayActivity and the screens that lead to it against served answers. quote() prepares a
 * signed-in user, a served price of 9.90 against a balance of 1.00, and a WeChat order answer. It
 * opens the pay screen and returns it once both the quote and the balance have been taken, and two
 * tests start from it. The other tests cover a renewal gated by sign-in, a balance answer that
 * fails, and the address form's resend with area ids.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.activity.login.NewLoginActivity;
import com.evdetix.app.activity.mycenter.vip.RenewActivity;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.activity.order.TwBookPresentAddressActivity;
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

    /**
     * Returns the pay screen for item 12 of type serial with the request log cleared, so later
     * asked() checks see only requests made by the test's own clicks.
     */
    private PayActivity quote() throws Exception {
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "mobile", "13812345678");
        // Any sticky AudioPlayerEvent left behind is removed first, because the WeChat test
        // asserts that none is present afterwards.
        EventBus.getDefault().removeStickyEvent(AudioPlayerEvent.class);
        // The price 9.90 and vip_price 6.90 are both above the 1.00 balance, which is what makes a
        // balance payment short.
        serve("/api/app/v1/review", "{\"name\":\"Tang Poems\",\"price\":\"9.90\",\"balance\":\"1.00\","
                + "\"type\":\"serial\",\"productType\":2,\"vip_price\":\"6.90\"}");
        serve("/api/app/v1/my/balance", "{\"balance\":\"1.00\"}");
        // The order answer carries the fields a WeChat payment call needs. Since WeChat never
        // replies, the order stays unpaid.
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
        // No pay method is tapped first, so the order goes out with the screen's default, which
        // the request shows as weixin.
        pay.findViewById(R.id.pay_ll_pay).performClick();
        await("order placed", () -> asked("/api/app/v1/order"));
        BackendStub.Request order = backend.requests().stream().filter(r -> r.path().equals("/api/app/v1/order")).findFirst().get();
        // orderable_id is the "id" extra, 12, that the screen was opened with.
        assertEquals("12", order.params().get("orderable_id"));
        assertEquals("weixin", order.params().get("payment_mode"));
        // The pause and the wait for a disabled pay button together mark that the order answer has
        // been handled before the checks below.
        Thread.sleep(300);
        await("answer handled", () -> !pay.findViewById(R.id.pay_ll_pay).isEnabled());
        // With no payment result there must be no success dialog, no sticky audio event, and no
        // finishing screen.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PaySuccessDialog));
        assertNull(EventBus.getDefault().getStickyEvent(AudioPlayerEvent.class));
        assertFalse(pay.isFinishing());
    }

    /** A visitor's renewal: the pay button asks for a sign-in, after which the payment screen opens for the chosen term. */
    @Test
    public void renewalGoesOnToPayOnceSignedIn() throws Exception {
        // The single membership term has id 3, which must reach PayActivity as its "id" extra.
        serve("/api/app/v1/membership", "{\"memberships\":[{\"id\":\"3\",\"days\":\"30\",\"price\":\"9.90\"}]}");
        serve("/api/app/v1/sms/13812345678", "\"sent\"");
        serve("/api/app/v2/login", "{\"loginDataResponseBean\":{\"id\":\"5\",\"token\":\"tk\",\"mobile\":\"13812345678\"}}");
        RenewActivity renew = open(RenewActivity.class, null);
        await("terms asked", () -> asked("/api/app/v1/membership"));
        // No login_mode is stored, so paying sends the visitor to NewLoginActivity first.
        renew.findViewById(R.id.renew_tv_pay).performClick();
        NewLoginActivity login = next(NewLoginActivity.class);
        ((EditText) login.findViewById(R.id.login_edt_phone)).setText("13812345678");
        login.findViewById(R.id.login_tv_get_code).performClick();
        await("code sent", () -> asked("/api/app/v1/sms/13812345678"));
        ((EditText) login.findViewById(R.id.login_edt_input_code)).setText("123456");
        // As in the login test, typing the code with no click is enough to sign in. The test waits
        // for the served token to be saved.
        await("signed in", () -> "tk".equals(SharedPreferencesUtils.get(app, "token", "")));
        await("renewal resumed", () -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the PayActivity intent that peekNextStartedActivity only
        // looked at.
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3", pay.getStringExtra("id"));
    }

    /** A balance that did not load refuses a balance payment, as a short one does. */
    @Test
    public void balanceNotLoadedPlacesNoOrder() throws Exception {
        // quote() is not used here, because its wait needs a loaded balance and this balance
        // answer fails.
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "mobile", "13812345678");
        serve("/api/app/v1/review", "{\"name\":\"Tang Poems\",\"price\":\"9.90\",\"balance\":\"1.00\",\"type\":\"serial\",\"productType\":2,\"vip_price\":\"6.90\"}");
        // The balance path is served with event 500 and the message "busy", so no balance value is
        // ever set.
        serve("/api/app/v1/my/balance.full", "{\"event\":500,\"message\":\"busy\",\"data\":null}");
        PayActivity pay = open(PayActivity.class, new Intent().putExtra("id", "12").putExtra("type", "serial"));
        TextView name = pay.findViewById(R.id.pay_tv_goodsname);
        // With no balance to wait for, the test waits until the balance request has at least been
        // made.
        await("quote shown", () -> "Tang Poems".contentEquals(name.getText()) && asked("/api/app/v1/my/balance"));
        backend.clearRequests();
        // The balance method is chosen before paying. The same refusal toast as for a short
        // balance must follow, with no order request.
        pay.findViewById(R.id.pay_ll_yu_e).performClick();
        pay.findViewById(R.id.pay_ll_pay).performClick();
        assertEquals("当前余额不足，请选择其他方式支付", ShadowToast.getTextOfLatestToast());
        // The pause gives any asynchronous order request time to arrive before its absence is
        // asserted.
        Thread.sleep(300);
        assertFalse(asked("/api/app/v1/order"));
    }

    /** The saved address, sent again from the address form, carries its province and city ids, not their names. */
    @Test
    public void savedAddressIsSentWithItsAreaIds() throws Exception {
        // A stored address id makes the form load the saved address, and isMy opens the form for
        // the user's own address.
        SharedPreferencesUtils.put(app, "myaddressid", "a1");
        serve("/api/app/v1/provinces", "[{\"id\":1,\"name\":\"Beijing\",\"cities\":[{\"id\":2,\"name\":\"Dongcheng\"}]}]");
        // Province and city arrive as objects with both an id and a name. Only the ids, "1" and
        // "2", may appear in the sent body.
        serve("/api/app/v1/my/address", "{\"name\":\"Li\",\"phone\":\"13812345678\",\"detail_address\":\"Road 1\","
                + "\"province\":{\"id\":\"1\",\"name\":\"Beijing\"},\"city\":{\"id\":\"2\",\"name\":\"Dongcheng\"}}");
        serve("/api/app/v1/my/address/create", "[{\"id\":\"a1\"}]");
        TwBookPresentAddressActivity form = open(TwBookPresentAddressActivity.class, new Intent().putExtra("isMy", true));
        RecyclerView rows = form.findViewById(R.id.twbookpresentaddress_rv_list);
        // The adapter being set marks that the saved address has been applied to the form.
        await("address shown", () -> rows.getAdapter() != null);
        form.findViewById(R.id.twbookpresentaddress_tv_ok).performClick();
        await("address sent", () -> asked("/api/app/v1/my/address/create"));
        String body = backend.requests().stream().filter(r -> r.path().equals("/api/app/v1/my/address/create")).findFirst().get().body();
        // The body is the assertion message, so a failure shows exactly what was sent.
        assertTrue(body, body.contains("\"province_id\":\"1\"") && body.contains("\"city_id\":\"2\""));
    }

    /**
     * The 1.00 balance from quote() is below the 9.90 price, so choosing balance and paying must
     * only show the toast.
     */
    @Test
    public void balanceShortOfThePricePlacesNoOrder() throws Exception {
        PayActivity pay = quote();
        pay.findViewById(R.id.pay_ll_yu_e).performClick();
        pay.findViewById(R.id.pay_ll_pay).performClick();
        assertEquals("当前余额不足，请选择其他方式支付", ShadowToast.getTextOfLatestToast());
        // The pause lets any late order request arrive before the check that none was made.
        Thread.sleep(300);
        assertFalse(asked("/api/app/v1/order"));
    }
}
