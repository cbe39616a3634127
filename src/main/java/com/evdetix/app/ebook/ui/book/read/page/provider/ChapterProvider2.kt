/*
 * Lays out one chapter's parsed paragraphs into positioned text lines and image lines, giving
 * every character its x range, its offset within the chapter, and any highlight or note that
 * covers that offset. getTextChapter3 builds offset-keyed maps of highlights and notes and loads
 * the chapter's catalog titles. It then calls setType, which walks nested paragraphs and sends
 * each one to setTypeImage or to setTypeText and setTypeTextLine. Those place characters through
 * fillTextChar and exceed, appending every line to the last page in the list. Layout reads sizes
 * and paints held in this object: upViewSize and upVisibleSize set the view and padding sizes,
 * upStyle sets the paints and the one-space units icw and ich, and getTextPaint caches paints per
 * font name. upStyle runs once at initialization and must run again after font or size settings
 * change.
 */
package com.evdetix.app.ebook.ui.book.read.page.provider

import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import com.bumptech.glide.util.LruCache
import com.evdetix.app.ebook.constant.AppPattern
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter2
import com.evdetix.app.ebook.data.entities.LinkIdealEntity
import com.evdetix.app.ebook.help.AppConfig
import com.evdetix.app.ebook.help.ReadBookConfig
import com.evdetix.app.ebook.model.analyzeRule.AnalyzeUrl
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChapter
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import com.evdetix.app.ebook.ui.book.read.page.entities.TextLine
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.entities.TextParagraph
import com.evdetix.app.ebook.ui.book.read.page.entities.css.CSSParagraph
import com.evdetix.app.ebook.ui.book.read.page.entities.css.TextAlign
import com.evdetix.app.ebook.utils.RealPathUtil
import com.evdetix.app.ebook.utils.dp
import com.evdetix.app.ebook.utils.isContentScheme
import com.evdetix.app.ebook.utils.sp
import com.evdetix.lib_common.utils.FileUtils
import com.evdetix.lib_common.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.GreenDao.EbookLine
import java.io.File
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import splitties.init.appCtx

object ChapterProvider2 {
    /**
     * Width left for text, which is viewWidth minus the left and right padding. upVisibleSize sets
     * it, and it stays 0 until a positive view size arrives.
     */
    @JvmStatic
    var visibleWidth = 0
    /**
     * Height below the top padding. setTypeImage uses it to centre full-view images vertically.
     */
    @JvmStatic
    var visibleHeight = 0
    @JvmStatic
    var paddingLeft = 0           //左边距
    @JvmStatic
    var paddingTop = 0            //顶边距
    /**
     * Width of one full-width space in basePaint, set by upStyle. CSS indents and margins are
     * counted in these units and multiplied by icw to get pixels.
     */
    var icw = 0f
    /**
     * Line height of basePaint, which is descent minus ascent plus leading. Vertical CSS spacing
     * and inline image sizes are counted in multiples of ich.
     */
    var ich = 0f
    /**
     * Full view width with no padding subtracted. Full-view images are sized and aligned against
     * it rather than against visibleWidth.
     */
    @JvmStatic
    var viewWidth = 0
    @JvmStatic
    private var viewHeight = 0
    @JvmStatic
    lateinit var titlePaint: TextPaint
    @JvmStatic
    lateinit var contentPaint: TextPaint
    @JvmStatic
    lateinit var italicPaint: TextPaint
    @JvmStatic
    lateinit var boldItalicPaint: TextPaint
    @JvmStatic
    lateinit var basePaint: TextPaint
    /**
     * Placeholder character for an image inside text. Each image then takes exactly one position
     * both in the laid-out string and in the TextChar list, which keeps text offsets and char
     * indexes in step.
     */
    const val srcReplaceChar = "\u25a9"
    /**
     * Right edge that exceed compares character ends against. The value here holds only until
     * upVisibleSize sets it to paddingLeft + visibleWidth.
     */
    @JvmStatic
    var visibleRight = 1152
    @JvmStatic
    var visibleBottom = 6000
    /**
     * Line spacing in tenths of a line. upStyle fixes it at 26, so getHalfLineSpacing gives (2.6 -
     * 1) / 2 = 0.8.
     */
    @JvmStatic
    private var lineSpacingExtra = 0
    /**
     * Paragraph spacing in tenths. getY multiplies it by ich, while setTypeImage adds
     * paragraphSpacing / 10 as raw pixels.
     */
    @JvmStatic
    private var paragraphSpacing = 0
    @JvmStatic
    private var titleTopSpacing = 0
    @JvmStatic
    private var titleBottomSpacing = 0
    @JvmStatic
    var typeface: Typeface = Typeface.DEFAULT
    /**
     * Per-book caches of laid-out chapters, keyed by book id. In the methods shown here, these
     * caches are only cleared or have entries removed.
     */
    private val textChapterCacheMap = ConcurrentHashMap<String, LruCache<BookChapter2, TextChapter>>()
    /**
     * Maps a font name to the five paints built by getPaint, in that array order. It stays null
     * until the first getTextPaint call.
     */
    private var fontFamilyMap: HashMap<String, Array<TextPaint>>? = null
    /**
     * The last book passed to getTextChapter3.
     */
    var book: Book? = null

    /**
     * Builds the paints on first use of the object. The lateinit paints stay unset if getTextPaint
     * returns null for the configured font, which is why isBasePaintInit exists.
     */
    init {
        upStyle()
    }

    /**
     * Scans pages from the last one back, and each page's lines from the last one back, and
     * returns the titleText of the most recent title line. If no title line exists yet, it returns
     * the fallback title. Callers run it before adding the current line, so that line is never
     * among those scanned.
     */
    private fun getNearTitle(textPages: ArrayList<TextPage>, title: String): String {
        //往前查找标题，并将其赋值给新页面
        for (p in textPages.size - 1 downTo 0) {
            val textPage = textPages[p]
            for (l in textPage.lineSize - 1 downTo 0) {
                val textLine = textPage.textLines[l]
                if (textLine.isTitle) {
                    return textLine.titleText
                }
            }
        }
        return title
    }

    /**
     * Entry point that lays out one chapter. It gathers highlights, notes and catalog titles,
     * types all paragraphs into textPages, and then stamps every page with its index, the page
     * count and the chapter ids.
     */
    fun getTextChapter3(book: Book,
                        bookChapter: BookChapter2,
                        contents: List<TextParagraph>): TextChapter {
        // Stored so other code can read which book was laid out last.
        this.book = book
        //设置每一页对象
        val textPages = arrayListOf<TextPage>()
        //下方绘制文字整体用
        var stringBuilder = StringBuilder()
        // Seeds the list with one page, because every layout step appends to textPages.last() and
        // would throw on an empty list.
        textPages.add(TextPage())

        //构建线条划线 map
        val lineList = KooReaderApplication.getMyLinesByChapter(book.bookId, bookChapter.indexForString)
        // Maps each character offset covered by a highlight to that highlight. A highlight at
        // location 40 with content length 3 fills keys "40", "41" and "42". Where highlights
        // overlap, the first one in the list keeps the offset.
        val ideaLineMap = hashMapOf<String, EbookLine>()
        lineList.forEach { line ->
            for (i in 0 until line.content.length) {
                if (ideaLineMap[(line.location + i).toString()] == null) {
                    ideaLineMap[(line.location + i).toString()] = line
                }
            }
        }

        //笔记下划线 map
        val ideaList = KooReaderApplication.getParentNoWPIdeaByChapter(book.bookId, bookChapter.indexForString)
        // Maps each covered offset to a LinkIdealEntity. When an offset is already taken, the new
        // note's id is added to the existing entity's id list and the new entity shares that list.
        // The mapping moves to the new note only when the two creators differ and the new note
        // belongs to the current user.
        val ideaDrawMap = hashMapOf<String, LinkIdealEntity>()
        // A null note list leaves the map empty, so no character gets a note.
        ideaList?.forEach { ideaBook ->
            val linkIdealEntity = LinkIdealEntity(ideaBook, arrayListOf(ideaBook.idea_id))
            for (i in 0 until ideaBook.book_content.length) {
                val contentLink = ideaDrawMap[(ideaBook.location + i).toString()]
                if (contentLink == null) {
                    ideaDrawMap[(ideaBook.location + i).toString()] = linkIdealEntity
                } else {
                    if (!contentLink.lindIdeaId.contains(ideaBook.idea_id)) contentLink.lindIdeaId.add(ideaBook.idea_id)
                    linkIdealEntity.lindIdeaId = contentLink.lindIdeaId
                    if (contentLink.ideaBook.creater != ideaBook.creater && ideaBook.creater == UserManager.newInstance().userId) {
                        ideaDrawMap[(ideaBook.location + i).toString()] = linkIdealEntity
                    }
                }
            }
        }

        //当前章节的目录标题列表，用于匹配正文标题
        val chapterList = appDb.bookChapterDao.getChapterList(book.bookId, bookChapter.index,
            bookChapter.index).map {
            // Catalog entries for this chapter's index only, reduced to title and startFragmentId.
            // setType matches heading paragraphs against these titles.
            BookChapter2().apply {
                title = it.title
                startFragmentId = it.startFragmentId
            }
        }
        val curChapters = chapterList
        // True when the content reduces to a single image, which setTypeImage then sizes against
        // the whole view.
        val fullOrOther = isNeedFull(contents)
        // Layout starts at y 0 and chapter offset 0. Only the final y is kept, and the final
        // offset is discarded.
        val (durY) = setType(contents,
            cssParagraph = null,
            book = book,
            bookChapter = bookChapter,
            curChapters = curChapters,
            chapterTitle = "",
            startY = 0f,
            drawLineMap = ideaLineMap,
            drawIdeaMap = ideaDrawMap,
            globalStart = 0,
            textPages = textPages,
            stringBuilder = stringBuilder,
            isFull = fullOrOther,
            isWholePage = true
        )
        //最后一页
        textPages.last().height = durY - 20.dp
        // The last page gets the text collected from all lines. Image lines add a placeholder
        // followed by a newline, and each paragraph's last text line adds a newline.
        textPages.last().text = stringBuilder.toString()

        //最后对各个页面的参数赋值
        textPages.forEachIndexed { index, textPage ->
            textPage.index = index
            // Pages learn their position and chapter only after layout, because the page count is
            // unknown until every line has been placed.
            textPage.pageSize = textPages.size
            textPage.title = bookChapter.title
            textPage.chapterIndex = bookChapter.globalIndex
            textPage.chapterIndexForString = bookChapter.indexForString
        }
        // Only the part of the chapter URL before the first splitUrlRegex match is kept.
        return TextChapter(bookChapter.globalIndex,
            bookChapter.index,
            bookChapter.title,
            bookChapter.url.split(AnalyzeUrl.splitUrlRegex)[0],
            textPages,
            0)
    }

    /**
     * 判断整体返回时是否需要全屏显示
     * 如果这个段落中只有一个对象或者同级只有一个对象是img那么就可能需要全屏显示
     * */
    private fun isNeedFull(contents: List<TextParagraph>): Boolean {
        // Returns true only for a list holding one paragraph whose char list is exactly one image.
        // If that paragraph's char list does not qualify but it has children, the same test
        // applies to the children. Any list with more or fewer than one paragraph returns false.
        if (contents.size != 1) return false
        if (contents.first().charDataList != null &&
            contents.first().charDataList?.size == 1 &&
            contents.first().charDataList?.first()!!.isImage
        ) return true
        if (contents.first().childParagraphs != null) {
            return isNeedFull(contents.first().childParagraphs!!)
        }
        return false
    }

    /**
     * Lays out paragraphs in order, advancing the y position and the chapter character offset.
     * Paragraphs with children are handled by recursion. Returns the final y together with the
     * next free offset, so a parent call continues numbering where its children stopped.
     */
    private fun setType(contents: List<TextParagraph>,
                        cssParagraph: CSSParagraph?,
                        book: Book,
                        bookChapter: BookChapter2,
                        curChapters: List<BookChapter2>?,
                        chapterTitle: String,
                        startY: Float,
                        drawLineMap: HashMap<String, EbookLine>,
                        drawIdeaMap: HashMap<String, LinkIdealEntity>,
                        globalStart: Int,
                        textPages: ArrayList<TextPage>,
                        stringBuilder: StringBuilder,
                        isFull: Boolean = false,
                        isWholePage: Boolean = false
    ): Pair<Float, Int> {
        Log.d("zdl", "=====文稿===setType===========1====")
        var durY = startY
        var globalStart = globalStart
        var innerTitle = chapterTitle
        // A paragraph with no char data is skipped when it has no children; otherwise its children
        // are typed recursively.
        contents.forEachIndexed { index, textParagraph ->
            Log.d("zdl", "=====文稿===setType======进入循环====" + index + "\n" + textParagraph)
            Log.d("zdl", "=============start=================\n\n")
            Log.d("zdl", "=====文稿===item展示=1==")
            val textChars = textParagraph.charDataList ?: run {
                if (textParagraph.childParagraphs.isNullOrEmpty()) {
                    return@forEachIndexed
                } else {
                    durY = getY(textParagraph, index, contents, durY)
                    // On a page with no lines yet, the top spacing that getY just added is
                    // dropped, so content starts at y 0.
                    durY = if (textPages.last().textLines.isEmpty()) {
                        //当前页面还没有内容时从顶部开始
                        0f
                    } else {
                        durY
                    }
                    // Children receive this paragraph's CSS as their outer CSS and the current
                    // heading title. A title matched inside the children is not passed back up to
                    // this level.
                    val (y0, num0) = setType(textParagraph.childParagraphs!!,
                        textParagraph.cssParagraph,
                        book,
                        bookChapter,
                        curChapters,
                        innerTitle,
                        durY,
                        drawLineMap,
                        drawIdeaMap,
                        globalStart,
                        textPages,
                        stringBuilder,
                        isFull = isFull,
                        isWholePage = isWholePage
                    )
                    durY = y0
                    // Continuing from the children's returned offset keeps the offsets of later
                    // siblings aligned with the highlight and note map keys.
                    globalStart = num0
                    return@forEachIndexed
                }
            }
            //去除空格（目前用于去除tag的span）
            val lineTextChars = filterSpacing(textChars)
            val txt = textParagraph.getText()
            // Adds the paragraph's top spacing before its first line.
            durY = getY(textParagraph, index, contents, durY)
            durY = if (textPages.last().textLines.isEmpty()) {
                //当前页面还没有内容时从顶部开始
                0f
            } else {
                durY
            }

            //段落只有一张图片且不是生僻字图片时，整段作为整图处理
            val isFullPageImg = lineTextChars.size == 1 &&
                    lineTextChars[0].isImage && lineTextChars[0].cssText?.isUnCommonChar == false
            Log.d("zdl", "=====文稿===item展示=2==")
            // Heading text with ideographic spaces removed. Ordinary spaces are removed later,
            // just before catalog titles are compared.
            val chapterTitleNomalize = textParagraph.getText(false).replace("　", "")//用于与目录标题比对
            Log.d("zdl", "=====文稿===item展示=3==")
            // TEXT image style keeps images inside the text flow, where each image stands as one
            // placeholder char within a line.
            if (book.imageStyle == "TEXT") {
                //文字样式需要处理分行内的各个图片
                var contentString = txt.replace(srcReplaceChar, "\u25a3")
                val imgList = LinkedList<String>()
                val matcher = AppPattern.imgPattern.matcher(contentString)
                val sb = StringBuffer()
                // Each image tag is preloaded, recorded in imgList in order, and replaced by a
                // single placeholder.
                while (matcher.find()) {
                    val src = matcher.group(1)
                    if (src != null) {
                        imgList.add(src)
                        ImageProvider.getImage2(book, bookChapter.index, src)//提前加载图片
                        //将图片替换为占位符
                        matcher.appendReplacement(sb, srcReplaceChar)
                    }
                }
                matcher.appendTail(sb)
                contentString = sb.toString()

                Log.d("zdl", "=====文稿===item展示=4==")
                var startFragmentId: String? = ""
                var titleText = ""
                //匹配目录标题
                var isStartTitle = false
                // Heading match: after removing spaces, the catalog title must contain the
                // paragraph text, and the first match wins. "Part 1 Start" and "Part 1" become
                // "Part1Start" and "Part1", which match. An empty normalized text matches the
                // first catalog entry.
                if (textParagraph.isTitle && curChapters != null) {
                    for (i in curChapters) {
                        val titleOfJson = i.title.replace(" ", "").replace("　","")
                        val titleOfTxt = chapterTitleNomalize.replace(" ", "")
                        if (titleOfJson.contains(titleOfTxt)) {
                            Log.d("ChapterProvider2", "Match Success: Title='${i.title}', Content='$chapterTitleNomalize'")
                            startFragmentId = i.startFragmentId
                            innerTitle = i.title
                            titleText = i.title
                            isStartTitle = true
                            break
                        } else {
                             // This branch only logs, and only for catalog titles containing the
                             // fixed string.
                             if (i.title.contains("观念联系事实")) {
                                 Log.d("ChapterProvider2", "Match Failed: Title='${i.title}' -> '$titleOfJson', Content='$chapterTitleNomalize' -> '$titleOfTxt'")
                             }
                        }
                    }
                }

                Log.d("zdl", "=====文稿===item展示=5==")
                // This is the shared basePaint, and setTypeText changes its textSize in place.
                var textPaint = basePaint
                //标题模式为2时不显示正文标题
                if (!isStartTitle || ReadBookConfig.titleMode != 2) {
                    durY = setTypeText(
                        drawLineMap = drawLineMap,
                        drawIdeaMap = drawIdeaMap,
                        globalStart = globalStart,
                        lineTextChars = lineTextChars,
                        text = contentString,
                        startY = durY,
                        textPages = textPages,
                        stringBuilder = stringBuilder,
                        isTitle = isStartTitle,
                        textPaint = textPaint,
                        srcList = imgList,
                        startFragmentId = startFragmentId,
                        titleText = titleText,
                        bookChapter = bookChapter,
                        textParagraph = textParagraph,
                    )
                    // The + 1 covers the newline that the paragraph's last line adds to its text.
                    // Without it, later offsets would drift away from the highlight and note keys.
                    globalStart += contentString.length + 1
                    textPages.last().title = innerTitle
                }
                Log.d("zdl", "=====文稿===item展示=6==")
            } else if (book.imageStyle != "TEXT") {//非文字样式
                Log.d("zdl", "=====文稿===item展示=7==")
                //非文字样式：图片单独成行
                val strings = if (isFullPageImg) {
                    //全图直接添加
                    arrayListOf(txt.trim())
                } else {
                    //先预加载图片
                    txt.trim().replace(AppPattern.imgPattern.toRegex(), "\n$0\n").split("\n").forEach {
                        if (it.isNotBlank()) {
                            val matcher = AppPattern.imgPattern.matcher(it)
                            if (matcher.find()) {
                                val src = matcher.group(1)
                                if (src != null) {
                                    ImageProvider.getImage2(book, bookChapter.index, src)
                                }
                            }
                        }
                    }
                    //将图片替换为占位符
                    txt.replace(AppPattern.imgPattern.toRegex(), srcReplaceChar).split("\n")
                }
                Log.d("zdl", "=====文稿===item展示=8==")
                // Index into lineTextChars where the current segment starts. It advances by the
                // segment length plus 1 for text, and by 1 for each image.
                var chapterCharIndex = 0//当前段落字符下标
                strings.forEachIndexed { srcIndex, s ->
                    if (s.isNotBlank()) {
                        val matcher3 = AppPattern.imgPattern.matcher(s)
                        if (matcher3.find()) {
                            val src = matcher3.group(1)
                            if (src != null) {
                                durY = setTypeImage(book,
                                    bookChapter,
                                    globalStart,
                                    src,
                                    durY,
                                    textPages,
                                    stringBuilder,
                                    book.imageStyle,
                                    textParagraph,
                                    cssParagraph,
                                    isFull = isFull
                                )
                                // An image uses two offsets, matching the placeholder plus newline
                                // that setTypeImage appends to stringBuilder.
                                globalStart += 2
                                chapterCharIndex++
                            }
                        } else {
                            val hasTitle = textParagraph.isTitle
                            var isStartTitle = false
                            var startFragmentId: String? = ""
                            var titleText = ""
                            if (hasTitle) {
                                if (curChapters != null) {
                                    for (i in curChapters) {
                                        val titleOfJson = i.title.replace(" ", "").replace("　","")
                                        val titleOfTxt = chapterTitleNomalize.replace(" ", "")
                                        if (titleOfJson.contains(titleOfTxt)) {
                                            Log.d("ChapterProvider2", "Match Success (Block 2): Title='${i.title}', Content='$chapterTitleNomalize'")
                                            titleText = i.title
                                            startFragmentId = i.startFragmentId
                                            innerTitle = i.title
                                            isStartTitle = true
                                            break
                                        } else if (i.title.contains("观念联系事实")) {
                                            Log.d("ChapterProvider2", "Match Failed (Block 2): Title='${i.title}' -> '$titleOfJson', Content='$chapterTitleNomalize' -> '$titleOfTxt'")
                                        }
                                    }
                                }
                            }
                            var textPaint = basePaint  //宋体字体判断

                            // The segment's chars run from chapterCharIndex for srcIndex / 2 +
                            // s.length entries, cut off at the list end. For example, srcIndex 4,
                            // chapterCharIndex 10 and s.length 5 give end 17, or the list size if
                            // that is smaller.
                            val end = if (srcIndex / 2 + chapterCharIndex + s.length > lineTextChars.size) lineTextChars.size else (srcIndex / 2 + chapterCharIndex + s.length)
                            val multiple = lineTextChars.subList(chapterCharIndex, end)
                            // If the segment's first char asks for a font family containing
                            // "songti", the base paint (index 4) of that font is used.
                            // getTextPaint caches it after the first load.
                            if (multiple.first().cssText != null && multiple.first().cssText?.fontFamily?.contains("songti") == true) {
                                getTextPaint("ebook_my_font_songti")?.let { textPaint = it[4] }
                            }

                            //标题模式为2时不显示正文标题
                            if (!isStartTitle || ReadBookConfig.titleMode != 2) {
                                durY = setTypeText(
                                        drawLineMap = drawLineMap,
                                        drawIdeaMap = drawIdeaMap,
                                        globalStart = globalStart,
                                        lineTextChars = multiple,
                                        text = s,
                                        startY = durY,
                                        textPages = textPages,
                                        stringBuilder = stringBuilder,
                                        isTitle = isStartTitle,
                                        textPaint = textPaint,
                                        startFragmentId = startFragmentId,
                                        titleText = titleText,
                                        bookChapter = bookChapter,
                                        textParagraph = textParagraph,
                                )
                                // Text offsets advance by the segment length plus its trailing
                                // newline, in step with chapterCharIndex below.
                                globalStart += s.length + 1
                                textPages.last().title = innerTitle
                            }
                            chapterCharIndex += s.length + 1
                        }
                    }
                }
            }
        }
        return Pair(durY, globalStart)
    }

    /**
     * Drops empty chars from the front of the list, one recursion per char. A list that is only
     * empty chars keeps its last one, so the result is never empty. The list must not be empty on
     * entry.
     */
    private fun filterSpacing(textChars: List<TextChar>): List<TextChar> {
        //如果第一个char是空的，去除第一个
        var offset = textChars
        if (textChars.first().charData.isEmpty()) {
            val subList = textChars.subList(1, textChars.size)
            if (subList.isNotEmpty()) offset = filterSpacing(subList)
        }
        return offset
    }

    /**
     * Returns startY plus the space above a paragraph, counted in multiples of ich. With fontSize
     * 1 and half spacing 0.8, a paragraph with no top margin after one with no bottom margin gets
     * (0.8 + 0.2) × ich. Without CSS, the space is paragraphSpacing / 10 × ich.
     */
    private fun getY(paragraph: TextParagraph, index: Int, data: List<TextParagraph>, startY: Float): Float {
        var durY = startY
        val css = paragraph.cssParagraph
        if (css != null) {
            //按字号计算的半行距
            val halfSpacing = css.fontSize * getHalfLineSpacing()
            var marginNull = false
            // Stays 1 when this is the first paragraph or the previous one has no CSS.
            var bottomMargin = 1f
            if (index != 0) {
                val lastMargin = data[index - 1].cssParagraph
                if (lastMargin != null) {
                    if (lastMargin.marginBottom == null && css.marginTop == null) marginNull = true
                    bottomMargin = lastMargin.bottomDis
                }
            }
            if (marginNull) {
                //将单行距离作为默认距离 空0.2个字来添加
                durY += (halfSpacing + 0.2f) * ich
            } else {
                css.marginTop?.unit
                val topDis = css.topDis
                // The first paragraph gets its own top distance plus half spacing. Later
                // paragraphs use the larger of their top distance and the previous bottom
                // distance, and a total that is not positive adds nothing.
                if (index == 0) {
                    durY += (topDis + halfSpacing) * ich
                } else {
                    val dis = topDis.coerceAtLeast(bottomMargin) + halfSpacing
                    durY += if (dis > 0f) dis * ich else 0f
                }
            }
        } else {
            durY += paragraphSpacing / 10f * ich
        }
        return durY
    }

    /**
     * Extra line height split between above and below a line. The fixed 26 gives (2.6 - 1) / 2 =
     * 0.8.
     */
    private fun getHalfLineSpacing(): Float {
        return ((lineSpacingExtra / 10f) - 1) / 2
    }

    /**
     * Adds one image line at startY when the bitmap loads and returns the y below it plus
     * paragraphSpacing / 10. If the bitmap is null, nothing is added, but the same spacing is
     * still returned.
     */
    private fun setTypeImage(book: Book,
                             bookChapter: BookChapter2,
                             globalStart: Int,
                             src: String,
                             startY: Float,
                             textPages: ArrayList<TextPage>,
                             stringBuilder: StringBuilder,
                             imageStyle: String?,
                             textParagraph: TextParagraph?,
                             outerParagraph: CSSParagraph?,
                             isFull: Boolean = false,
                             isWholePage: Boolean = false
    ): Float {
        var durY = startY
        val bitmap = ImageProvider.getImage2(book, bookChapter.index, src)
        if (bitmap != null) {
            var bw = bitmap.width
            var bh = bitmap.height
            val imageSize = when {
                //如果css中匹配到了这个图片数据，那么使用css中的数据
                textParagraph?.cssParagraph?.imageSize != null -> textParagraph.cssParagraph?.imageSize
                else -> textParagraph?.charDataList?.first()?.cssText?.imageSize
            }
            if (imageSize != null) {
                // CSS width is a percentage capped at 100, and the height keeps the aspect ratio.
                // An 800×600 bitmap at width 50 with visibleWidth 1000 gives 500×375. When isFull
                // is set, viewWidth is used instead.
                val ratio = imageSize.width / 100
                val desiredRatio = if (ratio > 1) 1f else ratio
                bw = ((if (isFull) viewWidth else visibleWidth) * desiredRatio).toInt()
                bh = (bitmap.height * bw) / bitmap.width
            } else {
                // Without a CSS size, FULL stretches the image to visibleWidth, TEXT keeps its own
                // size, and any other style shrinks it only when it is wider than visibleWidth.
                when (imageStyle?.uppercase(Locale.ROOT)) {
                    "FULL" -> {
                        bw = visibleWidth
                        bh = (bitmap.height * visibleWidth) / bitmap.width
                    }
                    "TEXT" -> {}
                    else -> if (bitmap.width > visibleWidth) {
                        bh = (bitmap.height * visibleWidth) / bitmap.width
                        bw = visibleWidth
                    }
                }
            }
            val textLine = TextLine(isImage = true)
            // The image takes the chapter offset of its placeholder.
            textLine.textStartIndex = globalStart
            //有css尺寸且整图显示时垂直居中
            if (imageSize != null && isFull && (visibleHeight > bh)) {
                durY += ((visibleHeight - bh) / 2).toFloat()
            }
            textLine.upImgTopBottom(durY, bh)
            durY += bh.toFloat()
            // An image with a CSS size follows the outer paragraph's alignment first, and NO_ALIGN
            // becomes CENTER. In full mode it is aligned across the whole view starting at x 0
            // instead of inside the padding.
            val (startX, endX) = if (imageSize != null) { //图片cssText大小 区分于正常图片排版
                var align = outerParagraph?.textAlign ?: textParagraph?.cssParagraph?.textAlign
                if (align == TextAlign.NO_ALIGN) {
                    align = TextAlign.CENTER
                }
                if (isFull) {
                    getStartAndEnd(
                        align = align,
                        x = 0f,
                        visibleWidth = viewWidth.toFloat(),
                        desiredWidth = bw.toFloat()
                    )
                } else {
                    //判断增加一个padding
                    getStartAndEnd(
                        align = align,
                        x = paddingLeft.toFloat(),
                        visibleWidth = visibleWidth.toFloat(),
                        desiredWidth = bw.toFloat()
                    )
                }

            } else {
                // An image without a CSS size is centred inside the padded area, or starts at the
                // padding when it fills the whole width.
                if (visibleWidth > bw) {
                    val start = (visibleWidth - bw) / 2f
                    Pair(paddingLeft + start, (paddingLeft + start + bw))
                } else Pair(paddingLeft.toFloat(), (paddingLeft + bw).toFloat())
            }
            // Keeps the page text in step with the two offsets the caller adds for each image.
            stringBuilder.append("$srcReplaceChar\n")
            textLine.textChars.add(TextChar(charDataForUrl = src, start = startX, end = endX, isImage = true))
            textPages.last().title = getNearTitle(textPages, bookChapter.title)
            textPages.last().textLines.add(textLine)
        }
        return durY + paragraphSpacing / 10f
    }

    @Synchronized
    private fun setTypeText(drawLineMap: HashMap<String, EbookLine>,
                            drawIdeaMap: HashMap<String, LinkIdealEntity>,
                            globalStart: Int,
                            lineTextChars: List<TextChar>,
                            text: String,
                            startY: Float,
                            textPages: ArrayList<TextPage>,
                            stringBuilder: StringBuilder,
                            isTitle: Boolean,
                            textPaint: TextPaint,
                            srcList: LinkedList<String>? = null,
                            startFragmentId: String? = null,
                            titleText: String? = null,
                            bookChapter: BookChapter2,
                            textParagraph: TextParagraph, isWholePage: Boolean = false
    ): Float {
        // The parent paragraph's CSS acts as the outer CSS for indents and widths.
        val outerParagraph = textParagraph.parentParagraph?.cssParagraph
        val innerParagraph = textParagraph.cssParagraph
        //按段落字号设置paint
        if (innerParagraph != null && innerParagraph.fontSize != 1f) {
            textPaint.textSize = ReadBookConfig.materialsTextSize.sp * innerParagraph.fontSize
        } else {
            textPaint.textSize = ReadBookConfig.materialsTextSize.sp
        }

        return setTypeTextLine(
            outerParagraph,
            innerParagraph,
            text,
            textPaint,
            isTitle, titleText,
            startFragmentId,
            lineTextChars, globalStart,
            drawLineMap, drawIdeaMap,
            srcList, textPages, bookChapter, startY, stringBuilder,
            innerParagraph != null && innerParagraph.textIndent != 0,
            isWholePage = isWholePage
        )
    }

    /**
     * Breaks text into lines at the width left after CSS margins and places each line's chars.
     * Returns the y below the last line. Recursion handles two cases: lines after an indented
     * first line, and text left over after a line holding inline images.
     */
    private fun setTypeTextLine(outerCss: CSSParagraph?,
                                innerCss: CSSParagraph?,
                                text: String,
                                textPaint: TextPaint,
                                isTitle: Boolean,
                                titleText: String?,
                                fragmentId: String?,
                                lineTextChars: List<TextChar>,
                                globalStart: Int,
                                drawLineMap: HashMap<String, EbookLine>,
                                drawIdeaMap: HashMap<String, LinkIdealEntity>,
                                srcList: LinkedList<String>?,
                                textPages: ArrayList<TextPage>,
                                bookChapter: BookChapter2,
                                startY: Float,
                                stringBuilder: StringBuilder,
                                isFirst: Boolean = false,
                                isWholePage: Boolean = false
    ): Float {
        var durY = startY
        val durPage = textPages
        // With isFirst set, the width uses the indent version of the CSS extents, so only the
        // first line is narrowed.
        val myVisibleWidth = getVisibleWidth(outerCss, innerCss, isFirst)
        //按可视宽度分行
        val staticLayout = getLayout(text, textPaint, myVisibleWidth)
        val vs = staticLayout.lineCount
        for (lineIndex in 0 until vs) {
            //首行缩进时，从第二行起去掉缩进重新排版
            if (isFirst && lineIndex == 1) {
                if (isFirst && staticLayout.lineCount > 1) {
                    durY = setTypeTextLine(
                        outerCss,
                        innerCss,
                        text.substring(staticLayout.getLineStart(1)),
                        textPaint,
                        isTitle,
                        titleText,
                        fragmentId,
                        lineTextChars.subList(staticLayout.getLineStart(1), lineTextChars.size),
                        globalStart + text.substring(0, staticLayout.getLineStart(1)).length,
                        drawLineMap,
                        drawIdeaMap,
                        srcList,
                        textPages,
                        bookChapter,
                        durY,
                        stringBuilder,
                        isFirst = false,
                        isWholePage = isWholePage
                    )
                }
                return durY
            }

            val isLastLine = (lineIndex == (vs - 1))
            val textLine = TextLine(
                isTitle = isTitle,
                titleText = titleText ?: "",
                fragmentId = fragmentId
            ).apply {
                textCSS = outerCss
                innerCSS = innerCss
            }

            var isImageBoolean = false
            var lengthAdd = 0
            //截取从指定开始位置到结束位置的子字符串的方法（对应的划线、笔记起始位置）
            var lineText = text.substring(staticLayout.getLineStart(lineIndex), staticLayout.getLineEnd(lineIndex))

            //这里处理lineTextChars的逻辑（对应的划线、笔记起始位置）
            var lineChars = lineTextChars.subList(
                staticLayout.getLineStart(lineIndex),
                if (staticLayout.getLineEnd(lineIndex) > lineTextChars.size)
                    lineTextChars.size
                else staticLayout.getLineEnd(lineIndex)
            )

            val desiredWidth = staticLayout.getLineWidth(lineIndex)
            // Justification gap, which is the leftover width spread over the gaps between chars.
            // Width 1000, a 960 px line and 11 chars give 40 / 10 = 4 px per gap. fillTextChar
            // never applies the gap after the last char.
            var bonus = (myVisibleWidth - desiredWidth) / lineText.lastIndex
            val pattern = lineText.indexOf(srcReplaceChar)
            //行内有图片时按图片宽度重新截取本行
            if (pattern != -1) {
                val charResult = StringBuilder()
                val imgList = lineText.split(srcReplaceChar)
                var usedWidth = 0f
                var addVisibleWidth = myVisibleWidth
                // An image at the very start of the line reserves its width before any text is
                // measured.
                if (pattern == 0) { //如果首个元素则重新计算可视宽度
                    //拿到的开始位置对象为一个图片，则需要减去这个图片的宽度
                    val imageWH = lineChars[pattern].cssText?.imageSize?.whRatio ?: 1f
                    val imageWidthAdd = (imageWH * ich).coerceAtLeast(icw).toInt()
                    charResult.append(srcReplaceChar)
                    addVisibleWidth -= imageWidthAdd
                }
                //拼图片和字
                for (im in imgList) {
                    if (im.isNotEmpty()) {
                        val godLayout = getLayout(im, textPaint, addVisibleWidth, false)
                        val godLineDesiredWidth = usedWidth + godLayout.getLineWidth(0)
                        if (godLineDesiredWidth > addVisibleWidth) {
                            //说明行内文字已经超出，按剩余宽度截取
                            val resetLayout = getLayout(im, textPaint, (addVisibleWidth - usedWidth).toInt(), false)
                            usedWidth += resetLayout.getLineWidth(0)
                            charResult.append(im.substring(resetLayout.getLineStart(0), resetLayout.getLineEnd(0)))
                            break
                        }
                        charResult.append(im.substring(godLayout.getLineStart(0), godLayout.getLineEnd(0)))

                        //如果下一个下标存在并且是图片，那么减去图片宽度
                        val nextIndex = charResult.length
                        if (nextIndex < lineChars.size && lineChars[nextIndex].isImage) {
                            val imageWH = lineChars[nextIndex].cssText?.imageSize?.whRatio ?: 1f
                            val restWidth = addVisibleWidth - (imageWH * ich).coerceAtLeast(icw).toInt()
                            if (restWidth < godLineDesiredWidth) {
                                usedWidth = godLineDesiredWidth
                                break
                            }
                            charResult.append(srcReplaceChar)
                            addVisibleWidth = restWidth
                        }
                        usedWidth = godLineDesiredWidth
                    }
                }
                //此处进行bonus重新计算
                lengthAdd = staticLayout.getLineStart(lineIndex) + charResult.length
                lineText = text.substring(staticLayout.getLineStart(lineIndex), lengthAdd)
                lineChars = lineTextChars.subList(staticLayout.getLineStart(lineIndex), lengthAdd)
                // The gap is recomputed from the rebuilt line's leftover width over its non-image
                // chars only.
                bonus = (addVisibleWidth - usedWidth) / charResult.toString()
                        .replace(srcReplaceChar, "").lastIndex
                isImageBoolean = true
            }

            val firstGlobalIndex = text.substring(0, staticLayout.getLineStart(lineIndex)).length
            // The line's chapter offset is the paragraph's base offset plus the text before this
            // line. fillTextChar uses it to look up highlights and notes.
            textLine.textStartIndex = globalStart + firstGlobalIndex

            // First line of a multi-line paragraph that is not a title: it is justified when
            // textFullJustify is on. The last line is never justified and gets the paragraph's
            // newline. Lines in between are justified, with x computed without the first-line
            // indent.
            if (lineIndex == 0 && staticLayout.lineCount > 1 && !isTitle) {//如果为首行并且还不止一行
                val x = getX(outerCss, innerCss, myVisibleWidth.toFloat(), desiredWidth, isFirst)
                textLine.text = lineText
                addCharsToLineFirst(drawLineMap,
                    drawIdeaMap, textLine, lineChars, textPaint, bonus, x, srcList)
            } else if (isLastLine) {//如果最后一行
                textLine.text = "$lineText\n"
                val x1 = getX(outerCss, innerCss, myVisibleWidth.toFloat(), desiredWidth, isFirst)
                addCharsToLineLast(drawLineMap, drawIdeaMap, textLine, lineChars, textPaint, x1, srcList)
            } else {
                val x = getX(outerCss, innerCss, myVisibleWidth.toFloat(), desiredWidth)
                textLine.text = lineText
                addCharsToLineMiddle(drawLineMap,
                    drawIdeaMap, textLine, lineChars, textPaint, bonus, x, srcList)
            }
            //设置标题（如果匹配到了标题就使用目录中的标题 没有匹配到标题从上一页寻找标题）
            val title = if (titleText.isNullOrEmpty()) {
                getNearTitle(durPage, bookChapter.title)
            } else titleText
            durPage.last().title = title
            stringBuilder.append(lineText)
            textLine.pageIndex = textPages.lastIndex
            durPage.last().textLines.add(textLine)
            //这里设置行的上下顶和底部（画线时候用）
            textLine.upTopBottom(durY, textPaint)
            // Each line advances by textHeight × 1.8 with the fixed spacing of 26.
            durY += textPaint.textHeight * (1 + getHalfLineSpacing())
            durPage.last().height = durY
            durPage.last().isTitle = isTitle

            //行内有图片时，剩余部分重新排版
            if (isImageBoolean) {
                val getNextPart = text.substring(lengthAdd)
                if (getNextPart.isNotEmpty()) {
                    val getNewList = lineTextChars.subList(lengthAdd, lineTextChars.size)
                    return setTypeTextLine(
                        outerCss,
                        innerCss,
                        getNextPart,
                        textPaint,
                        isTitle,
                        titleText,
                        fragmentId,
                        getNewList,
                        globalStart + text.substring(0, lengthAdd).length,
                        drawLineMap,
                        drawIdeaMap,
                        srcList,
                        textPages,
                        bookChapter,
                        durY,
                        stringBuilder)
                }
            }
        }
        return durY
    }

    fun getLayout(text: String, textPaint: TextPaint, visibleWidth: Int, useZhLayout: Boolean = true): Layout {
        return if (useZhLayout) {
            ZhLayout(text, textPaint, visibleWidth)
        } else StaticLayout(text, textPaint, visibleWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, true)
    }

    /**
     * 获取可视宽度
     * */
    private fun getVisibleWidth(outerCss: CSSParagraph?, innerCss: CSSParagraph?, isFirst: Boolean = false): Int {
        // Subtracts the horizontal CSS extents of both paragraphs, counted in icw. For example,
        // visibleWidth 1000, icw 40 and an inner leftAndRight of 2 give 920.
        return (if (outerCss != null && innerCss != null) {
            if (isFirst){
                visibleWidth - (outerCss.leftIndentAndRight + innerCss.leftIndentAndRight) * icw
            }else{
                visibleWidth - (outerCss.leftAndRight + innerCss.leftAndRight) * icw
            }
        } else if (outerCss != null) {
            if (isFirst){
                visibleWidth - outerCss.leftIndentAndRight * icw
            }else{
                visibleWidth - outerCss.leftAndRight * icw
            }
        } else if (innerCss != null) {
            if (isFirst){
                visibleWidth - innerCss.leftIndentAndRight * icw
            }else{
                visibleWidth - innerCss.leftAndRight * icw
            }
        } else {
            visibleWidth.toFloat()
        }).toInt()
    }
    /**
     * 获取左边缩进之后的可视startIndex
     * */
    private fun getX(outerCss: CSSParagraph?,
                     innerCss: CSSParagraph?,
                     visibleWidth: Float,
                     desiredWidth: Float,
                     isFirst: Boolean = false
    ): Float {
        //根据css计算左侧起点
        val beginXTemp = if (outerCss != null && innerCss != null) {
            // The left start adds both paragraphs' left margins, and on a first line also the
            // indent, in icw units.
            if (isFirst){
                (outerCss.leftAndIndent + innerCss.leftAndIndent) * icw
            }else {
                (outerCss.left + innerCss.left) * icw
            }
        } else if (outerCss != null) {
            if (isFirst){
                outerCss.leftAndIndent* icw
            }else{
                outerCss.left * icw
            }
        } else if (innerCss != null) {
            if (isFirst) {
                innerCss.leftAndIndent * icw
            }else{
                innerCss.left * icw
            }
        } else {
            0f
        }
        // Only the inner CSS alignment moves the line, and only the start x is returned.
        val (start, end) = getStartAndEnd(innerCss?.textAlign, beginXTemp,
            visibleWidth, desiredWidth)
        return start
    }
    /**
     * Gives the start and end x of something desiredWidth wide placed at x within visibleWidth.
     * Centre with x 50, width 1000 and desired 600 gives 250 to 850. Right gives 450 to 1050. Any
     * other alignment starts at x.
     */
    private fun getStartAndEnd(align: TextAlign?, x: Float, visibleWidth: Float, desiredWidth: Float): Pair<Float, Float> {
        val (start, end) = when (align) {
            TextAlign.CENTER -> {
                val start = x + (visibleWidth - desiredWidth) / 2f
                Pair(start, start + desiredWidth)
            }
            TextAlign.RIGHT -> {
                Pair(visibleWidth - desiredWidth + x, x + visibleWidth)
            }
            else -> {
                Pair(x, x + desiredWidth)
            }
        }
        return Pair(start, end)
    }

    /**
     * Closes the current page with its text and height, opens a new empty page, and clears the
     * text builder for it.
     */
    private fun setPageData(durY: Float,
                            textPages: ArrayList<TextPage>,
                            stringBuilder: StringBuilder
    ) {
        textPages.last().text = stringBuilder.toString()
        textPages.last().height = durY
        textPages.add(TextPage())
        stringBuilder.clear()
    }

    /**
     * Gives the same result as addCharsToLineMiddle: the line is justified only when
     * textFullJustify is on.
     */
    private fun addCharsToLineFirst(drawLineMap: HashMap<String, EbookLine>,
                                    drawIdeaMap: HashMap<String, LinkIdealEntity>,
                                    textLine: TextLine,
                                    words: List<TextChar>,
                                    textPaint: TextPaint,
                                    textOffSet: Float,
                                    startX: Float,
                                    srcList: LinkedList<String>?
    ) {
        if (!ReadBookConfig.textFullJustify) {
            addCharsToLineLast(drawLineMap, drawIdeaMap, textLine, words, textPaint, startX, srcList)
        } else {
            addCharsToLineMiddle(drawLineMap, drawIdeaMap, textLine, words, textPaint, textOffSet, startX, srcList)
        }
    }

    private fun addCharsToLineMiddle(
        drawLineMap: HashMap<String, EbookLine>,
        drawIdeaMap: HashMap<String, LinkIdealEntity>,
        textLine: TextLine,
        words: List<TextChar>,
        textPaint: TextPaint,
        textOffSet: Float,
        startX: Float,
        srcList: LinkedList<String>?
    ) {
        // With justification off, the line is placed unjustified, exactly like a last line.
        if (!ReadBookConfig.textFullJustify) {
            addCharsToLineLast(drawLineMap, drawIdeaMap, textLine, words, textPaint, startX, srcList)
        } else {
            fillTextChar(startX, words, textPaint, textOffSet, srcList, textLine, drawLineMap, drawIdeaMap)
            exceed(textLine, words)
        }
    }

    /**
     * Places chars from startX leftwards to right, changing the passed TextChar objects in place
     * and adding them to the line. Images are whRatio × ich wide and text is measured with the
     * paint. Every text char except the last also gets the justification gap. All x values are
     * shifted by paddingLeft.
     */
    private fun fillTextChar(startX: Float,
                             words: List<TextChar>,
                             textPaint: TextPaint,
                             textOffSet: Float,
                             srcList: LinkedList<String>?,
                             textLine: TextLine,
                             drawLineMap: HashMap<String, EbookLine>,
                             drawIdeaMap: HashMap<String, LinkIdealEntity>
    ) {
        var x = startX
        var desiredWidth: Float
        words.forEachIndexed { index, textChar ->
            val char = textChar.charData
            val matcher = AppPattern.imgPattern.matcher(char)
            //如果匹配上则是图片，如果不是则是字符
            val isImg = matcher.find()
            if (isImg) {
                val imageWH = textChar.cssText?.imageSize?.whRatio ?: 1f
                desiredWidth = imageWH * ich
            } else
                desiredWidth = StaticLayout.getDesiredWidth(char, textPaint)
            val endX = if (!isImg && textOffSet != 0f && index != words.lastIndex) {
                desiredWidth + x + textOffSet
            } else {
                desiredWidth + x
            }

            if (isImg) {
                textLine.textChars.add(textChar.apply {
                    matcher.group(1)?.let { charDataForUrl = it }
                    start = x + paddingLeft
                    end = endX + paddingLeft
                    isImage = true
                })
            } else {
                textLine.textChars.add(textChar.apply {
                    start = x + paddingLeft
                    end = endX + paddingLeft
                })
            }

            //按全局下标取划线和笔记
            textChar.drawLineEntity = drawLineMap[(textLine.textStartIndex + index).toString()]
            textChar.idealEntity = drawIdeaMap[(textLine.textStartIndex + index).toString()]
            textChar.indexInChapter = textLine.textStartIndex + index
            //将段落字号写入textChar
            if (textLine.innerCSS != null) {
                // The paragraph's font size is copied onto the char's own CSS, overwriting what it
                // had.
                textChar.cssText?.fontSize = textLine.innerCSS?.fontSize ?: 1f
            }
            x = endX
        }
    }

    private fun addCharsToLineLast(drawLineMap: HashMap<String, EbookLine>,
                                   drawIdeaMap: HashMap<String, LinkIdealEntity>,
                                   textLine: TextLine,
                                   words: List<TextChar>,
                                   textPaint: TextPaint,
                                   startX: Float,
                                   srcList: LinkedList<String>?) {
        fillTextChar(startX, words, textPaint, 0f, srcList, textLine, drawLineMap, drawIdeaMap)
        exceed(textLine, words)
    }

    /**
     * If the last char ends past visibleRight, chars are shifted left in proportion to the
     * overflow. Overflow 10 across 5 chars gives cX 2. The char returned by
     * getTextCharReverseAt(0) moves 10, and the one at index 4 moves 2.
     */
    private fun exceed(textLine: TextLine, words: List<TextChar>) {
        val endX = textLine.textChars.last().end
        if (endX > visibleRight) {
            //计算超出量
            val cX = (endX - visibleRight) / words.size
            for (j in 0..words.lastIndex) {
                val endX2 = cX * (words.size - j)
                val textChar2 = textLine.getTextCharReverseAt(j)
                textChar2.start = textChar2.start - endX2
                textChar2.end = textChar2.end - endX2
            }
        }
    }

    /**
     * Tells callers whether upStyle has ever obtained paints, since reading an unset lateinit
     * paint throws.
     */
    fun isBasePaintInit(): Boolean {
        return this::basePaint.isInitialized
    }

    /**
     * 刷新样式
     */
    fun upStyle() {
        // Cached layouts depend on the old paints, so they are dropped first. Each cached font's
        // paints are then rebuilt from the typeface of its italic paint (index 2).
        clearCache()
        fontFamilyMap?.let { map ->
            map.keys.toList().forEach { key -> map[key] = getPaint(map.getValue(key)[2].typeface) }
        }
        // Paints and the icw and ich units change only when the configured font resolves.
        // Otherwise the previous values stay.
        getTextPaint(ReadBookConfig.textFont)?.let {
            titlePaint = it[0]
            contentPaint = it[1]
            italicPaint = it[2]
            boldItalicPaint = it[3]
            basePaint = it[4]
            titlePaint.textSize = ReadBookConfig.materialsTextSize.sp
            contentPaint.textSize = ReadBookConfig.materialsTextSize.sp
            italicPaint.textSize = ReadBookConfig.materialsTextSize.sp
            boldItalicPaint.textSize = ReadBookConfig.materialsTextSize.sp
            basePaint.textSize = ReadBookConfig.materialsTextSize.sp
            icw = StaticLayout.getDesiredWidth("　", basePaint)
            ich = basePaint.textHeight
        }
        // Line spacing is fixed here regardless of the reader settings.
        lineSpacingExtra = 26//固定行距
        paragraphSpacing = ReadBookConfig.paragraphSpacing
        titleTopSpacing = ReadBookConfig.titleTopSpacing.dp
        titleBottomSpacing = ReadBookConfig.titleBottomSpacing.dp
        // Padding and visible sizes are recomputed because paddingTop comes from the reader
        // settings.
        upVisibleSize()
    }

    /**
     * Returns cached paints when the name is already known, even if a different typeface is
     * passed. Otherwise it uses the given typeface or one of three known names. Unknown names with
     * no typeface return null and cache nothing.
     */
    fun getTextPaint(name: String, typeface: Typeface? = null): Array<TextPaint>? {
        //当前字体map为空
        if (fontFamilyMap == null) {
            fontFamilyMap = hashMapOf()
        }
        //如果map中存在字体
        if (fontFamilyMap!!.containsKey(name)) {
            return fontFamilyMap!![name]
        }
        //未传入字体时按名称查找
        val tempType = typeface ?: when (name) {
            "ebook_my_font_system" -> {
                getTypeface("")
            }
            "ebook_my_font_songti" -> {
                // Loaded from the app's bundled assets.
                Typeface.createFromAsset(appCtx.assets, "font/思源宋体.ttf")
            }
            "ebook_my_font_ali" -> {
                // Loaded from the e-book cache folder. If the file is not there, the font stays
                // unresolved and no paints are made.
                val mFile = getFile("%E9%98%BF%E9%87%8C%E5%B7%B4%E5%B7%B4%E6%99%AE%E6%83%A0%E4%BD%93.ttf")
                if (mFile.exists()) {
                    getTypeface(mFile.path)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        //最后找到的字体
        return if (tempType != null) {
            val mPaintList = getPaint(tempType)
            fontFamilyMap!!.put(name, mPaintList)
            mPaintList
        } else {
            null
        }
    }
    /**
     * Resolves a file name inside the e-book cache folder.
     */
    fun getFile(name: String): File {
        return File(FileUtils.getFileCacheEBookDirPath(appCtx), name)
    }
    /**
     * Clears every book's cache and then removes all entries from the map.
     */
    fun clearCache() {
        textChapterCacheMap.forEach {
            it.value.clearMemory()
        }
        textChapterCacheMap.clear()
    }
    /**
     * Removes one chapter's layout from that book's cache, if the book has a cache.
     */
    fun clearChapterCache(bookId: String, bookChapter: BookChapter2) {
        val textChapterCache = textChapterCacheMap[bookId]
        textChapterCache?.remove(bookChapter)
    }
    /**
     * Empties one book's cache but keeps its entry in the map.
     */
    fun clearCache(bookId: String) {
        textChapterCacheMap[bookId]?.clearMemory()
    }

    /**
     * Content URIs are opened through a file descriptor on API 26 and above, or through their real
     * path on older versions. A non-empty path is loaded directly. An empty path picks a system
     * typeface from AppConfig. Any failure resets the saved font to the system font and returns
     * SANS_SERIF.
     */
    private fun getTypeface(fontPath: String): Typeface {
        return runCatching {
            when {
                fontPath.isContentScheme() && Build.VERSION.SDK_INT >= 26 -> {
                    val fd =
                        appCtx.contentResolver.openFileDescriptor(Uri.parse(fontPath), "r")!!
                            .fileDescriptor
                    Typeface.Builder(fd).build()
                }
                fontPath.isContentScheme() -> {
                    Typeface.createFromFile(RealPathUtil.getPath(appCtx, Uri.parse(fontPath)))
                }
                fontPath.isNotEmpty() -> {
                    Typeface.createFromFile(fontPath)
                }
                else -> when (AppConfig.systemTypefaces) {
                    1 -> Typeface.SERIF
                    2 -> Typeface.MONOSPACE
                    else -> Typeface.SANS_SERIF
                }
            }
        }.getOrElse {
            ReadBookConfig.textFont = "ebook_my_font_system"
            ReadBookConfig.save()
            Typeface.SANS_SERIF
        }
    }

    /**
     * Builds five paints that share colour, letter spacing and size. They differ only in typeface.
     * With textBold 1, the title gets weight 900 and the content is bold. With 2, the title is
     * normal and the content gets weight 300. Without API 28, the 900 and 300 weights fall back to
     * plain bold and plain normal.
     */
    fun getPaint(typeface: Typeface): Array<TextPaint> {
        val normalTypeface = Typeface.create(typeface, Typeface.BOLD)
        val normalTypefaceNormal = Typeface.create(typeface, Typeface.NORMAL)

        val italicTypeface = Typeface.create(typeface, Typeface.ITALIC)

        val boldItalicTypeface = Typeface.create(typeface, Typeface.BOLD_ITALIC)
        val (titleTypeFace, contentTypeFace) = when (ReadBookConfig.textBold) {
            1 -> if (Build.VERSION.SDK_INT >= 28) {
                Pair(Typeface.create(typeface, 900, false), normalTypeface)
            } else {
                Pair(normalTypeface, normalTypeface)
            }
            2 -> if (Build.VERSION.SDK_INT >= 28) {
                Pair(normalTypefaceNormal, Typeface.create(typeface, 300, false))
            } else {
                Pair(normalTypefaceNormal, normalTypefaceNormal)
            }
            else -> Pair(normalTypeface, normalTypefaceNormal)
        }
        //基础文稿
        val basePaint = TextPaint().apply {
            color = ReadBookConfig.textColor
            letterSpacing = ReadBookConfig.letterSpacing
            this.typeface = contentTypeFace
            textSize = ReadBookConfig.materialsTextSize.sp
            isAntiAlias = true
        }
        val titlePaint = TextPaint().apply {
            color = ReadBookConfig.textColor
            letterSpacing = ReadBookConfig.letterSpacing
            this.typeface = titleTypeFace
            textSize = ReadBookConfig.materialsTextSize.sp
            isAntiAlias = true
        }
        val contentPaint = TextPaint().apply {
            color = ReadBookConfig.textColor
            letterSpacing = ReadBookConfig.letterSpacing
            this.typeface = contentTypeFace
            textSize = ReadBookConfig.materialsTextSize.sp
            isAntiAlias = true
        }
        val italicPaint = TextPaint().apply {
            color = ReadBookConfig.textColor
            letterSpacing = ReadBookConfig.letterSpacing
            this.typeface = italicTypeface
            textSize = ReadBookConfig.materialsTextSize.sp
            isAntiAlias = true
        }
        val boldItalicPaint = TextPaint().apply {
            color = ReadBookConfig.textColor
            letterSpacing = ReadBookConfig.letterSpacing
            this.typeface = boldItalicTypeface
            textSize = ReadBookConfig.materialsTextSize.sp
            isAntiAlias = true
        }
        //这个顺序不可改变，内部会再次拿
        return arrayOf(titlePaint, contentPaint, italicPaint, boldItalicPaint, basePaint)
    }

    /**
     * Ignores non-positive sizes and unchanged sizes. On a real change it recomputes the visible
     * area and posts "upConfig" with the inverse of isScroll.
     */
    fun upViewSize(width: Int, height: Int, isScroll: Boolean = false) {
        if (width > 0 && height > 0) {
            if (width != viewWidth || height != viewHeight) {
                viewWidth = width
                viewHeight = height
                upVisibleSize()
                LiveEventBus.get<Any>("upConfig").post(!isScroll)
            }
        }
    }

    /**
     * With 20 dp as 60 px, a 1080-wide view gives paddingLeft 60, visibleWidth 960 and
     * visibleRight 1020. Nothing changes until both view dimensions are positive.
     */
    private fun upVisibleSize() {
        if (viewWidth > 0 && viewHeight > 0) {
            paddingLeft = 20.dp
            paddingTop = ReadBookConfig.paddingTop.dp
            visibleWidth = viewWidth - paddingLeft - 20.dp
            visibleHeight = viewHeight - paddingTop
            visibleRight = paddingLeft + visibleWidth
            visibleBottom = paddingTop + visibleHeight
        }
    }

    /**
     * Full line height of a paint, used for ich and for line advances.
     */
    val TextPaint.textHeight: Float
        get() = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading

    /**
     * Replaces every image placeholder in the text with a fixed label.
     */
    fun replaceSrc(content: String): String {
        return content.replace(srcReplaceChar, "[插图]")
    }

}
