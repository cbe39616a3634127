/*
 * Holds one row of a bookshelf list, with plain getters and setters over the server fields plus
 * two fields for the list screen, check and itemType. getItemType returns itemType, so a
 * multi-type adapter picks the row layout from whatever setItemType last stored.
 */
package com.evdetix.app.common.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A book on a bookshelf. Rows from the server are books (item type 1); the shelf screen adds its
 * own rows of type 2 (operation image), 3 (add book), 4 (private shelf) and 5 (end of shelf).
 */
public class BookShelfListBean implements MultiItemEntity {
    private String id;
    private String bookName;
    private String pic;
    private String jumpTo;
    /**
     * Stored as a String, so code that reads it must compare the string codes rather than ints.
     */
    private String readStatus; //0 未读，1 在读，2 读完，3 弃读
    private String display; //0 私密
    private String recommendTips;
    private String addBookToShelfBookJumpTo;
    /**
     * Selection flag for the row. It starts false and changes only through setCheck.
     */
    private boolean check;
    /**
     * Starts at 1, so rows parsed from the server count as books without any call to setItemType.
     * Rows built by the screen must set their own type before the adapter reads it.
     */
    private int itemType = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getRecommendTips() {
        return recommendTips;
    }

    public void setRecommendTips(String recommendTips) {
        this.recommendTips = recommendTips;
    }

    public String getAddBookToShelfBookJumpTo() {
        return addBookToShelfBookJumpTo;
    }

    public void setAddBookToShelfBookJumpTo(String addBookToShelfBookJumpTo) {
        this.addBookToShelfBookJumpTo = addBookToShelfBookJumpTo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
