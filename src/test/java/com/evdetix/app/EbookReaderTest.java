/*
 * Robolectric tests of the app's ebook reader. Each test writes a small EPUB into the app's
 * download folder with epub(), signs in, opens the book's detail page and taps read, then drives
 * ReadBookActivity with view clicks, hand-made touch events and page turns. Progress is checked by
 * polling the process-wide ReadBook singleton through pageText() with this class's await, along
 * with requests recorded on backend and rows in the greenDAO session. ReadBook, ReadBookConfig,
 * the view-model factory and a static selection flag outlive a test, so freshReader resets them
 * first. Book ids differ between tests because the reader's cache follows the book's address.
 */
package com.evdetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar;
import com.evdetix.app.ebook.ui.book.read.page.entities.TextLine;
import com.evdetix.app.ebook.ui.view.IdeaDetailActivityNew;
import com.evdetix.app.ebook.ui.view.SelectionPopupNew;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.ui.view.NavigationPopup;
import com.evdetix.lib_common.utils.FileUtils;
import com.google.android.material.tabs.TabLayout;
import org.robolectric.shadows.ShadowToast;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;
import com.evdetix.app.ebook.data.entities.BookChapter;
import com.evdetix.app.ebook.data.custom_bean.SleepSettingData;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.book.sleep.SleepSetActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evdetix.app.ebook.ui.book.note.NoteListActivityTemp;
import com.evdetix.app.ebook.ui.book.read.page.ReadView;
import com.evdetix.app.ebook.ui.book.read.page.delegate.ScrollPageDelegate;
import com.evdetix.app.ebook.ui.book.read.page.delegate.SimulationPageDelegate;
import com.evdetix.app.ebook.ui.book.read.page.delegate.SlidePageDelegate;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.UpLoadData;
import com.lanvetix.GreenDao.UserBehavior;
import com.lanvetix.net.EBookNetRequest;
import com.zaldevex.greendao.gen.UserBehaviorDao;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** Ebook reading from the app: a hand-made EPUB served by the backend stand-in, opened from the ebook detail page. */
public class EbookReaderTest extends SharedBase {

    /** The reader's state and the shared view-model factory live as long as the process; each test starts as a fresh one would. */
    @Before
    public void freshReader() throws InterruptedException {
        // Waiting here means each test's writes happen after the start-up upload has finished, not
        // while it runs.
        await("app started", () -> !startingUp());
        // clearData drops the chapter and position left by the previous test, so pageText starts
        // empty until this test's book loads.
        ReadBook.INSTANCE.clearData();
        // The static selection flag is reset, since a true value left by an earlier test would
        // otherwise carry into this one.
        SelectionPopupNew.isShowSelectPop = false;
        // Setting the private static sInstance to null makes ViewModelProvider build a new factory
        // for this test's application, rather than reuse one tied to an earlier test's.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // The system font and line spacing 16 are the values that
        // fontAndSpacingPickedInTheMenuAreKeptInTheReadingConfig changes (spacing to 18), so each
        // test starts from them.
        ReadBookConfig.INSTANCE.setTextFont("ebook_my_font_system");
        ReadBookConfig.INSTANCE.setLineSpacingExtra(16);
    }

    /** Whether the app's start-up task (on a pool thread, ending with the upload of what is pending) is still to end: it would journal what a test writes. */
    private static boolean startingUp() {
        // A "pool-" thread counts as still busy unless one of its frames is getTask, where an idle
        // executor worker waits for work. It also has to be running
        // CheersApplication$ApplicationRunnable or have only java.* frames on its stack. A thread
        // parked in getTask therefore never counts, whatever else is on its stack.
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getName().startsWith("pool-")
                && Arrays.stream(t.getValue()).noneMatch(f -> f.getMethodName().equals("getTask"))
                && (Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().endsWith("CheersApplication$ApplicationRunnable"))
                || Arrays.stream(t.getValue()).allMatch(f -> f.getClassName().startsWith("java."))));
    }

    /**
     * Writes the EPUB of book id, of the given chapters (title, text), into the folder the app keeps downloaded ebooks in.
     * Each test has its own id: the reader's cache folder is named after the book's address under a process-wide context.
     */
    private void epub(String id, String... chapters) throws Exception {
        // The file is named walden<id>.epub, the same name as the last part of the address that
        // detail() serves as the book's epub, so the downloaded-ebooks folder already holds the
        // book.
        String name = "walden" + id;
        Path file = app.getFilesDir().toPath().resolve("ebook/" + name + ".epub");
        Files.createDirectories(file.getParent());
        // Manifest items, spine entries and NCX points are collected in the loop and written after
        // it, so toc.ncx and content.opf come after every chapter file.
        StringBuilder items = new StringBuilder(), spine = new StringBuilder(), nav = new StringBuilder();
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(file))) {
            // The mimetype entry goes first, as EPUB readers expect the first entry to be the
            // mimetype.
            put(zip, "mimetype", "application/epub+zip");
            // The container file points at OEBPS/content.opf, the package file written last.
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            // chapters holds pairs of title and text, so i steps by 2 and the files are c0, c2, c4
            // and so on. Example: ("Economy", t1, "Sounds", t2) gives c0.xhtml with playOrder 1
            // and c2.xhtml with playOrder 2.
            for (int i = 0; i < chapters.length; i += 2) {
                String href = "c" + i + ".xhtml";
                items.append("<item id=\"c").append(i).append("\" href=\"").append(href).append("\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                // playOrder is i / 2 + 1, counting chapters from 1: i = 4 gives 3.
                nav.append("<navPoint id=\"n").append(i).append("\" playOrder=\"").append(i / 2 + 1).append("\"><navLabel><text>").append(chapters[i])
                        .append("</text></navLabel><content src=\"").append(href).append("\"/></navPoint>");
                // Title and text go into the XHTML unescaped, so a caller can pass markup.
                // textAroundANestedBlockIsAllShown passes "</p><div>…" and epubWithImage passes an
                // img tag.
                put(zip, "OEBPS/" + href, "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + chapters[i]
                        + "</title></head><body><h1>" + chapters[i] + "</h1><p>" + chapters[i + 1] + "</p></body></html>");
            }
            // The NCX lists the chapter titles, which become the reader's table of contents.
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head/><docTitle><text>" + name
                    + "</text></docTitle><navMap>" + nav + "</navMap></ncx>");
            // The package file declares the NCX and every chapter in the manifest, and lists the
            // chapters in spine order.
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + name + "</dc:title><dc:identifier id=\"id\">" + name
                    + "</dc:identifier></metadata><manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>" + items
                    + "</manifest><spine toc=\"ncx\">" + spine + "</spine></package>");
        }
    }

    /**
     * Writes one entry as UTF-8 text and closes it, so the next putNextEntry starts a new entry.
     */
    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /**
     * Polls up to 100 settle(1) rounds, ending early once done holds. The failure message adds the
     * page text and ReadBook's message, so a timeout shows where the reader stood. Being static,
     * it hides the base class's await for calls made in this class.
     */
    protected static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) settle(1);
        assertTrue(what + " [" + pageText() + "|" + ReadBook.INSTANCE.getMsg() + "]", done.getAsBoolean());
    }

    /** Drops greenDAO's cached rows, so a query sees what the upload's answer wrote behind them on its own thread. */
    private static void reread() {
        // Clearing the session drops entities it has already loaded, so the next query reads the
        // rows as the upload thread left them.
        KooReaderApplication.getAppContext().getKooReaderDaoSession().clear();
    }

    /**
     * Returns "" while no chapter is loaded, otherwise the text of the page at durPageIndex in the
     * current chapter.
     */
    private static String pageText() {
        return ReadBook.INSTANCE.getCurTextChapter() == null ? ""
                : ReadBook.INSTANCE.getCurTextChapter().page(ReadBook.INSTANCE.durPageIndex()).getText();
    }

    /** Signs in, opens the bought book's detail page and taps "read" there; returns the reader it starts. */
    private ReadBookActivity read(String id) throws Exception {
        // open starts the reader from the intent the read tap produced, so every call goes through
        // the detail page first.
        return open(ReadBookActivity.class, readIntent(id));
    }

    /** As {@link #read}, up to the intent the tap starts. */
    private Intent readIntent(String id) throws Exception {
        // On a bought book ("1") tv_ebook_price is the read button. performClick returns true only
        // when a click listener ran.
        assertTrue(detail(id, "1", "").findViewById(R.id.tv_ebook_price).performClick());
        Intent reader = started();
        // The class of the started component is checked, so a tap that opens a pay or login screen
        // fails here.
        assertEquals(ReadBookActivity.class.getName(), reader.getComponent().getClassName());
        return reader;
    }

    /** Signs in and opens the detail page of ebook id, bought or not, its answer ending in more. */
    private Activity detail(String id, String bought, String more) throws Exception {
        // signIn comes first, since the detail page and the reader ask for the user's data.
        signIn();
        // The epub address is backend's base URL plus books/walden<id>.epub, the name epub()
        // writes locally.
        String url = backend.baseUrl() + "books/walden" + id + ".epub";
        // The answer is productType 6 with the bought flag, prices, status "1" and the epub
        // address. Whatever is in more goes in just before the closing brace, so it has to begin
        // with a comma.
        serve("/micro-product-server/customer/v1/ebook/detail", "{\"serialId\":\"" + id + "\",\"productType\":\"6\",\"name\":\"Walden\",\"bought\":\"" + bought
                + "\",\"priceRes\":{\"showPrice\":9.9,\"excutePrice\":\"9.9\",\"vipPrice\":9.9},\"status\":\"1\",\"epub\":\"" + url + "\"" + more + "}");
        // route opens the detail page by its path with serialId set to id. settle(5) then lets the
        // detail request be answered.
        Activity detail = route("/book/ebook_details_activity", "serialId", id);
        settle(5);
        return detail;
    }

    /** On the detail page of a two-chapter book whose second chapter has the lock flag given, opens the catalogue and taps "Sounds". */
    private void tapSoundsInCatalogue(String id, String bought, String lock) throws Exception {
        // Chapter 0 is unlocked. Chapter 1's isLock is the lock value passed in, so
        // lockedChapterOfAnUnboughtBookAsksToPay can pass "1" and the bought case "0".
        Activity detail = detail(id, bought, ",\"epubChapterResList\":[{\"chapterId\":\"0\",\"chapterName\":\"Economy\",\"isLock\":\"0\"},"
                + "{\"chapterId\":\"1\",\"chapterName\":\"Sounds\",\"isLock\":\"" + lock + "\"}]");
        // The fold row of the catalogue block opens the catalogue screen, which next() returns.
        assertTrue(detail.findViewById(R.id.octv_ebook_catalog).findViewById(R.id.rl_fold).performClick());
        Activity catalogue = next();
        ExpandableListView list = catalogue.findViewById(R.id.listview);
        // Group 1 must be Sounds before the tap, so the tap below opens the chapter the test
        // expects.
        assertEquals("Sounds", ((BookChapter) list.getExpandableListAdapter().getGroup(1)).getTitle());
        // The group's row view and its flat list position are passed to performItemClick, as a tap
        // on that row reaches the list.
        list.performItemClick(list.getExpandableListAdapter().getGroupView(1, true, null, list),
                list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 0);
        idle(500);
    }

    /** Turns to the next page as the reader's tap does, drawing frames until the page animation ends. */
    private static void turn(ReadBookActivity reader) throws InterruptedException {
        // until its chapter list has loaded, the reader turns pages within the current chapter only
        for (int i = 0; i < 100 && !reader.isInitFinish(); i++) settle(1);
        ((ReadView) reader.findViewById(R.id.read_view)).moveToNextPage();
        View window = reader.getWindow().getDecorView();
        // The bitmap takes the decor view's size. createBitmap throws IllegalArgumentException if
        // the window has not been laid out and its width or height is 0.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 frames 50 ms apart give the page animation about one second, each draw moving it one
        // step.
        for (int i = 0; i < 20; i++) {
            idle(50);
            window.draw(canvas); // a frame: the parent's draw runs the page view's computeScroll
        }
    }

    /**
     * Removing all whitespace makes the comparison ignore line breaks and page splits: "Sentence 0
     * of" becomes "Sentence0of".
     */
    private static String flat(String text) {
        return text.replaceAll("\\s", "");
    }

    @Test
    public void downloadedEbookOpensAtItsFirstPage() throws Exception {
        // A two-chapter book. Only the first chapter's opening sentence must be on the first page.
        epub("9", "Economy", "When I wrote the following pages I lived alone in the woods.", "Sounds", "But while we are confined to books.");
        read("9");
        await("first page shown", () -> pageText().contains("When I wrote the following pages"));
    }

    /** A block's text before and after a nested block (here a paragraph in a div) is all shown. */
    @Test
    public void textAroundANestedBlockIsAllShown() throws Exception {
        // The chapter body becomes a p, then a div holding text, a nested p and more text, then
        // another p. The first page must hold the div's text on both sides of the nested p.
        epub("73", "Economy", "When I wrote.</p><div>Before the pond.<p>I lived alone.</p>After the pond.</div><p>The end.");
        read("73");
        await("first page shown", () -> pageText().contains("I lived alone."));
        assertTrue(pageText(), pageText().contains("Before the pond.") && pageText().contains("After the pond."));
    }

    @Test
    public void pagesTurnInTextOrderIntoTheNextChapter() throws Exception {
        StringBuilder economy = new StringBuilder();
        // 400 sentences make the chapter span several pages, so turning is tested inside a chapter
        // as well as across into the next.
        for (int i = 0; i < 400; i++) economy.append("Sentence ").append(i).append(" of the woods. ");
        epub("10", "Economy", economy.toString(), "Sounds", "But while we are confined to books.");
        ReadBookActivity reader = read("10");
        await("first page shown", () -> pageText().contains("Sentence 0 "));
        // The page count is read once, before turning. The last of the pages turns moves from the
        // chapter's last page into Sounds.
        int pages = ReadBook.INSTANCE.getCurTextChapter().getPageSize();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            shown.append(pageText());
            turn(reader);
        }
        // The shown pages joined together must equal the heading "Economy" followed by the chapter
        // text, once whitespace is stripped.
        assertEquals(flat("Economy" + economy), flat(shown.toString()));
        await("next chapter shown", () -> pageText().contains("But while we are confined"));
    }

    /**
     * Path of the chapter content request, shared by the online-chapter tests.
     */
    private static final String CONTENT = "/micro-product-server/customer/v1/ebook/chapter/content";

    /** Serves the chapter list of online book id: Economy (file c0.xhtml, chapter e0) and Sounds (c1.xhtml, e1). */
    private void chapterList(String id) throws Exception {
        // Chapter ids e0 and e1 are what the content requests must carry. isLock is a number here,
        // not the string the detail page uses.
        serve("/micro-product-server/customer/v1/ebook/chapter/list", "{\"productId\":\"" + id + "\",\"epubChapterResList\":["
                + "{\"chapterId\":\"e0\",\"chapterName\":\"Economy\",\"chapterSrc\":\"c0.xhtml\",\"isLock\":0},"
                + "{\"chapterId\":\"e1\",\"chapterName\":\"Sounds\",\"chapterSrc\":\"c1.xhtml\",\"isLock\":0}]}");
    }

    @Test
    public void boughtEbookNotOnTheDeviceShowsTheChaptersAskedFromTheServer() throws Exception {
        // No EPUB is written for book 30, so its chapters can only come from the server.
        chapterList("30");
        // the stand-in answers every chapter alike: each chapter keeps the file of its own name
        serve(CONTENT, "{\"files\":[{\"fileName\":\"c0.xhtml\",\"fileContent\":\"<html><body><h1>Economy</h1><p>When I wrote the following pages.</p></body></html>\"},"
                + "{\"fileName\":\"c1.xhtml\",\"fileContent\":\"<html><body><h1>Sounds</h1><p>But while we are confined to books.</p></body></html>\"}]}");
        // The reader asks for each chapter by the chapterId from the list, e0 first and e1 after
        // the turn.
        ReadBookActivity reader = read("30");
        await("first chapter shown", () -> pageText().contains("When I wrote the following pages"));
        assertTrue(asked(CONTENT, "chapterId", "e0"));
        turn(reader);
        await("next chapter shown", () -> pageText().contains("But while we are confined"));
        assertTrue(asked(CONTENT, "chapterId", "e1"));
    }

    /** A chapter refused as not bought (event 29002) brings the reader back to the book's first chapter. */
    @Test
    public void chapterRefusedAsNotBoughtTurnsBackToTheFirstChapter() throws Exception {
        chapterList("31");
        // Only c0.xhtml is in the answer, so just the first chapter can be shown.
        serve(CONTENT, "{\"files\":[{\"fileName\":\"c0.xhtml\",\"fileContent\":\"<html><body><p>When I wrote the following pages.</p></body></html>\"}]}");
        ReadBookActivity reader = read("31");
        // loadingChapters is ReadBook's private static list of chapters being fetched. Waiting for
        // it to be empty keeps the first chapter's fetch from getting the refusal served next.
        List<?> loading = ReflectionHelpers.getStaticField(ReadBook.class, "loadingChapters");
        await("first chapter shown", () -> pageText().contains("When I wrote") && loading.isEmpty());
        // From here the content path answers with event 29002, which the reader takes as the
        // chapter not being bought.
        serve(CONTENT + ".full", "{\"event\":29002,\"message\":\"not bought\",\"data\":null}");
        turn(reader);
        // e1 must be asked for twice: once by the turn and once more before the reader gives up.
        await("second chapter asked again", () -> backend.requests().stream().filter(r -> r.path().equals(CONTENT) && "e1".equals(r.params().get("chapterId"))).count() == 2);
        // The reader goes back to chapter index 0 and shows its text again.
        await("back at the first chapter", () -> ReadBook.INSTANCE.getDurChapterIndex() == 0 && pageText().contains("When I wrote"));
    }

    /** The menu offers curl (simulation), slide and scroll; cover and no-animation are not among its choices. */
    @Test
    @Config(shadows = MeasuredPaint.class) // lines with a height, so the scroll mode's pages have one
    public void pageTurnsInEachModeTheMenuOffers() throws Exception {
        // Four one-page chapters, so each of the three modes turns into a new chapter: Sounds,
        // Solitude and Visitors in that order.
        epub("71", "Economy", "When I wrote the following pages.", "Sounds", "But while we are confined to books.",
                "Solitude", "This is a delicious evening.", "Visitors", "I think that I love society.");
        ReadBookActivity reader = read("71");
        await("first page shown", () -> pageText().contains("When I wrote"));
        // The delegates array pairs tv_page_cover with ScrollPageDelegate, so a tap on that view
        // must set the scroll delegate.
        int[] modes = {R.id.tv_page_simulation, R.id.tv_page_slide, R.id.tv_page_cover}; // scroll last: a screen's scroll passes short chapters
        Class<?>[] delegates = {SimulationPageDelegate.class, SlidePageDelegate.class, ScrollPageDelegate.class};
        String[] next = {"But while we are confined", "This is a delicious evening", "I think that I love society"};
        for (int i = 0; i < modes.length; i++) {
            // A tap in the page's middle opens the menu, whose fonts row leads to the page-mode
            // buttons.
            tap(reader, 0.5f, 0.5f);
            assertTrue(reader.findViewById(R.id.ll_navigation_fonts).performClick());
            assertTrue(reader.findViewById(modes[i]).performClick());
            assertEquals(delegates[i], ((ReadView) reader.findViewById(R.id.read_view)).getPageDelegate().getClass());
            turn(reader);
            // The expected text is copied into an effectively final local so the lambda can use
            // it.
            String shown = next[i];
            await(delegates[i].getSimpleName() + " turned to the next chapter", () -> pageText().contains(shown));
        }
        tap(reader, 0.5f, 0.5f);
        // Slide is left as the mode, and getPageAnim must then read 1, the value saved for slide.
        assertTrue(reader.findViewById(R.id.tv_page_slide).performClick()); // back to the default
        assertEquals(1, ReadBookConfig.INSTANCE.getPageAnim());
    }

    /** A page mode set while a page turns (the reader sets the saved mode once the book is open, a synced one may follow) lets the turn end first. */
    @Test
    public void pageTurnUnderWayEndsWhenThePageModeChanges() throws Exception {
        epub("72", "Economy", "When I wrote the following pages.", "Sounds", "But while we are confined to books.");
        ReadBookActivity reader = read("72");
        // isInitFinish has to be true before the turn, or the reader would turn only inside the
        // current chapter.
        await("first page shown", () -> pageText().contains("When I wrote") && reader.isInitFinish());
        ((ReadView) reader.findViewById(R.id.read_view)).moveToNextPage();
        // The mode is flipped between 1 and 2 while the turn is under way: 1 becomes 2 and
        // anything else becomes 1.
        ReadBookConfig.INSTANCE.setPageAnim(ReadBookConfig.INSTANCE.getPageAnim() == 1 ? 2 : 1);
        // upPageAnim swaps the delegate mid-turn. The turn must still end in the next chapter.
        reader.upPageAnim();
        await("next chapter shown", () -> pageText().contains("But while we are confined"));
    }

    /** Taps the page at (x, y) as fractions of the reader's page view, as a finger does. */
    private static void tap(ReadBookActivity reader, float x, float y) {
        // Touches are sent to the page view, not the window, so coordinates are relative to it.
        View page = reader.findViewById(R.id.read_view);
        long t = android.os.SystemClock.uptimeMillis();
        // The fractions are scaled by the view's size: (0.5, 0.5) on a 400 x 800 view lands at
        // (200, 400).
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, page.getWidth() * x, page.getHeight() * y, 0));
        // The up event comes 50 ms after the down at the same point, which reads as a tap and not
        // a long press.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, page.getWidth() * x, page.getHeight() * y, 0));
        // 500 ms of idle lets the menu open before the caller looks for its views.
        idle(500);
    }

    /** Opens book id of two chapters and its menu with a tap in the page's middle. */
    private ReadBookActivity menu(String id) throws Exception {
        epub(id, "Economy", "When I wrote the following pages I lived alone in the woods.", "Sounds", "But while we are confined to books.");
        ReadBookActivity reader = read(id);
        await("first page shown", () -> pageText().contains("When I wrote"));
        // The middle tap opens the menu that the menu tests click into.
        tap(reader, 0.5f, 0.5f);
        return reader;
    }

    @Test
    public void tapInThePageMiddleOpensTheMenu() throws Exception {
        ReadBookActivity reader = menu("20");
        assertTrue(((com.evdetix.app.ebook.ui.view.NavigationPopup) reader.findViewById(R.id.read_menu)).isShowing());
    }

    @Test
    public void menuContentsJumpToTheChosenChapter() throws Exception {
        ReadBookActivity reader = menu("21");
        // The contents row shows the table of contents panel inside the reader.
        assertTrue(reader.findViewById(R.id.ll_navigation_toc).performClick());
        idle(500);
        ExpandableListView list = reader.findViewById(R.id.ll_listview_toc).findViewById(R.id.listview);
        assertEquals("Sounds", ((BookChapter) list.getExpandableListAdapter().getGroup(1)).getTitle());
        // Group 1 is Sounds. Its tap must move the reader to that chapter.
        list.performItemClick(list.getExpandableListAdapter().getGroupView(1, true, null, list),
                list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 0);
        await("chapter chosen shown", () -> pageText().contains("But while we are confined"));
    }

    @Test
    public void catalogueOfTheDetailPageOpensTheChosenChapter() throws Exception {
        epub("22", "Economy", "When I wrote the following pages I lived alone in the woods.", "Sounds", "But while we are confined to books.");
        // A bought book ("1") with an unlocked chapter, so the tap opens the reader and no pay
        // dialog.
        tapSoundsInCatalogue("22", "1", "0");
        assertTrue(next() instanceof ReadBookActivity);
        await("chapter chosen shown", () -> pageText().contains("But while we are confined"));
    }

    @Test
    public void nightBackgroundChosenInTheMenuDarkensThePage() throws Exception {
        ReadBookActivity reader = menu("23");
        // The background row has to make the background panel visible before bg_night can be
        // tapped.
        assertTrue(reader.findViewById(R.id.ll_navigation_background).performClick());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.setting_background_linearlayout).getVisibility());
        assertTrue(reader.findViewById(R.id.bg_night).performClick());
        idle(500);
        // The first child of the current page is the panel whose ColorDrawable holds the page
        // background.
        View page = ((ReadView) reader.findViewById(R.id.read_view)).getCurPage().getChildAt(0); // the page panel
        assertEquals(0xFF1E1E1E, ((ColorDrawable) page.getBackground()).getColor());
    }

    @Test
    public void backgroundChosenInTheMenuRecoloursTheText() throws Exception {
        ReadBookActivity reader = menu("24");
        assertTrue(reader.findViewById(R.id.bg_white).performClick());
        idle(500);
        // After bg_white the content paint uses the text colour expected for that background, and
        // bg_night then changes it again.
        assertEquals(0xFF333333, com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider2.INSTANCE.getContentPaint().getColor());
        assertTrue(reader.findViewById(R.id.bg_night).performClick());
        idle(500);
        assertEquals(0xFF8A8A8A, com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider2.INSTANCE.getContentPaint().getColor());
    }

    @Test
    public void notesIconInTheMenuOpensTheNotes() throws Exception {
        ReadBookActivity reader = menu("29");
        assertTrue(reader.findViewById(R.id.navigation_note).performClick()); // the icon, not the row around it
        idle(300);
        // The notes panel is ll_listview_toc_new and the contents panel ll_listview_toc. Only the
        // first may be visible.
        assertEquals(View.VISIBLE, reader.findViewById(R.id.ll_listview_toc_new).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.ll_listview_toc).getVisibility());
    }

    /** Switched on at a later visit of the sleep screen, the timer runs for the duration picked at an earlier one. */
    @Test
    public void sleepTimerSwitchedOnRunsForTheDurationPickedBefore() throws Exception {
        ReadBookActivity reader = menu("28");
        // The more icon opens the share dialog, whose sleep entry starts SleepSetActivity.
        assertTrue(reader.findViewById(R.id.ic_mark).performClick());
        idle(500);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textview_sleep).performClick());
        // The same intent opens two separate visits of the sleep screen.
        Intent sleep = started();
        Activity first = open(SleepSetActivity.class, sleep);
        // The first visit only picks 90 minutes and closes, without switching the timer on.
        assertTrue(first.findViewById(R.id.linearlayout_sleep_90).performClick());
        first.finish();
        // The second visit switches the timer on. The remaining time must start from the 90
        // minutes picked before.
        assertTrue(open(SleepSetActivity.class, sleep).findViewById(R.id.img_sleep_open).performClick());
        settle(2);
        // Two texts are accepted because one or two seconds may pass during settle(2).
        assertTrue(shows(reader.getWindow().getDecorView(), "剩余: 89分59秒") || shows(reader.getWindow().getDecorView(), "剩余: 89分58秒"));
    }

    @Test
    public void sleepTimerSetFromTheMenuCountsDown() throws Exception {
        ReadBookActivity reader = menu("26");
        assertTrue(reader.findViewById(R.id.ic_mark).performClick()); // more: the share dialog
        idle(500);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textview_sleep).performClick());
        // The screen started from the share dialog must be SleepSetActivity. Its string form goes
        // in the failure message.
        Activity sleep = next();
        assertTrue(String.valueOf(sleep), sleep instanceof SleepSetActivity);
        // Switched on without a pick, the timer shows the countdown text below. Either text is
        // accepted, for one or two elapsed seconds.
        assertTrue(sleep.findViewById(R.id.img_sleep_open).performClick());
        settle(2);
        assertTrue(shows(reader.getWindow().getDecorView(), "剩余: 44分59秒") || shows(reader.getWindow().getDecorView(), "剩余: 44分58秒"));
        // No alert may show yet, since the timer has not run out.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void sleepTimerEndAsksToRestAndCanEndReading() throws Exception {
        ReadBookActivity reader = menu("27");
        SleepSettingData setting = new SleepSettingData();
        setting.setOpen(true);
        // A time of 2 makes the timer run out within await's polling.
        setting.setTime(2);
        // The setting is posted on the "sleepSetting" event the reader listens to.
        LiveEventBus.get("sleepSetting").post(setting); // as the sleep screen posts it, with a short time
        await("rest asked", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The negative button is the one that ends reading, so the reader must be finishing after
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void searchFromTheMenuListsHitsAndATappedHitOpensItsChapter() throws Exception {
        ReadBookActivity reader = menu("61");
        // One hit, in chapter "1" titled Sounds. Its row must open that chapter.
        serve("/micro-product-server/customer/v1/ebook/search", "{\"currentPage\":1,\"totalElement\":1,\"totalPage\":1,\"list\":[{\"chapterId\":\"1\","
                + "\"title\":\"Sounds\",\"content\":\"while we are confined\",\"matchContent\":\"confined\",\"keyWords\":[\"confined\"],\"productId\":\"61\"}]}");
        assertTrue(reader.findViewById(R.id.ic_search).performClick());
        idle(300);
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.etSearch);
        search.setText("confined");
        // The search runs on the keyboard's search action, not on a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The request's query must carry keyword=confined.
        await("search sent", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("ebook/search") && r.query().contains("keyword=confined")));
        RecyclerView hits = ShadowDialog.getLatestDialog().findViewById(R.id.rvSearch);
        // Both the adapter count and the laid-out child count must be 1, so a row view exists to
        // click.
        await("hit listed", () -> hits.getAdapter().getItemCount() == 1 && hits.getChildCount() == 1);
        assertTrue(shows(hits, "Sounds"));
        assertTrue(hits.getChildAt(0).performClick());
        await("hit's chapter shown", () -> pageText().contains("But while we are confined"));
    }

    @Test
    public void autoReadStartedFromTheMenuMovesOnUntilItsCloseButtonEndsIt() throws Exception {
        ReadBookActivity reader = menu("62");
        // Auto reading shows its status text at once, and the close button must remove it.
        assertTrue(reader.findViewById(R.id.ebook_open_auto_read).performClick());
        View screen = reader.getWindow().getDecorView();
        assertTrue(shows(screen, "自动阅读中 较快"));
        // Waits up to 600 x 100 ms, that is 60 s of idle, for the scroll to move past the Economy
        // text.
        for (int i = 0; i < 600 && pageText().contains("Economy"); i++) idle(100); // 1 px each 21 ms
        assertFalse(pageText(), pageText().contains("Economy"));
        assertTrue(reader.findViewById(R.id.tv_ebook_close_auto).performClick());
        assertFalse(shows(screen, "自动阅读中 较快"));
        tap(reader, 0.5f, 0.5f); // opens the menu again (while reading on, a tap pauses instead)
        assertTrue(((NavigationPopup) reader.findViewById(R.id.read_menu)).isShowing());
    }

    @Test
    public void fontAndSpacingPickedInTheMenuAreKeptInTheReadingConfig() throws Exception {
        ReadBookActivity reader = menu("64");
        // A bundled font asset is copied under this name into the ebook cache folder, so font
        // entry 1 finds its file there.
        Path font = Path.of(FileUtils.getFileCacheEBookDirPath(app), "%E9%98%BF%E9%87%8C%E5%B7%B4%E5%B7%B4%E6%99%AE%E6%83%A0%E4%BD%93.ttf");
        Files.createDirectories(font.getParent());
        try (java.io.InputStream in = app.getAssets().open("font/OPPOSans-R.ttf")) { Files.copy(in, font); } // the Alibaba font, downloaded before
        pickFont(reader, 1);
        // The pick is stored as the font key "ebook_my_font_ali".
        assertEquals("ebook_my_font_ali", ReadBookConfig.INSTANCE.getTextFont());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.iv_font).getVisibility()); // the menu shows the font's sample
        reader.findViewById(R.id.radiobutton_linespace_big).performClick(); // checks it (no click listener: the group listens)
        idle(500);
        // The big line spacing radio sets the stored extra spacing to 18, up from the 16 that
        // freshReader sets.
        assertEquals(18, ReadBookConfig.INSTANCE.getLineSpacingExtra());
        await("page laid out again", () -> pageText().contains("When I wrote"));
    }

    /** Picks the font panel's entry (0 system, 1 Alibaba, 2 Songti) from the open menu. */
    private static void pickFont(ReadBookActivity reader, int entry) {
        // The fonts row and then the font row open the font list panel.
        assertTrue(reader.findViewById(R.id.ll_navigation_fonts).performClick());
        assertTrue(reader.findViewById(R.id.ll_font).performClick());
        idle(300);
        RecyclerView fonts = reader.findViewById(R.id.setting_font_recyclerview);
        // The list is scrolled to the entry, then measured and laid out at 320 x 200 by hand.
        // Without that, findViewHolderForAdapterPosition returns null and the click below throws.
        fonts.scrollToPosition(entry);
        fonts.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        fonts.layout(0, 0, 320, 200); // the panel's placeholder layout leaves the list no room
        assertTrue(fonts.findViewHolderForAdapterPosition(entry).itemView.performClick());
        idle(500);
    }

    @Test
    public void songtiPickedInTheFontPanelLaysThePageOutInTheShippedFont() throws Exception {
        ReadBookActivity reader = menu("68");
        pickFont(reader, 2);
        // Entry 2 stores "ebook_my_font_songti".
        assertEquals("ebook_my_font_songti", ReadBookConfig.INSTANCE.getTextFont());
        await("page laid out again", () -> pageText().contains("When I wrote"));
        // The content paint's typeface has to come from the shipped font file. The Robolectric
        // shadow exposes it as the family name.
        android.graphics.Typeface face = com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider2.INSTANCE.getContentPaint().getTypeface();
        assertEquals("font/思源宋体.ttf", ((org.robolectric.shadows.ShadowTypeface) org.robolectric.shadow.api.Shadow.extract(face)).getFontDescription().getFamilyName());
    }

    @Test
    public void shareFromTheMenuHandsTheBookLinkToTheShareSdk() throws Exception {
        epub("65", "Economy", "When I wrote the following pages.");
        // The extra share fields go into the detail answer, so the reader gets the book's share
        // link and title.
        assertTrue(detail("65", "1", ",\"shareUrl\":\"https://share.example/ebook/65\",\"shareTitle\":\"Walden\"").findViewById(R.id.tv_ebook_price).performClick());
        ReadBookActivity reader = (ReadBookActivity) next();
        await("first page shown", () -> pageText().contains("When I wrote"));
        tap(reader, 0.5f, 0.5f);
        assertTrue(reader.findViewById(R.id.ic_mark).performClick());
        idle(500);
        // The WeChat share entry in the share dialog is tapped. The toast text checked below is
        // the one shown when that app is not installed.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textview_share_wx).performClick());
        idle(500);
        assertEquals("未安装此APP", ShadowToast.getTextOfLatestToast()); // the share SDK stand-in: no WeChat here
    }

    /** Opens book id of two chapters, on each page bookmarks it and underlines word, then opens the menu's notes (ideas and underlines first). */
    private ReadBookActivity notes(String id) throws Exception {
        // The first chapter is WALDEN and the second is Sounds. "wrote" is on the first page and
        // "confined" on the second chapter's.
        epub(id, "Economy", WALDEN, "Sounds", "But while we are confined to books.");
        // Report answers are served as taken, so each bookmark and underline report succeeds.
        serve("/app/v1/ebook/report", "{\"code\":0}");
        ReadBookActivity reader = read(id);
        for (String word : new String[]{"wrote", "confined"}) {
            await(word + " shown", () -> pageText().contains(word));
            // addOrDeleteBookMark toggles the mark. Each page is marked once here, so both end up
            // marked.
            reader.addOrDeleteBookMark();
            // A 700 ms press selects the word, the underline entry in the selection panel is
            // tapped, and a tap on the word ends the selection.
            press(reader, word, 700);
            tap(reader.findViewById(R.id.selection_panel_popup), "划线");
            press(reader, word, 0); // ends the selection
            // Only the first word is followed by a turn, so the second round runs on the Sounds
            // page.
            if (word.equals("wrote")) turn(reader);
        }
        return openNotes(reader);
    }

    /** Opens the menu and its notes. */
    private static ReadBookActivity openNotes(ReadBookActivity reader) {
        // A middle tap opens the menu, and its notes row opens the notes panel.
        tap(reader, 0.5f, 0.5f);
        assertTrue(reader.findViewById(R.id.ll_navigation_note).performClick());
        idle(300);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.ll_listview_toc_new).getVisibility()); // the notes, not the contents
        assertEquals(View.GONE, reader.findViewById(R.id.ll_listview_toc).getVisibility());
        return reader;
    }

    /** Taps the notes' tab given (0 ideas and underlines, 1 bookmarks). */
    private static void noteTab(ReadBookActivity reader, int tab) {
        ((TabLayout) reader.findViewById(R.id.tabs_new)).getTabAt(tab).view.performClick();
        // 300 ms lets the list of the chosen tab be filled.
        idle(300);
    }

    /** Taps row i of the notes' list shown: ideas and underlines, else bookmarks. */
    private static void tapNote(ReadBookActivity reader, int i) {
        // The ideas and underlines tab uses a ListView and the bookmarks tab a RecyclerView, so
        // the row is tapped in a different way for each.
        ListView ideas = reader.findViewById(R.id.bookmark_this_book);
        RecyclerView marks = reader.findViewById(R.id.booknote_this_book);
        if (((TabLayout) reader.findViewById(R.id.tabs_new)).getSelectedTabPosition() == 0) {
            // A row view is built from the adapter and given to performItemClick, which reaches
            // the list's item click listener without a layout.
            ideas.performItemClick(ideas.getAdapter().getView(i, null, ideas), i, 0);
        } else {
            // The RecyclerView is laid out at 320 x 400 by hand so getChildAt(i) returns a row.
            // Without that it would return null.
            marks.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            marks.layout(0, 0, 320, 400); // the panel's placeholder layout leaves the list no room
            assertTrue(marks.getChildAt(i).performClick());
        }
        idle(300);
    }

    /**
     * Returns the text of the primary clip's first item, which throws if nothing has been copied.
     */
    private String clip() {
        return String.valueOf(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    @Config(shadows = MeasuredPaint.class)
    public void notesInTheMenuListUnderlinesAndBookmarksEachOpeningItsPage() throws Exception {
        ReadBookActivity reader = notes("86");
        ListView ideas = reader.findViewById(R.id.bookmark_this_book);
        // Two entries: the underlines of "wrote" and "confined". Row 0 must be the one showing
        // "wrote".
        assertEquals(2, ideas.getAdapter().getCount());
        assertTrue(shows(ideas.getAdapter().getView(0, null, ideas), "wrote"));
        tapNote(reader, 0);
        // Tapping the underline of "wrote" goes back to the first page.
        await("underline's page shown", () -> pageText().contains("When I wrote"));
        // Tapping the underline closes the notes, so they are opened again before the bookmarks
        // tab is chosen.
        noteTab(openNotes(reader), 1);
        tapNote(reader, 1);
        // Row 1 of the bookmarks is the Sounds page, the one holding "confined".
        await("bookmark's page shown", () -> pageText().contains("confined"));
    }

    @Test
    @Config(shadows = MeasuredPaint.class)
    public void notesExportedFromTheMenuCopyOnlyTheCheckedOnes() throws Exception {
        ReadBookActivity reader = notes("87");
        // Export mode starts with every row checked. Each tap on a row unchecks it.
        assertTrue(reader.findViewById(R.id.sev_idea_title).findViewById(R.id.llEbookExport).performClick()); // export: all checked
        tapNote(reader, 1); // unchecks the underline of "confined"
        assertTrue(reader.findViewById(R.id.atv_copy_new).performClick());
        // Only the underline of "wrote" is copied, and the copy marks it with ">>".
        assertTrue(clip(), clip().contains(">>wrote") && !clip().contains("confined"));
        assertTrue(reader.findViewById(R.id.sev_idea_title).findViewById(R.id.llEbookExport).performClick()); // export ends
        noteTab(reader, 1);
        assertTrue(reader.findViewById(R.id.sev_bookmark_title).findViewById(R.id.llEbookExport).performClick());
        // In the bookmarks export, row 0 (Economy) is unchecked, so only Sounds is copied, marked
        // with "◆".
        tapNote(reader, 0); // unchecks the bookmark of Economy
        assertTrue(reader.findViewById(R.id.atv_copy_new).performClick());
        assertTrue(clip(), clip().contains("◆Sounds") && !clip().contains("Economy"));
    }

    @Test
    public void readAloudSpeaksTheOpenPage() throws Exception {
        epub("12", "Economy", "When I wrote the following pages I lived alone in the woods.");
        // The readAloud extra added to the read intent makes the reader start the speech engine as
        // it opens.
        open(ReadBookActivity.class, readIntent("12").putExtra("readAloud", true));
        await("speech engine started", () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        ShadowTextToSpeech engine = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // onInit with SUCCESS is called by hand, since nothing else would report the engine ready.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the platform engine reports it is ready
        // The first spoken text must come from the open page.
        assertTrue(String.valueOf(engine.getLastSpokenText()).contains("When I wrote the following pages"));
    }

    @Test
    public void lockedChapterOfAnUnboughtBookAsksToPay() throws Exception {
        epub("15", "Economy", "When I wrote the following pages I lived alone in the woods.", "Sounds", "But while we are confined to books.");
        // An unbought book ("0") whose Sounds chapter is locked ("1").
        tapSoundsInCatalogue("15", "0", "1");
        // A dialog must be showing and no activity may start, so the reader does not open on a
        // locked chapter.
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void progressIsRestoredOnReopenAndSent() throws Exception {
        epub("14", "Economy", "When I wrote the following pages I lived alone in the woods.", "Sounds", "But while we are confined to books.");
        serve("/app/v1/ebook/report", "{\"code\":0}");
        // An ActivityController is used so the reader's lifecycle can be driven all the way to
        // destroy.
        ActivityController<ReadBookActivity> first = Robolectric.buildActivity(ReadBookActivity.class, readIntent("14")).setup();
        await("first page shown", () -> pageText().contains("When I wrote"));
        turn(first.get());
        await("next chapter shown", () -> pageText().contains("But while we are confined"));
        // Pausing, stopping and destroying the reader must report progress, and the report must
        // name the chapter left, Sounds.
        first.pause().stop().destroy();
        await("progress sent", () -> sent("POST", "/app/v1/ebook/report").contains("Sounds"));
        // Clearing ReadBook's state means the reopen below can only take its position from what
        // was saved.
        ReadBook.INSTANCE.clearData();
        read("14");
        await("reopened at the chapter left", () -> pageText().contains("But while we are confined"));
    }

    @Test
    public void bookmarkIsReportedAndMarkedSent() throws Exception {
        epub("11", "Economy", "When I wrote the following pages I lived alone in the woods.");
        serve("/app/v1/ebook/report", "{\"code\":0}");
        ReadBookActivity reader = read("11");
        await("first page shown", () -> pageText().contains("When I wrote"));
        reader.addOrDeleteBookMark();
        // The report body must carry "bookmark", the kind of note being sent.
        await("bookmark reported", () -> sent("POST", "/app/v1/ebook/report").contains("bookmark"));
        // An upSerSuccess of 0 marks the bookmark as sent. pendingIdea uses 1 for a note not yet
        // sent. reread runs on each poll so the value is read fresh.
        await("bookmark marked sent", () -> { reread(); return KooReaderApplication.getMyBookMarkOrderTime("11").get(0).getUpSerSuccess() == 0; });
    }

    @Test
    public void partialAnswerKeepsTheJournalAndThePendingIdeas() throws Exception {
        signIn();
        // Code 271 with ideaIds "i1" is an answer that takes only some of the report. The asserts
        // below expect i1 out of the journal and i2 still in it.
        serve("/app/v1/ebook/report", "{\"code\":271,\"ideaIds\":\"i1\"}");
        for (String id : new String[]{"i1", "i2"}) {
            IdeaBook idea = new IdeaBook();
            idea.setIdea_id(id);
            idea.setBook_id("9");
            idea.setCreater("7");
            idea.setChapter("0");
            idea.setIs_parent("0");
            idea.setIdea_content("thought " + id);
            // upSerSuccess 1 marks each idea as still to be sent.
            idea.setUpSerSuccess(1);
            KooReaderApplication.insertOrReplaceIdea(idea);
        }
        KooReaderApplication.uploadData();
        await("ideas reported", () -> sent("POST", "/app/v1/ebook/report").contains("i2"));
        // A one-slot array lets the lambda hand the journal rows it loaded back to the asserts.
        List<UpLoadData>[] journal = new List[1];
        await("journal rewritten", () -> {
            journal[0] = KooReaderApplication.getAppContext().getKooReaderDaoSession().getUpLoadDataDao().loadAll();
            // The journal is taken as rewritten once it holds one row without i1.
            return journal[0].size() == 1 && !journal[0].get(0).getJson_data().contains("i1");
        });
        assertTrue(journal[0].get(0).getJson_data().contains("i2"));
        // Both ideas are still pending, 2 of them, so the partial answer did not mark either as
        // synced.
        assertEquals(2, KooReaderApplication.getMyReportIdea("9", "0").size());
    }

    @Test
    public void noteListShowsTheBooksWithNotes() throws Exception {
        signIn();
        // One book with notes. Its name, Walden, must appear on the note list screen.
        serve("/micro-product-server/customer/v1/ebookNote/list", "{\"currentPage\":1,\"totalPage\":1,\"totalElement\":1,\"list\":[{\"bookName\":\"Walden\","
                + "\"noteCount\":\"3\",\"noteId\":\"n1\",\"person\":\"Thoreau\",\"pic\":\"\",\"productId\":\"9\",\"productType\":\"6\"}]}");
        Activity notes = route("/ebook/note");
        assertTrue(String.valueOf(notes), notes instanceof NoteListActivityTemp);
        settle(5);
        assertTrue(shows(notes.getWindow().getDecorView(), "Walden"));
        serve("/micro-product-server/customer/v1/ebookNote/search", "{\"currentPage\":1,\"totalPage\":1,\"totalElement\":1,\"list\":[{\"author\":\"Thoreau\","
                + "\"contents\":[{\"bookContent\":\"A cabin by the pond\",\"chapterName\":\"Sounds\",\"noteContent\":\"\",\"noteId\":\"n2\",\"noteType\":\"1\","
                + "\"productId\":\"9\",\"epub\":\"\"}],\"count\":\"1\",\"ebookName\":\"Walden by the pond\",\"productId\":\"9\",\"resultCount\":1}]}");
        EditText search = notes.findViewById(R.id.etSearch);
        search.setText("pond");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("search result shown", () -> shows(notes.getWindow().getDecorView(), "Walden by the pond"));
        // The search request's query carries the word typed, as searchWord=pond.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("ebookNote/search") && r.query().contains("searchWord=pond")));
    }

    /** Text of the test's fonts has a height (without native graphics it has none), so a finger can land on a line. */
    @Implements(value = Paint.class, isInAndroidSdk = false)
    public static class MeasuredPaint extends ShadowPaint {
        @Implementation
        protected static float nGetFontMetrics(long paint, Paint.FontMetrics metrics, boolean useLocale) {
            // The metrics object is filled only when one is passed in. The return value is the
            // line height either way.
            if (metrics != null) {
                metrics.top = metrics.ascent = -16;
                metrics.bottom = metrics.descent = 4;
            }
            return 20;
        }
    }

    /**
     * WALDEN is a single sentence, so "wrote" sits on the first line of the first page.
     */
    private static final String WALDEN = "When I wrote the following pages I lived alone in the woods, a mile from any neighbor.";

    /** Opens book id (one chapter of WALDEN) as the reader does, its reports answered as taken. */
    private ReadBookActivity readWalden(String id) throws Exception {
        epub(id, "Economy", WALDEN);
        serve("/app/v1/ebook/report", "{\"code\":0}");
        // The idea report answer is also served, for the tests that write ideas.
        serve("/micro-product-server/customer/v1/idea/report", "{\"code\":0}");
        ReadBookActivity reader = read(id);
        await("first page shown", () -> pageText().contains("When I wrote"));
        return reader;
    }

    /** Presses word on the open page as the user's finger does: a tap, or held as long as a long press. */
    private static void press(ReadBookActivity reader, String word, long ms) {
        // Looks for the word in the page's lines in order and presses on the first line that holds
        // it. If no line holds it, the AssertionError below ends the test.
        for (TextLine line : ReadBook.INSTANCE.getCurTextChapter().page(ReadBook.INSTANCE.durPageIndex()).getTextLines()) {
            int i = line.getText().indexOf(word);
            if (i < 0) continue;
            TextChar c = line.getTextChars().get(i + 1);
            // x is the char's middle and y the line's middle in page coordinates. This needs
            // MeasuredPaint, or the line has no height.
            float x = (c.getStart() + c.getEnd()) / 2, y = (line.getLineTop() + line.getLineBottom()) / 2;
            View page = reader.findViewById(R.id.read_view);
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            idle(ms);
            // The up event comes ms after the down: 0 makes a tap and 700 a long press.
            page.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, x, y, 0));
            idle(300);
            return;
        }
        throw new AssertionError(word + " is not on the page");
    }

    /** Taps the outermost clickable view under root that shows text. */
    private static void tap(View root, String text) {
        // The first view on the path that has a click listener and shows the text is the one
        // clicked, so an outer clickable row wins over the label inside it.
        if (root.hasOnClickListeners() && shows(root, text)) {
            root.performClick();
            idle(300);
            return;
        }
        // The search goes into the first child that shows the text. A clickable view further down
        // another branch is never reached.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                tap(((ViewGroup) root).getChildAt(i), text);
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    /** Long-presses word, picks "write an idea" in the selection menu, types text and sends it. */
    private static void writeIdea(ReadBookActivity reader, String word, String text) {
        press(reader, word, 700);
        // The selection panel entry with this label opens the idea input dialog, which is the
        // latest dialog afterwards.
        tap(reader.findViewById(R.id.selection_panel_popup), "写想法");
        idle(300);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edittext_idea_content)).setText(text);
        // The submit button is tapped and not an editor action, as the dialog sends on that
        // button.
        assertTrue(input.findViewById(R.id.textview_idea_submit).performClick());
        idle(300);
    }

    @Test
    @Config(shadows = MeasuredPaint.class)
    public void longPressedWordIsUnderlinedAndReported() throws Exception {
        ReadBookActivity reader = readWalden("41");
        press(reader, "wrote", 700);
        tap(reader.findViewById(R.id.selection_panel_popup), "划线");
        // The report carries the selected text as its "content" field.
        await("underline reported", () -> sent("POST", "/app/v1/ebook/report").contains("\"content\":\"wrote\""));
        // The underline is also kept locally for book 41, chapter 0, with the word as its content.
        assertEquals("wrote", KooReaderApplication.getMyLinesByChapter("41", "0").get(0).getContent());
    }

    @Test
    @Config(shadows = MeasuredPaint.class)
    public void tappedUnderlineIsDeletedAndTheDeletionReported() throws Exception {
        ReadBookActivity reader = readWalden("42");
        press(reader, "wrote", 700);
        tap(reader.findViewById(R.id.selection_panel_popup), "划线");
        // Waiting until the underline is marked sent keeps its first report from mixing with the
        // deletion's requests.
        await("underline marked sent", () -> { reread(); return KooReaderApplication.getMyLinesByChapter("42", "0").get(0).isUpSerSuccess(); });
        backend.clearRequests();
        // The first tap closes the selection menu. The second tap, on the underlined word, opens
        // the underline's own menu.
        press(reader, "wrote", 0); // closes the menu
        press(reader, "wrote", 0);
        tap(reader.findViewById(R.id.selection_panel_popup), reader.getString(R.string.ebook_delete_line));
        // A deletion is reported with status "-1", and the local underline row is removed.
        await("deletion reported", () -> sent("POST", "/app/v1/ebook/report").contains("\"status\":\"-1\""));
        assertTrue(KooReaderApplication.getMyLinesByChapter("42", "0").isEmpty());
    }

    @Test
    @Config(shadows = MeasuredPaint.class)
    public void ideaWrittenOnASelectionIsSent() throws Exception {
        writeIdea(readWalden("43"), "wrote", "A cabin by the pond");
        // The idea goes to the idea report path, not the ebook report one.
        await("idea sent", () -> sent("POST", "/micro-product-server/customer/v1/idea/report").contains("A cabin by the pond"));
    }

    @Test
    @Config(shadows = MeasuredPaint.class)
    public void ideasOnAWordAreListedLikedAndRepliedTo() throws Exception {
        ReadBookActivity reader = readWalden("44");
        writeIdea(reader, "wrote", "A cabin by the pond");
        // settle(3) lets the idea be stored before the word is pressed again to list the ideas on
        // it.
        settle(3);
        press(reader, "wrote", 0); // ends the selection the idea was written on
        press(reader, "wrote", 0);
        ListView ideas = reader.findViewById(R.id.listview_idea);
        // Rows start after the list's headers, so the first idea is at the header count.
        View item = ideas.getAdapter().getView(ideas.getHeaderViewsCount(), null, ideas);
        assertEquals("A cabin by the pond", String.valueOf(((TextView) item.findViewById(R.id.textview_item_content)).getText()));
        // Requests are cleared so the like check below sees only the like's report.
        backend.clearRequests();
        assertTrue(item.findViewById(R.id.checkbox_item_up).performClick());
        // A like is reported with a non-empty "niceList".
        await("like reported", () -> sent("POST", "/app/v1/ebook/report").contains("\"niceList\":[{"));
        assertTrue(item.findViewById(R.id.textview_item_comment).performClick());
        Intent reply = started();
        assertEquals(IdeaDetailActivityNew.class.getName(), reply.getComponent().getClassName());
        // The reply button opens the idea's detail with show_input true, so the input opens right
        // away.
        assertTrue(reply.getBooleanExtra("show_input", false));
    }

    /** Lays out list as a 320 x 600 screen would, so its rows are there to tap. */
    private static void layOut(ViewGroup list) {
        // Measured and laid out at exactly 320 x 600, so the list makes its rows and getChildAt
        // and findViewByPosition return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 600);
    }

    /** Selects word and shares it from the selection menu; returns the share card shown. */
    private static Dialog shareCard(ReadBookActivity reader, String word) throws InterruptedException {
        // The dialog shown before is kept so the wait can tell a newly shown card from an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        press(reader, word, 700);
        tap(reader.findViewById(R.id.selection_panel_popup), "分享");
        // The new dialog has to be the share card, which holds the colour list.
        await("share card shown", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.ebook_color_view) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    @Config(shadows = MeasuredPaint.class)
    public void shareCardOpensInTheColourCommittedLastTime() throws Exception {
        ReadBookActivity reader = readWalden("46");
        serve("/micro-product-server/customer/v1/product/share/allShare", "{\"shareUrl\":\"https://share.example/ebook/46\"}");
        Dialog card = shareCard(reader, "wrote");
        RecyclerView colours = card.findViewById(R.id.ebook_color_view);
        // Each colour item is as wide as the list, so position 1 has a view only after scrolling
        // to it.
        colours.scrollToPosition(1); // each colour is as wide as the list
        layOut(colours);
        assertTrue(colours.getLayoutManager().findViewByPosition(1).performClick()); // the light grey card
        // The colour is only kept once the card's commit button is tapped.
        assertTrue(card.findViewById(R.id.share_tv_commit).performClick());
        card.dismiss();
        idle(300);
        Dialog again = shareCard(reader, "wrote");
        // Opened again, the card's background must be the light grey committed before.
        assertEquals(reader.getColor(R.color.public_color_0xfffafafa), ((ColorDrawable) again.findViewById(R.id.rootView).getBackground()).getColor());
    }

    @Test
    @Config(shadows = MeasuredPaint.class)
    public void correctionTypeUncheckedAfterTheListRedrawsIsNotSent() throws Exception {
        ReadBookActivity reader = readWalden("48");
        press(reader, "wrote", 700);
        tap(reader.findViewById(R.id.selection_panel_popup), "纠错");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView types = dialog.findViewById(R.id.content);
        layOut(types);
        // Row 0 is checked, the list is then redrawn, and row 0 is unchecked in its new view. If
        // the uncheck were lost in the redraw, row 0's type would wrongly be sent.
        assertTrue(types.getChildAt(0).findViewById(R.id.ll_dialog).performClick()); // 错别字 checked
        ((android.widget.BaseAdapter) types.getAdapter()).notifyDataSetChanged();
        layOut(types); // the list draws its rows again
        assertTrue(types.getChildAt(0).findViewById(R.id.ll_dialog).performClick()); // and unchecked
        assertTrue(types.getChildAt(1).findViewById(R.id.ll_dialog).performClick()); // 图片缺失 checked
        assertTrue(dialog.findViewById(R.id.submit).performClick());
        // Only the row 1 type may reach the correction request, not row 0's.
        await("correction sent", () -> sent("POST", "/app/v1/ebook/correction").contains("图片缺失"));
        assertFalse(sent("POST", "/app/v1/ebook/correction").contains("错别字"));
    }

    /**
     * Builds one note of book 25 in chapter 0. Type "1" with a note text is used for the idea and
     * type "2" with no text for the underline. id fills both noteId and distinctId.
     */
    private static String note(String id, String type, String quote, String text) {
        return "{\"noteId\":\"" + id + "\",\"distinctId\":\"" + id + "\",\"noteType\":\"" + type + "\",\"productId\":\"25\",\"chapter\":\"0\","
                + "\"chapterName\":\"Economy\",\"location\":\"5\",\"bookContent\":\"" + quote + "\",\"noteContent\":\"" + text + "\",\"lock\":\"0\","
                + "\"createdAt\":\"2026-12-01\",\"epub\":\"" + backend.baseUrl() + "books/walden25.epub\",\"bought\":\"1\",\"free\":\"0\"}";
    }

    /** Signs in, opens the note list and taps its book, Walden (id 25), with an idea and an underline; returns the notes page. */
    private Activity noteDetail() throws Exception {
        // The list holds one book, 25, with two notes. The detail answer gives them as the idea i9
        // and the underline l9.
        signIn();
        serve("/micro-product-server/customer/v1/ebookNote/list", "{\"currentPage\":1,\"totalPage\":1,\"totalElement\":1,\"list\":[{\"bookName\":\"Walden\","
                + "\"noteCount\":\"2\",\"noteId\":\"n1\",\"person\":\"Thoreau\",\"pic\":\"\",\"productId\":\"25\",\"productType\":\"6\"}]}");
        serve("/micro-product-server/customer/v1/ebookNote/detailList", "{\"author\":\"Thoreau\",\"ebookName\":\"Walden\",\"pic\":\"\",\"count\":\"2\",\"productId\":\"25\","
                + "\"productType\":\"6\",\"bought\":\"1\",\"free\":\"0\",\"contents\":[" + note("i9", "1", "I wrote", "A cabin by the pond") + ","
                + note("l9", "2", "lived alone in the woods", "") + "]}");
        Activity notes = route("/ebook/note");
        settle(5);
        // Tapping the row that shows Walden opens that book's notes page, which next() returns.
        tap(notes.findViewById(R.id.rvNoteList), "Walden");
        Activity detail = next();
        settle(5);
        return detail;
    }

    @Test
    public void bookTappedInTheNoteListShowsItsNotesEachOpeningItsIdeaOrTheReader() throws Exception {
        // The EPUB of book 25 is written so the underline's tap can open the reader.
        epub("25", "Economy", WALDEN);
        Activity detail = noteDetail();
        View list = detail.findViewById(R.id.rvIdeaDetailList);
        assertTrue(shows(list, "lived alone in the woods"));
        tap(list, "A cabin by the pond");
        Intent idea = started();
        assertEquals(IdeaDetailActivityNew.class.getName(), idea.getComponent().getClassName());
        // The idea opens its detail screen with idea_id "i9".
        assertEquals("i9", idea.getStringExtra("idea_id"));
        tap(list, "lived alone in the woods");
        // The underline has no idea, so it opens the reader.
        assertEquals(ReadBookActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void noteDetailSearchesAndExportsOnlyTheChosenNotes() throws Exception {
        Activity detail = noteDetail();
        View list = detail.findViewById(R.id.rvIdeaDetailList);
        // Export checks every note. The underline is then unchecked, so only the idea's text is
        // copied.
        assertTrue(detail.findViewById(R.id.tvRight).performClick()); // export: every note chosen
        idle(300);
        tap(list, "lived alone in the woods"); // unchosen
        assertTrue(detail.findViewById(R.id.tvCopy).performClick());
        String copied = String.valueOf(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertTrue(copied, copied.contains("A cabin by the pond") && !copied.contains("lived alone"));

        // Export is ended before searching, so the search list shows rows rather than checkboxes.
        assertTrue(detail.findViewById(R.id.tvRight).performClick()); // export ends
        serve("/micro-product-server/customer/v1/ebookNote/detailSearch", "[" + note("i9", "1", "I wrote", "A cabin by the pond") + "]");
        EditText search = detail.findViewById(R.id.etSearch);
        search.setText("cabin");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("search sent", () -> asked("/micro-product-server/customer/v1/ebookNote/detailSearch"));
        settle(3);
        // The result from detailSearch shows in its own list, rvNoteDetailSearchList, and not in
        // the notes list.
        assertTrue(shows(detail.findViewById(R.id.rvNoteDetailSearchList), "A cabin by the pond"));
    }

    /** Keeps an idea of the signed-in user on book 9, not yet sent, as writing one offline leaves it. */
    private static void pendingIdea(String id, String chapter) {
        // The idea belongs to user 7 on book 9, in the given chapter, with upSerSuccess 1, which
        // marks it as not yet sent.
        IdeaBook idea = new IdeaBook();
        idea.setIdea_id(id);
        idea.setBook_id("9");
        idea.setCreater("7");
        idea.setChapter(chapter);
        idea.setIs_parent("0");
        idea.setIdea_content("thought " + id);
        idea.setUpSerSuccess(1);
        KooReaderApplication.insertOrReplaceIdea(idea);
    }

    @Test
    public void ideaSyncMarksOnlyTheIdeasSentAsSynced() throws Exception {
        signIn();
        serve("/micro-product-server/customer/v1/idea/report", "{\"code\":0}");
        pendingIdea("i4", "0");
        pendingIdea("i5", "1");
        // Only chapter 0 of book 9 is uploaded, so i4 is sent and i5, in chapter 1, must stay
        // pending.
        KooReaderApplication.uploadIdeaData("9", "0");
        await("sent idea marked synced", () -> KooReaderApplication.getMyReportIdea("9", "0").isEmpty());
        assertTrue(sent("POST", "/micro-product-server/customer/v1/idea/report").contains("i4"));
        assertEquals("i5", KooReaderApplication.getMyReportIdea("9", "1").get(0).getIdea_id());
    }

    @Test
    public void serversReaderSettingsKeepTheirPageSpacingAndPagingMode() throws Exception {
        signIn();
        // The settings arrive as strings ("3" and "1") and must be stored as the numbers 3 and 1.
        serve("/app/v1/ebook/behavior_read", "{\"ebookBehavior\":{\"userId\":\"u43\",\"pageSpacing\":\"3\",\"pagingMode\":\"1\"}}");
        new EBookNetRequest(app).getBehaviorAanRead("9", "");
        UserBehavior[] stored = new UserBehavior[1];
        // The row is looked up by user id u43 from the answer, with reread before each query so
        // the stored row is read fresh.
        await("settings stored", () -> {
            reread();
            stored[0] = KooReaderApplication.getAppContext().getKooReaderDaoSession().getUserBehaviorDao().queryBuilder()
                    .where(UserBehaviorDao.Properties.User_id.eq("u43")).unique();
            return stored[0] != null;
        });
        assertEquals(3, stored[0].getPage_spacing());
        assertEquals(1, stored[0].getPaging_mode());
    }

    @Test
    public void failedUploadKeepsTheIdeasPendingAndTheirJournal() throws Exception {
        signIn();
        // The failing answer is written straight into data as the ".full" file of the report path.
        Path failure = data.resolve("app/v1/ebook/report.full.json");
        Files.createDirectories(failure.getParent());
        Files.writeString(failure, "{\"event\":1001,\"message\":\"busy\",\"data\":null}");
        pendingIdea("i6", "0");
        KooReaderApplication.uploadData();
        await("idea reported", () -> sent("POST", "/app/v1/ebook/report").contains("i6"));
        // settle(3) lets the failure be handled before the checks that nothing was cleared.
        settle(3);
        assertEquals(1, KooReaderApplication.getMyReportIdea("9", "0").size());
        // The idea stays pending and its one journal row stays.
        assertEquals(1, KooReaderApplication.getAppContext().getKooReaderDaoSession().getUpLoadDataDao().loadAll().size());
    }

    @Test
    public void ideaDetailShowsTheIdeaAndSendsAReply() throws Exception {
        signIn();
        serve("/app/v1/ebook/report", "{\"code\":0}");
        // The idea detail answer holds idea i9 with its content "A cabin by the pond". The reply
        // goes out on the ebook report path.
        serve("/micro-product-server/customer/v1/ebook/idea_detail", "{\"ideaId\":\"i9\",\"commentList\":[],\"ebookIdeaProductInfoRes\":{\"productType\":6,"
                + "\"productName\":\"Walden\"},\"ebookIdeaInfo\":{\"ideaId\":\"i9\",\"serialId\":\"9\",\"userId\":\"8\",\"nickname\":\"Henry\",\"chapter\":\"0\","
                + "\"location\":\"5\",\"bookContent\":\"I wrote\",\"ideaContent\":\"A cabin by the pond\",\"parent\":\"0\",\"niceCount\":\"0\",\"commentCount\":\"0\","
                + "\"createTime\":\"2026-12-01 10:00:00\",\"status\":\"9\"},\"currentUserIsNice\":\"0\"}");
        // as the reply button of an idea in the reader's list opens it
        Activity idea = open(IdeaDetailActivityNew.class, new Intent(app, IdeaDetailActivityNew.class).putExtra("idea_id", "i9").putExtra("show_input", true));
        await("idea shown", () -> shows(idea.getWindow().getDecorView(), "A cabin by the pond"));
        // With show_input true, the latest dialog is the reply input.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edittext_idea_content)).setText("So did I");
        assertTrue(input.findViewById(R.id.textview_idea_submit).performClick());
        await("reply sent", () -> sent("POST", "/app/v1/ebook/report").contains("So did I"));
    }

    /** Book id of one chapter, its text followed by a paragraph of one image: a tiny PNG kept in the EPUB as OEBPS/pic.png. */
    private void epubWithImage(String id) throws Exception {
        // The text ends one paragraph and opens another holding only the img tag, so the image
        // gets its own line.
        epub(id, "Plates", "Look at this picture.</p><p><img src=\"pic.png\"/>");
        Path file = app.getFilesDir().toPath().resolve("ebook/walden" + id + ".epub");
        // A LinkedHashMap keeps the entries in zip order, so mimetype stays first when the file is
        // written again.
        java.util.Map<String, byte[]> entries = new java.util.LinkedHashMap<>();
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(file.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) entries.put(e.getName(), zip.getInputStream(e).readAllBytes());
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 40 x 30 RGB image is encoded as PNG with ImageIO and added as OEBPS/pic.png, next to
        // the chapter files.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        entries.put("OEBPS/pic.png", png.toByteArray());
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(file))) {
            for (java.util.Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
    }

    @Test
    public void imageOnThePageOpensTheImageViewerWhenTapped() throws Exception {
        epubWithImage("81");
        ReadBookActivity reader = read("81");
        await("first page shown", () -> pageText().contains("Look at this picture"));
        // The first image line on page 0 is taken. get() throws if the image was not laid out as a
        // line.
        TextLine image = ReadBook.INSTANCE.getCurTextChapter().page(0).getTextLines().stream().filter(TextLine::isImage).findFirst().get();
        TextChar c = image.getTextChars().get(0);
        // The image keeps its 40 px width, within 0.5, so the page did not scale it.
        assertEquals(40f, c.getEnd() - c.getStart(), 0.5f); // the PNG's own width: it fits the page
        View page = reader.findViewById(R.id.read_view);
        float x = (c.getStart() + c.getEnd()) / 2, y = (image.getLineTop() + image.getLineBottom()) / 2;
        // Down and up 50 ms apart at the image's middle make a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(300);
        Intent viewer = started();
        assertEquals(com.evdetix.app.ebook.ui.book.image.ImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the image's src as written in the chapter, "pic.png".
        assertEquals("pic.png", viewer.getStringExtra("src"));
        Activity shown = open(com.evdetix.app.ebook.ui.book.image.ImageActivity.class, viewer);
        // The image view having a drawable shows the viewer loaded the picture from the book.
        await("image shown", () -> ((android.widget.ImageView) shown.findViewById(com.evdetix.app.ebook.R.id.ivImage)).getDrawable() != null);
    }

    /** Each character laid out on the page, styled and under an idea, writes out and reads back whole, as the Serializable it declares. */
    @Test
    @Config(shadows = MeasuredPaint.class)
    public void charactersOfThePageSerializeWithTheirStyleAndIdea() throws Exception {
        writeIdea(readWalden("83"), "wrote", "A cabin by the pond");
        // The check only starts once some char on page 0 holds an idea, so the round trip below
        // covers that case.
        await("idea on the page", () -> ReadBook.INSTANCE.getCurTextChapter().page(0).getTextLines().stream()
                .anyMatch(line -> line.getTextChars().stream().anyMatch(c -> c.getIdealEntity() != null)));
        for (TextLine line : ReadBook.INSTANCE.getCurTextChapter().page(0).getTextLines()) for (TextChar c : line.getTextChars()) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            // Each TextChar is written with ObjectOutputStream and read back. It must equal the
            // original, its style and idea included.
            new java.io.ObjectOutputStream(bytes).writeObject(c);
            assertEquals(c, new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject());
        }
    }

    /** Parsing a chapter's numbered list leaves the document's items as the book has them. */
    @Test
    public void listParsingLeavesTheItemsAsTheyAre() {
        org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse("<ol>\n<li>First</li>\n<li>Second</li>\n</ol>");
        // getElementTxt runs over the body's nodes with every flag false and null. Afterwards the
        // second li must still read "Second".
        new com.evdetix.app.ebook.model.localBook.FileParse().getElementTxt(doc.body().childNodes(), false, false, false, false, false, null);
        assertEquals("Second", doc.select("li").get(1).text());
    }

    /** Taps on the loading screen's retry add no second download listener: one finished download is taken once. */
    @Test
    public void retryTapsTakeOneFinishedDownloadOnce() throws Exception {
        // The storage group is granted so the loading screen goes on to its download step.
        shadowOf(app).grantPermissions(com.evdetix.lib_common.Permission.Group.STORAGE);
        Path book = Files.createDirectories(app.getCacheDir().toPath().resolve("loading")).resolve("walden94.epub");
        // The file holds only "PK", the zip signature, and not a whole EPUB.
        Files.writeString(book, "PK");
        Activity loading = open(com.lanvetix.LoadingActivity.class, new Intent().putExtra("bookId", "94").putExtra("userId", "7")
                .putExtra("localUrl", book.toString()));
        // The retry row is tapped once after the screen opened. The screen must still end up with
        // a single download listener.
        loading.findViewById(R.id.linearlayout_press).performClick();
        int[] finished = {0};
        // The observer counts each downloadFile event from here on.
        LiveEventBus.get("downloadFile").observeForever(done -> finished[0]++);
        // One ebook_end post stands for one finished download. It must give exactly one
        // downloadFile event.
        LiveEventBus.get("ebook_end", String.class).post("ebook_end");
        settle(5);
        assertEquals(1, finished[0]);
    }

    /** A page count closed part way through a book goes on from its last page start when the book is opened again, and counts each page once. */
    @Test
    public void pageCountClosedPartWayGoesOnWithEachPageOnce() throws Exception {
        String line = "The pond lies still under the morning light while the woods around it slowly wake and the first birds call.";
        // The app is built with a null context. Only its text view's model and paint context are
        // set below.
        com.ixleria.kooreader.kooreader.KooReaderApp reader = new com.ixleria.kooreader.kooreader.KooReaderApp(null);
        reader.bookId = "80";
        reader.BookTextView.setModel(new com.ixleria.klibrary.text.model.ZLTextModel() {
            public String getId() { return "80"; }
            // 30 paragraphs of the same sentence.
            public int getParagraphsNumber() { return 30; }
            public String getParagraphText(int i) { return line; }
            // Lengths add up paragraph by paragraph: paragraph i ends at (i + 1) times the
            // sentence length, so paragraph 0 ends at one sentence and paragraph 29 at thirty.
            public int getTextLength(int i) { return (i + 1) * line.length(); }
        });
        reader.BookTextView.setContext(new com.ixleria.klibrary.ui.android.view.ZLAndroidPaintContext(null, null,
                new com.ixleria.klibrary.ui.android.view.ZLAndroidPaintContext.Geometry(300, 120, 300, 120, 0, 0), 0, null));
        com.ixleria.klibrary.text.view.PageNumHelper first = com.ixleria.klibrary.text.view.PageNumHelper.get(reader.BookTextView);
        first.initPage(false);
        await("whole count", first::isInitPage);
        // The positions of the full first count are copied as the expected result.
        List<Object> pages = new java.util.ArrayList<>(first.getPositionList());
        first.initPage(false);
        // A second count is started and stopped with close() once it has more than 3 pages, part
        // way through the book.
        await("count under way", () -> first.getPositionList().size() > 3);
        com.ixleria.klibrary.text.view.PageNumHelper.close();
        com.ixleria.klibrary.text.view.PageNumHelper again = com.ixleria.klibrary.text.view.PageNumHelper.get(reader.BookTextView);
        // initPage() is called without arguments this time, to go on from where the stopped count
        // ended.
        again.initPage();
        await("count gone on", again::isInitPage);
        // The resumed count must give the same page positions as the full count, with no page
        // repeated or missing.
        assertEquals(pages, new java.util.ArrayList<>(again.getPositionList()));
        // close() is called at the end so no count is left running for later tests.
        com.ixleria.klibrary.text.view.PageNumHelper.close();
    }
}
