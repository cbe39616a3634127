/*
 * Wraps a list of e-book entries, each a ListBean with prices, ownership, download, reading and
 * description fields held as given. The outer bean only holds the list reference, which is null
 * until setList runs, so callers must check it before iterating. No field is checked or derived;
 * unset strings are null and readtimeAll is 0.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class EbookListBeanResp extends BaseBean {
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so changes through it alter this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends BaseBean {
        /**
         * isBuy is a String here, while EBookDetailResp and EBookInfoBean store it as an int, so
         * comparisons must match the type in use.
         */
        private String isBuy;
        private String price;
        private String vipPrice;
        private String vipType;
        private String serialId;
        /**
         * readsetNewestRatio and readtimeAll mirror the same-named fields in EBookDetailResp, with
         * the same types, String and int.
         */
        private String readsetNewestRatio;
        private int readtimeAll;
        /**
         * docDownload and docDownloadFree are both kept; nothing here selects between them by
         * isBuy.
         */
        private String docDownload;
        private String name;
        private String docDownloadFree;
        private String bookPic;
        private String author;
        private String description;
        /**
         * docSize is a string, as in EBookDetailResp, so sizes need parsing before any comparison.
         */
        private String docSize;

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getSerialId() {
            return serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
        }

        public String getReadsetNewestRatio() {
            return readsetNewestRatio;
        }

        public void setReadsetNewestRatio(String readsetNewestRatio) {
            this.readsetNewestRatio = readsetNewestRatio;
        }

        public int getReadtimeAll() {
            return readtimeAll;
        }

        public void setReadtimeAll(int readtimeAll) {
            this.readtimeAll = readtimeAll;
        }

        public String getDocDownload() {
            return docDownload;
        }

        public void setDocDownload(String docDownload) {
            this.docDownload = docDownload;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDocDownloadFree() {
            return docDownloadFree;
        }

        public void setDocDownloadFree(String docDownloadFree) {
            this.docDownloadFree = docDownloadFree;
        }

        public String getBookPic() {
            return bookPic;
        }

        public void setBookPic(String bookPic) {
            this.bookPic = bookPic;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDocSize() {
            return docSize;
        }

        public void setDocSize(String docSize) {
            this.docSize = docSize;
        }
    }
}
