package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.app.ebook.ui.view.NavigationPopup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The reader menu's tools (search, auto-read, font and spacing, share) on a hand-made EPUB, as a user reaches them. */
public class ReaderToolsTest extends SharedBase {
    private ActivityController<ReadBookActivity> reader;

    @Before
    public void freshReader() {
        ReadBook.INSTANCE.clearData();
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /** Ends the reader the test opened, so its jobs and timers end with it; the reading config (process-wide) is set back. */
    @After
    public void closeReader() {
        if (reader != null) reader.pause().stop().destroy();
        idle(100);
        ReadBookConfig.INSTANCE.setTextFont("ebook_my_font_system");
        ReadBookConfig.INSTANCE.setLineSpacingExtra(16);
    }

    /** Writes book walden{id}: chapters as title, body (XHTML) pairs. */
    private void epub(String id, String[] chapters) throws Exception {
        Path file = app.getFilesDir().toPath().resolve("ebook/walden" + id + ".epub");
        Files.createDirectories(file.getParent());
        StringBuilder items = new StringBuilder(), spine = new StringBuilder(), nav = new StringBuilder();
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(file))) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            for (int i = 0; i < chapters.length; i += 2) {
                items.append("<item id=\"c").append(i).append("\" href=\"c").append(i).append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                nav.append("<navPoint id=\"n").append(i).append("\" playOrder=\"").append(i / 2 + 1).append("\"><navLabel><text>").append(chapters[i])
                        .append("</text></navLabel><content src=\"c").append(i).append(".xhtml\"/></navPoint>");
                put(zip, "OEBPS/c" + i + ".xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + chapters[i]
                        + "</title></head><body><h1>" + chapters[i] + "</h1>" + chapters[i + 1] + "</body></html>");
            }
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head/><docTitle><text>walden"
                    + id + "</text></docTitle><navMap>" + nav + "</navMap></ncx>");
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>walden" + id + "</dc:title><dc:identifier id=\"id\">walden" + id
                    + "</dc:identifier></metadata><manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>" + items
                    + "</manifest><spine toc=\"ncx\">" + spine + "</spine></package>");
        }
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static String pageText() {
        return ReadBook.INSTANCE.getCurTextChapter() == null ? ""
                : ReadBook.INSTANCE.getCurTextChapter().page(ReadBook.INSTANCE.durPageIndex()).getText();
    }

    protected static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) settle(1);
        assertTrue(what + " [" + pageText() + "]", done.getAsBoolean());
    }

    /** Signs in, opens the bought ebook's detail page (answer ending in more) and taps "read"; the reader shows chapter one. */
    private ReadBookActivity read(String id, String more) throws Exception {
        signIn();
        serve("/micro-product-server/customer/v1/ebook/detail", "{\"serialId\":\"" + id + "\",\"productType\":\"6\",\"name\":\"Walden\",\"bought\":\"1\","
                + "\"priceRes\":{\"showPrice\":9.9,\"excutePrice\":\"9.9\",\"vipPrice\":9.9},\"status\":\"1\",\"epub\":\"" + backend.baseUrl() + "books/walden" + id
                + ".epub\"" + more + "}");
        Activity detail = route("/book/ebook_details_activity", "serialId", id);
        settle(5);
        assertTrue(detail.findViewById(R.id.tv_ebook_price).performClick());
        reader = Robolectric.buildActivity(ReadBookActivity.class, started()).setup();
        idle(500);
        await("first page shown", () -> pageText().contains("Economy"));
        return reader.get();
    }

    private static final String[] WALDEN = {"Economy", "<p>When I wrote the following pages I lived alone in the woods.</p>", "Sounds", "<p>But while we are confined to books.</p>"};

    /** Opens book id as read does and its menu with a tap in the page's middle. */
    private ReadBookActivity menu(String id, String more) throws Exception {
        tapMiddle(read(id, more));
        return reader.get();
    }

    /** Taps the middle of the page as a finger does. */
    private static void tapMiddle(ReadBookActivity activity) {
        View page = activity.findViewById(R.id.read_view);
        float x = page.getWidth() / 2f, y = page.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    @Test
    public void searchFromTheMenuListsHitsAndATappedHitOpensItsChapter() throws Exception {
        epub("61", WALDEN);
        ReadBookActivity activity = menu("61", "");
        serve("/micro-product-server/customer/v1/ebook/search", "{\"currentPage\":1,\"totalElement\":1,\"totalPage\":1,\"list\":[{\"chapterId\":\"1\","
                + "\"title\":\"Sounds\",\"content\":\"while we are confined\",\"matchContent\":\"confined\",\"keyWords\":[\"confined\"],\"productId\":\"61\"}]}");
        assertTrue(activity.findViewById(R.id.ic_search).performClick());
        idle(300);
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.etSearch);
        search.setText("confined");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("search sent", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("ebook/search") && r.query().contains("keyword=confined")));
        RecyclerView hits = ShadowDialog.getLatestDialog().findViewById(R.id.rvSearch);
        await("hit listed", () -> hits.getAdapter().getItemCount() == 1 && hits.getChildCount() == 1);
        assertTrue(shows(hits, "Sounds"));
        assertTrue(hits.getChildAt(0).performClick());
        await("hit's chapter shown", () -> pageText().contains("But while we are confined"));
    }

    @Test
    public void autoReadStartedFromTheMenuMovesOnUntilItsCloseButtonEndsIt() throws Exception {
        epub("62", new String[]{"Economy", "<p>When I wrote.</p>", "Sounds", "<p>But while we are confined.</p>", "Solitude", "<p>A delicious evening.</p>"});
        ReadBookActivity activity = menu("62", "");
        assertTrue(activity.findViewById(R.id.ebook_open_auto_read).performClick());
        View screen = activity.getWindow().getDecorView();
        assertTrue(shows(screen, "自动阅读中 较快"));
        for (int i = 0; i < 600 && pageText().contains("Economy"); i++) idle(100); // 1 px each 21 ms
        assertFalse(pageText(), pageText().contains("Economy"));
        assertTrue(activity.findViewById(R.id.tv_ebook_close_auto).performClick());
        assertFalse(shows(screen, "自动阅读中 较快"));
        tapMiddle(activity); // opens the menu again (while reading on, a tap pauses instead)
        assertTrue(((NavigationPopup) activity.findViewById(R.id.read_menu)).isShowing());
    }

    @Test
    public void fontAndSpacingPickedInTheMenuAreKeptInTheReadingConfig() throws Exception {
        epub("64", WALDEN);
        ReadBookActivity activity = menu("64", "");
        Path font = Path.of(FileUtils.getFileCacheEBookDirPath(app), "%E9%98%BF%E9%87%8C%E5%B7%B4%E5%B7%B4%E6%99%AE%E6%83%A0%E4%BD%93.ttf");
        Files.createDirectories(font.getParent());
        try (java.io.InputStream in = app.getAssets().open("font/OPPOSans-R.ttf")) { Files.copy(in, font); } // the Alibaba font, downloaded before
        assertTrue(activity.findViewById(R.id.ll_navigation_fonts).performClick());
        assertTrue(activity.findViewById(R.id.ll_font).performClick());
        idle(300);
        RecyclerView fonts = activity.findViewById(R.id.setting_font_recyclerview);
        fonts.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        fonts.layout(0, 0, 320, 200); // the panel's placeholder layout leaves the list no room
        assertTrue(fonts.getChildAt(1).performClick());
        idle(500);
        assertEquals("ebook_my_font_ali", ReadBookConfig.INSTANCE.getTextFont());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_font).getVisibility()); // the menu shows the font's sample
        activity.findViewById(R.id.radiobutton_linespace_big).performClick(); // checks it (no click listener: the group listens)
        idle(500);
        assertEquals(18, ReadBookConfig.INSTANCE.getLineSpacingExtra());
        await("page laid out again", () -> pageText().contains("When I wrote"));
    }

    @Test
    public void shareFromTheMenuHandsTheBookLinkToTheShareSdk() throws Exception {
        epub("65", new String[]{"Economy", "<p>When I wrote the following pages.</p>"});
        ReadBookActivity activity = menu("65", ",\"shareUrl\":\"https://share.example/ebook/65\",\"shareTitle\":\"Walden\"");
        assertTrue(activity.findViewById(R.id.ic_mark).performClick());
        idle(500);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textview_share_wx).performClick());
        idle(500);
        assertEquals("未安装此APP", ShadowToast.getTextOfLatestToast()); // the share SDK stand-in: no WeChat here
    }
}
