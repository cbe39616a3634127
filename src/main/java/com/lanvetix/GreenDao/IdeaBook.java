/*
 * Holds one reader note tied by line_id to a highlighted line in a book, with author display data,
 * counters and upload state; it is serialized both by Java serialization and by fastjson. Its
 * identity is idea_id: equals and hashCode use it, and fall back to object identity when it is
 * null. Only a few getters change values on the way out: chapter, name and image_url come back as
 * "" instead of null. The fields paragraphIndex, elementIndex, charIndex, paragraph_start,
 * paragraph_char_start and paragraph_char_start_content are what IdeaLineWrap inspects to decide
 * whether a note uses the old position format.
 */
package com.lanvetix.GreenDao;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.evdetix.lib_common.utils.StringUtils;

import java.io.Serializable;

public class IdeaBook implements Serializable {
    private Long idNum;
    /** 笔记对应的划线id */
    private String line_id;
    /** 书的id */
    private String book_id;
    /** 笔记id */
    private String idea_id;
    /** 书的内容 */
    private String book_content;
    /** 记录的笔记 */
    private String idea_content;
    /** 当前章节 */
    private String chapter;
    /** 章节名称 */
    private String chapter_name;
    /** 标注进度 */
    private String range;
    /** 是否是文档 */
    private String is_parent;
    /** 文本id */
    private String parent_id;
    /** 是否私有 */
    private String permission;
    /** qq昵称 */
    private String name;
    /** qq头像 */
    private String image_url;
    /** 创建者qq号 */
    private String creater;
    /** 创建时间 */
    private String create_time;
    /** 标注是否跨页面 */
    private String is_whole_page;
    /** 笔记的位置 */
    private int location;
    /** 设备类型 */
    private String device_type = "Android";
    /** 标注位置（段落中字符的内容） */
    private String paragraph_char_start_content;
    /** 标注位置（段落） */
    private String paragraph_start;
    /** 标注位置（段落中字符的index序号） */
    private int paragraph_char_start;
    /** 0正常，1本地删除，2本地修改 */
    private int status;
    /** 是否上传服务器成功（0：已上传， 1：未上传）*/
    private int upSerSuccess;

    /** 文档输入内容 */
    private String chapterSrc;


    /**
     * Same start-index triple as in EbookLine. For a note whose device_type is "Android", any
     * nonzero value here makes IdeaLineWrap flag it as old data.
     */
    private int charIndex;
    private int elementIndex;
    /**
     * A separate id from idea_id; equals and hashCode ignore this field.
     */
    private String id;
    private int paragraphIndex;

    /**
     * These counters and flags carry no logic in this class; the constructor and setters store
     * them exactly as given.
     */
    private int commentCount;
    private int createryes;
    private int niceCount;

    private int mynice;
    private int showDelete;

    /**会员icon**/
    private String levelPic;
    /** 客户的会员属性 */
    private String userVip;
    /**会员icon跳转**/
    private String levelPicJumpTo;
    /**
     * Leaves device_type as "Android", so a note built this way and never given another
     * device_type falls under IdeaLineWrap's Android-only old-data test. status and upSerSuccess
     * start at 0.
     */
    public IdeaBook() {
    }

    /**
     * Parameter order differs from declaration order, with book_id before line_id. All values are
     * stored directly, so a null device_type replaces the "Android" default.
     */
    public IdeaBook(Long idNum, String book_id, String line_id, String idea_id, String book_content, String idea_content, String chapter, String chapter_name, String range, String is_parent, String parent_id, String permission, String name, String image_url, String creater, String create_time, String is_whole_page, int location, String device_type, String paragraph_char_start_content, String paragraph_start, int paragraph_char_start, int status, int upSerSuccess, String chapterSrc, int charIndex, int elementIndex, String id, int paragraphIndex, int commentCount, int createryes, int niceCount, int mynice, int showDelete, String levelPic, String userVip, String levelPicJumpTo) {
        this.idNum = idNum;
        this.book_id = book_id;
        this.line_id = line_id;
        this.idea_id = idea_id;
        this.book_content = book_content;
        this.idea_content = idea_content;
        this.chapter = chapter;
        this.chapter_name = chapter_name;
        this.range = range;
        this.is_parent = is_parent;
        this.parent_id = parent_id;
        this.permission = permission;
        this.name = name;
        this.image_url = image_url;
        this.creater = creater;
        this.create_time = create_time;
        this.is_whole_page = is_whole_page;
        this.location = location;
        this.device_type = device_type;
        this.paragraph_char_start_content = paragraph_char_start_content;
        this.paragraph_start = paragraph_start;
        this.paragraph_char_start = paragraph_char_start;
        this.status = status;
        this.upSerSuccess = upSerSuccess;
        this.chapterSrc = chapterSrc;
        this.charIndex = charIndex;
        this.elementIndex = elementIndex;
        this.id = id;
        this.paragraphIndex = paragraphIndex;
        this.commentCount = commentCount;
        this.createryes = createryes;
        this.niceCount = niceCount;
        this.mynice = mynice;
        this.showDelete = showDelete;
        this.levelPic = levelPic;
        this.userVip = userVip;
        this.levelPicJumpTo = levelPicJumpTo;
    }

    @JSONField(serialize=false,deserialize=false)
    public Long getIdNum() {
        return idNum;
    }

    @JSONField(serialize=false,deserialize=false)
    public void setIdNum(Long idNum) {
        this.idNum = idNum;
    }

    public String getLine_id() {
        return line_id;
    }

    /**
     * Unlike EbookLine.setLine_id, this mirrors into no other field.
     */
    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public String getIdea_id() {
        return idea_id;
    }

    public void setIdea_id(String idea_id) {
        this.idea_id = idea_id;
    }

    public String getBook_content() {
        return book_content;
    }

    public void setBook_content(String book_content) {
        this.book_content = book_content;
    }

    public String getIdea_content() {
        return idea_content;
    }

    public void setIdea_content(String idea_content) {
        this.idea_content = idea_content;
    }

    /**
     * Replaces both null and the empty string with "", so callers never get null even though the
     * field itself may hold it.
     */
    public String getChapter() {
        return TextUtils.isEmpty(chapter)?"":chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getIs_parent() {
        return is_parent;
    }

    public void setIs_parent(String is_parent) {
        this.is_parent = is_parent;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    /**
     * Only null is replaced by "". Unlike getChapter, an empty name is returned as it is.
     */
    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Applies the same null-to-"" rule as getName.
     */
    public String getImage_url() {
        return image_url==null?"":image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_whole_page() {
        return is_whole_page;
    }

    public void setIs_whole_page(String is_whole_page) {
        this.is_whole_page = is_whole_page;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getParagraph_char_start_content() {
        return paragraph_char_start_content;
    }

    public void setParagraph_char_start_content(String paragraph_char_start_content) {
        this.paragraph_char_start_content = paragraph_char_start_content;
    }

    public int getParagraph_char_start() {
        return paragraph_char_start;
    }

    public void setParagraph_char_start(int paragraph_char_start) {
        this.paragraph_char_start = paragraph_char_start;
    }

    public String getParagraph_start() {
        return paragraph_start;
    }

    public void setParagraph_start(String paragraph_start) {
        this.paragraph_start = paragraph_start;
    }

    public String getChapterSrc() {
        return chapterSrc;
    }

    public void setChapterSrc(String chapterSrc) {
        this.chapterSrc = chapterSrc;
    }

    public int getCharIndex() {
        return charIndex;
    }

    public void setCharIndex(int charIndex) {
        this.charIndex = charIndex;
    }

    public int getElementIndex() {
        return elementIndex;
    }

    public void setElementIndex(int elementIndex) {
        this.elementIndex = elementIndex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCreateryes() {
        return createryes;
    }

    public void setCreateryes(int createryes) {
        this.createryes = createryes;
    }

    public int getNiceCount() {
        return niceCount;
    }

    public void setNiceCount(int niceCount) {
        this.niceCount = niceCount;
    }

    @Override
    public int hashCode() {
        // Uses idea_id when it is set. With a null idea_id it falls back to the identity hash,
        // which agrees with equals treating such notes as equal only to themselves. Changing
        // idea_id while the note sits in a hash-based collection moves it to another bucket.
        return idea_id == null ? super.hashCode() : idea_id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }
        final IdeaBook ideaBook = (IdeaBook) obj;
        if (this==obj){
            return true;
        }
        if (idea_id != null && idea_id.equals(ideaBook.getIdea_id())){
            return true;
        }
        return super.equals(obj);
    }

    public int getMynice() {
        return mynice;
    }

    public void setMynice(int mynice) {
        this.mynice = mynice;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getBook_id() {
        return book_id;
    }

    /**
     * Stores only book_id; unlike EbookLine.setBook_id, it mirrors into no other field.
     */
    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public int getUpSerSuccess() {
        return upSerSuccess;
    }

    public void setUpSerSuccess(int upSerSuccess) {
        this.upSerSuccess = upSerSuccess;
    }
    /**
     * Returns true only when upSerSuccess is 0; 1 or any other value reads as not uploaded.
     */
    public boolean isUpSerSuccess() {
        return upSerSuccess == 0;
    }

    public void setShowDelete(int showDelete) {
        this.showDelete = showDelete;
    }

    public int getShowDelete() {
        return showDelete;
    }

    public String getLevelPic() {
        return levelPic;
    }

    public void setLevelPic(String levelPic) {
        this.levelPic = levelPic;
    }

    public String getUserVip() {
        return userVip;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }
    /**
     * Hands the string test on userVip to StringUtils.isTrue, while getUserVip still returns the
     * raw string.
     */
    public boolean isUserVip() {
        return StringUtils.isTrue(userVip);
    }

    public String getLevelPicJumpTo() {
        return levelPicJumpTo;
    }

    public void setLevelPicJumpTo(String levelPicJumpTo) {
        this.levelPicJumpTo = levelPicJumpTo;
    }
}
