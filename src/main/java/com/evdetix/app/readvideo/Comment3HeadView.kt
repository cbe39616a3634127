/*
 * Shows an HTML text from a ReadMaterialNewBean as one laid-out page inside an embedded read view,
 * and can scroll the host to a saved highlight line, idea or keyword match. initData builds a Book
 * and BookChapter2 from the bean and calls upReadData. upReadData parses the HTML with Jsoup into
 * TextParagraphs on the view's message queue, lays them out in a coroutine through
 * ChapterProvider2, then sizes the view to the first page and shows it. The selection, line and
 * idea methods all act on the read view's current page, so they only work after that page is set.
 */
package com.evdetix.app.readvideo

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import com.evdetix.app.bean.ReadMaterialNewBean
import com.evdetix.app.common.help.coroutine.Coroutine
import com.evdetix.app.databinding.ActivityReadingMaterialsHead3Binding
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter2
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean
import com.evdetix.app.ebook.model.localBook.InLineHtmlParseUtils
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.entities.TextParagraph
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider2
import com.evdetix.app.ebook.ui.book.read.page3.ContentTextView3
import com.evdetix.app.ebook.ui.book.read.page3.ReadView3
import com.evdetix.app.ebook.utils.getStatusBarHeight
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.GreenDao.EbookLine
import org.jsoup.Jsoup
import org.jsoup.helper.W3CDom
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Header view that holds one text, built from the lyrics field of the bound bean.
 */
class Comment3HeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ReadMaterialNewBean>(context, attrs, defStyleAttr) {
    /**
     * Binding supplied by the delegate; every UI call below goes through binding.readView.
     */
    private val binding: ActivityReadingMaterialsHead3Binding by CustomViewDataBindingDelegate(
        ActivityReadingMaterialsHead3Binding::class.java
    )
    /**
     * book, bookChapter and data are set by initData, and upReadData does nothing until all three
     * are non-null.
     */
    var book: Book? = null
    var bookChapter: BookChapter2? = null
    /**
     * list holds the parsed paragraphs and pages the layout result; only pages[0] is ever shown.
     */
    var list: List<TextParagraph>? = null
    var pages: List<TextPage>? = null
    var data: ReadMaterialNewBean? = null
    /**
     * ideaId, lineId and keyword are one-shot targets: each is read in upReadData's success block
     * and then set to null.
     */
    var ideaId: String? = null                  //想法id，加载后跳转
    var lineId: String? = null                  //高亮划线id
    var keyword: String? = null                 //关键字搜索

    /**
     * Empty or null lyrics hide the view and return before data, book or bookChapter change, so
     * values from an earlier call stay.
     */
    override fun initData(t: ReadMaterialNewBean) {
        if (t.lyrics.isNullOrEmpty()) {
            binding.readView.visibility = GONE
            return
        } else {
            binding.readView.visibility = VISIBLE
        }
        // Callbacks reach the read view only here, so they must be assigned before initData is
        // called.
        textView3CallBack?.let {
            Log.d("zdl", "==HeadView===56======textView3CallBack===========")
            binding.readView.setCTextView3CallBack(it)
        }
        readView3CallBack?.let {
            Log.d("zdl", "==HeadView===60=======readView3CallBack==========")
            binding.readView.readView3CallBack = it
            binding.readView.setReadCallback(it)
        }

        this.data = t
        // Missing bean fields become empty strings; bookId, taken from serialId, is later the key
        // for line and idea lookups.
        val book = Book()
        book.bookId = t.serialId ?: ""
        book.name = t.serial?.name ?: ""
        book.author = t.serial?.personName ?: ""
        book.coverUrl = t.serial?.pic ?: ""
        book.origin = "web_book"
        this.book = book

        val bookChapter = BookChapter2()
        bookChapter.indexForString = t.episodeId ?: ""
        bookChapter.title = t.name ?: ""
        this.bookChapter = bookChapter
        upReadData()
    }

    /**
     * Null or empty input gives an empty list; otherwise the HTML is cleaned and handed to
     * InLineHtmlParseUtils.
     */
    private fun parseContent(html: String?): List<TextParagraph> {
        return if (html.isNullOrEmpty()) emptyList()
        else {
            // &nbsp; is dropped rather than turned into a space, and list tags become paragraphs;
            // "<ul" is matched without its ">" so its attributes move onto the new <p.
            val replace = html.replace("&nbsp;","")
                .replace("<li>","<p>")
                .replace("</li>","</p>")
                .replace("<ul","<p")
                .replace("</ul>","</p>")

            // The lazy tail [\s\S]*? matches nothing, so only each <link ...> tag is removed and
            // the text after it stays.
            var htmlContent =  replace.replace(Regex("<link[^>]*?>[\\s\\S]*?"),"")
            val doc: Document = Jsoup.parse(htmlContent)
            val getChildNodes: Element = getChildNodes(doc)
            var w3cDoc: org.w3c.dom.Document? = null
            // If the W3C conversion throws, the error is only logged and w3cDoc stays null when it
            // is passed to the parser.
            runCatching {
                w3cDoc = W3CDom().fromJsoup(doc)
            }.onFailure {
                Log.i("MYLOG","it $it")
            }
            val style = ReadBook.cssStyle
            val parse = InLineHtmlParseUtils(style, w3cDoc)
            val allNodes = getChildNodes.childNodes()
            // getElementTxt fills the parser from the body's child nodes and must run before
            // getParagraphs reads the result.
            parse.getElementTxt(allNodes)
            parse.getParagraphs()
        }
    }

    /**
     * 剔除Html无用Tag及非视觉部分代码
     * @param doc
     * @return
     */
    private fun getChildNodes(doc: Document): Element {
        // Edits the Jsoup body in place and returns it.
        val body: Element = doc.body()
        //去除title标签内容
        val titleTag: Elements? = body.getElementsByTag("title")
        // getElementsByTag searches the whole body, so nested title tags are removed too.
        titleTag?.remove()
        //获取文档所有标签
        val allChildNodes: Elements = body.children()
        //去除script标签内容
        allChildNodes.select("script").remove()
        //去除style标签内容
        allChildNodes.select("style").remove()
        return body
    }
    fun upReadData() {
        Log.d("zdl", "===Comment3HeadView=================111====upReadData====")
        Log.d("zdl", "===Comment3HeadView=================book====$book")
        Log.d("zdl", "===Comment3HeadView=====================bookChapter====$bookChapter")
        Log.d("zdl", "===Comment3HeadView===================data====$data")
        // Guards the non-null assertions used inside the posted block.
        if (book == null || bookChapter == null || data == null) return

        // Parsing runs on the UI thread inside post; only the layout step runs in Coroutine.async.
        binding.readView.post {
            list = parseContent(data?.lyrics)
            Log.d("zdl", "===Comment3HeadView=======118====list?.size===" + list?.size.toString())
            Coroutine.async {
                Log.d("zdl", "===Comment3HeadView=======120====")
                // book and bookChapter were checked above, and parseContent never returns null, so
                // list is set by now.
                pages = ChapterProvider2.getTextChapter3(book!!, bookChapter!!, list!!).pages
            }.onSuccess {
                // An empty layout leaves the view's size and content unchanged and skips every
                // scroll target.
                pages?.takeIf { it.isNotEmpty() }?.let {
                    Log.d("zdl", "===Comment3HeadView=======125====")
                    val layoutParams: ViewGroup.LayoutParams = binding.readView.layoutParams
                    // Height is the first page's height plus the status bar height, e.g. 1200f and
                    // 75 give 1275 px.
                    layoutParams.height = it[0].height.toInt() + getStatusBarHeight(context)
                    binding.readView.layoutParams = layoutParams

                    binding.readView.setContent(it[0])

                    // Finds the first text line whose range start..start+length holds the stored
                    // location; both ends are inclusive, so a location on a boundary picks the
                    // earlier line.
                    if (lineId != null) {
                        KooReaderApplication.getLineByLineId(book?.bookId,lineId)
                            ?.let { ebookLine ->
                                var y = 0f
                                for (textLine in it[0].textLines) {
                                    if (ebookLine.location >= textLine.textStartIndex && ebookLine.location <= textLine.textStartIndex + textLine.textLength){
                                        y = textLine.lineBottom
                                        break
                                    }
                                }

                                // lineId is cleared only when the line record is found; with no
                                // matching text line y stays 0 and no scroll happens.
                                lineId = null
                                if (y > 0) {
                                    callBack?.scrollToPosition(y.toInt())
                                }
                            }
                    }

                    // Same search for an idea; if lineId, ideaId and keyword are all set,
                    // scrollToPosition may be called up to three times and the last call sets the
                    // final position.
                    if (ideaId != null) {
                        Log.d("zdl", "===Comment3HeadView=======149====")
                        KooReaderApplication.getIdeaByIdeaId(book?.bookId,ideaId)
                            ?.let { ideaBook ->
                                var y = 0f
                                for (textLine in it[0].textLines) {
                                    if (ideaBook.location >= textLine.textStartIndex && ideaBook.location <= textLine.textStartIndex + textLine.textLength){
                                        y = textLine.lineBottom
                                        break
                                    }
                                }

                                ideaId = null
                                Log.d("zdl", "===Comment3HeadView=======162====")
                                if (y > 0) {
                                    callBack?.scrollToPosition(y.toInt())
                                }
                            }
                    }

                    if (keyword != null) {
                        val searchResultPositions =
                            ReadBook.searchResultPositions2(it,keyword!!)
                        // Element 1 of the search result is used as an index into the first page's
                        // text lines.
                        val lineBottom = it[0].textLines[searchResultPositions[1]].lineBottom
                        // Redraws the view so the search result can be painted.
                        binding.readView.invalidate()
                        keyword = null
                        Log.d("zdl", "===Comment3HeadView=======173====")
                        if (lineBottom > 0) {
                            callBack?.scrollToPosition(lineBottom.toInt())
                        }
                    }
                }

                Log.i("zdl", "=====文稿加载完成===end=====")
            }
        }
    }

    /**
     * Host hook that receives pixel offsets from the scroll targets above.
     */
    var callBack: CallBack? = null
    var textView3CallBack: ContentTextView3.CallBack? = null
    var readView3CallBack: ReadView3.CallBack? = null

    /**
     * Selection methods forward touch coordinates unchanged to the read view.
     */
    fun upSelectedStart(
        x: Float,
        y: Float,
        top: Float
    ) {
        binding.readView.upSelectedStart(x,y,top)
    }

    fun upSelectedEnd(x: Float, y: Float) {
        binding.readView.upSelectedEnd(x,y)
    }

    fun onCancelSelect() {
        binding.readView.onCancelSelect()
    }

    fun getPosition(): ArrayList<Float> {
        return binding.readView.getPosition()
    }

    fun getSelectedText(): String {
        return binding.readView.curPage.getSelectedText()
    }

    /**
     * Returns an empty string when the page gives null.
     */
    fun createOrUpLine(line_id: String?,idea_id: String?,content: String?,styleId: Int,color: Int): String {
        return binding.readView.curPage.createOrUpdateLine(line_id,idea_id,content,styleId,color)?:""
    }

    fun getSingleLineId(): String {
        return binding.readView.curPage.getSingleLineId()
    }

    /**
     * delete defaults to false, so one call both updates and removes lines.
     */
    fun updateLine(ebookLine: EbookLine,delete: Boolean = false) {
        binding.readView.curPage.updateLine(ebookLine,delete)
    }

    fun createIdea(createLineIdeaBean: CreateLineIdeaBean) {
        binding.readView.curPage.createIdea(createLineIdeaBean)
    }

    /**
     * 取消选择
     */
    fun cancelSelect() {
        binding.readView.cancelSelect()
    }

    /**
     * Implemented by the host; position is a line bottom in pixels within this view.
     */
    interface CallBack {
        fun scrollToPosition(position: Int)
    }

    /**
     * Loading-state hook.
     */
    interface ShowLoddingBack {
        fun showLodding(valueBoolean: Boolean)
    }

}
