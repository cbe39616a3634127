/*
 * Records one reading session at one book position: which chapter, where the reader was inside it
 * (element, paragraph, line and character offsets), when the session opened and closed, and how
 * long it lasted. The class is Serializable, and fastjson reads and writes it through the same
 * getters and setters, except for idNum, which is kept out of JSON. String getters turn null into
 * a default so callers can concatenate or parse without null checks. The default differs by field,
 * and the user and book ids are returned as stored.
 */
package com.lanvetix.net.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserReadBehavior implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after the class changes; change it only
     * when old serialized data must be rejected.
     */
    private static final long serialVersionUID = 536871009L;

    /**
     * 用户阅读数据
     */
    private Long idNum;

    private int id;//id

    private String user_id;//用户ID

    private String book_id;//书籍ID

    private int chapter;//章节

    private int elementIndex;//第几个元素

    private String chapterName;//章节标题

    private String open_time;//打开时间

    private String close_time;//关闭时间

    private String read_time;//阅读时长 分钟或秒

    private int charIndex;

    private String paragraph_start;//是否是段落开始 0、否   1、是

    private String total_time;//章节阅读总时长

    private String read_progress;//阅读进度

    private String device_type;//阅读设备

    private int paragraphIndex;//第几段

    private int paragraph_char_start;//第几行

    private String paragraph_char_start_content;//行内容

    private int locationInChapterContent;//段首字符在章节原内容中的位置

    private int status;//默认值0

    private int upSerSuccess;//默认值0

    /**
     * The parameters run in a different order from the fields, and many neighbours share a type
     * (for example int elementIndex, int id, int locationInChapterContent), so an argument passed
     * in the wrong slot still compiles; match them by name. Every field is assigned as given with
     * no null defaults here, since defaults are applied only in the getters.
     */
    public UserReadBehavior(Long idNum, String book_id, int chapter,
                            String chapterName, int charIndex, String close_time,
                            String device_type, int elementIndex, int id,
                            int locationInChapterContent, String open_time,
                            int paragraphIndex, int paragraph_char_start,
                            String paragraph_char_start_content, String paragraph_start,
                            String read_progress, String read_time, int status,
                            int upSerSuccess, String total_time, String user_id) {
        this.idNum = idNum;
        this.book_id = book_id;
        this.chapter = chapter;
        this.chapterName = chapterName;
        this.charIndex = charIndex;
        this.close_time = close_time;
        this.device_type = device_type;
        this.elementIndex = elementIndex;
        this.id = id;
        this.locationInChapterContent = locationInChapterContent;
        this.open_time = open_time;
        this.paragraphIndex = paragraphIndex;
        this.paragraph_char_start = paragraph_char_start;
        this.paragraph_char_start_content = paragraph_char_start_content;
        this.paragraph_start = paragraph_start;
        this.read_progress = read_progress;
        this.read_time = read_time;
        this.status = status;
        this.upSerSuccess = upSerSuccess;
        this.total_time = total_time;
        this.user_id = user_id;
    }

    /**
     * Leaves the ints at 0 and the references at null, so most String getters return their
     * defaults while getUser_id, getBook_id and getIdNum return null.
     */
    public UserReadBehavior() {
    }

    /**
     * With serialize and deserialize both false, fastjson leaves this value out of generated JSON
     * and ignores it when parsing.
     */
    @JSONField(serialize = false, deserialize = false)
    public Long getIdNum() {
        return idNum;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setIdNum(Long idNum) {
        this.idNum = idNum;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public String getChapterName() {
        return chapterName == null ? "" : chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getCharIndex() {
        return charIndex;
    }

    public void setCharIndex(int charIndex) {
        this.charIndex = charIndex;
    }

    public String getClose_time() {
        return close_time == null ? "" : close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getDevice_type() {
        return device_type == null ? "" : device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public int getElementIndex() {
        return elementIndex;
    }

    public void setElementIndex(int elementIndex) {
        this.elementIndex = elementIndex;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLocationInChapterContent() {
        return locationInChapterContent;
    }

    public void setLocationInChapterContent(int locationInChapterContent) {
        this.locationInChapterContent = locationInChapterContent;
    }

    public String getOpen_time() {
        return open_time == null ? "" : open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public int getParagraph_char_start() {
        return paragraph_char_start;
    }

    public void setParagraph_char_start(int paragraph_char_start) {
        this.paragraph_char_start = paragraph_char_start;
    }

    public String getParagraph_char_start_content() {
        return paragraph_char_start_content == null ? "" : paragraph_char_start_content;
    }

    public void setParagraph_char_start_content(String paragraph_char_start_content) {
        this.paragraph_char_start_content = paragraph_char_start_content;
    }

    public String getParagraph_start() {
        return paragraph_start == null ? "" : paragraph_start;
    }

    public void setParagraph_start(String paragraph_start) {
        this.paragraph_start = paragraph_start;
    }

    /**
     * Returns "0" rather than an empty string when unset, so numeric parsing of this field has a
     * value to work with. An empty string that was set stays empty, since only null is checked.
     * getRead_time and getTotal_time follow the same rule.
     */
    public String getRead_progress() {
        return read_progress == null ? "0" : read_progress;
    }

    public void setRead_progress(String read_progress) {
        this.read_progress = read_progress;
    }

    public String getRead_time() {
        return read_time == null ? "0" : read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotal_time() {
        return total_time == null ? "0" : total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    /**
     * Unlike most String getters here, this returns null when unset; getBook_id does the same.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public int getUpSerSuccess() {
        return upSerSuccess;
    }

    public void setUpSerSuccess(int upSerSuccess) {
        this.upSerSuccess = upSerSuccess;
    }

}
