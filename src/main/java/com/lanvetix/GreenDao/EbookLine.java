/*
 * Holds one highlighted passage of a book, together with the note attached to it, as a bean that
 * is both Java-serializable and mapped to JSON by fastjson. The position of the highlight is
 * stored twice. One copy is the start and end paragraph, element and char indices; the other is
 * the paragraph_* strings and ints plus location. Three setters keep pairs of fields in step:
 * line_id with uid, type with myStyleId, and book_id with fbBook_id. The all-args constructor
 * assigns every field directly, so those pairs stay aligned only when callers go through the
 * setters.
 */
package com.lanvetix.GreenDao;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class EbookLine implements Serializable {
    /**
     * Fixed value so that streams written by earlier builds of the class can still be read after
     * compatible field changes; changing it makes Java serialization reject those streams with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7239207031643071123L;
    private Long idNum;
    /** 划线的ID */
    private String line_id;
    /**
     * Starts as "" rather than null when built with the no-arg constructor; the all-args
     * constructor stores whatever is passed, null included.
     */
    private String myId="";
    /** 笔记json返回的字段uid,line_id保持和uid一致 */
    private String uid;
    /** 关联版本的ID */
    private String myVersionUid;
    /** 关联书单的uid */
    private String fbBook_id;
    /** 划线的书 */
    private String bookTitle;
    /** 划线的内容 */
    private String myText;
    /** 未转换过的内容 */
    private String myOriginalText;
    /** 创建 */
    private long creationTimestamp;
    /** 编辑 */
    private int myModificationTimestamp;
    private int myAccessTimestamp;
    /** 内容长度 */
    private int myLength;
    /** 样式，随type一起设置 */
    private int myStyleId;
    /** 关联modelid **/
    private String modelId;
    private int isVisible;
    /** 字符开始段落 */
    private int paragraphIndex;
    /** 字符开始段落元素的index序号 */
    private int elementIndex;
    /** 字符开始段落中字符的index序号 */
    private int charIndex;
    /** 字符结束段落 */
    private int endParagraphIndex;
    /** 字符结束段落元素的index序号 */
    private int endElementIndex;
    /** 字符结束段落中字符的index序号 */
    private int endCharIndex; 
    /** 划线对应的笔记 */
    private String content;
    /** 书的id */
    private String book_id;
    /** 章节索引 */
    private String chapter;
    /** 章节名称 */
    private String chapter_name;
    /** 标记 */
    private String range;
    /** 类型 */
    private int type;
    /** 标注（划线）位置 */
    private int location;
    /** 创建者 */
    private String creater;
    /** 创建时间*/
    private String create_time;
    /** 设备类型 */
    private String device_type="Android";
    /**
     * This group is a second description of the highlighted range beside the index fields.
     * paragraph_start, paragraph_char_end and paragraph_char_start_content are strings, while
     * paragraph_end and paragraph_char_start are ints. IdeaLineWrap's old-data test reads none of
     * them.
     */
    private String paragraph_start;
    private int paragraph_end;
    private int paragraph_char_start;
    private String paragraph_char_start_content;
    private String paragraph_char_end;
    /** 0正常，1本地删除，2本地修改 */
    private int status;
    /** 是否上传服务器成功（0：已上传， 1：未上传）*/
    private int upSerSuccess;
    /** 本地添加用来区分不同颜色 */
    private int color;

    /**
     * Leaves myId as "" and device_type as "Android", every number at 0 and other references null.
     * So status 0 and upSerSuccess 0 mean, per the field comments, a normal line that counts as
     * already uploaded.
     */
    public EbookLine() {
    }

    /**
     * Parameter order differs from declaration order: uid comes second and line_id twenty-second.
     * Every argument is stored as given, bypassing the mirroring setters. Passing a line_id that
     * differs from uid, or a type that differs from myStyleId, leaves them apart, and a null
     * device_type replaces the "Android" default.
     */
    public EbookLine(Long idNum, String uid, String myId, String myVersionUid, String fbBook_id, String bookTitle, String myText, String myOriginalText, long creationTimestamp, int myModificationTimestamp, int myAccessTimestamp, int myLength, int myStyleId, String modelId, int isVisible, int paragraphIndex, int elementIndex, int charIndex, int endParagraphIndex, int endElementIndex, int endCharIndex, String line_id, String content, String book_id, String chapter, String chapter_name, String range, int type, int location, String creater, String create_time, String device_type, String paragraph_start, int paragraph_end, int paragraph_char_start, String paragraph_char_start_content, String paragraph_char_end, int status, int upSerSuccess, int color) {
        this.idNum = idNum;
        this.uid = uid;
        this.myId = myId;
        this.myVersionUid = myVersionUid;
        this.fbBook_id = fbBook_id;
        this.bookTitle = bookTitle;
        this.myText = myText;
        this.myOriginalText = myOriginalText;
        this.creationTimestamp = creationTimestamp;
        this.myModificationTimestamp = myModificationTimestamp;
        this.myAccessTimestamp = myAccessTimestamp;
        this.myLength = myLength;
        this.myStyleId = myStyleId;
        this.modelId = modelId;
        this.isVisible = isVisible;
        this.paragraphIndex = paragraphIndex;
        this.elementIndex = elementIndex;
        this.charIndex = charIndex;
        this.endParagraphIndex = endParagraphIndex;
        this.endElementIndex = endElementIndex;
        this.endCharIndex = endCharIndex;
        this.line_id = line_id;
        this.content = content;
        this.book_id = book_id;
        this.chapter = chapter;
        this.chapter_name = chapter_name;
        this.range = range;
        this.type = type;
        this.location = location;
        this.creater = creater;
        this.create_time = create_time;
        this.device_type = device_type;
        this.paragraph_start = paragraph_start;
        this.paragraph_end = paragraph_end;
        this.paragraph_char_start = paragraph_char_start;
        this.paragraph_char_start_content = paragraph_char_start_content;
        this.paragraph_char_end = paragraph_char_end;
        this.status = status;
        this.upSerSuccess = upSerSuccess;
        this.color = color;
    }

    @JSONField(serialize=false,deserialize=false)
    public Long getIdNum() {
        return idNum;
    }

    @JSONField(serialize=false,deserialize=false)
    public void setIdNum(Long idNum) {
        this.idNum = idNum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMyVersionUid() {
        return myVersionUid;
    }

    public void setMyVersionUid(String myVersionUid) {
        this.myVersionUid = myVersionUid;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getMyText() {
        return myText;
    }

    public void setMyText(String myText) {
        this.myText = myText;
    }

    public String getMyOriginalText() {
        return myOriginalText;
    }

    public void setMyOriginalText(String myOriginalText) {
        this.myOriginalText = myOriginalText;
    }

    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public int getMyModificationTimestamp() {
        return myModificationTimestamp;
    }

    public void setMyModificationTimestamp(int myModificationTimestamp) {
        this.myModificationTimestamp = myModificationTimestamp;
    }

    public int getMyAccessTimestamp() {
        return myAccessTimestamp;
    }

    public void setMyAccessTimestamp(int myAccessTimestamp) {
        this.myAccessTimestamp = myAccessTimestamp;
    }

    public int getMyLength() {
        return myLength;
    }

    public void setMyLength(int myLength) {
        this.myLength = myLength;
    }

    public int getMyStyleId() {
        return myStyleId;
    }

    public void setMyStyleId(int myStyleId) {
        this.myStyleId = myStyleId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public int getElementIndex() {
        return elementIndex;
    }

    public void setElementIndex(int elementIndex) {
        this.elementIndex = elementIndex;
    }

    public int getCharIndex() {
        return charIndex;
    }

    public void setCharIndex(int charIndex) {
        this.charIndex = charIndex;
    }

    public int getEndParagraphIndex() {
        return endParagraphIndex;
    }

    public void setEndParagraphIndex(int endParagraphIndex) {
        this.endParagraphIndex = endParagraphIndex;
    }

    public int getEndElementIndex() {
        return endElementIndex;
    }

    public void setEndElementIndex(int endElementIndex) {
        this.endElementIndex = endElementIndex;
    }

    public int getEndCharIndex() {
        return endCharIndex;
    }

    public void setEndCharIndex(int endCharIndex) {
        this.endCharIndex = endCharIndex;
    }

    public String getLine_id() {
        return line_id;
    }

    /**
     * Also overwrites uid, which keeps the two ids equal. setUid("a") followed by setLine_id("b")
     * leaves both as "b"; uid can differ only if setUid is called after this.
     */
    public void setLine_id(String line_id) {
        this.line_id = line_id;
        this.uid = line_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChapter() {
        return chapter;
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

    public int getType() {
        return type;
    }

    /**
     * Also copies type into myStyleId. setType(2) gives myStyleId 2; a later setMyStyleId(5)
     * changes only the style, leaving type at 2.
     */
    public void setType(int type) {
        this.type = type;
        this.myStyleId = type;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getParagraph_start() {
        return paragraph_start;
    }

    public void setParagraph_start(String paragraph_start) {
        this.paragraph_start = paragraph_start;
    }

    public int getParagraph_end() {
        return paragraph_end;
    }

    public void setParagraph_end(int paragraph_end) {
        this.paragraph_end = paragraph_end;
    }

    public int getParagraph_char_start() {
        return paragraph_char_start;
    }

    public void setParagraph_char_start(int paragraph_char_start) {
        this.paragraph_char_start = paragraph_char_start;
    }

    public String getParagraph_char_end() {
        return paragraph_char_end;
    }

    public void setParagraph_char_end(String paragraph_char_end) {
        this.paragraph_char_end = paragraph_char_end;
    }

    public String getParagraph_char_start_content() {
        return paragraph_char_start_content;
    }

    public void setParagraph_char_start_content(String paragraph_char_start_content) {
        this.paragraph_char_start_content = paragraph_char_start_content;
    }
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Hashes only line_id, matching the line_id branch of equals so equal lines share a bucket.
     * Every line with a null line_id hashes to 0. Changing line_id while the object is a HashSet
     * element or HashMap key makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return line_id == null ? 0 : line_id.hashCode();
    }

    /**
     * True for the same instance or for an equal non-null line_id. The argument must be an
     * EbookLine, or the cast throws.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }
        final EbookLine bookLine = (EbookLine) obj;
        if (this==obj){
            return true;
        }
        if (line_id != null && line_id.equals(bookLine.getLine_id())){
            return true;
        }
        // Reached only when line_id is null or differs from the other line's. The superclass is
        // Object, whose equals compares references, and that comparison already failed above, so
        // the result here is false.
        return super.equals(obj);
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getFbBook_id() {
        return fbBook_id;
    }

    public void setFbBook_id(String fbBook_id) {
        this.fbBook_id = fbBook_id;
    }

    public String getBook_id() {
        return book_id;
    }

    /**
     * Also copies book_id into fbBook_id. A later setFbBook_id changes only fbBook_id, and the
     * all-args constructor sets the two separately.
     */
    public void setBook_id(String book_id) {
        this.book_id = book_id;
        this.fbBook_id = book_id;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public int getUpSerSuccess() {
        return upSerSuccess;
    }

    public void setUpSerSuccess(int upSerSuccess) {
        this.upSerSuccess = upSerSuccess;
    }

    /**
     * Returns true only for 0. Any other value, not just 1, reads as not uploaded.
     */
    public boolean isUpSerSuccess() {
        return upSerSuccess == 0;
    }
}
