/*
 * Holds one highlight's data as plain fields, each with a getter and a setter. The fields cover
 * the book, the text and original text, timestamps, length, style, visibility, and the span as a
 * start triple and an end triple of paragraph, element and character indexes. No method does more
 * than read or assign its field, so any checks on indexes or timestamps rest with the code that
 * builds instances.
 */
package com.lanvetix.model;

/**
 * Description:  画线实体类
 */
public class EbookAndroidLine {
    private String Uid;
    /**
     * Boxed like every numeric field here except CreationTimestamp, so an unset value reads as
     * null.
     */
    private Integer BookId;
    private String BookTitle;
    private String myText;
    private String myOriginalText;
    /**
     * A primitive long, so an unset creation time reads as 0. The modification and access
     * timestamps below are boxed and read as null when unset.
     */
    private long CreationTimestamp;
    private Long myModificationTimestamp;
    private Long myAccessTimestamp;
    private Integer myLength;
    private Integer myStyleId;
    private String ModelId;
    /**
     * A primitive boolean that defaults to false. It is exposed as getIsVisible and setIsVisible
     * rather than isVisible.
     */
    private boolean IsVisible;
    private Integer creater;
    private String create_time;
    /**
     * Start of the span, paired with EndParagraphIndex, EndElementIndex and EndCharIndex. All six
     * are boxed Integer, so an unset index is null and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer ParagraphIndex;
    private Integer ElementIndex;
    private Integer CharIndex;
    private Integer EndParagraphIndex;
    private Integer EndElementIndex;
    private Integer EndCharIndex;




    public Integer getEndParagraphIndex() {
        return EndParagraphIndex;
    }

    public void setEndParagraphIndex(Integer endParagraphIndex) {
        EndParagraphIndex = endParagraphIndex;
    }

    public Integer getEndElementIndex() {
        return EndElementIndex;
    }

    public void setEndElementIndex(Integer endElementIndex) {
        EndElementIndex = endElementIndex;
    }

    public Integer getEndCharIndex() {
        return EndCharIndex;
    }

    public void setEndCharIndex(Integer endCharIndex) {
        EndCharIndex = endCharIndex;
    }

    /**
     * myId and myVersionUid are stored beside Uid, and this class enforces no relation among the
     * three.
     */
    private Integer myId;
    private String myVersionUid;

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public Integer getMyId() {
        return myId;
    }

    public void setMyId(Integer myId) {
        this.myId = myId;
    }

    public String getMyVersionUid() {
        return myVersionUid;
    }

    public void setMyVersionUid(String myVersionUid) {
        this.myVersionUid = myVersionUid;
    }

    public Integer getBookId() {
        return BookId;
    }

    public void setBookId(Integer bookId) {
        BookId = bookId;
    }

    public String getBookTitle() {
        return BookTitle;
    }

    public void setBookTitle(String bookTitle) {
        BookTitle = bookTitle;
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
        return CreationTimestamp;
    }

    public void setCreationTimestamp(long creationTimestamp) {
        CreationTimestamp = creationTimestamp;
    }

    public Long getMyModificationTimestamp() {
        return myModificationTimestamp;
    }

    public void setMyModificationTimestamp(Long myModificationTimestamp) {
        this.myModificationTimestamp = myModificationTimestamp;
    }

    public Long getMyAccessTimestamp() {
        return myAccessTimestamp;
    }

    public void setMyAccessTimestamp(Long myAccessTimestamp) {
        this.myAccessTimestamp = myAccessTimestamp;
    }

    public Integer getMyLength() {
        return myLength;
    }

    public void setMyLength(Integer myLength) {
        this.myLength = myLength;
    }

    public Integer getMyStyleId() {
        return myStyleId;
    }

    public void setMyStyleId(Integer myStyleId) {
        this.myStyleId = myStyleId;
    }

    public String getModelId() {
        return ModelId;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    /**
     * Returns the primitive field, so an instance whose visibility was never set reports false
     * rather than null.
     */
    public boolean getIsVisible() {
        return IsVisible;
    }

    public void setIsVisible(boolean isVisible) {
        IsVisible = isVisible;
    }

    public Integer getCreater() {
        return creater;
    }

    public void setCreater(Integer creater) {
        this.creater = creater;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getParagraphIndex() {
        return ParagraphIndex;
    }

    public void setParagraphIndex(Integer paragraphIndex) {
        ParagraphIndex = paragraphIndex;
    }

    public Integer getElementIndex() {
        return ElementIndex;
    }

    public void setElementIndex(Integer elementIndex) {
        ElementIndex = elementIndex;
    }

    public Integer getCharIndex() {
        return CharIndex;
    }

    public void setCharIndex(Integer charIndex) {
        CharIndex = charIndex;
    }



}
