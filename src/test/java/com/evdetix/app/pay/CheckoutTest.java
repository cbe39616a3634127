/*
 * Drives the commerce screens through Robolectric as a signed-in customer. Each test gives backend
 * paths their JSON answers with serve and opens a screen by deep link, ARouter route or explicit
 * intent. It then waits for text with await, taps views, and checks toasts, dialogs, started
 * activities and the request bodies the backend recorded. review is the shared entry to a
 * paper-book checkout, and its cleared request log lets later asserts see only what a tap sent.
 * tapRow, tap and find act on list rows by position or by visible text.
 */
package com.evdetix.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.SharedBase;
import com.evdetix.app.shopping.cart.data.entity.CartGroupEntity;
import com.evdetix.app.shopping.cart.data.entity.CartListEntity;
import com.evdetix.app.shopping.cart.view.adapter.CartGroup2Adapter;
import com.evdetix.lib_common.BaseApplication;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_common.bean.ProductCountReq;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_common.utils.UserManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Commerce: checkout, cart, orders, mall and search, reached as the app reaches them. */
public class CheckoutTest extends SharedBase {
    /**
     * Runs before every test, so every screen here is reached by a signed-in user.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /**
     * A test proves that no order was placed by asserting asked(PLACE) is false after the pay tap.
     */
    static final String PLACE = "/micro-order-server/customer/v2/order/placeOrder";
    static final String REVIEW = "/micro-order-server/customer/v5/order/review";

    /** A paper book's review; extra fields join the answer. */
    Activity review(String extra) throws Exception {
        // extra is spliced in just before goodsGroupList, so it must be empty or end with a comma
        // to keep the JSON valid; ADDRESS and POINTS both end with one.
        serve(REVIEW, "{\"orderableName\":\"Paper Tang\",\"payablePrice\":\"30.00\",\"payPrice\":\"30.00\",\"totalPrice\":\"30.00\","
                + "\"buyFeatures\":[\"100\"],\"goodsList\":[{\"productType\":\"10\"}],\"freightPayRes\":{\"freightFee\":\"0\"}," + extra
                + "\"goodsGroupList\":[{\"goodsList\":[{\"goodsName\":\"Paper Tang\",\"productType\":\"10\",\"limitNum\":\"0\",\"buyFeatures\":[\"100\"]}]}]}");
        Activity pay = link("cheers://order/pay?productType=entity&kid=5");
        View root = pay.getWindow().getDecorView();
        // Waiting for the book name first means the review answer has been applied before the
        // REVIEW request is checked.
        await("review shown", () -> shows(root, "Paper Tang"));
        assertTrue(asked(REVIEW));
        // Dropping the recorded requests here means asked and sent in the caller see only requests
        // made after the review, such as the PLACE post from the pay tap.
        backend.clearRequests();
        return pay;
    }

    /**
     * A review fragment with an address whose id is a1; the balance test finds that id sent back
     * as userAddressId. The trailing comma lets it join other fragments.
     */
    static final String ADDRESS = "\"userAddressDetailRes\":{\"id\":\"a1\",\"name\":\"Li\"},";

    @Test
    public void physicalGoodsWithoutAddressPlaceNoOrder() throws Exception {
        // An empty extra leaves out userAddressDetailRes, so the pay tap must stop at the address
        // toast.
        Activity pay = review("");
        pay.findViewById(R.id.stv_pay).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The pause gives a placeOrder request time to be recorded before the check, so the false
        // result is not just a request still on its way.
        Thread.sleep(300);
        assertFalse(asked(PLACE));
    }

    /** A balance too small forces combined pay (WeChat pays the rest); without WeChat no order is placed, and a
     *  pay result for an order not placed here opens nothing. Sending the combined payment needs WeChat installed. */
    @Test
    public void weChatPayWithoutWeChatStaysUnpaid() throws Exception {
        // The balance of 12.5 is marked not enough, and the 30.00 price less 12.5 gives the
        // comboPrice 17.50 that the total must show.
        Activity pay = review(ADDRESS + "\"comboPrice\":\"17.50\",\"paymentListV2\":[{\"name\":\"WeChat\",\"type\":\"wechat\",\"number\":\"\","
                + "\"enough\":\"1\",\"defaultPayment\":\"1\",\"valid\":\"1\"},{\"name\":\"Balance\",\"type\":\"cashBalance\",\"number\":\"12.5\","
                + "\"enough\":\"0\",\"valid\":\"1\"}],");
        assertEquals("¥17.50", total(pay));
        assertTrue(shows(pay.getWindow().getDecorView(), "余额抵扣¥12.5"));
        pay.findViewById(R.id.stv_pay).performClick();
        settle(3);
        assertFalse(asked(PLACE));
        // A successful pay result arrives although PLACE was never asked; the null check below
        // shows that no success screen opens for it.
        LiveEventBus.get("pay", Boolean.class).post(true);
        idle(500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** WeChat's failed answer for an order placed here keeps the screen unpaid and says the payment failed. The
     *  stand-in has no WeChat to hand the order to, so the order is marked placed as submitOrderSuccess marks it. */
    @Test
    public void failedPaymentOfAPlacedOrderSaysItFailed() throws Exception {
        Activity pay = review(ADDRESS);
        // Sets the activity's private hasOrderSuccess flag directly, so the failed result below is
        // handled as one for an order placed on this screen.
        ReflectionHelpers.setField(pay, "hasOrderSuccess", true);
        // Clearing the queue means the null check below sees only activities started by the failed
        // result.
        shadowOf(app).clearNextStartedActivities();
        LiveEventBus.get("pay", Boolean.class).post(false);
        idle(500);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The payFail dialog is found by its fragment tag, and only the end of its message is
        // compared with the pay error string.
        TextView message = dialog(pay, "payFail").findViewById(R.id.dialog_tv_message);
        assertTrue(message.getText().toString().endsWith(pay.getString(R.string.public_pay_error)));
    }

    /** A payment option that the review sends without a type is listed as a WeChat one. */
    @Test
    public void paymentWithoutATypeIsListed() throws Exception {
        // The single payment entry has no type key, yet its name must still be listed.
        Activity pay = review(ADDRESS + "\"paymentListV2\":[{\"name\":\"Pay online\",\"number\":\"\",\"enough\":\"1\",\"defaultPayment\":\"1\",\"valid\":\"1\"}],");
        assertTrue(shows(pay.getWindow().getDecorView(), "Pay online"));
    }

    /**
     * Row 0 is WeChat and is the default; row 1 is the androidBalance entry that the points test
     * taps.
     */
    static final String POINTS = "\"paymentListV2\":[{\"name\":\"WeChat\",\"type\":\"wechat\",\"number\":\"\",\"enough\":\"1\",\"defaultPayment\":\"1\","
            + "\"valid\":\"1\"},{\"name\":\"Points\",\"type\":\"androidBalance\",\"number\":\"500\",\"enough\":\"1\",\"valid\":\"1\"}],";

    /**
     * Reads the total as shown, for example "¥22.00" for money, or "22.00点" once the points method
     * is chosen.
     */
    static String total(Activity pay) {
        return ((TextView) pay.findViewById(R.id.tvPayTotalPrice)).getText().toString();
    }

    /** The review's coupon and points are shown and sent; choosing growth points in the method list reaches
     *  PayActivity through OnPayCallback (the total view then reads the method back and shows points). */
    @Test
    public void reviewCouponAndPointsAreSentWithTheChosenMethod() throws Exception {
        // PLACE is answered before the pay tap so that placing the order gets orderId o9 back.
        serve(PLACE, "{\"orderId\":\"o9\",\"paymentParameter\":{}}");
        // The fragment repeats payablePrice as 22.00 after the base's 30.00. The asserted ¥22.00
        // total and the totalPrice of 22.00 in the body show that the later value is the one in
        // use.
        Activity pay = review(ADDRESS + POINTS + "\"payablePrice\":\"22.00\",\"couponDeduction\":\"5\",\"defaultCouponHistoryId\":\"h1\","
                + "\"couponCount\":2,\"totalPoints\":\"300\",\"availablePoints\":\"3\",");
        View root = pay.getWindow().getDecorView();
        // -¥5 comes from couponDeduction 5 and -¥3 from availablePoints 3.
        assertTrue(shows(root, "-¥5") && shows(root, "-¥3"));
        assertEquals("¥22.00", total(pay));
        RecyclerView methods = pay.findViewById(R.id.rv_pay_method);
        // Taps the select icon of row 1, the Points entry from POINTS, which switches the total to
        // points.
        tapRow(methods, 1, R.id.iv_pay_method_select);
        assertEquals("22.00点", total(pay));
        pay.findViewById(R.id.stv_pay).performClick();
        await("order placed", () -> asked(PLACE));
        String body = sent("POST", PLACE);
        // Passing body as the message prints the whole request when any of the four fields is
        // missing.
        assertTrue(body, body.contains("\"payment\":\"androidBalance\"") && body.contains("\"couponHistoryId\":\"h1\"")
                && body.contains("\"points\":1") && body.contains("\"totalPrice\":\"22.00\""));
    }

    /** The review's coupon row opens the coupon picker, titled by its included common title. */
    @Test
    public void couponRowOpensThePicker() throws Exception {
        Activity pay = review(ADDRESS + "\"couponDeduction\":\"5\",\"defaultCouponHistoryId\":\"h1\",\"couponCount\":2,");
        // The coupon list is answered only after the review, since the picker asks for it when the
        // coupon row is clicked.
        serve("/micro-order-server/customer/v2/order/couponList", "[{\"couponHistoryId\":\"h1\",\"name\":\"Five off\"}]");
        pay.findViewById(R.id.cl_pay_coupons_select).performClick();
        settle(5);
        // The picker is taken as the latest dialog, and its title is read from the tvCommonTitle
        // view it includes.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(pay.getString(R.string.public_select_coupons),
                ((TextView) picker.findViewById(R.id.tvCommonTitle)).getText().toString());
    }

    /** Back from the super-VIP checkout offers the retention coupon; abandoning it leaves the screen. */
    @Test
    public void backFromVipCheckoutOffersTheRetentionCoupon() throws Exception {
        // A VIP review with productType 100 and retention data; it has no address and no payment
        // list.
        serve(REVIEW, "{\"orderableName\":\"Super VIP\",\"payablePrice\":\"99.00\",\"payPrice\":\"99.00\",\"totalPrice\":\"99.00\","
                + "\"goodsList\":[{\"productType\":\"100\"}],\"orderReviewVipRetentionRes\":{\"couponDeductionInfo\":\"10\",\"exclusiveType\":\"1\"},"
                + "\"goodsGroupList\":[{\"goodsList\":[{\"goodsName\":\"Super VIP\",\"productType\":\"100\",\"buyFeatures\":[]}]}]}");
        UserManager.newInstance().setUserInfo(new UserInfoResp());
        // Opens the pay screen by ARouter with frameVip set rather than by deep link; next() then
        // takes the started activity.
        ARouter.getInstance().build("/app/pay_activity").withString("kid", "v1").withString("productType", "prime")
                .withBoolean("frameVip", true).navigation(app);
        Activity pay = next();
        await("review shown", () -> asked(REVIEW) && shows(pay.getWindow().getDecorView(), "Super VIP"));
        // Tapping ivLeft goes back, which must show the retention offer instead of leaving at
        // once.
        pay.findViewById(R.id.ivLeft).performClick();
        idle(500);
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // ¥10 is the couponDeductionInfo of 10 from the retention data.
        assertTrue(shows(offer, "¥10") && shows(offer, "专属优惠"));
        // Choosing to abandon the offer finishes the pay screen.
        offer.findViewById(R.id.text_abandon_payment).performClick();
        assertTrue(pay.isFinishing());
    }

    /**
     * Topic checkouts use these /order/api paths; the paper-book tests use the micro-order-server
     * ones.
     */
    static final String CAL = "/order/api/app/v1/order/calPrice";
    static final String SUBMIT = "/order/api/app/v1/order/order";

    /** A topic with the bundled super-VIP: the VIP total is priced, the agreement tick gates the order. */
    @Test
    public void bundledVipIsPricedAndNeedsTheAgreementTicked() throws Exception {
        // vipTotalPrice 80.00 and vipPrice 20.00 must come back in the calPrice post as price and
        // superVipPrice. The 99.50 answered below then becomes the total.
        serve("/order/api/app/v1/order/review", "{\"orderableName\":\"Tang Course\",\"productType\":\"101\",\"totalPrice\":\"100.00\","
                + "\"vipTotalPrice\":\"80.00\",\"payablePrice\":\"100.00\",\"payPrice\":\"100.00\",\"vipPrice\":\"20.00\",\"availablePoints\":\"0\",\"freightPayRes\":{},\"vipSavePrice\":{},"
                + "\"goodsList\":[{\"goodsName\":\"Tang Course\",\"productType\":\"101\",\"buyFeatures\":[]}],\"paymentListV2\":[{\"name\":\"Balance\",\"type\":\"cashBalance\","
                + "\"number\":\"500\",\"enough\":\"1\",\"defaultPayment\":\"1\",\"valid\":\"1\"}]}");
        serve(CAL, "{\"payPrice\":\"99.50\",\"availablePoints\":\"0\",\"coupon\":\"0\"}");
        serve(SUBMIT, "{}");
        UserManager.newInstance().setUserInfo(new UserInfoResp());
        Activity pay = link("cheers://order/pay?productType=topic&kid=t1");
        // A topic review is awaited by its total, which is shown once the review has been applied.
        await("review shown", () -> "¥100.00".equals(total(pay)));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.payVipView).getVisibility());
        // Opening the bundled VIP sends the calPrice request that reprices the order.
        pay.findViewById(R.id.iv_pay_open_vip).performClick();
        await("priced", () -> "¥99.50".equals(total(pay)));
        String cal = sent("POST", CAL);
        assertTrue(cal, cal.contains("\"price\":\"80.00\"") && cal.contains("\"superVipPrice\":\"20.00\""));
        // After this first tap the agreement is unticked, as the toast after the pay tap shows.
        // The second tap ticks it again and lets the order through.
        pay.findViewById(R.id.image_select).performClick();
        pay.findViewById(R.id.stv_pay).performClick();
        assertEquals("请在页面底部勾选【示例会员服务协议】后再进行支付", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.image_select).performClick();
        pay.findViewById(R.id.stv_pay).performClick();
        await("order submitted", () -> asked(SUBMIT));
        String body = sent("POST", SUBMIT);
        // The order carries the repriced 99.50, the bundle flag and the balance method, and a
        // balance payment then opens PaySuccessActivity.
        assertTrue(body, body.contains("\"isPackageBuySuperVip\":1") && body.contains("\"totalPrice\":\"99.50\"")
                && body.contains("\"payment\":\"cashBalance\""));
        assertEquals(PaySuccessActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A topic's goods are listed on its checkout. */
    @Test
    public void topicCheckoutListsItsGoods() throws Exception {
        // Goods of a topic come from the top-level goodsList, since this answer has no
        // goodsGroupList.
        serve("/order/api/app/v1/order/review", "{\"orderableName\":\"Tang Course\",\"productType\":\"101\",\"totalPrice\":\"100.00\","
                + "\"payablePrice\":\"100.00\",\"payPrice\":\"100.00\",\"availablePoints\":\"0\",\"freightPayRes\":{},\"vipSavePrice\":{},"
                + "\"goodsList\":[{\"goodsName\":\"Tang Lecture One\",\"productType\":\"101\",\"buyFeatures\":[]}]}");
        UserManager.newInstance().setUserInfo(new UserInfoResp());
        Activity pay = link("cheers://order/pay?productType=topic&kid=t1");
        await("review shown", () -> "¥100.00".equals(total(pay)));
        await("goods listed", () -> shows(pay.getWindow().getDecorView(), "Tang Lecture One"));
    }

    /** The VIP offer on a topic's checkout shows the worth of its gift, a price in yuan and fen. */
    @Test
    public void vipOfferShowsTheGiftWorth() throws Exception {
        // The gift's giftPrice of 120.50 is expected in the text "(价值120.50元)".
        serve("/order/api/app/v1/order/review", "{\"orderableName\":\"Tang Course\",\"productType\":\"101\",\"totalPrice\":\"100.00\","
                + "\"payablePrice\":\"100.00\",\"payPrice\":\"100.00\",\"availablePoints\":\"0\",\"freightPayRes\":{},\"vipSavePrice\":{},"
                + "\"orderReviewVipGiftRes\":{\"tagText\":\"\",\"deduction\":\"10\",\"giftPrice\":\"120.50\"},"
                + "\"goodsList\":[{\"goodsName\":\"Tang Course\",\"productType\":\"101\",\"buyFeatures\":[]}]}");
        UserManager.newInstance().setUserInfo(new UserInfoResp());
        Activity pay = link("cheers://order/pay?productType=topic&kid=t1");
        await("gift worth shown", () -> shows(pay.getWindow().getDecorView(), "(价值120.50元)"));
    }

    @Test
    public void eventGoodsWithTooFewAttendeesPlaceNoOrder() throws Exception {
        // Three attendees are required and one is listed, so the pay tap must ask for the missing
        // 3 − 1 = 2.
        serve(REVIEW, "{\"orderableName\":\"Poetry Night\",\"payablePrice\":\"50.00\",\"payPrice\":\"50.00\",\"totalPrice\":\"50.00\","
                + "\"goodsList\":[{\"productType\":\"13\"}],\"orderReviewParticipantMaxCount\":\"3\",\"orderReviewParticipantResList\":"
                + "[{\"id\":\"p1\",\"name\":\"Li Bai\"}],\"goodsGroupList\":[{\"goodsList\":[{\"goodsName\":\"Poetry Night\",\"productType\":\"13\",\"buyFeatures\":[]}]}]}");
        // pt=13 matches the productType 13 of the served goods.
        Activity pay = link("cheers://order/pay?productType=serial&kid=e1&pt=13");
        View root = pay.getWindow().getDecorView();
        await("attendees shown", () -> shows(root, "Li Bai") && shows(root, "需要添加3位"));
        pay.findViewById(R.id.stv_pay).performClick();
        idle(500);
        // The shortfall shows in the latest dialog, and the pause below lets any PLACE request
        // arrive before it is ruled out.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "还需要补充2位到场人信息"));
        Thread.sleep(300);
        assertFalse(asked(PLACE));
    }

    @Test
    public void balancePayPlacesTheOrderAndOpensPaySuccess() throws Exception {
        serve(PLACE, "{\"orderId\":\"o9\",\"paymentParameter\":{}}");
        // A balance of 50 marked enough covers the 30.00 price, so the order is placed with no
        // other method.
        Activity pay = review(ADDRESS + "\"paymentListV2\":[{\"name\":\"Balance\",\"type\":\"cashBalance\",\"number\":\"50\","
                + "\"enough\":\"1\",\"defaultPayment\":\"1\",\"valid\":\"1\"}],");
        pay.findViewById(R.id.stv_pay).performClick();
        await("order placed", () -> asked(PLACE));
        // Reads the first recorded PLACE request directly; await above guarantees there is one.
        String body = backend.requests().stream().filter(r -> r.path().equals(PLACE)).findFirst().get().body();
        assertTrue(body, body.contains("\"payment\":\"cashBalance\"") && body.contains("\"userAddressId\":\"a1\""));
        assertEquals(PaySuccessActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The assistant button of the pay-success sheet opens the mini program page with the order's params once. */
    @Test
    public void assistantButtonOpensThePageWithItsParamsOnce() throws Exception {
        // popType 2 and productType 12 reappear as type=2 and produceType=12 in the opened page's
        // path.
        serve("/micro-order-server/customer/v2/order/paySuccess/detail", "{\"orderId\":\"o9\",\"popType\":\"2\",\"assistantName\":\"Li\","
                + "\"addAssistantJumpTo\":\"cheers://wechat/miniprogram?userName=gh_1&path=/pages/club/index\",\"itemList\":[{\"productType\":\"12\"}]}");
        Activity done = open(PaySuccessActivity.class, new Intent(app, PaySuccessActivity.class).putExtra("orderId", "o9").putExtra("points", "0"));
        // The assistant sheet is the fragment tagged read; the test waits until it exists before
        // tapping inside it.
        await("assistant shown", () -> ((FragmentActivity) done).getSupportFragmentManager().findFragmentByTag("read") != null);
        idle(500);
        // Clearing the log keeps only entries written by the tap, and the last jumpUri entry is
        // compared.
        ShadowLog.clear();
        dialog(done, "read").findViewById(R.id.text_zhujiao).performClick();
        List<ShadowLog.LogItem> jumps = ShadowLog.getLogsForTag("jumpUri");
        // The path with its added query, "/pages/club/index?type=2&produceType=12", is URL-encoded
        // as one value, so "/", "?", "=" and "&" turn into %2F, %3F, %3D and %26 after path=.
        assertEquals("====jumpUri==cheers://wechat/miniprogram?userName=gh_1&path=" + URLEncoder.encode("/pages/club/index?type=2&produceType=12", "UTF-8"),
                jumps.get(jumps.size() - 1).msg);
    }

    /** A cart group row lists the group's items in its inner list. */
    @Test
    public void cartGroupRowListsItsItems() throws Exception {
        // The cart route gives an activity to host the list; its content is then replaced by a
        // bare RecyclerView that holds only the adapter under test.
        serveCart();
        Activity screen = route("/cart/list");
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        screen.setContentView(list);
        CartGroup2Adapter groups = new CartGroup2Adapter();
        list.setAdapter(groups);
        groups.setNewData(new ArrayList<>(List.of(new CartGroupEntity(null, 2, "Paper", null, new ArrayList<>(List.of(new CartListEntity(), new CartListEntity()))))));
        idle(500);
        // The group row's inner rvList must hold the two CartListEntity items given to the group.
        assertEquals(2, ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    /**
     * c1 is chosen with a count of 2 and c2 is not chosen; the totalPrice count of "2" labels the
     * settle button "去结算 (2)".
     */
    void serveCart() throws Exception {
        serve("/micro-order-server/customer/v3/cart/list", "{\"groups\":[{\"title\":\"Paper\",\"items\":["
                + "{\"id\":\"c1\",\"productId\":\"p5\",\"productName\":\"Tang Poems\",\"productCount\":2,\"choose\":\"1\","
                + "\"limitStatus\":\"1\",\"canBuyQuantity\":9,\"salesPrice\":15},"
                + "{\"id\":\"c2\",\"productId\":\"p6\",\"productName\":\"Song Lyrics\",\"productCount\":1,\"choose\":\"0\","
                + "\"limitStatus\":\"1\",\"canBuyQuantity\":9,\"salesPrice\":20}]}]}");
        serve("/micro-order-server/customer/v3/cart/totalPrice", "{\"count\":\"2\",\"payablePrice\":30}");
    }

    @Test
    public void cartChecksOutTheCheckedItemsToPay() throws Exception {
        serveCart();
        Activity cart = route("/cart/list");
        View root = cart.getWindow().getDecorView();
        // the settle button is labelled once the total price has come
        await("cart listed", () -> shows(root, "Tang Poems") && shows(root, "去结算 (2)"));
        cart.findViewById(R.id.btnBalance).performClick();
        Intent pay = started();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        ArrayList<ProductCountReq> goods = pay.getParcelableArrayListExtra("KEY_CART_GOOD_LIST");
        // Only the chosen item c1 goes to checkout, with its productCount of 2 sent as the string
        // "2".
        assertEquals(1, goods.size());
        assertEquals("p5", goods.get(0).getProductId());
        assertEquals("2", goods.get(0).getCount());
    }

    /** Scrolls the list to the row at position and taps the row's view with the id (0: the row itself). */
    public static void tapRow(RecyclerView list, int position, int id) {
        // Scrolling first lets the row be laid out, since findViewHolderForAdapterPosition gives
        // no holder for a row that is not laid out.
        list.scrollToPosition(position);
        idle(500);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle(500);
    }

    /** Taps the list row that shows the text, as a user does. */
    public static void tap(View root, String text) {
        // Precondition: the text must be shown inside a RecyclerView row. find gives null when
        // nothing matches, and the climb stops only at the row view that is a direct child of the
        // list.
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        idle(500);
    }

    /**
     * Searches depth first in child order and gives back the first match. A ViewGroup is never
     * returned itself, so the result is a view inside it that shows the text.
     */
    static View find(View view, String text) {
        if (shows(view, text) && !(view instanceof ViewGroup)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void orderListOpensTheTappedOrder() throws Exception {
        String order = "{\"id\":\"o1\",\"orderStatus\":40,\"orderableType\":\"entity\",\"orderItems\":[{\"name\":\"Tang Poems\",\"quantity\":1}]}";
        serve("/micro-order-server/customer/v1/order/orders", "{\"list\":[" + order + "]}");
        serve("/micro-order-server/customer/v1/order/orderDetail", order);
        View root = route("/order/list").getWindow().getDecorView();
        await("orders listed", () -> shows(root, "Tang Poems"));
        tap(root, "Tang Poems");
        View detail = next().getWindow().getDecorView();
        await("order shown", () -> shows(detail, "Tang Poems"));
        // Opening the order must request its detail with the query id=o1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/order/orderDetail") && "id=o1".equals(r.query())));
    }

    @Test
    public void goodsDetailBuysNowThroughPay() throws Exception {
        serve("/micro-product-server/customer/v4/serial/detail", "{\"serialId\":\"s5\",\"name\":\"Tang Poems\",\"productType\":\"10\",\"limitNum\":\"0\",\"status\":\"1\","
                + "\"limitStatus\":\"1\",\"buyFeatures\":[\"100\"],\"productActualPropertyRes\":{\"stock\":\"9\"},\"priceRes\":{\"excutePrice\":30,\"commonDiscount\":0,\"vipDiscount\":0}}");
        serve("/micro-product-server/customer/v1/serial/detailExtend", "{}");
        ARouter.getInstance().build("/mall/goods_detail").withString("serialId", "s5").navigation();
        Activity goods = next();
        View root = goods.getWindow().getDecorView();
        await("goods shown", () -> shows(root, "Tang Poems"));
        goods.findViewById(R.id.stvBuy).performClick();
        Intent pay = started();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("entity", pay.getStringExtra("productType"));
        ArrayList<ProductCountReq> goodsList = pay.getParcelableArrayListExtra("KEY_CART_GOOD_LIST");
        assertEquals("s5", goodsList.get(0).getProductId());
    }

    @Test
    public void searchShowsTheHotBooks() throws Exception {
        serve("/app/v1/search/hot_book_list", "[{\"name\":\"Tang Poems\",\"author\":\"Li Bai\"}]");
        View root = route("/app/search_result_activity").getWindow().getDecorView();
        await("hot books shown", () -> shows(root, "Tang Poems"));
    }

    @Test
    public void typedSearchListsTheMatchingBooks() throws Exception {
        serve("/micro-search-server/v4/search/linkedTabs", "[{\"name\":\"Ebooks\",\"type\":\"3\"}]");
        serve("/micro-search-server/v4/search/list", "{\"totalPage\":\"1\",\"list\":[{\"name\":\"Tang Poems\",\"author\":\"Li Bai\",\"subTitle\":\"300\",\"intro\":\"Poems\",\"duty\":\"Li\",\"type\":\"3\",\"itemType\":\"3\"}]}");
        Activity search = route("/app/search_result_activity");
        android.widget.EditText input = search.findViewById(R.id.tv_search_result_input);
        input.setText("Tang");
        // Sends the keyboard's search action, as pressing search does, instead of clicking a
        // button.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View root = search.getWindow().getDecorView();
        await("results shown", () -> shows(root, "Tang Poems"));
        // The typed word must reach the search list request's query.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/search/list") && r.query().contains("Tang")));
    }

    @Test
    public void orderInvoiceOpensTheBillWithItsState() throws Exception {
        String order = "{\"id\":\"o1\",\"orderStatus\":40,\"orderableType\":\"entity\",\"giveOrderType\":\"1\",\"orderItems\":[{\"name\":\"Tang Poems\",\"quantity\":1}]}";
        serve("/micro-order-server/customer/v1/order/orderDetail", order);
        serve("/micro-order-server/customer/v1/order/invoiceJudge", "{}");
        serve("/micro-order-server/customer/v1/order/invoiceApplyDetail", "{\"applyStatus\":\"1\",\"invoiceType\":\"1\",\"orderPrice\":30}");
        Activity detail = open(com.evdetix.app.order.view.ui.detail.OrderDetailsActivity.class, new Intent(app,
                com.evdetix.app.order.view.ui.detail.OrderDetailsActivity.class).putExtra("orderId", "o1").putExtra("arg_key_status", 40));
        await("order shown", () -> shows(detail.getWindow().getDecorView(), "Tang Poems"));
        detail.findViewById(R.id.flBill).performClick();
        // The bill screen opens after invoiceJudge is asked, and applyStatus "1" is shown as the
        // submitted state.
        await("invoice asked", () -> asked("/micro-order-server/customer/v1/order/invoiceJudge"));
        View bill = next().getWindow().getDecorView();
        await("bill shown", () -> shows(bill, "已提交，发票将发送到邮箱"));
    }

    @Test
    public void refundDetailAppliesAgain() throws Exception {
        serve("/micro-order-server/customer/v1/order/returnDetail", "{\"applyAgain\":\"1\",\"refundProcessResList\":[{\"applyStatus\":\"Refused\",\"iconStatus\":\"1\",\"notes\":\"Out of time\"}]}");
        serve("/micro-order-server/customer/v1/order/reasonList", "{\"productName\":\"Tang Poems\",\"quantity\":\"1\",\"refundPrice\":30,\"refundReasonList\":[\"Damaged\"]}");
        Class<? extends Activity> type = com.evdetix.app.order.view.ui.refund.RefundDetailActivity.class;
        // The orderItemId i1 arrives in the data URI and must be passed on as the reasonList
        // query.
        Activity refund = open(type, new Intent(app, type).setData(Uri.parse("cheers://order/refund?orderItemId=i1")));
        await("refund shown", () -> shows(refund.getWindow().getDecorView(), "Out of time"));
        refund.findViewById(R.id.btnApplyAgain).performClick();
        View apply = next().getWindow().getDecorView();
        await("apply shown", () -> shows(apply, "Tang Poems"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/reasonList") && "orderItemId=i1".equals(r.query())));
    }
    @Test
    public void cartSendsTheQuantityChangeAndTheSwipeDelete() throws Exception {
        serveCart();
        serve("/micro-order-server/customer/v1/cart/updateByMobile", "{}");
        serve("/micro-order-server/customer/v1/cart/deleteByMobile", "{}");
        View root = route("/cart/list").getWindow().getDecorView();
        await("cart listed", () -> shows(root, "Tang Poems"));
        // findViewById takes the first match, the row of c1, so adding raises its count from 2 to
        // 3.
        root.findViewById(R.id.ivAdd).performClick();
        await("count sent", () -> sent("POST", "/micro-order-server/customer/v1/cart/updateByMobile").contains("\"productCount\":3"));
        root.findViewById(R.id.text_delete).performClick();
        idle(500);
        // Several dialogs may be shown, so the one with the delete question is picked by its text
        // before it is confirmed.
        ShadowDialog.getShownDialogs().stream().filter(d -> shows(d.getWindow().getDecorView(), "是否删除此商品?")).findFirst().get()
                .findViewById(R.id.dialog_tv_positive_button).performClick();
        await("delete sent", () -> sent("POST", "/micro-order-server/customer/v1/cart/deleteByMobile").contains("c1"));
    }

    /** An item off the whitelist with no limit from the server is capped at one, and one is what is sent. */
    @Test
    public void cartCapsAnItemWithoutALimitAtOne() throws Exception {
        // c1 has no canBuyQuantity, and merely loading the cart must send its count of 2 back as 1
        // with no tap.
        serve("/micro-order-server/customer/v3/cart/list", "{\"groups\":[{\"title\":\"Paper\",\"items\":["
                + "{\"id\":\"c1\",\"productId\":\"p5\",\"productName\":\"Tang Poems\",\"productCount\":2,\"choose\":\"1\","
                + "\"limitStatus\":\"1\",\"salesPrice\":15}]}]}");
        serve("/micro-order-server/customer/v1/cart/updateByMobile", "{}");
        route("/cart/list");
        await("count sent", () -> sent("POST", "/micro-order-server/customer/v1/cart/updateByMobile").contains("\"productCount\":1"));
    }

    @Test
    public void confirmingReceiptSendsItAndReloadsTheOrder() throws Exception {
        String detail = "/micro-order-server/customer/v1/order/orderDetail";
        serve(detail, "{\"id\":\"o1\",\"orderStatus\":40,\"orderableType\":\"entity\",\"orderItems\":[{\"name\":\"Tang Poems\",\"quantity\":1}]}");
        serve("/micro-order-server/customer/api/app/v1/order/signed", "true");
        Class<? extends Activity> type = com.evdetix.app.order.view.ui.detail.OrderDetailsActivity.class;
        Activity order = open(type, new Intent(app, type).putExtra("orderId", "o1"));
        View delivery = order.findViewById(R.id.llDelivery);
        await("order shown", () -> delivery.getVisibility() == View.VISIBLE);
        // The detail is answered again with status 50 before the tap, so the reload after
        // confirming finds the new state and hides the delivery row.
        serve(detail, "{\"id\":\"o1\",\"orderStatus\":50,\"orderableType\":\"entity\",\"orderItems\":[{\"name\":\"Tang Poems\",\"quantity\":1}]}");
        order.findViewById(R.id.tvDelivery).performClick();
        await("receipt confirmed", () -> delivery.getVisibility() == View.GONE);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/order/signed") && "orderId=o1".equals(r.query())));
    }

    /** The attendee question outlives a rotation of the order detail, and its confirm then crashes nothing. */
    @Test
    public void attendeeQuestionOutlivesARotation() throws Exception {
        serve("/micro-order-server/customer/v1/order/orderDetail", "{\"id\":\"o1\",\"orderStatus\":40,\"orderableType\":\"entity\","
                + "\"orderItems\":[{\"name\":\"Tang Poems\",\"quantity\":1}]}");
        Class<? extends Activity> type = com.evdetix.app.order.view.ui.detail.OrderDetailsActivity.class;
        Activity order = open(type, new Intent(app, type).putExtra("orderId", "o1"));
        await("order shown", () -> shows(order.getWindow().getDecorView(), "Tang Poems"));
        // This tap opens the buyVip question dialog that must survive the recreate below.
        order.findViewById(R.id.text_add_sure).performClick();
        idle(500);
        order.recreate();
        idle(500);
        // After recreate the top activity is a new instance, and the dialog is looked up in it by
        // tag.
        FragmentActivity rotated = (FragmentActivity) BaseApplication.newInstance().getTopActivity();
        assertTrue(rotated != order);
        dialog(rotated, "buyVip").findViewById(R.id.dialog_tv_positive_button).performClick();
        idle(500);
        // Confirming must dismiss the restored dialog, leaving no buyVip fragment.
        assertNull(rotated.getSupportFragmentManager().findFragmentByTag("buyVip"));
    }

    /** An order that holds no items (a closed one) still shows its detail. */
    @Test
    public void orderWithoutItemsShowsItsDetail() throws Exception {
        // An empty orderItems list; only the status name can show the detail is loaded.
        serve("/micro-order-server/customer/v1/order/orderDetail", "{\"id\":\"o3\",\"orderStatus\":70,\"orderStatusName\":\"Closed\","
                + "\"orderableType\":\"serial\",\"orderItems\":[]}");
        Class<? extends Activity> type = com.evdetix.app.order.view.ui.detail.OrderDetailsActivity.class;
        Activity order = open(type, new Intent(app, type).putExtra("orderId", "o3"));
        await("order shown", () -> shows(order.getWindow().getDecorView(), "Closed"));
    }

    @Test
    public void refundApplyNeedsAReasonAndSendsTheForm() throws Exception {
        serve("/micro-order-server/customer/v1/order/reasonList", "{\"productName\":\"Tang Poems\",\"quantity\":\"1\",\"refundPrice\":30,"
                + "\"refundReasonList\":[\"Damaged\",\"Late\"]}");
        serve("/micro-order-server/customer/v1/order/refundApply", "{}");
        Class<? extends Activity> type = com.evdetix.app.order.view.ui.refund.RefundApplyActivity.class;
        Activity apply = open(type, new Intent(app, type).putExtra("orderItemId", "i1"));
        View root = apply.getWindow().getDecorView();
        await("refund shown", () -> shows(root, "Tang Poems"));
        tap(root, "仅退款");
        apply.findViewById(R.id.btnSubmit).performClick();
        // Submitting before a reason is chosen stops at this toast.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        ((View) apply.findViewById(R.id.tvReason).getParent()).performClick();
        idle(500);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Damaged");
        apply.findViewById(R.id.btnSubmit).performClick();
        await("refund sent", () -> apply.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the form's fields travel as the file part reqInfo
        assertTrue(sent("POST", "/micro-order-server/customer/v1/order/refundApply").contains("reqInfo"));
    }

    /** A topic order's recommendations page on: a further page joins the list and the footer stops loading. */
    @Test
    public void topicOrderLoadMoreAddsThePageAndFinishes() throws Exception {
        // popType 0 with no items; the topic orderableType extra makes the screen list topic
        // recommendations.
        serve("/micro-order-server/customer/v2/order/paySuccess/detail", "{\"orderId\":\"o9\",\"popType\":\"0\",\"itemList\":[]}");
        serve("/app/v1/recommend/list_top", "{\"list\":[{\"kid\":\"t1\",\"name\":\"Tang Topic\"}]}");
        Activity done = open(PaySuccessActivity.class, new Intent(app, PaySuccessActivity.class).putExtra("orderId", "o9").putExtra("points", "0").putExtra("orderableType", "topic"));
        await("topics shown", () -> shows(done.getWindow().getDecorView(), "Tang Topic"));
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = done.findViewById(R.id.layRefresh);
        // A zero delay starts loading the next page at once.
        more.autoLoadMore(0);
        await("page 2 asked", () -> asked("/app/v1/recommend/list_top", "page", "2"));
        settle(5);
        // list_top gives the same one-item answer for both pages, so page 1 plus page 2 makes two
        // entries.
        assertEquals(2, ((com.evdetix.book.topic.TopicListAdapter) ((RecyclerView) done.findViewById(R.id.recyclerView)).getAdapter()).getData().size());
        // isOpening false means the footer has finished loading.
        assertFalse(more.getState().isOpening);
    }
}
