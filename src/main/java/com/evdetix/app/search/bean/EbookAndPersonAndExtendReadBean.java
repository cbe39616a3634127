/*
 * Holds a page of search results behind getters, with no setters for the data fields. Each hit
 * reports an int item type to a multi-type list adapter through getItemType. setItemType is the
 * only setter, and it parses a numeric string into that type, so a hit must be tagged by the
 * caller before it is shown. A hit may carry matched chapters and an extend-reading block whose
 * type comes from ProductBean.
 */
package com.evdetix.app.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of search results of one type: the hits and the page count.
 */
public class EbookAndPersonAndExtendReadBean extends BaseBean {
    /**
     * Kept as a string, so any numeric use needs parsing first.
     */
    private String totalPage;
    /**
     * Returned as is by getList, not copied, so callers share this list.
     */
    private List<EbookAndPersonAndExtendRead> list;

    public String getTotalPage() {
        return totalPage;
    }

    public List<EbookAndPersonAndExtendRead> getList() {
        return list;
    }

    /**
     * One search hit (product, article, person, extend reading ...).
     */
    public static class EbookAndPersonAndExtendRead implements MultiItemEntity, Serializable {
        /**
         * The list type the item is shown under, given by the caller as a type code such as "520".
         */
        private int itemType;

        @Override
        public int getItemType() {
            // Stays 0 until setItemType runs, so an untagged hit reports type 0.
            return itemType;
        }

        public void setItemType(String itemType) {
            // Integer.parseInt needs a plain decimal int: "520" gives 520, while null, "" or "5a"
            // throw NumberFormatException and leave the previous type in place.
            this.itemType = Integer.parseInt(itemType);
        }

        private String productId;
        private String chapterId;
        private String type;
        private String subType;
        private String productTypeName;
        private String name;
        private String englishName;
        private String subTitle;
        private String pic;
        private String author;
        private String duty;
        private String intro;
        private String count;
        private String vipPrice;
        private String keyword;
        private String jumpTo;
        private String partDayType;
        private String stratTimeAndEndTime;
        /**
         * Public and without a getter, unlike the other fields, so callers read it directly.
         */
        public String offlinePlace;
        private String secondPersonAvatar;
        /**
         * False unless set.
         */
        private boolean contentMatch;
        private List<Chapter> chapterList;
        /**
         * ProductBean.ExtendReading is Serializable, which default serialization of this
         * Serializable hit needs of each field it writes.
         */
        private ProductBean.ExtendReading extendReading;

        public String getProductId() {
            return productId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getType() {
            return type;
        }

        public String getSubType() {
            return subType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getPic() {
            return pic;
        }

        public String getAuthor() {
            return author;
        }

        public String getDuty() {
            return duty;
        }

        public String getIntro() {
            return intro;
        }

        public String getCount() {
            return count;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public String getPartDayType() {
            return partDayType;
        }

        public String getStratTimeAndEndTime() {
            return stratTimeAndEndTime;
        }

        public String getSecondPersonAvatar() {
            return secondPersonAvatar;
        }

        public boolean isContentMatch() {
            return contentMatch;
        }

        public List<Chapter> getChapterList() {
            return chapterList;
        }

        public ProductBean.ExtendReading getExtendReading() {
            return extendReading;
        }

        /**
         * A matched chapter of the product: its ids for the listen check, its title and matched text.
         */
        public static class Chapter extends BaseBean {
            private String chapterId;
            private String productId;
            private String title;
            private String content;

            public String getChapterId() {
                return chapterId;
            }

            public String getProductId() {
                return productId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
