/*
 * Renders a material's HTML text as a laid-out reader page and exposes text selection, highlight
 * and idea actions on it. initData builds a Book and a BookChapter2 from the bean, then upReadData
 * cleans the HTML, parses it into paragraphs and lays them out inside Coroutine.async. Only the
 * first page is shown, and the view is resized to that page's height plus the status bar. After
 * layout, a pending lineId, ideaId or keyword is used once to report a scroll offset through
 * CallBack, and ShowLoddingBack is toggled around the work. The selection and line methods keep no
 * state of their own and pass every call to readView or its curPage.
 */
package com.evdetix.app.aduio

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.evdetix.app.bean.ReadMaterialNewBean
import com.evdetix.app.common.help.coroutine.Coroutine
import com.evdetix.app.databinding.ActivityReadingMaterialsHeadBinding
import com.evdetix.app.ebook.data.entities.Book
import com.evdetix.app.ebook.data.entities.BookChapter2
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean
import com.evdetix.app.ebook.model.localBook.InLineHtmlParseUtils
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextLine
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage
import com.evdetix.app.ebook.ui.book.read.page.entities.TextParagraph
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider2
import com.evdetix.app.ebook.utils.getStatusBarHeight
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.ContextUtils
import com.evdetix.lib_common.utils.getFragmentActivity
import com.ixleria.android.kooreader.KooReaderApplication
import com.lanvetix.GreenDao.EbookLine
import org.jsoup.Jsoup
import org.jsoup.helper.W3CDom
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

class CommentHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ReadMaterialNewBean>(context, attrs, defStyleAttr) {
    internal val binding: ActivityReadingMaterialsHeadBinding by CustomViewDataBindingDelegate(
        ActivityReadingMaterialsHeadBinding::class.java
    )
    var data: ReadMaterialNewBean? = null
    var list: List<TextParagraph>? = null
    var pages: List<TextPage>? = null
    var book: Book? = null
    var bookChapter: BookChapter2? = null
    /**
     * Optional listener; when it is null, loading state is simply not reported.
     */
    var showLoddingBack:ShowLoddingBack? = null
    /**
     * Assigned in init when the hosting context implements CallBack; otherwise it stays null and
     * scroll requests are dropped.
     */
    var callBack: CallBack? = null
    /**
     * lineId, ideaId and keyword are one-shot scroll targets. They are read after the next
     * successful layout, so they must be set before upReadData runs.
     */
    var lineId: String? = null
    var ideaId: String? = null
    var keyword: String? = null
    /**
     * Replaces any earlier book and chapter with new ones built from t, using empty strings for
     * missing fields, then starts a new render.
     */
    override fun initData(t: ReadMaterialNewBean) {
        this.data = t
        book = Book().apply {
            bookId = t.serialId ?: ""
            name = t.serial?.name ?: ""
            author = t.serial?.personName ?: ""//作者
            coverUrl = t.serial?.pic ?: ""//封面
            origin = "web_book"
        }
        bookChapter = BookChapter2().apply {
            indexForString = t.episodeId ?: ""
            title = t.name ?: ""
        }
        upReadData()
    }

    /**
     * Returns an empty list for null or empty html. List tags are rewritten as paragraph tags so
     * each item becomes its own paragraph; for example, "<li>a</li>" becomes "<p>a</p>". If the
     * W3C conversion throws, the error is only logged, and InLineHtmlParseUtils receives a null
     * document along with ReadBook.cssStyle.
     */
    private fun parseContent(html: String?): List<TextParagraph> {
        if (html.isNullOrEmpty()) return emptyList()
        var pages = html.replace("&nbsp;", "")
        pages = pages.replace("<li>", "<p>")
        pages = pages.replace("</li>", "</p>")
        pages = pages.replace("<ul", "<p")
        pages = pages.replace("</ul>", "</p>")
        // The trailing lazy [\s\S]*? matches zero characters, so only the tag itself is removed;
        // "<link rel=x>text" becomes "text".
        pages = pages.replace("<link[^>]*?>[\\s\\S]*?".toRegex(), "")
        val doc = Jsoup.parse(pages)
        val element = getChildNodes(doc)
        var w3cDoc: org.w3c.dom.Document? = null
        kotlin.runCatching {
            w3cDoc = W3CDom().fromJsoup(doc)
        }.exceptionOrNull()
            ?.let {
                Log.i("MYLOG", "it $it")
            }
        val utils = InLineHtmlParseUtils(ReadBook.cssStyle, w3cDoc)
        val elementSource = element.childNodes()
        utils.getElementTxt(elementSource)
        return utils.getParagraphs()
    }

    /**
     * Removes the title, script and style elements found under the body, then returns the modified
     * body, whose child nodes become the parse input.
     */
    private fun getChildNodes(doc: Document): Element {
        val body = doc.body()

        body.getElementsByTag("title")?.remove()

        val bodyChild = body.children()
        bodyChild.select("script").remove()
        bodyChild.select("style").remove()

        return body
    }

    /**
     * Does nothing until initData has set book, bookChapter and data. Parsing is posted to
     * readView's message queue, and layout runs inside Coroutine.async, whose onSuccess applies
     * the result.
     */
    fun upReadData() {
        if (book == null || bookChapter == null || data == null) return
        showLoddingBack?.showLodding(true)
        binding.readView.post {
            list = parseContent(data?.lyrics)
            Coroutine.async {
                pages = ChapterProvider2.getTextChapter3(book!!, bookChapter!!, list!!).pages
            }.onSuccess {
                val textPages = pages
                if (textPages != null && textPages.isNotEmpty()) {
                    val params = binding.readView.layoutParams
                    // For example, an 1800 px first page with a 60 px status bar gives the view a
                    // height of 1860 px.
                    params.height = textPages[0].height.toInt() + context.getStatusBarHeight()
                    binding.readView.layoutParams = params
                    binding.readView.setContent(textPages[0])

                    // Finds the first line on the first page whose range from textStartIndex to
                    // textStartIndex + textLength, both ends inclusive, contains the stored
                    // location. For example, location 120 matches a line that starts at 100 with
                    // length 20, and that line's lineBottom becomes the scroll target.
                    if (lineId != null) {
                        val line = KooReaderApplication.getLineByLineId(book?.bookId, lineId)
                        line?.let { line ->
                            var y = 0f
                            for (item in textPages.get(0).textLines) {
                                if (line.location >= (item.textStartIndex)
                                    && line.location <= (item.textStartIndex + item.textLength)
                                ) {
                                    y = item.lineBottom
                                    break
                                }
                            }
                            // This reset happens only when the stored line is found. If the lookup
                            // returns null, lineId stays set for a later upReadData. A y of 0
                            // means no line matched, so no scroll is requested.
                            lineId = null
                            if (y > 0) {
                                callBack?.scrollToPosition(y.toInt())
                            }
                        }
                    }

                    // Uses the same inclusive range search as for lineId. ideaId is cleared only
                    // when the idea lookup returns a value.
                    if (ideaId != null) {
                        val idea = KooReaderApplication.getIdeaByIdeaId(book?.bookId, ideaId)
                        idea?.let { line ->
                            var y = 0f
                            for (item in textPages.get(0).textLines) {
                                if (line.location >= (item.textStartIndex)
                                    && line.location <= (item.textStartIndex + item.textLength)
                                ) {
                                    y = item.lineBottom
                                    break
                                }
                            }
                            ideaId = null
                            if (y > 0) {
                                callBack?.scrollToPosition(y.toInt())
                            }
                        }
                    }

                    if (keyword != null) {
                        // The second element of positions is used as an index into the first
                        // page's text lines to choose the scroll target.
                        val positions = ReadBook.searchResultPositions2(textPages, keyword!!)


                        val y = (textPages[0].textLines[positions[1]] as TextLine).lineBottom
                        //标出当前行
                        binding.readView.invalidate()
                        keyword = null
                        if (y > 0) {
                            callBack?.scrollToPosition(y.toInt())
                        }
                    }
                }
                // Hides the loading state after all first-page handling; onError hides it when the
                // async layout fails.
                showLoddingBack?.showLodding(false)

                Log.i("zdl","=====文稿===end=====")
            }.onError {
                showLoddingBack?.showLodding(false)
            }
        }

    }

    //选择点击
    fun upSelectedStart(x: Float, y: Float, top: Float) {
        // Coordinates are passed unchanged to readView; this class does not track the selection
        // itself.
        binding.readView.upSelectedStart(x, y, top)
    }

    //选择点击
    fun upSelectedEnd(x: Float, y: Float) {
        binding.readView.upSelectedEnd(x, y)
    }

    fun onCancelSelect() {
        binding.readView.onCancelSelect()
    }

    fun getPosition(): ArrayList<Float> {
        return  binding.readView.getPosition()
    }

    fun getSelectedText(): String {
        return binding.readView.curPage.getSelectedText()
    }

    fun createOrUpLine(line_id: String?, idea_id: String?, content: String?, styleId: Int, color:Int): String {
        // A null id from curPage is turned into an empty string, so callers check for empty rather
        // than null.
        return binding.readView.curPage.createOrUpdateLine(line_id, idea_id, content, styleId, color) ?: ""
    }

    fun getSingleLineId(): String {
        return binding.readView.curPage.getSingleLineId()
    }

    fun updateLine(ebookLine: EbookLine, delete: Boolean = false) {
        binding.readView.curPage.updateLine(ebookLine, delete)
    }

    fun createIdea(createLineIdeaBean: CreateLineIdeaBean) {
        binding.readView.curPage.createIdea(createLineIdeaBean)
    }

    fun cancelSelect() {
        binding.readView.cancelSelect()
    }

    /**
     * Runs at construction. If the context does not implement CallBack, the cast throws, the error
     * is logged, and callBack stays null until it is assigned from outside.
     */
    init {
        try {
            callBack = context as CallBack
        } catch (e: Exception) {
            Log.e("CommentHeadView", "初始化回调接口失败", e)
        }
    }

    private fun findCallBackInFragments(context: Context): CallBack? {
        val activity = context.getFragmentActivity() ?: return null
        return ContextUtils.findInterfaceInFragments(activity, CallBack::class.java)
    }

    private fun findShowLoddingBackInFragments(context: Context): ShowLoddingBack? {
        val activity = context.getFragmentActivity() ?: return null
        return ContextUtils.findInterfaceInFragments(activity, ShowLoddingBack::class.java)
    }


    interface CallBack {
        /**
         * position is a line's lineBottom on the first page, converted to Int.
         */
        fun scrollToPosition(position: Int)
    }
    interface ShowLoddingBack {
        /**
         * Called with true before parsing starts and with false when layout succeeds or fails.
         */
        fun showLodding(valueBoolean: Boolean)
    }
}
