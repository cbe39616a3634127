/*
 * Follows links through IntentManager.schemeJump from the launcher activity and checks the Intent
 * started for the Flutter container: the page name goes in the "url" extra and the query
 * parameters go in the "url_param" map. Once a container is open, the tests call methods on two
 * method channels through FlutterBoost's engine messenger and read back the answers. One test also
 * sends a Dart-to-native event to check the logout dialog. Login state set through UserManager
 * before the container opens decides what the channel answers hold.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.app.startup.StartupPageActivity;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.UserManager;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3 and 7: links open the Flutter container with their page and arguments; the container answers the Dart side's
 * calls and events (the logout dialog). */
public class SharedFlutterTest extends SharedBase {
    private static final String CHANNEL = "samples.flutter.token/channel/deviceId/deviceToken/distinctId";
    private static final String NATIVE = "samples.flutter.token/channel/nativeChannel";

    /**
     * Runs schemeJump from a freshly opened launcher activity, so the link is followed from the
     * app's entry screen, and returns the next Intent the app started, which callers expect to be
     * the container's.
     */
    private Intent jump(String link) throws Exception {
        IntentManager.schemeJump(open(StartupPageActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), link);
        return started();
    }

    /**
     * Sends one MethodCall with no arguments and records whichever Result callback fires. "none"
     * remains if no reply arrives within the 200 ms of idling, and an error becomes the string
     * "error <code>", so every outcome can be compared with assertEquals.
     */
    private Object call(String channel, String method) {
        AtomicReference<Object> answer = new AtomicReference<>("none");
        FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger().invokeMethod(channel,
                new MethodCall(method, null), new MethodChannel.Result() {
                    public void success(Object result) { answer.set(result); }
                    public void error(String code, String message, Object details) { answer.set("error " + code); }
                    public void notImplemented() { answer.set("notImplemented"); }
                });
        idle(200);
        return answer.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bookLinkOpensTheContainerOnItsPage() throws Exception {
        // The book detail link maps to the page "bookDetails", and each query parameter lands as a
        // String in url_param: kid=5 gives "5" and sourcePage=home gives "home".
        Intent container = jump("cheers://book/detail?kid=5&sourcePage=home");
        assertEquals(CheersFlutterBoostActivity.class.getName(), container.getComponent().getClassName());
        assertEquals("bookDetails", container.getStringExtra("url"));
        Map<String, Object> args = (Map<String, Object>) container.getSerializableExtra("url_param");
        assertEquals("5", args.get("kid"));
        assertEquals("home", args.get("sourcePage"));
    }

    @Test
    public void flutterLinkNamesThePageByItsLastSegment() throws Exception {
        assertEquals("vipCenter", jump("cheers://flutter/page/vipCenter?x=1").getStringExtra("url"));
    }

    @Test
    public void containerAnswersTokenAndLogsOut() throws Exception {
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("token-7");
        // Login is stored before the container opens, so the token and userId answers read this
        // user: "token-7" and "7".
        UserManager.newInstance().setLoginInfo(login);
        open(CheersFlutterBoostActivity.class, jump("cheers://flutter/mine"));
        assertEquals("token-7", call(CHANNEL, "token"));
        assertEquals("7", call(NATIVE, "userId"));
        // logout answers true and clears the login, so isLogin turns false; a method the handler
        // does not know gets notImplemented rather than an error.
        assertEquals(true, call(NATIVE, "logout"));
        assertFalse(UserManager.newInstance().isLogin());
        assertEquals("notImplemented", call(CHANNEL, "noSuchMethod"));
    }

    @Test
    public void aboutUsOpensTheH5Page() throws Exception {
        Activity container = open(CheersFlutterBoostActivity.class, jump("cheers://flutter/mine"));
        assertTrue(container instanceof CheersFlutterBoostActivity);
        // openAboutUs answers true and starts the H5 page whose route is document/detail/3.
        assertEquals(true, call(NATIVE, "openAboutUs"));
        assertEquals("document/detail/3", startedPage());
    }

    @Test
    public void customerServiceAnswersTheCall() throws Exception {
        open(CheersFlutterBoostActivity.class, jump("cheers://flutter/mine"));
        assertEquals(true, call(NATIVE, "openCustomerService"));
    }

    @Test
    public void signedInElsewhereShowsTheLogoutDialogThenLogin() throws Exception {
        LoginResp login = new LoginResp();
        login.setUserId("7");
        UserManager.newInstance().setLoginInfo(login);
        open(CheersFlutterBoostActivity.class, jump("cheers://flutter/mine"));
        // errorCode "2" on the flutterToNative event clears the login and shows a dialog whose
        // text carries the device count, 2 here.
        FlutterBoost.instance().getPlugin().sendEventToNative("flutterToNative", Map.of("errorCode", "2"));
        idle(300);
        assertFalse(UserManager.newInstance().isLogin());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "您的账户已在其他2台设备登录。"));
        Thread.sleep(2100); // JumpToLogin drops a call within 2 s of the last one
        dialog.findViewById(R.id.dialog_ll_negative_button).performClick();
        Intent next;
        // Takes started Intents until the login activity's turns up or none are left, since other
        // starts may be queued ahead of it; a null here means the login page was never started.
        do next = started(); while (next != null && !next.getComponent().getClassName().equals(LoginActivity.class.getName()));
        assertTrue(next != null);
        assertFalse(dialog.isShowing());
    }
}
