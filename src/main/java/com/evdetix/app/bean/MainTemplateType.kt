package com.evdetix.app.bean

/**
 * Codes are strings and skip "8", so a lookup by type must handle codes with no matching entry.
 */
enum class MainTemplateType(val type: String) {
    BANNER("1"), //:Banner轮播图
    MAIN_DAILY("2"), //:每日主题日签
    DIAMOND("3"), //:钻石专辑
    LIVE("4"), //:直播
    NEW_BOOK("5"), //:新书上市
    CLASS("6"), //:课程
    SELECTION("7"), //:精选作品
    STAR("9"), //:轮播大咖
    ARTICLE("10"), //:轮播文章
    BOOK_LIST("11"), //:书单推荐
    BOOK("12"), //:精选书籍推荐
    INTENSIVE("13"), //:精品小课
    TEST("14"), //:测试题
    GOLD("15"), //:金句推荐
    BANNER_BOOK("16"), // 轮播图
    DIAMOND_BOOK("17"), // 钻石专辑
    CHIEF_EDITOR_BOOK("18"), // 主编推荐
    PAPER_BOOK("19"), // 精选纸质书
    AUDIO_BOOK("20"), // 精选有声书
    EBOOK("21"), // 精选电子书
    AUTHOR("22"), // 嘉宾轮播
    /**
     * This is kept apart from GUESS_CLASS; each section has its own code.
     */
    GUESS_BOOK("23"), // 猜你喜欢
    BANNER_CLASS("24"), // 轮播图
    DIAMOND_CLASS("25"), // 精品
    CHIEF_EDITOR_CLASS("26"), // 主编带你看
    INTENSIVE_READING("27"), // 每日精读
    COURSE("28"), // 精品课程
    STORYTELLING_BOOK("29"), // 电台直播
    SPEAKER("30"), //:作家课嘉宾
    GUESS_CLASS("31")  // 猜你喜欢
}
