/*
 * Robolectric tests for the screens reached from home, plus detail, purchase, live, article, push
 * and crash screens. Most tests first give serve a JSON body for a backend path. They then open a
 * screen through route, link or open, and let queued work run with settle or await. Finally they
 * assert on text in the window, a state layout's value, the intent started next, or the query
 * string the backend recorded for a path. Tests that check signed-in behaviour call signIn before
 * the step that needs a user, and the discover live test calls it between two clicks.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Home's secondary screens, opened as the app opens them, against the backend stand-in. */
public class HomeSecondaryTest extends SharedBase {

    /**
     * Searches from the window's decor view, so text anywhere in the window counts, not only text
     * inside the content layout.
     */
    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The query of the app's last request to this path. */
    private String query(String path) {
        // Keeps only requests to this exact path and reduces to the last one, or to "" when there
        // were none. If the list was requested with "page=1" and then "page=2", the result is
        // "page=2". The "" case is how a test checks that a request was never made.
        return backend.requests().stream().filter(r -> r.path().equals(path)).map(r -> r.query()).reduce("", (a, b) -> b);
    }

    @Test
    public void selectionListShowsTheServedPage() throws Exception {
        // The page is served with one entry of type "200". The screen should show its own heading
        // as well as that entry's introTop text.
        serve("/micro-app-server/customer/v1/home/cheersSelectedList", "{\"list\":[{\"type\":\"200\",\"introTop\":\"Chosen one\"}]}");
        Activity screen = route("/app/selection_activity");
        assertTrue(shows(screen, "示例精选"));
        assertTrue(shows(screen, "Chosen one"));
    }

    @Test
    public void leadReadCoverOpensItsLink() throws Exception {
        serve("/micro-app-server/customer/v1/new/leadRead", "[{\"id\":\"1\",\"jumpTo\":\"cheers://app/main?key=1\"}]");
        Activity screen = route("/app/lead_read_activity");
        // Tapping the cover should start an activity whose data is the entry's jumpTo link,
        // unchanged.
        screen.findViewById(R.id.ivImg).performClick();
        settle(1);
        // String.valueOf turns null data into "null", so a missing link fails the comparison
        // instead of throwing.
        assertEquals("cheers://app/main?key=1", String.valueOf(started().getData()));
    }

    @Test
    public void onlineListShowsTheNewTab() throws Exception {
        // Both the news and presale lists are served, but only the news title is checked. That
        // title is the one visible when no tab is asked for.
        serve("/micro-app-server/customer/v1/neworpre/second/page", "{\"news\":[{\"name\":\"New title\"}],\"presale\":[{\"name\":\"Coming title\"}]}");
        Activity screen = route("/app/online_list_activity");
        assertTrue(shows(screen, "New title"));
    }

    @Test
    public void presaleReserveWithNotificationsOnTellsTheServer() throws Exception {
        serve("/micro-app-server/customer/v1/neworpre/second/page", "{\"presale\":[{\"id\":\"21\",\"name\":\"Coming title\",\"isOrder\":\"0\"}]}");
        signIn();
        // The "tab" extra of "1" opens the presale list. Its isOrder of "0" leaves the entry
        // unreserved, so the reserve button acts.
        Activity screen = route("/app/online_list_activity", "tab", "1");
        screen.findViewById(R.id.stvReserve).performClick();
        settle(10);
        // The entry's id and a type of 1 should reach the reserve request as its whole query.
        assertEquals("id=21&type=1", query("/micro-product-server/customer/v1/product/reserve"));
    }

    @Test
    public void treasureListShowsTheServedBooks() throws Exception {
        serve("/micro-app-server/customer/v1/new/bookShop/treasure", "{\"title\":\"Keys\",\"contents\":{\"list\":[{\"name\":\"Key book\"}]}}");
        assertTrue(shows(route("/app/home_secondary_treasure"), "Key book"));
    }

    @Test
    public void exclusiveCoverOpensItsLink() throws Exception {
        // Contents are served as a plain array here. The treasure page above nests them under
        // contents.list instead.
        serve("/micro-app-server/customer/v1/new/bookShop/diy", "{\"title\":\"Custom\",\"contents\":[{\"id\":\"1\",\"jumpTo\":\"cheers://app/main?key=2\"}]}");
        Activity screen = route("/app/home_secondary_exclusive");
        // the list's header has an ivImg of its own: the cover is the one in the first row after it
        ((ViewGroup) screen.findViewById(R.id.recycler)).getChildAt(1).findViewById(R.id.ivImg).performClick();
        settle(1);
        assertEquals("cheers://app/main?key=2", String.valueOf(started().getData()));
    }

    @Test
    public void goodCourseListShowsTheServedCourses() throws Exception {
        serve("/micro-product-server/customer/v1/requiredGoodCourse/list", "{\"title\":\"Good\",\"list\":[{\"productName\":\"Course A\"}]}");
        assertTrue(shows(link(com.evdetix.app.main.secondary.GoodCourseActivity.class, null), "Course A"));
    }

    @Test
    public void emptySecondaryListsShowTheEmptyState() throws Exception {
        // All four lists are served empty before any screen opens, because each screen fetches as
        // it is created.
        serve("/micro-product-server/customer/v1/requiredGoodCourse/list", "{\"title\":\"Good\",\"list\":[]}");
        serve("/micro-product-server/customer/v1/product/getHomeSTopicList", "{\"list\":[]}");
        serve("/micro-app-server/customer/v1/new/bookShop/diy", "{\"title\":\"Custom\",\"contents\":[]}");
        serve("/micro-app-server/customer/v1/new/bookShop/treasure", "{\"title\":\"Keys\",\"contents\":{\"list\":[]}}");
        // Collecting every screen's state into one list makes a single assert report all four at
        // once. Asserting one by one would stop at the first mismatch. The order is the good
        // course, special topic, exclusive and treasure screens.
        java.util.List<Integer> states = new java.util.ArrayList<>();
        for (Activity screen : new Activity[]{link(com.evdetix.app.main.secondary.GoodCourseActivity.class, null), route("/app/special_list"), route("/app/home_secondary_exclusive"), route("/app/home_secondary_treasure")}) {
            states.add(((com.evdetix.lib_common.view.MultiStateLayout) screen.findViewById(R.id.multiStateLayout)).getViewState());
        }
        assertEquals(java.util.List.of(2, 2, 2, 2), states);
    }

    @Test
    public void specialListShowsTheServedTopics() throws Exception {
        serve("/micro-product-server/customer/v1/product/getHomeSTopicList", "{\"list\":[{\"title\":\"Topic A\"}]}");
        assertTrue(shows(route("/app/special_list"), "Topic A"));
    }

    @Test
    public void heavyFirstShowsTheServedRelease() throws Exception {
        serve("/micro-app-server/customer/v1/new/bookShop/release", "{\"contents\":{\"list\":[{\"dateStr\":\"1700000000000\",\"contents\":[{\"name\":\"First release\"}]}]}}");
        assertTrue(shows(route("/app/heavy_first"), "First release"));
    }

    /** A release list served empty shows the empty state, not an empty content page. */
    @Test
    public void heavyFirstServedEmptyShowsTheEmptyState() throws Exception {
        serve("/micro-app-server/customer/v1/new/bookShop/release", "{\"contents\":{\"list\":[]}}");
        com.evdetix.lib_common.view.MultiStateLayout state = route("/app/heavy_first").findViewById(R.id.multiStateLayout);
        // The release answer arrives later, so the test waits until the layout leaves loading.
        // Reading the state at once could see only the loading state.
        await("the list answered", () -> state.getViewState() != com.evdetix.lib_common.view.MultiStateLayout.STATE_LOADING);
        assertEquals(com.evdetix.lib_common.view.MultiStateLayout.STATE_EMPTY, state.getViewState());
    }

    @Test
    public void heavyNewShowsTheServedBlockbuster() throws Exception {
        serve("/micro-product-server/customer/v1/blockbuster/list", "{\"contents\":{\"list\":[{\"dateStr\":\"1700000000000\",\"contents\":[{\"name\":\"Blockbuster\"}]}]}}");
        assertTrue(shows(link(com.evdetix.app.heavy.HeavyNewActivity.class, null), "Blockbuster"));
    }

    @Test
    public void liveDetailsLinkLoadsTheReservation() throws Exception {
        // The kid in the link below is 9, matching the served id.
        serve("/micro-live-server/customer/v1/liveReservationDate/detail", "{\"id\":\"9\",\"title\":\"Live talk\",\"liveStart\":\"1700000000000\"}");
        Activity screen = link(com.evdetix.app.live.LiveDetailsActivity.class, "cheers://live/reservation?kid=9");
        assertTrue(shows(screen, "Live talk"));
    }

    @Test
    public void goldenDetailLinkShowsTheServedText() throws Exception {
        // The product carries an episode count of 3 and a duration of "10:00". The screen should
        // join both into one line of text.
        serve("/micro-product-server/customer/v1/twins/twinsInfo", "{\"golden\":\"Golden words\",\"shareProductContent\":{\"name\":\"Gold book\",\"productType\":\"1\",\"pic\":\"\","
                + "\"personList\":[],\"episodeNum\":\"3\",\"totalDuration\":\"10:00\"}}");
        Activity screen = link("cheers://golden/details?kid=5");
        assertTrue(shows(screen, "Golden words"));
        assertTrue(shows(screen, "共3讲 10:00"));
        // The kid from the link reaches the request as id.
        assertEquals("id=5", query("/micro-product-server/customer/v1/twins/twinsInfo"));
    }

    @Test
    public void goldenDetailWithoutAProductIgnoresATapOnTheGoodsCard() throws Exception {
        // No shareProductContent is served, so the goods card has no product behind it.
        serve("/micro-product-server/customer/v1/twins/twinsInfo", "{\"golden\":\"Golden words\"}");
        Activity screen = link("cheers://golden/details?kid=5");
        assertTrue(shows(screen, "Golden words"));
        screen.findViewById(R.id.clGoldenGoods).performClick();
        settle(1);
        // Null means the tap started nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * Builds a series detail body for the given buy button status. "group" sets hasGroup to "1"
     * and the status to "1". Any other value sets hasGroup to "0" and passes through unchanged.
     * For example, series("3") yields hasGroup "0" with buyButtonStatus "3", and series("group")
     * yields "1" and "1".
     */
    private static String series(String status) {
        return "{\"name\":\"Trip A\",\"hasGroup\":\"" + (status.equals("group") ? "1" : "0") + "\",\"productType\":\"14\",\"buyButtonStatus\":\"" + status.replace("group", "1") + "\",\"limitStatus\":\"1\","
                + "\"priceRes\":{\"excutePrice\":99},\"productActualPropertyRes\":{\"desc\":\"About\"},\"offlineSeat\":\"\"}";
    }

    @Test
    public void eventSeriesBuyGoesToPayWithTheSeries() throws Exception {
        serve("/micro-product-server/customer/v4/serial/detail", series("1"));
        signIn();
        Activity screen = link("cheers://series/detail?kid=8");
        assertTrue(shows(screen, "Trip A"));
        // This label is expected for the productType of "14" in the served body.
        assertTrue(shows(screen, "游学"));
        screen.findViewById(R.id.tv_buy_now).performClick();
        Intent pay = started();
        assertEquals(com.evdetix.app.pay.PayActivity.class.getName(), pay.getComponent().getClassName());
        // The kid from the link, 8, travels to the pay screen as an extra.
        assertEquals("8", pay.getStringExtra("kid"));
    }

    @Test
    public void eventSeriesGatesTheBuyButton() throws Exception {
        serve("/micro-product-server/customer/v4/serial/detail", series("3"));
        // A status of "3" should show its label and disable the buy button.
        Activity soldOut = link(com.evdetix.app.ui.series.EventSeriesActivity.class, "cheers://series/detail?kid=8");
        assertTrue(shows(soldOut, "已售罄"));
        assertFalse(soldOut.findViewById(R.id.tv_buy_now).isEnabled());
        // The detail is served again with status "1" before the second screen opens. No user is
        // signed in here, so the tap must lead to login.
        serve("/micro-product-server/customer/v4/serial/detail", series("1"));
        Activity screen = link(com.evdetix.app.ui.series.EventSeriesActivity.class, "cheers://series/detail?kid=8");
        Thread.sleep(2100); // jumpToLogin drops a call within 2 s of the last
        screen.findViewById(R.id.tv_buy_now).performClick();
        assertEquals(com.evdetix.app.login.activity.LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void groupedSeriesBuyOffersTheSessions() throws Exception {
        serve("/micro-product-server/customer/v4/serial/detail", series("group"));
        // Two sessions are served for the group, and the dialog should list the second one.
        serve("/micro-product-server/customer/v1/productGroup/detail", "{\"productGroupInfoCustomerResList\":["
                + "{\"productId\":\"8\",\"productName\":\"Session 1\"},{\"productId\":\"9\",\"productName\":\"Session 2\"}]}");
        signIn();
        FragmentActivity screen = (FragmentActivity) link(com.evdetix.app.ui.series.EventSeriesActivity.class, "cheers://series/detail?kid=8");
        screen.findViewById(R.id.tv_buy_now).performClick();
        // settle gives the group detail request time to answer before the dialog is looked up by
        // its tag.
        settle(5);
        DialogFragment sessions = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectGoodsDialog");
        // The session names live in the dialog's own window, not the activity's, so the search
        // starts from the dialog's decor view.
        assertTrue(shows(sessions.requireDialog().getWindow().getDecorView(), "Session 2"));
    }

    /** An article's font size button opens the size choices (FontSizeDialog); choosing the big size stores it. */
    @Test
    public void articleFontSizeIsChosen() throws Exception {
        // No body is served for the article, so only the font button and its dialog are exercised.
        FragmentActivity article = (FragmentActivity) link(com.evdetix.app.article.ArticleActivity.class, "cheers://article/detail?kid=5");
        article.findViewById(R.id.iv_change_font_size).performClick();
        settle(2);
        DialogFragment sizes = (DialogFragment) article.getSupportFragmentManager().findFragmentByTag("fontSizeDialog");
        sizes.requireView().findViewById(R.id.tvFontSizeBig).performClick();
        // The big size is read back from the shared settings instance as 20.
        assertEquals(20, com.evdetix.app.ebook.help.SettingHelp.Companion.getInstance().getMaterialsFontSizeValue());
    }

    /** An article's page data answered without data reaches its observers as an empty page list. */
    @Test
    public void articlePagesWithoutDataAreAnEmptyList() throws Exception {
        // The view model is built straight from its factory, without any activity, and no body is
        // served for its path.
        com.evdetix.app.article.ArticleViewModel article = new com.evdetix.app.article.ArticleViewModelFactory()
                .create(com.evdetix.app.article.ArticleViewModel.class);
        article.getArticleInfoPageData("5");
        // The page data is posted later, so the test waits for a non-null value before checking
        // that the list is empty.
        await("pages given", () -> article.getMTurnPieceLiveData().getValue() != null);
        assertTrue(article.getMTurnPieceLiveData().getValue().isEmpty());
    }

    @Test
    public void offlineListShowsTheServedEvents() throws Exception {
        serve("/micro-order-server/customer/v1/coupon/listProduct", "{\"list\":[{\"name\":\"Workshop B\",\"offlinePlace\":\"Hall 2\"}]}");
        // The grant total of "30" should appear with a currency sign in front.
        serve("/micro-market-server/customer/v1/coupon/studyGrantTotal", "{\"count\":\"3\",\"total\":\"30\"}");
        Activity screen = link(com.evdetix.app.ui.series.OfflineListActivity.class, "cheers://series/offline?kid=3");
        assertTrue(shows(screen, "Workshop B"));
        assertTrue(shows(screen, "Hall 2"));
        assertTrue(shows(screen, "¥30"));
        // The link's kid of 3 is sent as couponHistoryId.
        assertEquals("couponHistoryId=3", query("/micro-order-server/customer/v1/coupon/listProduct"));
    }

    @Test
    public void emptyOfflineListShowsTheEmptyView() throws Exception {
        serve("/micro-order-server/customer/v1/coupon/listProduct", "{\"list\":[]}");
        Activity screen = link(com.evdetix.app.ui.series.OfflineListActivity.class, "cheers://series/offline?kid=3");
        // With an empty list, the screen's empty layout becomes visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_null).getVisibility());
    }

    @Test
    public void purchasedFromMineShowsTheBoughtList() throws Exception {
        // The bought summary lists productType 5 with one item. This is the type expected in the
        // later list request.
        serve("/micro-order-server/customer/v1/order/infoBought", "{\"list\":[{\"productType\":\"5\",\"boughtNum\":\"1\"}]}");
        serve("/micro-order-server/customer/v2/order/listBought", "{\"list\":[{\"name\":\"My course\",\"productType\":\"5\",\"learningJumpTo\":\"\"}],\"totalPage\":1}");
        signIn();
        Activity main = open(com.evdetix.app.main.MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://app/main?key=3")));
        settle(10);
        // Activities started while main was loading are cleared, so next() returns the one opened
        // by the tap.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.tdvMineBought).performClick();
        Activity bought = next();
        settle(15);
        assertTrue(shows(bought, "My course"));
        // contains is used because the query holds other parameters around productType.
        assertTrue(query("/micro-order-server/customer/v2/order/listBought").contains("productType=5"));
    }

    @Test
    public void emptyPurchasedListSaysNothingIsBought() throws Exception {
        serve("/micro-order-server/customer/v1/order/infoBought", "{\"list\":[{\"productType\":\"5\",\"boughtNum\":\"0\"}]}");
        serve("/micro-order-server/customer/v2/order/listBought", "{\"list\":[],\"totalPage\":1}");
        signIn();
        // The expected text comes from the app's own string resource, so the check follows the
        // resource's value.
        assertTrue(shows(route("/app/bought_activity"), app.getString(R.string.public_no_bought_product)));
    }

    @Test
    public void purchasedPagingSortAndFilterReloadTheList() throws Exception {
        // Eleven bought items and a totalPage of 2 leave room for a second page, so load more has
        // something to fetch.
        serve("/micro-order-server/customer/v1/order/infoBought", "{\"list\":[{\"productType\":\"5\",\"boughtNum\":\"11\"}]}");
        String list = "/micro-order-server/customer/v2/order/listBought";
        serve(list, "{\"list\":[{\"name\":\"My course\",\"productType\":\"5\",\"learningJumpTo\":\"\"}],\"totalPage\":2}");
        signIn();
        Activity bought = route("/app/bought_activity");
        // startsWith ignores any parameters after page. The first load uses orderType=1 with
        // uncompleted=0.
        assertTrue(query(list).startsWith("orderType=1&productType=5&uncompleted=0&page=1"));
        ((SmartRefreshLayout) bought.findViewById(R.id.base_list_refresh_view)).autoLoadMore();
        settle(10);
        // Loading more keeps the filters and moves page to 2.
        assertTrue(query(list).startsWith("orderType=1&productType=5&uncompleted=0&page=2"));
        bought.findViewById(R.id.tv_bought_sort).performClick();
        settle(5);
        // Sorting flips orderType to 0 and starts again from page 1.
        assertTrue(query(list).startsWith("orderType=0&productType=5&uncompleted=0&page=1"));
        bought.findViewById(R.id.tv_bought_unfinish).performClick();
        settle(5);
        // The unfinished filter sets uncompleted=1, keeps the changed sort, and resets page to 1.
        assertTrue(query(list).startsWith("orderType=0&productType=5&uncompleted=1&page=1"));
    }

    /** The device's calendar, holding the event already: the app then only marks the live reserved and tells the server. */
    public static class Calendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row with _id 1 is returned whatever the uri, selection or arguments, so any
            // lookup finds a match. Inserts return null and deletes and updates report 0 rows.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{1});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void discoverLiveReserveNeedsLoginThenMarksItAndTellsTheServer() throws Exception {
        // A home section of type "4" holds one live, served with userReservation 0, so it starts
        // unreserved.
        serve("/micro-app-server/customer/v1/new/homeShow", "{\"homeShowPubResList\":[{\"type\":\"4\",\"name\":\"Lives\","
                + "\"homeShowItemRes\":{\"list\":[{\"id\":\"12\",\"title\":\"Talk\",\"live_start\":\"1700000000000\",\"userReservation\":0}]}}]}");
        // The calendar permissions are granted ahead of time so the reserve path can reach the
        // calendar provider registered next under its authority.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        Activity main = open(com.evdetix.app.main.MainActivity.class, new Intent(app, com.evdetix.app.main.MainActivity.class));
        settle(10);
        TextView reserve = main.findViewById(R.id.tvReservation);
        assertEquals("预约", reserve.getText().toString());
        shadowOf(app).clearNextStartedActivities();
        Thread.sleep(2100); // jumpToLogin drops a call within 2 s of the last
        reserve.performClick();
        assertEquals(com.evdetix.app.login.activity.LoginActivity.class.getName(), started().getComponent().getClassName());
        // "" shows that no reservation request was sent while signed out.
        assertEquals("", query("/micro-live-server/customer/v1/liveReservationDate/reservation"));
        signIn();
        // The second tap, now signed in, should send the live's id and change the label.
        reserve.performClick();
        settle(10);
        assertEquals("id=12", query("/micro-live-server/customer/v1/liveReservationDate/reservation"));
        assertTrue(shows(main, "已预约"));
    }

    @Test
    public void discoverLiveWithACoverShowsItsCard() throws Exception {
        // The live is served with a live_cover value but no live_start, unlike the reserve test
        // above.
        serve("/micro-app-server/customer/v1/new/homeShow", "{\"homeShowPubResList\":[{\"type\":\"4\",\"name\":\"Lives\","
                + "\"homeShowItemRes\":{\"list\":[{\"id\":\"12\",\"title\":\"Talk\",\"live_cover\":\"cover.png\",\"userReservation\":0}]}}]}");
        Activity main = open(com.evdetix.app.main.MainActivity.class, new Intent(app, com.evdetix.app.main.MainActivity.class));
        settle(10);
        assertTrue(shows(main, "Talk"));
        // A height above zero shows the image view was laid out, not left gone.
        assertTrue(main.findViewById(R.id.ivLiveImg).getHeight() > 0);
    }

    @Test
    public void failedLiveDetailsAnswerSaysDataError() throws Exception {
        // This body carries its own envelope, with an event of 500 and null data, instead of plain
        // data.
        serve("/micro-live-server/customer/v1/liveReservationDate/detail.full", "{\"event\":500,\"message\":\"down\",\"data\":null}");
        link(com.evdetix.app.live.LiveDetailsActivity.class, "cheers://live/reservation?kid=9");
        // The failed answer should raise this toast text.
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mallHostsTheMallFragment() throws Exception {
        Activity screen = route("/app/book_mall_activity");
        // The fragment is found by its tag in the mall activity's support fragment manager.
        assertNotNull(((com.evdetix.app.main.MallActivity) screen).getSupportFragmentManager().findFragmentByTag("MallFragment"));
    }

    @Test
    public void emptySelectionAnswerShowsTheEmptyState() throws Exception {
        // No body is served for the selection list in this test. Its state layout uses the id
        // layState rather than multiStateLayout.
        Activity screen = route("/app/selection_activity");
        assertEquals(2, ((com.evdetix.lib_common.view.MultiStateLayout) screen.findViewById(R.id.layState)).getViewState());
    }

    @Test
    public void pushCategorySwitchIsKept() throws Exception {
        Activity screen = link(com.evdetix.app.push.PushSubscriptionActivity.class, null);
        assertTrue(shows(screen, "资讯订阅"));
        // The state is read before the tap and compared after it, so the test holds whichever
        // state category 1 starts in.
        boolean before = com.evdetix.lib_common.push.PushSubscriptionManager.isSubscribed(app, 1);
        screen.findViewById(R.id.sw).performClick();
        assertEquals(!before, com.evdetix.lib_common.push.PushSubscriptionManager.isSubscribed(app, 1));
    }

    @Test
    public void crashScreenShowsTheStackTrace() throws Exception {
        // The stack trace is passed under the crash library's extra key. The screen should show
        // that text.
        Intent crash = new Intent(app, com.evdetix.app.ui.error.ErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "boom at Main");
        Activity screen = open(com.evdetix.app.ui.error.ErrorActivity.class, crash);
        assertTrue(shows(screen, "boom at Main"));
    }
}
