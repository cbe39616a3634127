package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.stubs.backend.BackendStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home's secondary screens, opened as the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeSecondaryTest {
    private static Path data;
    private static BackendStub backend;
    private Application app;

    @Before
    public void boot() throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("secondary");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        backend.clearRequests();
        app = Start.boot(backend, false);
    }

    private void serve(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    /** Opens the activity the app started last, and lets its requests answer. */
    private Activity next() throws Exception {
        Intent started = shadowOf(app).getNextStartedActivity();
        for (int i = 0; started == null && i < 30; i++) {
            settle(1);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        Activity activity = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        settle(15);
        return activity;
    }

    private Activity route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation(app);
        return next();
    }

    private Activity open(Class<? extends Activity> type, String uri) throws Exception {
        Intent intent = new Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (uri != null) intent.setData(Uri.parse(uri));
        app.startActivity(intent);
        return next();
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path().equals(path));
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void selectionListShowsTheServedPage() throws Exception {
        serve("/micro-app-server/customer/v1/home/cheersSelectedList", "{\"list\":[{\"type\":\"200\",\"introTop\":\"Chosen one\"}]}");
        Activity screen = route("/app/selection_activity");
        assertTrue(shows(screen, "示例精选"));
        assertTrue(shows(screen, "Chosen one"));
    }

    @Test
    public void leadReadCoverOpensItsLink() throws Exception {
        serve("/micro-app-server/customer/v1/new/leadRead", "[{\"id\":\"1\",\"jumpTo\":\"cheers://app/main?key=1\"}]");
        Activity screen = route("/app/lead_read_activity");
        screen.findViewById(R.id.ivImg).performClick();
        settle(1);
        assertEquals("cheers://app/main?key=1", String.valueOf(shadowOf(app).getNextStartedActivity().getData()));
    }

    @Test
    public void onlineListShowsTheNewTab() throws Exception {
        serve("/micro-app-server/customer/v1/neworpre/second/page", "{\"news\":[{\"name\":\"New title\"}],\"presale\":[{\"name\":\"Coming title\"}]}");
        Activity screen = route("/app/online_list_activity");
        assertTrue(shows(screen, "New title"));
    }

    @Test
    public void treasureListShowsTheServedBooks() throws Exception {
        serve("/micro-app-server/customer/v1/new/bookShop/treasure", "{\"title\":\"Keys\",\"contents\":{\"list\":[{\"name\":\"Key book\"}]}}");
        assertTrue(shows(route("/app/home_secondary_treasure"), "Key book"));
    }

    @Test
    public void exclusiveCoverOpensItsLink() throws Exception {
        serve("/micro-app-server/customer/v1/new/bookShop/diy", "{\"title\":\"Custom\",\"contents\":[{\"id\":\"1\",\"jumpTo\":\"cheers://app/main?key=2\"}]}");
        Activity screen = route("/app/home_secondary_exclusive");
        screen.findViewById(R.id.ivImg).performClick();
        settle(1);
        assertEquals("cheers://app/main?key=2", String.valueOf(shadowOf(app).getNextStartedActivity().getData()));
    }

    @Test
    public void goodCourseListShowsTheServedCourses() throws Exception {
        serve("/micro-product-server/customer/v1/requiredGoodCourse/list", "{\"title\":\"Good\",\"list\":[{\"productName\":\"Course A\"}]}");
        assertTrue(shows(open(com.evdetix.app.main.secondary.GoodCourseActivity.class, null), "Course A"));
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

    @Test
    public void heavyNewShowsTheServedBlockbuster() throws Exception {
        serve("/micro-product-server/customer/v1/blockbuster/list", "{\"contents\":{\"list\":[{\"dateStr\":\"1700000000000\",\"contents\":[{\"name\":\"Blockbuster\"}]}]}}");
        assertTrue(shows(open(com.evdetix.app.heavy.HeavyNewActivity.class, null), "Blockbuster"));
    }

    @Test
    public void liveDetailsLinkLoadsTheReservation() throws Exception {
        serve("/micro-live-server/customer/v1/liveReservationDate/detail", "{\"id\":\"9\",\"title\":\"Live talk\",\"liveStart\":\"1700000000000\"}");
        Activity screen = open(com.evdetix.app.live.LiveDetailsActivity.class, "cheers://live/reservation?kid=9");
        assertTrue(shows(screen, "Live talk"));
    }

    @Test
    public void mallHostsTheMallFragment() throws Exception {
        Activity screen = route("/app/book_mall_activity");
        assertNotNull(((com.evdetix.app.main.MallActivity) screen).getSupportFragmentManager().findFragmentByTag("MallFragment"));
    }

    @Test
    public void emptySelectionAnswerShowsTheEmptyState() throws Exception {
        Activity screen = route("/app/selection_activity");
        assertEquals(2, ((com.evdetix.lib_common.view.MultiStateLayout) screen.findViewById(R.id.layState)).getViewState());
    }

    @Test
    public void pushCategorySwitchIsKept() throws Exception {
        Activity screen = open(com.evdetix.app.push.PushSubscriptionActivity.class, null);
        assertTrue(shows(screen, "资讯订阅"));
        boolean before = com.evdetix.lib_common.push.PushSubscriptionManager.isSubscribed(app, 1);
        screen.findViewById(R.id.sw).performClick();
        assertEquals(!before, com.evdetix.lib_common.push.PushSubscriptionManager.isSubscribed(app, 1));
    }

    @Test
    public void crashScreenShowsTheStackTrace() throws Exception {
        Intent crash = new Intent(app, com.evdetix.app.ui.error.ErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "boom at Main");
        Activity screen = Robolectric.buildActivity(com.evdetix.app.ui.error.ErrorActivity.class, crash).setup().get();
        assertTrue(shows(screen, "boom at Main"));
    }
}
