/*
 * Holds the app-wide constants: string keys and message names, product-type codes kept as strings,
 * request codes, notification ids, paging sizes and the app's storage paths. Being an interface,
 * every field is implicitly public, static and final. Every field except the three path fields is
 * a compile-time constant, so its value is copied into the code that uses it, and changing one
 * means recompiling those users. Several names share one value, so an equality check cannot tell
 * them apart and a switch cannot use two of them as cases.
 */
package com.evdetix.lib_common;

import java.io.File;

/**
 * 常量
 */

public interface CommonConstant {

    String DEBUG = "debug";
    String CHEERS_PROTOCOL = "cheers://";
    String HTTP = "http";
    String HTTPS = "https";
    String FREE_MEMBERSHIP_TYPE = "1000";
    String PARAM = "param";
    String URL = "url";
    String TYPE = "type";

    /**
     * Unlike the literal constants, this is computed when the interface is first initialized, and
     * the first read of DEST_DIR, APP_SAVE_PATH or EBOOKS_PATH triggers that.
     * BaseApplication.newInstance() must already return an object whose getFilePath() works at
     * that moment. The path is then fixed for the rest of the process.
     */
    File DEST_DIR = new File(BaseApplication.newInstance().getFilePath() + "/Cheers/");//app应用路径
    /**
     * Names the same folder as DEST_DIR but is built by plain concatenation. It therefore keeps
     * the trailing slash, and any doubled slash that a getFilePath() ending in "/" would cause.
     * For a file path of /data/x it is /data/x/Cheers/.
     */
    String APP_SAVE_PATH = (BaseApplication.newInstance().getFilePath() + "/Cheers/");//app应用路径
    /**
     * Joining the File uses its toString(), which java.io.File has normalized to drop the trailing
     * slash. With a file path of /data/x this becomes /data/x/Cheers/.Ebook/ with a single slash
     * before .Ebook.
     */
    String EBOOKS_PATH = DEST_DIR + "/.Ebook/";

    String OPEN_INPUT = "enterType";
    String CURRENT_POSITION = "current_position";
    String COMMENT_NUMBER = "comment_number";
    String ALBUM_BEAN = "album_bean";
    String FONT_SIZE_CHANGE = "fontSizeChange";
    String REFRESH_USER_INFO = "refresh_user_info";
    String OPENORCLOSEWEBVIEW_CILCK = "OPENORCLOSEWEBVIEW_CILCK";

    /**
     * Nested interface, so the value is reached as CommonConstant.Event.ChangeMainTab and stays
     * apart from the top-level names.
     */
    interface Event {
        String ChangeMainTab = "ChangeMainTab";
    }

    String APP_PROCESS_NAME = "com.evdetix.app";
    String EBOOK_DETAIL = "ebook_detail";

    /**
     * Differs from LOGIN_REQUEST_CODE (1100), so code that matches on request codes can tell the
     * two apart.
     */
    int ACCOUNT_REQUEST_CODE = 10010;
    String ACCOUNT_REFUSH = "account_refush";

    /**
     * 10 * 1000 is worked out in int and only then widened to long, giving 10000. A larger product
     * added here must stay within int range or use a long literal.
     */
    long COUPON_SHOW_TIME = 10 * 1000;//10s

    int LOGIN_REQUEST_CODE = 1100;

    /**
     * The two ids differ (446 and 447). On Android, posting a notification with an id already in
     * use replaces the earlier one.
     */
    int NOTIFICATION_ID = 446;
    int NOTIFICATION_ID_VIDEO = 447;
    String DEVICE_ID_KEY = "device_id";

    /**
     * PAGER_SIZE holds the same number as text, but the int and String forms are separate
     * literals, so changing one leaves the other as it was.
     */
    int PAGER_SIZE_INT = 10;
    /**
     * Integer division: 10 / 2 gives 5, and an odd size such as 11 would also give 5, dropping the
     * remainder. PAGER_HALF_SIZE repeats the same expression.
     */
    int PAGER_HALF_SIZE_INT = PAGER_SIZE_INT / 2;
    String PAGER_SIZE = "10";
    String PAGER_MAX_SIZE = "9999";
    /**
     * Aliases PAGER_MAX_SIZE, so it is "9999" and follows any change to that value.
     */
    String VIP_DAY_WARM = PAGER_MAX_SIZE;

    String All = "-1";
    int SOURCE_NORMAL = 0;//聆听
    int SOURCE_MALL = 1;//商城
    int PAGER_HALF_SIZE = PAGER_SIZE_INT / 2;
    int SORT_TYPE_HOT = 1;//热销
    int SORT_TYPE_NEW = 2;//最新

    String PHONE = "phone";

    //context识别
    String FROM = "from";
    String NET_STATE_CHANGE = "NET_STATE_CHANGE";
    String MOBILE_NET = "mobile_net";
    String RECOVER_NET = "recover_net";
    String PAY = "pay";
    String PAY_SUCCESS = "pay_success";
    String EXCHANGE_SUCCESS = "exchange_success";
    String READINGMATERIAL_IDEA_ID = "readingmaterial_idea_id";
    String READINGMATERIAL_LINE_ID = "readingmaterial_line_id";
    String APP_INSTALLED = "app_installed";
    String AUDIO_PRODUCT_TYPE = "108";
    String VIP_PRODUCT_TYPE = "100";
    String LIVE_PRODUCT_TYPE = "102";
    String HOME_PRODUCT_TYPE = "111";
    String PERSON_PRODUCT_TYPE = "150";//个人中心-练习tab
    String MEMBER_DAY_PRODUCT_TYPE = "164";
    String ALBUM_PRODUCT_TYPE = "163";
    String LIST_PRODUCT_TYPE = "162";
    String ACTIVE_PRODUCT_TYPE = "160";//听书会
    String ACTIVE_POSITION_PRODUCT_TYPE = "165";//听书榜成员页-活动详情
    String AUDIO_BOOK_PRODUCT_TYPE = "2";
    String GROUP_PRODUCT_TYPE = "20";//精读
    /**
     * GROUP_PRODUCT_TYPE ("20") and this "21" carry the same note, so code treating both as one
     * kind has to test for each value.
     */
    String GROUP_PRODUCT_TYPE2 = "21";//精读
    String READ_IN_TYPE = "12";//在线精读
    String COLLECTION_PRODUCT_TYPE = "201";//合集
    /**
     * SIGN shares "102" with LIVE_PRODUCT_TYPE, so a check for one value also matches the other.
     */
    String SIGN = "102";//打卡
    String LISTEN_FREE_TYPE = "9";//打卡兑会员
    String LIVE_ID = "live_id";//直播推流
    String COLLECTION_PRODUCT_ID = "1448";//对应探索页合集 productId
    String SELECT_PRODUCT_ID = "1499";//对应每周精选 productId
    String SELECT_PRODUCT_TYPE = "200";//对应每周精选 productType
    String REFUND_PRODUCT_TYPE = "210";//退款产品 productType
    String FOUR = "4";
    String APPOINTMENT_PRODUCT_TYPE = "107";//电子预约单
    String ARTICLE_PRODUCT_TYPE = "310";//文章产品类型
    String EBOOK_PRODUCT_TYPE = "6";//电子书类型
    String REFERENCE_PRODUCT_TYPE = "7";//参考文献类型
    String PAPER_PRODUCT_TYPE = "10";
    String COLLECT_VIDEO_TYPE = "170";
    /**
     * COLLECT_AUDIO_TYPE and ACTIVE_PRODUCT_TYPE are both "160".
     */
    String COLLECT_AUDIO_TYPE = "160";
    String COLLECT_ARTICLE_TYPE = "510";
    String VIDEO_COLLECTION_TYPE = "710";
    String STORYTELLING_BOOK_PRODUCT_TYPE = "3";
    String COURSE_BOOK_PRODUCT_TYPE = "5";//教辅
    String COUPONS_PRODUCT_TYPE = "112";
    String PAPER_BOOK_PRODUCT_TYPE = "1";//纸书产品类型提交类型
    String PRODUCT_LINE = "product_line";
    String TOPIC_PRODUCT_TYPE = "101";
    String RECHARGE_PRODUCT_TYPE = "110";
    String CLASSIFY_PRODUCT_TYPE = "109";
    String EXTEND_READ_PRODUCT_TYPE = "103";
    String TEST_PRODUCT_TYPE = "104";
    String BOOKS_TYPE = "0";
    /**
     * Same "104" as TEST_PRODUCT_TYPE. A switch on product type can carry only one of the two as a
     * case label, or it will not compile.
     */
    String TWINS_PRODUCT_TYPE = "104";//双享发现
    String MATERIAL_READ_PRODUCT_TYPE = "105";//材料泛读
    String SERIAL = "serial";
    String SPEAKER_PRODUCT_TYPE = "152";//讲者产品类型
    String AUTHOR_PRODUCT_TYPE = "151";
    String SERIAL_ID = "serialId";
    String IS_COLLECTION = "is_collection";
    String TAB = "tab";
    String DELETE_PRODUCT = "delete_product";
    String UPDATE_COMMENT = "update_comment";
    String TOPIC = "topic";
    String COLLECT_TAB = "collect_tab";
    String SCREEN_ACTIVITY = "screen_activity";
    String BOUGHT_PRODUCT_POSITION = "bought_product_position_";
    /**
     * TWO and THREE equal AUDIO_BOOK_PRODUCT_TYPE ("2") and STORYTELLING_BOOK_PRODUCT_TYPE ("3"),
     * just as FOUR equals INTENSIVE_READING_PRODUCT_TYPE ("4").
     */
    String TWO = "2";
    String THREE = "3";
    /**
     * Like BOUGHT_PRODUCT_POSITION, VIDEO_PLAY_VOLUME and MEMBERSHIP_DUE_CLOSE, this value ends in
     * an underscore, so text appended to it stays separated from the fixed part.
     */
    String ROB_LISTEN_AUDIO_SHARE_KEY = "rob_listen_audio_share_";
    String TITLE_BG = "title_bg";
    String VIP_JUMP = "vip_jump";
    String SELECT_VIP = "select_vip";
    String CATEGORY_ID = "categoryId";
    String REFRESH_AUDIO_DATA = "refresh_audio_data";
    String CLEAR_EBOOK_CACHE = "clear_ebook_cache";
    String INIT_THIRD_LIB = "init_third_lib";
    String MAIN_OVERLAY = "main_overlay";

    //打赏
    String CASH = "cash";
    String COLLECT = "collect";
    String REFRESH_COMMENT = "refresh_comment";
    /**
     * Flags are carried as the strings "1" and "0". These equal PAPER_BOOK_PRODUCT_TYPE and
     * BOOKS_TYPE, so the meaning depends on which field the value was read from.
     */
    String TRUE = "1";
    String FALSE = "0";
    String LOGIN_SUCCESS = "login_success";
    String VIDEO_FILE = "videoFile";
    String AUDIO_FILE = "audioFile";
    /**
     * Same "7" as REFERENCE_PRODUCT_TYPE.
     */
    String PERSON_PAGE_TYPE = "7";
    String RECHARGE = "recharge";
    String ORDER_BY = "orderBy";
    String KEY = "key";

    String COUPONS = "coupons";
    String KEYWORD = "keyword";
    String KEYWORD_TYPE = "keywordType";
    String SEARCH_KEY_WORD = "search_key_word";
    /**
     * SHOWTITLE and SHOW_TITLE are different strings, "showTitle" and "show_title", so a value
     * stored under one is not found under the other.
     */
    String SHOWTITLE = "showTitle";
    String SHOW_TITLE = "show_title";
    String INTENT_AUTO_PLAY = "inent_auto_play";
    String INTENT_KEY_IS_SELECT = "intent_key_is_select";
    String IS_VIDEO_AUTO_PLAY = "IS_VIDEO_AUTO_PLAY";
    String LIVE_TITLE = "live_title";
    String LIVE_QRCODE = "live_qrcode";
    String BALANCE = "balance";
    String GUIDE_VERSION_KEY = "guide_version_key";
    String APP_UPDATE_KEY = "app_update_key";
    String READING = "reading";
    String INTENSIVE_READING_PRODUCT_TYPE = "4";
    String LIVE_SHOP_LIST = "live_shop_list";
    String SOURCE = "source";
    String PRODUCT_TYPE = "productType";
    String PAGE_TYPE = "pageType";
    String ENTITY="entity";
    String RECORD_JSON = "recordJson";
    String BASE_URL = "baseUrl";

    String IS_PRESENTED = "is_presented";
    /**
     * KID_TYPE and KID are both "kid" and can be swapped without changing any lookup.
     */
    String KID_TYPE = "kid";

    String ALL_DOWNLOAD = "download_audio";
    String DOWNLOAD = "download";
    String DOWNLOAD_PAUSE_ALL = "download_pause_all";
    String DOWNLOAD_CANCEL_ALL = "download_cancel_all";
    String FINISH_NOTIFICATION = "finish_notification";
    String ALL_LOADING_FINISH = "ALL_LOADING_FINISH";
    String DOWNLOAD_PAUSE = "download_pause";
    String DOWNLOAD_RESTART = "download_restart";
    String DOWNLOAD_REFRESH = "download_refresh";
    String DESTROY = "destory";
    String DOWNLOAD_CANCEL = "download_cancel";
    String DELETE_COMMENT = "delete_comment";
    String BOOK_ID = "bookId";
    String BOOK_NAME = "bookName";
    String STATUS = "status";
    String BOOK_SHELF_PRIVACY = "book_shelf_privacy";
    String SOURCE_PAGE = "sourcePage";
    String CLOSE_ADD_BOOK_HINT = "CLOSE_ADD_BOOK_HINT";
    String CASH_TRANSFER_BALANCE = "cash_transfer_balance";
    String TITLE_TYPE = "titleType";
    String TITLE_NAME = "titleName";

    String BATCH = "batch";
    String FROM_USER_ID = "fromUserId";
    String EXTRA_IS_FROM_INFORMATION = "is_form_information";



    String MEDIA_PLAYER_START = "media_player_start";
    String REPLY_CHANGE = "replyChange";
    String NOTIFICATION_DIALOG = "notification_dialog";
    String SPECIAL_OFFER_ID = "specialOfferId";
    String INVITER_ID = "inviter_id";
    String SHELF_ID = "shelfId";
    String KEY_CART_GOOD_LIST = "KEY_CART_GOOD_LIST";
    String KEY_CART_PAY_TYPE = "KEY_CART_PAY_TYPE";
    String SALES_METHODS = "salesMethods";

    String ORDER_ID = "orderId";
    String ADDRESS_ID = "ADDRESS_ID";
    String ACTIVITY_ID = "activityId";
    String SETTLEMENT_PRICE = "settlement_price";
    String SHOW_RULE = "showRule";
    String SHOW_SHARE = "showShare";
    String USER_AGREEMENT = "user_agreement";
    String BOUGHT = "bought";
    String IS_SHOW_SHARE = "isShowShare";
    String Center_Share = "center_share";
    String VIDEO_LOGIN_OUT = "video_login_out";
    String PRIME = "prime";
    String SHOW_DIALOG = "show_dialog";
    String ShowLayout = "showLayout";
    String SHOW_NAVIGATION = "showNavigation";
    /**
     * Same "showLayout" as ShowLayout above, so either name reaches the same entry.
     */
    String SHOW_LAYOUT = "showLayout";
    String COLLECT_PRODUCT = "collect_product";
    String isCommint = "commint";

    String READ_TOGETHER_SAVE = "read_together_save";
    String SOUND_READMATERIAL_UPDATE_DIALOG = "SOUND_READMATERIAL_UPDATE_DIALOG";
    String USER_CLICK_SOUND_READMATERIAL_UPDATE = "USER_CLICK_SOUND_READMATERIAL_UPDATE";
    String UPDATE_PROGRESS = "update_progress";
    String NEED_REFRESH = "needRefresh";
    String CloseDialog = "CloseDialog";
    String ISBN_CODE = "isbn_code";
    String FIXED_HEIGHT = "fixed_height";
    String LIVE_START = "live_start";

    String LIVE_COVER = "live_cover";

    String SHOPSUM = "shop_sum";
    String AREA_CODE = "areaCode";

    String EPISODE_ID = "episodeId";
    String AUDIO_EPISODE_DETAI = "episode/detai";

    String EXIST_HOMEWORK = "existHomework";
    String HOMEWORK_ID = "homeworkId";

    String AUDIO_END = "audio_end";

    String AUDIO_LAST_LISTEN = "audio_last_listen";

    String BOOK_SHELF_TOP_CLICK_OVERLAY = "book_shelf_top_click_overlay";

    String CURRENT_DURATION = "currentDuration";
    String TOTAL_DURATION = "totalDuration";

    String IS_OPEN_BOTTOM_FLOAT_VIEW = "isOpenBottomFloatView";
    String LIKE_CLICK = "like_click";
    String TAB_INDEX = "tabIndex";
    String IS_SEARCH = "isSearch";

    String LIKE = "like";

    String VIDEO_ID = "vid";
    String SERIAL_NOTIFICATION = "serial_notification";
    String AUDIO_OUT_STATUS = "audio_out_status";
    String HIDE_MAIN_DOT = "hide_main_dot";
    String REFRESH_BOOK_SHELF = "refresh_book_shelf";
    String REFRESH_ONLINE = "refresh_online";
    String MINE_OVERLAY = "mine_overlay";
    String REFRESH_PLAY_HISTORY = "refresh_play_history";
    String MINE_POP_COUPON_SHOWN = "mine_pop_coupon_shown";
    String READ_SHOW_DIALOG = "read_show_dialog";
    String DATA = "data";
    String KID = "kid";
    String VIDEO_PLAY_VOLUME = "video_play_volume_";
    String FLOATING_VIEW_TYPE = "FLOATING_VIEW_TYPE";
    String USER_CLICK_READING_ADVISER = "user_click_reading_adviser";
    String SEARCH_RESULT_NEW_PEOPLE_GUIDE = "search_result_new_people_guide";
    String REFRESH_MAIN_DIALOG="refresh_main_dialog";
    String REFRESH_BOUGHT_TAB = "refresh_bought_tab";
    String MINE_BOOK_SHELF_OVERLAY = "mine_book_shelf_overlay";
    String MINE_DOT = "mine_dot";
    String HOME_ACTIVITY_URL = "home_activity_url";
    String HOME_COUPON_URL = "home_coupon_url";

    String VIPPRDOUCTFREEJUMPTO = "vipPrdouctFreeJumpTo";

    String LIVE_APPOINTMENT = "8888";
    String ANOUNCE_CLICK = "ANOUNCE_CLICK";
    String MEMBERSHIP_DUE_CLOSE = "membership_due_close_";
    String ADD_PRACTICE = "add_practice";
    String UPDATE_PRACTICE = "update_practice";
    String COMMENT = "comment";
    String ADD_COMMENT = "add_comment";
    String UPDATE_LIANXI = "update_lianxi";
    String SHARE = "share";
    String H5_PARAMS = "h5_params";
    String IS_FEEDBACK_DETAIL = "is_feedback_detail";
    String FEEDBACK = "feedBack";
    String FEEDBACK_ID = "feedback_id";

    String ALBUM_BURIED_POINT = "album_buried_point";
    String ALBUM_BURIED_POINT_CLICK = "album_buried_point_click";

    String SOURCE_PAGE_TYPE = "sourcePageType";

    String SOURCE_PAGE_ID = "sourcePageId";
    String SOURCE_MODULE = "source_module";
    /**
     * TEACHING_ASSISTANT is "5", the same as COURSE_BOOK_PRODUCT_TYPE.
     */
    String TEACHING_ASSISTANT = "5";
    String SINGLE_VIDEO_TYPE = "519";

}
