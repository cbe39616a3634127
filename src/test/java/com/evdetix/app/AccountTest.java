package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evdetix.app.login.activity.DebugActivity;
import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;

/** Issue 11: login, forced logout, environment switch, through the manifest's Application and the backend stand-in. */
public class AccountTest extends SharedBase {

    @After
    public void logout() {
        UserManager.newInstance().clearLoginInfo();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path().equals(path));
    }

    private LoginActivity login(String scheme) throws Exception {
        JumpToLogin.login_jump_scheme = scheme;
        Thread.sleep(2100); // jumpToLogin drops a call within 2 s of the last
        JumpToLogin.jumpToLogin(); // one-key login stand-in answers "not available": the login page opens
        return (LoginActivity) next();
    }

    private void codeStep(LoginActivity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText(phone);
        login.findViewById(R.id.iv_login_agreement).performClick();
        idle(600);
        login.findViewById(R.id.stv_login_next).performClick();
        idle(500);
        await("code sent", () -> asked("/micro-message-server/customer/v1/sms/send"));
    }

    @Test
    public void phoneLoginNeedsAgreementKeepsLoginAndReturns() throws Exception {
        serve("/app/v1/login", "{\"userId\":\"5\",\"token\":\"tk5\",\"mobile\":\"13812345678\"}");
        serve("/micro-user-server/customer/v1/info", "{\"commonUserInfo\":{\"nickname\":\"Reader\"}}");
        LoginActivity login = login("cheers://app/main?key=2");
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText("13812345678");
        login.findViewById(R.id.stv_login_next).performClick();
        idle(500);
        assertFalse("no code step without the agreement", asked("/micro-message-server/customer/v1/sms/send"));
        assertTrue(login.findViewById(R.id.edt_login_phone).isShown());

        codeStep(login, "13812345678");
        assertTrue(sent("POST", "/micro-message-server/customer/v1/sms/send").contains("13812345678"));
        ((EditText) login.findViewById(R.id.v_login_code)).setText("123456"); // six digits start the login
        await("signed in", () -> UserManager.newInstance().isLogin());
        assertTrue(sent("POST", "/app/v1/login").contains("123456"));
        assertEquals("tk5", UserManager.newInstance().getToken());
        await("closed", login::isFinishing);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertNotNull(back);
        assertEquals("cheers://app/main?key=2", String.valueOf(back.getData()));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        serve("/app/v1/login.full", "{\"event\":20001,\"message\":\"验证码错误\",\"data\":null}");
        LoginActivity login = login("");
        codeStep(login, "13812345678");
        ((EditText) login.findViewById(R.id.v_login_code)).setText("00000");
        idle(300);
        assertFalse("a short code is not sent", asked("/app/v1/login"));
        ((EditText) login.findViewById(R.id.v_login_code)).setText("000000");
        await("login asked", () -> asked("/app/v1/login"));
        idle(500);
        assertFalse(UserManager.newInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutCodeClearsTheLoginAndShowsTheDialog() throws Exception {
        LoginResp kept = new LoginResp();
        kept.setUserId("7");
        kept.setToken("tk7");
        UserManager.newInstance().setLoginInfo(kept);
        assertTrue(UserManager.newInstance().isLogin());
        serve("/micro-message-server/customer/v1/sms/send.full", "{\"event\":262,\"message\":\"offline\",\"data\":null}");
        LoginActivity login = login("");
        codeStep(login, "13812345678");
        await("logged out", () -> !UserManager.newInstance().isLogin());
        idle(500);
        DialogFragment offline = (DialogFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("offline");
        assertNotNull(offline);
    }

    @Test
    public void threeLogoTapsAndLongPressOpenTheEnvironmentSwitch() throws Exception {
        LoginActivity login = login("");
        View logo = login.findViewById(R.id.iv_login_logo);
        for (int i = 0; i < 3; i++) logo.performClick();
        logo.performLongClick();
        DebugActivity debug = (DebugActivity) next();
        debug.findViewById(R.id.button_test).performClick(); // saving writes the settings and ends the process (System.exit)
        String testUrl = ((EditText) debug.findViewById(R.id.edit_base_url)).getText().toString();
        debug.findViewById(R.id.button_release).performClick();
        assertFalse(testUrl.isEmpty());
        assertFalse(testUrl.equals(((EditText) debug.findViewById(R.id.edit_base_url)).getText().toString()));
    }

    @Test
    public void addressListShowsWhatIsServed() throws Exception {
        serve("/micro-user-server/customer/v1/userAddress/list", "[{\"id\":\"1\",\"name\":\"Zhang San\","
                + "\"mobile\":\"13812345678\",\"areaAddress\":\"Beijing Road 1\",\"defaulted\":\"1\"}]");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/address/list").navigation();
        Activity list = next();
        await("list asked", () -> asked("/micro-user-server/customer/v1/userAddress/list"));
        await("shown", () -> shows(list.getWindow().getDecorView(), "Zhang San"));
    }

    @Test
    public void openedPushOpensTheMainScreen() throws Exception {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\",\"serialId\":\"9\"}");
        app.sendBroadcast(opened);
        idle(300);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(com.evdetix.app.activity.common.MainActivity.class.getName(), started.getComponent().getClassName());
    }

}
