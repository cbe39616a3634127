/*
 * Runs the book module's screens under Robolectric, most of them the same way: serve JSON answers
 * for backend paths, open a screen by route or deep link, then check the window's text, the
 * recorded requests and the next started activity. The answers must be served before a screen
 * opens, because it asks for its data while it starts. Some tests serve a path again mid-test, so
 * later requests get the new answer. The private helpers walk the view tree to find clickable
 * targets and visible text, and several tests share the SERIAL detail path. Two login tests reset
 * a static field of JumpToLogin first, because that field outlives a single test.
 */
package com.evdetix.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.SharedBase;
import com.evdetix.book.adapter.HomeFreeAdapter;
import com.evdetix.book.bean.HomeGoods;
import com.evdetix.book.classify.ClassifyActivity;
import com.evdetix.book.comment.CommentListActivity;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.book.details.ShadowRecyclerView;
import com.evdetix.book.ebook.EBookDetailsActivity;
import com.evdetix.book.ebook.note.CatalogueListActivity;
import com.evdetix.book.intensive.AlbumDetailsActivity;
import com.evdetix.book.intensive.practice.PublishActivity;
import com.evdetix.book.scan.ScanResultActivity;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.IsbnCodeInputView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The book module's screens, reached by their routes from the started app, against the backend stand-in. */
public class BookTest extends SharedBase {
    /**
     * Serial detail path used by serveSerial and both album helpers; the answer served there last
     * decides what the next album or course screen loads.
     */
    private static final String SERIAL = "/micro-product-server/customer/v4/serial/detail";
    /** Taps what opens the comment dialog, writes the text and submits it. */
    private static void comment(View opener, String text) throws InterruptedException {
        // The opener is clicked first because the dialog is only fetched afterwards as the latest
        // one shown; if this tap opened nothing, an older dialog would be filled and submitted
        // instead.
        opener.performClick();
        settle(2);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_dialog_content)).setText(text);
        // Submit comes only after the text is set. settle(10) then gives the post time to go out
        // before callers check it with sent().
        dialog.findViewById(R.id.sht_dialog_submit).performClick();
        settle(10);
    }

    /**
     * Serves the detail of serial 7 as product type 4 with the given bought flag ("0" or "1"),
     * then routes to the album screen with the same id and type, so the flag decides whether the
     * price bar is shown.
     */
    private Activity album(String bought) throws Exception {
        serveSerial("4", bought);
        return route("/book/album_details_activity", "serialId", "7", "productType", "4");
    }

    /** Taps the view with that id which answers taps (list rows may reuse the id). */
    private static boolean tap(View view, int id) {
        // Preorder, depth first: a view that has the id but no click listener is passed over and
        // its children are still searched, so the first clickable match wins and its performClick
        // result is returned.
        if (view.getId() == id && view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), id)) return true;
            }
        }
        // False when nothing under the view both has the id and listens for clicks; callers assert
        // on this value, so a missing or unclickable target fails the test instead of passing
        // unnoticed.
        return false;
    }

    /**
     * Appends each TextView's text in preorder, each followed by '|'; a group holding "A" then "B"
     * yields "A|B|". Visibility is not checked, so text of hidden views is collected too, and an
     * EditText adds its typed text because it is a TextView.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Passes when the text occurs anywhere in the collected string, even across the '|' between
     * two views. On failure the message lists everything seen plus the latest toast, which often
     * tells why a screen stayed empty.
     */
    private void assertShows(Activity activity, String text) {
        StringBuilder seen = new StringBuilder();
        texts(activity.getWindow().getDecorView(), seen);
        assertTrue(text + " not in " + seen + " toast " + ShadowToast.getTextOfLatestToast(),
                seen.toString().contains(text));
    }

    /**
     * Detail of serial 7, "Odyssey Talks", priced 20 with a vip price of 15, no people, with the
     * given product type and bought flag; callers pass "4" for an album and "5" for the course
     * screens.
     */
    private void serveSerial(String productType, String bought) throws Exception {
        serve(SERIAL, "{\"serialId\":\"7\",\"name\":\"Odyssey Talks\",\"productType\":\"" + productType
                + "\",\"salesMethods\":\"1\",\"free\":\"0\",\"bought\":\"" + bought + "\",\"price\":\"20\",\"cartHasAdd\":\"0\","
                + "\"studyProgress\":\"10\",\"progressRemind\":\"0\",\"priceRes\":{\"excutePrice\":\"20\",\"showPrice\":\"20\",\"vipPrice\":\"15\",\"productType\":\"" + productType + "\"},\"personList\":[]}");
    }

    @Test
    public void unboughtAlbumSendsAVisitorToSignInAndAUserToPay() throws Exception {
        // lastClickTime is static, so a value left by an earlier test could change how the first
        // tap here is handled; it is set to 0 before any tap.
        ReflectionHelpers.setStaticField(JumpToLogin.class, "lastClickTime", 0L);
        // Bought "0" keeps the price bar visible; the same bar is tapped first by a visitor and
        // then by a signed-in user.
        Activity album = album("0");
        assertTrue(album instanceof AlbumDetailsActivity);
        assertShows(album, "Odyssey Talks");
        View price = album.findViewById(R.id.ll_intensive_price);
        assertEquals(View.VISIBLE, price.getVisibility());
        price.performClick();
        // No one is signed in yet, so the tap must start the login screen, not payment.
        assertTrue(started().getComponent().getClassName().contains("Login"));
        LoginResp login = new LoginResp();
        login.setUserId("3");
        login.setToken("token-3");
        // Signs user 3 in directly through UserManager instead of signIn(); the second tap on the
        // same view must then start payment for serial 7, passed under "kid".
        UserManager.newInstance().setLoginInfo(login);
        price.performClick();
        Intent pay = started();
        assertTrue(pay.getComponent().getClassName().endsWith("PayActivity"));
        assertEquals("7", pay.getStringExtra("kid"));
    }

    @Test
    public void boughtAlbumHidesThePriceAndOpensTheCatalogue() throws Exception {
        Activity album = album("1");
        // With bought "1" the price bar is gone and the pager starts on item 1, the episode tab
        // that sits between the intro (0) and the comments (2).
        assertEquals(View.GONE, album.findViewById(R.id.ll_intensive_price).getVisibility());
        assertEquals(1, ((ViewPager) album.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void typedIsbnReachesTheScanResult() throws Exception {
        serve("/micro-product-server/customer/v1/search/scan", "{\"extendReadingList\":[]}");
        // The classify screen only supplies an activity context for the input view built below.
        Activity host = route("/books/classify_activity", "categoryId", "2");
        // The input view is created on its own and never added to the window, so its fields are
        // reached through the view itself.
        IsbnCodeInputView input = new IsbnCodeInputView(host);
        ((EditText) input.findViewById(R.id.edt_isbn_code)).setText("9787020002207");
        input.findViewById(R.id.stv_isbn_query).performClick();
        // The query must start ScanResultActivity, and after settling, a scan request must carry
        // the typed ISBN as its isbn parameter.
        assertTrue(next() instanceof ScanResultActivity);
        settle(10);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/search/scan") && "9787020002207".equals(r.params().get("isbn"))));
    }

    @Test
    public void commentListLoadsTheNextPage() throws Exception {
        String path = "/micro-product-server/customer/v1/comment/list_simple";
        // totalPage 2 leaves a second page for the load-more below.
        serve(path, "{\"info\":{},\"totalPage\":2,\"list\":[{\"kid\":\"1\",\"nickname\":\"Ann\",\"content\":\"Lovely reading\"}]}");
        Activity list = route("/book/comment_list_activity", "kid", "12", "productType", "4");
        assertTrue(list instanceof CommentListActivity);
        // The same path now answers with a different comment, so seeing both comments afterwards
        // proves page 2 is appended after page 1 rather than replacing it.
        serve(path, "{\"info\":{},\"totalPage\":2,\"list\":[{\"kid\":\"2\",\"nickname\":\"Bo\",\"content\":\"Second page thought\"}]}");
        // The refresh layout is found by type, not id; autoLoadMore(0) starts loading with no
        // delay.
        find(list, View.NO_ID, SmartRefreshLayout.class).autoLoadMore(0);
        settle(20);
        assertTrue(asked(path, "page", "2"));
        assertShows(list, "Lovely reading");
        assertShows(list, "Second page thought");
    }

    /** The sort row over the comments: "newest" asks the list again, sorted by time. */
    @Test
    public void commentSortAsksTheNewestComments() throws Exception {
        String path = "/micro-product-server/customer/v1/comment/list_simple";
        serve(path, "{\"info\":{},\"totalPage\":1,\"list\":[{\"kid\":\"1\",\"nickname\":\"Ann\",\"content\":\"Lovely reading\"}]}");
        Activity list = route("/book/comment_list_activity", "kid", "12", "productType", "4");
        list.findViewById(R.id.rbNew).performClick();
        // The sort click must make the list ask again with sortType 2; await is given a failure
        // label and a condition over the recorded requests.
        await("newest asked", () -> asked(path, "sortType", "2"));
    }

    @Test
    public void commentDetailShowsTheCommentAndItsReplies() throws Exception {
        serve("/micro-product-server/customer/v2/comment/detail", "{\"kid\":\"1\",\"nickname\":\"Ann\",\"content\":\"Lovely reading\",\"info\":{}}");
        serve("/micro-product-server/customer/v1/comment/list_reply_simple", "{\"totalPage\":1,\"list\":[{\"kid\":\"5\",\"nickname\":\"Bo\",\"content\":\"Agreed entirely\"}]}");
        Activity detail = route("/book/comment_detail_activity", "kid", "1", "productType", "4");
        assertShows(detail, "Lovely reading");
        // The comment heads the list; a user scrolls past it to the replies.
        RecyclerView replies = detail.findViewById(R.id.base_list_recycler_view);
        // The comment heads the list and the replies follow it, so the last position, item count
        // minus one, holds the reply the next check expects to see.
        replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
        settle(2);
        assertShows(detail, "Agreed entirely");
    }

    /** A visitor who signs in on the page of his own comment is then offered to delete it. */
    @Test
    public void commentDetailOffersTheUserWhoSignsInToDeleteHisComment() throws Exception {
        // The comment belongs to user 7, and no one is signed in yet, so the delete label starts
        // hidden.
        serve("/micro-product-server/customer/v2/comment/detail", "{\"kid\":\"1\",\"userId\":\"7\",\"nickname\":\"Ann\",\"content\":\"Lovely reading\",\"info\":{}}");
        serve("/micro-product-server/customer/v1/comment/list_reply_simple", "{\"totalPage\":1,\"list\":[]}");
        Activity detail = route("/book/comment_detail_activity", "kid", "1", "productType", "4");
        assertEquals(View.GONE, find(detail, R.id.tv_comment_delete, TextView.class).getVisibility());
        // After signIn the screen already open must show the delete label with no reload by the
        // test; the check relies on signIn leaving user 7 signed in.
        signIn();
        settle(20);
        assertEquals(View.VISIBLE, find(detail, R.id.tv_comment_delete, TextView.class).getVisibility());
    }

    @Test
    public void ebookCatalogueListsTheChapters() throws Exception {
        // Not bought and status "0", with two chapter titles in catalogList.
        serve("/micro-product-server/customer/v1/ebook/detail", "{\"serialId\":\"9\",\"name\":\"Walden\",\"productType\":\"6\",\"status\":\"0\","
                + "\"catalogList\":[\"Economy\",\"Where I Lived\"],\"priceRes\":{\"excutePrice\":\"30\",\"showPrice\":\"30\",\"vipPrice\":\"20\"},\"personList\":[]}");
        Activity ebook = route("/book/ebook_details_activity", "serialId", "9");
        assertTrue(ebook instanceof EBookDetailsActivity);
        assertShows(ebook, "Walden");
        // The fold row inside the catalogue view opens the whole chapter list as a new activity,
        // where the second title must show.
        ebook.findViewById(R.id.octv_ebook_catalog).findViewById(R.id.rl_fold).performClick();
        Activity catalogue = next();
        assertTrue(catalogue instanceof CatalogueListActivity);
        assertShows(catalogue, "Where I Lived");
    }

    @Test
    public void paperBookDetailAsksForTheBookAndItsLines() throws Exception {
        serve("/micro-product-server/customer/v5/book/detail", "{\"bookId\":\"5\",\"name\":\"Moby Dick\"}");
        serve("/app/v1/book/product_line_type", "{\"list\":[]}");
        // Besides the book itself, the screen must ask for the product line types; the empty list
        // just leaves that part blank.
        Activity book = route("/book/book_details_activity", "bookId", "5");
        assertTrue(book instanceof BookDetailsActivity);
        assertShows(book, "Moby Dick");
        assertTrue(asked("/app/v1/book/product_line_type"));
    }

    @Test
    public void emptyAnswerIsRefused() throws Exception {
        Activity publish = route("/book/publish_practice_activity", "homeworkId", "3");
        assertTrue(publish instanceof PublishActivity);
        // The content box is left untouched; tap fails the test if the publish button is missing
        // or has no listener.
        assertTrue(tap(publish.getWindow().getDecorView(), R.id.tv_publish_practice));
        settle(5);
        // The exact toast text for an empty answer is compared, and no add_answer request may have
        // been made.
        assertEquals("请输入内容后提交", ShadowToast.getTextOfLatestToast());
        assertFalse(asked("/app/v1/homework/add_answer"));
    }

    @Test
    public void classifyShowsTheCategories() throws Exception {
        serve("/app/v2/category/list", "{\"list\":[{\"categoryId\":\"2\",\"name\":\"Poetry\"}]}");
        // Only the category list is served; the categoryId in the route has no part in the check.
        Activity classify = route("/books/classify_activity", "categoryId", "2");
        assertTrue(classify instanceof ClassifyActivity);
        assertShows(classify, "Poetry");
    }

    @Test
    public void practiceShowsTheHomeworkAndItsAnswers() throws Exception {
        serve("/micro-product-server/customer/v1/homework/detail", "{\"homeworkId\":\"3\",\"name\":\"Write a sonnet\",\"content\":\"Fourteen lines\",\"serialId\":\"7\",\"productType\":\"4\",\"serialBought\":\"1\"}");
        serve("/micro-product-server/customer/v3/homework/listAnswer", "{\"totalPage\":1,\"list\":[{\"kid\":\"1\",\"nickname\":\"Ann\",\"content\":\"Shall I compare\"}]}");
        // Opened by deep link, with the homework id passed as kid; the homework and its first
        // answer come from two separate requests, and both must show.
        Activity practice = link("cheers://homework/detail?kid=3&serialId=7");
        assertShows(practice, "Write a sonnet");
        assertShows(practice, "Shall I compare");
    }

    @Test
    public void practiceOpensLongHomeworkTextOnTheFirstTap() throws Exception {
        // Nine lines split by escaped newlines, more than the four lines the content is limited to
        // at first.
        serve("/micro-product-server/customer/v1/homework/detail", "{\"homeworkId\":\"3\",\"name\":\"Write a sonnet\",\"serialId\":\"7\",\"productType\":\"4\","
                + "\"content\":\"One\\nTwo\\nThree\\nFour\\nFive\\nSix\\nSeven\\nEight\\nNine\"}");
        serve("/micro-product-server/customer/v3/homework/listAnswer", "{\"totalPage\":1,\"list\":[]}");
        Activity practice = link("cheers://homework/detail?kid=3&serialId=7");
        settle(15);
        TextView content = find(practice, R.id.tv_practice_content, TextView.class);
        // The long text starts limited to four lines; tapping the open row must switch its label
        // and lift the limit. Any count above 4 passes.
        assertEquals(4, content.getMaxLines());
        find(practice, R.id.llPracticeOpen, View.class).performClick();
        assertEquals("收起全文", find(practice, R.id.tvPracticeOpen, TextView.class).getText().toString());
        assertTrue(content.getMaxLines() > 4);
    }

    @Test
    public void teachersListThePeople() throws Exception {
        serve("/app/v1/person/list", "{\"totalPage\":1,\"list\":[{\"name\":\"Mary Oliver\",\"position\":\"Poet\",\"list\":[]}]}");
        // Deep-link form of the people list, with role id 1.
        Activity teachers = link("cheers://person/list?roleId=1");
        assertShows(teachers, "Mary Oliver");
    }

    @Test
    public void teachersListAPersonWhosePositionHasALineBreak() throws Exception {
        // A position holding a <br> tag must not keep the row from showing the person's name.
        serve("/app/v1/person/list", "{\"totalPage\":1,\"list\":[{\"name\":\"Mary Oliver\",\"position\":\"Poet<br>Essayist\",\"list\":[]}]}");
        Activity teachers = link("cheers://person/list?roleId=1");
        assertShows(teachers, "Mary Oliver");
    }

    @Test
    public void personDetailShowsTheHeader() throws Exception {
        serve("/micro-product-server/customer/v1/person/detail", "{\"personId\":\"4\",\"name\":\"Mary Oliver\",\"profile\":\"Wild geese\",\"authorList\":[],\"translatorList\":[]}");
        // Opened by deep link with the person id as kid; only the header name is checked.
        Activity person = link("cheers://person/info?kid=4");
        assertShows(person, "Mary Oliver");
    }

    @Test
    public void topicsListTheTopics() throws Exception {
        serve("/app/v1/topic/list", "{\"totalPage\":1,\"list\":[{\"kid\":\"2\",\"name\":\"Sea stories\"}]}");
        // Routed with kid, pageType and productType; only the topic's name is checked.
        Activity topics = route("/book/topic_list_activity", "kid", "7", "pageType", "1", "productType", "4");
        assertShows(topics, "Sea stories");
    }

    @Test
    public void extendReadingListsTheItems() throws Exception {
        serve("/app/v1/extend/list", "{\"totalPage\":1,\"list\":[{\"kid\":\"2\",\"title\":\"Whaling history\",\"name\":\"Whaling history\"}]}");
        // This link form also names the activity class expected to open.
        Activity extend = link(com.evdetix.book.extend.ExtendListActivity.class, "cheers://extend/list?kid=7&pageType=1");
        assertShows(extend, "Whaling history");
    }

    @Test
    public void extendReadingAsksAFailedPageAgainOnTheNextLoadMore() throws Exception {
        String path = "/app/v1/extend/list";
        // totalPage 3 leaves two more pages to load after the first.
        serve(path, "{\"totalPage\":3,\"list\":[{\"kid\":\"2\",\"title\":\"Whaling history\",\"name\":\"Whaling history\"}]}");
        Activity extend = link(com.evdetix.book.extend.ExtendListActivity.class, "cheers://extend/list?kid=7&pageType=1");
        // The path without its leading slash plus ".full.json", e.g.
        // "app/v1/extend/list.full.json", is written under data with event 500 and null data, so
        // the next page request fails.
        java.nio.file.Path failure = data.resolve(path.substring(1) + ".full.json");
        java.nio.file.Files.writeString(failure, "{\"event\":500,\"message\":\"busy\",\"data\":null}");
        find(extend, View.NO_ID, SmartRefreshLayout.class).autoLoadMore(0);
        settle(20);
        // The failing load must still have asked for page 2.
        assertTrue(asked(path, "page", "2"));
        // Deleting the file lets the plain served list answer again, and clearing the recorded
        // requests leaves only the retry for the next checks.
        java.nio.file.Files.delete(failure);
        backend.clearRequests();
        find(extend, View.NO_ID, SmartRefreshLayout.class).autoLoadMore(0);
        settle(20);
        // The retry must ask for page 2 again and never page 3, so a failed page does not move the
        // page count on.
        assertTrue(asked(path, "page", "2"));
        assertFalse(asked(path, "page", "3"));
    }

    @Test
    public void couponProductsListTheTopics() throws Exception {
        serve("/app/v1/user/coupon/list_topic", "{\"totalPage\":1,\"list\":[{\"kid\":\"2\",\"name\":\"Sea stories\"}]}");
        // Deep link with the coupon id as kid; the topic served for the coupon must show.
        Activity coupon = link("cheers://coupon/list_topic?kid=5");
        assertShows(coupon, "Sea stories");
    }

    @Test
    public void scanInfoShowsTheBook() throws Exception {
        serve("/micro-market-server/customer/v1/market/newItemCode/getDetail", "{\"id\":\"1\",\"name\":\"Moby Dick\",\"author\":\"Melville\"}");
        // The activityId, param and type all come in the link; only the served book name is
        // checked.
        Activity scan = link(com.evdetix.book.scan.ScanInfoActivity.class, "cheers://scan/info?activityId=1&param=abc&type=1");
        assertShows(scan, "Moby Dick");
    }

    @Test
    public void scanInfoShowsABookRewardTitledWithoutTheBookMarks() throws Exception {
        // A type "1" reward whose content is empty still shows its subtitle, and that subtitle is
        // the text checked.
        serve("/micro-market-server/customer/v1/market/newItemCode/getDetail", "{\"id\":\"1\",\"name\":\"Moby Dick\",\"rewards\":{\"contents\":"
                + "[{\"productId\":\"9\",\"type\":\"1\",\"subTitle\":\"Free audiobook\",\"content\":\"\",\"desc\":\"For readers\",\"button\":\"Claim\",\"status\":\"0\"}]}}");
        Activity scan = link(com.evdetix.book.scan.ScanInfoActivity.class, "cheers://scan/info?activityId=1&param=abc&type=1");
        assertShows(scan, "Free audiobook");
    }

    @Test
    public void practiceDetailShowsTheAnswerAndAsksForItsReplies() throws Exception {
        serve("/micro-product-server/customer/v1/homework/detailAnswer", "{\"kid\":\"8\",\"nickname\":\"Ann\",\"content\":\"Shall I compare\"}");
        // The answer detail must show, and its replies must be asked for even though no reply
        // answer is served.
        Activity detail = route("/book/practice_detail_activity", "homeworkContentId", "8", "homeworkId", "3", "serialId", "7", "episodeId", "5");
        assertShows(detail, "Shall I compare");
        assertTrue(asked("/app/v1/homework/list_reply"));
    }

    @Test
    public void teachersSearchBoxSearchesByKeyword() throws Exception {
        // The list is served empty; only the search screen it leads to has to find the person.
        serve("/app/v1/person/list", "{\"totalPage\":1,\"list\":[]}");
        Activity teachers = link(com.evdetix.book.allteachers.AllTeachersActivity.class, "cheers://person/list?roleId=1");
        assertTrue(tap(teachers.getWindow().getDecorView(), R.id.ll_search));
        Activity search = next();
        assertTrue(search instanceof com.evdetix.book.allteachers.AllTeachersSearchActivity);
        // The search uses a different path from the list, served once the search screen is open
        // and before any search runs.
        serve("/micro-product-server/customer/v1/person/list", "{\"currentPage\":1,\"totalPage\":1,\"list\":[{\"name\":\"Mary Oliver\",\"list\":[]}]}");
        EditText box = search.findViewById(R.id.tv_search_result_input);
        box.setText("Oliver");
        // The search starts from the keyboard's search action on the box; the request must carry
        // the keyword and the role id 1 taken from the list's link.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle(20);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/micro-product-server/customer/v1/person/list")
                && "Oliver".equals(r.params().get("keywords")) && "1".equals(r.params().get("roleId"))));
        assertShows(search, "Mary Oliver");
    }

    @Test
    public void personDetailViewAllOpensThePersonsProducts() throws Exception {
        serve("/micro-product-server/customer/v1/person/detail", "{\"personId\":\"4\",\"pageType\":\"1\",\"name\":\"Mary Oliver\",\"profile\":\"Poet\",\"authorList\":[],\"translatorList\":[]}");
        // thereMore "1" on the albums group gives it a view-all link; that link must open the
        // products screen, which asks list_person with person 4 and the group's product type 2.
        serve("/app/v1/serial/list_top", "{\"list\":[{\"text\":\"Her albums\",\"productType\":\"2\",\"thereMore\":\"1\",\"list\":[]}]}");
        serve("/app/v1/serial/list_person", "{\"totalPage\":1,\"list\":[{\"serialId\":\"8\",\"name\":\"Wild Geese Read Aloud\",\"productType\":\"2\"}]}");
        Activity person = link(com.evdetix.book.persondetail.PersonDetailActivity.class, "cheers://person/info?kid=4");
        assertTrue(tap(person.getWindow().getDecorView(), R.id.tv_extend_view_all));
        Activity more = next();
        assertTrue(more instanceof com.evdetix.book.persondetail.more.PersonProductMoreActivity);
        settle(20);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v1/serial/list_person")
                && "4".equals(r.params().get("personId")) && "2".equals(r.params().get("productType"))));
        assertShows(more, "Wild Geese Read Aloud");
    }


    private Activity boughtAlbum() throws Exception {
        // Signs in, then serves the intro, one episode (71) and one comment for serial 7 before
        // opening the album as bought, so its three tabs all have content.
        signIn();
        serve("/app/v1/serial/detail_info", "{\"serialId\":\"7\",\"desc\":\"About the talks\"}");
        serve("/app/v2/serial/list_intensive", "{\"totalPage\":1,\"list\":[{\"episode\":{\"episodeId\":\"71\",\"serialId\":\"7\",\"name\":\"Book One: Telemachus\"}}]}");
        serve("/micro-product-server/customer/v1/comment/list_simple", "{\"info\":{},\"totalPage\":1,\"list\":[{\"kid\":\"1\",\"nickname\":\"Ann\",\"content\":\"Lovely reading\"}]}");
        return album("1");
    }

    @Test
    public void boughtAlbumTabsShowTheIntroTheEpisodesAndTheComments() throws Exception {
        Activity album = boughtAlbum();
        // The episode shows at once because the pager starts on the episode tab; the intro is only
        // checked after moving to tab 0 and the comment after moving to tab 2.
        assertShows(album, "Book One: Telemachus");
        ViewPager pager = album.findViewById(R.id.viewPager);
        pager.setCurrentItem(0);
        settle(10);
        assertTrue(asked("/app/v1/serial/detail_info"));
        pager.setCurrentItem(2);
        settle(10);
        assertShows(album, "Lovely reading");
    }

    @Test
    public void albumListsAnEpisodeWithAFractionalDuration() throws Exception {
        signIn();
        // The duration "125.5" is fractional; 125 seconds are 2 minutes and 5 seconds, so the row
        // must read 02:05 with the half second dropped.
        serve("/app/v2/serial/list_intensive", "{\"totalPage\":1,\"list\":[{\"episode\":{\"episodeId\":\"71\",\"serialId\":\"7\",\"name\":\"Book One: Telemachus\",\"duration\":\"125.5\"}}]}");
        Activity album = album("1");
        assertShows(album, "Book One: Telemachus");
        assertShows(album, "02:05");
    }

    @Test
    public void albumPlaysAllCollectsAndTurnsOnTheUpdateReminder() throws Exception {
        Activity album = boughtAlbum();
        // Play-all must ask list_episode with episode 71 and serial 7.
        album.findViewById(R.id.ll_intensive_all_play).performClick();
        settle(10);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v2/serial/list_episode")
                && "71".equals(r.params().get("episodeId")) && "7".equals(r.params().get("serialId"))));
        // Collecting posts to collection/oper with a body that contains serial id 7.
        album.findViewById(R.id.civIntensiveCollect).performClick();
        settle(10);
        assertTrue(sent("POST", "/app/v1/collection/oper").contains("7"));
        // The reminder row is reached through tap, which returns false when no clickable view has
        // that id; the notice request must carry status 1.
        assertTrue(tap(album.getWindow().getDecorView(), R.id.ll_remind));
        settle(10);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/micro-product-server/customer/v1/product/notice")
                && "1".equals(r.params().get("status"))));
    }

    @Test
    public void ebookReadingIsForSignedInUsersWhoCommentAndCollect() throws Exception {
        // Reset before the first tap, as in the unbought album test.
        ReflectionHelpers.setStaticField(JumpToLogin.class, "lastClickTime", 0L);
        // Bought "1" with an epub address, so the price bar acts as the reader's entry.
        serve("/micro-product-server/customer/v1/ebook/detail", "{\"serialId\":\"9\",\"name\":\"Walden\",\"productType\":\"6\",\"status\":\"0\",\"bought\":\"1\","
                + "\"epub\":\"https://files.example/walden.epub\",\"catalogList\":[],\"priceRes\":{\"excutePrice\":\"30\",\"showPrice\":\"30\"},\"personList\":[]}");
        Activity ebook = route("/book/ebook_details_activity", "serialId", "9");
        View read = ebook.findViewById(R.id.ll_intensive_price);
        read.performClick();
        // A visitor's tap must go to login; after signIn the same view must start the reader.
        assertTrue(started().getComponent().getClassName().contains("Login"));
        signIn();
        read.performClick();
        settle(10);
        assertTrue(started().getComponent().getClassName().contains("Read"));
        // The comment goes through the input row's dialog, and the posted body must contain its
        // text.
        comment(ebook.findViewById(R.id.rl_ebook_input_comment), "Simplify, simplify");
        assertTrue(sent("POST", "/micro-product-server/customer/v2/comment/add").contains("Simplify, simplify"));
        ebook.findViewById(R.id.civIntensiveCollect).performClick();
        settle(10);
        assertTrue(sent("POST", "/app/v1/collection/oper").contains("9"));
    }

    @Test
    public void lockedChapterOffersPaymentAndPaySuccessUnlocksIt() throws Exception {
        signIn();
        // isVip "1" in the pop-up info, and the book is not bought, so its one chapter, marked
        // locked, cannot be read yet.
        serve("/micro-product-server/customer/v1/serial/popInfo", "{\"serialId\":\"9\",\"name\":\"Walden\",\"productType\":\"6\",\"salesMethods\":\"1\",\"isVip\":\"1\"}");
        serve("/micro-product-server/customer/v1/ebook/detail", "{\"serialId\":\"9\",\"name\":\"Walden\",\"productType\":\"6\",\"status\":\"0\",\"bought\":\"0\",\"epub\":\"https://files.example/walden.epub\","
                + "\"epubChapterResList\":[{\"chapterId\":\"c2\",\"chapterName\":\"Solitude\",\"isLock\":\"1\"}],\"priceRes\":{\"excutePrice\":\"30\",\"showPrice\":\"30\",\"vipPrice\":\"20\"},\"personList\":[]}");
        Activity ebook = route("/book/ebook_details_activity", "serialId", "9");
        ebook.findViewById(R.id.octv_ebook_catalog).findViewById(R.id.rl_fold).performClick();
        Activity catalogue = next();
        // The chapter list is found by type; clicking child 0 at position 0 picks the locked
        // chapter.
        android.widget.ExpandableListView chapters = find(catalogue, View.NO_ID, android.widget.ExpandableListView.class);
        chapters.performItemClick(chapters.getChildAt(0), 0, 0);
        settle(5);
        // The payment offer is a dialog fragment tagged "ebookPay" on the catalogue activity, not
        // on the ebook screen.
        androidx.fragment.app.DialogFragment pay = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) catalogue).getSupportFragmentManager().findFragmentByTag("ebookPay");
        pay.getDialog().findViewById(R.id.dialog_tv_negative_button).performClick();
        Intent payment = started();
        assertTrue(payment.getComponent().getClassName().endsWith("PayActivity"));
        assertEquals("9", payment.getStringExtra("kid"));
        // A pay-success event built from "6", "9" and "1", matching the served product type 6 and
        // serial 9; afterwards the same chapter tap must start the reader instead of the offer.
        com.jeremyliao.liveeventbus.LiveEventBus.get("pay_success", com.evdetix.lib_common.bean.PaySuccessEvent.class)
                .post(new com.evdetix.lib_common.bean.PaySuccessEvent("6", "9", "1"));
        settle(5);
        chapters.performItemClick(chapters.getChildAt(0), 0, 0);
        settle(10);
        assertTrue(started().getComponent().getClassName().contains("Read"));
    }

    /** A paper book's detail with its goods sheet open (one hardcover, product 51). */
    private Activity paperBookGoodsSheet() throws Exception {
        // Signs in and serves one product line with a single default-selected hardcover, id 51,
        // not bought; stvPay then opens the goods sheet, and settle(5) lets it show before
        // returning.
        signIn();
        serve("/micro-product-server/customer/v5/book/detail", "{\"bookId\":\"5\",\"name\":\"Moby Dick\"}");
        serve("/app/v1/book/product_line_type", "{\"list\":[]}");
        serve("/micro-product-server/customer/v1/book/bookProductLine", "{\"productList\":[{\"productId\":\"51\",\"name\":\"Moby Dick Hardcover\","
                + "\"productType\":\"1\",\"salesMethods\":\"1\",\"defaultSel\":\"1\",\"bought\":\"0\"}]}");
        Activity book = route("/book/book_details_activity", "bookId", "5");
        book.findViewById(R.id.stvPay).performClick();
        settle(5);
        return book;
    }

    private static View goodsSheet(Activity book) {
        // Finds the sheet by its fragment tag on the given activity and returns its root view, so
        // the activity passed in must be the one that shows the sheet.
        return ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) book)
                .getSupportFragmentManager().findFragmentByTag("bookSelectGoodsDialog")).getView();
    }

    /** The goods sheet outlives a rotation of the book detail: it shows the cart count and still adds to the cart. */
    @Test
    public void goodsSheetCountsAndAddsToTheCartAfterARotation() throws Exception {
        // productCount "3" is served before the sheet opens, so the cart count must read 3.
        serve("/micro-order-server/customer/v3/cart/totalPrice", "{\"productCount\":\"3\"}");
        // recreate replaces the detail activity, so the sheet is then looked up on the app's top
        // activity instead of the old instance.
        paperBookGoodsSheet().recreate();
        settle(10);
        View sheet = goodsSheet(com.evdetix.lib_common.BaseApplication.newInstance().getTopActivity());
        assertEquals("3", ((TextView) sheet.findViewById(R.id.tv_shopping_car_num)).getText().toString());
        sheet.findViewById(R.id.stvAddCart).performClick();
        settle(10);
        assertTrue(sent("POST", "/micro-order-server/customer/v1/cart/add").contains("51"));
    }

    @Test
    public void paperBookPackageGoesToTheCartOrToPay() throws Exception {
        View sheet = goodsSheet(paperBookGoodsSheet());
        // at[1] is the buy button's top on screen; top plus height is its bottom, which must not
        // pass the root view's height, e.g. a top of 1700 and a height of 100 fit a root of 1800.
        int[] at = new int[2];
        sheet.findViewById(R.id.stvBuy).getLocationOnScreen(at); // the sheet opens with its buy row on the screen
        assertTrue(at[1] + sheet.findViewById(R.id.stvBuy).getHeight() <= sheet.getRootView().getHeight());
        sheet.findViewById(R.id.stvAddCart).performClick();
        settle(10);
        assertTrue(sent("POST", "/micro-order-server/customer/v1/cart/add").contains("51"));
        // Buying must start payment with the hardcover's id 51 as kid.
        sheet.findViewById(R.id.stvBuy).performClick();
        Intent pay = started();
        assertTrue(pay.getComponent().getClassName().endsWith("PayActivity"));
        assertEquals("51", pay.getStringExtra("kid"));
    }

    @Test
    public void practiceAnswerSendsItsTextAndPickedImageAsMultipart() throws Exception {
        signIn();
        // Storage permissions are granted first, so picking an image is not stopped by a
        // permission request.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        serve("/app/v1/homework/add_answer", "{\"kid\":\"30\",\"content\":\"My sonnet\"}");
        Activity publish = route("/book/publish_practice_activity", "homeworkId", "3");
        ((EditText) publish.findViewById(R.id.edt_content)).setText("My sonnet line. ".repeat(8)); // answers run to 100 characters at least
        androidx.recyclerview.widget.RecyclerView images = publish.findViewById(R.id.rl_publish);
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) images.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        settle(5);
        Intent picker = started();
        assertTrue(picker.getComponent().getClassName().endsWith("ImageGridActivity"));
        java.io.File photo = java.io.File.createTempFile("page", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.lzy.com.bean.ImageItem item = new com.lzy.com.bean.ImageItem();
        item.path = photo.getPath();
        // Delivers the picker's result as request code 1004, holding one ImageItem whose path is a
        // three-byte temp jpg.
        org.robolectric.Shadows.shadowOf(publish).receiveResult(picker, 1004,
                new Intent().putExtra("extra_result_items", new java.util.ArrayList<>(java.util.List.of(item))));
        assertTrue(tap(publish.getWindow().getDecorView(), R.id.tv_publish_practice));
        settle(20);
        // The first add_answer request must carry both a file part and a reqInfo part; if none was
        // sent, the failure shows the latest toast, and once sent the screen must be finishing.
        backend.requests().stream().filter(r -> r.path().equals("/app/v1/homework/add_answer")).findFirst()
                .ifPresentOrElse(r -> assertTrue(r.body(), r.params().containsKey("file") && r.params().containsKey("reqInfo")),
                        () -> assertTrue("no answer sent " + ShadowToast.getTextOfLatestToast(), false));
        assertTrue(publish.isFinishing());
    }

    @Test
    public void commentListAddsLikesAndDeletesTheUsersComment() throws Exception {
        signIn();
        // One comment by user 7 with no likes; the add answer lets the new comment come back.
        serve("/micro-product-server/customer/v1/comment/list_simple", "{\"info\":{\"serialId\":\"12\",\"productType\":\"4\"},\"totalPage\":1,"
                + "\"list\":[{\"kid\":\"1\",\"userId\":\"7\",\"nickname\":\"Me\",\"content\":\"Lovely reading\",\"niceNum\":\"0\"}]}");
        serve("/micro-product-server/customer/v2/comment/add", "{\"kid\":\"2\",\"userId\":\"7\",\"content\":\"Second thought\"}");
        Activity list = route("/book/comment_list_activity", "kid", "12", "productType", "4");
        // The bottom button view opens the comment dialog.
        comment(list.findViewById(R.id.sht_button_view), "Second thought");
        assertTrue(sent("POST", "/micro-product-server/customer/v2/comment/add").contains("Second thought"));
        // The first CommentItemView found is the row used; its like must send niced 1, and its
        // delete opens a confirm dialog whose tvTop confirms it.
        View row = find(list, View.NO_ID, com.evdetix.book.view.CommentItemView.class);
        assertTrue(tap(row, R.id.likeView));
        settle(10);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v1/nice/oper") && "1".equals(r.params().get("niced"))));
        assertTrue(tap(row, R.id.tv_comment_delete));
        settle(2);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvTop).performClick();
        settle(10);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/comment/delete") && "1".equals(r.params().get("commentId"))));
    }

    private Activity ebook(String status, String free) throws Exception {
        // Serves an unbought ebook 9 with the given status and free flags, then opens it; each
        // call opens a new screen.
        serve("/micro-product-server/customer/v1/ebook/detail", "{\"serialId\":\"9\",\"name\":\"Walden\",\"productType\":\"6\",\"status\":\"" + status + "\",\"free\":\"" + free
                + "\",\"bought\":\"0\",\"catalogList\":[],\"priceRes\":{\"excutePrice\":\"30\",\"showPrice\":\"30\",\"vipPrice\":\"20\"},\"personList\":[]}");
        return route("/book/ebook_details_activity", "serialId", "9");
    }

    @Test
    public void ebookBuyBarFollowsSoldOutFreeAndOnSale() throws Exception {
        // Three cases: status "0" and not free shows sold out without a price bar; status "0" and
        // free hides sold out and offers reading; status "1" and not free shows the price bar
        // without the read button.
        Activity soldOut = ebook("0", "0");
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.tv_sold_out).getVisibility());
        assertEquals(View.GONE, soldOut.findViewById(R.id.ll_intensive_price).getVisibility());
        Activity free = ebook("0", "1");
        assertEquals(View.GONE, free.findViewById(R.id.tv_sold_out).getVisibility());
        assertEquals(View.VISIBLE, free.findViewById(R.id.tvStartRead).getVisibility());
        Activity onSale = ebook("1", "0");
        assertEquals(View.VISIBLE, onSale.findViewById(R.id.ll_intensive_price).getVisibility());
        assertEquals(View.GONE, onSale.findViewById(R.id.tvStartRead).getVisibility());
    }

    @Test
    public void courseAndVideoCourseShowTheSerial() throws Exception {
        // One detail with product type 5 is served for both the course and the video course
        // screens.
        serveSerial("5", "0");
        Activity course = route("/book/course_activity", "serialId", "7", "productType", "5");
        assertTrue(course instanceof com.evdetix.book.course.CourseActivity);
        assertShows(course, "Odyssey Talks");
        Activity video = route("/book/video_course_activity", "serialId", "7", "productType", "5");
        assertTrue(video instanceof com.evdetix.book.course.VideoCourseActivity);
        assertShows(video, "Odyssey Talks");
    }

    @Test
    public void readingPackOpensTheAskedTabWithItsList() throws Exception {
        serve("/micro-product-server/customer/v5/book/detail", "{\"bookId\":\"5\",\"name\":\"Moby Dick\",\"authors\":[\"Melville\"],\"baseList\":[{},{},{}]}");
        // Package types 2 and 5 are served; asking for type 5 puts the pager on index 1, the place
        // of 5 in that list.
        serve("/app/v1/book/package_type_list", "{\"list\":[{\"type\":\"2\"},{\"type\":\"5\"}]}");
        serve("/app/v1/book/extend_list", "{\"list\":[{\"kid\":\"2\",\"title\":\"Whaling history\",\"name\":\"Whaling history\"}]}");
        Activity pack = route("/book/information_activity", "BOOKID", "5", "type", "5");
        assertTrue(pack instanceof com.evdetix.book.information.InformationActivity);
        assertShows(pack, "Moby Dick");
        assertShows(pack, "相关图书");
        assertEquals(1, find(pack, View.NO_ID, ViewPager.class).getCurrentItem());
        // The pack must request extend_list with type "1" and show its item.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v1/book/extend_list") && "1".equals(r.params().get("type"))));
        assertShows(pack, "Whaling history");
    }

    @Test
    public void boughtAlbumBatchDownloadOpensTheDownloadList() throws Exception {
        Activity album = boughtAlbum();
        // canDownload is answered with the bare JSON string "1".
        serve("/micro-product-server/customer/v1/product/canDownload", "\"1\"");
        serve("/app/v1/serial/list_episode", "{\"totalPage\":1,\"list\":[{\"episodeId\":\"71\",\"serialId\":\"7\",\"name\":\"Book One: Telemachus\"}]}");
        assertTrue(tap(album.getWindow().getDecorView(), R.id.tv_download));
        settle(10);
        // The download request must name product 7; the download list receives the album as a
        // Serializable "album_bean" and must show its episode.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/product/canDownload") && "7".equals(r.params().get("productId"))));
        Activity download = next();
        assertTrue(download instanceof com.evdetix.mine.batchdownload.BatchDownloadActivity);
        assertEquals("7", ((com.evdetix.lib_common.bean.SerialDetailResp) download.getIntent().getSerializableExtra("album_bean")).getSerialId());
        assertShows(download, "Book One: Telemachus");
    }

    @Test
    public void productLineListsTheSerials() throws Exception {
        // No banners are served; the list request must carry product type 2 from the link.
        serve("/app/v1/serial/list_front", "{\"bannerList\":[]}");
        serve("/app/v1/serial/list", "{\"totalPage\":1,\"list\":[{\"serialId\":\"8\",\"name\":\"Wild Geese Read Aloud\",\"productType\":\"2\"}]}");
        Activity line = link("cheers://productline/list?productType=2");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v1/serial/list") && "2".equals(r.params().get("productType"))));
        assertShows(line, "Wild Geese Read Aloud");
    }

    /** Album id of type 4 from the detail answer, with extra detail fields (more starts with a comma). */
    private Activity album(String id, String bought, String more) throws Exception {
        // Unlike serveSerial: named "Aeneid Talks", an empty progressRemind, no vipPrice, and the
        // caller's extra fields added after personList, so more must be empty or start with a
        // comma.
        serve(SERIAL, "{\"serialId\":\"" + id + "\",\"name\":\"Aeneid Talks\",\"productType\":\"4\",\"salesMethods\":\"1\",\"free\":\"0\",\"cartHasAdd\":\"0\",\"studyProgress\":\"0\",\"progressRemind\":\"\",\"bought\":\""
                + bought + "\",\"priceRes\":{\"excutePrice\":\"20\",\"showPrice\":\"20\",\"productType\":\"4\"},\"personList\":[]" + more + "}");
        return route("/book/album_details_activity", "serialId", id, "productType", "4");
    }

    @Test
    public void albumSortOnlyUnheardAndTagFilterAskTheEpisodesAgain() throws Exception {
        String list = "/app/v2/serial/list_intensive";
        serve(list, "{\"list\":[{\"episode\":{\"episodeId\":\"911\",\"serialId\":\"91\",\"name\":\"Arma virumque\"}}]}");
        // Stage 3 with two episodes, and two tags: "All" with an empty id and count 2, and "Troy"
        // with id 92 and count 1.
        Activity album = album("91", "1", ",\"sortType\":\"1\",\"isShow\":\"1\",\"stage\":\"3\",\"episodeNumReal\":\"2\","
                + "\"tagTypeList\":[{\"tagId\":\"\",\"tagName\":\"All\",\"count\":\"2\"},{\"tagId\":\"92\",\"tagName\":\"Troy\",\"count\":\"1\"}]");
        assertShows(album, "Arma virumque");
        // The list answer changes before sorting, so the new episode showing proves the list was
        // loaded again.
        serve(list, "{\"list\":[{\"episode\":{\"episodeId\":\"912\",\"serialId\":\"91\",\"name\":\"Sunt lacrimae rerum\"}}]}");
        assertTrue(tap(album.getWindow().getDecorView(), R.id.ll_filtrate));
        // The sort popup's content view is kept and used again for the unheard-only option after
        // the first choice.
        View sort = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        sort.findViewById(R.id.inverted_order_layout).performClick();
        await("descending order asked", () -> asked(list, "sortType", "2"));
        settle(5);
        assertShows(album, "Sunt lacrimae rerum");
        sort.findViewById(R.id.did_not_listen_layout).performClick();
        await("unheard only asked", () -> asked(list, "isListen", "1"));
        assertTrue(tap(album.getWindow().getDecorView(), R.id.sstv_update));
        settle(2);
        View tags = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        // Row 1 of the tag popup's list is Troy, after All at row 0; choosing it must ask tagId
        // 92, and the bar then reads "Troy 1", the tag name and its count.
        find(tags, View.NO_ID, androidx.recyclerview.widget.RecyclerView.class).getChildAt(1).performClick();
        await("tag asked", () -> asked(list, "tagId", "92"));
        assertShows(album, "Troy 1");
    }

    @Test
    public void albumShareReportsItAndCopiesTheLink() throws Exception {
        Activity album = album("94", "1", ",\"shareUrl\":\"https://share.example/album/94\"");
        album.findViewById(R.id.iv_title_right).performClick();
        settle(5);
        // The title's right icon must report the share with id 94 before the share sheet, a dialog
        // fragment tagged with the empty string, is used.
        assertTrue(asked("/micro-market-server/customer/v1/shareReport", "id", "94"));
        androidx.fragment.app.DialogFragment share = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) album).getSupportFragmentManager().findFragmentByTag("");
        share.getView().findViewById(R.id.tvCopy).performClick();
        // Copying must show the copy toast and put the served share URL first on the clipboard.
        assertEquals("已成功复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertEquals("https://share.example/album/94", ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void signedInUserSeesTheAlbumsCouponAfterTenSeconds() throws Exception {
        signIn();
        serve("/micro-product-server/customer/v1/user/coupon/tip", "{\"couponId\":\"96\",\"couponName\":\"Summer\",\"couponInfo\":\"5 off this album\","
                + "\"operate\":\"1\",\"status\":\"1\",\"tip\":\"Valid for 7 days\"}");
        Activity album = album("95", "0", "");
        // Opening the album asks for the coupon tip with operate 1, but the coupon must not show
        // yet.
        assertTrue(asked("/micro-product-server/customer/v1/user/coupon/tip", "operate", "1"));
        assertFalse(shows(album.getWindow().getDecorView(), "5 off this album"));
        // idle(10_000) moves on 10 000 ms, ten seconds; then the coupon popup must show the info
        // and tip, and the shown coupon is reported with operate 2.
        idle(10_000);
        View coupon = find(album, View.NO_ID, com.evdetix.app.common.ui.popupwindows.CouponPopupWindow.class);
        assertTrue(shows(coupon, "5 off this album") && shows(coupon, "Valid for 7 days"));
        await("shown coupon reported", () -> asked("/micro-product-server/customer/v1/user/coupon/tip", "operate", "2"));
    }

    @Test
    public void giftSendsAVisitorToSignInAndAUserToPayForAGift() throws Exception {
        ReflectionHelpers.setStaticField(JumpToLogin.class, "lastClickTime", 0L);
        // Album 97 is not bought, so the gift icon is visible.
        Activity album = album("97", "0", "");
        View gift = album.findViewById(R.id.ivGivePresent);
        assertEquals(View.VISIBLE, gift.getVisibility());
        gift.performClick();
        // A visitor is sent to login; after signIn the same icon must start payment for 97 marked
        // with is_presented "1".
        assertTrue(started().getComponent().getClassName().contains("Login"));
        signIn();
        gift.performClick();
        Intent pay = started();
        assertTrue(pay.getComponent().getClassName().endsWith("PayActivity"));
        assertEquals("97", pay.getStringExtra("kid"));
        assertEquals("1", pay.getStringExtra("is_presented"));
    }

    @Test
    public void bookIconOfTheAlbumOpensItsBookLink() throws Exception {
        // bookJumpTo is served, so the book icon shows, and tapping it must start the ebook detail
        // screen.
        Activity album = album("98", "0", ",\"bookJumpTo\":\"cheers://ebook/detail?kid=98\"");
        View book = album.findViewById(R.id.ivIntensiveBook);
        assertEquals(View.VISIBLE, book.getVisibility());
        book.performClick();
        assertTrue(started().getComponent().getClassName().endsWith("EBookDetailsActivity"));
    }

    /** A shadowed list given fewer items than its limit shows all it is given. */
    @Test
    public void shadowListShowsFewerItemsThanItsLimit() throws Exception {
        // The shadow list is built on a bare FragmentActivity opened with an empty intent; the
        // adapter binds nothing, since only its data size is checked.
        ShadowRecyclerView shadow = new ShadowRecyclerView(open(FragmentActivity.class, new Intent()));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        shadow.setAdapter(adapter);
        // One item with a limit of 3 must stay one item, not be padded to the limit.
        shadow.setData(java.util.Arrays.asList("Moby Dick"), 3);
        assertEquals(1, adapter.getData().size());
    }

    /** A free audio list clears its playing mark when audio stops, and lets go of that event when its screen closes. */
    @Test
    public void freeAudioListLetsGoOfTheStopEventWithItsScreen() throws Exception {
        // One episode starts marked as playing; posting true on audio_out_status while the screen
        // is alive must clear that mark.
        HomeGoods episode = new HomeGoods();
        episode.setPlay(true);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecyclerView list = new RecyclerView(screen.get());
        screen.get().setContentView(list);
        list.setAdapter(new HomeFreeAdapter(new java.util.ArrayList<>(java.util.Collections.singletonList(episode))));
        LiveEventBus.get("audio_out_status", Boolean.class).post(true);
        idle(100);
        assertFalse(episode.isPlay());
        // The mark is set again and the screen is destroyed; the same post must then leave it set,
        // so the adapter no longer reacts after its screen is gone.
        episode.setPlay(true);
        screen.pause().stop().destroy();
        LiveEventBus.get("audio_out_status", Boolean.class).post(true);
        idle(100);
        assertTrue(episode.isPlay());
    }
}
