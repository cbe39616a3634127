package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.startup.StartupPageActivity;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start path through the manifest's Application and launcher, against the backend stand-in. */
public class StartTest extends SharedBase {
    private Activity launch() {
        return open(StartupPageActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static final String MAIN = "com.evdetix.app.main.MainActivity";

    private ActivityController<? extends Activity> main() throws Exception {
        launch();
        Intent started = started();
        ActivityController<? extends Activity> main =
                Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        idle(500);
        assertEquals(MAIN, main.get().getClass().getName());
        settle(20);
        return main;
    }

    private boolean asked(String method, String path) {
        return backend.requests().stream().anyMatch(r -> r.method().equals(method) && r.path().equals(path));
    }

    @Test
    public void laterStartAsksForTheAdThenOpensMain() throws Exception {
        Activity splash = launch();
        assertEquals(View.GONE, splash.findViewById(R.id.clGuide).getVisibility());
        assertEquals(MAIN, next().getClass().getName());
        assertTrue(asked("GET", "/app/v1/ad/detail"));
    }

    @Test
    public void firstStartShowsTheGuideWithoutAd() throws Exception {
        // a first start: the guide was never seen
        SharedPreferencesUtils.remove(app, "guide_version_key");
        Activity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.clGuide).getVisibility());
        assertFalse(asked("GET", "/app/v1/ad/detail"));
    }

    @Test
    public void loggedInStartRefreshesTheToken() throws Exception {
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
        Activity main = main().get();
        MultiStateLayout feed = main.findViewById(R.id.multiStateLayout);
        assertEquals(MultiStateLayout.STATE_LOADING, feed.getViewState());
    }

    @Test
    public void linkAndEventSwitchTheTab() throws Exception {
        ActivityController<? extends Activity> main = main();
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://app/main?key=2")));
        idle(100);
        assertEquals(2, pager.getCurrentItem());
        LiveEventBus.get("ChangeMainTab", Integer.class).post(3);
        idle(100);
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void tapOnADiscoverItemOpensItsLink() throws Exception {
        serve("/micro-app-server/customer/v1/new/homeShow", "{\"homeShowPubResList\":[{\"type\":\"6\",\"name\":\"Courses\","
                + "\"showMore\":\"1\",\"jumpTo\":\"cheers://shopcart/list\",\"homeShowItemRes\":{\"list\":[]}}]}");
        Activity main = main().get();
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.tvDiscoverTemplateMore).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("cheers://shopcart/list", started.getDataString());
        assertEquals("com.evdetix.app.shopping.cart.view.ui.list.CartActivity",
                app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }
}
