/*
 * Turns a jsoup node tree of an HTML chapter into a tree of TextParagraph objects whose text is
 * stored one TextChar per character. getElementTxt walks the nodes recursively: block tags open
 * child paragraphs through addParagraph, inline tags build a CSSText that is passed down to their
 * children, and text nodes are split into characters by addCharData. Styles come from two sources:
 * exact selector lookups in the Style map, and computed values from the W3C document through
 * CSSFactory. The paragraph list, the loose-paragraph marker and the per-tag counter persist
 * between calls, so one instance should walk one document, in document order.
 */
package com.evdetix.app.ebook.model.localBook

import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import com.evdetix.app.ebook.ui.book.read.page.entities.TextParagraph
import com.evdetix.app.ebook.ui.book.read.page.entities.css.CSSParagraph
import com.evdetix.app.ebook.ui.book.read.page.entities.css.CSSText
import com.evdetix.app.ebook.ui.book.read.page.entities.css.ImageSize
import com.evdetix.app.ebook.ui.book.read.page.entities.css.Style
import com.evdetix.app.ebook.ui.book.read.page.entities.css.TextAlign
import com.evdetix.app.ebook.ui.book.read.page.entities.css.TextBorderStyle
import com.evdetix.app.ebook.utils.patternFloat
import com.evdetix.app.ebook.utils.patternNumberStr

import cz.vutbr.web.css.CSSFactory
import cz.vutbr.web.css.CSSProperty
import cz.vutbr.web.css.MediaSpecAll
import cz.vutbr.web.css.NodeData
import cz.vutbr.web.css.TermLength
import cz.vutbr.web.css.TermList
import cz.vutbr.web.csskit.TermColorImpl

import java.net.MalformedURLException

import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * mStyle answers exact selector lookups and w3cDoc answers computed-style lookups by tag and
 * occurrence index; when either is null, the steps that need it are skipped.
 */
class InLineHtmlParseUtils(private val mStyle: Style?, private val w3cDoc: Document?) {

    /**
     * Holds only paragraphs added with a null parent; nested paragraphs are reachable only through
     * their parent's childParagraphs.
     */
    private val mParagraphList = mutableListOf<TextParagraph>()

    /**
     * The paragraph that addCharData last created for text following block children; it is
     * compared by identity, so it is reused only while it is still the last child of its parent.
     */
    private var mLooseParagraph: TextParagraph? = null

    /**
     * Built once, at construction, from element to computed NodeData; it stays null when there is
     * no document or when assignDOM throws MalformedURLException, and in that case both
     * inlineProperty overloads return early.
     */
    private val mStyleMap =
        w3cDoc?.let {
            try {
                CSSFactory.assignDOM(w3cDoc, "UTF-8", null, MediaSpecAll(), true)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            }
        }


    /**
     * Returns the live list rather than a snapshot, so it keeps growing with later getElementTxt
     * calls on the same instance.
     */
    fun getParagraphs() = mParagraphList

    /**
     * cssText is mutated in place, so every TextChar that shares one CSSText object ends up with
     * the title flags of the last paragraph it was added to.
     */
    private fun addCharData(
        text: String, href: String? = null,
        cssText: CSSText? = null,
        isImage: Boolean = false,
        parentParagraph: TextParagraph
    ) {
        cssText?.isTitle = parentParagraph.isTitle
        cssText?.titleLevel = parentParagraph.titleLevel
        val tc = TextChar(text, isImage = isImage, href = href, cssText = cssText)
        // Once the parent has child paragraphs, chars go into a TextParagraph appended after the
        // existing children, shared by consecutive calls while it stays the last child. This keeps
        // text that follows a block child in reading order.
        val paragraph = if (parentParagraph.childParagraphs != null)
            parentParagraph.childParagraphs?.lastOrNull()?.takeIf { it === mLooseParagraph } ?: TextParagraph()
        else parentParagraph
        // The list is created lazily, so a paragraph that never receives text keeps a null
        // charDataList; getElementTxt relies on this through isNullOrEmpty.
        if (paragraph.charDataList == null) {
            paragraph.charDataList = mutableListOf()
        }
        paragraph.charDataList?.add(tc)
        // The paragraph is appended only when it is not already the last child. Example: children
        // are [P1], the first char creates L and the list becomes [P1, L]; the second char finds L
        // last, writes into it and skips the add.
        if (parentParagraph.childParagraphs != null && paragraph !== parentParagraph.childParagraphs?.lastOrNull()) {
            parentParagraph.childParagraphs?.add(paragraph)
            mLooseParagraph = paragraph
        }
    }

    /**
     * Builds candidate selector strings, matched later by exact key equality. Example: <p
     * class="x"> under parent selectors ["div"] yields p, .x, p.x, "p .x", "div p.x", "div p .x",
     * "div p". The whole class attribute is used as one token, and the order matters because later
     * matches overwrite earlier ones.
     */
    private fun getSelectors(node: Node, parentSelectors: List<String>?): MutableList<String>{
        val className = node.attr("class")
        val selectors = mutableListOf(node.nodeName())
        if (className.isNotEmpty()) {
            selectors.add(".$className")
            selectors.add(node.nodeName() + "." + className)
            selectors.add(node.nodeName() + " ." + className)
        }
        // Every parent selector produces up to three new entries, so the list grows with nesting
        // depth, and each level inherits the full list of its parent.
        if (!parentSelectors.isNullOrEmpty()) {
            for (parentSelector in parentSelectors) {
                if (className.isNotEmpty()) {
                    selectors.add("$parentSelector ${node.nodeName()}.${className}")
                    selectors.add("$parentSelector ${node.nodeName()} .${className}")
                }
                selectors.add("${parentSelector} ${node.nodeName()}")
            }
        }
        return selectors
    }

    /**
     * Links the paragraph in both directions, creating the child list on first use; a null parent
     * makes it top-level.
     */
    private fun addParagraph(parentParagraph: TextParagraph?, paragraph: TextParagraph) {
        if (parentParagraph != null) {
            if (parentParagraph.childParagraphs == null) parentParagraph.childParagraphs = mutableListOf(paragraph)
            else parentParagraph.childParagraphs?.add(paragraph)
            paragraph.parentParagraph = parentParagraph
        } else {
            mParagraphList.add(paragraph)
        }
    }

    /**
     * Recursive walk. With a null parentParagraph, text nodes and br are dropped while block
     * elements become top-level paragraphs. href and cssText flow down to descendants unless a
     * branch replaces them, and parentSelectors feeds descendant-selector matching.
     */
    fun getElementTxt(
        nodes: List<Node>, href: String? = null,
        cssText: CSSText? = null,
        isImage: Boolean = false,
        parentParagraph: TextParagraph? = null,
        parentSelectors: List<String>? = null
    ) {
        nodes.forEach { node ->
            if (node is TextNode) {
                parentParagraph?.apply {
                    val text = node.text()
                    var target: TextParagraph = this
                    // Non-blank text arriving after block children goes into a new last child, and
                    // the characters the paragraph held itself move into that child first. Blank
                    // text skips this step and reaches addCharData with the parent, which then
                    // routes it to the loose paragraph.
                    if (text.trim().isNotEmpty() && this.childParagraphs != null) {
                        val paragraph = TextParagraph()
                        paragraph.cssParagraph = this.cssParagraph
                        this@InLineHtmlParseUtils.addParagraph(this, paragraph)
                        if (!this.charDataList.isNullOrEmpty()) paragraph.charDataList =
                            this.charDataList?.toMutableList()
                        this.charDataList?.clear()
                        this.charDataList = null
                        target = paragraph
                    }
                    // Iteration is per UTF-16 char, so a character outside the Basic Multilingual
                    // Plane becomes two TextChar entries.
                    for (char in text) {
                        if (char.toString().isEmpty()) return
                        addCharData(char.toString(), href, cssText, isImage, target)
                    }
                    // td has no branch of its own and falls to the else case, which keeps the same
                    // paragraph, so the cells of a row share one paragraph; the three spaces keep
                    // text in neighbouring cells apart.
                    if (node.parent()?.nodeName() == "td") {
                        addCharData(" ", href, cssText, isImage, target)
                        addCharData(" ", href, cssText, isImage, target)
                        addCharData(" ", href, cssText, isImage, target)
                    }
                }
            } else {
                // The first occurrence of a tag gets index 0 (-1 + 1). It is counted for every
                // element, including those never looked up, so that it matches
                // getElementsByTagName's document order in the W3C document.
                mTagIndex[node.nodeName()] = (mTagIndex[node.nodeName()] ?: -1) + 1
                when (node.nodeName()) {
                    "strong", "b" -> {
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        // A fresh CSSText receives only bold and colour from the outer style, and
                        // isSub is copied on the next lines; bold is then forced on whatever the
                        // outer value was.
                        setInnerCss(css, cssText)//重设子css字体颜色、加粗
                        css.isBold = true
                        css.isSub = cssText?.isSub ?: false

                        getElementTxt(node.childNodes(), href, css, isImage, parentParagraph, selectors)
                    }
                    "a" -> {
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        val name = node.attr("href")
                        // Every "../" is removed so that the link can be compared with chapter
                        // urls; for example "../Text/ch2.html" becomes "Text/ch2.html".
                        val link = name.replace("../", "")
                        // isSub is false only when the link equals some chapter url; it is true
                        // when no chapter matches and also when the chapter list is null.
                        css.isSub = ReadBook.allRealChapters?.let { chapter ->
                            chapter.find { it.url == link } == null
                        } ?: true
                        // The stripped link replaces the inherited href for all descendants.
                        getElementTxt(node.childNodes(), link, css, isImage, parentParagraph, selectors)
                    }
                    "i" -> {
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        css.isSub = cssText?.isSub ?: false
                        css.isItalic = true

                        getElementTxt(node.childNodes(), href, css, isImage, parentParagraph, selectors)
                    }
                    "p", "dl", "li", "ol", "tr", "ul", "div", "table" -> {
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        val paragraphCss = getParagraphProperty(selectors)
                        // Computed values from the W3C document override line-height, alignment
                        // and font size taken from the Style map.
                        inlineProperty(node.nodeName(), mTagIndex[node.nodeName()] ?: 0, paragraphCss)

                        val paragraph = TextParagraph()
                        paragraph.cssParagraph = paragraphCss
                        addParagraph(parentParagraph, paragraph)
                        getElementTxt(node.childNodes(), href, css, isImage, paragraph, selectors)
                    }
                    "br" -> {
                        // The newline becomes a TextChar with no href and no CSSText.
                        parentParagraph?.apply {
                            addCharData(text = "\n", parentParagraph = this)
                        }
                    }
                    "span" -> {
                        val selectors = getSelectors(node, parentSelectors)
                        val paragraphCss = getCssProperty(selectors)
                        setInnerCss(paragraphCss, cssText)//重设子css字体颜色、加粗

                        inlineProperty(node.nodeName(), mTagIndex[node.nodeName()] ?: 0, paragraphCss)
                        // The span's font size is written onto the enclosing paragraph's CSS, so
                        // it affects the whole paragraph, and the last span seen sets it.
                        if (paragraphCss.fontSize != parentParagraph?.cssParagraph?.fontSize) {
                            parentParagraph?.cssParagraph?.fontSize = paragraphCss.fontSize
                        }
                        // No selectors are passed, so descendants of a span are matched without
                        // span or ancestor context.
                        getElementTxt(node.childNodes(), href, paragraphCss, isImage, parentParagraph)
                    }
                    "img", "image" -> {
                        // The element's own markup is stored as the character text, normalised to
                        // an img tag; for example <image xlink:href="a.png"></image> becomes <img
                        // src="a.png">.
                        val url = node.outerHtml().replace("<image", "<img").replace("</image>","")
                            .replace("xlink:href=", "src=")
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        css.isSub = cssText?.isSub ?: false
                        val attrAlt = node.attr("alt")
                        // The alt text is compared with two fixed markers: the first sets
                        // isUnCommonChar, and the second sets isSub only when isSub was not
                        // already inherited.
                        val isUnCommonChar = attrAlt == "生僻字"
                        css.isSub = if (!css.isSub) attrAlt == "注解" else css.isSub
                        css.isUnCommonChar = isUnCommonChar
                        // 合并图片和文段
                            val parent =
                                if(!parentParagraph?.charDataList.isNullOrEmpty())
                                    // An image joins the current paragraph inline when that
                                    // paragraph already holds characters; the non-null assertion
                                    // rests on isNullOrEmpty being false only for a non-null
                                    // parent.
                                    parentParagraph!!
                                else {
                                    // An image marked by either flag also stays inline, as long as
                                    // a parent exists.
                                    if (parentParagraph !=null && (isUnCommonChar || css.isSub)) parentParagraph
                                else {
                                    // Otherwise the image gets its own paragraph with fontSize 0,
                                    // attached under the parent or added top-level when there is
                                    // none.
                                    val paragraphCSS = getParagraphProperty(selectors)
                                   paragraphCSS.fontSize = 0f
                                    TextParagraph().apply {
                                        cssParagraph = paragraphCSS
                                        this@InLineHtmlParseUtils.addParagraph(parentParagraph, this)
                                    }
                                }
                                }
                        parent.cssParagraph?.imageSize?.width
                        // isImage is always passed as true here, whatever value the caller gave.
                        addCharData(url, href, css,true, parent)
                    }
                    "blockquote" -> {
                            // Same as the block case, but no computed style is applied even though
                            // the tag counter was advanced.
                            val selectors = getSelectors(node, parentSelectors)
                            val css = getCssProperty(selectors)
                            val paragraphCss = getParagraphProperty(selectors)
                            val paragraph = TextParagraph()
                            paragraph.cssParagraph = paragraphCss

                            addParagraph(parentParagraph, paragraph)
                            getElementTxt(node.childNodes(), href, css, isImage, paragraph, selectors)
                    }
                    "h1", "h2", "h3", "h4", "h5", "h6" -> {
                            val selectors = getSelectors(node, parentSelectors)
                            val css = getCssProperty(selectors)
                            // The digit after "h" gives the level; for example "h3" becomes 3.
                            val titleLevel = node.nodeName().substring(1, 2).toInt()
                            // The level selects the default em size used when the Style map has no
                            // font-size.
                            val paragraphCss = getParagraphProperty(selectors, titleLevel = titleLevel)
                            val paragraph = TextParagraph()
                            paragraph.cssParagraph = paragraphCss
                            paragraph.titleLevel = titleLevel
                            paragraph.isTitle = true
                            // The flags are also set on the text style here; addCharData later
                            // copies them again from the paragraph.
                            css.isTitle = true
                            css.titleLevel = titleLevel
                            addParagraph(parentParagraph, paragraph)
                            //读取原子标签内容
                            getElementTxt(node.childNodes(), href, css, isImage, paragraph, selectors)
                    }
                    else ->{
                        // Any unlisted tag, td among them, is transparent: its children go into
                        // the same paragraph with extended selectors. Only isSub is inherited, not
                        // bold or colour.
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        css.isSub = cssText?.isSub ?: false

                        getElementTxt(node.childNodes(), href, css, isImage, parentParagraph, selectors)
                    }
                }
            }
        }
    }

    /**
     * With no outer style nothing changes; otherwise bold and the integer colour are both
     * overwritten from the outer style.
     */
    private fun setInnerCss(innerCss: CSSText, outerCss: CSSText?) {
        outerCss?.run {
            innerCss.isBold = this.isBold
            //对于span、strong、b标签，不考虑是否定义了字体颜色，优先使用父标签颜色
                innerCss.fontColorForInt = this.fontColorForInt
        }
    }

    /**
     * Looks up the ind-th element with this tag in the W3C document and applies its computed
     * line-height (when given as a length), center or right alignment, and length font size; any
     * other alignment leaves the Style-map value in place.
     */
    private fun inlineProperty(tag: String, ind: Int = 0, css: CSSParagraph?) {
        css ?: return
        w3cDoc ?: return
        mStyleMap ?: return
        w3cDoc.getElementsByTagName(tag).item(ind)?.takeIf { it is Element }?.also {
            val nodeData = mStyleMap.get(it as Element) as NodeData
            val width = nodeData.getProperty("width") as? CSSProperty.Width
            val lineHeight = nodeData.getProperty("line-height") as? CSSProperty.LineHeight
            val align = nodeData.getProperty("text-align") as? CSSProperty.TextAlign
            val fontSize =  nodeData.getProperty("font-size") as? CSSProperty.FontSize
            if (width == CSSProperty.Width.length) {
                (nodeData.getValue(TermLength::class.java, "width") as TermLength)
            }
            if (lineHeight == CSSProperty.LineHeight.length) {
                // The length's number is used as it stands, with its unit ignored.
                val lHeight = (nodeData.getValue(TermLength::class.java, "line-height") as TermLength)
                    .value.toFloat()
                css.lineHeight = lHeight
            }
            when (align) {
                CSSProperty.TextAlign.CENTER -> css.textAlign = TextAlign.CENTER
                CSSProperty.TextAlign.RIGHT -> css.textAlign = TextAlign.RIGHT
                else -> {}
            }
            // The term's string form, for example "24px", goes through parseFontSize and becomes
            // 1.5.
            if (fontSize == CSSProperty.FontSize.length) {
                parseFontSize(nodeData.getValue(TermLength::class.java, "font-size").toString(), css)
            }
        }
    }

    /**
     * Text-level counterpart: applies the computed colour, length font size and font-family list
     * of the ind-th element with this tag.
     */
    private fun inlineProperty(tag: String, ind: Int = 0, css: CSSText?) {
        css ?: return
        w3cDoc ?: return
        mStyleMap ?: return
        w3cDoc.getElementsByTagName(tag).item(ind)?.takeIf { it is Element }?.also {
            val nodeData = mStyleMap.get(it as Element) as NodeData
            val color = nodeData.getProperty("color") as? CSSProperty.Color
            val fontSize =  nodeData.getProperty("font-size") as? CSSProperty.FontSize
            val fontFamily =  nodeData.getProperty("font-family") as? CSSProperty.FontFamily

            if (color == CSSProperty.Color.color) {
                val  termColor = (nodeData.getValue(TermColorImpl::class.java, "color") as TermColorImpl)
                // The colour is stored as the int returned by the colour value's rgb.
                css.fontColorForInt = termColor.value.rgb
            }
            if (fontSize == CSSProperty.FontSize.length) {
                parseFontSize(nodeData.getValue(TermLength::class.java, "font-size").toString(), css)
            }
            if (fontFamily == CSSProperty.FontFamily.list_values) {
                // Family names are appended one after another with no separator between them.
                val fontFamilys = (nodeData.getValue(TermList::class.java, "font-family") as TermList)
                val fontStr = StringBuilder()
                fontFamilys.forEachIndexed { i, v ->
                    fontStr.append(v)
                }
                css.fontFamily = fontStr.toString()
            }
        }
    }

    /**
     * Starts from a fresh CSSParagraph and applies every matching selector in list order, so later
     * matches win. A later match also resets properties it lacks to their fallbacks, for example
     * LEFT alignment, zero border widths and line-height 1.
     */
    private fun getParagraphProperty(selectors: List<String>,
                                     defaultTopBottom: String = "0em",
                                     titleLevel: Int = 0): CSSParagraph {
        val paragraph = CSSParagraph()

        for (selector in selectors) {
            mStyle?.let { style ->
                val styles = style.selectors?.get(Style.Selector(selector))
                if (!styles.isNullOrEmpty()) {
                    // The shorthand passes one to four parsed values to setMargin, with null for
                    // the missing sides; any other count is ignored.
                    styles[Style.Property("margin")]?.let { property ->
                        when (property.values?.size) {
                            1 -> paragraph.setMargin(parseProperty(property.values!![0]))
                            2 -> paragraph.setMargin(
                                parseProperty(property.values!![0]),
                                parseProperty(property.values!![1]),
                                null,
                                null
                            )
                            3 -> paragraph.setMargin(
                                parseProperty(property.values!![0]),
                                parseProperty(property.values!![1]),
                                parseProperty(property.values!![2]),
                                null
                            )
                            4 -> paragraph.setMargin(
                                parseProperty(property.values!![0]),
                                parseProperty(property.values!![1]),
                                parseProperty(property.values!![2]),
                                parseProperty(property.values!![3])
                            )
                        }
                    }
                    // Explicit margin-left wins; otherwise the margin shorthand value is kept, and
                    // without a shorthand it becomes 0. The same holds for margin-right and for
                    // all four padding sides.
                    val hasMargin = styles[Style.Property("margin")] != null
                    paragraph.marginLeft = styles[Style.Property("margin-left")]?.values?.let { parseProperty(it[0]) }
                        ?: if (hasMargin) paragraph.marginLeft else parseProperty("0")
                    // Top and bottom are set only when given explicitly, so they otherwise keep
                    // the shorthand value or the value from an earlier selector.
                    styles[Style.Property("margin-top")]?.values?.let { values ->
                        paragraph.marginTop = parseProperty(values[0])
                    }
                    paragraph.marginRight = styles[Style.Property("margin-right")]?.values?.let { parseProperty(it[0]) }
                        ?: if (hasMargin) paragraph.marginRight else parseProperty("0")
                    styles[Style.Property("margin-bottom")]?.values?.let { values ->
                        paragraph.marginBottom = parseProperty(values[0])
                    }


                    styles[Style.Property("padding")]?.let { property ->
                        when (property.values?.size) {
                            1 -> paragraph.setPadding(parseProperty(property.values!![0]))
                            2 -> paragraph.setPadding(
                                parseProperty(property.values!![0]),
                                parseProperty(property.values!![1]),
                                null,
                                null
                            )
                            3 -> paragraph.setPadding(
                                parseProperty(property.values!![0]),
                                parseProperty(property.values!![1]),
                                parseProperty(property.values!![2]),
                                null
                            )
                            4 -> paragraph.setPadding(
                                parseProperty(property.values!![0]),
                                parseProperty(property.values!![1]),
                                parseProperty(property.values!![2]),
                                parseProperty(property.values!![3])
                            )
                        }
                    }
                    // Same precedence as for margins: an explicit side wins, then the shorthand
                    // value, otherwise 0.
                    val hasPadding = styles[Style.Property("padding")] != null
                    paragraph.paddingLeft = styles[Style.Property("padding-left")]?.values?.let { parseProperty(it[0]) }
                        ?: if (hasPadding) paragraph.paddingLeft else parseProperty("0")
                    paragraph.paddingTop = styles[Style.Property("padding-top")]?.values?.let { parseProperty(it[0]) }
                        ?: if (hasPadding) paragraph.paddingTop else parseProperty("0")
                    paragraph.paddingRight = styles[Style.Property("padding-right")]?.values?.let { parseProperty(it[0]) }
                        ?: if (hasPadding) paragraph.paddingRight else parseProperty("0")
                    paragraph.paddingBottom = styles[Style.Property("padding-bottom")]?.values?.let { parseProperty(it[0]) }
                        ?: if (hasPadding) paragraph.paddingBottom else parseProperty("0")


                    // A missing text-align falls back to LEFT, "middle" is treated as center, and
                    // unknown values become LEFT.
                    val align = when ((styles[Style.Property("text-align")]?.values ?: listOf("left"))[0]) {
                        "center" -> TextAlign.CENTER
                        "middle" -> TextAlign.CENTER
                        "right" -> TextAlign.RIGHT
                        "left" -> TextAlign.LEFT
                        else -> TextAlign.LEFT
                    }
                    paragraph.textAlign = align
                    val backgroundColor = styles[Style.Property("background-color")]?.values ?: emptyList()
                    if (backgroundColor.isNotEmpty()) {
                        paragraph.backgroundColor = backgroundColor[0]
                    }
                    val borderColor = styles[Style.Property("border-color")]?.values ?: emptyList()
                    if (borderColor.isNotEmpty()) {
                        paragraph.borderColor = borderColor[0]
                    }
                    val borderRadius = styles[Style.Property("border-radius")]?.values ?: emptyList()
                    if (borderRadius.isNotEmpty()) {
                        paragraph.borderRadius = borderRadius[0].patternFloat()
                    }
                    val borderStyle = styles[Style.Property("border-style")]?.values ?: emptyList()
                    if (borderStyle.isNotEmpty()) {
                        // Any border style other than "dashed" is treated as SOLID.
                        val prat = if (borderStyle[0] == "dashed") TextBorderStyle.DASHED else TextBorderStyle.SOLID
                        paragraph.textBorderStyle = prat
                    }
                    // Border widths missing from a matching selector reset to 0.
                    paragraph.borderLeftWidth =  (styles[Style.Property("border-left-width")]?.values ?: listOf("0"))[0].patternFloat()
                    paragraph.borderTopWidth =  (styles[Style.Property("border-top-width")]?.values ?: listOf("0"))[0].patternFloat()
                    paragraph.borderRightWidth =  (styles[Style.Property("border-right-width")]?.values ?: listOf("0"))[0].patternFloat()
                    paragraph.borderBottomWidth =  (styles[Style.Property("border-bottom-width")]?.values ?: listOf("0"))[0].patternFloat()

                    val prop = (styles[Style.Property("text-indent")]?.values ?: listOf("0"))
                    // The number is truncated to Int and the unit is dropped; for example "2em"
                    // gives 2.
                    paragraph.textIndent = prop[0].patternFloat().toInt()
                    val fonts = (styles[Style.Property("font-size")]?.values ?: listOf(getFontSize(titleLevel).toString()))
                    // Example: "24px" gives 1.5 and "1.2em" gives 1.2; when font-size is missing,
                    // the heading default such as "1.17" is parsed instead.
                    paragraph.fontSize = fonts[0].patternFloat().let { if (fonts[0].endsWith("px")) it / 16 else it } // 16px = 1em

                    val lineHeight = (styles[Style.Property("line-height")]?.values ?: listOf("1"))
                    // The unit is dropped, so "24px" and "24" give the same line height.
                    paragraph.lineHeight = lineHeight[0].patternFloat()

                    val width = (styles[Style.Property("width")]?.values ?: listOf("0"))[0]
                    // The "0" fallback leaves imageSize untouched, so a width from an earlier
                    // selector survives.
                    parseImageSize(width, paragraph)
                }
            }

        }
        // A font size still at -1 after all selectors falls back to the heading default for
        // titleLevel.
        paragraph.fontSize = if (paragraph.fontSize == -1F) getFontSize(titleLevel) else paragraph.fontSize
        return paragraph
    }

    /**
     * Only font-family and color are read. Each matching selector overwrites both, writing an
     * empty string when the property is absent.
     */
    private fun getCssProperty(selectors: List<String>, defCss: CSSText? = null): CSSText {
        val text = defCss ?: CSSText()

        for (selector in selectors) {
            mStyle?.let { style ->
                val styles = style.selectors?.get(Style.Selector(selector))

                if (!styles.isNullOrEmpty()) {
                    val fontFamily = styles[Style.Property("font-family")]?.values ?: listOf("")
                    text.fontFamily = fontFamily[0]

                    val color = styles[Style.Property("color")]?.values ?: listOf("")
                    text.fontColor = color[0]
                }
            }
        }

        return text
    }

    /**
     * Heading sizes are in em; h4, and level 0 for non-headings, use 1.
     */
    private fun getFontSize(titleLevel: Int = 0) =
        when (titleLevel) {
            1 -> 2f
            2 -> 1.5f           //1.5em
            3 -> 1.17f          //1.17em
            5 -> 0.83f          //0.83
            6 -> 0.67f          //0.67
            else -> 1f
        }

    /**
     * Splits the leading number returned by patternNumberStr from the unit that follows it; for
     * example "18px" gives 1.125. toFloat throws NumberFormatException when no number is found.
     */
    private fun parseFontSize(property: String, paragraph: CSSParagraph) {
        val value = property.patternNumberStr()
        val unit = property.substring(value.length, property.length)
        paragraph.fontSize = when (unit) {
            "px" -> value.toFloat() / 16 // 16px = 1em
            else -> value.toFloat()
        }
    }

    /**
     * Same conversion as the CSSParagraph overload, written to a CSSText; for example "12px" gives
     * 0.75.
     */
    private fun parseFontSize(property: String, paragraph: CSSText) {
        val value = property.patternNumberStr()
        val unit = property.substring(value.length, property.length)
        paragraph.fontSize = when (unit) {
            "px" -> value.toFloat() / 16 // 16px = 1em
            else -> value.toFloat()
        }
    }

    /**
     * "auto" means 100 percent; otherwise the number and unit are split, as in "50%" giving
     * ImageSize(50, "%"), and a value that is not a number gives 0.
     */
    private fun parseImageSize(widthProperty: String, paragraph: CSSParagraph) {
        if (widthProperty == "0") return
        if (widthProperty == "auto") {
            paragraph.imageSize = ImageSize(100f, unit = "%")
        } else {
            val value = widthProperty.patternNumberStr()
            val unit = widthProperty.substring(value.length, widthProperty.length)
            val size = ImageSize(value.toFloatOrNull() ?: 0f, unit = unit)
            paragraph.imageSize = size
        }
    }

    /**
     * The width's unit is applied to both dimensions, and a part that does not parse becomes 0.
     */
    private fun parseImageSize(widthProperty: String, heightProperty: String, paragraph: CSSText) {
        val widthValue = widthProperty.patternNumberStr()
        val heightValue = heightProperty.patternNumberStr()
        val unit = widthProperty.substring(widthValue.length, widthProperty.length)

        paragraph.imageSize = ImageSize(widthValue.toFloatOrNull() ?: 0F,
            heightValue.toFloatOrNull() ?: 0F, unit)

    }

    //key为标签名称，value为当前tag出现的序号（从0开始）
    private val mTagIndex = mutableMapOf<String, Int>()

    /**
     * Only em values keep their number: "1.5em" gives (1.5, "em"), "10px" gives (0, "px") and "0"
     * gives (0, "").
     */
    private fun parseProperty(property: String): CSSParagraph.Property {
        val value = property.patternNumberStr()
        val unit = property.substring(value.length, property.length)
        val num = if (unit == "em") {
            value.toFloatOrNull() ?: 0f
        } else {
            0f
        }
        return CSSParagraph.Property(num, unit)
    }

}
