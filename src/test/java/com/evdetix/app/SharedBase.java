package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_webview.WebViewActivity;
import com.evdetix.stubs.backend.BackendStub;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

/** Base of the app's tests: the app booted against the backend stand-in, as StartTest does, and the waits they share. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class SharedBase {
    protected static Path data;
    protected static BackendStub backend;
    protected Application app;

    @Before
    public void boot() throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("shared");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        backend.clearRequests();
        app = Start.boot(backend, false);
        // the app's crash handler ends the process (and so the run) on any uncaught exception: name it in the log first
        Thread.UncaughtExceptionHandler crash = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("Uncaught in " + thread + " during " + getClass().getSimpleName());
            e.printStackTrace(System.out);
            crash.uncaughtException(thread, e);
        });
        // ARouter keeps the first test's Application for the process; each test has a fresh one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    protected void serve(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle(500);
        return controller.get();
    }

    /** The next activity the app starts (waiting for it a while), opened. */
    protected Activity next() throws Exception {
        Intent started = started();
        return started == null ? null
                : open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
    }

    /** The next intent the app starts, resolved to its activity as the system would. */
    protected Intent started() throws Exception {
        for (int i = 0; i < 50; i++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                if (started.getComponent() == null) {
                    started.setComponent(app.getPackageManager().resolveActivity(started, 0).activityInfo.getComponentName());
                }
                return started;
            }
            settle(1);
        }
        return null;
    }

    /** The address of the web page each link of text opens, in the text's order (each link tapped). */
    protected List<String> pages(TextView text) throws Exception {
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        Arrays.sort(links, Comparator.comparingInt(spanned::getSpanStart));
        shadowOf(app).clearNextStartedActivities();
        List<String> pages = new ArrayList<>();
        for (ClickableSpan link : links) {
            link.onClick(text);
            pages.add(startedPage());
        }
        return pages;
    }

    /** The address of the web page (WebViewActivity) the app started last. */
    protected String startedPage() throws Exception {
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return ((H5Bean) web.getSerializableExtra("h5_params")).getUrl();
    }

    /** Opens a route as the app's ARouter calls do (extras as name, value pairs). */
    protected Activity route(String path, String... extras) throws Exception {
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        card.navigation(app);
        Activity activity = next();
        settle(20);
        return activity;
    }

    /** Opens a screen with a link as its callers start it (uri may be null). */
    protected Activity link(Class<? extends Activity> type, String uri) throws Exception {
        Intent intent = new Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (uri != null) intent.setData(Uri.parse(uri));
        Activity activity = open(type, intent);
        settle(20);
        return activity;
    }

    /** Opens a link from a screen of the app, as its pages and pushes open them. */
    protected Activity link(String uri) throws Exception {
        IntentManager.schemeJump(open(FragmentActivity.class, new Intent()), uri);
        Activity activity = next();
        settle(20);
        return activity;
    }

    /** Signs user 7 in, as a login answer does. */
    protected static void signIn() {
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("token-7");
        login.setCancel("0");
        UserManager.newInstance().setLoginInfo(login);
    }

    /** Screens the test opened; each is left after the test, so no later test's sign-in or timer wakes it into requests. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Leaves each screen the test opened, the last first, as the user's back does, then signs out. */
    @After
    public void signOut() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).get().finish();
            opened.get(i).close();
        }
        idle(500);
        UserManager.newInstance().clearLoginInfo();
    }

    protected String sent(String method, String path) {
        return backend.requests().stream().filter(r -> r.method().equals(method) && r.path().equals(path))
                .map(r -> String.valueOf(r.body())).reduce("", String::concat);
    }

    /** Runs the app (its requests, its looper) until done holds, 6 s at most. */
    protected static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            settle(1);
        }
        assertTrue(what, done.getAsBoolean());
    }

    protected static boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path().equals(path));
    }

    /** Whether path was asked for with that value of parameter name. */
    protected static boolean asked(String path, String name, String value) {
        return backend.requests().stream().anyMatch(r -> r.path().equals(path) && value.equals(r.params().get(name)));
    }

    /** The first view of the screen, depth first, of type and, unless View.NO_ID, with id. */
    protected static <V extends View> V find(Activity activity, int id, Class<V> type) {
        return find(activity.getWindow().getDecorView(), id, type);
    }

    protected static <V extends View> V find(View view, int id, Class<V> type) {
        if (type.isInstance(view) && (id == View.NO_ID || view.getId() == id)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), id, type);
            if (found != null) return found;
        }
        return null;
    }

    protected static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            idle(100);
        }
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The window of the dialog fragment shown under tag. */
    protected static View dialog(Activity activity, String tag) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** A local server that answers every request "404 not found" and sets answered once it has. */
    protected static HttpServer serveNotFound(AtomicBoolean answered) throws IOException {
        return serveLocally(exchange -> {
            exchange.sendResponseHeaders(404, 9);
            exchange.getResponseBody().write("not found".getBytes());
            exchange.close();
            answered.set(true);
        });
    }

    /** A local server that answers every request with body, sent in chunks (no length given). */
    protected static HttpServer serveChunked(byte[] body) throws IOException {
        return serveLocally(exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /** A local server that promises twice body's length, sends body and then drops the connection. */
    protected static HttpServer serveCutShort(byte[] body) throws IOException {
        return serveLocally(exchange -> {
            exchange.sendResponseHeaders(200, body.length * 2L);
            exchange.getResponseBody().write(body);
            exchange.close(); // fewer bytes than promised: the server closes the connection
        });
    }

    /** A started server on a free loopback port whose handler answers every path. */
    private static HttpServer serveLocally(HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }
}
