package com.evdetix.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.util.ReflectionHelpers;
import androidx.lifecycle.ViewModelProvider;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.stubs.backend.BackendStub;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** NOT YET PASSING (surefire does not run it): ReadBookActivity is not seen started after the Book row is stored. Ebook reading through the app: a hand-made EPUB served by the backend stand-in, opened as a bought ebook. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EbookReaderWip {
    private static Path data;
    private static BackendStub backend;
    private Application app;

    @Before
    public void clear() throws Exception {
        if (data == null) {
            data = Files.createTempDirectory("ebook");
        }
        // one stand-in for the whole run (the app's clients keep its address): it serves this class's folder now
        backend = BackendStub.start(data);
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        backend.clearRequests();
    }

    private static void serve(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    /** Writes an EPUB of the given chapters (title, text) to the data folder; returns its URL. */
    private static String epub(String name, String... chapters) throws Exception {
        Path file = data.resolve("books/" + name + ".epub");
        Files.createDirectories(file.getParent());
        StringBuilder items = new StringBuilder(), spine = new StringBuilder(), nav = new StringBuilder();
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(file))) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            for (int i = 0; i < chapters.length; i += 2) {
                String href = "c" + i + ".xhtml";
                items.append("<item id=\"c").append(i).append("\" href=\"").append(href).append("\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                nav.append("<navPoint id=\"n").append(i).append("\"><navLabel><text>").append(chapters[i])
                        .append("</text></navLabel><content src=\"").append(href).append("\"/></navPoint>");
                put(zip, "OEBPS/" + href, "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + chapters[i]
                        + "</title></head><body><h1>" + chapters[i] + "</h1><p>" + chapters[i + 1] + "</p></body></html>");
            }
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\"><navMap>" + nav + "</navMap></ncx>");
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + name + "</dc:title></metadata><manifest>"
                    + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>" + items + "</manifest><spine toc=\"ncx\">" + spine + "</spine></package>");
        }
        return backend.baseUrl() + "books/" + name + ".epub";
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private void bootLoggedIn() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app = Start.boot(backend, false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("token-7");
        UserManager.newInstance().setLoginInfo(login);
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what, done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private <A extends Activity> A next(Class<A> type) throws Exception {
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " started", () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Opens a screen by its ARouter path, as ARouter resolves it. */
    private Activity route(String path, String... extras) throws Exception {
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        LogisticsCenter.completion(card);
        return Robolectric.buildActivity(card.getDestination().asSubclass(Activity.class),
                new Intent(app, card.getDestination()).putExtras(card.getExtras())).setup().get();
    }

    /** Opens a bought ebook as the download list does (BoughtViewModelKt.openReadBookActivity); returns the reader. */
    private ReadBookActivity open(String epubUrl) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(BoughtViewModelKt.class)
                .openReadBookActivity(host, "9", true, "", "Walden", epubUrl);
        return next(ReadBookActivity.class);
    }

    private static String pageText() {
        return ReadBook.INSTANCE.getCurTextChapter() == null ? "" : ReadBook.INSTANCE.getCurTextChapter().page(ReadBook.INSTANCE.durPageIndex()).getText();
    }

    @Test
    public void boughtEbookIsDownloadedAndShowsItsFirstPage() throws Exception {
        String url = epub("walden", "Economy", "When I wrote the following pages I lived alone in the woods.", "Sounds", "But while we are confined to books.");
        bootLoggedIn();
        ReadBookActivity reader = open(url);
        await("first page shown", () -> pageText().contains("When I wrote the following pages"));
        assertNotNull(reader);
    }
}
