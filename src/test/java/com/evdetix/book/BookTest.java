package com.evdetix.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.book.comment.CommentListActivity;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.book.ebook.EBookDetailsActivity;
import com.evdetix.book.intensive.practice.PublishActivity;
import com.evdetix.book.classify.ClassifyActivity;
import com.evdetix.app.Start;
import com.evdetix.stubs.backend.BackendStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The book module's screens, reached by their routes from the started app, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BookTest {
    private static Path data;
    private static BackendStub backend;
    private Application app;

    @Before
    public void boot() throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("book");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        backend.clearRequests();
        app = Start.boot(backend, false);
    }

    private void serve(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    /** Navigates as the app's callers do and opens the activity the router started. */
    private Activity route(Postcard card) throws Exception {
        card.navigation(app); // the router keeps the first test's Application as its context
        Intent started = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        settle(20);
        return activity;
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path().equals(path));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the view with that id which answers taps (list rows may reuse the id). */
    private static boolean tap(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), id)) return true;
            }
        }
        return false;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void assertShows(Activity activity, String text) {
        StringBuilder seen = new StringBuilder();
        texts(activity.getWindow().getDecorView(), seen);
        assertTrue(text + " not in " + seen + " toast " + ShadowToast.getTextOfLatestToast() + " after " + backend.requests(), shows(activity.getWindow().getDecorView(), text));
    }

    @Test
    public void ebookDetailAsksForTheBook() throws Exception {
        serve("/micro-product-server/customer/v1/ebook/detail", "{\"serialId\":\"9\",\"name\":\"Walden\",\"price\":\"30\"}");
        Activity ebook = route(ARouter.getInstance().build("/book/ebook_details_activity").withString("serialId", "9"));
        assertTrue(ebook instanceof EBookDetailsActivity);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/ebook/detail") && "9".equals(r.params().get("serialId"))));
    }

    @Test
    public void paperBookDetailAsksForTheBookAndItsLines() throws Exception {
        serve("/micro-product-server/customer/v5/book/detail", "{\"bookId\":\"5\",\"name\":\"Moby Dick\"}");
        serve("/app/v1/book/product_line_type", "{\"list\":[]}");
        Activity book = route(ARouter.getInstance().build("/book/book_details_activity").withString("bookId", "5"));
        assertTrue(book instanceof BookDetailsActivity);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/v5/book/detail") && "5".equals(r.params().get("bookId"))));
        assertTrue(asked("/app/v1/book/product_line_type"));
    }

    @Test
    public void commentListShowsTheComments() throws Exception {
        serve("/micro-product-server/customer/v1/comment/list_simple", "{\"info\":{},\"totalPage\":1,\"list\":[{\"kid\":\"1\",\"nickname\":\"Ann\",\"content\":\"Lovely reading\"}]}");
        Activity list = route(ARouter.getInstance().build("/book/comment_list_activity").withString("kid", "12").withString("productType", "4"));
        assertTrue(list instanceof CommentListActivity);
        assertShows(list, "Lovely reading");
    }

    @Test
    public void emptyAnswerIsRefused() throws Exception {
        Activity publish = route(ARouter.getInstance().build("/book/publish_practice_activity").withString("homeworkId", "3"));
        assertTrue(publish instanceof PublishActivity);
        assertTrue(tap(publish.getWindow().getDecorView(), R.id.tv_publish_practice));
        settle(5);
        assertEquals("toasts " + ShadowToast.shownToastCount(), "请输入内容后提交", ShadowToast.getTextOfLatestToast());
        assertFalse(asked("/app/v1/homework/add_answer"));
    }

    @Test
    public void classifyShowsTheCategories() throws Exception {
        serve("/app/v2/category/list", "{\"list\":[{\"categoryId\":\"2\",\"name\":\"Poetry\"}]}");
        Activity classify = route(ARouter.getInstance().build("/books/classify_activity").withString("categoryId", "2"));
        assertTrue(classify instanceof ClassifyActivity);
        assertShows(classify, "Poetry");
    }
}
