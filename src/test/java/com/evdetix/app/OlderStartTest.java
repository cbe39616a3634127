/*
 * Tests of the older start chain, of the main screen's home and discover tabs, and of the update
 * download service. Each test serves answers through inherited helpers, opens a screen or starts
 * AppInstallService, and waits on stored values, lists, notifications or started intents. The
 * update tests run a local HttpServer from SharedBase and stop it in finally. Two of them lower
 * Build.VERSION.SDK_INT to M for the run and restore it afterwards, so later tests see the real
 * value.
 */
package com.evdetix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.login.AdvertisementActivity;
import com.evdetix.app.activity.login.StartActivity;
import com.evdetix.app.constant.UserConstant;
import com.evdetix.app.service.AppInstallService;
import com.evdetix.app.utils.OSUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.MultiStateLayout;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Job 1: the older start chain StartActivity -> AdvertisementActivity -> MainActivity, whose tabs show served data. */
public class OlderStartTest extends OlderTest {

    @Test
    public void signedInStartShowsTheAdThenTheMainTabs() throws Exception {
        // An old token makes StartActivity refresh it before going on.
        SharedPreferencesUtils.put(app, "token", "old");
        // Stores the current version code, so start-up takes the same path as an installed app
        // already at this version.
        SharedPreferencesUtils.put(app, "save_user_name", "versioncode", OSUtils.getAppVersionCode(app));
        serve("/api/app/v3/ads/1", "{\"is_available\":true,\"cover\":\"ad.png\"}");
        serve("/api/app/v2/my/refresh/token", "{\"token\":\"fresh\"}");
        serve("/api/app/v3/home/list", "[{\"type\":1,\"name\":\"New\",\"result\":[{\"id\":\"7\",\"name\":\"Album\"}]}]");
        serve("/api/app/v1/channels/discover", "[{\"id\":\"3\",\"name\":\"History\",\"serials\":[]}]");

        open(StartActivity.class, null);
        // StartActivity has moved on once it has started the next activity.
        await("StartActivity left", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The refreshed token from the served answer replaces the old one.
        assertEquals("fresh", SharedPreferencesUtils.get(app, "token", ""));
        AdvertisementActivity ad = next(AdvertisementActivity.class);
        // The ad screen shows the served ad.
        assertEquals("ad.png", ad.advertisingBean.getCover());

        // The ad counts down, then starts the main screen.
        await("the ad counted down", () -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity main = next(MainActivity.class);
        // count returns -1 while a tab's list or adapter is missing, so the wait goes on until
        // both are filled.
        await("tabs filled", () -> count(main, R.id.home_rv_list) == 2 && count(main, R.id.discover_rv_list) == 1);
    }

    /** The home tab's guess row: its refresh asks for a new guess and the screen stays on. */
    @Test
    public void guessRowRefreshAsksForANewGuess() throws Exception {
        // A type 2 row with its channel id, the row whose refresh asks for a new guess.
        serve("/api/app/v3/home/list", "[{\"type\":2,\"name\":\"Guess\",\"channels_id\":\"10001\",\"result\":[{\"id\":\"7\",\"name\":\"Album\"}]}]");
        serve("/api/app/v2/home/guess", "{\"type\":2,\"name\":\"Guess\",\"channels_id\":\"10001\",\"result\":[{\"id\":\"8\",\"name\":\"Other\"}]}");
        MainActivity main = open(MainActivity.class, null);
        await("guess row shown", () -> main.findViewById(R.id.home_guessyoulike_rv_refresh) != null);
        main.findViewById(R.id.home_guessyoulike_rv_refresh).performClick();
        // Only the request is checked here; the next tests check what is shown.
        await("new guess asked", () -> asked("/api/app/v2/home/guess"));
    }

    /** The guess row's refresh shows the new guess in that row, also with another guess row bound after it. */
    @Test
    @Config(qualifiers = "h1000dp") // both rows on the screen
    public void guessRowRefreshShowsTheNewGuessInThatRow() throws Exception {
        // Two type 2 rows: the first is refreshed, the second must keep its "Kept" album.
        serve("/api/app/v3/home/list", "[{\"type\":2,\"name\":\"Guess\",\"channels_id\":\"10001\",\"result\":[{\"id\":\"7\",\"name\":\"Album\"}]},"
                + "{\"type\":2,\"name\":\"Listen\",\"channels_id\":\"24\",\"result\":[{\"id\":\"9\",\"name\":\"Kept\"}]}]");
        serve("/api/app/v2/home/guess", "{\"type\":2,\"name\":\"Guess\",\"channels_id\":\"10001\",\"result\":[{\"id\":\"8\",\"name\":\"Other\"}]}");
        MainActivity main = open(MainActivity.class, null);
        // "Kept" shown in the home list means the second row is bound too.
        await("both guess rows shown", () -> SharedBase.shows(main.findViewById(R.id.home_rv_list), "Kept"));
        main.findViewById(R.id.home_guessyoulike_rv_refresh).performClick();
        // The new guess must appear in the refreshed row, not in the row bound after it.
        await("new guess shown in its row", () -> SharedBase.shows(main.findViewById(R.id.home_guessyoulike_rv_list), "Other"));
    }

    /** The home tab's audiobook row: its refresh shows the new guess in that row. */
    @Test
    public void audiobookRowRefreshShowsTheNewGuess() throws Exception {
        // A type 3 row, which has its own refresh button.
        serve("/api/app/v3/home/list", "[{\"type\":3,\"name\":\"Listen\",\"channels_id\":\"10001\",\"result\":[{\"id\":\"7\",\"name\":\"Album\"}]}]");
        serve("/api/app/v2/home/guess", "{\"type\":3,\"name\":\"Listen\",\"channels_id\":\"10001\",\"result\":[{\"id\":\"8\",\"name\":\"Other\"}]}");
        MainActivity main = open(MainActivity.class, null);
        await("audiobook row shown", () -> main.findViewById(R.id.home_audiobook_rv_refresh) != null);
        main.findViewById(R.id.home_audiobook_rv_refresh).performClick();
        await("new guess shown", () -> SharedBase.shows(main.findViewById(R.id.home_rv_list), "Other"));
    }

    /** An update download that the server answers "not found" saves no apk and starts no install. */
    @Test
    public void updateDownloadNotFoundInstallsNothing() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        // The server answers "not found" and sets answered once it has replied.
        HttpServer server = SharedBase.serveNotFound(answered);
        File apk = new File(UserConstant.APP_SAVE_PATH, AppInstallService.APK_SAVE_FILE_NAME);
        // Any apk left from an earlier run is deleted, so the final check reflects this download
        // only.
        apk.delete();
        Robolectric.buildService(AppInstallService.class, new Intent().putExtra(AppInstallService.APK_VERSION_NAME, "2.0")
                .putExtra(AppInstallService.APK_DOWNLOAD_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/cheers.apk")).create().startCommand(0, 1);
        // Passes once the service's request has been answered.
        await("download answered", answered::get);
        // Time for the service to handle the refusal, then its main-thread work is run.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop(0);
        // The refusal leaves no apk and no installer intent.
        assertFalse(apk.exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** An update download cut off part way ends its notification with the failure instead of an ongoing progress. */
    @Test
    public void updateDownloadCutOffShowsTheFailure() throws Exception {
        // 5000 × 18 bytes = 90,000 bytes, which the server cuts off part way.
        HttpServer server = SharedBase.serveCutShort("PK served package ".repeat(5000).getBytes());
        Robolectric.buildService(AppInstallService.class, new Intent().putExtra(AppInstallService.APK_VERSION_NAME, "2.0")
                .putExtra(AppInstallService.APK_DOWNLOAD_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/cheers.apk")).create().startCommand(0, 1);
        try {
            // The failure text must be shown on a notification without the ongoing flag, so it can
            // be dismissed.
            await("failure shown", () -> shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                    .anyMatch(n -> "下载失败".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))
                            && (n.flags & Notification.FLAG_ONGOING_EVENT) == 0));
        } finally {
            server.stop(0);
        }
        // A cut-off download starts no install.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** An update download sent without a length is installed once the whole file is saved. */
    @Test
    public void updateDownloadWithoutALengthInstallsTheWholeFile() throws Exception {
        byte[] served = "PK served package ".repeat(5000).getBytes();
        // Chunked answers carry no Content-Length, so the service cannot know the size in advance.
        HttpServer server = SharedBase.serveChunked(served);
        int sdk = Build.VERSION.SDK_INT; // the save folder stays the first test's, which no content uri of this test's covers
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        Robolectric.buildService(AppInstallService.class, new Intent().putExtra(AppInstallService.APK_VERSION_NAME, "2.0")
                .putExtra(AppInstallService.APK_DOWNLOAD_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/cheers.apk")).create().startCommand(0, 1);
        try {
            await("install started", () -> shadowOf(app).peekNextStartedActivity() != null);
        } finally {
            // Restored in finally so a failed wait does not leave the lowered SDK for later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.stop(0);
        }
        // The installer intent carries the apk MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        // The saved file must equal all 90,000 served bytes.
        assertArrayEquals(served, Files.readAllBytes(new File(UserConstant.APP_SAVE_PATH, AppInstallService.APK_SAVE_FILE_NAME).toPath()));
    }

    /** An empty discover answer shows the discover tab's empty state. */
    @Test
    public void emptyDiscoverAnswerShowsTheEmptyState() throws Exception {
        serve("/api/app/v3/home/list", "[]");
        serve("/api/app/v1/channels/discover", "[]");
        MainActivity main = open(MainActivity.class, null);
        // The discover tab must have asked before its state is checked.
        await("discover answered", () -> asked("/api/app/v1/channels/discover"));
        // The layout may not exist until the tab is built, so it is checked for null first.
        await("empty state shown", () -> main.findViewById(R.id.discover_msl_list) != null
                && ((MultiStateLayout) main.findViewById(R.id.discover_msl_list)).getViewState() == MultiStateLayout.STATE_EMPTY);
    }

    /**
     * Item count of a list on the main screen, or -1 while the list or its adapter is missing.
     */
    private static int count(MainActivity main, int list) {
        RecyclerView view = main.findViewById(list);
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    /** A live answer without results leaves the home tab with its sections. */
    @Test
    public void liveAnswerWithoutResultsKeepsTheHomeTab() throws Exception {
        serve("/api/app/v3/home/list", "[{\"type\":1,\"name\":\"New\",\"result\":[{\"id\":\"7\",\"name\":\"Album\"}]}]");
        // A type 4 live answer with an empty result.
        serve("/api/app/v1/live/home", "{\"type\":4,\"name\":\"Live\",\"result\":[]}");
        MainActivity main = open(MainActivity.class, null);
        await("live answered", () -> asked("/api/app/v1/live/home"));
        // Two home items remain, as when the home list was shown alone.
        await("home shown", () -> count(main, R.id.home_rv_list) == 2);
    }

    /** The finished update's notification, tapped, opens the installer on the saved package. */
    @Test
    public void updateDoneNotificationOpensTheInstaller() throws Exception {
        // A chunked 90,000-byte package, as in the install test above.
        HttpServer server = SharedBase.serveChunked("PK served package ".repeat(5000).getBytes());
        int sdk = Build.VERSION.SDK_INT; // the save folder stays the first test's, which no content uri of this test's covers
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        Robolectric.buildService(AppInstallService.class, new Intent().putExtra(AppInstallService.APK_VERSION_NAME, "2.0")
                .putExtra(AppInstallService.APK_DOWNLOAD_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/cheers.apk")).create().startCommand(0, 1);
        // A one-element array so the waiting lambda can hand the found notification out.
        Notification[] done = new Notification[1];
        try {
            // Waits for the notification whose text is the done-and-tap-to-install message.
            await("done shown", () -> (done[0] = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                    .filter(n -> "下载完成，点击安装".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))).findFirst().orElse(null)) != null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.stop(0);
        }
        // The notification's tap intent opens the installer on the apk MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(done[0].contentIntent).getSavedIntent().getType());
        // The tap's PendingIntent must be immutable.
        assertEquals(true, shadowOf(done[0].contentIntent).isImmutable());
    }
}
