/*
 * Gathers the data of one e-book: prices, cover, description, author and publishing details,
 * download and reading fields, and two nested collections, moments with their own comment lists
 * and a flat comment list. Each field has a plain getter and setter with no logic, so the class
 * only stores what is put into it. Nested static classes model the list items; MomentsBean holds a
 * list of its own CommentListBeanX, which shadows the separate four-field CommentListBeanX
 * declared at the outer level. Lists and strings are null until set, and getters hand back the
 * stored references, not copies.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class EBookDetailResp extends BaseBean {
    /**
     * Prices are kept as strings, so any arithmetic or comparison needs parsing first; a null or
     * non-numeric value has to be handled by the caller.
     */
    private String cheersVipPrice;
    private String price;
    private String serialId;
    private String bookPic;
    private String name;
    private String description;
    /**
     * isBuy is an int with no rule here on which values mean bought; it reads 0 until set.
     */
    private int isBuy;
    private String author;
    /**
     * moments holds MomentsBean items, each carrying its own nested comment list; the list is null
     * until setMoments runs.
     */
    private List<MomentsBean> moments;
    private String vipPrice;
    private String vipType;
    /**
     * readset and readsetNewestRatio are both strings with no format enforced here, and
     * readtimeAll is an int that reads 0 when unset.
     */
    private String readset;
    private int readtimeAll;
    private String lockedChapter;
    /**
     * docDownload, docDownloadFree and docSize are stored as strings exactly as set; nothing here
     * picks between the two download fields based on isBuy.
     */
    private String docDownload;
    private String docDownloadFree;
    private String docSize;
    private String readsetNewestRatio;
    /**
     * alias and authorTitle are independent of name and author; nothing here falls back to one
     * when the other is null.
     */
    private String alias;
    private String authorTitle;
    /**
     * commentList holds the outer CommentListBean type, not either CommentListBeanX, so its items
     * carry author, content and reply fields of their own.
     */
    private List<CommentListBean> commentList;
    /**
     * isMomentMore and isMomentsMore are two separate int fields with their own accessors; setting
     * one leaves the other unchanged at its previous value, 0 by default.
     */
    private int isMomentMore;
    private String imprint;
    private String bookBrand;
    /**
     * The publishing fields from imprint to edition, including wordNum and publishingDate, are
     * plain strings with no parsing, so counts and dates arrive as text.
     */
    private String printBookIsbn;
    private String wordNum;
    private String publishingDate;
    private String docFormat;
    private String edition;
    private int isMomentsMore;
    private String authorDesc;
    /**
     * catalog is held as one string; this class does no splitting into entries.
     */
    private String catalog;

    public String getCheersVipPrice() {
        return cheersVipPrice;
    }

    public void setCheersVipPrice(String cheersVipPrice) {
        this.cheersVipPrice = cheersVipPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean's
     * moments.
     */
    public List<MomentsBean> getMoments() {
        return moments;
    }

    /**
     * Stores the reference passed in; a null argument clears the moments, and later changes to the
     * caller's list show through this bean.
     */
    public void setMoments(List<MomentsBean> moments) {
        this.moments = moments;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getReadset() {
        return readset;
    }

    public void setReadset(String readset) {
        this.readset = readset;
    }

    public int getReadtimeAll() {
        return readtimeAll;
    }

    public void setReadtimeAll(int readtimeAll) {
        this.readtimeAll = readtimeAll;
    }

    public String getLockedChapter() {
        return lockedChapter;
    }

    public void setLockedChapter(String lockedChapter) {
        this.lockedChapter = lockedChapter;
    }

    public String getDocDownload() {
        return docDownload;
    }

    public void setDocDownload(String docDownload) {
        this.docDownload = docDownload;
    }

    public String getDocDownloadFree() {
        return docDownloadFree;
    }

    public void setDocDownloadFree(String docDownloadFree) {
        this.docDownloadFree = docDownloadFree;
    }

    public String getDocSize() {
        return docSize;
    }

    public void setDocSize(String docSize) {
        this.docSize = docSize;
    }

    public String getReadsetNewestRatio() {
        return readsetNewestRatio;
    }

    public void setReadsetNewestRatio(String readsetNewestRatio) {
        this.readsetNewestRatio = readsetNewestRatio;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    /**
     * As with getMoments, the returned list is the stored one, and it is null if no comments were
     * set.
     */
    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public int getIsMomentMore() {
        return isMomentMore;
    }

    public void setIsMomentMore(int isMomentMore) {
        this.isMomentMore = isMomentMore;
    }

    public String getImprint() {
        return imprint;
    }

    public void setImprint(String imprint) {
        this.imprint = imprint;
    }

    public String getBookBrand() {
        return bookBrand;
    }

    public void setBookBrand(String bookBrand) {
        this.bookBrand = bookBrand;
    }

    public String getPrintBookIsbn() {
        return printBookIsbn;
    }

    public void setPrintBookIsbn(String printBookIsbn) {
        this.printBookIsbn = printBookIsbn;
    }

    public String getWordNum() {
        return wordNum;
    }

    public void setWordNum(String wordNum) {
        this.wordNum = wordNum;
    }

    public String getPublishingDate() {
        return publishingDate;
    }

    public void setPublishingDate(String publishingDate) {
        this.publishingDate = publishingDate;
    }

    public String getDocFormat() {
        return docFormat;
    }

    public void setDocFormat(String docFormat) {
        this.docFormat = docFormat;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public int getIsMomentsMore() {
        return isMomentsMore;
    }

    public void setIsMomentsMore(int isMomentsMore) {
        this.isMomentsMore = isMomentsMore;
    }

    public String getAuthorDesc() {
        return authorDesc;
    }

    public void setAuthorDesc(String authorDesc) {
        this.authorDesc = authorDesc;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /**
     * One entry of commentList, carrying the writer's fields, a teacher flag, the reply target's
     * id and nick, and a commentId with its commentContent, all stored as given.
     */
    public static class CommentListBean extends BaseBean {
        private String author;
        private String content;
        private String userNick;
        private String userId;
        private boolean teacher;
        private String replyerNick;
        private String replyerId;
        private String commentId;
        private String commentContent;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserNick() {
            return userNick;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean isTeacher() {
            return teacher;
        }

        /**
         * getTeacher and isTeacher read the same field, so either accessor style sees one value.
         */
        public boolean getTeacher() {
            return teacher;
        }

        public void setTeacher(boolean teacher) {
            this.teacher = teacher;
        }

        public String getReplyerNick() {
            return replyerNick;
        }

        public void setReplyerNick(String replyerNick) {
            this.replyerNick = replyerNick;
        }

        public String getReplyerId() {
            return replyerId;
        }

        public void setReplyerId(String replyerId) {
            this.replyerId = replyerId;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }
    }

    /**
     * One moment: who posted it, its date, text and avatar, its isPriase flag and priaseNum count,
     * and a list of replies typed as the nested CommentListBeanX.
     */
    public static class MomentsBean extends BaseBean {
        private String momentsId;
        /**
         * Inside MomentsBean the name CommentListBeanX resolves to MomentsBean's own nested class,
         * which shadows EBookDetailResp.CommentListBeanX, so this list holds the seven-field
         * variant.
         */
        private List<CommentListBeanX> commentList;
        private String userName;
        /**
         * The field is named isPriase, so its accessors come out as isIsPriase, getIsPriase and
         * setIsPriase; it reads false until set, and priaseNum reads 0, with nothing here keeping
         * the two in step.
         */
        private boolean isPriase;
        private int priaseNum;
        private String content;
        private String avatar;
        private boolean teacher;
        private String userId;
        /**
         * date is a plain string; no format is parsed or checked here.
         */
        private String date;

        public String getMomentsId() {
            return momentsId;
        }

        public void setMomentsId(String momentsId) {
            this.momentsId = momentsId;
        }

        public List<CommentListBeanX> getCommentList() {
            return commentList;
        }

        /**
         * Keeps the caller's list reference, so replies added to it later appear here too.
         */
        public void setCommentList(List<CommentListBeanX> commentList) {
            this.commentList = commentList;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isIsPriase() {
            return isPriase;
        }

        /**
         * Returns the same field as isIsPriase, giving both accessor styles one value.
         */
        public boolean getIsPriase() {
            return isPriase;
        }

        public void setIsPriase(boolean isPriase) {
            this.isPriase = isPriase;
        }

        public int getPriaseNum() {
            return priaseNum;
        }

        public void setPriaseNum(int priaseNum) {
            this.priaseNum = priaseNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isTeacher() {
            return teacher;
        }

        public boolean getTeacher() {
            return teacher;
        }

        public void setTeacher(boolean teacher) {
            this.teacher = teacher;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * One reply under a moment: the reply's id and text, the target's id and nick, the
         * writer's id and nick, and a teacher flag, each stored as given.
         */
        public static class CommentListBeanX extends BaseBean {
            private String commentId;
            private String commentContent;
            private String replyerId;
            private String replyerNick;
            private boolean teacher;
            private String userId;
            private String userNick;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getReplyerId() {
                return replyerId;
            }

            public void setReplyerId(String replyerId) {
                this.replyerId = replyerId;
            }

            public String getReplyerNick() {
                return replyerNick;
            }

            public void setReplyerNick(String replyerNick) {
                this.replyerNick = replyerNick;
            }

            public boolean isTeacher() {
                return teacher;
            }

            public boolean getTeacher() {
                return teacher;
            }

            public void setTeacher(boolean teacher) {
                this.teacher = teacher;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserNick() {
                return userNick;
            }

            public void setUserNick(String userNick) {
                this.userNick = userNick;
            }
        }
    }

    /**
     * A four-field comment type declared directly in EBookDetailResp; code outside MomentsBean
     * that names CommentListBeanX gets this class, so callers must qualify the name to reach
     * MomentsBean's version.
     */
    public static class CommentListBeanX extends BaseBean {
        private String replyerNick;
        private String userNick;
        private String commentContent;
        private boolean teacher;

        public String getReplyerNick() {
            return replyerNick;
        }

        public void setReplyerNick(String replyerNick) {
            this.replyerNick = replyerNick;
        }

        public String getUserNick() {
            return userNick;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public boolean isTeacher() {
            return teacher;
        }

        public boolean getTeacher() {
            return teacher;
        }

        public void setTeacher(boolean teacher) {
            this.teacher = teacher;
        }
    }
}
