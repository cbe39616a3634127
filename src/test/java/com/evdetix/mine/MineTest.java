/*
 * Drives the mine module's screens through routes, deep links and direct launches against the
 * backend stub, then checks which requests were sent and what the views show. Each test first
 * serves canned JSON for the paths a screen asks for, opens the screen, lets the work settle, and
 * then clicks views or inspects dialogs, toasts, started intents and the request log. Helpers from
 * SharedBase hold the shared state: the app, the backend and its data directory, and the sign-in
 * that runs before every test. Download tests write straight to the GreenDao database and the
 * files directory and read both back after the screen acts.
 */
package com.evdetix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.R;
import com.evdetix.app.SharedBase;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.AlbumBean;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.UserInfoResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.account.detail.view.ui.AccountDetailTabFragment;
import com.evdetix.mine.bookshelf.BookShelfDetailActivity;
import com.evdetix.mine.bookshelf.BookShelfListFragment;
import com.evdetix.mine.bookshelf.BookshelfPrivacyPopupWindow;
import com.evdetix.mine.message.MessageListActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The mine module's screens, reached as the app reaches them, against the backend stand-in. */
public class MineTest extends SharedBase {

    @Before
    public void signedIn() {
        // Runs before every test, so each screen opens as a signed-in user unless a test clears
        // the login itself.
        signIn();
    }

    private long count(String path) {
        // Matches the request path exactly, with the query kept apart, so every call to the
        // endpoint counts regardless of its parameters.
        return backend.requests().stream().filter(r -> r.path().equals(path)).count();
    }

    private static View find(View view, String text) {
        // Depth-first search returning the first TextView whose whole text equals the given
        // string, or null if none does; contentEquals also compares styled CharSequence text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Serves a recharge list with one option, r1, whose confine field is the given value, plus an
     * order answer and a pay status that stays "0". It then opens the account screen and settles.
     * Tests pass "0" for an ordinary option and "1" for the member-only case.
     */
    private Activity account(String confine) throws Exception {
        serve("/micro-account-server/customer/v1/user/rechargeInfo", "{\"userIdentity\":\"0\",\"balance\":\"5\",\"explain\":\"\","
                + "\"rechargeList\":[{\"rechargeId\":\"r1\",\"price\":\"10\",\"swell\":\"10\",\"ext\":\"\",\"confine\":\"" + confine + "\"}]}");
        serve("/micro-order-server/customer/v2/order/placeOrder", "{\"orderId\":\"o1\",\"paymentParameter\":{\"appId\":\"wx\"}}");
        serve("/micro-order-server/customer/v1/order/paystatus", "{\"paymentSuccess\":\"0\"}");
        Activity account = route("/mine/account_activity");
        settle(10);
        return account;
    }

    @Test
    public void accountTopUpPlacesAWeChatOrder() throws Exception {
        Activity account = account("0");
        assertTrue(asked("/micro-account-server/customer/v1/user/rechargeInfo"));
        account.findViewById(R.id.stv_account).performClick();
        settle(10);
        // The POST body of the order request must name the recharge option r1.
        assertTrue(sent("POST", "/micro-order-server/customer/v2/order/placeOrder").contains("r1"));
        // WeChat is not installed: no payment result comes back, so no status is asked for
        assertFalse(asked("/micro-order-server/customer/v1/order/paystatus"));
    }

    @Test
    public void oldUsersRechargeQuestionsLinkOpensItsPage() throws Exception {
        UserInfoResp info = new UserInfoResp();
        // A user info with yzFlag 1 makes the account screen load the older recharge_info
        // endpoint, served just below.
        info.setYzFlag(1);
        UserManager.newInstance().setUserInfo(info);
        serve("/app/v1/user/recharge_info", "{\"balance\":\"5\",\"rechargeList\":[{\"price\":\"6\"},{\"price\":\"30\"}]}");
        Activity account = route("/mine/account_activity");
        settle(10);
        // The description view must link to exactly one page, the recharge questions page.
        assertEquals(List.of("https://h5.api.app.example/rechargeCommonProblems"),
                pages(account.findViewById(R.id.tv_account_description)));
    }

    @Test
    public void paidTopUpPollsThePayStatusThreeTimesWhileUnpaid() throws Exception {
        Activity account = account("0");
        account.findViewById(R.id.stv_account).performClick();
        settle(10);
        // The status served by account() stays "0" (unpaid). After this result is posted, the
        // screen must ask exactly three times, not once and not endlessly.
        LiveEventBus.get("pay", Boolean.class).post(true); // the test's own payment result
        settle(50);
        assertEquals(3, count("/micro-order-server/customer/v1/order/paystatus"));
    }

    @Test
    public void memberOnlyTopUpAsksANonMemberToJoinTheVipCentre() throws Exception {
        // A confine of "1" marks r1 as member-only, and the signed-in user is not a member.
        Activity account = account("1");
        account.findViewById(R.id.stv_account).performClick();
        settle(3);
        // The join button of the dialog looked up under buyVip must start the VIP centre and place
        // no order.
        find(dialog(account, "buyVip"), "去开通").performClick();
        assertEquals("com.evdetix.mine.vip.center.CenterActivity", started().getComponent().getClassName());
        assertFalse(asked("/micro-order-server/customer/v2/order/placeOrder"));
    }

    @Test
    public void accountHistoryOpensFromTheAccountPage() throws Exception {
        Activity account = account("0");
        account.findViewById(R.id.tv_title_right).performClick();
        next();
        settle(10);
        assertTrue(asked("/micro-user-server/customer/v1/user/cashDetail"));
    }

    @Test
    public void anEmptyTopUpListPlacesNoOrder() throws Exception {
        // An empty rechargeList leaves nothing selected, so the top-up button must send no order.
        serve("/micro-account-server/customer/v1/user/rechargeInfo", "{\"userIdentity\":\"0\",\"balance\":\"5\",\"explain\":\"\",\"rechargeList\":[]}");
        Activity account = route("/mine/account_activity");
        settle(10);
        account.findViewById(R.id.stv_account).performClick();
        settle(3);
        assertFalse(asked("/micro-order-server/customer/v2/order/placeOrder"));
    }

    @Test
    public void aFailedLoadMoreOfTheHistoryKeepsTheListAndAsksForThatPageAgain() throws Exception {
        String detail = "/micro-user-server/customer/v1/user/cashDetail";
        // A one-row history, so the first load succeeds with page 1.
        serve(detail, "{\"list\":[{\"behavior\":\"Top-up\",\"cash\":\"10\",\"date\":\"2024-01-01\"}]}");
        Activity account = account("0");
        account.findViewById(R.id.tv_title_right).performClick();
        FragmentActivity history = (FragmentActivity) next();
        settle(10);
        AccountDetailTabFragment balance = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            // The history screen holds one AccountDetailTabFragment per tab. The balance tab is
            // the one whose private type field, read by reflection, equals this label.
            if (f instanceof AccountDetailTabFragment && "余额".equals(ReflectionHelpers.getField(f, "type"))) balance = (AccountDetailTabFragment) f;
        }
        // Answers the .full variant of the path with an error envelope, event 1001, so the next
        // load-more fails.
        serve(detail + ".full", "{\"event\":1001,\"message\":\"busy\",\"data\":null}");
        balance.getData(false);
        settle(5);
        // After the failed page, the layout must still be in state 0 instead of switching to
        // another state.
        assertEquals(0, ((MultiStateLayout) balance.requireView().findViewById(R.id.multiStateLayout)).getViewState());
        // Removing the file written for the .full variant lets the plain history answer apply
        // again.
        Files.delete(data.resolve(detail.substring(1) + ".full.json"));
        balance.getData(false);
        settle(5);
        // Each history request's page parameter, in order. The values are Objects, so they are
        // stringified before comparing.
        List<Object> pages = backend.requests().stream().filter(r -> r.path().equals(detail)).map(r -> r.params().get("page")).collect(Collectors.toList());
        // Page 1 loads first, then page 2 fails, then page 2 is asked again. The page counter must
        // not advance on a failed load.
        assertEquals(List.of("1", "2", "2"), pages.stream().map(String::valueOf).collect(Collectors.toList()));
    }

    @Test
    public void vipCentreShowsTheMember() throws Exception {
        serve("/micro-user-server/customer/v2/vip", "{\"vip\":\"0\",\"nickname\":\"Reader Seven\",\"vipExpireAt\":\"\","
                + "\"expectedSavePrice\":\"10\",\"vipItems\":[]}");
        // Opens the VIP centre through its deep link, not a route, so the link's handling is
        // exercised too.
        Activity centre = link("cheers://vip/center");
        settle(10);
        assertTrue(shows(centre.getWindow().getDecorView(), "Reader Seven"));
    }

    @Test
    public void vipCentreShowsAGoodsRowWithoutGoods() throws Exception {
        serve("/micro-user-server/customer/v2/vip", "{\"vip\":\"0\",\"nickname\":\"Reader Seven\",\"vipExpireAt\":\"\","
                + "\"expectedSavePrice\":\"10\",\"vipItems\":[]}");
        // One template row of type 2019 whose itemList holds a single empty object; the row title
        // must still appear.
        serve("/micro-template-server/customer/v2/template/detail", "{\"content\":[{\"type\":2019,\"data\":{\"title\":\"Member Picks\",\"itemList\":[{}]}}]}");
        Activity centre = link("cheers://vip/center");
        // Polls until the title shows, since the template row may arrive after the VIP answer.
        await("row shown", () -> shows(centre.getWindow().getDecorView(), "Member Picks"));
    }

    @Test
    public void vipCentreShowsItsBannerRow() throws Exception {
        serve("/micro-user-server/customer/v2/vip", "{\"vip\":\"0\",\"nickname\":\"Reader Seven\",\"vipExpireAt\":\"\","
                + "\"expectedSavePrice\":\"10\",\"vipItems\":[]}");
        // A type 1 row with one image whose url is empty; its title must still be shown.
        serve("/micro-template-server/customer/v2/template/detail", "{\"content\":[{\"type\":1,\"data\":{\"title\":\"Member Banner\",\"imgList\":[{\"url\":\"\"}]}}]}");
        Activity centre = link("cheers://vip/center");
        await("banner row shown", () -> shows(centre.getWindow().getDecorView(), "Member Banner"));
    }

    /** A member sees the points returned (the member block); the non-member's expected savings are hidden. */
    @Test
    public void vipCentreShowsAMemberTheMemberBlockOnly() throws Exception {
        signIn();
        // vip "1" marks a member, with backPoints 88 to show in the member block.
        serve("/micro-user-server/customer/v2/vip", "{\"vip\":\"1\",\"nickname\":\"Reader Seven\",\"vipExpireAt\":\"\","
                + "\"savePrice\":\"10\",\"backPoints\":\"88\",\"expectedSavePrice\":\"10\",\"vipItems\":[]}");
        Activity centre = link("cheers://vip/center");
        settle(10);
        assertTrue(shows(centre.getWindow().getDecorView(), "88"));
        assertTrue(centre.findViewById(R.id.top_tv_score).isShown());
        assertFalse(centre.findViewById(R.id.tvAverageSavePrice).isShown());
    }

    @Test
    public void readingClubOrdersOnlyWithTheAgreementTicked() throws Exception {
        serve("/micro-user-server/customer/v1/bookClubUser/center", "{\"bookClubVipId\":\"120\",\"bookClubAgreement\":\"0\","
                + "\"bookClubUserStatus\":\"0\",\"salesPrice\":\"99\",\"picList\":[]}");
        // tagPage=1 opens the reading-club tab, which loads bookClubUser/center instead of the VIP
        // answer.
        Activity centre = link("cheers://vip/center?tagPage=1");
        settle(10);
        centre.findViewById(R.id.ll_right_goumai).performClick();
        settle(2);
        // With the agreement unticked, the buy click must start nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        centre.findViewById(R.id.image_select).performClick();
        centre.findViewById(R.id.ll_right_goumai).performClick();
        Uri pay = started().getData();
        assertEquals("order/pay", pay.getHost() + pay.getPath());
        assertEquals("120", pay.getQueryParameter("kid"));
        // Both kid and bookClubType carry the bookClubVipId from the served answer, 120.
        assertEquals("120", pay.getQueryParameter("bookClubType"));
    }

    @Test
    public void vipCentreOpensFromALinkWithAnEmptyTab() throws Exception {
        serve("/micro-user-server/customer/v2/vip", "{\"vip\":\"0\",\"nickname\":\"Reader Seven\",\"vipExpireAt\":\"\","
                + "\"expectedSavePrice\":\"10\",\"vipItems\":[]}");
        // tagPage is present but empty; the centre must still open on the VIP tab and show the
        // member.
        Activity centre = link("cheers://vip/center?tagPage=");
        settle(10);
        assertTrue(shows(centre.getWindow().getDecorView(), "Reader Seven"));
    }

    @Test
    public void readingClubAgreementDialogNamesNoNullAgreement() throws Exception {
        serve("/micro-user-server/customer/v1/bookClubUser/center", "{\"bookClubVipId\":\"120\",\"bookClubAgreement\":\"0\","
                + "\"bookClubUserStatus\":\"0\",\"salesPrice\":\"99\",\"picList\":[]}");
        Activity centre = link("cheers://vip/center?tagPage=1");
        settle(10);
        centre.findViewById(R.id.ll_right_goumai).performClick();
        settle(2);
        // The unticked buy click opens the agreement dialog, looked up under AddCalendar.
        TextView title = dialog(centre, "AddCalendar").findViewById(R.id.tv_dialog_title);
        // The title text is passed as the failure message, so a broken title is shown when the
        // check fails.
        assertFalse(title.getText().toString(), title.getText().toString().contains("null"));
    }

    /**
     * Serves shelf 4 with the given displayStatus ("1" in the public cases, "0" in the private
     * one) and a one-book list holding Book One.
     */
    private void shelf(String displayStatus) throws Exception {
        serve("/micro-product-server/customer/v1/bookShelf/detail", "{\"id\":\"4\",\"bookSelfName\":\"Shelf Seven\",\"bookCount\":\"1\","
                + "\"display\":1,\"displayStatus\":\"" + displayStatus + "\",\"readRewardResList\":[]}");
        serve("/micro-product-server/customer/v1/bookShelf/bookList", "{\"currentPage\":1,\"totalPage\":1,\"totalElement\":1,"
                + "\"list\":[{\"id\":\"b1\",\"bookName\":\"Book One\",\"display\":\"1\"}]}");
    }

    @Test
    public void bookshelfListsItsBooks() throws Exception {
        shelf("1");
        Activity shelf = route("/mine/book_shelf");
        settle(10);
        // The book list request must carry the shelf id 4 taken from the detail answer.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/micro-product-server/customer/v1/bookShelf/bookList")
                && r.query().contains("4")));
        assertTrue(shows(shelf.getWindow().getDecorView(), "Book One"));
    }

    @Test
    public void bookshelfHeaderLeavesOutCountsTheServerOmits() throws Exception {
        shelf("1");
        Activity shelf = route("/mine/book_shelf");
        settle(10);
        // shows() compares whole texts, so these labels must appear on their own, with no count in
        // front.
        assertTrue(shows(shelf.getWindow().getDecorView(), " 本书"));
        assertTrue(shows(shelf.getWindow().getDecorView(), " 个"));
    }

    @Test
    public void anotherUsersPrivateShelfListsNoBooks() throws Exception {
        shelf("0");
        // A fromUserId makes this another user's shelf. With displayStatus "0", only the detail
        // may be asked for.
        ARouter.getInstance().build("/mine/book_shelf").withString("fromUserId", "8").navigation();
        Activity shelf = next();
        settle(10);
        assertTrue(asked("/micro-product-server/customer/v1/bookShelf/detail"));
        assertFalse(asked("/micro-product-server/customer/v1/bookShelf/bookList"));
        RecyclerView.Adapter<?> books = ((RecyclerView) shelf.findViewById(R.id.recycler)).getAdapter();
        assertEquals(1, books.getItemCount());
        // The single item has view type 4 rather than a book row.
        assertEquals(4, books.getItemViewType(0));
    }

    @Test
    public void shelfListFragmentShowsItsShelfsBooks() throws Exception {
        shelf("1");
        FragmentActivity shelf = (FragmentActivity) route("/mine/book_shelf");
        settle(10);
        // A standalone list fragment for shelf 9 is added over the activity, so its request must
        // carry shelfId 9, not the activity's 4.
        Fragment list = BookShelfListFragment.Companion.newInstance("1", "9");
        shelf.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        settle(10);
        assertTrue(asked("/micro-product-server/customer/v1/bookShelf/bookList", "shelfId", "9"));
        assertTrue(list.requireView().findViewById(R.id.recycler).isShown());
        assertTrue(shows(list.requireView(), "Book One"));
    }

    @Test
    public void shelfPrivacyNoticeTakesEitherBackground() throws Exception {
        shelf("1");
        BookshelfPrivacyPopupWindow notice = new BookshelfPrivacyPopupWindow(route("/mine/book_shelf"));
        // Calls both values 0 and 1; the test passes if neither throws.
        notice.changeBackground(0);
        notice.changeBackground(1);
    }

    /** The view showing text in any window (popups have their own). */
    private static View window(String text) throws Exception {
        // Reflection on the platform's hidden WindowManagerGlobal. Its mViews list holds the root
        // view of every window, including popups that are not inside an activity's decor view.
        Object windows = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        for (View root : ReflectionHelpers.<List<View>>getField(windows, "mViews")) {
            View found = find(root, text);
            if (found != null) return found;
        }
        // Fails the test instead of returning null, so callers can click the result directly.
        throw new AssertionError("no window shows " + text);
    }

    @Test
    public void shelfLockMakesTheShelfPrivateThenPublic() throws Exception {
        shelf("1");
        Activity shelf = route("/mine/book_shelf");
        settle(10);
        // The lock icon opens a popup; its option is found across all windows by its label.
        shelf.findViewById(R.id.ivBlock).performClick();
        idle(500);
        window("设为私密").performClick();
        settle(5);
        assertTrue(ShadowToast.showedToast("已将书架设为私密"));
        shelf.findViewById(R.id.ivBlock).performClick();
        idle(500);
        window("设为公开").performClick();
        settle(5);
        assertTrue(ShadowToast.showedToast("已将书架设为公开"));
        // The two status changes must send display 0 and then display 1, in that order.
        assertEquals("[0, 1]", backend.requests().stream().filter(r -> r.path().equals("/micro-product-server/customer/v1/edit/bookShelf/displayStatus"))
                .map(r -> r.params().get("display")).collect(Collectors.toList()).toString());
    }

    @Test
    public void importBoughtListsTheBooksNotOnTheShelf() throws Exception {
        // The bought list holds one book; it must appear on the import screen.
        serve("/micro-product-server/customer/v1/bookShelf/import/boughtList", "{\"currentPage\":1,\"totalPage\":1,"
                + "\"list\":[{\"bookId\":\"b9\",\"bookName\":\"Bought Book\"}]}");
        Activity imports = route("/mine/import_bought");
        settle(10);
        assertTrue(shows(imports.getWindow().getDecorView(), "Bought Book"));
    }

    @Test
    public void shelfBookDetailAsksForTheBook() throws Exception {
        // Opened directly with bookId 3 and shelfId 4, because the test starts the activity by its
        // class rather than a route.
        open(BookShelfDetailActivity.class, new Intent(app, BookShelfDetailActivity.class).putExtra("bookId", "3").putExtra("shelfId", "4"));
        settle(10);
        assertTrue(asked("/micro-product-server/customer/v1/bookShelf/bookDetail"));
    }

    @Test
    public void collectionsAskForTheTabCounts() throws Exception {
        serve("/micro-product-server/customer/v1/collection/list", "{\"list\":[]}");
        link("cheers://collect/list");
        settle(10);
        // Opening the collection list must also ask for the tab counts from a separate endpoint.
        assertTrue(asked("/app/v1/collection/info"));
    }

    @Test
    public void aVisitorOpeningCollectionsIsSentToLogin() throws Exception {
        // Clearing the login turns the user into a visitor for this test only; the @Before sign-in
        // already ran.
        UserManager.newInstance().clearLoginInfo();
        serve("/micro-product-server/customer/v1/collection/list", "{\"list\":[]}");
        Thread.sleep(2100); // jumpToLogin drops a call within 2 s of the last
        Activity collections = link("cheers://collect/list");
        // The collection screen finishes itself at once and starts the login activity.
        assertTrue(collections.isFinishing());
        assertEquals("com.evdetix.app.login.activity.LoginActivity", started().getComponent().getClassName());
    }

    @Test
    public void messageCentreListsTheTopMessages() throws Exception {
        serve("/micro-message-server/customer/v1/message/list_top", "{\"list\":[]}");
        link("cheers://message/list_top");
        settle(10);
        assertTrue(asked("/micro-message-server/customer/v1/message/list_top"));
    }

    @Test
    public void messageListOfATypeShowsItsTitle() throws Exception {
        serve("/micro-message-server/customer/v1/message/list_type", "{\"list\":[]}");
        // A view intent with type=200 in its query, aimed explicitly at MessageListActivity.
        Activity list = open(MessageListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://message/list?type=200")).setClass(app, MessageListActivity.class));
        settle(10);
        // Type 200 must give the list its own title, shown on screen.
        assertTrue(shows(list.getWindow().getDecorView(), "青禾通知"));
        assertTrue(asked("/micro-message-server/customer/v1/message/list_type"));
    }

    /** The row of list that shows text. */
    private static View row(RecyclerView list, String text) {
        // Only rows currently laid out are children, so text in rows scrolled out of view is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void messagesWithoutTheirTypeCodesStillOpenTheirLinks() throws Exception {
        // This top message has no type code, only a jumpTo link, and clicking it must still start
        // that link.
        serve("/micro-message-server/customer/v1/message/list_top", "{\"list\":[{\"title\":\"Top\",\"jumpTo\":\"cheers://coupon/list\"}]}");
        BaseListActivity<?, ?, ?> centre = (BaseListActivity<?, ?, ?>) link("cheers://message/list_top");
        settle(10);
        row(centre.getRecyclerView(), "Top").performClick();
        assertEquals("cheers://coupon/list", started().getDataString());
        // This row has type 200 and kid m1. Clicking it must report the message as read with that
        // kid.
        serve("/micro-message-server/customer/v1/message/list_type", "{\"currentPage\":1,\"totalPage\":1,\"list\":[{\"type\":\"200\","
                + "\"kid\":\"m1\",\"time\":\"1700000000000\",\"title\":\"Notice\",\"messageNum\":\"1\",\"jumpTo\":\"cheers://coupon/list\"}]}");
        BaseListActivity<?, ?, ?> list = (BaseListActivity<?, ?, ?>) open(MessageListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("cheers://message/list?type=200")).setClass(app, MessageListActivity.class));
        settle(10);
        row(list.getRecyclerView(), "Notice").performClick();
        settle(5);
        assertTrue(asked("/micro-message-server/customer/v1/message/read", "kid", "m1"));
    }

    @Test
    public void playHistoryKeepsTheServersHistory() throws Exception {
        // One history entry from the server; its episode name must be shown on the history screen.
        serve("/micro-product-server/customer/v2/episode/history", "{\"list\":[{\"serialId\":\"11\",\"episodeId\":\"21\","
                + "\"name\":\"Episode One\",\"serialName\":\"Album One\",\"order\":\"1\",\"recoverTime\":\"30\",\"duration\":\"60\"}]}");
        Activity history = link("cheers://playhistory/list");
        settle(10);
        assertTrue(shows(history.getWindow().getDecorView(), "Episode One"));
    }

    @Test
    public void deletingADownloadedAlbumClearsItsFileAndRecords() throws Exception {
        AlbumBean album = new AlbumBean();
        album.setAlbumId("a1");
        album.setAlbumName("Album One");
        album.setProductType("1");
        album.setUserId("7");
        // The album and its audio share user id 7 and album id a1. The audio is stored with
        // download state "2".
        GreenDaoManager.getInstance(app).insertAlbum(album);
        AudioBean audio = new AudioBean();
        audio.setUserId("7");
        audio.setAlbumId("a1");
        audio.setAudioId("7a1@e1");
        audio.setDownloadState("2");
        audio.setSubType("0");
        GreenDaoManager.getInstance(app).insertAudio(audio);
        File mp3 = new File(app.getFilesDir(), "audioFile/7a1@e1.mp3");
        mp3.getParentFile().mkdirs();
        mp3.createNewFile();

        Activity downloads = route("/mine/download_activity");
        assertTrue(shows(downloads.getWindow().getDecorView(), "Album One"));
        // Batch deletion shows the checkboxes; ticking select-all marks the one album for
        // deletion.
        downloads.findViewById(R.id.tv_download_batch_deletion).performClick();
        ((CheckBox) downloads.findViewById(R.id.tv_download_checkbox)).setChecked(true);
        downloads.findViewById(R.id.tv_download_delete).performClick();
        idle(500);
        // Deletion waits for the confirm layout of the dialog looked up under
        // DownloadFinishedFragment.
        dialog(downloads, "DownloadFinishedFragment").findViewById(R.id.ll_common_confirm_layout).performClick();
        idle(500);
        assertTrue(GreenDaoManager.getInstance(app).queryAllAlbum().isEmpty());
        // The audio record is kept, but its state returns to "0", while the album record and the
        // file are removed.
        assertEquals("0", GreenDaoManager.getInstance(app).queryIdAudio("7a1@e1").getDownloadState());
        assertFalse(mp3.exists());
    }

    /** The delete question outlives a rotation of the downloads screen, its text kept. */
    @Test
    public void deleteQuestionOutlivesARotation() throws Exception {
        Activity downloads = route("/mine/download_activity");
        downloads.findViewById(R.id.tv_downloading_all_cancel).performClick();
        idle(500);
        // Recreating the activity behaves like a rotation; the top activity afterwards must be a
        // new instance still showing the dialog and its text.
        downloads.recreate();
        idle(500);
        Activity rotated = BaseApplication.newInstance().getTopActivity();
        assertTrue(rotated != downloads);
        assertTrue(shows(dialog(rotated, "DownloadingFragment"), "你确定要删除？"));
    }

    @Test
    public void uncheckingTheOnlyDownloadedAlbumUnchecksSelectAll() throws Exception {
        // Albums left in the shared database by earlier tests are removed, so a2 is the only album
        // and select-all follows its tick alone.
        for (AlbumBean left : GreenDaoManager.getInstance(app).queryAllAlbum()) {
            GreenDaoManager.getInstance(app).deleteAlbum(left);
        }
        AlbumBean album = new AlbumBean();
        album.setAlbumId("a2");
        album.setAlbumName("Album Two");
        album.setProductType("1");
        album.setUserId("7");
        GreenDaoManager.getInstance(app).insertAlbum(album);
        Activity downloads = route("/mine/download_activity");
        downloads.findViewById(R.id.tv_download_batch_deletion).performClick();
        idle(500);
        CheckBox albumTick = downloads.findViewById(R.id.cb_finished_checkbox);
        CheckBox allTick = downloads.findViewById(R.id.tv_download_checkbox);
        albumTick.setChecked(true);
        idle(500);
        // Ticking the only album also ticks select-all; unticking it clears select-all, and
        // clicking select-all ticks the album again.
        assertTrue(allTick.isChecked());
        albumTick.setChecked(false);
        idle(500);
        assertFalse(allTick.isChecked());
        allTick.performClick();
        idle(500);
        assertTrue(albumTick.isChecked());
    }

    @Test
    public void couponsAskForTheUnusedOnes() throws Exception {
        serve("/micro-market-server/customer/v2/user/coupon/list", "{\"list\":[]}");
        link("cheers://coupon/list");
        settle(10);
        assertTrue(asked("/micro-market-server/customer/v2/user/coupon/list"));
    }

    @Test
    public void redeemShowsItsRulesRefusesAnEmptyCodeThenChecksACode() throws Exception {
        Activity redeem = link("cheers://exchange/detail");
        settle(10);
        // Opening the redeem screen loads the rules page into its WebView and asks for the user's
        // earlier redemptions.
        assertEquals("https://h5.reader.example/exchangeRule", shadowOf((WebView) redeem.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(asked("/micro-market-server/customer/v1/redeem/myredeem"));
        redeem.findViewById(R.id.stv_exchange).performClick();
        settle(2);
        // An empty code is refused with a toast before any check request is sent.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        assertFalse(asked("/micro-market-server/customer/v1/redeem/check"));
        ((EditText) redeem.findViewById(R.id.edt_exchange_code)).setText("CODE-1");
        redeem.findViewById(R.id.stv_exchange).performClick();
        settle(5);
        // The check request's query must carry the typed code.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/micro-market-server/customer/v1/redeem/check")
                && r.query().contains("CODE-1")));
    }

    @Test
    public void pointsShowTheTotalThenTheHistory() throws Exception {
        serve("/micro-user-server/customer/v1/detailPoint", "{\"points\":\"120\",\"intro\":\"\"}");
        serve("/micro-user-server/customer/v1/user/pointDetail", "{\"currentPage\":1,\"totalPage\":1,\"list\":[]}");
        Activity points = route("/mine/integral_detail_activity");
        settle(10);
        // The total from detailPoint is shown first; the title-right button then opens the
        // history, which asks for pointDetail.
        assertTrue(shows(points.getWindow().getDecorView(), "120"));
        points.findViewById(R.id.tv_title_right).performClick();
        next();
        settle(10);
        assertTrue(asked("/micro-user-server/customer/v1/user/pointDetail"));
    }

    @Test
    public void settingsOpenAboutUsAndCancellingTheAccountNeedsTheTick() throws Exception {
        Activity settings = route("/mine/setting_activity");
        settings.findViewById(R.id.tv_set_us_hint).performClick();
        // The about-us hint starts the document page without opening an activity in the app.
        assertEquals("https://h5.api.app.example/document/detail/3", startedPage());
        settings.findViewById(R.id.iv_set_phone).performClick();
        Activity binding = next();
        binding.findViewById(R.id.cl_account_logout).performClick();
        Activity logout = next();
        logout.findViewById(R.id.tv_apply_logout).performClick();
        // Without the tick, applying only shows a toast and sends no cancel request.
        assertEquals("请仔细阅读并勾选知晓项", ShadowToast.getTextOfLatestToast());
        assertFalse(asked("/micro-user-server/customer/v1/cancelUser"));
        ((CheckBox) logout.findViewById(R.id.cbLogout)).setChecked(true);
        logout.findViewById(R.id.tv_apply_logout).performClick();
        settle(10);
        assertTrue(asked("/micro-user-server/customer/v1/cancelUser"));
        // After the cancel request, the user is logged out and the main activity is started.
        assertFalse(UserManager.newInstance().isLogin());
        assertEquals("com.evdetix.app.main.MainActivity", started().getComponent().getClassName());
    }

    @Test
    public void helpListsTheFaq() throws Exception {
        serve("/app/v1/faq/list", "{\"list\":[]}");
        route("/mine/need_help_activity");
        settle(10);
        assertTrue(asked("/app/v1/faq/list"));
    }

    /** The second image preview opens on its page and titles it. */
    @Test
    public void secondImagePreviewTitlesItsPage() throws Exception {
        FragmentActivity host = (FragmentActivity) route("/mine/book_shelf");
        // One image, opened at index 0, hosted over the shelf activity only to give it a
        // FragmentActivity.
        Fragment preview = com.evdetix.lib_common.fragment.ImagePreview2Fragment.newInstance(new java.util.ArrayList<>(List.of("https://img.example/1.png")), 0, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        // The page title counts from one, so index 0 of one image reads 1/1.
        assertTrue(shows(preview.requireView(), "1/1"));
    }
}
