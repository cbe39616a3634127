/*
 * Describes one audio item: name, author, price, category, a bookPic string, lyrics both as a link
 * and as inline text, a share description, five flags, a nested BookInfoBean and a list of
 * ClassInfoBean entries. Everything is stored and returned as given. The getters hand back the
 * same nested object and list reference, so changes made through them show up in this object. Each
 * flag has an isX reader and a getX reader that read one field.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class AudioDetailBeanResp extends BaseBean {
    private String piiic;
    /**
     * price is a string and free is a separate boolean. Nothing here ties a zero or empty price to
     * free being true, so callers must read both.
     */
    private String price;
    private String category;
    private boolean shareable;
    /**
     * owned, free, locked and shareable are independent flags with no rule among them here; any of
     * them left unset reads false.
     */
    private boolean owned;
    private BookInfoBean bookInfo;
    /**
     * classInfo stays null until set, and null is distinct from an empty list, so iterate only
     * after a null check.
     */
    private List<ClassInfoBean> classInfo;
    /**
     * Lyrics come in two forms, lyrics_url and lyrics_content, stored independently. Either, both
     * or neither may be set, so a reader must decide which to use.
     */
    private String lyrics_url;
    private String author;
    /**
     * productType is an int code; unset, it reads 0.
     */
    private int productType;
    private String bookPic;
    private String name;
    private String lyrics_content;
    private String shareDesc;
    private boolean free;
    private boolean locked;

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isShareable() {
        return shareable;
    }

    public boolean getShareable() {
        return shareable;
    }

    public void setShareable(boolean shareable) {
        this.shareable = shareable;
    }

    public boolean isOwned() {
        return owned;
    }

    public boolean getOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public BookInfoBean getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
    }

    public List<ClassInfoBean> getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(List<ClassInfoBean> classInfo) {
        this.classInfo = classInfo;
    }

    public String getLyrics_url() {
        return lyrics_url;
    }

    public void setLyrics_url(String lyrics_url) {
        this.lyrics_url = lyrics_url;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getBookPic() {
        return bookPic;
    }

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLyrics_content() {
        return lyrics_content;
    }

    public void setLyrics_content(String lyrics_content) {
        this.lyrics_content = lyrics_content;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public boolean isFree() {
        return free;
    }

    public boolean getFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * BookInfoBean keeps a title, a description and a piiic as strings. Its piiic is separate from
     * the outer piiic, and nothing keeps the two equal.
     */
    public static class BookInfoBean extends BaseBean {
        private String description;
        private String piiic;
        private String title;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPiiic() {
            return piiic;
        }

        public void setPiiic(String piiic) {
            this.piiic = piiic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * ClassInfoBean keeps one title and description pair. The outer list may hold any number of
     * them, in the order they were set.
     */
    public static class ClassInfoBean extends BaseBean {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
