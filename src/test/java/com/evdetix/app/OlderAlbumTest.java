/*
 * Drives the album detail screens against canned server responses and checks what each shows or
 * sends. Each test stubs one or more API paths, opens a screen with a serials_id extra, waits on a
 * visible result, then acts and checks the recorded requests. The sign-in state comes from the two
 * preference entries: only the tests that put them subscribe as a signed-in user, and the test
 * without them expects the login screen. One test adds an episode list fragment by hand and checks
 * which id it requests.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.login.NewLoginActivity;
import com.evdetix.app.fragment.bookdetail.AudioListFragment;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.MultiStateLayout;

import java.util.ArrayList;

import org.junit.Test;

/** Job 4: an album's BookDetailActivity shows the served album, its WeChat share hands over the album's link, and a signed-in user's subscribe reaches the server. */
public class OlderAlbumTest extends OlderTest {

    @Test
    public void albumIsShownAndSubscribed() throws Exception {
        // These two entries are what separate this signed-in subscribe from the visitor case
        // below, which omits them and ends at login.
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "mobile", "13812345678");
        // The album carries no category field, and subscribed is false, so the subscribe click
        // below is a subscribe, not a cancel.
        serve("/api/app/v3/serials/show", "{\"id\":\"12\",\"name\":\"Tang Poems\",\"subscribed\":false}");
        serve("/api/app/v1/my/saveSubscriptions", "true");
        BookDetailActivity detail = open(BookDetailActivity.class, new Intent().putExtra("serials_id", "12"));
        TextView name = detail.findViewById(R.id.bookdetail_tv_book_name);
        // Waiting for the served name makes sure the share and subscribe clicks act on a loaded
        // album, not the empty screen.
        await("album shown", () -> "Tang Poems".contentEquals(name.getText()));
        detail.findViewById(R.id.bookdetail_iv_share).performClick();
        // The expected link ends in serialId=12, the same id passed as the serials_id extra, so
        // the share uses the album's id.
        assertEquals("https://m.api.app-server.example/web/v1/serial/special?serialId=12", sharedToWeChat());

        detail.findViewById(R.id.bookdetail_tv_subscribe).performClick();
        await("subscribed", () -> asked("/api/app/v1/my/saveSubscriptions"));
        // The first recorded saveSubscriptions request must carry serial_id 12, the intent's id.
        assertEquals("12", backend.requests().stream().filter(r -> r.path().endsWith("saveSubscriptions"))
                .findFirst().get().params().get("serial_id"));
    }

    /** A deep-reading album's detail page shows the served description. */
    @Test
    public void deepReadingAlbumShowsItsDescription() throws Exception {
        // Empty recommendList and moments keep the page to its description, the field this test
        // checks.
        serve("/api/app/v2/serial/deepReading", "{\"id\":\"21\",\"name\":\"Deep read\",\"price\":\"30\",\"vipTypePrice\":\"20\",\"category\":\"one\",\"recommendList\":[],\"moments\":[],\"description\":\"About this album\",\"detailDesc\":\"<p>Detail</p>\"}");
        com.evdetix.app.activity.common.NewAlbumActivity album = open(com.evdetix.app.activity.common.NewAlbumActivity.class, new Intent().putExtra("serials_id", "21"));
        await("description shown", () -> {
            // Looked up on each check because the view can be absent until the album's page is
            // built; null counts as not shown yet.
            TextView description = album.findViewById(R.id.frg_special_data_description);
            return description != null && "About this album".contentEquals(description.getText());
        });
    }

    /** An album served without a category still builds its pages: the screen keeps its share button, not the error state. */
    @Test
    public void albumWithoutCategoryKeepsItsPage() throws Exception {
        serve("/api/app/v3/serials/show", "{\"id\":\"12\",\"name\":\"Tang Poems\",\"subscribed\":false}");
        BookDetailActivity detail = open(BookDetailActivity.class, new Intent().putExtra("serials_id", "12"));
        TextView name = detail.findViewById(R.id.bookdetail_tv_book_name);
        await("album shown", () -> "Tang Poems".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bookdetail_iv_share).getVisibility());
    }

    /** An unsubscribe the server refuses leaves the loaded page: the label goes back to the served state, the share button stays. */
    @Test
    public void refusedUnsubscribeKeepsThePage() throws Exception {
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "mobile", "13812345678");
        // Served as already subscribed with a category, so the click below sends a cancel.
        serve("/api/app/v3/serials/show", "{\"id\":\"12\",\"name\":\"Tang Poems\",\"category\":\"one\",\"subscribed\":true}");
        // An event of 1001 with null data is the refusal the page must survive.
        serve("/api/app/v1/my/cancleSubscriptions.full", "{\"event\":1001,\"message\":\"busy\",\"data\":null}");
        BookDetailActivity detail = open(BookDetailActivity.class, new Intent().putExtra("serials_id", "12"));
        TextView name = detail.findViewById(R.id.bookdetail_tv_book_name);
        await("album shown", () -> "Tang Poems".contentEquals(name.getText()));
        TextView subscribe = detail.findViewById(R.id.bookdetail_tv_subscribe);
        subscribe.performClick();
        // The label already shows the subscribed text before the click, so the request check is
        // needed to prove the label came back after the refusal.
        await("refused unsubscribe undone", () -> asked("/api/app/v1/my/cancleSubscriptions") && "已订阅".contentEquals(subscribe.getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bookdetail_iv_share).getVisibility());
    }

    /** gotoSubscription is a @Login method the build weaves (build/weave-login.sh): a visitor is sent to login. */
    @Test
    public void visitorsSubscribeGoesToLoginFirst() throws Exception {
        // No preference entries are put here, so the user is a visitor.
        serve("/api/app/v3/serials/show", "{\"id\":\"12\",\"name\":\"Tang Poems\",\"subscribed\":false}");
        BookDetailActivity detail = open(BookDetailActivity.class, new Intent().putExtra("serials_id", "12"));
        TextView name = detail.findViewById(R.id.bookdetail_tv_book_name);
        await("album shown", () -> "Tang Poems".contentEquals(name.getText()));

        detail.findViewById(R.id.bookdetail_tv_subscribe).performClick();
        next(NewLoginActivity.class);
        // A visitor's click must reach no save request at all, only the login screen.
        assertFalse(asked("/api/app/v1/my/saveSubscriptions"));
    }

    /** A "dozen" album opens on its episodes: an episode list the server refuses shows the list's error view. */
    @Test
    public void refusedEpisodeListShowsTheErrorView() throws Exception {
        // The dozen category makes the page open on its episode list, whose stubbed response is
        // refused.
        serve("/api/app/v3/serials/show", "{\"id\":\"12\",\"name\":\"Tang Poems\",\"category\":\"dozen\"}");
        serve("/api/app/v1/serials/episodelist.full", "{\"event\":1001,\"message\":\"busy\",\"data\":null}");
        BookDetailActivity detail = open(BookDetailActivity.class, new Intent().putExtra("serials_id", "12"));
        await("error shown", () -> {
            MultiStateLayout list = detail.findViewById(R.id.audiolist_ms_layout);
            // Waits for the list's error state rather than the page's, since only the episode
            // request failed.
            return list != null && list.getViewState() == MultiStateLayout.STATE_ERROR;
        });
    }

    /** An episode list made from an album's fields, not its detail, loads that album's episodes. */
    @Test
    public void episodeListMadeFromAlbumFieldsLoadsItsEpisodes() throws Exception {
        serve("/api/app/v3/serials/show", "{\"id\":\"12\",\"name\":\"Tang Poems\"}");
        BookDetailActivity detail = open(BookDetailActivity.class, new Intent().putExtra("serials_id", "12"));
        // commitNow attaches the fragment at once, so its episode request can start before the
        // wait below.
        detail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AudioListFragment.newInstance(
                true, false, false, "31", "Li Bai", "", new ArrayList<>(), 0, "", "Du Fu", "poet")).commitNow();
        // The request must carry serialId 31, the fragment's own argument, not the page's 12,
        // proving the list loads from the fields it was made with.
        await("episodes asked", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("serials/episodelist")
                && "31".equals(r.params().get("serialId"))));
    }
}
