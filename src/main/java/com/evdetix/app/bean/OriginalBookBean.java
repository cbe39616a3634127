/*
 * Holds a book-promotion payload as public fields: heading texts, a receive flag, a jump target, a
 * list of books, and a list of product groups that each carry their own item list. No methods act
 * on the data, so callers read and write the fields directly.
 */
package com.evdetix.app.bean;

import java.util.ArrayList;
import java.util.List;

public class OriginalBookBean {

    public String title;
    public String subTitle;
    public String isReceived;//0-继续领取，1-已领完
    public String jumpTo;
    /**
     * Both lists start empty so a new instance can be iterated without a null check; assigning
     * null to either later removes that guarantee.
     */
    public List<BookListDTO> bookList = new ArrayList<>();
    public List<ProductListBean> productList = new ArrayList<>();

    public static class BookListDTO {

        public String bookId;
        public String bookName;
        public String personName;
        public String bookCover;
        public String audioProductId;
        public String ebookProductId;
        public String ebookJumpTo;
    }

    public static class ProductListBean {
        public String productType;
        public String text;
        public String thereMore;
        public String thereMoreJumpTo;

        public List<ItemBean> list = new ArrayList<>();

        public static class ItemBean {
            public String serialId;
            public String name;
            public String pic;
            public String subType;
            public String productType;
            public String price;
            public String vipPrice;
            public String intro;
            public String bought;
            public String jumpTo;
            public String salesMethods;
            public String free;
        }
    }
}
