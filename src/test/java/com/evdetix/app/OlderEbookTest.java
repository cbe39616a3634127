/*
 * Drives the ebook screens under Robolectric against served JSON answers. It covers liking a
 * comment on the detail screen, the detail screen's share and try-read path into the reader, and
 * the reader's directory drawer hosted on a bare activity. Each test first seeds preferences and
 * canned answers, then opens the screen. It waits for the asynchronous answer to land before it
 * clicks, since the views it taps are filled from those answers.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.ebook.ReaderActivity;
import com.evdetix.app.bean.ebook.EBookBean;
import com.evdetix.app.fragment.ebook.DirectoryAndBookmarkFragment;
import com.evdetix.app.uiview.CustomViewPager;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.syrevan.epub.ReflowableControl;
import com.yanzhenjie.permission.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 2, ebooks: EBookDetailActivity's WeChat share hands over the ebook's link; its try-read downloads the served trial copy and opens ReaderActivity, which
 * records the trial book and sets up the reader SDK with the given licence placeholder. The SDK's stand-in refuses
 * that licence: the screen stays open with the book's view in place, which never finishes loading a page.
 */
public class OlderEbookTest extends OlderTest {

    /**
     * Liking the only comment row must send a request whose body names the book by its serial id,
     * 9 here.
     */
    @Test
    public void aCommentLikeNamesItsBook() throws Exception {
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "mobile", "13812345678");
        SharedPreferencesUtils.put(app, "id", "u1");
        // lockedChapter is a JSON string nested inside the answer, so its inner quotes are escaped
        // twice. commentList is empty, so the one row the list can show comes from the single
        // entry in moments.
        serve("/api/app/v1/ebook/detail", "{\"serialId\":\"9\",\"name\":\"Walden\",\"isBuy\":0,\"price\":\"30\",\"cheersVipPrice\":\"19.9\",\"lockedChapter\":"
                + "\"{\\\"chapterInSpineIndex\\\":3}\",\"commentList\":[],\"moments\":[{\"momentsId\":\"m1\",\"userName\":\"Ann\",\"content\":\"Fine\",\"date\":\"1700000000000\"}]}");
        serve("/api/app/v1/search", "[]");
        serve("/api/app/v2/comments/like", "\"ok\"");
        EBookDetailActivity detail = open(EBookDetailActivity.class, new Intent().putExtra("id", "9"));
        RecyclerView comments = detail.findViewById(R.id.ebook_detail_book_comments_rv);
        // The list is polled until its adapter exists and holds a row, since the detail answer
        // arrives after the activity has opened.
        await("comment shown", () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list at 1080x1920 makes it create its row views; before
        // that, getChildAt(0) can be null.
        comments.measure(1080, 1920);
        comments.layout(0, 0, 1080, 1920);
        comments.getChildAt(0).findViewById(R.id.ebook_comment_ll_zan).performClick();
        // The like is sent asynchronously, so the request log is polled before its body is
        // checked.
        await("like sent", () -> asked("/api/app/v2/comments/like"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/api/app/v2/comments/like")
                && r.body().contains("\"serialId\":\"9\"")));
    }

    /**
     * The try-read path runs from the served docDownloadFree link through the download to an
     * opened ReaderActivity, and the share button is checked on the way.
     */
    @Test
    public void trialIsDownloadedAndReadWithTheLicenceRefused() throws Exception {
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "id", "u1");
        // Storage is granted and a connected Wi-Fi network is set before the screen opens, so the
        // download path finds both in place.
        shadowOf(app).grantPermissions(Permission.Group.STORAGE);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        serve("/books/try9", "PK epub");
        serve("/api/app/v1/ebook/detail", "{\"serialId\":\"9\",\"name\":\"Walden\",\"isBuy\":0,\"price\":\"30\",\"cheersVipPrice\":\"19.9\",\"lockedChapter\":"
                + "\"{\\\"chapterInSpineIndex\\\":3}\",\"docDownloadFree\":\"" + backend.baseUrl() + "books/try9.json\"}");
        EBookDetailActivity detail = open(EBookDetailActivity.class, new Intent().putExtra("id", "9"));
        // The wait needs both the detail request and an enabled try-read button before any click
        // is made.
        await("detail shown", () -> asked("/api/app/v1/ebook/detail")
                && detail.findViewById(R.id.ebook_detail_try_read).isEnabled());
        detail.findViewById(R.id.ll_title_right).performClick();
        // The shared link carries serialId=9, the serial id from the served detail.
        assertEquals("https://m.api.app-server.example/web/v1/serial/special?serialId=9", sharedToWeChat());

        detail.findViewById(R.id.ebook_detail_try_read).performClick();
        // peekNextStartedActivity only looks at the pending intent. next(...) then takes that
        // intent and builds the activity.
        await("reader opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        ReaderActivity reader = next(ReaderActivity.class);
        // The trial row for user u1 and book 9 is written after the reader starts, so it is polled
        // for rather than read at once.
        await("trial recorded", () -> DatabaseHelper.getInstance(app).getBook("u1", "9") != null);
        EBookBean book = DatabaseHelper.getInstance(app).getBook("u1", "9");
        assertEquals(9, book.status);
        ViewGroup page = reader.findViewById(R.id.read_book_rl_epub_view);
        // The page container is polled until its first child is the SDK's ReflowableControl.
        await("reader view placed", () -> page.getChildCount() > 0 && page.getChildAt(0) instanceof ReflowableControl);
        // Checking "not GONE" rather than VISIBLE accepts a progress bar that is either VISIBLE or
        // INVISIBLE.
        assertNotEquals(View.GONE, reader.findViewById(R.id.read_book_pb_load).getVisibility());
        assertFalse(reader.isFinishing());
    }

    /** Holds the directory drawer as the reader does, hearing which of its tabs shows. */
    public static class DrawerHost extends AppCompatActivity implements DirectoryAndBookmarkFragment.OnDrawerPageChangeListener {
        /**
         * Records nothing, since the drawer tests look at the pager and not at which tab is
         * reported.
         */
        @Override
        public void onPageSelected(boolean bookmarkShown) {
        }
    }

    /**
     * A drawer built with a null directory must still give its pager two child pages, one per tab.
     */
    @Test
    public void directoryDrawerWithoutADirectoryOpensBothTabs() throws Exception {
        DrawerHost host = open(DrawerHost.class, new Intent());
        DirectoryAndBookmarkFragment drawer = DirectoryAndBookmarkFragment.newInstance(null);
        // commitNow runs the transaction at once, so drawer.getView() is already non-null on the
        // next line. A plain commit would leave it null until the looper ran.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawer).commitNow();
        ViewPager pages = drawer.getView().findViewById(R.id.ebook_dad_viewPager);
        await("both tabs shown", () -> pages.getChildCount() == 2);
    }

    @Test
    public void directoryDrawerDraggedToTheNextTabReportsTheSlideDirection() throws Exception {
        DrawerHost host = open(DrawerHost.class, new Intent());
        DirectoryAndBookmarkFragment drawer = DirectoryAndBookmarkFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawer).commitNow();
        CustomViewPager pages = drawer.getView().findViewById(R.id.ebook_dad_viewPager);
        await("both tabs shown", () -> pages.getChildCount() == 2);
        // A one-element array lets the anonymous listener write a result that the test can read
        // afterwards, because captured locals must be effectively final.
        int[] direction = {0};
        pages.setOnPageStateChangeListener(new CustomViewPager.OnPageStateChangeListener() {
            public void onSlideDirection(int slide) { direction[0] = slide; }
            public void onPageSelected(int position) {}
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            public void onPageScrollStateChanged(int state) {}
        });
        // Two fake drags of minus half the width each move the content one full width to the left,
        // the gesture toward the next tab. For example, a width of 1080 gives two moves of -540.
        pages.beginFakeDrag();
        pages.fakeDragBy(-pages.getWidth() / 2f);
        pages.fakeDragBy(-pages.getWidth() / 2f);
        pages.endFakeDrag();
        // The listener's last reported direction must be right-to-left for that leftward drag.
        assertEquals(CustomViewPager.SLIDE_RIGHT_TO_LEFT, direction[0]);
    }
}
