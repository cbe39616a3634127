package com.lanvetix.GreenDao;

import com.alibaba.fastjson.annotation.JSONField;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ShuQianBook {
    @Id
    private Long id;
    private String book_id;
    private String bookmark_id;
    private String content;
    private String chapter;
    private String chapter_name;
    private String range;
    private String creater;
    private String create_time;
    //阅读进度的百分比 60代表60%
    private int location;
    private int ParagraphIndex;
    private int ElementIndex;
    private int CharIndex;
    private String device_type = "Android";
    private String paragraph_char_start_content;
    private String paragraph_start;
    private int paragraph_char_start;
    private int status;//记录该笔记是在本地新增，编辑 删除或修改了
    private int upSerSuccess;
    @Generated(hash = 1867763784)
    public ShuQianBook(Long id, String book_id, String bookmark_id, String content,
            String chapter, String chapter_name, String range, String creater,
            String create_time, int location, String device_type,
            int ParagraphIndex, int ElementIndex, int CharIndex,
            String paragraph_char_start_content, String paragraph_start,
            int paragraph_char_start, int status, int upSerSuccess) {
        this.id = id;
        this.book_id = book_id;
        this.bookmark_id = bookmark_id;
        this.content = content;
        this.chapter = chapter;
        this.chapter_name = chapter_name;
        this.range = range;
        this.creater = creater;
        this.create_time = create_time;
        this.location = location;
        this.device_type = device_type;
        this.ParagraphIndex = ParagraphIndex;
        this.ElementIndex = ElementIndex;
        this.CharIndex = CharIndex;
        this.paragraph_char_start_content = paragraph_char_start_content;
        this.paragraph_start = paragraph_start;
        this.paragraph_char_start = paragraph_char_start;
        this.status = status;
        this.upSerSuccess = upSerSuccess;
    }
    @Generated(hash = 698041902)
    public ShuQianBook() {
    }
    @JSONField(serialize = false,deserialize = false)
    public Long getId() {
        return this.id;
    }
    @JSONField(serialize = false,deserialize = false)
    public void setId(Long id) {
        this.id = id;
    }
    public String getBookmark_id() {
        return this.bookmark_id;
    }
    public void setBookmark_id(String bookmark_id) {
        this.bookmark_id = bookmark_id;
    }
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getChapter() {
        return this.chapter;
    }
    public void setChapter(String chapter) {
        this.chapter = chapter;
    }
    public String getRange() {
        return this.range;
    }
    public void setRange(String range) {
        this.range = range;
    }
    public String getCreate_time() {
        return this.create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public int getLocation() {
        return this.location;
    }
    public void setLocation(int location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "{" +
                "id=" + id +
                ", book_id='" + book_id + '\'' +
                ", bookmark_id='" + bookmark_id + '\'' +
                ", content='" + content + '\'' +
                ", chapter='" + chapter + '\'' +
                ", range='" + range + '\'' +
                ", creater='" + creater + '\'' +
                ", create_time='" + create_time + '\'' +
                ", location='" + location + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
    public int getParagraphIndex() {
        return this.ParagraphIndex;
    }
    public void setParagraphIndex(int ParagraphIndex) {
        this.ParagraphIndex = ParagraphIndex;
    }
    public int getElementIndex() {
        return this.ElementIndex;
    }
    public void setElementIndex(int ElementIndex) {
        this.ElementIndex = ElementIndex;
    }
    public int getCharIndex() {
        return this.CharIndex;
    }
    public void setCharIndex(int CharIndex) {
        this.CharIndex = CharIndex;
    }
    public String getChapter_name() {
        return this.chapter_name;
    }
    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }
    public String getDevice_type() {
        return this.device_type;
    }
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
    public String getParagraph_char_start_content() {
        return this.paragraph_char_start_content;
    }
    public void setParagraph_char_start_content(String paragraph_char_start_content) {
        this.paragraph_char_start_content = paragraph_char_start_content;
    }
    public String getParagraph_start() {
        return this.paragraph_start;
    }
    public void setParagraph_start(String paragraph_start) {
        this.paragraph_start = paragraph_start;
    }
    public int getParagraph_char_start() {
        return this.paragraph_char_start;
    }
    public void setParagraph_char_start(int paragraph_char_start) {
        this.paragraph_char_start = paragraph_char_start;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getCreater() {
        return this.creater;
    }
    public void setCreater(String creater) {
        this.creater = creater;
    }
    public String getBook_id() {
        return this.book_id;
    }
    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
    public int getUpSerSuccess() {
        return this.upSerSuccess;
    }
    public void setUpSerSuccess(int upSerSuccess) {
        this.upSerSuccess = upSerSuccess;
    }
}
