/*
 * These tests share the process's UserManager and GreenDaoManager singletons under LibraryHost, so
 * state written by one test can still be present in the next. Every store test sets a login before
 * it touches the database. Audio ids join serialId and episodeId, so "3" and "11" give "3_11".
 * Second-valued strings from the episode JSON come back as milliseconds. The last test fakes a
 * secondary process name and reruns application start-up to check the WebView data directory
 * suffix.
 */
package com.evdetix.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** The login kept in the settings and cleared, and the greenDAO audio store: save, query, progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryHost.class)
public class AudioStoreAndLoginTest {

    /**
     * Only the user id and token are set on the returned LoginResp.
     */
    private static LoginResp login(String userId, String token) {
        LoginResp login = new LoginResp();
        login.setUserId(userId);
        login.setToken(token);
        return login;
    }

    @Test
    public void loginIsKeptInTheSettingsAndCleared() {
        UserManager users = UserManager.newInstance();
        users.setLoginInfo(login("7", "token-7"));

        // Reading the saved LoginResp under "login_info" shows that setLoginInfo wrote it to the
        // settings and did not only keep it in memory.
        LoginResp kept = SharedPreferencesUtils.get(BaseApplication.sContext, "login_info", LoginResp.class);
        assertEquals("token-7", kept.getToken());
        // setLoginInfo also copies the token into HttpConfigManager.
        assertEquals("token-7", HttpConfigManager.getInstance().getUserToken());
        assertTrue(users.isLogin());
        assertEquals("7", users.getUserId());

        users.clearLoginInfo();
        assertFalse(users.isLogin());
        // After clearing, the user id reads as an empty string, not null.
        assertEquals("", users.getUserId());
        assertNull(SharedPreferencesUtils.get(BaseApplication.sContext, "login_info", LoginResp.class));
    }

    @Test
    public void anEpisodeIsStoredOnceAndItsProgressUpdated() {
        UserManager.newInstance().setLoginInfo(login("7", "token-7"));
        GreenDaoManager store = GreenDaoManager.getInstance(BaseApplication.sContext);
        Gson gson = new Gson();
        // The %s fills recoverTime, so the same episode can be saved twice with different
        // progress.
        String episode = "{\"serialId\":\"3\",\"episodeId\":\"11\",\"name\":\"Chapter one\",\"mp3\":\"http://127.0.0.1/a.mp3\","
                + "\"order\":\"2\",\"duration\":\"300\",\"recoverTime\":\"%s\"}";

        store.addOrUpdateEpisode(gson.fromJson(String.format(episode, "90"), EpisodeResp.class));
        AudioBean last = store.queryListenedReverseOrderLastAudio();
        assertEquals("3_11", last.getAudioId());
        // A recoverTime of "90" seconds is stored as 90_000 ms, and a duration of "300" as 300_000
        // ms.
        assertEquals(90_000L, last.getCurrentProgress());
        assertEquals(300_000L, last.getTotalDuration());

        // A second save with the same serialId and episodeId must update the existing row and not
        // add another.
        store.addOrUpdateEpisode(gson.fromJson(String.format(episode, "120"), EpisodeResp.class));
        // The store is the process's one database: earlier tests of the run may have stored other episodes.
        assertEquals(1, store.queryAllAudio().stream().filter(audio -> "3_11".equals(audio.getAudioId())).count());
        AudioBean again = store.queryIdAudio("3_11");
        assertEquals(120_000L, again.getCurrentProgress());
        // Converting back to an episode turns 120_000 ms into the string "120" again.
        assertEquals("120", store.convertIntoEpisode(again).getRecoverTime());
    }

    @Test
    public void playingTheRunningDownloadKeepsItRunning() {
        UserManager.newInstance().setLoginInfo(login("38", "token-38"));
        GreenDaoManager store = GreenDaoManager.getInstance(BaseApplication.sContext);
        EpisodeResp episode = new Gson().fromJson("{\"serialId\":\"5\",\"episodeId\":\"21\",\"name\":\"Chapter two\","
                + "\"mp3\":\"http://127.0.0.1/b.mp3\",\"order\":\"1\",\"duration\":\"300\",\"recoverTime\":\"0\"}", EpisodeResp.class);
        store.addOrUpdateEpisode(episode, "0"); // the user's only download: it runs
        // After this two-argument save the loading flag reads "1". The one-argument save below
        // must leave it unchanged.
        assertEquals("1", store.queryIdAudio("5_21").getLoading());

        store.addOrUpdateEpisode(episode); // the user plays it while it downloads
        assertEquals("1", store.queryIdAudio("5_21").getLoading());
    }

    @Test
    public void aSecondaryProcessGetsItsOwnWebViewDataDirectory() throws Exception {
        String name = "com.evdetix.app:filedownloader";
        // The process name is set both here and in ActivityManager's list under this pid, so
        // onCreate sees the download process name through either lookup.
        ShadowApplication.setProcessName(name);
        shadowOf((ActivityManager) BaseApplication.sContext.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo(name, Process.myPid(), null)));
        BaseApplication.newInstance().onCreate(); // the start of the download service's process
        // WebViewFactory's static suffix is read by reflection, and it must equal the full process
        // name.
        assertEquals(name, ReflectionHelpers.callStaticMethod(Class.forName("android.webkit.WebViewFactory"), "getDataDirectorySuffix"));
    }
}
