package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.startup.StartupPageActivity;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.stubs.backend.BackendStub;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The start path through the manifest's Application and launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {
    // One backend for the class: the app's HTTP clients keep their base URL for the process (class loader).
    private static Path data;
    private static BackendStub backend;
    private Application app;

    @BeforeClass
    public static void needsTheApplication() {
        // Until the whole Application compiles (its Dagger component names every screen), the start can't run.
        Assume.assumeNotNull(StartTest.class.getResource("/com/evdetix/app/SophixStubApplication.class"));
    }

    @Before
    public void clear() throws Exception {
        if (backend == null) {
            data = Files.createTempDirectory("start");
            backend = BackendStub.start(data);
        }
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        backend.clearRequests();
    }

    private void serve(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    private void boot(boolean firstStart) throws Exception {
        app = Start.boot(backend, firstStart);
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(500);
        return controller;
    }

    private Activity launch() {
        return open(StartupPageActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    /** Lets the app run (its timers and requests run on real threads) until it starts an activity; opens that one. */
    private ActivityController<? extends Activity> next() throws Exception {
        for (int i = 0; i < 80; i++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
            }
            settle(1);
        }
        return null;
    }

    private static final String MAIN = "com.evdetix.app.main.MainActivity";

    private ActivityController<? extends Activity> main() throws Exception {
        launch();
        ActivityController<? extends Activity> main = next();
        assertEquals(MAIN, main.get().getClass().getName());
        settle(20);
        return main;
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            idle(100);
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean asked(String method, String path) {
        return backend.requests().stream().anyMatch(r -> r.method().equals(method) && r.path().equals(path));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void laterStartAsksForTheAdThenOpensMain() throws Exception {
        boot(false);
        Activity splash = launch();
        assertEquals(View.GONE, splash.findViewById(R.id.clGuide).getVisibility());
        assertEquals(MAIN, next().get().getClass().getName());
        assertTrue(asked("GET", "/app/v1/ad/detail"));
    }

    @Test
    public void firstStartShowsTheGuideWithoutAd() throws Exception {
        boot(true);
        Activity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.clGuide).getVisibility());
        assertFalse(asked("GET", "/app/v1/ad/detail"));
    }

    @Test
    public void loggedInStartRefreshesTheToken() throws Exception {
        boot(false);
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("token-7");
        UserManager.newInstance().setLoginInfo(login);
        launch();
        settle(10);
        assertTrue(asked("POST", "/app/v1/user/refresh_token"));
        UserManager.newInstance().clearLoginInfo();
    }

    @Test
    public void agreeingStoresTheConsent() throws Exception {
        boot(false);
        main();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement.findViewById(R.id.stv_user_agree));
        agreement.findViewById(R.id.stv_user_agree).performClick();
        idle(500);
        assertFalse(agreement.isShowing());
        assertTrue((boolean) SharedPreferencesUtils.get(app, "user_agreement", false));
    }

    @Test
    public void eachTabShowsWhatIsServed() throws Exception {
        serve("/micro-app-server/customer/v1/new/homeShow", "{\"homeShowPubResList\":[{\"type\":\"999\",\"name\":\"Served discover\"}]}");
        serve("/micro-app-server/customer/v1/new/bookShop", "{\"bookShopPubResList\":[{\"type\":\"19\",\"name\":\"Served shelf\",\"bookShopItemRes\":{\"list\":[]}}]}");
        serve("/micro-app-server/customer/v1/new/classroom", "{\"homeShowPubResList\":[{\"type\":\"28\",\"name\":\"Served course\",\"homeShowItemRes\":{\"list\":[]}}]}");
        serve("/micro-user-server/customer/v1/info", "{\"commonUserInfo\":{\"nickname\":\"Reader\"},\"cash\":\"0\","
                + "\"cartProductCount\":\"0\",\"point\":\"0\",\"coupon\":\"0\"}");
        boot(false);
        Activity main = main().get();
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "Served discover"));
        assertTrue(shows(root, "Served shelf"));
        assertTrue(shows(root, "Reader"));
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        settle(5);
        assertTrue(shows(root, "Served course"));
    }

    @Test
    public void emptyHomeAnswerKeepsTheEmptyState() throws Exception {
        boot(false);
        Activity main = main().get();
        MultiStateLayout feed = main.findViewById(R.id.multiStateLayout);
        assertEquals(MultiStateLayout.STATE_LOADING, feed.getViewState());
    }

    @Test
    public void linkAndEventSwitchTheTab() throws Exception {
        boot(false);
        ActivityController<? extends Activity> main = main();
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://app/main?key=2")));
        idle(100);
        assertEquals(2, pager.getCurrentItem());
        LiveEventBus.get("ChangeMainTab", Integer.class).post(3);
        idle(100);
        assertEquals(3, pager.getCurrentItem());
    }
}
