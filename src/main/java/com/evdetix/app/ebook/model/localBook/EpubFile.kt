package com.evdetix.app.ebook.model.localBook

import android.content.Context
import android.net.Uri
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.data.entities.BookCss
import com.evdetix.app.ebook.data.netdao.ChapterContentEntity
import com.evdetix.app.ebook.help.BookHelp
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextParagraph
import com.evdetix.app.ebook.ui.book.read.page.entities.css.Style
import com.evdetix.app.ebook.ui.book.read.parseEpubBookSuccess
import com.evdetix.lib_common.utils.FileUtils
import com.google.gson.Gson
import com.ixleria.android.kooreader.KooReaderApplication
import org.jsoup.Jsoup
import org.jsoup.helper.W3CDom
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import java.io.File
import java.util.zip.ZipFile

/**
 * Reads an epub (a zip): META-INF/container.xml names the OPF package, whose manifest and spine
 * give the chapter files in reading order and whose table of contents (EPUB 3 nav document or NCX)
 * gives the titles. Chapter urls are relative to the OPF folder, as in the server's chapter list
 * (chapterSrc), so cached texts (BookHelp, keyed by BookChapter.fileNames) serve both.
 */
object EpubFile {

    private class TocItem(val title: String, val url: String, val level: Int)

    private class Epub(
        val title: String,
        val author: String,
        val opfDir: String,
        val spine: List<String>,
        val toc: List<TocItem>,
        val cssFiles: List<String>,
        val imageFiles: List<String>
    )

    /** The last epub read, by file path. */
    private var cache: Pair<String, Epub>? = null

    /**
     * Parses the epub downloaded for an online book (cache folder + fileName): caches every
     * chapter file's text and the book's style, records the download time, then calls success.
     */
    suspend fun parseEpubBook(
        context: Context,
        epubAt: String?,
        book: Book?,
        fileName: String?,
        success: ((String) -> Unit)?
    ) {
        book ?: return
        val file = File(FileUtils.getFileCacheEBookDirPath(context), fileName ?: return)
        kotlin.runCatching { importContent(book, file) }.onFailure {
            ReadBook.upMsg("加载电子书失败")
            return
        }
        KooReaderApplication.saveDownLoadBook(book.bookId, epubAt)
        parseEpubBookSuccess(success, book.bookUrl)
    }

    /**
     * Imports a local epub: caches texts and style, stores the chapter list, then loads the
     * current chapter through the reader's model (loadContent).
     */
    fun importBookToChapter(context: Context, book: Book, loadContent: () -> Unit) {
        val chapters = kotlin.runCatching {
            importContent(book, BookHelp.getEpubFile(book))
            getChapterList(book)
        }.getOrElse {
            ReadBook.upMsg("加载电子书失败")
            return
        }
        appDb.bookChapterDao.delByBook(book.bookId)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        val list = chapters.distinctBy { it.index }
        upBookInfo(book)
        book.totalChapterNum = list.size
        appDb.bookDao.update(book)
        ReadBook.allRealChapters = chapters
        ReadBook.allChapters = list
        ReadBook.chapterSize = list.size
        ReadBook.chapterRealSize = chapters.size
        if (chapters.isEmpty()) {
            ReadBook.upMsg("加载电子书失败")
        } else {
            ReadBook.upMsg(null)
            ReadBook.resetData(book)
            loadContent()
        }
    }

    /**
     * The table of contents in spine order. Spine files with no entry become hidden chapters
     * titled ""; entries of one file share its index.
     */
    fun getChapterList(book: Book): ArrayList<BookChapter> {
        val epub = read(BookHelp.getEpubFile(book))
        val list = ArrayList<BookChapter>()
        val tocByFile = epub.toc.groupBy { it.url.substringBefore('#') }
        (epub.spine + (tocByFile.keys - epub.spine.toSet())).distinct().forEach { file ->
            val items = tocByFile[file]
            if (items == null) {
                list.add(chapter(book, file, "", 1).apply {
                    parentTitle = file
                    isHideChapter = true
                })
            } else {
                items.forEach { list.add(chapter(book, it.url, it.title, it.level)) }
            }
        }
        var index = -1
        list.forEachIndexed { i, chapter ->
            if (i == 0 || chapter.fileNames != list[i - 1].fileNames) index++
            chapter.index = index
            chapter.globalIndex = i
            chapter.chapterId = i.toString()
        }
        return list
    }

    /** The book's style sheets as the JSON of a Style (the form book_css keeps). */
    fun getCssStyle(book: Book): String {
        val file = BookHelp.getEpubFile(book)
        return ZipFile(file).use { cssJson(it, read(file)) }
    }

    /** The chapter file's html, or null when the epub or the file is missing. */
    fun getContent(book: Book, chapter: BookChapter): String? {
        val file = BookHelp.getEpubFile(book)
        if (!file.exists()) return null
        val epub = read(file)
        return ZipFile(file).use { entryText(it, epub.opfDir + chapter.fileNames) }
    }

    /** The html of the chapter files the server sent, in their order; style sheets left out. */
    fun getContentWeb(book: Book, fileContent: MutableList<ChapterContentEntity.FileContent>): MutableList<String> {
        return fileContent.sortedBy { it.sortNum ?: 0 }
            .filter { it.fileType != "css" && it.fileName?.endsWith(".css", true) != true }
            .mapNotNull { it.fileContent }
            .toMutableList()
    }

    /** Lays a chapter's html out into paragraphs with the book's style. */
    fun parseContent(book: Book, html: String): MutableList<TextParagraph> {
        val doc = Jsoup.parse(html)
        doc.select("script, style, title, link").remove()
        val w3cDoc = kotlin.runCatching { W3CDom().fromJsoup(doc) }.getOrNull()
        val utils = HtmlParseUtils(ReadBook.cssStyle, w3cDoc)
        utils.getElementTxt(doc.body().childNodes())
        return utils.paragraphs.toMutableList()
    }

    /** Forgets the parsed epub, so the next call reads the file again. */
    fun clearBook(book: Book) {
        cache = null
    }

    /** Fills a missing name or author from the epub's metadata. */
    fun upBookInfo(book: Book) {
        val file = BookHelp.getEpubFile(book)
        if (!file.exists()) return
        val epub = kotlin.runCatching { read(file) }.getOrNull() ?: return
        if (book.name.isBlank()) book.name = epub.title
        if (book.author.isBlank()) book.author = epub.author
    }

    /**
     * Writes each chapter file's html through BookHelp.saveText, the style into book_css and the
     * images into the book's cache folder (next to the epub copy, under their epub paths).
     */
    private fun importContent(book: Book, file: File) {
        cache = null
        val epub = read(file)
        ZipFile(file).use { zip ->
            (epub.spine + epub.toc.map { it.url.substringBefore('#') }).distinct().forEach { name ->
                val html = entryText(zip, epub.opfDir + name) ?: return@forEach
                BookHelp.saveText(book, BookChapter(bookId = book.bookId, fileNames = name), listOf(html))
            }
            appDb.bookCssDao.insert(BookCss(book.bookId, cssJson(zip, epub)))
            val folder = BookHelp.getEpubFile(book).parentFile ?: return
            epub.imageFiles.forEach { name ->
                val entry = entry(zip, epub.opfDir + name) ?: return@forEach
                val target = File(folder, resolve("", name))
                target.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
            }
        }
    }

    private fun chapter(book: Book, url: String, title: String, level: Int) = BookChapter(
        level = level, url = url, realUrl = url, title = title, bookId = book.bookId,
        bookUrl = book.bookUrl, fileNames = url.substringBefore('#')
    )

    private fun read(file: File): Epub {
        cache?.let { if (it.first == file.absolutePath) return it.second }
        val epub = ZipFile(file).use { zip ->
            val container = xml(entryText(zip, "META-INF/container.xml") ?: error("no container.xml"))
            val opfPath = container.getElementsByTag("rootfile").first()?.attr("full-path")
                ?: error("no package document")
            val opfDir = opfPath.substringBeforeLast('/', "").let { if (it.isEmpty()) "" else "$it/" }
            val opf = xml(entryText(zip, opfPath) ?: error("no $opfPath"))
            val items = opf.getElementsByTag("item")
            val hrefById = items.associate { it.attr("id") to it.attr("href") }
            val spine = opf.getElementsByTag("itemref").mapNotNull { hrefById[it.attr("idref")] }
            val nav = items.firstOrNull { it.attr("properties").split(' ').contains("nav") }?.attr("href")
            val ncx = opf.getElementsByTag("spine").first()?.attr("toc")?.let { hrefById[it] }
                ?: items.firstOrNull { it.attr("media-type") == "application/x-dtbncx+xml" }?.attr("href")
            val toc = ArrayList<TocItem>()
            if (ncx != null) {
                entryText(zip, opfDir + ncx)?.let { text ->
                    xml(text).getElementsByTag("navMap").first()?.let { ncxPoints(it, dirOf(ncx), 1, toc) }
                }
            }
            if (toc.isEmpty() && nav != null) {
                entryText(zip, opfDir + nav)?.let { text ->
                    val navs = xml(text).getElementsByTag("nav")
                    val tocNav = navs.firstOrNull { it.attr("epub:type") == "toc" } ?: navs.first()
                    tocNav?.children()?.firstOrNull { it.tagName() == "ol" }?.let { navList(it, dirOf(nav), 1, toc) }
                }
            }
            Epub(
                title = opf.getElementsByTag("dc:title").first()?.text() ?: "",
                author = opf.getElementsByTag("dc:creator").first()?.text() ?: "",
                opfDir = opfDir,
                spine = spine,
                toc = toc,
                cssFiles = items.filter { it.attr("media-type") == "text/css" }.map { it.attr("href") },
                imageFiles = items.filter { it.attr("media-type").startsWith("image/") }.map { it.attr("href") }
            )
        }
        cache = file.absolutePath to epub
        return epub
    }

    private fun ncxPoints(parent: Element, dir: String, level: Int, toc: MutableList<TocItem>) {
        parent.children().filter { it.tagName() == "navPoint" }.forEach { point ->
            val title = point.getElementsByTag("navLabel").first()?.text()?.trim() ?: ""
            val src = point.getElementsByTag("content").first()?.attr("src")
            if (!src.isNullOrEmpty()) toc.add(TocItem(title, resolve(dir, src), level))
            ncxPoints(point, dir, level + 1, toc)
        }
    }

    private fun navList(ol: Element, dir: String, level: Int, toc: MutableList<TocItem>) {
        ol.children().filter { it.tagName() == "li" }.forEach { li ->
            val a = li.children().firstOrNull { it.tagName() == "a" || it.tagName() == "span" }
            val href = a?.attr("href")
            if (a != null && !href.isNullOrEmpty()) toc.add(TocItem(a.text().trim(), resolve(dir, href), level))
            li.children().firstOrNull { it.tagName() == "ol" }?.let { navList(it, dir, level + 1, toc) }
        }
    }

    /** Every rule of the book's style sheets: selector → property → space-separated values. */
    private fun cssJson(zip: ZipFile, epub: Epub): String {
        val selectors = mutableMapOf<Style.Selector, MutableMap<Style.Property, Style.Value>>()
        epub.cssFiles.forEach { name ->
            val css = (entryText(zip, epub.opfDir + name) ?: return@forEach)
                .replace(Regex("/\\*[\\s\\S]*?\\*/"), "")
                .replace(Regex("@(import|charset|namespace)[^;]*;"), "")
            Regex("([^{}]+)\\{([^{}]*)\\}").findAll(css).forEach { rule ->
                val properties = rule.groupValues[2].split(';').mapNotNull { declaration ->
                    val key = declaration.substringBefore(':', "").trim().lowercase()
                    val value = declaration.substringAfter(':', "").trim()
                    if (key.isEmpty() || value.isEmpty()) null
                    else Style.Property(key) to Style.Value(value.split(Regex("\\s+")).toMutableList())
                }
                rule.groupValues[1].split(',').map { it.trim().replace(Regex("\\s+"), " ") }
                    .filter { it.isNotEmpty() && !it.startsWith("@") }
                    .forEach { selectors.getOrPut(Style.Selector(it)) { mutableMapOf() }.putAll(properties) }
            }
        }
        return Gson().toJson(Style(selectors))
    }

    private fun xml(text: String) = Jsoup.parse(text, "", Parser.xmlParser())

    private fun dirOf(path: String) = path.substringBeforeLast('/', "").let { if (it.isEmpty()) "" else "$it/" }

    /** href taken relative to dir, with "." and ".." steps applied; the fragment is kept. */
    private fun resolve(dir: String, href: String): String {
        val parts = mutableListOf<String>()
        (dir + href).split('/').forEach {
            when (it) {
                "", "." -> {}
                ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                else -> parts.add(it)
            }
        }
        return parts.joinToString("/")
    }

    /** The entry under its path as written, or as %-decoded. */
    private fun entry(zip: ZipFile, path: String) =
        zip.getEntry(path) ?: zip.getEntry(Uri.decode(path))

    private fun entryText(zip: ZipFile, path: String): String? =
        entry(zip, path)?.let { e -> zip.getInputStream(e).use { it.readBytes().toString(Charsets.UTF_8) } }
}
