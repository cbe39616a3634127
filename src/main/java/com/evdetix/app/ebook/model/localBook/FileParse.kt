/*
 * Walks a jsoup node list depth first and passes each character of non-blank text, plus line
 * breaks, list numbers and image markup, to addCharData along with the style flags in force at
 * that point. The flags are parameters copied down the recursion, so each tag affects only its own
 * subtree. parentIsP and isP decide whether a text node closes a block and so needs a trailing
 * line break. mCharDataList is the state shared with callers, read through getTextChar after
 * getElementTxt has run.
 */
package com.evdetix.app.ebook.model.localBook

import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.entities.TextChar
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

class FileParse() {
    /**
     * getTextChar hands out this same list, so callers see the live list rather than a snapshot.
     */
    private val mCharDataList: MutableList<TextChar> = mutableListOf()
    private var index = 0

    /**
     * A tag can only switch a flag on for its subtree, never off, and href is the link of the
     * nearest enclosing a element.
     */
    fun getElementTxt(
        nodes: List<org.jsoup.nodes.Node> ,
        isTitle: Boolean = false,
        isBold: Boolean = false,
        isItalic: Boolean = false,
        isSub: Boolean = false,
        isImage:Boolean = false,
        href:String? = null) {
        nodes.forEach { node ->
            if (node is TextNode) {
                // Whitespace-only text between tags emits nothing, not even a line ending.
                if (node.text().isNotBlank()) {
                    node.text().forEachIndexed { index, char ->
                        addCharData(char.toString(), isTitle, isBold, isItalic, isSub, isImage, href)
                        // Runs once per text node, after its last character. The line ends only
                        // when the nearest block's text ends with this node's text. For block
                        // "Hello world" and node "world", lastIndexOf gives 6, which equals 11 - 5.
                        if (index == node.text().lastIndex) {
                            // End the line once the last text of a block element has been added
                            parentIsP(node) { isP, pNode ->
                                if (isP && (pNode as Element).text().lastIndexOf(node.text()) == pNode.text().length - node.text().length) {
                                    addCharData("\n")
                                }
                            }
                        }
                    }
                }
            } else {
                // Tags without their own case fall to else and recurse with unchanged flags, so
                // their text is still emitted.
                when (node.nodeName()) {
                    "p" -> {
                        getElementTxt(node.childNodes(), isTitle, isBold, isItalic, isSub, isImage, href)
                    }
                    "strong", "b" -> {
                        getElementTxt(node.childNodes(), isTitle, true, isItalic, isSub, isImage, href)
                    }
                    "i" -> {
                        getElementTxt(node.childNodes(), isTitle, isBold, true, isSub, isImage, href)
                    }
                    "blockquote" -> {
                        // Blockquote text reuses the italic flag, exactly like i.
                        getElementTxt(node.childNodes(), isTitle, isBold, true, isSub, isImage, href)
                    }
                    "h1", "h2", "h3", "h4", "h5", "h6" -> {
                        getElementTxt(node.childNodes(), true, isBold, isItalic, isSub, isImage, href)
                    }
                    "br" ->{
                        addCharData("\n")
                    }
                    "a" -> {
                        // Every "../" is removed, so "../Text/ch2.html" becomes "Text/ch2.html"
                        // before it is compared with chapter urls. If allRealChapters is null the
                        // comparison yields null, which is not true, so the link is marked as sub
                        // text.
                        val link = node.attr("href").replace("../","")
                        // Links that don't point to a chapter are marked like sub text
                        getElementTxt(node.childNodes(), isTitle, isBold, isItalic, ReadBook.allRealChapters?.any { link == it.url } != true, isImage, link)
                    }
                    "ul", "ol", "dl" -> {
                        // A list container starts on a fresh line before its first item.
                        addCharData("\n")
                        getElementTxt(node.childNodes(), isTitle, isBold, isItalic, isSub, isImage, href)
                    }
                    "li" -> {
                        // Numbering counts the element siblings from 1, so whitespace text between
                        // items is skipped. The prefix goes to the char list; the document is left
                        // as it was.
                        addCharData(((node as Element).elementSiblingIndex() + 1).toString() + " .\n", isTitle, isBold, isItalic, isSub, isImage, href)
                        getElementTxt(node.childNodes(), isTitle, isBold, isItalic, isSub, isImage, href)
                    }
                    "img", "image" -> {
                        // Images are framed by line breaks. The SVG form <image xlink:href=...> is
                        // rewritten to <img src=...>, and the element's children are not visited.
                        addCharData("\n")
                        addCharData(node.outerHtml()
                            .replace("<image", "<img")
                            .replace("</image>", "")
                            .replace("xlink:href=", "src="))
                        addCharData("\n")
                    }
                    "sub", "sup" -> {
                        getElementTxt(node.childNodes(), isTitle, isBold, isItalic, true, isImage, href)
                    }
                    else -> {
                        getElementTxt(node.childNodes(), isTitle, isBold, isItalic, isSub, isImage, href)
                    }
                }
            }
        }
    }

    /**
     * Checks the node itself first, then climbs the parents until it finds a block tag. It stops
     * early at body, in which case isp stays false. The action receives the last node reached,
     * which is the block when one was found.
     */
    private fun parentIsP(node: org.jsoup.nodes.Node, action: ((Boolean, org.jsoup.nodes.Node) -> Unit)? = null) {
        var nNode: org.jsoup.nodes.Node = node
        var isp = isP(nNode)
        while (!isp && nNode.hasParent()) {
            nNode = nNode.parentNode()!!
            if (nNode.nodeName() == "body") {
                break
            }
            isp = isP(nNode)
        }
        action?.invoke(isp, nNode)
    }

    /**
     * Div counts as a block here even though getElementTxt has no case of its own for div.
     */
    private fun isP(node: org.jsoup.nodes.Node): Boolean {
        return (node.nodeName() == "p"
                || node.nodeName()
                == "div"
                || node.nodeName()
                == "blockquote"
                || node.nodeName()
                == "li"
                || node.nodeName()
                == "h1"
                || node.nodeName()
                == "h2"
                || node.nodeName()
                == "h3"
                || node.nodeName()
                == "h4"
                || node.nodeName()
                == "h5"
                || node.nodeName()
                == "h6")
    }

    /**
     * Read this only after getElementTxt. Nothing in this class clears the list, so repeated
     * parses accumulate into it.
     */
    fun getTextChar(): MutableList<TextChar> {
        return mCharDataList
    }

    private fun addCharData(
        txt: String,
        isTitle: Boolean = false,
        isBold: Boolean = false,
        isItalic: Boolean = false,
        isSub: Boolean = false,
        isImage:Boolean = false,
        href:String? = null) {
    }
}
