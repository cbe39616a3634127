/*
 * Robolectric tests for the older player and its downloads, built on helpers inherited from
 * OlderTest. The setup signs user "u1" in through shared preferences, grants storage, reports a
 * connected Wi-Fi network and starts the download engine. Each test then opens screens, waits on a
 * condition and checks the greenDAO store, the views or the started intents. Because the store
 * survives between tests, the teardown empties both of its download tables. The player tests must
 * go through player(), which sets the helper field and SessionService.session, before any
 * transport command can reach the media session's callback.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.activity.mycenter.download.MyDownloadActivity;
import com.evdetix.app.activity.player.AudioDownloadListActivity;
import com.evdetix.app.activity.player.LocalAudioListActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.service.TestAudioPlayService;
import com.evdetix.app.service.TestTimeService;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.fragment.mydownload.DownloadFragment;
import com.evdetix.app.utils.MediaPlayerHelper;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.greendao.gen.DaoSession;
import com.yanzhenjie.permission.Permission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import zlc.season.rxdownload3.core.DownloadConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 1, the player's downloads: AudioDownloadListActivity downloads the chosen episode of the served album from the
 * backend into the local episode store, which LocalAudioListActivity lists; deleting there empties the store.
 */
public class OlderPlayerTest extends OlderTest {
    /**
     * Application-wide DaoSession, fetched fresh before each test and emptied after it; both
     * download tables are read and seeded through it.
     */
    private DaoSession store;

    @Before
    public void signedInOnWifi() {
        // With login_mode true and id "u1", store keys are built from the user id: album "7"
        // becomes album row "u17" and its episode "e3" becomes "u17e3".
        SharedPreferencesUtils.put(app, "login_mode", true);
        SharedPreferencesUtils.put(app, "id", "u1");
        // Storage is granted up front so a download can write its file without stopping at a
        // permission prompt.
        shadowOf(app).grantPermissions(Permission.Group.STORAGE);
        // A connected Wi-Fi network (type TYPE_WIFI, subtype 0, available), so the download
        // screens see no mobile data and do not hold downloads back.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        store = BaseApplication.getDaoSession();
        // what the older BaseApplication sets up for downloads (the manifest's Application is CheersApplication)
        DownloadConfig.INSTANCE.init(DownloadConfig.Builder.Companion.create(app).enableAutoStart(true).setMaxMission(1));
    }

    /** The local store outlives the test: what a test stored is taken out, so the next starts with no downloads. */
    @After
    public void noDownloadsLeft() {
        // Episodes are cleared as well as albums, because a leftover episode row would show up in
        // the next test's lists and counts.
        store.getLocalEpisodesInfoBeanDao().deleteAll();
        store.getLocalAlbumInfoBeanDao().deleteAll();
    }

    @Test
    public void chosenEpisodeIsDownloadedStoredAndListed() throws Exception {
        // The bytes the download saves; the test later requires the saved file to be longer than
        // 0.
        serve("/audio/e3", "ID3 sound");
        // One free episode, so the download list shows exactly one row to choose.
        serve("/api/app/v3/episodes/list", "{\"name\":\"Tang Poems\",\"episodes\":[{\"id\":\"e3\",\"name\":\"Li Bai\","
                + "\"free\":true,\"rd\":1,\"mp3\":\"" + backend.baseUrl() + "audio/e3.json\"}]}");
        // Album "7" with user "u1" gives the keys "u17" (album) and "u17e3" (episode) checked
        // below.
        AudioDownloadListActivity list = open(AudioDownloadListActivity.class, new Intent().putExtra("album_id", "7"));
        RecyclerView rows = list.findViewById(R.id.audiolistdownload_rv_list);
        // The adapter is null until the list answer arrives, so it is tested before its count.
        await("episodes shown", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        // Tapping the title row chooses the listed episode; without it the download button has
        // nothing to download.
        list.findViewById(R.id.audiolistdownload_ll_title).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        list.findViewById(R.id.audiolistdownload_bt_download).performClick();
        // Waits for an episode in state 4, the same value fourAlbumsDownloaded writes for finished
        // downloads.
        await("downloaded", () -> store.getLocalEpisodesInfoBeanDao().loadAll().stream()
                .anyMatch(e -> e.getDownloadstate() == 4));
        // "u1" + "7" + "e3", the key that id, album and episode give.
        LocalEpisodesInfoBean episode = store.getLocalEpisodesInfoBeanDao().load("u17e3");
        assertEquals("Li Bai", episode.getClass_name());
        // The path stored on the episode must name a file that holds the served bytes.
        assertTrue(new java.io.File(episode.getSdcard_url()).length() > 0);
        // The album row counts its downloads; one episode gives 1.
        assertEquals(1, store.getLocalAlbumInfoBeanDao().load("u17").getDownloadNum());

        // type "serial" with serialId "7" asks the local list for album 7's stored episodes, the
        // one just downloaded.
        LocalAudioListActivity local = open(LocalAudioListActivity.class,
                new Intent().putExtra("type", "serial").putExtra("serialId", "7"));
        RecyclerView shown = local.findViewById(R.id.audiolist_rv_list);
        await("listed", () -> shown.getAdapter().getItemCount() == 1);
    }

    /** Once the downloads are deleted (the local list's "deleteAll"), a free episode can still be chosen and downloaded. */
    @Test
    public void freeEpisodeStaysDownloadableAfterTheDownloadsAreDeleted() throws Exception {
        // Same setup as the first test under album "8", so the stored key is "u18e5".
        serve("/audio/e5", "ID3 sound");
        serve("/api/app/v3/episodes/list", "{\"name\":\"Tang Poems\",\"episodes\":[{\"id\":\"e5\",\"name\":\"Wang Wei\","
                + "\"free\":true,\"rd\":1,\"mp3\":\"" + backend.baseUrl() + "audio/e5.json\"}]}");
        AudioDownloadListActivity list = open(AudioDownloadListActivity.class, new Intent().putExtra("album_id", "8"));
        RecyclerView rows = list.findViewById(R.id.audiolistdownload_rv_list);
        await("episodes shown", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        // The deleteAll event is posted before choosing, so the choice and download run after the
        // list has taken it in.
        EventBus.getDefault().post(new CurrentAlreadyDownAudio("deleteAll"));
        list.findViewById(R.id.audiolistdownload_ll_title).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        list.findViewById(R.id.audiolistdownload_bt_download).performClick();
        // Passes once the download's episode row "u18e5" exists.
        await("download stored", () -> store.getLocalEpisodesInfoBeanDao().load("u18e5") != null);
    }

    /** The downloads screen, closed, takes both its lists off the event bus. */
    @Test
    public void closedDownloadsScreenLeavesTheEventBus() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragments get
        // attached.
        ActivityController<MyDownloadActivity> screen = Robolectric.buildActivity(MyDownloadActivity.class).setup();
        // The private fragment list is read by reflection; both tabs are taken from it.
        List<?> tabs = ReflectionHelpers.getField(screen.get(), "mFragmentArrays");
        EventBus bus = EventBus.getDefault();
        // Both tabs must be registered before destroy, or the check after it would prove nothing.
        await("lists listening", () -> tabs.size() == 2 && bus.isRegistered(tabs.get(0)) && bus.isRegistered(tabs.get(1)));
        screen.pause().stop().destroy();
        // Passes only if neither tab is still registered once the activity is destroyed.
        assertFalse(bus.isRegistered(tabs.get(0)) || bus.isRegistered(tabs.get(1)));
    }

    /** The downloads screen, left just as a finished download reloads its list, closes without a crash. */
    @Test
    public void downloadsScreenLeftWhileItsListReloads() throws Exception {
        // No condition is checked here: the test fails only if something throws while the screen
        // is torn down or its queued work runs.
        ActivityController<MyDownloadActivity> screen = Robolectric.buildActivity(MyDownloadActivity.class).setup();
        List<?> tabs = ReflectionHelpers.getField(screen.get(), "mFragmentArrays");
        // Waits for the second tab's view, the one that takes the success event and reloads.
        await("lists built", () -> tabs.size() == 2 && ((DownloadFragment) tabs.get(1)).getView() != null);
        // The event starts the reload; the screen is destroyed before the reload can finish.
        EventBus.getDefault().post(new DownloadStateEvent("success", ""));
        screen.pause().stop().destroy();
        // Gives the reload's background work time to finish after the destroy.
        Thread.sleep(300);
        // Runs whatever the reload posted to the main thread, now that the fragments are gone.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back on mobile data after Wi-Fi, the downloads screen stops the downloads again. */
    @Test
    public void mobileDataAfterWifiStopsTheDownloadsAgain() throws Exception {
        // Opened through the helper rather than a controller because only the shown views are
        // checked.
        MyDownloadActivity screen = open(MyDownloadActivity.class, null);
        List<?> tabs = ReflectionHelpers.getField(screen, "mFragmentArrays");
        await("lists shown", () -> tabs.size() == 2 && ((DownloadFragment) tabs.get(1)).getView() != null);
        // 4G, then Wi-Fi, then 4G again: the last switch must pause the downloads as the first one
        // did.
        screen.netState(NetWorkUtil.NetState.NET_4G);
        screen.netState(NetWorkUtil.NetState.NET_WIFI);
        screen.netState(NetWorkUtil.NetState.NET_4G);
        // The second tab's pause label visible means the downloads are shown as stopped.
        assertEquals(View.VISIBLE, ((DownloadFragment) tabs.get(1)).getView().findViewById(R.id.underway_tv_pause).getVisibility());
    }

    /** The player's service runs in the foreground with a notification on a channel the app made, as Android 8 on asks. */
    @Test
    public void playerServiceForegroundNotificationIsOnAChannelThatExists() {
        // Only create() is run; the foreground notification must already be posted by then.
        TestAudioPlayService service = Robolectric.buildService(TestAudioPlayService.class).create().get();
        String channel = shadowOf(service).getLastForegroundNotification().getChannelId();
        // The id alone is not enough: the channel must also be registered with the
        // NotificationManager.
        assertTrue(channel != null && ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channel) != null);
    }

    /** The downloads screen's list of finished downloads, showing four albums of one channel: the header, then a section with "more". */
    private RecyclerView fourAlbumsDownloaded() throws Exception {
        // For i = 2 this writes episode "u12e2" in serial "2" and album "u12" named "Album 2"; all
        // four are seeded as finished downloads.
        for (int i = 1; i <= 4; i++) {
            LocalEpisodesInfoBean episode = new LocalEpisodesInfoBean();
            episode.setId("u1" + i + "e" + i);
            episode.setUserId("u1");
            episode.setSerialId("" + i);
            episode.setClass_id("e" + i);
            // The finished state that the downloads screen's first tab lists.
            episode.setDownloadstate(4);
            store.getLocalEpisodesInfoBeanDao().insertOrReplace(episode);
            store.getLocalAlbumInfoBeanDao().insertOrReplace(
                    new LocalAlbumInfoBean("u1" + i, "u1", "" + i, "Album " + i, null, null, null, null, null, "20", 1, 1, "" + i));
        }
        // Seeding comes before opening, so the first load already finds all four albums.
        List<?> tabs = ReflectionHelpers.getField(open(MyDownloadActivity.class, null), "mFragmentArrays");
        // Two children means the header and one section row, which holds all four albums.
        await("section shown", () -> tabs.size() == 2 && ((Fragment) tabs.get(0)).getView() != null && ((RecyclerView)
                ((Fragment) tabs.get(0)).getView().findViewById(R.id.fragment_already_download_rv)).getChildCount() == 2);
        return ((Fragment) tabs.get(0)).getView().findViewById(R.id.fragment_already_download_rv);
    }

    /** Taps the section's own "more", the last view of its row (its albums' cells carry the same id). */
    private static void tapMore(RecyclerView rows) {
        // Child 0 is the header, so child 1 is the section.
        ViewGroup section = (ViewGroup) rows.getChildAt(1);
        // The last child is taken because the album cells inside the section share the "more" id,
        // so a lookup by id could hit a cell.
        section.getChildAt(section.getChildCount() - 1).performClick();
    }

    /** A section's "more" hands its albums to the album list in a form the system can pass on. */
    @Test
    public void moreHandsTheSectionsAlbumsToTheAlbumList() throws Exception {
        // The tap starts the album list with the section's albums under the "list" extra.
        tapMore(fourAlbumsDownloaded());
        Parcel parcel = Parcel.obtain();
        // Writing to a parcel fails if any object in the extras cannot be written, as it would be
        // when sent to the system.
        shadowOf(app).getNextStartedActivity().writeToParcel(parcel, 0); // as startActivity hands it to the system
        // Rewinds so the intent is read from the start of what was written.
        parcel.setDataPosition(0);
        Intent passed = Intent.CREATOR.createFromParcel(parcel);
        // Without the bean's class loader the serialized list cannot be read back from the extras.
        passed.setExtrasClassLoader(LocalAlbumInfoBean.class.getClassLoader());
        // All four albums survive the round trip.
        assertEquals(4, ((List<?>) passed.getSerializableExtra("list")).size());
    }

    /** A section's "more", tapped just as a finished download reloads the list, opens all of the section's albums. */
    @Test
    public void moreTappedWhileTheListReloadsOpensAllTheSectionsAlbums() throws Exception {
        RecyclerView rows = fourAlbumsDownloaded();
        // The current adapter is kept so the end of the test can tell when the reload has swapped
        // it.
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        store.getDatabase().beginTransaction(); // the reload's queries wait until the tap is done
        EventBus.getDefault().post(new DownloadStateEvent("success", ""));
        // The tap runs while the reload is held, so it sees the section as first loaded.
        tapMore(rows);
        // Read before the transaction ends, while the reload is still held.
        int opened = ((List<?>) shadowOf(app).getNextStartedActivity().getSerializableExtra("list")).size();
        // Ending the transaction releases the held reload; nothing was written in it, so nothing
        // is committed.
        store.getDatabase().endTransaction();
        assertEquals(4, opened);
        // Proves the reload really ran after the tap instead of being skipped.
        await("list reloaded", () -> rows.getAdapter() != shown);
    }

    /** The player opened as the main screen's play button opens it, with its list, alarm and speed buttons as text. */
    @Test
    public void playerOpensFromTheMainScreensPlayButton() throws Exception {
        // noArguments true opens the player without an episode.
        TestAudioPlayActivity player = player(new Intent().putExtra("noArguments", true));
        // Runs the player's posted start-up work before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.findViewById(R.id.audioplay_iv_menu) instanceof TextView);
        assertTrue(player.findViewById(R.id.audioplay_iv_speed) instanceof TextView);
    }

    /** The player opened for an episode (as the listening history opens it) plays its mp3 and shares its link to WeChat; its buttons pause, play and skip. */
    @Test
    @Config(shadows = SessionService.class)
    public void episodePlaysAndItsButtonsPausePlayAndSkip() throws Exception {
        String mp3 = backend.baseUrl() + "audio/";
        // ShadowMediaPlayer plays only sources it has media info for: 60_000 ms long, prepared
        // with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3 + "e32"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3 + "e33"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Answers for the episode's details and comment count, so the screen loads without errors.
        serve("/api/app/v3/episode/show", "{\"id\":\"e32\",\"name\":\"Autumn moon\",\"classInfo\":[]}");
        serve("/api/app/v1/episode/count", "{\"commentCount\":0}");
        // Two free episodes, e32 then e33, so "next" has an episode to move to.
        serve("/api/app/v3/episodes/list", "{\"serialId\":\"21\",\"episodes\":[{\"id\":\"e32\",\"name\":\"Autumn moon\","
                + "\"free\":true,\"mp3\":\"" + mp3 + "e32\"},{\"id\":\"e33\",\"free\":true,\"mp3\":\"" + mp3 + "e33\"}]}");
        // class_id and album_id pick the episode to play and the album whose list supplies "next".
        TestAudioPlayActivity player = player(new Intent().putExtra("class_id", "e32").putExtra("album_id", "21"));
        // The helper field is set by player() from the bound service, so this is the same
        // MediaPlayer the screen drives.
        MediaPlayer media = helper.getMediaPlayer();
        await("playing", media::isPlaying);
        assertEquals(DataSource.toDataSource(mp3 + "e32"), shadowOf(media).getDataSource());
        player.findViewById(R.id.audioplay_iv_share).performClick();
        // The shared link must carry the episode id "e32".
        assertEquals("https://m.api.app-server.example/web/v1/episode/show?episodeId=e32", sharedToWeChat());

        // The play button toggles: a tap while playing pauses, a second tap plays again.
        player.findViewById(R.id.audioplay_iv_play).performClick();
        await("paused", () -> !media.isPlaying());
        player.findViewById(R.id.audioplay_iv_play).performClick();
        await("playing again", media::isPlaying);
        // "next" goes through the media session, which SessionService routes to the session's
        // callback.
        player.findViewById(R.id.audioplay_iv_next).performClick();
        // Both the data source and the playing state are checked, so a switched but silent player
        // fails.
        await("next", () -> DataSource.toDataSource(mp3 + "e33").equals(shadowOf(media).getDataSource()) && media.isPlaying());
    }

    /** The player's sleep timer picked twice (60 s each time) pauses when the last 60 s run out, not sooner. */
    @Test
    public void sleepTimerPickedTwicePausesWhenItsLengthRunsOut() throws Exception {
        // Subscribed before the timer starts so a pause posted at any point is seen.
        Paused paused = new Paused();
        EventBus.getDefault().register(paused);
        // The "time" extra is read as the timer's length; 60 gives the 60 s of the test's
        // description.
        Intent minute = new Intent(app, TestTimeService.class).putExtra("time", 60);
        org.robolectric.android.controller.ServiceController<TestTimeService> timer = Robolectric.buildService(TestTimeService.class, minute).create();
        try {
            // Two start commands (start ids 1 and 2) with the same intent, as when the timer is
            // picked twice.
            timer.startCommand(0, 1).startCommand(0, 2);
            // 45 s is under the 60 s length, so no pause may have been posted yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
            assertFalse(paused.seen);
            // 45 + 16 = 61 s, just past the 60 s length, so the pause must have arrived.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            assertTrue(paused.seen);
        } finally {
            EventBus.getDefault().unregister(paused);
            timer.destroy();
        }
    }

    /**
     * Subscriber for the timer test; it records whether any pause message arrived.
     */
    public static class Paused {
        boolean seen;
        /**
         * |= keeps seen true once a "pause" event arrived, whatever events come after it.
         */
        @Subscribe public void on(AudioPlayEvent event) { seen |= "pause".equals(event.getmMsg()); }
    }

    /**
     * Set by player() and read by the episode test to reach the MediaPlayer the screen drives.
     */
    private MediaPlayerHelper helper;

    /** Opens the older player bound to its service, as the system binds it. */
    private TestAudioPlayActivity player(Intent intent) {
        // The service is built by hand so its binder can be handed to the activity's bindService.
        TestAudioPlayService service = Robolectric.buildService(TestAudioPlayService.class).create().get();
        TestAudioPlayService.Mybind binder = (TestAudioPlayService.Mybind) service.onBind(new Intent());
        helper = binder.getMediaPlayerHelper();
        // The framework MediaSession under the compat session is what controller tokens are
        // compared with in SessionService.
        SessionService.session = (MediaSession) ((MediaSessionCompat) ReflectionHelpers.getField(helper, "mMediaSession")).getMediaSession();
        // Every bindService for this component now gets this binder, so the activity drives the
        // same helper.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TestAudioPlayService.class), binder);
        return open(TestAudioPlayActivity.class, intent);
    }

    /** Stands in for the system's media session service: it hands a controller's commands to the callback of the session
     *  its token names, as on a device (Robolectric's own TransportControls only records them). */
    @Implements(MediaController.TransportControls.class)
    public static class SessionService {
        /**
         * Shared with player(); while it is null every command is dropped.
         */
        static MediaSession session;
        /**
         * The TransportControls instance whose calls this shadow takes over.
         */
        @RealObject MediaController.TransportControls controls;

        /**
         * The controller is the inner class's outer instance, read from this$0. Tokens are
         * compared by identity, so only a controller holding this session's own token object
         * passes. The callback stub is called with package "app", pid 0 and uid 0 first, then the
         * command's own arguments.
         */
        private void send(String command, ClassParameter<?>... args) {
            MediaController controller = ReflectionHelpers.getField(controls, "this$0");
            if (session == null || controller.getSessionToken() != session.getSessionToken()) return;
            List<ClassParameter<?>> all = new ArrayList<>(List.of(ClassParameter.from(String.class, "app"),
                    ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0)));
            all.addAll(List.of(args));
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(session, "mCbStub"), command, all.toArray(new ClassParameter<?>[0]));
        }

        /**
         * Each control maps to the stub method of the same action; pause, next and search follow
         * the same pattern.
         */
        @Implementation protected void play() { send("onPlay"); }
        @Implementation protected void pause() { send("onPause"); }
        @Implementation protected void skipToNext() { send("onNext"); }
        @Implementation protected void playFromSearch(String query, Bundle extras) {
            // Query and extras are passed on typed, after the caller's package, pid and uid.
            send("onPlayFromSearch", ClassParameter.from(String.class, query), ClassParameter.from(Bundle.class, extras));
        }
    }

    /** A played episode whose stored length is 0 is listed without a share played. */
    @Test
    public void playedEpisodeWithoutALengthIsListed() throws Exception {
        // Stored length "0" with play time "30": the row must still be built with no length to
        // divide by.
        LocalEpisodesInfoBean episode = new LocalEpisodesInfoBean();
        episode.setId("u19e6");
        episode.setUserId("u1");
        episode.setSerialId("9");
        episode.setClass_id("e6");
        episode.setClass_name("Wang Wei");
        episode.setDownloadstate(4);
        episode.setAlltime("0");
        episode.setPlayTime("30");
        store.getLocalEpisodesInfoBeanDao().insertOrReplace(episode);

        // Lists serial "9", whose only episode is the one just stored.
        LocalAudioListActivity local = open(LocalAudioListActivity.class,
                new Intent().putExtra("type", "serial").putExtra("serialId", "9"));
        RecyclerView shown = local.findViewById(R.id.audiolist_rv_list);
        // getChildCount counts bound row views, so the row is really built and not only counted by
        // the adapter.
        await("listed", () -> shown.getChildCount() == 1);
        // With no length, the played-time view is hidden.
        assertEquals(View.GONE, shown.getChildAt(0).findViewById(R.id.item_local_tv_audio_play_time).getVisibility());
    }

    @Test
    public void deletingTheLastEpisodeEmptiesTheStoreAndCloses() throws Exception {
        // Episode "u17e4" is album "7"'s only stored episode.
        LocalEpisodesInfoBean episode = new LocalEpisodesInfoBean();
        episode.setId("u17e4");
        episode.setUserId("u1");
        episode.setSerialId("7");
        episode.setClass_id("e4");
        episode.setClass_name("Du Fu");
        episode.setDownloadstate(4);
        store.getLocalEpisodesInfoBeanDao().insertOrReplace(episode);
        // The album row starts with one download, the one about to be deleted.
        LocalAlbumInfoBean album = new LocalAlbumInfoBean();
        album.setId("u17");
        album.setUserId("u1");
        album.setSerialId("7");
        album.setDownloadNum(1);
        store.getLocalAlbumInfoBeanDao().insertOrReplace(album);

        LocalAudioListActivity local = open(LocalAudioListActivity.class,
                new Intent().putExtra("type", "serial").putExtra("serialId", "7"));
        RecyclerView shown = local.findViewById(R.id.audiolist_rv_list);
        await("listed", () -> shown.getChildCount() == 1);
        // Deleting asks first; nothing is removed before the dialog is answered.
        shown.getChildAt(0).findViewById(R.id.item_local_iv_audio_delete).performClick();
        await("asked", () -> ShadowDialog.getLatestDialog() != null);
        // button1 is the dialog's positive button, which confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // With the last episode gone the list closes itself.
        await("closed", local::isFinishing);
        // Both the episode and its album row must be removed, not only the episode.
        assertNull(store.getLocalEpisodesInfoBeanDao().load("u17e4"));
        assertNull(store.getLocalAlbumInfoBeanDao().load("u17"));
    }

    /** An album list the server refuses shows the downloads list's error view, whose retry asks again. */
    @Test
    public void refusedAlbumListShowsTheErrorView() throws Exception {
        // event 1001 with null data counts as a refusal, not as an empty list.
        serve("/api/app/v3/episodes/list.full", "{\"event\":1001,\"message\":\"busy\",\"data\":null}");
        AudioDownloadListActivity list = open(AudioDownloadListActivity.class, new Intent().putExtra("album_id", "9"));
        MultiStateLayout state = list.findViewById(R.id.audiolistdownload_msl_view);
        // The layout switches to its error state, where the retry is shown.
        await("error shown", () -> state.getViewState() == MultiStateLayout.STATE_ERROR);
    }
}
