package com.evdetix.app.search.searchresult;

/**
 * Search result type codes. They are compared as strings against the intent's type, and some
 * callers parse them as integers.
 */
public interface SearchItemType {

    String ARTICLE_PRODUCT_TYPE = "520";//文章
    String DAY_UPDATE_TYPE = "530";//日更版
    String PERSON_PAGE_TYPE = "150";//个人主页
    String NOVELTY_CLUB = "12";//新书分享
    String MASTER_CLASS = "13";//大师课
    String STUDY_TOUR = "14";//研学游
    String WORKSHOP = "15";//工作坊
    String PAPER_PRODUCT_TYPE = "10";//纸质书

    String BOOKS_TYPE = "0";
    String AUDIO_BOOK_PRODUCT_TYPE = "2";//讲书
    String STORYTELLING_BOOK_PRODUCT_TYPE = "3";//故事
    String INTENSIVE_READING_PRODUCT_TYPE = "4";//精讲

    String COURSE_BOOK_PRODUCT_TYPE = "5";//课程

    String EBOOK_PRODUCT_TYPE = "6";//电子书

    String EXTEND_READ_PRODUCT_TYPE = "103";//拓展阅读
}
