/*
 * Stores the pagination result for one chapter of one book under one set of layout parameters:
 * font, size, line spacing, viewport width and height, gap ratios and landscape double-page mode.
 * Every field is a boxed type or String with plain getters and setters. There are two
 * constructors: a no-argument one and one that fills every field in a fixed order.
 */
package com.evdetix.app.bean.ebook;

/**
 * 书籍分页参数配置信息
 */
public class BookPaging {

    /**
     * All fields are nullable wrappers and no getter substitutes a default, so a caller that
     * unboxes, for example int pages = getNumberOfPagesInChapter(), throws NullPointerException
     * when the value was never set.
     */
    private Long code;   //主键
    private String bookCode; //书code
    private Integer chapterIndex; //章节下标/index of chapter
    private Integer numberOfPagesInChapter; //章节页数/number of pages in chapter
    private String fontName;//字体名称
    /**
     * Font size is kept as text, so two sizes that are numerically equal but written differently,
     * such as "16" and "16.0", compare as different values.
     */
    private String fontSize;//字体大小
    private Integer lineSpacing;//行间距
    private Integer width;//宽
    private Integer height;//高
    private Double verticalGapRatio;//垂直间距
    private Double horizontalGapRatio;//水平间距
    /**
     * Nothing restricts this to 0 or 1; any Integer, including null, is stored as given.
     */
    private Integer isDoublePagedForLandscape;//横屏是否用双页显示：0.不用；1.用双页显示

    public Integer getIsDoublePagedForLandscape() {
        return isDoublePagedForLandscape;
    }

    public void setIsDoublePagedForLandscape(Integer isDoublePagedForLandscape) {
        this.isDoublePagedForLandscape = isDoublePagedForLandscape;
    }

    public Double getHorizontalGapRatio() {
        return horizontalGapRatio;
    }

    public void setHorizontalGapRatio(Double horizontalGapRatio) {
        this.horizontalGapRatio = horizontalGapRatio;
    }

    public Double getVerticalGapRatio() {
        return verticalGapRatio;
    }

    public void setVerticalGapRatio(Double verticalGapRatio) {
        this.verticalGapRatio = verticalGapRatio;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(Integer lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public Integer getNumberOfPagesInChapter() {
        return numberOfPagesInChapter;
    }

    public void setNumberOfPagesInChapter(Integer numberOfPagesInChapter) {
        this.numberOfPagesInChapter = numberOfPagesInChapter;
    }

    public Integer getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(Integer chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }


    /**
     * Parameter order matters: verticalGapRatio comes before horizontalGapRatio and both are
     * Double, so passing them swapped compiles without any warning and stores the gaps in the
     * wrong fields.
     */
    public BookPaging(Long code, String bookCode, Integer chapterIndex, Integer numberOfPagesInChapter, String fontName, String fontSize, Integer lineSpacing,
                      Integer width, Integer height,Double verticalGapRatio,Double horizontalGapRatio, Integer isDoublePagedForLandscape) {
        this.code = code;
        this.bookCode = bookCode;
        this.chapterIndex = chapterIndex;
        this.numberOfPagesInChapter = numberOfPagesInChapter;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.width = width;
        this.height = height;
        this.verticalGapRatio = verticalGapRatio;
        this.horizontalGapRatio = horizontalGapRatio;
        this.isDoublePagedForLandscape = isDoublePagedForLandscape;
    }

    public BookPaging() {
    }
}
