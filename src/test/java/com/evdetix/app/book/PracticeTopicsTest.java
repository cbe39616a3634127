/*
 * Opens book-module screens by link or route and checks a homework answer's like button, the
 * answers' sort row, the topic list's paging and an album's continue-playing row. The answerLike
 * helper serves a homework with one answer, opens the practice screen, checks the starting like
 * count and returns the like view for the like, visitor and sort tests. Requests are checked
 * through asked, sent and backend.requests().
 */
package com.evdetix.app.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evdetix.app.SharedBase;
import com.evdetix.book.R;
import com.evdetix.book.intensive.practice.PracticeActivity;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Book module: liking a homework answer, topic list paging, continue-last-played on an album. */
public class PracticeTopicsTest extends SharedBase {
    /**
     * The topic list path is shared by both paging tests and served again between pages.
     */
    private static final String TOPICS = "/app/v1/topic/list";

    /** The homework's answer list, opened by the link its catalogue rows carry; answer 11 has 4 likes. */
    private View answerLike() throws Exception {
        serve("/micro-product-server/customer/v1/homework/detail", "{\"homeworkId\":\"3\",\"name\":\"Write a sonnet\",\"serialId\":\"7\",\"productType\":\"4\",\"written\":\"1\"}");
        serve("/micro-product-server/customer/v3/homework/listAnswer", "{\"totalPage\":1,\"list\":[{\"homeworkAnswerId\":\"11\",\"nickname\":\"Ann\","
                + "\"content\":\"Shall I compare\",\"niceNum\":\"4\",\"niced\":\"0\"}]}");
        // The catalogue link passes kid=3 and serialId=7, the same ids as the served homework
        // detail, and find returns the like view under the answer.
        View like = find(link(PracticeActivity.class, "cheers://homework/detail?kid=3&serialId=7"), R.id.likeView, View.class);
        // The starting count of "4" comes from the served niceNum, so the like tests can see it
        // change.
        assertEquals("4", find(like, R.id.tvLikeNumLeft, TextView.class).getText().toString());
        return like;
    }

    @Test
    public void likingAnAnswerCountsItAndSendsTheLike() throws Exception {
        signIn();
        View like = answerLike();
        like.performClick();
        // The count is read right after the click, before the like request is awaited, so it must
        // rise from 4 to 5 without waiting for an answer.
        assertEquals("5", find(like, R.id.tvLikeNumLeft, TextView.class).getText().toString());
        await("like sent", () -> asked("/app/v1/nice/oper"));
        String sent = sent("POST", "/app/v1/nice/oper");
        // The POST body must name answer 11 as kid, with niced "1" and type "2"; the body is the
        // failure message so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("\"kid\":\"11\"") && sent.contains("\"niced\":\"1\"") && sent.contains("\"type\":\"2\""));
    }

    @Test
    public void aVisitorsLikeAsksForSignInFirst() throws Exception {
        // Resets JumpToLogin's static lastClickTime to 0, so a value left by an earlier test does
        // not carry into this click.
        ReflectionHelpers.setStaticField(JumpToLogin.class, "lastClickTime", 0L);
        View like = answerLike();
        like.performClick();
        assertTrue(started().getComponent().getClassName().contains("Login"));
        // For a visitor the count stays at 4 and no like request is sent; only a login screen is
        // started.
        assertEquals("4", find(like, R.id.tvLikeNumLeft, TextView.class).getText().toString());
        assertFalse(asked("/app/v1/nice/oper"));
    }

    /** The answers' sort row under the homework: "newest" asks the answers again, sorted by time. */
    @Test
    public void answerSortAsksTheAnswersInTheChosenOrder() throws Exception {
        // The sort button is found from the like view's root view, which is the practice screen's
        // whole window.
        answerLike().getRootView().findViewById(R.id.rbNew).performClick();
        await("sorted answers asked", () -> asked("/micro-product-server/customer/v3/homework/listAnswer", "sorted", "1"));
    }

    @Test
    public void topicListLoadsTheNextPage() throws Exception {
        // totalPage 2 leaves room for a second page after the first.
        serve(TOPICS, "{\"totalPage\":2,\"list\":[{\"kid\":\"2\",\"name\":\"Sea stories\"}]}");
        Activity topics = route("/book/topic_list_activity", "kid", "7", "pageType", "1", "productType", "4");
        assertTrue(shows(topics.getWindow().getDecorView(), "Sea stories"));
        // The answer for page 2 is served only after page 1 is shown, so the shared path now
        // answers a different topic.
        serve(TOPICS, "{\"totalPage\":2,\"list\":[{\"kid\":\"3\",\"name\":\"Mountain tales\"}]}");
        find(topics, R.id.base_list_refresh_view, SmartRefreshLayout.class).autoLoadMore(0);
        await("page 2 asked", () -> asked(TOPICS, "page", "2"));
        settle(5);
        // Both names on screen show that page 2 was appended to page 1 rather than replacing it.
        assertTrue(shows(topics.getWindow().getDecorView(), "Sea stories"));
        assertTrue(shows(topics.getWindow().getDecorView(), "Mountain tales"));
    }

    @Test
    public void topicListStopsAtTheLastPage() throws Exception {
        // With totalPage 1, a load-more on the first page must not ask for page 2, checked after
        // settle(10).
        serve(TOPICS, "{\"totalPage\":1,\"list\":[{\"kid\":\"2\",\"name\":\"Sea stories\"}]}");
        Activity topics = route("/book/topic_list_activity", "kid", "7", "pageType", "1", "productType", "4");
        assertTrue(asked(TOPICS, "page", "1"));
        find(topics, R.id.base_list_refresh_view, SmartRefreshLayout.class).autoLoadMore(0);
        settle(10);
        assertFalse(asked(TOPICS, "page", "2"));
    }

    @Test
    public void albumOffersToContinueTheLastListenedEpisode() throws Exception {
        ReflectionHelpers.setStaticField(AudioHelper.class, "instance", null); // no episode left in the player
        signIn();
        serve("/micro-product-server/customer/v4/serial/detail", "{\"serialId\":\"7\",\"name\":\"Odyssey Talks\",\"productType\":\"4\","
                + "\"salesMethods\":\"1\",\"free\":\"0\",\"bought\":\"1\",\"episodeNumReal\":\"2\",\"episodeNum\":\"2\",\"sortType\":\"1\",\"studyProgress\":\"10\",\"progressRemind\":\"0\","
                + "\"lastEpisodeId\":\"22\",\"lastEpisodeName\":\"Chapter Two\",\"priceRes\":{\"productType\":\"4\"},\"personList\":[]}");
        serve("/app/v2/serial/list_intensive", "{\"list\":[{\"episode\":{\"episodeId\":\"21\",\"serialId\":\"7\",\"listened\":\"1\",\"name\":\"Chapter One\"}},"
                + "{\"episode\":{\"episodeId\":\"22\",\"serialId\":\"7\",\"listened\":\"1\",\"name\":\"Chapter Two\"}}]}");
        Activity album = route("/book/album_details_activity", "serialId", "7", "productType", "4");
        settle(10);
        // The detail's lastEpisodeId 22 must be sent as episodeId when the album asks for its
        // episode list.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v2/serial/list_intensive") && "22".equals(r.params().get("episodeId"))));
        View row = find(album, R.id.cl_continue_play, View.class);
        // The row's text joins a fixed prefix with the served lastEpisodeName.
        assertTrue(shows(row, "继续播放：Chapter Two"));
        // The episode answer is served only before the tap, so the click's request is the one that
        // reads it.
        serve("/app/v2/serial/list_episode", "{\"list\":[{\"episodeId\":\"22\",\"serialId\":\"7\",\"name\":\"Chapter Two\",\"listened\":\"1\","
                + "\"duration\":\"3\",\"recoverTime\":\"0\",\"mp3\":\"http://127.0.0.1:9/e22.mp3\"}]}");
        row.performClick();
        await("last episode asked", () -> backend.requests().stream()
                .anyMatch(r -> r.path().equals("/app/v2/serial/list_episode") && "22".equals(r.params().get("episodeId"))));
        settle(5);
        // After the tap, the row's parent container hides and the player reports episode 22 as its
        // current audio.
        assertEquals(View.GONE, ((View) row.getParent()).getVisibility());
        assertEquals("22", AudioHelper.getInstance(app).getCurrentAudioId());
        ReflectionHelpers.setStaticField(AudioHelper.class, "instance", null); // the next test's app gets its own player
    }
}
