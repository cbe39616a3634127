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
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.SharedBase;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_common.bean.ProductCountReq;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Commerce (issue 9): checkout, cart, orders, mall and search, reached as the app reaches them. */
public class CheckoutTest extends SharedBase {
    @Before
    public void signedIn() {
        signIn();
    }

    static final String PLACE = "/micro-order-server/customer/v2/order/placeOrder";
    static final String REVIEW = "/micro-order-server/customer/v5/order/review";

    /** A paper book's review; extra fields join the answer. */
    Activity review(String extra) throws Exception {
        serve(REVIEW, "{\"orderableName\":\"Paper Tang\",\"payablePrice\":\"30.00\",\"payPrice\":\"30.00\",\"totalPrice\":\"30.00\","
                + "\"buyFeatures\":[\"100\"],\"goodsList\":[{\"productType\":\"10\"}],\"freightPayRes\":{\"freightFee\":\"0\"}," + extra
                + "\"goodsGroupList\":[{\"goodsList\":[{\"goodsName\":\"Paper Tang\",\"productType\":\"10\",\"limitNum\":\"0\",\"buyFeatures\":[\"100\"]}]}]}");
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

    @Test
    public void cartChecksOutTheCheckedItemsToPay() throws Exception {
        serve("/micro-order-server/customer/v3/cart/list", "{\"groups\":[{\"title\":\"Paper\",\"items\":["
                + "{\"id\":\"c1\",\"productId\":\"p5\",\"productName\":\"Tang Poems\",\"productCount\":2,\"choose\":\"1\","
                + "\"limitStatus\":\"1\",\"canBuyQuantity\":9,\"salesPrice\":15},"
                + "{\"id\":\"c2\",\"productId\":\"p6\",\"productName\":\"Song Lyrics\",\"productCount\":1,\"choose\":\"0\","
                + "\"limitStatus\":\"1\",\"canBuyQuantity\":9,\"salesPrice\":20}]}]}");
        serve("/micro-order-server/customer/v3/cart/totalPrice", "{\"count\":\"2\",\"payablePrice\":30}");
        Activity cart = route("/cart/list");
        View root = cart.getWindow().getDecorView();
        // the settle button is labelled once the total price has come
        await("cart listed", () -> shows(root, "Tang Poems") && shows(root, "去结算 (2)"));
        cart.findViewById(R.id.btnBalance).performClick();
        Intent pay = started();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        ArrayList<ProductCountReq> goods = pay.getParcelableArrayListExtra("KEY_CART_GOOD_LIST");
        assertEquals(1, goods.size());
        assertEquals("p5", goods.get(0).getProductId());
        assertEquals("2", goods.get(0).getCount());
    }

    /** Taps the list row that shows the text, as a user does. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        idle(500);
    }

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
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View root = search.getWindow().getDecorView();
        await("results shown", () -> shows(root, "Tang Poems"));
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
        await("invoice asked", () -> asked("/micro-order-server/customer/v1/order/invoiceJudge"));
        View bill = next().getWindow().getDecorView();
        await("bill shown", () -> shows(bill, "已提交，发票将发送到邮箱"));
    }

    @Test
    public void refundDetailAppliesAgain() throws Exception {
        serve("/micro-order-server/customer/v1/order/returnDetail", "{\"applyAgain\":\"1\",\"refundProcessResList\":[{\"applyStatus\":\"Refused\",\"iconStatus\":\"1\",\"notes\":\"Out of time\"}]}");
        serve("/micro-order-server/customer/v1/order/reasonList", "{\"productName\":\"Tang Poems\",\"quantity\":\"1\",\"refundPrice\":30,\"refundReasonList\":[\"Damaged\"]}");
        Class<? extends Activity> type = com.evdetix.app.order.view.ui.refund.RefundDetailActivity.class;
        Activity refund = open(type, new Intent(app, type).setData(Uri.parse("cheers://order/refund?orderItemId=i1")));
        await("refund shown", () -> shows(refund.getWindow().getDecorView(), "Out of time"));
        refund.findViewById(R.id.btnApplyAgain).performClick();
        View apply = next().getWindow().getDecorView();
        await("apply shown", () -> shows(apply, "Tang Poems"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/reasonList") && "orderItemId=i1".equals(r.query())));
    }
}
