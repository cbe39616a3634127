/*
 * Opens mall screens by route or directly by intent, serves their answers and checks what they
 * show and which requests they send. The screens covered are the template home, the rankings, the
 * special offer, the all-goods filters, search with its empty, retry and clear cases, and the
 * paper book detail's buy sheet and ad. It also checks that a goods video gives back its audio
 * focus. screen opens an activity with one string extra, and listed and adRequests filter the
 * recorded requests for the assertions.
 */
package com.evdetix.app.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.SharedBase;
import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdetix.app.mall.view.ui.search.SearchActivity;
import com.evdetix.app.pay.CheckoutTest;
import com.evdetix.app.mall.view.ui.list.ranking.CollectRankingActivity;
import com.evdetix.app.mall.view.ui.list.ranking.RankingListActivity;
import com.evdetix.app.mall.view.ui.list.specialoffer.SpecialOfferActivity;

import org.junit.Test;

/** Commerce: the mall's screens, reached as the app reaches them. */
public class MallTest extends SharedBase {

    @Test
    public void mallHomeShowsTheTemplateModules() throws Exception {
        // Three modules of types 6, 2 and 2150 are served; the two-picture row's urls are empty
        // strings, and the module titles are what the test waits for.
        serve("/micro-template-server/customer/v2/template/detail", "{\"search\":\"Tang\",\"content\":["
                + "{\"type\":6,\"data\":{\"title\":\"Poetry Shelf\",\"imgList\":[]}},"
                + "{\"type\":2,\"data\":{\"imgList\":[{\"url\":\"\"},{\"url\":\"\"}]}},"
                + "{\"type\":2150,\"data\":{\"itemList\":[{\"title\":\"Best Sellers\"}]}}]}");
        View root = route("/app/book_mall_activity").getWindow().getDecorView();
        await("module shown", () -> shows(root, "Poetry Shelf"));
        // the two-picture row and the billboard bind their own layouts (roots of the types their bindings cast)
        await("billboard shown", () -> shows(root, "Best Sellers"));
        assertTrue(root.findViewById(2).isShown());
    }

    /** Nothing in the app starts these screens; they are opened with the intent they read. */
    View screen(Class<? extends Activity> type, String key, String value) {
        // The intent names the activity class explicitly and carries one string extra under the
        // given key.
        return open(type, new Intent(app, type).putExtra(key, value)).getWindow().getDecorView();
    }

    @Test
    public void rankingsShowTheChosenTabsList() throws Exception {
        serve("/micro-product-server/customer/v1/product/ranking/config", "{\"categorys\":[{\"key\":\"Ebooks\",\"value\":\"3\"}]}");
        serve("/micro-product-server/customer/v1/product/ranking", "{\"list\":[{\"name\":\"Tang Poems\",\"serialId\":\"s5\"}]}");
        View root = screen(RankingListActivity.class, "productType", "3");
        await("ranking shown", () -> shows(root, "Ebooks") && shows(root, "Tang Poems"));
        // The productType extra of 3 must reach the ranking request's query.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/product/ranking") && r.query().contains("productType=3")));
    }

    @Test
    public void shelfRankingShowsTheBooks() throws Exception {
        serve("/micro-product-server/customer/v1/bookShelf/book/ranking/list", "{\"list\":[{\"name\":\"Tang Poems\",\"peopleNum\":\"12\"}]}");
        View root = screen(CollectRankingActivity.class, "x", "");
        // The people count is checked inside a fixed phrase literal built around the served
        // peopleNum of 12.
        await("shelf ranking shown", () -> shows(root, "Tang Poems") && shows(root, "12 位庐客加入书架"));
    }

    @Test
    public void specialOfferListsItsGoods() throws Exception {
        serve("/micro-product-server/customer/v1/specialOffer/detail", "{\"name\":\"Spring Sale\",\"statusCode\":\"0001\","
                + "\"itemPage\":{\"list\":[{\"productName\":\"Tang Poems\",\"salesPrice\":\"9.9\"}]}}");
        View root = screen(SpecialOfferActivity.class, "specialOfferId", "o3");
        await("offer shown", () -> shows(root, "Tang Poems"));
        // The specialOfferId extra o3 must appear in the detail request's query.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/specialOffer/detail") && r.query().contains("specialOfferId=o3")));
    }
    static final String LIST = "/micro-product-server/customer/v1/serial/list_category";

    boolean listed(String query) {
        // Matches any recorded list_category request whose query contains the fragment as a
        // substring, so "orderBy=2" matches wherever it sits among the parameters.
        return backend.requests().stream().anyMatch(r -> r.path().equals(LIST) && r.query().contains(query));
    }

    @Test
    public void allGoodsListsTheChosenCategoryInTheChosenOrder() throws Exception {
        // Two categories (paramValue 1 and 2), one product type (3) and two sort orders (1 and 2)
        // are served to fill the filter lists.
        serve("/micro-product-server/customer/v2/category/list", "{\"categoryEntryResList\":[{\"paramValue\":\"1\",\"showName\":\"Poetry\"},"
                + "{\"paramValue\":\"2\",\"showName\":\"Novels\"}],\"productIdList\":[{\"paramValue\":\"3\",\"showName\":\"Ebooks\"}],"
                + "\"sortList\":[{\"paramValue\":\"1\",\"showName\":\"Newest\"},{\"paramValue\":\"2\",\"showName\":\"Hottest\"}]}");
        serve(LIST, "{\"list\":[{\"name\":\"Tang Poems\",\"author\":\"Li Bai\",\"productType\":\"3\"}]}");
        View root = route("/mall/all_goods").getWindow().getDecorView();
        // The first list request must combine the first category, 1, with the only product type,
        // 3.
        await("goods listed", () -> shows(root, "Tang Poems") && listed("categoryId=1&productType=3"));
        CheckoutTest.tapRow(root.findViewById(R.id.fvAllCategory).findViewById(R.id.rcAllCategory), 1, 0);
        // After the tap in the category list, a request must carry categoryId=2, the second served
        // category, with productType still 3.
        await("category listed", () -> listed("categoryId=2&productType=3"));
        CheckoutTest.tapRow(root.findViewById(R.id.fvAllType).findViewById(R.id.rcAllCategory), 1, 0);
        // The tap in the sort list must bring orderBy=2 while the chosen category 2 is kept.
        await("sorted", () -> listed("categoryId=2&productType=3") && listed("orderBy=2"));
    }

    @Test
    public void typingInMallSearchListsTheMatchingBooks() throws Exception {
        serve("/micro-search-server/v4/search/list", "{\"list\":[{\"name\":\"Tang Poems\",\"author\":\"Li Bai\"}]}");
        Activity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.etSearch)).setText("Tang");
        await("books listed", () -> shows(search.getWindow().getDecorView(), "Tang Poems"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/search/list") && r.query().contains("query=Tang")));
    }

    @Test
    public void mallSearchAnsweredWithoutAListShowsTheEmptyState() throws Exception {
        // An empty object with no list field is served for the search answer.
        serve("/micro-search-server/v4/search/list", "{}");
        FragmentActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.etSearch)).setText("Tang");
        // The fragment in R.id.container must have a MultiStateLayout as its root view, and that
        // layout must be in STATE_EMPTY.
        await("empty state shown", () -> search.getSupportFragmentManager().findFragmentById(R.id.container).getView() instanceof MultiStateLayout
                && ((MultiStateLayout) search.getSupportFragmentManager().findFragmentById(R.id.container).getView()).getViewState() == MultiStateLayout.STATE_EMPTY);
    }

    @Test
    public void mallSearchLoadMoreAfterAFailedOneAsksForThatPageAgain() throws Exception {
        String path = "/micro-search-server/v4/search/list";
        serve(path, "{\"list\":[{\"name\":\"Tang Poems\",\"author\":\"Li Bai\"}]}");
        Activity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.etSearch)).setText("Tang");
        await("books listed", () -> shows(search.getWindow().getDecorView(), "Tang Poems"));
        // A failing body with event 1001 is served for the next search request, which is page 2.
        serve(path + ".full", "{\"event\":1001,\"message\":\"busy\",\"data\":null}");
        find(search, R.id.layRefresh, SmartRefreshLayout.class).autoLoadMore(0);
        await("page 2 asked", () -> asked(path, "page", "2"));
        settle(5);
        // Deletes the stored .full.json file, whose name is the path without its leading slash, so
        // the next request gets the plain list answer again.
        java.nio.file.Files.delete(data.resolve(path.substring(1) + ".full.json"));
        find(search, R.id.layRefresh, SmartRefreshLayout.class).autoLoadMore(0);
        // Exactly two page 2 requests must appear, so the retry asks for the failed page again
        // rather than page 3.
        await("page 2 asked again", () -> backend.requests().stream().filter(r -> r.path().equals(path) && "2".equals(r.params().get("page"))).count() == 2);
    }

    @Test
    public void clearingMallSearchShowsTheSearchPageAgain() throws Exception {
        serve("/micro-search-server/v4/search/list", "{\"list\":[{\"name\":\"Tang Poems\",\"author\":\"Li Bai\"}]}");
        Activity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.etSearch)).setText("Tang");
        await("books listed", () -> shows(search.getWindow().getDecorView(), "Tang Poems"));
        ((EditText) search.findViewById(R.id.etSearch)).setText("");
        settle(5);
        assertTrue(!shows(search.getWindow().getDecorView(), "Tang Poems"));
        // After the text is cleared, the fragment tagged SearchFragment must be visible again and
        // the result gone.
        assertTrue(((androidx.fragment.app.FragmentActivity) search).getSupportFragmentManager().findFragmentByTag("SearchFragment").isVisible());
    }

    @Test
    public void paperBookDetailBuysTheChosenEditionFromItsSheet() throws Exception {
        signIn();
        // hasGroup "1" makes the detail ask productGroup detail, whose one edition, Hardcover, the
        // buy sheet offers.
        serve("/micro-product-server/customer/v4/serial/detail", "{\"serialId\":\"11\",\"name\":\"Moby Dick\",\"productType\":\"10\","
                + "\"hasGroup\":\"1\",\"limitStatus\":\"1\",\"limitNum\":\"5\",\"status\":\"1\",\"productActualPropertyRes\":{\"stock\":\"10\"},"
                + "\"priceRes\":{\"excutePrice\":\"39\",\"showPrice\":\"45\",\"commonDiscount\":\"0\",\"vipDiscount\":\"0\"}}");
        serve("/micro-product-server/customer/v1/serial/detailExtend", "{}");
        serve("/micro-product-server/customer/v1/productGroup/detail", "{\"productGroupInfoCustomerResList\":["
                + "{\"productId\":\"11\",\"productName\":\"Hardcover\",\"limitStatus\":\"1\",\"limitNum\":\"5\"}]}");
        Activity goods = route("/mall/goods_detail", "serialId", "11");
        await("detail shown", () -> shows(goods.getWindow().getDecorView(), "Moby Dick"));
        goods.findViewById(R.id.stvBuyNow).performClick();
        settle(5);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View confirm = sheet.findViewById(R.id.tvConfirm);
        int[] at = new int[2];
        // getLocationOnScreen fills x and y; with y at 1700 and a height of 120, for example, the
        // bottom edge is 1820 and must not exceed the decor view's height.
        confirm.getLocationOnScreen(at); // the sheet's buy button stands on the screen
        assertTrue(confirm.isShown() && at[1] + confirm.getHeight() <= sheet.getWindow().getDecorView().getHeight());
        confirm.performClick();
        android.content.Intent pay = started();
        assertTrue(pay.getComponent().getClassName().endsWith("PayActivity"));
        // The pay screen must receive the chosen edition's productId, 11, as its kid extra.
        org.junit.Assert.assertEquals("11", pay.getStringExtra("kid"));
    }

    /** A paper book's detail reloaded after a login shows its ad again with the one spacing between the ad's items. */
    @Test
    public void paperBookAdReloadedKeepsOneSpacing() throws Exception {
        signIn();
        serve("/micro-product-server/customer/v4/serial/detail", "{\"serialId\":\"11\",\"name\":\"Moby Dick\",\"productType\":\"10\","
                + "\"limitStatus\":\"1\",\"limitNum\":\"5\",\"status\":\"1\",\"productActualPropertyRes\":{\"stock\":\"10\"},"
                + "\"priceRes\":{\"excutePrice\":\"39\",\"showPrice\":\"45\",\"commonDiscount\":\"0\",\"vipDiscount\":\"0\"}}");
        serve("/micro-product-server/customer/v1/serial/detailExtend", "{}");
        // The advertising answer is a JSON array holding one ad for position 110.
        serve("/micro-market-server/customer/v1/advertising/detail", "[{\"position\":\"110\",\"title\":\"Spring sale\"}]");
        Activity goods = route("/mall/goods_detail", "serialId", "11");
        await("ad shown", () -> find(goods, R.id.adView, AdView.class).isShown());
        // The ad request count is taken before the login event, so the await below waits for a
        // request made after it.
        long asked = adRequests();
        LiveEventBus.get("login_success", Boolean.class).post(true);
        await("ad asked again", () -> adRequests() > asked);
        settle(5);
        // Exactly one item decoration must remain after the reload, so reloading must not add a
        // second spacing.
        assertEquals(1, ((RecyclerView) find(goods, R.id.adView, AdView.class).findViewById(R.id.recyclerview)).getItemDecorationCount());
    }

    private long adRequests() {
        return backend.requests().stream().filter(r -> r.path().endsWith("/advertising/detail")).count();
    }

    /** A goods video played and then closed by another player starting gives back the audio focus it took. */
    @Test
    public void goodsVideoClosedByAnotherPlayerGivesUpItsAudioFocus() throws Exception {
        // Clears the VideoPlayManager singleton so this test's player is built for the current
        // app.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.evdetix.lib_base.view.VideoPlayManager.class, "instance", null);
        com.evdetix.lib_base.view.VideoPlayManager.getInstance(app).play();
        LiveEventBus.get("media_player_start", com.evdetix.lib_base.MediaPlayStart.class).post(com.evdetix.lib_base.MediaPlayStart.AUDIO);
        settle(2);
        org.robolectric.shadows.ShadowAudioManager audio = org.robolectric.Shadows.shadowOf(app.getSystemService(android.media.AudioManager.class));
        // Reference equality requires the abandoned focus request to be the same object that was
        // last requested.
        assertTrue(audio.getLastAudioFocusRequest().audioFocusRequest == audio.getLastAbandonedAudioFocusRequest());
    }
}
