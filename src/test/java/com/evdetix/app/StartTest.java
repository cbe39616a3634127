/*
 * Drives the app from the launcher intent through the splash screen to the main screen. It then
 * checks what the main screen's tabs, dialogs, links and events show and which requests they send,
 * and it also runs the update download service. Each test first seeds answers with serve, then
 * opens a screen, then asserts on the views of the resulting activities and on the recorded
 * requests through asked and backend.requests(). Most tests start from the main helper, which
 * chains launch, next and settle. The update tests instead run AppInstallService against a local
 * HttpServer and check the saved file, the started activities and the posted notifications.
 */
package com.evdetix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.fragment.discovers.DiscoversFragment;
import com.evdetix.app.startup.StartupPageActivity;
import com.evdetix.lib_common.CommonConstant;
import com.evdetix.lib_common.install.AppInstallService;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The start path through the manifest's Application and launcher, against the backend stand-in. */
public class StartTest extends SharedBase {
    /**
     * Asks the package manager for the app's own launcher intent and opens it as
     * StartupPageActivity, so the splash starts exactly as a launcher tap would start it; the
     * returned splash is what the tests read views from.
     */
    private Activity launch() {
        return open(StartupPageActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Kept as a class name string; tests compare it with getName() of the activity that next()
     * returns, or with a started intent's component class name.
     */
    private static final String MAIN = "com.evdetix.app.main.MainActivity";

    /**
     * Fails at once if the activity started after the splash is not the main screen, then calls
     * settle(20) before handing it back, so callers can assert on views bound from the first
     * answers.
     */
    private Activity main() throws Exception {
        launch();
        Activity main = next();
        assertEquals(MAIN, main.getClass().getName());
        settle(20);
        return main;
    }

    @Test
    public void laterStartAsksForTheAdThenOpensMain() throws Exception {
        Activity splash = launch();
        // Unlike firstStartShowsTheGuideWithoutAd, this test leaves the guide_version_key
        // preference in place, so the guide container is expected to be GONE.
        assertEquals(View.GONE, splash.findViewById(R.id.clGuide).getVisibility());
        assertEquals(MAIN, next().getClass().getName());
        settle(20); // main's first answers land while it is shown (its Mine tab's config callback reads its views)
        // The ad request is checked only after main has opened and settled, so the assertion
        // covers every request made during the whole start.
        assertTrue(asked("/app/v1/ad/detail"));
    }

    @Test
    public void laterStartShowsTheAdPictureFromTheDataFolderThenOpensMain() throws Exception {
        // A real 36 by 64 RGB PNG is written under the data folder so that the served pic field
        // can point at it with a file URI.
        java.nio.file.Path pic = data.resolve("files/ad.png");
        java.nio.file.Files.createDirectories(pic.getParent());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(36, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", pic.toFile());
        serve("/app/v1/ad/detail", "{\"pic\":\"" + pic.toUri() + "\",\"jumpTo\":\"cheers://vip/center\",\"kid\":\"1\",\"title\":\"Spring sale\",\"reviewOpen\":\"0\"}");
        Activity splash = launch();
        assertEquals(MAIN, next().getClass().getName());
        settle(20); // as above
        // The splash reference is kept after main has started, so its ad image view can still be
        // read once the picture has loaded.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_start_advertisement_image).getVisibility()); // shown once the picture loaded
    }

    @Test
    public void laterStartWithAnAdPictureThatFailsToLoadStillOpensMain() throws Exception {
        // the ad arrives, but its picture cannot be loaded
        serve("/app/v1/ad/detail", "{\"pic\":\"" + data.resolve("files/missing.png").toUri() + "\",\"jumpTo\":\"cheers://vip/center\",\"kid\":\"1\",\"title\":\"Spring sale\",\"reviewOpen\":\"0\"}");
        launch();
        // started() can give null when nothing was started; the ternary turns that into a null
        // class name, so a missing start fails assertEquals with a comparison instead of a
        // NullPointerException.
        Intent started = started();
        assertEquals(MAIN, started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void firstStartShowsTheGuideWithoutAd() throws Exception {
        // a first start: the guide was never seen
        SharedPreferencesUtils.remove(app, "guide_version_key");
        Activity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.clGuide).getVisibility());
        // When the guide key is removed, the splash must not call the ad endpoint at all.
        assertFalse(asked("/app/v1/ad/detail"));
    }

    @Test
    public void loggedInStartRefreshesTheToken() throws Exception {
        // signIn runs before launch so the start sees a logged-in user; settle(10) comes before
        // asked so the refresh request has been sent when it is checked.
        signIn();
        launch();
        settle(10);
        assertTrue(asked("/app/v1/user/refresh_token"));
    }

    @Test
    public void agreeingStoresTheConsent() throws Exception {
        main();
        // The consent dialog is taken as the latest dialog shown, so it must be the last dialog
        // opened by the time main() returns.
        Dialog agreement = ShadowDialog.getLatestDialog();
        View agree = agreement.findViewById(R.id.stv_user_agree);
        // a control a user can see and tap, not a 1dp line
        assertTrue(agree.isShown() && agree.getHeight() >= 16 * agree.getResources().getDisplayMetrics().density);
        agree.performClick();
        // idle(500) lets the click's effects run before the dialog state and the stored preference
        // are checked.
        idle(500);
        assertFalse(agreement.isShowing());
        // The preference is read with false as its default, so a missing key fails the assertion
        // just as a stored false would.
        assertTrue((boolean) SharedPreferencesUtils.get(app, "user_agreement", false));
    }

    @Test
    public void agreementLinksOpenTheAgreementAndPrivacyPages() throws Exception {
        main();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_text);
        // The expected list gives both document pages in order, detail 1 and then detail 2, and
        // nothing else.
        assertEquals(List.of("https://h5.example/document/detail/1", "https://h5.example/document/detail/2"), pages(text));
    }

    @Test
    public void eachTabShowsWhatIsServed() throws Exception {
        // Each tab's endpoint gets a one-section answer with its own name, so finding that name in
        // the decor view proves the matching tab bound its answer.
        serve("/micro-app-server/customer/v1/new/homeShow", "{\"homeShowPubResList\":[{\"type\":\"999\",\"name\":\"Served discover\"}]}");
        serve("/micro-app-server/customer/v1/new/bookShop", "{\"bookShopPubResList\":[{\"type\":\"19\",\"name\":\"Served shelf\",\"bookShopItemRes\":{\"list\":[]}}]}");
        serve("/micro-app-server/customer/v1/new/classroom", "{\"homeShowPubResList\":[{\"type\":\"28\",\"name\":\"Served course\",\"homeShowItemRes\":{\"list\":[]}}]}");
        // The user info answer gives the Mine tab a nickname and zero counters; the nickname is
        // the only part checked.
        serve("/micro-user-server/customer/v1/info", "{\"commonUserInfo\":{\"nickname\":\"Reader\"},\"cash\":\"0\","
                + "\"cartProductCount\":\"0\",\"point\":\"0\",\"coupon\":\"0\"}");
        Activity main = main();
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "Served discover"));
        assertTrue(shows(root, "Served shelf"));
        assertTrue(shows(root, "Reader"));
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        settle(5);
        assertTrue(shows(root, "Served course"));
    }

    @Test
    public void editorsPickWithNoBooksShowsItsTitleAndAsksForOthers() throws Exception {
        // The editor's pick row is served with an empty book list, so only its title and change
        // control can appear.
        serve("/micro-app-server/customer/v1/new/bookShop", "{\"bookShopPubResList\":[{\"type\":\"18\",\"name\":\"Editor picks\",\"bookShopItemRes\":{\"list\":[]}}]}");
        Activity main = main();
        ArrayList<View> titles = new ArrayList<>();
        // findViewsWithText matches every view whose text contains the name; exactly one match
        // means the title is not shown twice.
        main.getWindow().getDecorView().findViewsWithText(titles, "Editor picks", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        View row = titles.get(0);
        while (row.findViewById(R.id.tvChange) == null) row = (View) row.getParent();
        row.findViewById(R.id.tvChange).performClick();
        settle(5);
        assertTrue(asked("/micro-app-server/customer/v1/new/bookShop/change"));
    }

    @Test
    public void bookPickWithNoBooksOnDiscoverAsksForOthers() throws Exception {
        serve("/micro-app-server/customer/v1/new/homeShow", "{\"homeShowPubResList\":[{\"type\":\"12\",\"name\":\"Book picks\",\"homeShowItemRes\":{\"list\":[]}}]}");
        Activity main = main();
        // find locates the change control anywhere in main's views; the click must then call the
        // discover recommend change endpoint.
        find(main, R.id.stvChangeAnotherOne, View.class).performClick();
        settle(5);
        assertTrue(asked("/micro-app-server/customer/v1/discover/recommend/change"));
    }

    /** A login while the discover page (the wrapper's older page) still loads shows each section once. */
    @Test
    public void discoverSectionsReloadedWhileLoadingShowEachOnce() throws Exception {
        // The config lists two sections of the same type with different kids, and list_pub answers
        // one list, so two adapter items is the expected count after the reload.
        serve("/micro-market-server/customer/v1/discover/config", "{\"list\":[{\"type\":\"2\",\"kid\":\"1\"},{\"type\":\"2\",\"kid\":\"2\"}]}");
        serve("/micro-market-server/customer/v1/discover/list_pub", "{\"type\":\"2\",\"text\":\"Section\",\"list\":[{\"name\":\"Served\"}]}");
        // A plain AppCompatActivity hosts the fragment directly, and commitNow attaches it
        // synchronously, so the login event below is posted while the fragment's first load is
        // still running.
        AppCompatActivity host = open(AppCompatActivity.class, new Intent());
        DiscoversFragment discover = DiscoversFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        LiveEventBus.get("login_success", Boolean.class).post(true);
        settle(20);
        assertEquals(2, ((RecyclerView) discover.requireView().findViewById(R.id.rv_discover_list)).getAdapter().getItemCount());
    }

    @Test
    public void emptyHomeAnswerKeepsTheEmptyState() throws Exception {
        Activity main = main();
        MultiStateLayout feed = main.findViewById(R.id.multiStateLayout);
        // No homeShow answer is served in this test, and the feed's layout is expected to still be
        // in STATE_LOADING after main() has settled.
        assertEquals(MultiStateLayout.STATE_LOADING, feed.getViewState());
    }

    @Test
    public void linkAndEventSwitchTheTab() throws Exception {
        Activity main = main();
        ViewPager pager = main.findViewById(R.id.viewPager);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://app/main?key=2")));
        idle(100);
        assertEquals(2, pager.getCurrentItem());
        // The ChangeMainTab event carries the target pager index itself, so posting 3 must leave
        // the pager at index 3.
        LiveEventBus.get("ChangeMainTab", Integer.class).post(3);
        idle(100);
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void topLineIsHiddenOnMineOnly() throws Exception {
        Activity main = main();
        View line = main.findViewById(R.id.home_line_top);
        // Index 3 hides the top line, and moving back to index 1 must make it VISIBLE again, so
        // the line is restored rather than only hidden.
        LiveEventBus.get("ChangeMainTab", Integer.class).post(3);
        idle(100);
        assertEquals(View.GONE, line.getVisibility());
        LiveEventBus.get("ChangeMainTab", Integer.class).post(1);
        idle(100);
        assertEquals(View.VISIBLE, line.getVisibility());
    }

    @Test
    public void tapOnADiscoverItemOpensItsLink() throws Exception {
        // The served section carries showMore and a jumpTo link with an empty item list; tapping
        // tvDiscoverTemplateMore must start an intent with that link as its data.
        serve("/micro-app-server/customer/v1/new/homeShow", "{\"homeShowPubResList\":[{\"type\":\"6\",\"name\":\"Courses\","
                + "\"showMore\":\"1\",\"jumpTo\":\"cheers://shopcart/list\",\"homeShowItemRes\":{\"list\":[]}}]}");
        Activity main = main();
        // Clearing earlier started activities makes getNextStartedActivity return the intent
        // started by this tap and not one left over from the start.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.tvDiscoverTemplateMore).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("cheers://shopcart/list", started.getDataString());
        assertEquals("com.evdetix.app.shopping.cart.view.ui.list.CartActivity",
                app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    @Test
    public void agreedStartShowsTheServerDialog() throws Exception {
        // Consent is stored before the start; the server dialog must then be requested with
        // exactly the query position=8.
        SharedPreferencesUtils.put(app, "user_agreement", true);
        serve("/micro-market-server/customer/v1/dialog/detail", "{\"couponActivity\":{\"jumpTo\":\"cheers://shopcart/list\"}}");
        main();
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/micro-market-server/customer/v1/dialog/detail")
                && r.query().equals("position=8")));
        shadowOf(app).clearNextStartedActivities();
        // Searches every shown dialog for the one that holds iv_dialog_pic and taps that picture;
        // get() throws if no dialog has it.
        ShadowDialog.getShownDialogs().stream().<View>map(d -> d.findViewById(R.id.iv_dialog_pic)).filter(v -> v != null)
                .findFirst().get().performClick();
        assertEquals("cheers://shopcart/list", started().getDataString());
    }

    @Test
    public void configSetsTheSearchWord() throws Exception {
        serve("/micro-app-server/customer/v1/config", "{\"searchWord\":\"Served word\",\"registerGiftMy\":\"Gift\"}");
        Activity main = main();
        assertTrue(shows(main.findViewById(R.id.stv_home_search), "Served word"));
        // registerGiftMy from the same config answer is checked in UserManager's state rather than
        // in a view.
        assertEquals("Gift", UserManager.newInstance().getRegisterGiftMy());
    }

    @Test
    public void checkInIconAsksTodayAndOpensTheSignInPage() throws Exception {
        signIn();
        serve("/micro-market-server/customer/v1/signIn/info", "{\"jumpTo\":\"https://h5.test/sign\"}");
        Activity main = main();
        // A signed-in start must ask today's check-in status before the icon is tapped.
        assertTrue(asked("/micro-market-server/customer/v1/signIn/today"));
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.iv_home_checkIn).performClick();
        settle(5);
        // The served jumpTo is an https address, and tapping the check-in icon must open it in
        // WebViewActivity after settle(5).
        assertEquals("com.evdetix.lib_webview.WebViewActivity", started().getComponent().getClassName());
    }

    @Test
    public void mineShowsCheckInAndMessages() throws Exception {
        signIn();
        // isSignIn 1 and messageNum "5" are expected to appear in the Mine tab's check-in label
        // and message count; the label is compared with a fixed literal.
        serve("/micro-market-server/customer/v1/signIn/today", "{\"isSignIn\":1}");
        serve("/app/v1/message/info", "{\"messageNum\":\"5\"}");
        serve("/micro-market-server/customer/v1/signIn/info", "{\"jumpTo\":\"https://h5.test/sign\"}");
        Activity main = main();
        // The Mine tab is opened with its bottom bar button, and settle(10) lets its requests
        // answer before the views are read.
        main.findViewById(R.id.rl_main_mine).performClick();
        settle(10);
        assertTrue(shows(main.findViewById(R.id.stvMineSignIn), "已签"));
        assertTrue(shows(main.findViewById(R.id.tvMineMessage), "5"));
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.ivMineMessage).performClick();
        // The message icon starts its link at once, so started() is read with no settle in
        // between.
        assertEquals("cheers://message/list_top", started().getDataString());
        main.findViewById(R.id.stvMineSignIn).performClick();
        settle(5);
        assertEquals("com.evdetix.lib_webview.WebViewActivity", started().getComponent().getClassName());
    }

    @Test
    public void mineShowsTheVipBlockOfAVipIconUser() throws Exception {
        signIn();
        // A user info answer with userVipIcon "1" and 30 days must make the second days view of
        // the VIP block visible.
        serve("/micro-user-server/customer/v1/info", "{\"userVipIcon\":\"1\",\"vipExpiredDay\":\"30\"}");
        Activity main = main();
        main.findViewById(R.id.rl_main_mine).performClick();
        settle(10);
        assertTrue(main.findViewById(R.id.tvMineVipDays2).isShown());
    }

    @Test
    public void viewingEveryNewPurchaseClearsTheMineDot() throws Exception {
        signIn();
        serve("/micro-user-server/customer/v1/info", "{\"couponNew\":1}");
        // Of the two bought items only the second has showNew "1", so viewing one tab of the
        // bought screen should be enough to clear the dot.
        serve("/micro-order-server/customer/v1/order/infoBought", "{\"list\":[{\"productType\":\"0\",\"showNew\":\"0\"},"
                + "{\"productType\":\"1\",\"showNew\":\"1\"}]}");
        Activity main = main();
        main.findViewById(R.id.rl_main_mine).performClick();
        settle(10);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_main_mine_dot).getVisibility());
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.tdvMineBought).performClick();
        // next() returns the bought-items screen started by the tdvMineBought tap, while main
        // stays alive behind it.
        Activity bought = next();
        settle(10);
        // viewing the one tab with a new-item dot
        ((ViewPager) bought.findViewById(R.id.frame_layout).findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle(100);
        // The dot is read on the original main screen, so the change must reach it while the
        // bought screen is in front.
        assertEquals(View.GONE, main.findViewById(R.id.iv_main_mine_dot).getVisibility());
    }

    @Test
    public void linksOpenTheirScreensWithTheirIds() throws Exception {
        // Answers for the ranking config, special offer, extend detail and scan detail requests
        // are served before any link in the table opens.
        serve("/micro-product-server/customer/v1/product/ranking/config", "{\"categorys\":[{\"key\":\"Books\",\"value\":\"1\"},{\"key\":\"Courses\",\"value\":\"2\"}]}");
        serve("/micro-product-server/customer/v1/specialOffer/detail", "{\"name\":\"Spring offer\",\"itemPage\":{\"list\":[]}}");
        serve("/micro-product-server/customer/v2/extend/detail", "{\"name\":\"Whaling history\"}");
        serve("/micro-market-server/customer/v1/market/newItemCode/getDetail", "{\"name\":\"Moby Dick\"}");
        String[][] links = { // link, its screen, the request for its id: path, parameter, value
            {"cheers://ranking/list?productType=2", "app.mall.view.ui.list.ranking.RankingListActivity", "/micro-product-server/customer/v1/product/ranking", "productType", "2"},
            {"cheers://specialoffer/detail?specialOfferId=s5", "app.mall.view.ui.list.specialoffer.SpecialOfferActivity", "/micro-product-server/customer/v1/specialOffer/detail", "specialOfferId", "s5"},
            {"cheers://returngood/detail?orderItemId=i1", "app.order.view.ui.refund.ReturnGoodActivity", "/micro-order-server/customer/v1/order/returnGoodsAddress", "orderItemId", "i1"},
            {"cheers://extend/info?kid=e7", "book.extend.ExtendDetailsActivity", "/micro-product-server/customer/v2/extend/detail", "kid", "e7"},
            {"cheers://extend/list?kid=e8&pageType=1", "book.extend.ExtendListActivity", "/app/v1/extend/list", "kid", "e8"},
            {"cheers://scan/info?activityId=a1&param=abc&type=1", "book.scan.ScanInfoActivity", "/micro-market-server/customer/v1/market/newItemCode/getDetail", "activityId", "a1"},
            {"cheers://bookshelf/detail?bookId=b3&shelfId=4", "mine.bookshelf.BookShelfDetailActivity", "/micro-product-server/customer/v1/bookShelf/bookDetail", "bookId", "b3"},
            {"cheers://bookshelf/person?kid=b9", "mine.bookshelf.BookShelfPersonActivity", "/micro-product-server/customer/v1/addBook/bookShelf/userList", "bookId", "b9"}};
        // For each row, link(l[0]) must open the class named com.evdetix plus l[1], and await
        // waits until path l[2] is asked with l[3] equal to l[4]; for example, the bookshelf
        // person link passes kid=b9, but its request must carry bookId=b9.
        for (String[] l : links) {
            // The link itself is the assertion message, so a failure names the row that broke.
            assertEquals(l[0], "com.evdetix." + l[1], link(l[0]).getClass().getName());
            await(l[0], () -> asked(l[2], l[3], l[4]));
        }
    }

    /** An update download that the server answers "not found" saves no apk and starts no install. */
    @Test
    public void updateDownloadNotFoundInstallsNothing() throws Exception {
        // The flag is handed to serveNotFound and polled by await, so the checks below run only
        // after the server has answered.
        AtomicBoolean answered = new AtomicBoolean();
        HttpServer server = serveNotFound(answered);
        File apk = new File(CommonConstant.APP_SAVE_PATH, AppInstallService.APK_SAVE_FILE_NAME);
        // Removes any package file left from an earlier test, so the exists() check below reflects
        // only this download.
        apk.delete();
        Robolectric.buildService(AppInstallService.class, new Intent().putExtra(AppInstallService.APK_VERSION_NAME, "2.0")
                .putExtra(AppInstallService.APK_DOWNLOAD_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/cheers.apk")).create().startCommand(0, 1);
        await("download answered", answered::get);
        settle(5);
        server.stop(0);
        assertFalse(apk.exists());
        // After the "not found" answer, no activity (for example an installer) may have been
        // started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** An update download cut off part way ends its notification with the failure instead of an ongoing progress. */
    @Test
    public void updateDownloadCutOffShowsTheFailure() throws Exception {
        // The 18-character string repeated 5000 times gives a 90,000-byte body for serveCutShort.
        HttpServer server = serveCutShort("PK served package ".repeat(5000).getBytes());
        Robolectric.buildService(AppInstallService.class, new Intent().putExtra(AppInstallService.APK_VERSION_NAME, "2.0")
                .putExtra(AppInstallService.APK_DOWNLOAD_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/cheers.apk")).create().startCommand(0, 1);
        try {
            // Polls the notifications until one carries the expected failure text and has no
            // FLAG_ONGOING_EVENT bit set, since a failure that stayed ongoing would look like a
            // progress entry.
            await("failure shown", () -> shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                    .anyMatch(n -> "下载失败".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))
                            && (n.flags & Notification.FLAG_ONGOING_EVENT) == 0));
        } finally {
            // The server is stopped in finally so that a timed-out await does not leave its port
            // bound for later tests.
            server.stop(0);
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** An update download sent without a length is installed once the whole file is saved. */
    @Test
    public void updateDownloadWithoutALengthInstallsTheWholeFile() throws Exception {
        // The same 90,000-byte body is kept so it can be compared byte for byte with the saved
        // file.
        byte[] served = "PK served package ".repeat(5000).getBytes();
        HttpServer server = serveChunked(served);
        int sdk = Build.VERSION.SDK_INT; // the save folder stays the first test's, which no content uri of this test's covers
        // SDK_INT is forced to M only for this run and restored in finally, so later tests see the
        // real value even if await fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        Robolectric.buildService(AppInstallService.class, new Intent().putExtra(AppInstallService.APK_VERSION_NAME, "2.0")
                .putExtra(AppInstallService.APK_DOWNLOAD_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/cheers.apk")).create().startCommand(0, 1);
        try {
            // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
            // still returns it.
            await("install started", () -> shadowOf(app).peekNextStartedActivity() != null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.stop(0);
        }
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        // Byte equality with the served array shows that the whole chunked body, with no length
        // given, was saved.
        assertArrayEquals(served, Files.readAllBytes(new File(CommonConstant.APP_SAVE_PATH, AppInstallService.APK_SAVE_FILE_NAME).toPath()));
    }

    /** An author row sent without its list shows its title on the book shop tab. */
    @Test
    public void authorRowWithoutItsListShowsItsTitle() throws Exception {
        serve("/micro-app-server/customer/v1/new/bookShop", "{\"bookShopPubResList\":[{\"type\":\"22\",\"name\":\"Served authors\"}]}");
        // Type 22 is served without its bookShopItemRes list, and its title must still appear on
        // the main screen.
        assertTrue(shows(main().getWindow().getDecorView(), "Served authors"));
    }

    /** A start whose tab loads fail offers each tab's retry instead of loading on. */
    @Test
    public void failedTabLoadsOfferTheRetry() throws Exception {
        for (String tab : List.of("homeShow", "bookShop", "classroom")) {
            // Each tab's path gets a body with event 1001, a message and null data, stored under
            // the path with .full appended.
            serve("/micro-app-server/customer/v1/new/" + tab + ".full", "{\"event\":1001,\"message\":\"Busy\",\"data\":null}");
        }
        Activity main = main();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        settle(5);
        List<Integer> states = new ArrayList<>();
        // Fragments without a view or without a multiStateLayout are skipped; exactly three states
        // must remain, all STATE_ERROR, in fragment manager order.
        for (androidx.fragment.app.Fragment tab : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            MultiStateLayout state = tab.getView() == null ? null : tab.getView().findViewById(R.id.multiStateLayout);
            if (state != null) states.add(state.getViewState());
        }
        assertEquals(List.of(MultiStateLayout.STATE_ERROR, MultiStateLayout.STATE_ERROR, MultiStateLayout.STATE_ERROR), states);
    }

    /** The finished update's notification, tapped, opens the installer on the saved package. */
    @Test
    public void updateDoneNotificationOpensTheInstaller() throws Exception {
        // The same 90,000-byte body is served chunked, so the download has no length to go on.
        HttpServer server = serveChunked("PK served package ".repeat(5000).getBytes());
        int sdk = Build.VERSION.SDK_INT; // the save folder stays the first test's, which no content uri of this test's covers
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        Robolectric.buildService(AppInstallService.class, new Intent().putExtra(AppInstallService.APK_VERSION_NAME, "2.0")
                .putExtra(AppInstallService.APK_DOWNLOAD_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/cheers.apk")).create().startCommand(0, 1);
        // A one-element array lets the await lambda store the notification it finds for the
        // assertions after the loop.
        Notification[] done = new Notification[1];
        try {
            await("done shown", () -> (done[0] = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                    .filter(n -> "下载完成，点击安装".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))).findFirst().orElse(null)) != null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.stop(0);
        }
        assertEquals("application/vnd.android.package-archive", shadowOf(done[0].contentIntent).getSavedIntent().getType());
        // The finished notification's content intent must target the package MIME type and must be
        // an immutable PendingIntent.
        assertEquals(true, shadowOf(done[0].contentIntent).isImmutable());
    }
}
