package com.evdetix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import com.evdetix.lib_common.utils.OSUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.stubs.backend.BackendStub;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (README): runs the app under Robolectric as a device would. It starts the backend stand-in
 * on a free local port over the data folder {@code -Dstart.data}, points the app's own base-URL settings at it
 * (SharedPreferences {@code baseUrl}, {@code baseH5Url}, stored as the app's DebugActivity stores them, before the
 * process starts), creates the Application from the manifest, starts the MAIN/LAUNCHER activity, then follows each
 * activity the app starts; with {@code -Dstart.uri=cheers://...} it then opens that link as a push or page would.
 * It prints each activity shown and saves a screenshot of each under target/screenshots when native graphics runs.
 * It asserts nothing. Its name matches none of surefire's test patterns: it runs only when asked for.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {
    private static final int MAX_SCREENS = 8;
    private final boolean nativeGraphics = "NATIVE".equalsIgnoreCase(System.getProperty("robolectric.graphicsMode"));
    private int shown;
    private final Map<Activity, Integer> numbers = new HashMap<>();

    @Test
    public void start() throws Exception {
        Path data = Paths.get(System.getProperty("start.data", "start-data")).toAbsolutePath();
        BackendStub backend = BackendStub.start(data);
        try {
            Application app = boot(backend, Boolean.getBoolean("start.first"));
            System.out.println("Application: " + app.getClass().getName() + ", backend " + backend.baseUrl() + " over " + data);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = follow(show(launch));
            String uri = System.getProperty("start.uri", "");
            if (!uri.isEmpty()) {
                Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
                System.out.println("Link " + uri + " -> " + (target == null ? "no activity" : target.activityInfo.name));
                if (target != null) {
                    link.setClassName(app, target.activityInfo.name);
                    if (current != null && current.getClass().getName().equals(target.activityInfo.name)
                            && target.activityInfo.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                        // a singleTop/singleTask screen already shown gets the link as a new intent, as on a device
                        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(current, link);
                        numbers.put(current, ++shown);
                        System.out.println("Link delivered to the shown " + current.getClass().getName());
                        follow(current);
                    } else {
                        follow(show(link));
                    }
                }
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * Starts the process as a device would, with the app's settings pointing at the backend: the Application from
     * the manifest (activities get the process Application, the one the hotfix stand-in hands over to), then the
     * manifest's content providers. A later start (not firstStart) has the guide seen before.
     */
    public static Application boot(BackendStub backend, boolean firstStart) throws Exception {
        Settings.pointAt(backend.baseUrl());
        RuntimeEnvironment.getApplication();
        Application app = RuntimeEnvironment.application = ActivityThread.currentApplication();
        ReflectionHelpers.setField(ReflectionHelpers.getField(app.getBaseContext(), "mPackageInfo"), "mApplication", app);
        installProviders(app);
        if (!firstStart) {
            SharedPreferencesUtils.put(app, "guide_version_key", OSUtils.getAppVersionName(app));
        }
        return app;
    }

    /** Creates the manifest's content providers (App Startup among them), which Robolectric makes only on first query. */
    @SuppressWarnings("unchecked")
    static void installProviders(Application app) throws Exception {
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** Lets the app run for a while and shows each activity it starts. */
    private Activity follow(Activity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long until = System.currentTimeMillis() + 8000;
        while (activity != null && shown < MAX_SCREENS && System.currentTimeMillis() < until) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                settled(activity);
                activity = show(next);
                until = System.currentTimeMillis() + 8000;
            }
        }
        if (activity != null) {
            settled(activity);
        }
        return activity;
    }

    /** Shoots the activity again once it has run a while (its data came), over its first screenshot. */
    private void settled(Activity activity) throws Exception {
        System.out.println("Settled activity: " + activity.getClass().getName() + ", " + screenshot(activity, numbers.get(activity)));
    }

    @SuppressWarnings("unchecked")
    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        shown++;
        numbers.put(activity, shown);
        System.out.println("Shown activity: " + type.getName() + " (" + activity.getTitle() + "), " + screenshot(activity, shown));
        return activity;
    }

    private String screenshot(Activity activity, int number) throws Exception {
        if (!nativeGraphics) {
            return "no screenshot (Robolectric's native graphics runs on x86_64 Linux only)";
        }
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Path file = Paths.get("target", "screenshots", number + "-" + activity.getClass().getSimpleName() + ".png").toAbsolutePath();
        Files.createDirectories(file.getParent());
        try (OutputStream out = new FileOutputStream(file.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "screenshot " + file;
    }
}
