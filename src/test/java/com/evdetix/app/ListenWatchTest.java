/*
 * Drives the app's listening, watching and live-room screens under Robolectric and JUnit. Each
 * test prepares backend answers with serve, opens a screen by deep link, router path or explicit
 * intent, works its views, and then checks the views, the services and activities started, the
 * requests sent or the local GreenDao store. The @Before and @After methods reset state that stays
 * in the process between tests: the audio player's singletons, LiveEventBus's receiver flag and
 * bus entries, and the stored episodes. Tests that need real playback go through play. It resets
 * the player singletons, registers an hour of media per episode with ShadowMediaPlayer and hands
 * the started intents to the services through runServices, whose controllers stopThePlayer later
 * pauses and destroys.
 */
package com.evdetix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.live.LiveInviteActivity;
import com.evdetix.app.login.activity.LoginActivity;
import com.evdetix.app.video.VideoCollectionActivity;
import com.evdetix.audio.AudioSignInHelper;
import com.evdetix.audio.service.AudioSignInService;
import com.evdetix.book.view.CommentItemView;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.mannager.AudioFocusManager;
import com.evdetix.lib_audio.player.AudioController;
import com.evdetix.lib_audio.service.AudioService;
import com.evdetix.lib_audio.view.BubbleSeekBar;
import com.evdetix.lib_audio.view.NotificationHelper;
import com.evdetix.lib_base.PlayState;
import com.evdetix.lib_base.view.BottomAudioView;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.CheersLiveData;
import com.evdetix.lib_common.DownloadService;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.bean.ReportAudioBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.ReportDataUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_live.cmd.LiveCommand;
import com.evdetix.lib_live.im.IMManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.norlavio.edu.player.KKPLayerView;
import com.norlavio.edu.player.LivePLayer;
import com.norlavio.edu.player.service.VideoService;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import pl.droidsonroids.gif.GifDrawable;

/** Listening and watching: each screen opened as the app opens it, against the backend stand-in. */
public class ListenWatchTest extends SharedBase {
    /**
     * LiveEventBus delivers cross-process posts through a receiver it registers once, on the first Application it saw;
     * the player's AudioHelper keeps the first Application and the last series, and screens other classes left open
     * still listen for a sign-in: each test starts them afresh. A sign-out closes the player (and its mini-player) from a
     * thread of AudioHelper's for five seconds after it: the last test's closes end before this one starts.
     */
    @Before
    public void freshProcessState() throws Exception {
        // Joins every live thread whose class name starts with AudioHelper's name plus "$",
        // meaning a nested or anonymous class of it. A close that an earlier test's sign-out
        // scheduled therefore finishes before the singletons below are cleared, and it cannot shut
        // down this test's player. The join has no timeout, so a thread of that kind that never
        // ended would block here.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getClass().getName().startsWith(AudioHelper.class.getName() + "$")) t.join();
        idle(0);
        // With the static instance cleared, the helper that held an earlier test's Application and
        // series is dropped, and the next AudioHelper.getInstance(app) call works from this test's
        // app.
        ReflectionHelpers.setStaticField(AudioHelper.class, "instance", null);
        // The mini-player manager is dropped along with the player, so no bar built for an earlier
        // test's screens is reused.
        ReflectionHelpers.setStaticField(BottomAudioViewManager.class, "instance", null);
        // LiveEventBus reads its Application from AppUtils. Pointing it at this test's app keeps
        // posts from going to one that earlier tests created.
        ReflectionHelpers.setStaticField(AppUtils.class, "sApplication", app);
        // Clearing isRegisterReceiver has to come before setContext on the next line. If the flag
        // were still set, the bus would treat its receiver as registered and would not register it
        // on this app.
        ReflectionHelpers.setField(LiveEventBusCore.get(), "isRegisterReceiver", false);
        LiveEventBus.config().setContext(app);
        ((java.util.Map<?, ?>) ReflectionHelpers.getField(LiveEventBusCore.get(), "bus")).remove("login_success"); // screens other classes left open
    }

    /** The episodes the player and downloads stored stay out of other classes' store. */
    @After
    public void emptyTheEpisodeStore() {
        // Removes every audio row, including rows that play and the download tests stored through
        // the player and the download service, so later classes start from an empty episode store.
        GreenDaoManager.getInstance(app).queryAllAudio().forEach(GreenDaoManager.getInstance(app)::deleteAudio);
    }

    /**
     * Format template for a two-episode series. %1$s fills both episodes' serialId, and %2$s fills
     * only e1's listened flag; e2 is always "1". For example, String.format(EPISODES, "gate", "0")
     * gives e1 unlistened and e2 listened. Tests that change e1's duration or recoverTime use
     * replaceFirst, which touches only e1 because it comes first. Every episode carries an mp3
     * key, which play reads for each one.
     */
    private static final String EPISODES = "{\"list\":[{\"episodeId\":\"e1\",\"serialId\":\"%1$s\",\"name\":\"First talk\",\"serialName\":\"Talks\",\"productType\":\"1\","
            + "\"vipPrdouctFreeJumpTo\":\"\",\"listened\":\"%2$s\",\"duration\":\"3\",\"recoverTime\":\"0\",\"mp3\":\"http://127.0.0.1:9/e1.mp3\"},"
            + "{\"episodeId\":\"e2\",\"serialId\":\"%1$s\",\"productType\":\"1\",\"name\":\"Second talk\",\"listened\":\"1\",\"duration\":\"3\","
            + "\"recoverTime\":\"0\",\"mp3\":\"http://127.0.0.1:9/e2.mp3\"}]}";

    /**
     * The plain form looks for the externalPlayAction intent, whose audio_bean extra tells which
     * episode the player service was asked to play.
     */
    private Intent startedService() {
        return startedService("externalPlayAction");
    }

    /**
     * Takes intents off the shadow's queue of started services until one has the given action.
     * Intents skipped on the way are used up, so a later call only sees services started after the
     * match. It returns null when none matches, which tests use to assert that nothing was played.
     */
    private Intent startedService(String action) {
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !action.equals(started.getAction())) started = shadowOf(app).getNextStartedService();
        return started;
    }

    @Test
    public void episodeLinkPlaysTheEpisodeAndNextMovesOnInTheSeries() throws Exception {
        // The list_episode answer supplies the series e1 and e2 of s1, both listened, which is
        // what the player walks through for next.
        serve("/app/v2/serial/list_episode", String.format(EPISODES, "s1", "1"));
        Activity player = link("cheers://episode/detail?kid=e1&serialId=s1");
        assertEquals("First talk", ((TextView) player.findViewById(R.id.tv_audio_name)).getText().toString());
        // The first externalPlayAction intent is the one the link's play started, and it carries
        // e1.
        assertEquals("e1", ((EpisodeResp) startedService().getSerializableExtra("audio_bean")).getEpisodeId());
        // Next moves to e2 in the same series list. settle gives the player time to start it, and
        // startedService then finds only the intent sent after the first.
        player.findViewById(R.id.iv_audio_next).performClick();
        settle(10);
        assertEquals("e2", ((EpisodeResp) startedService().getSerializableExtra("audio_bean")).getEpisodeId());
    }

    @Test
    public void episodeWithAFractionalDurationOpensInThePlayer() throws Exception {
        // replaceFirst gives only e1 the non-whole duration "125.5". The test passes as long as
        // the screen still opens and shows the episode's name.
        serve("/app/v2/serial/list_episode", String.format(EPISODES, "frac", "1").replaceFirst("\"duration\":\"3\"", "\"duration\":\"125.5\""));
        Activity player = link("cheers://episode/detail?kid=e1&serialId=frac");
        assertEquals("First talk", ((TextView) player.findViewById(R.id.tv_audio_name)).getText().toString());
    }

    /** A reading package's answer with fewer episodes than its limit still plays the tapped one. */
    @Test
    public void readingPackageAnswerShorterThanItsLimitPlaysTheEpisode() throws Exception {
        // This endpoint's answer is a bare JSON array, so only the list of the EPISODES object is
        // served: two episodes, e1 and e2.
        serve("/app/v1/serial/episode", new JSONObject(String.format(EPISODES, "pack", "1")).getJSONArray("list").toString());
        // Three ids and a limit of 3 are asked for while only two episodes come back. This is the
        // shorter answer the doc comment describes, with e1 as the episode to play.
        AudioHelper.getInstance(app).onlyPlayRefreshListAndPlayAudio("pack", "e1", new String[]{"e1", "e2", "e3"}, 3);
        settle(10);
        assertEquals("e1", ((EpisodeResp) startedService().getSerializableExtra("audio_bean")).getEpisodeId());
    }

    /** A ban naming the user by their messaging id mutes them. */
    @Test
    public void banNamingTheUserByMessagingIdMutesThem() throws Exception {
        // Disconnecting first clears any connection an earlier test left. The user then connects
        // as "rong-7", the id the ban command names below.
        IMManager.getInstance().disconnect();
        IMManager.getInstance().connect("rong-7", "L9");
        settle(1);
        List<Boolean> muted = new ArrayList<>();
        // Records each Boolean posted on the block key. observeForever needs no lifecycle owner,
        // so the observer has to be removed by hand afterwards.
        Observer<Boolean> seen = muted::add;
        LiveEventBus.get("live_block_event_key", Boolean.class).observeForever(seen);
        // Command type 71 whose blockRongUserId equals the connected id, so it names this user.
        new LiveCommand().parseCmd("{\"cmdType\":\"71\",\"info\":{\"blockRongUserId\":\"rong-7\"}}");
        settle(1);
        // The observer and the connection are removed before the assertion, so they are gone even
        // if the assertion fails and cannot reach later tests.
        LiveEventBus.get("live_block_event_key", Boolean.class).removeObserver(seen);
        IMManager.getInstance().disconnect();
        // Exactly one post of true is expected: a second or a false post would also fail the test.
        assertEquals(List.of(true), muted);
    }

    @Test
    public void videoLinkShowsTheServedSeries() throws Exception {
        // Only the series detail is served. The test checks that opening the video link also asks
        // for the episode list of the same series, with serialId=s2 in the query.
        serve("/micro-product-server/customer/v4/serial/detail", "{\"name\":\"Served course\",\"serialId\":\"s2\"}");
        link("cheers://video/detail?kid=v1&serialId=s2");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v2/serial/list_episode") && r.query().contains("serialId=s2")));
    }

    /** The mini-player's target: a collection's video screen, opened with the extras the mini-player gives it. */
    @Test
    public void videoCollectionOpensAsTheMiniPlayerOpensIt() throws Exception {
        // is_collection, vid and kid are the extras the mini-player passes when it opens this
        // screen.
        Activity collection = open(VideoCollectionActivity.class, new Intent(app, VideoCollectionActivity.class)
                .putExtra("is_collection", true).putExtra("vid", "v1").putExtra("kid", "s2"));
        settle(20);
        assertFalse(collection.isFinishing());
        // Checks the type of the app bar's layout params, which shows that it sits directly in a
        // CoordinatorLayout in the inflated layout.
        assertTrue(collection.findViewById(R.id.appBar).getLayoutParams() instanceof CoordinatorLayout.LayoutParams);
    }

    @Test
    public void bookClubRouteShowsTheServedClub() throws Exception {
        // The optional text fields of the club detail are served blank. The route opens the club
        // screen with productId p1 as its extra.
        serve("/micro-product-server/customer/v1/bookClub/detail", "{\"productName\":\"Served club\",\"bookClubYearInclude\":\"0\",\"isCardValid\":\"0\",\"commencedBeginAt\":\"\",\"commencedEndAt\":\"\",\"bookClubStatus\":\"1\",\"richIntro\":\"\",\"syllabusPic\":\"\",\"tutorJumpTo\":\"\",\"purchaseInfo\":\"\"}");
        Activity club = route("/app/read_together_activity", "productId", "p1");
        assertTrue(shows(club.getWindow().getDecorView(), "Served club"));
    }

    /** A payment reloads the club: its four served notices still show as the first three, not appended again. */
    @Test
    public void bookClubReloadAfterPaymentKeepsItsThreeNotices() throws Exception {
        // Four notices are served, and the list is expected to show three.
        serve("/micro-product-server/customer/v1/bookClub/detail", "{\"productName\":\"Served club\",\"bookClubYearInclude\":\"0\",\"isCardValid\":\"0\",\"commencedBeginAt\":\"\",\"commencedEndAt\":\"\",\"bookClubStatus\":\"1\",\"richIntro\":\"\",\"syllabusPic\":\"\",\"tutorJumpTo\":\"\",\"purchaseInfo\":\"\","
                + "\"noticeList\":[{\"title\":\"n1\"},{\"title\":\"n2\"},{\"title\":\"n3\"},{\"title\":\"n4\"}]}");
        Activity club = route("/app/read_together_activity", "productId", "p1");
        RecyclerView notices = club.findViewById(R.id.recycler_notice);
        assertEquals(3, notices.getAdapter().getItemCount());
        // Posting PaySuccessEvent on pay_success makes the screen load the club again. Any count
        // other than 3 afterwards would mean the reloaded notices were added to the old ones.
        LiveEventBus.get("pay_success", com.evdetix.lib_common.bean.PaySuccessEvent.class).post(new com.evdetix.lib_common.bean.PaySuccessEvent());
        settle(20);
        assertEquals(3, notices.getAdapter().getItemCount());
    }

    /** A payment reloads the reading club list; the upcoming list keeps its one footer and the screen stays open. */
    @Test
    public void readingClubReloadAfterPaymentKeepsItsFooter() throws Exception {
        // One upcoming item is served. The test then checks that it is still shown and the screen
        // is not finishing after the payment reload.
        serve("/micro-product-server/customer/v1/bookClub/listPage", "{\"isCardValid\":\"1\",\"cardEndTime\":\"1700000000000\",\"bannerOnOff\":\"0\","
                + "\"upcomingPage\":[{\"productId\":\"u1\",\"productName\":\"Upcoming one\",\"productSubTitle\":\"\",\"personList\":[]}]}");
        signIn();
        Activity club = route("/app/reading_club_activity");
        assertTrue(shows(club.getWindow().getDecorView(), "Upcoming one"));
        LiveEventBus.get("pay_success", com.evdetix.lib_common.bean.PaySuccessEvent.class).post(new com.evdetix.lib_common.bean.PaySuccessEvent());
        settle(20);
        assertFalse(club.isFinishing());
        assertTrue(shows(club.getWindow().getDecorView(), "Upcoming one"));
    }

    @Test
    public void bookClubCatalogueMarksThePlayingEpisode() throws Exception {
        // A bought club with stage "2", whose list_episode holds a single video episode, v1, of
        // product type 12.
        serve("/micro-product-server/customer/v1/bookClub/detail", "{\"productName\":\"Served club\",\"bought\":\"1\",\"stage\":\"2\",\"bookClubYearInclude\":\"0\",\"isCardValid\":\"0\",\"commencedBeginAt\":\"\",\"commencedEndAt\":\"\",\"bookClubStatus\":\"1\",\"richIntro\":\"\",\"syllabusPic\":\"\",\"tutorJumpTo\":\"\",\"purchaseInfo\":\"\"}");
        serve("/app/v2/serial/list_episode", "{\"list\":[{\"episodeId\":\"v1\",\"serialId\":\"p1\",\"name\":\"Week one\",\"productType\":\"12\",\"listened\":\"1\"}]}");
        EpisodeResp playing = new EpisodeResp();
        playing.setEpisodeId("v1");
        playing.setSerialId("p1");
        playing.setListened("1");
        // VideoManager is a process-wide singleton: v1 is placed at position 0 of its list so the
        // catalogue sees v1 as the playing video.
        com.norlavio.edu.player.VideoManager.Companion.getInstance().getMVideoList().add(playing); // the player plays v1
        com.norlavio.edu.player.VideoManager.Companion.getInstance().setMPosition(0);
        try {
            Activity club = route("/app/read_together_activity", "productId", "p1");
            assertTrue(shows(club.getWindow().getDecorView(), "图片 Week one")); // the playing mark (an image over "图片"), then the name
        } finally {
            // The reset in finally keeps the fake playing video from reaching later tests even
            // when the assertion fails.
            com.norlavio.edu.player.VideoManager.Companion.getInstance().reset();
        }
    }

    @Test
    public void unpaidEpisodeIsSentToThePayDialogAndNotPlayed() throws Exception {
        List<PayDialogEvent> asked = new ArrayList<>();
        // Collects each pay-dialog request posted on show_dialog.
        LiveEventBus.get("show_dialog", PayDialogEvent.class).observeForever(asked::add);
        // A listened flag of "0" on e1 makes the linked episode one the user may not play.
        serve("/app/v2/serial/list_episode", String.format(EPISODES, "gate", "0"));
        link("cheers://episode/detail?kid=e1&serialId=gate");
        // The first request names the linked series, gate, as its album, and no externalPlayAction
        // intent follows.
        assertEquals("gate", asked.get(0).getAlbumId());
        assertNull(startedService());
    }

    @Test
    public void previousAndNextAtTheEndsOfASeriesStayPut() throws Exception {
        // A series of one: e1 is both its first and its last episode.
        serve("/app/v2/serial/list_episode", "{\"list\":[{\"episodeId\":\"e1\",\"serialId\":\"one\",\"name\":\"Only talk\",\"productType\":\"1\",\"listened\":\"1\","
                + "\"duration\":\"3\",\"recoverTime\":\"0\",\"mp3\":\"http://127.0.0.1:9/e1.mp3\"}]}");
        Activity player = link("cheers://episode/detail?kid=e1&serialId=one");
        // This call uses up the play intent for e1, so the null check below only sees what
        // previous and next started.
        assertEquals("e1", ((EpisodeResp) startedService().getSerializableExtra("audio_bean")).getEpisodeId());
        player.findViewById(R.id.iv_audio_previous).performClick();
        player.findViewById(R.id.iv_audio_next).performClick();
        settle(5);
        // Neither previous nor next started another play.
        assertNull(startedService());
    }

    @Test
    public void episodeDownloadIsStoredAndHandedToTheDownloadService() throws Exception {
        serve("/app/v2/serial/list_episode", String.format(EPISODES, "dl", "1"));
        // canDownload answers "1", and the user is signed in, before the player opens so the
        // download button will act.
        serve("/micro-product-server/customer/v1/product/canDownload", "\"1\"");
        signIn();
        Activity player = link("cheers://episode/detail?kid=e1&serialId=dl");
        player.findViewById(R.id.tv_audio_download).performClick();
        settle(10);
        assertEquals("下载中", ((TextView) player.findViewById(R.id.tv_audio_download)).getText().toString());
        // The audio id is only checked with endsWith, so the stored id may carry more before the
        // episode id.
        assertTrue(GreenDaoManager.getInstance(app).queryAudioDownLoadingList().stream().anyMatch(a -> a.getAudioId().endsWith("e1")));
        // Walks the started services until it reaches DownloadService, skipping the player's own
        // start intents.
        Intent started = shadowOf(app).getNextStartedService();
        while (!DownloadService.class.getName().equals(started.getComponent().getClassName())) started = shadowOf(app).getNextStartedService();
        assertEquals("download", started.getAction());
    }

    @Test
    public void episodeTextOfAnUnboughtSeriesShowsItsBuyBar() throws Exception {
        // The series is served as not bought, with the alert text the buy bar is expected to show.
        serve("/micro-product-server/customer/H5/v1/episode/lyrics", "{\"episodeId\":\"e1\",\"serialId\":\"s1\",\"name\":\"First talk\",\"duration\":\"3\","
                + "\"lyrics\":\"<p>Line one</p>\",\"serial\":{\"name\":\"Talks\",\"bought\":false,\"boughtAlertText\":\"Buy to read on\"}}");
        // The reading screen gets its episode, series, an empty web_url, a title and product type
        // 1 as router extras.
        Activity text = route("/app/reading_materials_activity", "audio_id", "e1", "special_id", "s1", "web_url", "", "web_title", "T", "product_type", "1");
        assertEquals(View.VISIBLE, text.findViewById(R.id.soundReadMaterialBuyView).getVisibility());
        assertTrue(shows(text.getWindow().getDecorView(), "Buy to read on"));
    }

    @Test
    public void videoCheckInShowsTheVideoAndPunchesAnUnplayableOneBeforeTheGate() throws Exception {
        // The check-in answer has bought "0" and noPayTime "0", so the video sits behind the pay
        // gate for a guest.
        serve("/micro-market-server/customer/h5/v1/activity/video_detail_punch", "{\"serialId\":\"s4\",\"serialName\":\"Served check\","
                + "\"episodeSubtitle\":\"Day one\",\"bought\":\"0\",\"noPayTime\":\"0\",\"completionValues\":\"0\",\"punchStatus\":\"0\","
                + "\"episodeMp3\":\"http://127.0.0.1:9/v.mp4\"}");
        Activity check = route("/app/video_check_activity", "timeCode", "t1");
        assertTrue(shows(check.getWindow().getDecorView(), "Served check"));
        // Even so, a punch request carrying timeCode=t1 must have gone out, and the gate's sign-in
        // screen must be the next activity started.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/activity/punch") && r.query().contains("timeCode=t1")));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName()); // a guest's pay gate asks to sign in
    }

    /**
     * Club answer template: the first %s is bookClubYearInclude and the second is isCardValid. The
     * same answer is served for both the detail and the episodePlay paths.
     */
    private static final String CLUB = "{\"productName\":\"Served reading video\",\"bought\":\"0\",\"bookClubYearInclude\":\"%s\",\"isCardValid\":\"%s\","
            + "\"attr\":\"0\",\"surveyJumpTo\":\"\",\"isCollect\":\"0\",\"episodeId\":\"v1\",\"productType\":\"12\",\"personList\":[],\"mindList\":[],\"twinsList\":[]}";

    /**
     * Defaults the episode's listened flag to "0".
     */
    private Activity readVideo(String yearMember, String cardValid) throws Exception {
        return readVideo(yearMember, cardValid, "0");
    }

    /**
     * Serves the club twice, then a single v1 episode in series s3 with an m3u8 stream, and opens
     * the reading video screen by its route. For example, readVideo("1", "1") gives a year member
     * with a valid card.
     */
    private Activity readVideo(String yearMember, String cardValid, String listened) throws Exception {
        serve("/micro-product-server/customer/v1/bookClub/detail", String.format(CLUB, yearMember, cardValid));
        serve("/micro-product-server/customer/v1/bookClub/episodePlay", String.format(CLUB, yearMember, cardValid));
        serve("/app/v2/serial/list_episode", "{\"list\":[{\"episodeId\":\"v1\",\"serialId\":\"s3\",\"name\":\"Card one\",\"productType\":\"12\","
                + "\"listened\":\"" + listened + "\",\"duration\":\"3\",\"recoverTime\":\"0\",\"m3u8\":\"http://127.0.0.1:9/v1.m3u8\"}]}");
        return route("/app/read_video_activity", "kid", "v1", "serialId", "s3");
    }

    /** The course's free trial opens the video screen by its route: the served episode plays in its player, whose seek bar
     *  shows the episode's length. */
    @Test
    public void videoRouteShowsThePlayerOnTheFirstOpen() throws Exception {
        // A duration of "125" seconds should read 02:05 on the seek bar, since 125 = 2 × 60 + 5.
        serve("/app/v2/serial/list_episode", "{\"list\":[{\"episodeId\":\"v1\",\"serialId\":\"s5\",\"name\":\"Clip one\",\"productType\":\"1\","
                + "\"listened\":\"1\",\"duration\":\"125\",\"recoverTime\":\"0\",\"m3u8\":\"http://127.0.0.1:9/v1.m3u8\"}]}");
        Activity video = route("/app/video_activity", "kid", "v1", "serialId", "s5");
        // The player view is added after the screen opens, so the test waits for it before looking
        // it up.
        await("player shown", () -> find(video, View.NO_ID, KKPLayerView.class) != null);
        KKPLayerView player = find(video, View.NO_ID, KKPLayerView.class);
        assertEquals("02:05", ((TextView) player.findViewById(R.id.tvVideoTotal)).getText().toString());
        // Nothing has played yet, so the current time reads 00:00.
        assertEquals("00:00", ((TextView) player.findViewById(R.id.tvVideoCurrent)).getText().toString());
        assertEquals("Clip one", ((TextView) video.findViewById(R.id.tvVideoName)).getText().toString());
    }

    @Test
    public void readVideoShowsTheClubAndItsBuyBarToANonMember() throws Exception {
        // Not a year member and no valid card, so the buy bar shows.
        Activity video = readVideo("0", "0");
        assertTrue(shows(video.getWindow().getDecorView(), "Served reading video"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.soundReadMaterialBuyView).getVisibility());
    }

    /** A reading video the user may watch shows its video head: the player, with its seek bar. */
    @Test
    public void listenedReadVideoShowsItsPlayer() throws Exception {
        // A year member with a valid card, and the episode's listened flag set, so the player
        // should appear.
        Activity video = readVideo("1", "1", "1");
        await("player shown", () -> find(video, View.NO_ID, KKPLayerView.class) != null);
    }

    /** The clip button is the reading video's: a course video's player, opened by its route, shows none. */
    @Test
    public void courseVideoPlayerShowsNoClipButton() throws Exception {
        serve("/app/v2/serial/list_episode", "{\"list\":[{\"episodeId\":\"v1\",\"serialId\":\"s6\",\"name\":\"Clip one\",\"productType\":\"1\","
                + "\"listened\":\"1\",\"duration\":\"125\",\"recoverTime\":\"0\",\"m3u8\":\"http://127.0.0.1:9/v1.m3u8\"}]}");
        Activity course = route("/app/video_activity", "kid", "v1", "serialId", "s6");
        await("player shown", () -> find(course, View.NO_ID, KKPLayerView.class) != null);
        // The button is looked up inside the KKPLayerView, so this checks the course player's own
        // copy of the clip button.
        assertEquals(View.GONE, find(course, View.NO_ID, KKPLayerView.class).findViewById(R.id.icon_jian_qie_video).getVisibility());
    }

    /** The video's notification, as its service and player post it: a tap opens the episode, and a pause keeps its title. */
    @Test
    public void videoNotificationOpensItsEpisodeAndKeepsItsTitleOverAPause() throws Exception {
        // This is the video player's NotificationHelper, not the lib_audio one imported above.
        // Clearing its instance makes getInstance build one for this test's app.
        ReflectionHelpers.setStaticField(com.norlavio.edu.player.notification.NotificationHelper.class, "instance", null);
        EpisodeResp episode = new EpisodeResp();
        episode.setEpisodeId("v1");
        episode.setSerialId("s7");
        episode.setName("Clip one");
        com.norlavio.edu.player.notification.NotificationHelper helper = com.norlavio.edu.player.notification.NotificationHelper.getInstance(app);
        // Load status and then pause status, the order in which the service and the player post
        // them.
        helper.showLoadStatus(episode);
        helper.showPauseStatus();
        // Reads back the notification posted under id 447.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(447);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The activity is compared by its class-name string.
        assertEquals("com.evdetix.app.aduio.AudioPlayActivity", tap.getComponent().getClassName());
        assertEquals("v1", tap.getStringExtra("audio_id"));
        // Inflating the notification's RemoteViews into a throwaway parent lets the test read the
        // title the pause left in place.
        View views = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("Clip one", ((TextView) views.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void videoServiceIgnoresANotificationBroadcastNamingNoButton() throws Exception {
        // Creating the service lets it register its receivers. A broadcast whose action is
        // notifyAction, with no extras, names no button.
        ServiceController<VideoService> video = Robolectric.buildService(VideoService.class).create();
        app.sendBroadcast(new Intent("notifyAction"));
        idle(100);
        // The service must not have stopped itself. destroy then unregisters it so no receiver
        // outlives the test.
        assertFalse(shadowOf(video.get()).isStoppedBySelf());
        video.destroy();
    }

    @Test
    public void videoServiceStartedWithNoHeadsetPluggedInKeepsTheVideoPlaying() throws Exception {
        Intent unplugged = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0);
        // Android hands a sticky broadcast to a receiver as soon as it registers, so the service
        // sees this unplug at create.
        app.sendStickyBroadcast(unplugged); // the state the system holds while no headset is in
        LivePLayer player = LivePLayer.Companion.getInstance(app);
        PlayState before = player.getPlayState();
        // The state before is kept and restored in finally, since LivePLayer is a shared
        // singleton.
        player.setPlayState(PlayState.PLAYING);
        ServiceController<VideoService> video = Robolectric.buildService(VideoService.class).create();
        try {
            // Seeing the unplug at create must not pause the video.
            assertEquals(PlayState.PLAYING, player.getPlayState());
        } finally {
            video.destroy();
            app.removeStickyBroadcast(unplugged);
            player.setPlayState(before);
        }
    }

    @Test
    public void readVideoUnlocksForAYearMemberWithAValidCardOnly() throws Exception {
        // Both calls serve fresh answers before opening. A year member whose card is not valid
        // still gets the buy bar, and only the second call, with both flags "1", hides it.
        Activity cardExpired = readVideo("1", "0");
        assertEquals(View.VISIBLE, cardExpired.findViewById(R.id.soundReadMaterialBuyView).getVisibility());
        Activity member = readVideo("1", "1");
        assertEquals(View.GONE, member.findViewById(R.id.soundReadMaterialBuyView).getVisibility());
    }

    @Test
    public void liveLinkShowsTheRoomWithItsChatHistoryAndDocuments() throws Exception {
        // A live in status "1" with 12 people. The screen shows the count with the suffix and
        // trailing space checked below.
        serve("/app/v2/live/detail", "{\"liveId\":\"L1\",\"title\":\"Served live\",\"status\":\"1\",\"peopleNum\":\"12\",\"startTime\":\"0\","
                + "\"liveDate\":\"60000\",\"palyUrl\":\"http://127.0.0.1:9/l.m3u8\"}");
        Activity live = link("cheers://live/detail?kid=L1");
        assertEquals("12人 ", ((TextView) live.findViewById(R.id.tv_live_people_num)).getText().toString());
        // Opening the room must request both its chat history and its documents for L1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v1/live/list_msg") && r.query().contains("liveId=L1")));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().equals("/app/v1/live/doc") && r.query().contains("liveId=L1")));
        LiveEventBus.get("live_status", String.class).post("2"); // the room ends: it fetches again and rebuilds its tabs
        settle(10);
        // Two detail requests in all: the first open plus exactly one fetch after the status
        // changed to "2".
        assertEquals(2, backend.requests().stream().filter(r -> r.path().equals("/app/v2/live/detail")).count());
        // After the rebuild, the pager holds three tabs.
        assertEquals(3, ((ViewPager) live.findViewById(R.id.watch_pager)).getAdapter().getCount());
    }

    @Test
    public void mentionInTheLiveChatReachesTheServerWithItsUser() throws Exception {
        signIn();
        // appShowStatus "1" and an rtmp play address are served along with the usual fields.
        serve("/app/v2/live/detail", "{\"liveId\":\"L3\",\"title\":\"Served live\",\"status\":\"1\",\"appShowStatus\":\"1\",\"peopleNum\":\"12\",\"startTime\":\"0\","
                + "\"liveDate\":\"60000\",\"palyUrl\":\"rtmp://127.0.0.1:9/l3\"}");
        // One earlier text message from u9 is served, so its avatar is in the chat list for the
        // long press below.
        serve("/app/v1/live/list_msg", "{\"list\":[{\"senderUserId\":\"u9\",\"objectName\":\"RC:TxtMsg\",\"content\":{\"content\":\"Hello room\","
                + "\"senderUserInfo\":{\"userId\":\"u9\",\"name\":\"Ann\"},\"extra\":{\"kid\":\"m1\",\"content\":\"Hello room\"}}}]}");
        Activity live = link("cheers://live/detail?kid=L3");
        View avatar = live.findViewById(com.evdetix.lib_live.R.id.iv_dis_user_pic);
        // A long press on the sender's avatar starts a mention of u9.
        assertTrue(avatar.performLongClick());
        settle(2);
        android.widget.EditText box = live.findViewById(com.evdetix.lib_live.R.id.edt_dis_content);
        box.append("hi");
        // the request's body is written on the network thread; here that thread comes only after the send has returned
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        try {
            live.findViewById(com.evdetix.lib_live.R.id.stv_send_content).performClick();
            // sent returns the body of the matching request, so the wait ends once add_msg has a
            // body.
            await("the message", () -> !sent("POST", "/app/v1/live/add_msg").isEmpty());
        } finally {
            // The handler is restored in finally, so later tests use the normal io scheduler.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }
        String body = sent("POST", "/app/v1/live/add_msg");
        // The body must be sent as a mention message naming u9.
        assertTrue(body, body.contains("CHEERS:AtMsg") && body.contains("\"atUserId\":\"u9\""));
    }

    /** Text typed before a mention goes out with the message, the mention after it. */
    @Test
    public void textTypedBeforeAMentionIsSentWithIt() throws Exception {
        signIn();
        serve("/app/v2/live/detail", "{\"liveId\":\"L6\",\"title\":\"Served live\",\"status\":\"1\",\"appShowStatus\":\"1\",\"peopleNum\":\"12\",\"startTime\":\"0\","
                + "\"liveDate\":\"60000\",\"palyUrl\":\"rtmp://127.0.0.1:9/l6\"}");
        serve("/app/v1/live/list_msg", "{\"list\":[{\"senderUserId\":\"u9\",\"objectName\":\"RC:TxtMsg\",\"content\":{\"content\":\"Hello room\","
                + "\"senderUserInfo\":{\"userId\":\"u9\",\"name\":\"Ann\"},\"extra\":{\"kid\":\"m1\",\"content\":\"Hello room\"}}}]}");
        Activity live = link("cheers://live/detail?kid=L6");
        assertTrue(live.findViewById(com.evdetix.lib_live.R.id.iv_dis_user_pic).performLongClick());
        settle(2);
        android.widget.EditText box = live.findViewById(com.evdetix.lib_live.R.id.edt_dis_content);
        // "Hey " goes in at index 0, before the mention text the long press put in the box, and
        // "hi" goes after it.
        box.getText().insert(0, "Hey ");
        box.append("hi");
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        try {
            live.findViewById(com.evdetix.lib_live.R.id.stv_send_content).performClick();
            await("the message", () -> !sent("POST", "/app/v1/live/add_msg").isEmpty());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }
        String body = sent("POST", "/app/v1/live/add_msg");
        // The body must hold the text typed before the mention, the mention of u9's display name,
        // and the text after it.
        assertTrue(body, body.contains("Hey ") && body.contains("@Ann") && body.contains("hi"));
    }


    /** The live room's share opens the invite screen with its title bar. */
    @Test
    public void liveShareOpensTheInviteScreen() throws Exception {
        // No peopleNum is served here; the test only needs the room to open.
        serve("/app/v2/live/detail", "{\"liveId\":\"L1\",\"title\":\"Served live\",\"status\":\"1\",\"startTime\":\"0\","
                + "\"liveDate\":\"60000\",\"palyUrl\":\"http://127.0.0.1:9/l.m3u8\"}");
        Activity live = link("cheers://live/detail?kid=L1");
        live.findViewById(R.id.iv_live_share).performClick();
        // next returns the activity started from the room, which must be the invite screen.
        Activity invite = next();
        assertEquals(LiveInviteActivity.class, invite.getClass());
        assertTrue(invite.findViewById(R.id.title_view) instanceof TitleView);
    }

    /** A live shared before it has a date still lists its invite cards, the sharer's name on them. */
    @Test
    public void inviteCardsOfALiveWithoutADateAreListed() throws Exception {
        // The share answer has no date field, only the live id, title and the sharer's nickname.
        serve("/app/v1/live/share", "{\"liveId\":\"L4\",\"shareTitle\":\"Share title\",\"nickname\":\"Ann\"}");
        // Opens the invite screen directly with the extras the room gives it.
        Activity invite = open(LiveInviteActivity.class, new Intent().putExtra("live_id", "L4").putExtra("live_title", "Served live"));
        await("the invite cards", () -> shows(invite.getWindow().getDecorView(), "Ann"));
    }

    /** The room's document, tapped, opens the picture preview over the room; its back returns to the room. */
    @Test
    public void liveDocumentOpensThePicturePreviewOverTheRoom() throws Exception {
        serve("/app/v2/live/detail", "{\"liveId\":\"L2\",\"title\":\"Served live\",\"status\":\"1\",\"startTime\":\"0\","
                + "\"liveDate\":\"60000\",\"palyUrl\":\"http://127.0.0.1:9/l.m3u8\"}");
        // Two document pictures, so the preview titles the first as 1/2.
        serve("/app/v1/live/doc", "{\"list\":[\"http://127.0.0.1:9/d1.png\",\"http://127.0.0.1:9/d2.png\"]}");
        Activity live = link("cheers://live/detail?kid=L2");
        live.findViewById(R.id.iv_live_doc).performClick();
        settle(5);
        // The preview appears in the room's add_fragment container rather than as a new activity.
        View preview = live.findViewById(R.id.add_fragment);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals("1/2", ((TextView) preview.findViewById(com.evdetix.lib_common.R.id.tvTitle)).getText().toString());
        // The preview's back button hides the container again, which leaves the room showing.
        preview.findViewById(com.evdetix.lib_common.R.id.ivLeft).performClick();
        settle(2);
        assertEquals(View.GONE, preview.getVisibility());
    }

    /**
     * One controller per service class. It is kept across runServices calls within a test so that
     * later intents reach the same service instance. play and stopThePlayer destroy these
     * controllers.
     */
    private final Map<Class<?>, ServiceController<?>> services = new HashMap<>();

    /** Runs the start intents of the player's and the downloads' services through them, as the system would. */
    private void runServices() throws Exception {
        // Drains every started intent. Intents for other services are dropped from the queue
        // without being run.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            Class<?> type = Class.forName(i.getComponent().getClassName());
            if (type != AudioService.class && type != DownloadService.class) continue;
            // A copy is made because the lambda cannot capture i, which the loop reassigns.
            Intent start = i;
            // computeIfAbsent builds and creates each service once, with its first intent. Every
            // intent, the first included, is then delivered through startCommand with flags 0 and
            // start id 1.
            services.computeIfAbsent(type, t -> Robolectric.buildService(t.asSubclass(Service.class), start).create()).withIntent(i).startCommand(0, 1);
        }
        settle(2);
    }

    /** The app starts afresh (its player singletons too) and plays e1 of the served series; the media plays an hour. */
    private Activity play(String episodes) throws Exception {
        // Destroys the previous run's services so that the app starts afresh within the same test.
        services.values().forEach(ServiceController::destroy);
        services.clear();
        // Clears the lib_audio player, controller and notification singletons, and
        // AudioFocusManager's sInstance, so each play builds them anew.
        for (Class<?> c : new Class<?>[]{AudioHelper.class, AudioController.class, NotificationHelper.class}) ReflectionHelpers.setStaticField(c, "instance", null);
        ReflectionHelpers.setStaticField(AudioFocusManager.class, "sInstance", null);
        JSONArray list = new JSONObject(episodes).getJSONArray("list");
        for (int i = 0; i < list.length(); i++) {
            // ShadowMediaPlayer needs media info registered for each data source it plays. Each
            // episode's mp3 gets a duration of 3,600,000 ms (one hour) and a preparation delay of
            // 0. EPISODES registers two sources, e1 and e2, and an episode without an mp3 key
            // makes getString throw.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(list.getJSONObject(i).getString("mp3")), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        serve("/app/v2/serial/list_episode", episodes);
        // Links to e1 of the first listed episode's series.
        Activity player = link("cheers://episode/detail?kid=e1&serialId=" + list.getJSONObject(0).getString("serialId"));
        // Runs the resulting start intents so that the AudioService actually plays.
        runServices();
        return player;
    }

    /** The player is stopped so that its ticker thread ends with the test, and the sign-out after it reaches no player. */
    @After
    public void stopThePlayer() throws Exception {
        // Pauses only if this test ran the AudioService and the player is still playing. The pause
        // intent is then run through the service like any other.
        if (services.containsKey(AudioService.class) && AudioHelper.getInstance(app).isPlaying()) {
            AudioHelper.getInstance(app).pause();
            runServices();
        }
        services.values().forEach(ServiceController::destroy);
        ((Map<?, ?>) ReflectionHelpers.getField(LiveEventBusCore.get(), "bus")).remove("login_success");
    }

    private static boolean showsPlaying(Activity player) {
        // The play button shows the pause icon while playing, so checking its source resource
        // tells whether the player is playing.
        return shadowOf(((ImageView) player.findViewById(R.id.iv_audio_play)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_audio_pause;
    }

    @Test
    public void sleepTimerFromThePlayersDialogStopsPlaybackWhenItRunsOut() throws Exception {
        Activity player = play(String.format(EPISODES, "sleep", "1"));
        assertTrue(showsPlaying(player));
        player.findViewById(R.id.tv_audio_timing).performClick();
        settle(2);
        // The sleep-timer dialog is found under the tag "AudioPlayActivity", and its list is then
        // searched for the wanted choice.
        ViewGroup list = dialog(player, "AudioPlayActivity").findViewById(com.evdetix.lib_common.R.id.rc_list_text_dialog_list);
        // Clicks the list item whose text is 15分钟后.
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), "15分钟后")) list.getChildAt(i).performClick();
        runServices();
        // 14 × 60,000 = 840,000 ms have passed, so playback must still go on.
        idle(14 * 60_000);
        settle(2);
        assertTrue(showsPlaying(player));
        // The two idles total 901,000 ms, just past fifteen minutes, so the timer has run out and
        // playback stops. The timer label returns to 定时.
        idle(61_000);
        settle(2);
        assertFalse(showsPlaying(player));
        assertEquals("定时", ((TextView) player.findViewById(R.id.tv_audio_timing)).getText().toString());
    }

    @Test
    public void speedLabelAndItsChoiceReadInChinese() throws Exception {
        Activity player = play(String.format(EPISODES, "speed", "1"));
        assertEquals("倍速", ((TextView) player.findViewById(R.id.tv_audio_speed)).getText().toString());
        player.findViewById(R.id.tv_audio_speed).performClick();
        settle(2);
        // The speed dialog lists 正常倍速 among its choices.
        assertTrue(shows(dialog(player, "AudioPlayActivity").findViewById(com.evdetix.lib_common.R.id.rc_list_text_dialog_list), "正常倍速"));
    }

    /** The speed sheet outlives a rotation of the player, its speeds kept. */
    @Test
    public void speedSheetOutlivesARotationOfThePlayer() throws Exception {
        Activity player = play(String.format(EPISODES, "turn", "1"));
        player.findViewById(R.id.tv_audio_speed).performClick();
        settle(2);
        // recreate rebuilds the activity as a rotation does, so the top activity afterwards is a
        // new instance.
        player.recreate();
        settle(2);
        Activity rotated = com.evdetix.lib_common.BaseApplication.newInstance().getTopActivity();
        assertTrue(rotated != player);
        // The speed dialog must show again on the new instance, with its choices in it.
        assertTrue(shows(dialog(rotated, "AudioPlayActivity").findViewById(com.evdetix.lib_common.R.id.rc_list_text_dialog_list), "正常倍速"));
    }

    @Test
    public void progressIsKeptAndRestoredOverTheServersRecoverTime() throws Exception {
        signIn();
        // Only e1 is changed: duration 3600 and a server recoverTime of 30 s.
        String episodes = String.format(EPISODES, "kept", "1").replaceFirst("\"duration\":\"3\",\"recoverTime\":\"0\"", "\"duration\":\"3600\",\"recoverTime\":\"30\"");
        Activity player = play(episodes); // the position comes from the player's ticker, a timer thread of its own
        // The first play starts from the server's time less 5 s, 30 − 5 = 25 s, so the clock reads
        // 00:2x.
        await("no kept progress: the server's 30 s, less 5", () -> currentTime(player).startsWith("00:2"));
        // About 60 s more play, so the pause below lands near 85 s.
        idle(60_000);
        player.findViewById(R.id.iv_audio_play).performClick(); // pause at about 85 s
        runServices();
        // Closing the player ends this play before play starts the app afresh.
        player.findViewById(R.id.iv_audio_close).performClick();
        Activity again = play(episodes);
        // The second play resumes from the kept 85 s less 5, which is 80 s and reads 01:20.
        // startsWith accepts anything from 01:20 to 01:29.
        await("the kept 85 s, less 5", () -> currentTime(again).startsWith("01:2"));
    }

    @Test
    public void skipAheadIconShowsAndSeeksFifteenSecondsOn() throws Exception {
        Activity player = play(String.format(EPISODES, "skip", "1"));
        ImageView ahead = player.findViewById(R.id.iv_audio_advance);
        assertEquals(R.drawable.icon_skip_ahead, shadowOf(ahead.getDrawable()).getCreatedFromResId());
        // The seek bar's progress is read in milliseconds just before the click.
        long at = ((BubbleSeekBar) player.findViewById(R.id.bsb_audio_seek)).getProgress();
        ahead.performClick();
        // Skipping ahead sends externalProgressAction with a progress 15,000 ms later, for example
        // 17,000 when the bar read 2,000. The earlier play intents are skipped on the way.
        assertEquals(at + 15_000, startedService("externalProgressAction").getLongExtra("progress", -1));
    }

    private static String currentTime(Activity player) {
        // The player's current-time label, in the mm:ss form the progress test matches.
        return ((TextView) player.findViewById(R.id.tv_audio_current_time)).getText().toString();
    }

    @Test
    public void playlistMarksThePlayingEpisode() throws Exception {
        Activity player = play(String.format(EPISODES, "list", "1"));
        player.findViewById(R.id.tv_audio_playlist).performClick();
        settle(5);
        // The playlist dialog is found under the same tag as the other player dialogs.
        View list = dialog(player, "AudioPlayActivity");
        await("the series listed", () -> shows(list, "Second talk"));
        // A GifDrawable, rather than a still image, on the state icon is the playing mark.
        assertTrue(find(list, R.id.iv_play_list_item_state, ImageView.class).getDrawable() instanceof GifDrawable); // e1, playing
    }

    @Test
    public void headsetUnplugPausesPlayback() throws Exception {
        Activity player = play(String.format(EPISODES, "plug", "1"));
        assertTrue(showsPlaying(player));
        // A headset-plug broadcast with state 0 means unplugged, and playback pauses.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        settle(2);
        assertFalse(showsPlaying(player));
    }

    /** After an episode plays, the next screen shows the mini-player as one bar at its bottom, cover left of the name. */
    @Test
    public void miniPlayerIsOneBarAtTheBottomOfTheNextScreen() throws Exception {
        route("/mine/setting_activity"); // a screen of the app before the player, as the main screen is
        // String.replace changes every occurrence, so both episodes get subType "0".
        play(String.format(EPISODES, "mini", "1").replace("\"recoverTime\":\"0\",", "\"recoverTime\":\"0\",\"subType\":\"0\","));
        Activity settings = route("/mine/setting_activity");
        BottomAudioView bar = find(settings, View.NO_ID, BottomAudioView.class);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(shows(bar, "First talk"));
        View content = settings.findViewById(android.R.id.content);
        // Under 100 dp tall, converted to pixels with the screen density, so the bar is a single
        // row.
        assertTrue(bar.getHeight() + " px", bar.getHeight() < 100 * settings.getResources().getDisplayMetrics().density);
        // The bar's bottom edge sits at the content's bottom, less its own bottom margin.
        assertEquals(content.getHeight() - ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin, bar.getBottom());
        View cover = bar.findViewById(R.id.iv_bottom_view_cover), name = bar.findViewById(R.id.iv_bottom_view_audio_name);
        int[] at = new int[2], nameAt = new int[2];
        cover.getLocationInWindow(at);
        name.getLocationInWindow(nameAt);
        // The cover's right edge is at or left of the name's left edge, and their vertical ranges
        // overlap, so the two sit side by side in one row.
        assertTrue(at[0] + cover.getWidth() <= nameAt[0] && nameAt[1] < at[1] + cover.getHeight() && nameAt[1] + name.getHeight() > at[1]);
    }

    @Test
    public void episodeDownloadFinishesWithTheFileOnDiskAndItsAlbumListsItPlaying() throws Exception {
        // 17 bytes repeated 3,000 times gives 51,000 bytes of media. They are written under data
        // at media/e1.mp3, the path the e1 address below points to.
        byte[] media = "ID3 served media ".repeat(3000).getBytes();
        Files.createDirectories(data.resolve("media"));
        Files.write(data.resolve("media/e1.mp3"), media);
        // FileDownloader's separate-process service is built in this process. Its binder is
        // registered for that component so that bindService calls from the library reach it.
        FileDownloadService.SeparateProcessService downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloader.onBind(new Intent()));
        serve("/micro-product-server/customer/v1/product/canDownload", "\"1\"");
        signIn();
        // The replacement ends e1's mp3 string early and adds a subType key after it, so e1 gets
        // both the new address and subType "0".
        Activity player = play(String.format(EPISODES, "dlf", "1").replace("http://127.0.0.1:9/e1.mp3", backend.baseUrl() + "media/e1.mp3\",\"subType\":\"0"));
        player.findViewById(R.id.tv_audio_download).performClick();
        settle(5);
        runServices();
        TextView label = player.findViewById(R.id.tv_audio_download);
        await("downloaded", () -> "已下载".contentEquals(label.getText()));
        // The file must hold exactly the served bytes, stored in filesDir/audioFile under the name
        // that saveAudioId gives for dlf and e1, with the .mp3 suffix.
        assertArrayEquals(media, Files.readAllBytes(new File(app.getFilesDir(), "audioFile/" + StringUtils.saveAudioId("dlf", "e1") + ".mp3").toPath()));
        Activity downloads = route("/mine/download_activity");
        // The first downloaded album is opened from the downloads list.
        find(downloads, R.id.rv_download_list, RecyclerView.class).getChildAt(0).performClick();
        Activity episodes = next();
        await("the downloaded episode listed", () -> shows(episodes.getWindow().getDecorView(), "First talk"));
        // e1 is still playing from play, so its row in the album carries the playing mark.
        assertTrue(((ImageView) episodes.findViewById(R.id.tv_download_audio_play)).getDrawable() instanceof GifDrawable); // the playing mark
    }

    /** The live chat's data set before a started screen observes it is not handed to that screen; the next is. */
    @Test
    public void liveChatDataSetBeforeAStartedScreenObservesItReachesItOnlyWhenNew() {
        CheersLiveData<String> chat = new CheersLiveData<>();
        // The value is set before any observer exists.
        chat.setValue("old");
        List<String> got = new ArrayList<>();
        // setup takes the activity through to resumed, so the owner is active as soon as it
        // observes. A plain LiveData would hand it "old" at that point.
        chat.observe(Robolectric.buildActivity(FragmentActivity.class).setup().get(), got::add);
        chat.setValue("new");
        // Only the value set after observing arrives.
        assertEquals(List.of("new"), got);
    }

    /** A playing episode's name marked again keeps one play icon before it. */
    @Test
    public void playingNameMarkedTwiceKeepsOneIcon() {
        com.evdetix.app.common.ui.weigets.PlayStatus2TextView name = new com.evdetix.app.common.ui.weigets.PlayStatus2TextView(app);
        name.setText("Episode 1");
        // Marked as playing. showPlay then runs twice, and the text must keep a single 图片 prefix.
        name.isPlay(true);
        name.showPlay(true);
        name.showPlay(true);
        assertEquals("图片 Episode 1", name.getText().toString());
    }

    /** A live player played and then torn down gives back the audio focus it took. */
    @Test
    public void livePlayerTornDownGivesUpItsAudioFocus() {
        // Clearing the instance gives the test a LiveManager built for this app, with no focus
        // request left by others.
        ReflectionHelpers.setStaticField(com.evdetix.lib_base.view.LiveManager.class, "instance", null);
        com.evdetix.lib_base.view.LiveManager.getInstance(app).play();
        com.evdetix.lib_base.view.LiveManager.getInstance(app).destroy();
        org.robolectric.shadows.ShadowAudioManager audio = shadowOf(app.getSystemService(android.media.AudioManager.class));
        // The same request object, compared by identity, must be both the last taken and the last
        // given up.
        assertTrue(audio.getLastAudioFocusRequest().audioFocusRequest == audio.getLastAbandonedAudioFocusRequest());
    }

    /** A reply chosen on a reading text's comment is sent to that comment. */
    @Test
    public void replyOnAReadingTextsCommentIsSentToThatComment() throws Exception {
        signIn();
        serve("/micro-product-server/customer/H5/v1/episode/lyrics", "{\"episodeId\":\"e1\",\"serialId\":\"s1\",\"name\":\"First talk\",\"duration\":\"3\","
                + "\"lyrics\":\"<p>Line one</p>\",\"serial\":{\"name\":\"Talks\",\"bought\":true}}");
        serve("/micro-product-server/customer/v1/comment/list_simple", "{\"info\":{\"commentNum\":\"1\"},\"list\":[{\"kid\":\"c9\",\"userId\":\"u9\","
                + "\"nickname\":\"Ann\",\"content\":\"Served comment\",\"showReplyAll\":\"0\"}]}");
        Activity text = route("/app/reading_materials_activity", "audio_id", "e1", "special_id", "s1", "web_url", "", "web_title", "T", "product_type", "1");
        RecyclerView list = text.findViewById(R.id.reading_materials_list);
        await("the comment listed", () -> {
            // A RecyclerView only creates views for the positions it shows. Scrolling to the last
            // item on each try lets the comment's view be created once the list has loaded.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle(100);
            return find(list, View.NO_ID, CommentItemView.class) != null;
        });
        CommentItemView comment = find(list, View.NO_ID, CommentItemView.class);
        // onClick is called directly with the reply view, which is how the comment's view handles
        // that tap.
        comment.onClick(comment.findViewById(R.id.tv_reply)); // the comment's reply, as its view handles it
        settle(2);
        // The comment input dialog is found under the tag "commentInput".
        View input = dialog(text, "commentInput");
        ((TextView) input.findViewById(R.id.edt_dialog_content)).setText("Agreed");
        input.findViewById(R.id.sht_dialog_submit).performClick();
        // The reply's request body must name the comment by its kid, c9.
        await("the reply sent to c9", () -> sent("POST", "/micro-product-server/customer/v2/comment/add_reply").contains("\"kid\":\"c9\""));
    }

    @Test
    public void signInAudioServiceStartedWithNoHeadsetPluggedInKeepsPlaying() {
        Intent unplugged = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0);
        app.sendStickyBroadcast(unplugged); // the state the system holds while no headset is in
        AudioSignInHelper signIn = AudioSignInHelper.getInstance(app);
        int before = signIn.getPlayStatus();
        // The previous status is kept and restored in finally, since the helper is a shared
        // singleton.
        signIn.setPlayStatus(1);
        ServiceController<AudioSignInService> service = Robolectric.buildService(AudioSignInService.class).create();
        try {
            // Creating the sign-in service with the sticky unplug in place must leave the status
            // at 1.
            assertEquals(1, signIn.getPlayStatus());
        } finally {
            service.destroy();
            app.removeStickyBroadcast(unplugged);
            signIn.setPlayStatus(before);
        }
    }

    @Test
    public void audioServiceCreatedWithNoHeadsetPluggedInKeepsTheEpisodePlaying() throws Exception {
        Intent unplugged = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0);
        app.sendStickyBroadcast(unplugged); // the state the system holds while no headset is in
        Activity player = play(String.format(EPISODES, "sticky", "1"));
        // A second AudioService is built here, separate from the one play ran. Its create sees the
        // sticky unplug broadcast.
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class).create();
        try {
            settle(2);
            // The episode must still be playing after that create.
            assertTrue(showsPlaying(player));
        } finally {
            service.destroy();
            app.removeStickyBroadcast(unplugged);
        }
    }

    /** A listening record stored while the report is on its way stays for the next report. */
    @Test
    public void listeningRecordStoredWhileTheReportIsSentIsKept() throws Exception {
        signIn();
        // The report endpoint answers with an empty object.
        serve("/micro-product-server/customer/v2/episode/report", "{}");
        GreenDaoManager store = GreenDaoManager.getInstance(app);
        store.insertReportAudioBean(new ReportAudioBean("e1", "sent", "s1", "First talk", "0", "1", "1", "0", "0", "0", "7", "0"));
        // The report of the record sent starts here.
        ReportDataUtils.report(app);
        // This record is stored after the report has started, while it may still be waiting for
        // its answer.
        store.insertReportAudioBean(new ReportAudioBean("e2", "later", "s1", "Second talk", "0", "1", "1", "0", "0", "0", "7", "0"));
        try {
            // The sent record is removed once the answer arrives, and the record stored later must
            // survive that removal.
            await("the report answered", () -> store.queryReportAudioByUuid("sent") == null);
            assertNotNull(store.queryReportAudioByUuid("later"));
        } finally {
            // Every report row is cleared in finally, so none reach later tests.
            store.cleanAllReportAudioBean();
        }
    }
}
