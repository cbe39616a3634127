package com;

/**
 * ebook 模块的常量定义类
 */
public interface EbookConstant {
    //===================================constant=================================
    //图片占位符
    String IMAGE_PLACEHOLDER = "▩";
    //图片占位符的个数
    int IMAGE_PLACEHOLDER_NUM = 2;
    //ios图片占位符
    String IOS_IMAGE_PLACEHOLDER = "\\U0000fffc";
    String IOS_IMAGE_PLACEHOLDER_2 = "U0000fffc";

    //系统EpubFontName
    String EBOOK_EPUB_FONT_SONGTI = "songti";
    //阿里体路径
    String EBOOK_FONT_ALI_URL = "https://fonts-cdn.example/files/%E9%98%BF%E9%87%8C%E5%B7%B4%E5%B7%B4%E6%99%AE%E6%83%A0%E4%BD%93.ttf";
    String EBOOK_FONT_ALI_NAME = "%E9%98%BF%E9%87%8C%E5%B7%B4%E5%B7%B4%E6%99%AE%E6%83%A0%E4%BD%93.ttf";
    //宋体路径
    String EBOOK_FONT_SONGTI_URL = "https://fonts-cdn.example/files/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93.otf";

    //==========================关注的广播===========================
    //创建图文准备
    String EBOOK_CREATE_IDEA = "ebook_create_idea";
    String MATERIALS_CREATE_IDEA = "materials_create_idea";
    //字体大小
    String MATERIALS_FONT_SIZE = "materials_font_size";
    //自动隐藏菜单
    String EBOOK_DISSMISS_AUTO_POP = "ebook_dissmiss_auto_pop";
    //取消选中
    String MATERIALS_CANCEL_SELECT = "materials_cancel_select";
    String EBOOK_CANCEL_SELECT = "ebook_cancel_select";
    //橙 - 红
    String EBOOK_LINE_COLOR_ORANGE = "ebook_line_color_orange";
    //绿
    String EBOOK_LINE_COLOR_GREEN = "ebook_line_color_green";
    //蓝
    String EBOOK_LINE_COLOR_BLUE = "ebook_line_color_blue";
    //黄
    String EBOOK_LINE_COLOR_YELLOW = "ebook_line_color_yellow";
    //创建下划线
    String EBOOK_CREATE_LINE = "ebook_create_line";
    //刷新文稿列表
    String MATERIALS_REFRESH_IDEA_LIST = "materials_refresh_idea_list";
    String EBOOK_REFRESH_IDEA_LIST = "ebook_refresh_idea_list";
    //直接刷新文摘列表
    String EBOOK_REFRESH_IDEA_LIST_WITH_DATA = "ebook_refresh_idea_list_with_data";
    //键盘出现的广播
    String MATERIALS_INPUT_VIEW = "materials_input_view";
    String EBOOK_INPUT_VIEW = "ebook_input_view";
    //更新阅读数据
    String MATERIALS_UPDATE_READ_DATA = "materials_update_read_data";
    String EBOOK_UPDATE_READ_DATA = "ebook_update_read_data";
    //更新阅读进度，并上传
    String EBOOK_UPDATE_READ_PROGRESS_AND_UPLOAD = "ebook_update_read_progress_and_upload";
    //updateData
    String EBOOK_CONVERSION_UPDATE_READ_DATA = "ebook_conversion_update_read_data";
    //同步我的资料
    String EBOOK_SYNC_MY_DATA = "ebook_sync_my_data";
    //同步他的资料
    String EBOOK_SYNC_OTHER_DATA = "ebook_sync_other_data";

    //==================================sharedPreferences===============================
    String EBOOK_LINE_SPACE = "lineSpace";//行距
    String EBOOK_PARAGRAPHS_SPACE = "paragraphsSpace";//段间距
    String EBOOK_FONT_SIZE = "fontSize"; //字体大小
    String EBOOK_PAGE_MODE = "pageMode";//翻页模式
    String EBOOK_BG_VALUE = "bgValue";//背景类型
    String EBOOK_MY_FONT_SYSTEM = "ebook_my_font_system";//系统字体
    String EBOOK_MY_FONT_ALI = "ebook_my_font_ali";//阿里字体
    String EBOOK_MY_FONT_SONGTI = "ebook_my_font_songti";//宋体
    String EBOOK_PAGE_SPACE = "pageSpace";//上下内收边距
    String EBOOK_SLEEP_SETTING = "sleepSetting";//休眠设置

    //===============================report use time================================
    String EBOOK_REPORT_USE_TIME = "ebook_report_use_time";

}
