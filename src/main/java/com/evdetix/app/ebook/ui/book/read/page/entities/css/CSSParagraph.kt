/*
 * Holds a paragraph's CSS box settings (margins, padding, borders, image size, indent, alignment,
 * font size, line height and background) as mutable fields with defaults. Margins and padding are
 * nullable Property values that pair a size with a unit string. The setters fill all four sides at
 * once or one by one. The derived distances add margin and padding per side through the Property
 * plus operator, which sums raw sizes, treats null as zero and ignores units.
 */
package com.evdetix.app.ebook.ui.book.read.page.entities.css

/**
 * 样式
 */
data class CSSParagraph(
    var marginTop: Property? = null,            //css margin-top
    var marginBottom: Property? = null,         //css margin-bottom
    var marginLeft: Property? = null,           //css margin-left
    var marginRight: Property? = null,          //css margin-right
    var paddingTop: Property? = null,           //css padding-top
    var paddingBottom: Property? = null,        //css padding-bottom
    var paddingLeft: Property? = null,          //css padding-left
    var paddingRight: Property? = null,         //css padding-right
    var borderTopWidth: Float = 0f,             //css border-top-width
    var borderBottomWidth: Float = 0f,          //css border-bottom-width
    var borderLeftWidth: Float = 0f,            //css border-left-width
    var borderRightWidth: Float = 0f,           //css border-right-width
    var borderRadius: Float = 0f,               //css border-radius
    var borderColor: String = "",
    var textBorderStyle: TextBorderStyle = TextBorderStyle.DASHED,
    var imageSize: ImageSize? = null,
    var textIndent: Int = 0,                    //css indent 缩进
    var textAlign: TextAlign = TextAlign.NO_ALIGN,           //css text-align
    var fontSize: Float = -1f,                 //css font-size
    var lineHeight: Float = 0f,                //css line-height
    var backgroundColor: String = ""
) {

    /**
     * Not a constructor parameter, so it is left out of equals, hashCode, copy and toString.
     */
    var textBorder: TextBorder? = null

    //value like 10px,0em,10%
    data class Property(var size: Float = 0f, var unit: String = "")

  /**
   * All four sides get the same Property instance, so changing its size or unit later changes
   * every margin.
   */
  fun setMargin(margin: Property) {
      marginTop = margin
      marginBottom = margin
      marginLeft = margin
      marginRight = margin
  }

  /**
   * Arguments go left, top, right, bottom, unlike the CSS shorthand order, and a null clears that
   * side.
   */
  fun setMargin(
      l: Property?, t: Property?, r: Property?, b: Property?
  ) {
      marginTop = t
      marginBottom = b
      marginLeft = l
      marginRight = r
  }

  fun setPadding(padding: Property) {
        paddingTop = padding
      paddingBottom = padding
      paddingLeft = padding
        paddingRight = padding
    }

    fun setPadding(
        l: Property?, t: Property?, r: Property?, b: Property?
    ) {
        paddingTop = t
        paddingBottom = b
        paddingLeft = l
        paddingRight = r
    }

  fun setBorderWidth(width: Float) {
      borderTopWidth = width
      borderBottomWidth = width
      borderLeftWidth = width
      borderRightWidth = width
  }

  /**
   * Only positive widths count, so zero or negative values on every side mean no border.
   */
  fun hasBorder(): Boolean {
      return borderTopWidth > 0 ||
              borderBottomWidth > 0 ||
              borderLeftWidth > 0 ||
              borderRightWidth > 0
  }

  val left: Float get() {
      return (marginLeft + paddingLeft)
  }

  /**
   * Example: marginLeft 10px, paddingLeft null and textIndent 2 give left 10 and leftAndIndent 12.
   */
  val leftAndIndent: Float get() {
      return (left + textIndent)
  }

  private fun getRight(): Float {
      return (marginRight + paddingRight)
  }

  val leftAndRight: Float get() {
      return (left + getRight())
  }

  val leftIndentAndRight: Float get() {
      return (leftAndIndent + getRight())
  }

  private fun getTop(): Float {
      return marginTop + paddingTop
  }

    val topDis: Float get() {
        return getTop()
    }

  private fun getBottom(): Float {
      return marginBottom + paddingBottom
  }

    val bottomDis: Float get() {
        return getBottom()
    }

}
