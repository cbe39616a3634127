package com.evdetix.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.stubs.backend.BackendStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Base of the older generation's tests, on the manifest's Application. One backend stand-in for the process: NetManager keeps its Retrofit, with
 * the base URL it first read from the app's "baseUrl" setting, for the whole sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OlderTest {
    protected static BackendStub backend;
    private static Path data;
    protected Application app;

    @Before
    public void pointAtBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (data == null) {
            data = Files.createTempDirectory("older");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        SharedPreferencesUtils.put(app, "baseUrl", backend.baseUrl());
    }

    /** Screens the test opened; each is left after the test, so none wakes into requests in a later test. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Leaves each screen the test opened, the last first; runs what is left posted (ButterKnife re-enables clicks that way). */
    @After
    public void runPosted() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).get().finish();
            opened.get(i).close();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Serves json as the data of path (or, with a ".full" path, as the whole answer, until path is served again). */
    protected static void serve(String path, String json) throws Exception {
        Files.deleteIfExists(data.resolve(path.substring(1) + ".full.json"));
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    /** Runs the main looper (and the backend's answers) until done holds, 5 s at most. */
    protected static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what, done.getAsBoolean());
    }

    protected static boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path().equals(path));
    }

    /** Shows the next started activity of the given type (others started before it are passed over). */
    protected <A extends Activity> A next(Class<A> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        assertTrue(type.getSimpleName() + " not started", intent != null);
        return open(type, intent);
    }

    /** Picks WeChat, the first platform of the open share board: the link handed to the share SDK stand-in, as it logs the share it cannot make. */
    protected static String sharedToWeChat() throws InterruptedException {
        await("share board", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        shadowOf(board).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle(); // the failure the stand-in reports, and the clicks ButterKnife turns on again
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("UMShare");
        String failure = shares.get(shares.size() - 1).msg;
        return failure.substring(failure.indexOf(", link ") + ", link ".length());
    }
}
