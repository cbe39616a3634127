/*
 * Turns parsed HTML into a tree of TextParagraph objects that hold one TextChar per character or
 * image, styled from a Style rule table and, for image sizes, from the cz.vutbr.web CSSFactory
 * style map. getElementTxt is the entry point: it walks jsoup nodes recursively, opens a new
 * TextParagraph for block tags, headings and some images, and passes a new CSSText and a growing
 * list of selector strings down to each child. Paragraphs created with no parent go into the list
 * exposed by paragraphs, and nested ones are linked through childParagraphs. Tag counters in
 * mTagIndex persist across calls on one instance, so image lookups in the W3C document depend on
 * the order nodes are visited.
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
import cz.vutbr.web.domassign.StyleMap

import java.net.MalformedURLException

import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * mStyle supplies per-selector CSS properties for paragraphs and text; w3cDoc is only used to
 * compute inline image width and height. Either may be null, and the matching lookups are then
 * skipped.
 */
class HtmlParseUtils(private val mStyle: Style?, private val w3cDoc: Document?) {
    /**
     * Holds only the paragraphs added with a null parent; nested paragraphs are reachable only
     * through their parent's childParagraphs.
     */
    private val mParagraphList = mutableListOf<TextParagraph>()
    /**
     * Computes styles for every element of w3cDoc once, at construction, for all media types. A
     * MalformedURLException leaves this null, and inlineProperty then never sets an image size.
     */
    private val mStyleMap: StyleMap? = try {
        if (w3cDoc != null) CSSFactory.assignDOM(w3cDoc, "UTF-8", null, MediaSpecAll(), true) else null
    } catch (e: MalformedURLException) {
        e.printStackTrace()
        null
    }
    /**
     * Counts elements seen per tag name, starting at -1 so the first img gets index 0.
     * inlineProperty uses the count to pick the nth element of that tag in w3cDoc.
     */
    private val mTagIndex = mutableMapOf<String, Int>()
    /**
     * Returns the live backing list, so later getElementTxt calls on the same instance keep
     * appending to it.
     */
    val paragraphs: List<TextParagraph>
        get() = mParagraphList

    /**
     * Each call adds exactly one TextChar. The text can be a single character, a line break, a
     * padding space or a whole image tag.
     */
    private fun addCharData(
        text: String,
        href: String? = null,
        cssText: CSSText? = null,
        isImage: Boolean = false,
        parentParagraph: TextParagraph
    ) {
        // Copies the paragraph's title flags into cssText. The same CSSText object is shared by
        // every character of an element, so the last paragraph written wins for all of them.
        cssText?.let {
            it.isTitle = parentParagraph.isTitle
            it.titleLevel = parentParagraph.titleLevel
        }
        val charData = TextChar(charData = text, isImage = isImage, href = href, cssText = cssText)
        // Once the parent has children, each call creates its own new paragraph holding just this
        // one char and appends it to childParagraphs directly, without setting its parentParagraph
        // link.
        val p = if (parentParagraph.childParagraphs != null) {
            TextParagraph()
        } else parentParagraph
        if (p.charDataList == null) {
            p.charDataList = mutableListOf()
        }
        p.charDataList?.add(charData)
        if (parentParagraph.childParagraphs != null) {
            parentParagraph.childParagraphs?.add(p)
        }
    }

    /**
     * Builds every selector string that a rule in mStyle might use for this node. For <p
     * class="note"> under parent selectors ["div"] the result is p, .note, p.note, p .note, div
     * p.note, div p .note, div p; with no class it is just p and div p.
     */
    private fun getSelectors(node: Node, parentSelectors: MutableList<String>?): MutableList<String> {
        // The whole class attribute is used as one string, so class="a b" produces ".a b" rather
        // than separate class selectors.
        val cls = node.attr("class")
        val selectors = mutableListOf(node.nodeName())
        if (cls.isNotEmpty()) {
            selectors.add(".$cls")
            selectors.add(node.nodeName() + "." + cls)
            selectors.add(node.nodeName() + " ." + cls)
        }
        // Each level combines every parent selector with this node, so the list grows with depth
        // and is passed on to the children as their parentSelectors.
        parentSelectors?.forEach { selector ->
            if (cls.isNotEmpty()) {
                selectors.add(selector + " " + node.nodeName() + "." + cls)
                selectors.add(selector + " " + node.nodeName() + " ." + cls)
            }
            selectors.add(selector + " " + node.nodeName())
        }
        return selectors
    }

    /**
     * A null parent means a top-level paragraph; otherwise the child is appended and given a back
     * link to its parent.
     */
    private fun addParagraph(parentParagraph: TextParagraph?, paragraph: TextParagraph) {
        parentParagraph?.let {
            if (it.childParagraphs == null) {
                it.childParagraphs = mutableListOf(paragraph)
            } else {
                it.childParagraphs?.add(paragraph)
            }
            paragraph.parentParagraph = it
        } ?: let {
            mParagraphList.add(paragraph)
        }
    }

    /**
     * Recursively walks the nodes and appends their text and images to parentParagraph or to new
     * paragraphs. href and cssText carry the enclosing link and style down to the text nodes.
     */
    fun getElementTxt(
        nodes: List<Node>,
        href: String? = null,
        cssText: CSSText? = null,
        isImage: Boolean = false,
        parentParagraph: TextParagraph? = null,
        parentSelectors: MutableList<String>? = null
    ) {
        val p = parentParagraph
        nodes.forEach { node ->
            if (node is TextNode) {
                // Text that is not inside any paragraph is dropped.
                p ?: return@forEach
                val txt = node.text()
                // Text following child paragraphs goes into a new sibling paragraph
                var target = p!!
                // When the paragraph already has block children, p's pending chars move into a new
                // child that shares p's cssParagraph, and this text is appended after them. The
                // chars therefore keep their order relative to the earlier blocks.
                if (txt.trim().isNotEmpty() && p!!.childParagraphs != null) {
                    val textParagraph = TextParagraph()
                    textParagraph.cssParagraph = p!!.cssParagraph
                    addParagraph(p, textParagraph)
                    if (!p!!.charDataList.isNullOrEmpty()) {
                        textParagraph.charDataList = p!!.charDataList?.toMutableList()
                    }
                    p!!.charDataList?.clear()
                    p!!.charDataList = null
                    target = textParagraph
                }
                // Trimming drops whitespace-only nodes and leading and trailing spaces, but keeps
                // inner spaces. For example, "  a b \n" contributes a, space, b.
                val newTxt = txt.trim()
                for (c in newTxt) {
                    if (c.toString().isEmpty()) return
                    addCharData(
                        text = c.toString(),
                        href = href,
                        cssText = cssText,
                        isImage = isImage,
                        parentParagraph = target
                    )
                }
                // After text inside a table cell, three spaces are appended as a gap between
                // columns. For example, <td>x</td> gives x followed by three spaces.
                if (node.parent()?.nodeName() == "td") {
                    addCharData(text = " ", href = href, cssText = cssText, isImage = isImage, parentParagraph = target)
                    addCharData(text = " ", href = href, cssText = cssText, isImage = isImage, parentParagraph = target)
                    addCharData(text =  " ", href = href, cssText = cssText, isImage = isImage, parentParagraph = target)
                }
            } else {
                val nodeName = node.nodeName()
                // Incremented before the tag is handled, so the img branch reads the count that
                // includes the current node.
                val number = mTagIndex[nodeName] ?: -1
                mTagIndex[nodeName] = number + 1
                when (nodeName) {
                    "strong", "b" -> {
                        // Bold and italic start from a new CSSText built from the matching rules.
                        // Only isSub is carried over from the enclosing style, so an outer bold is
                        // not copied into an inner <i>.
                        val selectors = getSelectors(node, parentSelectors)

                        val css = getCssProperty(selectors)
                        css.isBold = true
                        css.isSub = cssText?.isSub ?: false
                        getElementTxt(
                            node.childNodes(),
                            href,
                            css,
                            isImage,
                            parentParagraph,
                            selectors
                        )
                    }
                    "i" -> {
                        val selectors = getSelectors(node, parentSelectors)

                        val css = getCssProperty(selectors)
                        css.isSub = cssText?.isSub ?: false
                        css.isItalic = true
                        getElementTxt(
                            node.childNodes(),
                            href,
                            css,
                            isImage,
                            parentParagraph,
                            selectors
                        )
                    }
                    "br" -> {
                        // A line break becomes a "\n" char with no style or link. It is skipped
                        // when there is no current paragraph.
                        p?.let {
                            addCharData(text = "\n", parentParagraph = it)
                        }
                    }
                    "blockquote" -> {
                        // A blockquote becomes its own child paragraph, and its children are
                        // written into it rather than into the current paragraph.
                        val selectors = getSelectors(node, parentSelectors)

                        val css = getCssProperty(selectors)
                        val pp = getParagraphProperty(selectors)
                        val textParagraph = TextParagraph()
                        textParagraph.cssParagraph = pp
                        addParagraph(p, textParagraph)
                        getElementTxt(
                            node.childNodes(),
                            href,
                            css,
                            isImage,
                            textParagraph,
                            selectors
                        )
                    }
                    "h1", "h2", "h3", "h4", "h5", "h6" -> {
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        // The digit in the tag name gives the level, for example "h3" gives 3. It
                        // selects the default font size in getFontSize and is stamped on both the
                        // paragraph and its text style.
                        val titleLevel = nodeName.substring(1, 2).toInt()
                        val pp = getParagraphProperty(selectors, titleLevel = titleLevel)
                        val textParagraph = TextParagraph()
                        textParagraph.cssParagraph = pp
                        textParagraph.isTitle = true
                        textParagraph.titleLevel = titleLevel
                        css.isTitle = true
                        css.titleLevel = titleLevel
                        addParagraph(p, textParagraph)
                        getElementTxt(
                            node.childNodes(),
                            href,
                            css,
                            isImage,
                            textParagraph,
                            selectors
                        )
                    }
                    "p", "dl", "li", "ol", "tr", "ul", "div", "table" -> {
                        // Block and table tags each open a nested paragraph. A table therefore
                        // yields paragraph > row paragraph > cell chars, since td falls through to
                        // the default branch.
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        val pp = getParagraphProperty(selectors)
                        val textParagraph = TextParagraph()
                        textParagraph.cssParagraph = pp
                        addParagraph(p, textParagraph)
                        getElementTxt(
                            node.childNodes(),
                            href,
                            css,
                            isImage,
                            textParagraph,
                            selectors
                        )
                    }
                    "img", "image" -> {


                        // Rewrites an SVG-style <image xlink:href=...> into an <img src=...> tag.
                        // The whole tag string is stored as one image char.
                        val h = node.outerHtml().replace("<image", "<img").replace("</image>", "").replace("xlink:href=", "src=")
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        css.isSub = cssText?.isSub ?: false
                        val alt = node.attr("alt")
                        // An alt equal to the first literal marks the image as an uncommon
                        // character, and the second literal forces isSub. Either case keeps the
                        // image inline in the current paragraph.
                        val isUnCommon = "生僻字" == alt
                        if (!css.isSub) css.isSub = "注解" == alt
                        css.isUnCommonChar = isUnCommon
                        // Reuses the current paragraph when it is an empty <p> wrapping the image,
                        // when it already holds text (inline image), or when the image is uncommon
                        // or sub. Otherwise the image gets its own paragraph with fontSize 0,
                        // added at top level if there is no current paragraph.
                        val textParagraph = when {
                            p != null && p!!.charDataList.isNullOrEmpty() && node.parentNode()?.nodeName() == "p" -> p
                            (p != null && !p!!.charDataList.isNullOrEmpty()) -> p
                            (p != null && (isUnCommon || css.isSub)) -> p
                            else -> {
                                val pp = getParagraphProperty(selectors)
                                pp.fontSize = 0f
                                val textParagraph = TextParagraph()
                                textParagraph.cssParagraph = pp
                                addParagraph(p, textParagraph)
                                textParagraph
                            }
                        }
                        // Inline width and height from the computed styles are only looked up when
                        // the paragraph's CSS gives no positive width. For example, a paragraph
                        // width of 50% skips the lookup.
                        if ((textParagraph.cssParagraph?.imageSize?.width ?: 0f) <= 0f) {
                            inlineProperty(nodeName, mTagIndex[nodeName] ?: 0, css)
                        }
                        addCharData(
                            h,
                            href,
                            css,
                            true,
                            parentParagraph = textParagraph
                        )
                    }
                    "a" -> {
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        // Drops every "../", so "../Text/ch2.html" becomes "Text/ch2.html". That
                        // is the form compared against chapter urls.
                        val link = node.attr("href").replace("../", "")
                        // Marks the link text as sub unless the target is one of the book's real
                        // chapters. It is also marked sub when no chapter list is loaded.
                        css.isSub = ReadBook.allRealChapters?.none { it1 -> it1.url == link } ?: true
                        getElementTxt(
                            node.childNodes(),
                            link,
                            css,
                            isImage,
                            parentParagraph,
                            selectors
                        )
                    }
                    else -> {
                        // Tags not listed above, such as span, em or td, add no paragraph. Their
                        // children stay in the current paragraph with a new style that keeps only
                        // isSub.
                        val selectors = getSelectors(node, parentSelectors)
                        val css = getCssProperty(selectors)
                        css.isSub = cssText?.isSub ?: false
                        try {
                            getElementTxt(
                                node.childNodes(),
                                href,
                                css,
                                isImage,
                                parentParagraph,
                                selectors
                            )
                        } finally {
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the ind-th element named tag in w3cDoc and copies its computed width and height into
     * css.imageSize. It does nothing if css, the document or the style map is missing.
     */
    private fun inlineProperty(tag: String, ind: Int = 0, css: CSSText?) {
        css ?: return

        val doc = w3cDoc ?: return
        mStyleMap ?: return
        val node = doc.getElementsByTagName(tag).item(ind)
        if (node is Element) {
            val nodeData: NodeData = mStyleMap.get(node)
            // Only an absolute length width is used. Percent, auto or an unset width leave
            // imageSize untouched, and so does a missing height.
            if (nodeData.getProperty("width") as CSSProperty.Width? == CSSProperty.Width.length) {
                val width = nodeData.getValue(TermLength::class.java, "width")
                val height = nodeData.getValue(TermLength::class.java, "height")
                if (width != null && height != null) {
                    parseImageSize(width.toString(), height.toString(), css)
                }
            }
        }
    }

    /**
     * Merges paragraph box properties from every selector that has rules, in list order. Fields
     * that fall back to a default when a rule lacks them, such as text-align, border widths,
     * indent, font size, line height and side paddings, are therefore decided by the last matching
     * selector. defaultTopBottom is never read.
     */
    private fun getParagraphProperty(
        selectors: MutableList<String>,
        defaultTopBottom: String = "0em",
        titleLevel: Int = 0
    ): CSSParagraph {
        val pp = CSSParagraph()
        selectors.forEach { selector ->
            val properties = mStyle?.selectors?.get(Style.Selector(selector))
            if (properties.isNullOrEmpty()) return@forEach
            val pValues = properties?.get(Style.Property("margin"))?.values ?: emptyList()
            when (pValues.size) {
                // 1 个参数时，上下左右边距都相等
                1 -> pp.setMargin(parseProperty(pValues[0]))
                // 2 个参数时，第一个是上下边距，第二个应用于左右
                2 -> pp.setMargin(
                    parseProperty(pValues[0]),
                    parseProperty(pValues[1]),
                    null,
                    null
                )
                // 3 个参数时，第一个是上边距，第二个应用于左右，第三个是下边距
                3 -> pp.setMargin(
                    parseProperty(pValues[0]),
                    parseProperty(pValues[1]),
                    parseProperty(pValues[2]),
                    null
                )
                // 4 个参数时，依次是上、右、下、左
                4 -> pp.setMargin(
                    parseProperty(pValues[0]),
                    parseProperty(pValues[1]),
                    parseProperty(pValues[2]),
                    parseProperty(pValues[3])
                )
            }
            // Without margin-left (or margin-right, or a padding side), the shorthand value set
            // above is kept; without a shorthand either, the side becomes 0.
            val marginLeft =
                properties?.get(Style.Property("margin-left"))?.values ?: listOf("0").takeIf { pValues.isEmpty() }
            // Example: a rule with only margin-left 1em sets left to 1em and right to 0. A rule
            // with margin 2em 1em and no margin-left keeps the 1em from the shorthand.
            marginLeft?.let { pp.marginLeft = parseProperty(it[0]) }

            properties?.get(Style.Property("margin-top"))?.values?.let {
                pp.marginTop = parseProperty(it[0])
            }
            val marginRight =
                properties?.get(Style.Property("margin-right"))?.values ?: listOf("0").takeIf { pValues.isEmpty() }
            marginRight?.let { pp.marginRight = parseProperty(it[0]) }
            properties?.get(Style.Property("margin-bottom"))?.values?.let {
                pp.marginBottom = parseProperty(it[0])
            }
            // Padding follows the same one-to-four value shorthand as margin above. A per-side
            // padding property then overrides the shorthand for that side.
            val paddingValues =
                properties?.get(Style.Property("padding"))?.values ?: emptyList()
            when (paddingValues.size) {
                1 -> pp.setPadding(parseProperty(paddingValues[0]))
                2 -> pp.setPadding(
                    parseProperty(paddingValues[0]),
                    parseProperty(paddingValues[1]),
                    null,
                    null
                )
                3 -> pp.setPadding(
                    parseProperty(paddingValues[0]),
                    parseProperty(paddingValues[1]),
                    parseProperty(paddingValues[2]),
                    null
                )
                4 -> pp.setPadding(
                    parseProperty(paddingValues[0]),
                    parseProperty(paddingValues[1]),
                    parseProperty(paddingValues[2]),
                    parseProperty(paddingValues[3])
                )
            }
            val paddingLeft =
                properties?.get(Style.Property("padding-left"))?.values ?: listOf("0").takeIf { paddingValues.isEmpty() }
            paddingLeft?.let { pp.paddingLeft = parseProperty(it[0]) }
            val paddingTop =
                properties?.get(Style.Property("padding-top"))?.values ?: listOf("0").takeIf { paddingValues.isEmpty() }
            paddingTop?.let { pp.paddingTop = parseProperty(it[0]) }
            val paddingRight =
                properties?.get(Style.Property("padding-right"))?.values ?: listOf("0").takeIf { paddingValues.isEmpty() }
            paddingRight?.let { pp.paddingRight = parseProperty(it[0]) }
            val paddingBottom =
                properties?.get(Style.Property("padding-bottom"))?.values ?: listOf("0").takeIf { paddingValues.isEmpty() }
            paddingBottom?.let { pp.paddingBottom = parseProperty(it[0]) }
            val textAlign =
                properties?.get(Style.Property("text-align"))?.values ?: listOf("left")
            // "middle" is treated like center. Any other value, such as justify, becomes LEFT.
            pp.textAlign = when (textAlign[0]) {
                "center" -> TextAlign.CENTER
                "middle" -> TextAlign.CENTER
                "left" -> TextAlign.LEFT
                "right" -> TextAlign.RIGHT
                else -> TextAlign.LEFT
            }
            val backgroundColor =
                properties?.get(Style.Property("background-color"))?.values ?: emptyList()
            backgroundColor.takeIf { it.isNotEmpty() }?.let {
                pp.backgroundColor = it[0]
            }

            val borderColor =
                properties?.get(Style.Property("border-color"))?.values ?: emptyList()
            borderColor.takeIf { it.isNotEmpty() }?.let {
                pp.borderColor = it[0]
            }

            val borderRadius =
                properties?.get(Style.Property("border-radius"))?.values ?: emptyList()
            borderRadius.takeIf { it.isNotEmpty() }?.let {
                pp.borderRadius = it[0].patternFloat()
            }
            val borderStyle =
                properties?.get(Style.Property("border-style"))?.values ?: emptyList()
            borderStyle.takeIf { it.isNotEmpty() }?.let {
                // Any border-style other than dashed, including none, is rendered as SOLID.
                pp.textBorderStyle = if (it[0] == "dashed") TextBorderStyle.DASHED else TextBorderStyle.SOLID
            }
            val borderLeftWidth =
                properties?.get(Style.Property("border-left-width"))?.values ?: listOf("0")
            pp.borderLeftWidth = borderLeftWidth[0].patternFloat()
            val borderTopWidth =
                properties?.get(Style.Property("border-top-width"))?.values ?: listOf("0")
            pp.borderTopWidth = borderTopWidth[0].patternFloat()
            val borderRightWidth =
                properties?.get(Style.Property("border-right-width"))?.values ?: listOf("0")
            pp.borderRightWidth = borderRightWidth[0].patternFloat()
            val borderBottomWidth =
                properties?.get(Style.Property("border-bottom-width"))?.values ?: listOf("0")
            pp.borderBottomWidth = borderBottomWidth[0].patternFloat()
            val textIndent =
                properties?.get(Style.Property("text-indent"))?.values ?: listOf("0")
            // Only the number is kept, truncated to an integer, so "2em" and "2px" both give 2.
            pp.textIndent = textIndent[0].patternFloat().toInt()
            val fontSize = properties?.get(Style.Property("font-size"))?.values
                ?: listOf(getFontSize(titleLevel).toString())

            // Without a font-size the level default is used, for example 1.5 for h2. A px value is
            // turned into em by dividing by 16, so "24px" becomes 1.5.
            pp.fontSize = fontSize[0].patternFloat().let { if (fontSize[0].endsWith("px")) it / 16 else it } // 16px = 1em
            val lineHeight =
                properties?.get(Style.Property("line-height"))?.values ?: listOf("1")
            pp.lineHeight = lineHeight[0].patternFloat()
            val width = properties?.get(Style.Property("width"))?.values ?: listOf("0")
            // The default "0" returns early in parseImageSize, so a later rule without width keeps
            // an earlier rule's image size.
            parseImageSize(width[0], pp)
        }
        // A fontSize still at -1 here is replaced by the level's default size.
        pp.fontSize = if (pp.fontSize == -1f) getFontSize(titleLevel) else pp.fontSize
        return pp
    }

    /**
     * Collects only font-family and color from the matching rules. A matching rule that lacks one
     * sets it to "", overwriting an earlier selector's value.
     */
    private fun getCssProperty(
        selectors: MutableList<String>,
        defCss: CSSText? = null
    ): CSSText {
        // No caller passes defCss, so each call returns a new CSSText that the caller then flags
        // as bold, italic, sub and so on.
        val cssText = defCss ?: CSSText()
        selectors.forEach { selector ->
            val cssProperty = mStyle?.selectors?.get(Style.Selector(selector))
            if (cssProperty.isNullOrEmpty()) return@forEach

            val fontFamilyProperty =
                cssProperty?.get(Style.Property("font-family"))?.values?.firstOrNull() ?: ""
            cssText.fontFamily = fontFamilyProperty

            val colorProperty = cssProperty?.get(Style.Property("color"))?.values?.firstOrNull() ?: ""
            cssText.fontColor = colorProperty
        }
        return cssText
    }

    private fun parseImageSize(widthProperty: String, paragraph: CSSParagraph) {
        // "0" is the caller's "no width" default. "auto" becomes 100%. Otherwise the unit is
        // whatever follows the numeric prefix, so "50%" gives ImageSize(50, 0, "%").
        if (widthProperty == "0") return
        if (widthProperty == "auto") {
            paragraph.imageSize = ImageSize(1f * 100, 0f, "%")
        } else {
            val patternNumber = widthProperty.patternNumberStr()
            val unit = widthProperty.substring(patternNumber.length, widthProperty.length)
            val imgSize = ImageSize(patternNumber.toFloatOrNull() ?: 0f, 0f, unit)
            paragraph.imageSize = imgSize
        }
    }

    /**
     * The unit is taken from the width alone and assumed for the height as well. For example,
     * "120px" and "80px" give ImageSize(120, 80, "px").
     */
    private fun parseImageSize(widthProperty: String, heightProperty: String, cssText: CSSText) {
        val widthValue = widthProperty.patternNumberStr()
        val heightValue = heightProperty.patternNumberStr()
        val unit = widthProperty.substring("$widthValue".length, widthProperty.length)

        cssText.imageSize = ImageSize(
            widthValue.toFloatOrNull() ?: 0f,
            heightValue.toFloatOrNull() ?: 0f,
            unit
        )
    }

    /**
     * The unit is whatever follows the numeric prefix. Only em keeps its number, so "1.5em" gives
     * 1.5 em, while "10px" or "5%" give 0 with their unit.
     */
    private fun parseProperty(property: String): CSSParagraph.Property {
        val numberPart = property.patternNumberStr()
        val unit = property.substring(numberPart.length, property.length)
        val newProperty =
            CSSParagraph.Property(if (unit == "em") numberPart.toFloatOrNull() ?: 0f else 0f, unit)
        return newProperty
    }

    /**
     * Default font sizes in em for each heading level, following the usual browser scale. Level 4
     * and non-headings (0) use 1em.
     */
    private fun getFontSize(titleLevel: Int = 0): Float {
        return when (titleLevel) {
            1 -> 2f
            2 -> 1.5f
            3 -> 1.17f
            5 -> 0.83f
            6 -> 0.67f
            else -> 1f
        }
    }
}
