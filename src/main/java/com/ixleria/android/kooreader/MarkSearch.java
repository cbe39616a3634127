package com.ixleria.android.kooreader;

/**
 * One hit of the in-book search: the text around it, where it is (paragraph, offset, length)
 * and the title of its chapter.
 */
public class MarkSearch {
    private String content;
    private int paragraphIndex;
    private int offset;
    private int length;
    private String toc;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getToc() {
        return toc;
    }

    public void setToc(String toc) {
        this.toc = toc;
    }
}
