/*
 * Robolectric tests of the account and device screens, each run against HTTP answers that serve
 * registers per path before the screen asks for them. A test reaches its screen through
 * JumpToLogin, an ARouter path, a broadcast or a service start, and then takes the started
 * activity with next() or the started intents with started(). It then clicks views and polls with
 * await until asked or sent show the expected request on backend, or until the UserManager
 * singleton shows the expected login. UserManager, the static JumpToLogin scheme and the app's
 * SharedPreferences outlive a single test, so each test sets up the login state it relies on
 * itself.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.capture.CaptureActivity;
import com.evdetix.app.login.activity.DebugActivity;
import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.app.wxapi.WXEntryActivity;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.push.NotificationReceiver;
import com.evdetix.lib_common.push.NotificationService;
import com.evdetix.lib_common.push.PushBean;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.google.zxing.Result;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Account and device: login, forced logout, environment switch, addresses, change phone, scan, gift greeting, platform callbacks, push. */
public class AccountTest extends SharedBase {

    /**
     * Returns the LoginActivity that JumpToLogin starts. The scheme given here is the link the
     * page opens once sign-in succeeds, as phoneLoginNeedsAgreementKeepsLoginAndReturns checks.
     */
    private LoginActivity login(String scheme) throws Exception {
        // The field is static, so each call overwrites the scheme left by any earlier test.
        JumpToLogin.login_jump_scheme = scheme;
        // 2100 ms clears the 2 s window by 100 ms, so a jump made by an earlier test cannot
        // swallow this one.
        Thread.sleep(2100); // jumpToLogin drops a call within 2 s of the last
        JumpToLogin.jumpToLogin(); // one-key login stand-in answers "not available": the login page opens
        return (LoginActivity) next();
    }

    /**
     * Fills in the phone number, ticks the agreement and taps next, then waits until the SMS send
     * request is recorded. The agreement tick has to come before next: the first test shows that
     * next without it sends nothing.
     */
    private void codeStep(LoginActivity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText(phone);
        login.findViewById(R.id.iv_login_agreement).performClick();
        idle(600);
        login.findViewById(R.id.stv_login_next).performClick();
        idle(500);
        // This fails the test with "code sent" if the send path is never requested within await's
        // polling.
        await("code sent", () -> asked("/micro-message-server/customer/v1/sms/send"));
    }

    @Test
    public void phoneLoginNeedsAgreementKeepsLoginAndReturns() throws Exception {
        // Both answers are registered before the page opens. The token "tk5" is what getToken must
        // return after login, and the nickname answer covers the info request made once signed in.
        serve("/app/v1/login", "{\"userId\":\"5\",\"token\":\"tk5\",\"mobile\":\"13812345678\"}");
        serve("/micro-user-server/customer/v1/info", "{\"commonUserInfo\":{\"nickname\":\"Reader\"}}");
        LoginActivity login = login("cheers://app/main?key=2");
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText("13812345678");
        // Next is tapped while the agreement is still unticked, so the page must stay on the phone
        // step.
        login.findViewById(R.id.stv_login_next).performClick();
        idle(500);
        assertFalse("no code step without the agreement", asked("/micro-message-server/customer/v1/sms/send"));
        assertTrue(login.findViewById(R.id.edt_login_phone).isShown());

        codeStep(login, "13812345678");
        // The code request must carry the typed number in its POST body.
        assertTrue(sent("POST", "/micro-message-server/customer/v1/sms/send").contains("13812345678"));
        ((EditText) login.findViewById(R.id.v_login_code)).setText("123456"); // six digits start the login
        // isLogin turning true means the login answer was stored. The token is then checked
        // against the served "tk5".
        await("signed in", () -> UserManager.newInstance().isLogin());
        assertTrue(sent("POST", "/app/v1/login").contains("123456"));
        assertEquals("tk5", UserManager.newInstance().getToken());
        await("closed", login::isFinishing);
        // Robolectric hands out started intents newest first and removes each one it returns. The
        // intent taken here is the return to the scheme, whose data must equal the scheme string
        // exactly.
        Intent back = shadowOf(app).getNextStartedActivity();
        assertNotNull(back);
        assertEquals("cheers://app/main?key=2", String.valueOf(back.getData()));
    }

    @Test
    public void agreementLinksOpenTheAgreementAndPrivacyPages() throws Exception {
        // With an empty scheme the login page opens with no link set to return to.
        LoginActivity login = login("");
        // The agreement text has to carry exactly these two document addresses, agreement first
        // and privacy second.
        assertEquals(List.of("https://h5.example/document/detail/1", "https://h5.example/document/detail/2"),
                pages(login.findViewById(R.id.tv_login_agreement)));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        // The ".full" answer for the login path carries a non-zero event, a message and null data,
        // which the asserts below take as a refusal.
        serve("/app/v1/login.full", "{\"event\":20001,\"message\":\"验证码错误\",\"data\":null}");
        LoginActivity login = login("");
        codeStep(login, "13812345678");
        ((EditText) login.findViewById(R.id.v_login_code)).setText("00000");
        idle(300);
        assertFalse("a short code is not sent", asked("/app/v1/login"));
        ((EditText) login.findViewById(R.id.v_login_code)).setText("000000");
        await("login asked", () -> asked("/app/v1/login"));
        idle(500);
        // After the refusal the user must stay signed out and the page must stay open for another
        // try.
        assertFalse(UserManager.newInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutCodeClearsTheLoginAndShowsTheDialog() throws Exception {
        // A stored login (user 7, token tk7) is set up first, so the test can show that event 262
        // on the code request clears it.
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
        // The dialog is looked up by the fragment tag "offline". Another tag here would make the
        // assert fail even though the dialog shows.
        DialogFragment offline = (DialogFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("offline");
        assertNotNull(offline);
    }

    /** A logout notice closed with back does not keep the next one from showing. */
    @Test
    public void logoutNoticeClosedWithBackLetsTheNextOneShow() throws Exception {
        // Event 262 answers every code request, so each tap on next raises a new notice.
        serve("/micro-message-server/customer/v1/sms/send.full", "{\"event\":262,\"message\":\"offline\",\"data\":null}");
        LoginActivity login = login("");
        codeStep(login, "13812345678");
        FragmentManager fragments = ((FragmentActivity) login).getSupportFragmentManager();
        await("the notice shown", () -> fragments.findFragmentByTag("offline") != null);
        ((DialogFragment) fragments.findFragmentByTag("offline")).requireDialog().onBackPressed();
        idle(500);
        // The fragment must be gone after back. If it stayed, the next notice could not be told
        // apart from the old one.
        assertNull(fragments.findFragmentByTag("offline"));
        login.findViewById(R.id.stv_login_next).performClick(); // the code asked for again
        // A second notice under the same tag proves the first one did not block it.
        await("the next notice shown", () -> fragments.findFragmentByTag("offline") != null);
    }

    @Test
    public void threeLogoTapsAndLongPressOpenTheEnvironmentSwitch() throws Exception {
        LoginActivity login = login("");
        View logo = login.findViewById(R.id.iv_login_logo);
        // Three taps on the logo, then a long press, are what open DebugActivity. The asserts
        // below only hold if that screen is what next() returns.
        for (int i = 0; i < 3; i++) logo.performClick();
        logo.performLongClick();
        DebugActivity debug = (DebugActivity) next();
        debug.findViewById(R.id.button_test).performClick(); // saving writes the settings and ends the process (System.exit)
        // The base URL is read after the test button and compared after the release button. The
        // two environments must fill the field with different, non-empty addresses.
        String testUrl = ((EditText) debug.findViewById(R.id.edit_base_url)).getText().toString();
        debug.findViewById(R.id.button_release).performClick();
        assertFalse(testUrl.isEmpty());
        assertFalse(testUrl.equals(((EditText) debug.findViewById(R.id.edit_base_url)).getText().toString()));
    }

    @Test
    public void addressListShowsWhatIsServed() throws Exception {
        // One address comes back, marked as the default ("defaulted" "1"). Its name is what the
        // list has to show.
        serve("/micro-user-server/customer/v1/userAddress/list", "[{\"id\":\"1\",\"name\":\"Zhang San\","
                + "\"mobile\":\"13812345678\",\"areaAddress\":\"Beijing Road 1\",\"defaulted\":\"1\"}]");
        // The list is opened by its ARouter path, as the app navigates to it, so next() returns
        // the activity that route resolves to.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/address/list").navigation();
        Activity list = next();
        await("list asked", () -> asked("/micro-user-server/customer/v1/userAddress/list"));
        await("shown", () -> shows(list.getWindow().getDecorView(), "Zhang San"));
    }

    /** The list's add button (its layout's onClick) opens the new-address screen with its title bar. */
    @Test
    public void addressListsAddButtonOpensTheNewAddressScreen() throws Exception {
        // An empty list is enough here: only the add button at the list's foot is tapped.
        serve("/micro-user-server/customer/v1/userAddress/list", "[]");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/address/list").navigation();
        Activity list = next();
        list.findViewById(R.id.tv_create_address).performClick();
        Activity set = next();
        // The exact class is checked, so a route that opens another screen fails even when it
        // shows a title bar.
        assertEquals(com.evdetix.app.address.AddressSetActivity.class, set.getClass());
        assertTrue(set.findViewById(R.id.title_view) instanceof com.evdetix.lib_common.view.TitleView);
    }

    /** A recognised pasted address fills the form and shows the parse block (its group); saving hides it again. */
    @Test
    public void aRecognisedAddressShowsTheParseBlockUntilSaved() throws Exception {
        // The parse answer's "name" must land in the consignee field. Its "defaulted" "0" leaves
        // the address as not the default.
        serve("/micro-user-server/customer/v1/userAddress/parse", "{\"name\":\"Li Si\",\"mobile\":\"13900000000\","
                + "\"address\":\"Road 2\",\"defaulted\":\"0\"}");
        serve("/micro-user-server/customer/v1/userAddress/list", "[]");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/address/list").navigation();
        next().findViewById(R.id.tv_create_address).performClick();
        Activity set = next();
        View parseHint = set.findViewById(R.id.tv_parse_hint);
        // The parse hint starts hidden and only the recognise tap may show it.
        assertFalse(parseHint.isShown());
        ((EditText) set.findViewById(R.id.et_intelligent_content)).setText("Li Si 13900000000 Road 2");
        set.findViewById(R.id.tv_intelligent_discriminate).performClick();
        await("parsed", parseHint::isShown);
        // The consignee field holds the parsed "name", "Li Si", rather than the raw pasted text.
        assertEquals("Li Si", ((EditText) set.findViewById(R.id.et_consignee)).getText().toString());
        set.findViewById(R.id.tv_save).performClick();
        // Saving must hide the hint again. The check comes straight after the click, with no wait.
        assertFalse(parseHint.isShown());
    }

    @Test
    public void openedJPushOpensTheMainScreenWithItsExtraThenItsScreen() throws Exception {
        String extra = "{\"type\":\"messageCenter\",\"serialId\":\"9\"}";
        // setPackage limits the broadcast to this app's receivers, as the push SDK delivers an
        // opened notification.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra));
        idle(300);
        // Because started() pops the newest intent first, the target screen is taken before the
        // main screen it was opened on top of.
        Intent screen = started(); // the latest start first
        assertEquals(com.evdetix.app.activity.message.CustomerFeedbackActivity.class.getName(), screen.getComponent().getClassName());
        Intent main = started();
        assertEquals(com.evdetix.app.activity.common.MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen must get the push extra JSON unchanged, byte for byte.
        assertEquals(extra, main.getStringExtra("cn.jpush.android.EXTRA"));
    }

    /**
     * Stores a login for user 7 with token tk7 and the given mobile under area code +86, as the
     * later screens read them from UserManager.
     */
    private void loggedIn(String mobile) {
        LoginResp kept = new LoginResp();
        kept.setUserId("7");
        kept.setToken("tk7");
        kept.setMobile(mobile);
        kept.setAreaCode("+86");
        UserManager.newInstance().setLoginInfo(kept);
    }

    /** The view of the fragment the user sees now (the last one added and not hidden). */
    private static View front(Activity activity) {
        List<Fragment> shown = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // reduce((a, b) -> b) keeps the last element of the stream. For fragments [verify,
        // newPhone] where both are shown, newPhone is returned.
        return shown.stream().filter(f -> !f.isHidden() && f.getView() != null).reduce((a, b) -> b).get().getView();
    }

    @Test
    public void changePhoneVerifiesTheOldNumberThenChangesIt() throws Exception {
        // The old number 13812345678 is both the stored login and the number the verify step sends
        // a code to.
        loggedIn("13812345678");
        serve("/app/v1/sms/mobile_verify", "{}");
        serve("/app/v1/user/change_mobile", "{}");
        ARouter.getInstance().build("/login/modify_phone_activity").withString("phone", "13812345678")
                .withString("areaCode", "+86").navigation(); // as the account screen's phone row does
        Activity modify = next();
        // front() is called again at each step, because the shown fragment changes from the verify
        // step to the new-number step and a cached view would belong to the old step.
        front(modify).findViewById(R.id.tv_login_code_again).performClick();
        await("old code sent", () -> sent("POST", "/micro-message-server/customer/v1/sms/send").contains("13812345678"));
        ((EditText) front(modify).findViewById(R.id.edt_login_code)).setText("111111");
        front(modify).findViewById(R.id.stv_login_login).performClick();
        // The new-number step counts as shown once tv_binding_new_phone exists in the front
        // fragment.
        await("new number step", () -> front(modify).findViewById(R.id.tv_binding_new_phone) != null);
        assertTrue(sent("POST", "/app/v1/sms/mobile_verify").contains("111111"));
        ((EditText) front(modify).findViewById(R.id.edt_login_phone)).setText("13900001111");
        front(modify).findViewById(R.id.stv_login_next).performClick();
        await("new code sent", () -> sent("POST", "/micro-message-server/customer/v1/sms/send").contains("13900001111"));
        ((EditText) front(modify).findViewById(R.id.edt_login_code)).setText("222222");
        front(modify).findViewById(R.id.stv_login_login).performClick();
        // The activity finishing marks the change as done. The request body and the stored mobile
        // are checked after that.
        await("changed", modify::isFinishing);
        assertTrue(sent("POST", "/app/v1/user/change_mobile").contains("13900001111"));
        assertEquals("13900001111", UserManager.newInstance().getMobile());
    }

    @Test
    public void aWrongOldNumberCodeKeepsTheVerifyStep() throws Exception {
        loggedIn("13812345678");
        // The refusal carries the message "wrong code", which the test expects to see as the
        // latest toast.
        serve("/app/v1/sms/mobile_verify.full", "{\"event\":20001,\"message\":\"wrong code\",\"data\":null}");
        ARouter.getInstance().build("/login/modify_phone_activity").withString("phone", "13812345678")
                .withString("areaCode", "+86").navigation();
        Activity modify = next();
        ((EditText) front(modify).findViewById(R.id.edt_login_code)).setText("000000");
        front(modify).findViewById(R.id.stv_login_login).performClick();
        await("verify asked", () -> asked("/app/v1/sms/mobile_verify"));
        // settle(5) gives the refusal time to be handled before the checks that the step did not
        // move on.
        settle(5);
        // The code field still being in the front fragment means the verify step is still shown.
        assertNotNull(front(modify).findViewById(R.id.edt_login_code));
        assertFalse(modify.isFinishing());
        assertEquals("wrong code", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens the capture screen and feeds it one decoded result carrying the given text, then
     * returns the screen for the caller's checks.
     */
    private CaptureActivity scan(String text) throws Exception {
        // The ringer is set to silent before the screen opens, so no beep is played on a decode.
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT); // a silent phone: no beep
        ARouter.getInstance().build("/app/capture_activity").navigation(); // as the bookstore's scan button does
        CaptureActivity capture = (CaptureActivity) next();
        // surfaceCreated is called by hand with the preview's holder, since no real surface is
        // created under Robolectric. The handler used below is only there once the preview has
        // started.
        capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.surfaceView)).getHolder()); // the preview shows
        // A message with code 0 and a zxing Result holding the text is sent to the capture
        // handler, as a decoded frame reaches it.
        capture.getHandler().obtainMessage(0, new Result(text, null, null, null)).sendToTarget(); // a decoded frame
        settle(10);
        return capture;
    }

    @Test
    public void scannedCodeIsCheckedOnlineAndOpensTheLinkItsInfoNames() throws Exception {
        // Status "1" from the online check lets the scan go on to the detail request. The detail
        // answer's URL is the link that gets opened.
        serve("/app/v1/qrcode/online", "{\"status\":\"1\"}");
        serve("/micro-market-server/customer/v1/app/qrcode/detail", "{\"skipType\":1,\"url\":\"cheers://app/main?key=3\"}");
        CaptureActivity capture = scan("https://m.example.com/qrcode/77");
        Intent jump = started();
        // The opened link keeps key=3 from the served URL and gets a non-empty sourcePage
        // parameter added.
        assertEquals("3", jump.getData().getQueryParameter("key"));
        assertTrue(String.valueOf(jump.getData().getQueryParameter("sourcePage")).length() > 0);
        // The detail request's query must carry 77, the last path segment of the scanned address.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/qrcode/detail") && r.query().contains("77")));
        assertTrue(capture.isFinishing());
    }

    @Test
    public void anIsbnGoesToScanInfoAndAnOfflineOrUnknownCodeShowsTheEmptyPage() throws Exception {
        serve("/micro-market-server/customer/h5/v1/item/getAppletsUrl", "{\"url\":\"cheers://app/main?key=1\"}");
        // A 13-digit ISBN skips the QR online check and goes to getAppletsUrl. The served URL is
        // opened unchanged.
        CaptureActivity isbn = scan("9787100000001");
        assertEquals("cheers://app/main?key=1", String.valueOf(started().getData()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.query().contains("isbn=9787100000001")));
        assertTrue(isbn.isFinishing());

        // Status "2" must stop the scan before the detail request. The screen stays open with its
        // preview area hidden.
        serve("/app/v1/qrcode/online", "{\"status\":\"2\"}");
        CaptureActivity offline = scan("https://m.example.com/qrcode/78");
        assertFalse(asked("/micro-market-server/customer/v1/app/qrcode/detail"));
        assertFalse(offline.isFinishing());
        assertFalse(offline.findViewById(R.id.cl_surfaceView).isShown());

        // Requests are cleared so that asked below sees only the third scan.
        backend.clearRequests();
        // With the answer file that serve wrote for this path deleted, the third ISBN gets no
        // usable answer.
        Files.delete(data.resolve("micro-market-server/customer/h5/v1/item/getAppletsUrl.json")); // no info for this one
        CaptureActivity unknown = scan("9787100000002");
        assertTrue(asked("/micro-market-server/customer/h5/v1/item/getAppletsUrl"));
        assertFalse(unknown.isFinishing());
        assertFalse(unknown.findViewById(R.id.cl_surfaceView).isShown());
    }

    /**
     * Signs in, serves a gift with one tip and one book, opens the gift screen for order O5 and
     * waits until the gift notice is shown.
     */
    private Activity gift() throws Exception {
        loggedIn("13812345678");
        serve("/micro-order-server/customer/v1/gift/itemDetail", "{\"giftNotice\":\"Sent within a day\","
                + "\"recommendTips\":[\"Enjoy it\"],\"giftProductCount\":\"1\",\"shareUrl\":\"https://example.com/g\","
                + "\"shareTitle\":\"A gift\",\"shareWords\":\"For you\","
                + "\"giftProductInfoResList\":[{\"productType\":\"2\",\"productId\":\"11\",\"productName\":\"Book\",\"quantity\":\"1\"}]}");
        // The order id O5 is what the click-record request has to carry in
        // giftGreetingIsSavedAndTheClickRecorded.
        ARouter.getInstance().build("/app/sales_with_present_activity").withString("orderId", "O5").navigation(); // as the order detail does
        Activity gift = next();
        await("detail shown", () -> shows(gift.getWindow().getDecorView(), "Sent within a day"));
        return gift;
    }

    /** A gift without recommended greetings still lists its goods. */
    @Test
    public void giftWithoutGreetingTipsListsItsGoods() throws Exception {
        // Two goods and an empty tips array, for order O6.
        loggedIn("13812345678");
        serve("/micro-order-server/customer/v1/gift/itemDetail", "{\"giftNotice\":\"Sent within a day\",\"recommendTips\":[],\"giftProductCount\":\"2\","
                + "\"giftProductInfoResList\":[{\"productType\":\"2\",\"productId\":\"11\",\"productName\":\"Book\",\"quantity\":\"1\"},"
                + "{\"productType\":\"2\",\"productId\":\"12\",\"productName\":\"Album\",\"quantity\":\"1\"}]}");
        ARouter.getInstance().build("/app/sales_with_present_activity").withString("orderId", "O6").navigation();
        Activity gift = next();
        // the slide hint, both goods and the count row
        await("goods listed", () -> ((androidx.recyclerview.widget.RecyclerView) gift.findViewById(R.id.recycler_book)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void giftGreetingIsSavedAndTheClickRecorded() throws Exception {
        Activity gift = gift();
        EditText greeting = gift.findViewById(R.id.et_input);
        // The first recommended tip, "Enjoy it", fills the greeting box on its own.
        assertEquals("Enjoy it", greeting.getText().toString()); // the first tip is offered
        greeting.setText("Happy reading");
        gift.findViewById(R.id.tv_immediately_give).performClick();
        // The typed greeting replaces the tip in the save request.
        await("saved", () -> sent("POST", "/micro-order-server/customer/v1/gift/save").contains("Happy reading"));
        // The click record is a separate request whose query carries the order id O5.
        await("recorded", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("/gift/click/record") && r.query().contains("O5")));
    }

    @Test
    public void anEmptyGreetingIsNotSaved() throws Exception {
        Activity gift = gift();
        ((EditText) gift.findViewById(R.id.et_input)).setText("");
        gift.findViewById(R.id.tv_immediately_give).performClick();
        settle(5);
        assertFalse(asked("/micro-order-server/customer/v1/gift/save"));
        assertEquals("请先填写赠言", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void platformCallbacksPostThePayResultAndClose() throws Exception {
        // The "pay" event's observer adds each posted value to paid, so the list records the
        // events in the order they arrive.
        List<Boolean> paid = new ArrayList<>();
        LiveEventBus.get("pay", Boolean.class).observeForever(paid::add);
        // WeChat answers a payment to the class its SDK calls, as WeChat does (token, checksum, command 5): cancelled, then paid
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK}) {
            // Each PayResp is written into a Bundle and sent with the SDK's message extras (token,
            // content "pay", SDK version 1, package, command type 5 and the checksum the SDK
            // computes), so the entry activity accepts it as an SDK call.
            PayResp result = new PayResp();
            result.errCode = errCode;
            Bundle answer = new Bundle();
            result.toBundle(answer);
            Intent wx = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity").putExtras(answer)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", "pay")
                    .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_wxapi_command_type", 5)
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("pay", 1, "com.tencent.mm"));
            // The manifest entry for the package's wxapi.WXPayEntryActivity names its real class
            // in targetActivity, which is set for an activity-alias. That class is loaded so open
            // can start it directly.
            String target = app.getPackageManager().getActivityInfo(wx.getComponent(), 0).targetActivity;
            assertTrue(open(Class.forName(target).asSubclass(Activity.class), wx).isFinishing());
            // settle(2) lets the posted pay event reach the observer before the next answer is
            // sent.
            settle(2);
        }
        assertEquals(List.of(false, true), paid); // paid only when WeChat answers OK
        // WeChat share/sign-in and Weibo share callbacks: no answer can come from the stand-ins, the screens close
        assertTrue(open(WXEntryActivity.class, new Intent()).isFinishing());
        assertTrue(open(WBShareActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void aPushNotificationTapOpensTheMainScreenThenItsLink() throws Exception {
        // The push carries a title and a jump link. Its custom part is what the tapped
        // notification opens.
        PushBean push = new PushBean();
        push.setBody(new PushBean.Body());
        push.getBody().setTitle("Your order is on its way");
        push.getBody().setCustom(new PushBean.Custom());
        push.getBody().getCustom().setJumpTo("cheers://order/list");
        // The service is created and started with flags 0 and start id 1, as the system starts it
        // for a push.
        Robolectric.buildService(NotificationService.class, new Intent().putExtra("push_data", push)).create().startCommand(0, 1);
        // The first notification the manager has must carry the push title.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Your order is on its way", shadowOf(shown).getContentTitle());
        // Sending the contentIntent plays the part of the user's tap.
        shown.contentIntent.send(); // the user taps it
        idle(300);
        Intent link = started(); // the latest start first
        assertEquals("cheers://order/list", link.getDataString().replaceAll("\\?.*", ""));
        assertEquals("com.evdetix.app.order.view.ui.list.OrderListActivity", link.getComponent().getClassName());
        // The main screen is the older start, so it is popped second.
        assertEquals(com.evdetix.app.main.MainActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Sends the vipService message with isStop true or false, written into the JSON as a bare
     * boolean, then waits 300 ms for the receiver.
     */
    private void vipMessage(boolean stop) {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"vipService\",\"category\":\"stop_prime_server\",\"isStop\":" + stop + "}"));
        idle(300);
    }

    @Test
    public void aVipMessageStopsSaleWithTheServiceAndADismissedNotificationOpensNothing() throws Exception {
        // The flags are read from the "save_user_name" preferences, where the receiver writes
        // them.
        SharedPreferences vip = app.getSharedPreferences("save_user_name", Context.MODE_PRIVATE);
        vipMessage(true);
        // Each check uses the default opposite to the value expected (false for a true check, true
        // for a false check), so a missing key fails the assert.
        assertTrue(vip.getBoolean("stop_prime_server", false));
        assertTrue(vip.getBoolean("stop_sale_prime", false)); // a stopped service stops the sale too
        vipMessage(false);
        assertFalse(vip.getBoolean("stop_prime_server", true));
        assertTrue(vip.getBoolean("stop_sale_prime", false)); // resuming the service leaves the sale stopped

        PushBean push = new PushBean();
        push.setBody(new PushBean.Body());
        push.getBody().setCustom(new PushBean.Custom());
        push.getBody().getCustom().setJumpTo("cheers://order/list");
        // The broadcast goes straight to NotificationReceiver with the push under "MSG" and action
        // 11. Nothing may start from it.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).putExtra("MSG", push).putExtra("ACTION", 11));
        idle(300);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
