package com.evdetix.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.UserManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Ebook reading from the app: a hand-made EPUB served by the backend stand-in, opened from the ebook detail page. */
public class EbookReaderTest extends SharedBase {

    /** Writes an EPUB named walden of the given chapters (title, text) into the folder the app keeps downloaded ebooks in. */
    private void epub(String... chapters) throws Exception {
        String name = "walden";
        Path file = app.getFilesDir().toPath().resolve("ebook/" + name + ".epub");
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
                nav.append("<navPoint id=\"n").append(i).append("\" playOrder=\"").append(i / 2 + 1).append("\"><navLabel><text>").append(chapters[i])
                        .append("</text></navLabel><content src=\"").append(href).append("\"/></navPoint>");
                put(zip, "OEBPS/" + href, "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + chapters[i]
                        + "</title></head><body><h1>" + chapters[i] + "</h1><p>" + chapters[i + 1] + "</p></body></html>");
            }
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head/><docTitle><text>" + name
                    + "</text></docTitle><navMap>" + nav + "</navMap></ncx>");
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + name + "</dc:title><dc:identifier id=\"id\">" + name
                    + "</dc:identifier></metadata><manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>" + items
                    + "</manifest><spine toc=\"ncx\">" + spine + "</spine></package>");
        }
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) settle(1);
        assertTrue(what, done.getAsBoolean());
    }

    private static String pageText() {
        return ReadBook.INSTANCE.getCurTextChapter() == null ? ""
                : ReadBook.INSTANCE.getCurTextChapter().page(ReadBook.INSTANCE.durPageIndex()).getText();
    }

    private Activity route(String path, String... extras) {
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        LogisticsCenter.completion(card);
        return open(card.getDestination().asSubclass(Activity.class), new Intent(app, card.getDestination()).putExtras(card.getExtras()));
    }

    /** Signs in, opens the bought book's detail page and taps "read" there; returns the reader it starts. */
    private ReadBookActivity read() throws Exception {
        String url = backend.baseUrl() + "books/walden.epub";
        org.robolectric.shadows.ShadowLog.stream = System.out;
        LoginResp login = new LoginResp();
        login.setUserId("7");
        login.setToken("token-7");
        UserManager.newInstance().setLoginInfo(login);
        serve("/micro-product-server/customer/v1/ebook/detail", "{\"serialId\":\"9\",\"productType\":\"6\",\"name\":\"Walden\",\"bought\":\"1\",\"priceRes\":{},\"status\":\"1\",\"epub\":\"" + url + "\"}");
        Activity detail = route("/book/ebook_details_activity", "serialId", "9");
        settle(5);
        assertTrue(detail.findViewById(R.id.tv_ebook_price).performClick());
        Activity reader = next();
        assertTrue(String.valueOf(reader), reader instanceof ReadBookActivity);
        return (ReadBookActivity) reader;
    }

    @Test
    public void boughtEbookIsDownloadedAndShowsItsFirstPage() throws Exception {
        epub("Economy", "When I wrote the following pages I lived alone in the woods.", "Sounds", "But while we are confined to books.");
        read();
        await("first page shown: " + pageText(), () -> pageText().contains("When I wrote the following pages"));
    }
}
