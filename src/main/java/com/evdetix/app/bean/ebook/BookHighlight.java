package com.evdetix.app.bean.ebook;

/**
 * 书籍高亮
 */
public class BookHighlight {
    private String bookCode;
    private Integer chapterIndex;
    private Long code;   //标注id
    private Integer color; //标注颜色 1：黄色，2：绿色，3：蓝色，4：紫色，5：灰色
    private String createdDate; //标注创建时间 yyyy-MM-dd HH:mm:ss
    /**
     * The end anchor is an index plus an offset, mirroring the start pair.
     */
    private Integer endIndex;//终点文字的位置/start index of end anchor at SpanIndicator.parentView
    private Integer endOffset;//终点文字的偏移量/start offset at SpanIndicator.startSide
    private String note; //笔记内容 可为null
    private Integer startIndex;//起点文字的位置/start index of start anchor at SpanIndicator.parentView
    private Integer startOffset;//起点文字的偏移量/start offset at SpanIndicator.startSide
    private Integer style;//标注样式 1.标注，2.下划线
    private String text;//标注内容
    /**
     * This is the only field with a default; the boxed fields above stay null until filled.
     */
    private Integer isNote= 0;//是否有笔记

}
