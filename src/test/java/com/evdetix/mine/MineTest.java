package com.evdetix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.UserManager;
import android.widget.EditText;

import com.evdetix.app.R;
import com.evdetix.mine.collection.CollectActivity;
import com.evdetix.mine.coupons.CouponsActivity;
import com.evdetix.mine.exchange.ExchangeCodeActivity;
import com.evdetix.mine.needhelp.NeedHelpActivity;
import org.robolectric.shadows.ShadowToast;
import com.evdetix.mine.account.detail.view.ui.AccountDetailActivity;
import com.evdetix.mine.bookshelf.BookShelfDetailActivity;
import com.evdetix.mine.message.MessageCenterActivity;
import com.evdetix.mine.message.MessageListActivity;
import com.evdetix.app.Start;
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

/** The mine module's screens, started by the intents their callers build, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MineTest {
    private static Path data;
    private static BackendStub backend;
    private Application app;

    @Before
    public void boot() throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("mine");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        backend.clearRequests();
        app = Start.boot(backend, false);
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("token-7");
        UserManager.newInstance().setLoginInfo(login);
    }

    private void serve(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
        settle(10);
        return activity;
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
    public void accountHistoryAsksForTheBalanceDetail() throws Exception {
        open(AccountDetailActivity.class, new Intent());
        assertTrue(asked("/micro-user-server/customer/v1/user/cashDetail"));
    }

    @Test
    public void shelfBookDetailAsksForTheBook() throws Exception {
        open(BookShelfDetailActivity.class, new Intent().putExtra("bookId", "3").putExtra("shelfId", "4"));
        assertTrue(asked("/micro-product-server/customer/v1/bookShelf/bookDetail"));
    }

    @Test
    public void messageCentreListsTheTopMessages() throws Exception {
        serve("/micro-message-server/customer/v1/message/list_top", "{\"list\":[]}");
        open(MessageCenterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://message/list_top")));
        assertTrue(asked("/micro-message-server/customer/v1/message/list_top"));
    }

    @Test
    public void messageListOfATypeShowsItsTitle() throws Exception {
        serve("/micro-message-server/customer/v1/message/list_type", "{\"list\":[]}");
        Activity list = open(MessageListActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://message/list?type=200")));
        assertTrue(shows(list.getWindow().getDecorView(), "青禾通知"));
        assertTrue(asked("/micro-message-server/customer/v1/message/list_type"));
    }

    @Test
    public void redeemRefusesAnEmptyCodeThenChecksACode() throws Exception {
        ExchangeCodeActivity redeem = open(ExchangeCodeActivity.class, new Intent());
        assertTrue(asked("/micro-market-server/customer/v1/redeem/myredeem"));
        redeem.findViewById(R.id.stv_exchange).performClick();
        settle(2);
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        assertFalse(asked("/micro-market-server/customer/v1/redeem/check"));
        ((EditText) redeem.findViewById(R.id.edt_exchange_code)).setText("CODE-1");
        redeem.findViewById(R.id.stv_exchange).performClick();
        settle(5);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/micro-market-server/customer/v1/redeem/check")
                && r.query().contains("CODE-1")));
    }

    @Test
    public void helpListsTheFaq() throws Exception {
        serve("/app/v1/faq/list", "{\"list\":[]}");
        open(NeedHelpActivity.class, new Intent());
        assertTrue(asked("/app/v1/faq/list"));
    }

    @Test
    public void collectionsAskForTheTabCounts() throws Exception {
        serve("/micro-product-server/customer/v1/collection/list", "{\"list\":[]}");
        open(CollectActivity.class, new Intent());
        assertTrue(asked("/app/v1/collection/info"));
    }

    @Test
    public void couponsAskForTheUnusedOnes() throws Exception {
        serve("/micro-market-server/customer/v2/user/coupon/list", "{\"list\":[]}");
        open(CouponsActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://coupon/list")));
        assertTrue(asked("/micro-market-server/customer/v2/user/coupon/list"));
    }
}
