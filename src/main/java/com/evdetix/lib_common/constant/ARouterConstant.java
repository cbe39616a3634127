/*
 * Collects the string targets the app navigates to, in two forms: slash paths such as
 * "/mine/setting_activity", grouped by their first segment, and full URIs under a custom scheme.
 * The first segment of a path, not the constant's name or its place in the list, tells which group
 * it belongs to, and several constants placed near one group carry another group's prefix. Some
 * URI constants end in "?", "url=" or "kid=", so callers add the rest by plain string
 * concatenation. A nested MALL interface keeps the mall routes apart.
 */
package com.evdetix.lib_common.constant;

/**
 * As interface fields, every constant here is implicitly public, static and final, and each is a
 * compile-time constant, so it can be used in switch case labels and annotation values.
 */
public interface ARouterConstant {
    /**
     * Ends with the query key url=, so the page address is concatenated straight after it with no
     * separator added.
     */
    String WEB_SCHEME = "cheers://web/h5?url=";
    String COLLECT_LIST_SCHEME = "cheers://collect/list";
    String PLAYHISTORY_LIST_SCHEME = "cheers://playhistory/list";

    /**
     * Paths under the book group; each of them shares the /book/ first segment.
     */
    String PERSON_DETAIL_ACTIVITY = "/book/detail";
    String PERSON_PRODUCT_MORE_ACTIVITY = "/book/person_product_more_activity";
    String ALBUM_DETAILS_ACTIVITY = "/book/album_details_activity";
    String CATALOGUE_LIST_ACTIVITY = "/book/catalogue_list_activity";
    String BOOK_DETAILS_ACTIVITY = "/book/book_details_activity";
    String INFORMATION_ACTIVITY = "/book/information_activity";
    String COMMENT_LIST_ACTIVITY = "/book/comment_list_activity";
    String PRACTICE_ACTIVITY = "/book/practice_activity";
    String PRACTICE_DETAIL_ACTIVITY = "/book/practice_detail_activity";
    String COURSE_ACTIVITY = "/book/course_activity";
    String ALL_TEACHERS_ACTIVITY = "/book/all_teachers_activity";
    String SCAN_RESULT_ACTIVITY = "/book/scan_result_activity";
    String COMMENT_DETAIL_ACTIVITY = "/book/comment_detail_activity";
    String PRODUCT_LINE_LIST_ACTIVITY = "/book/product_line_list_activity";
    String TOPIC_LIST_ACTIVITY = "/book/topic_list_activity";
    String VIDEO_COURSE_ACTIVITY = "/book/video_course_activity";
    String PUBLISH_PRACTICE_ACTIVITY = "/book/publish_practice_activity";

    /**
     * Paths under the app group, though a few entries in this block, such as
     * IMPORT_BOUGHT_ACTIVITY, INVOLVE_ACTIVITY and FIRST_ADD_ACTIVITY, use the /mine/ segment
     * instead.
     */
    String MAIN_ACTIVITY = "/app/main_activity";
    String STARTUP_PAGE_ACTIVITY = "/app/startup_page_activity";
    String AUDIO_PLAY_ACTIVITY = "/app/audio_play_activity";
    String AUDIO_LIST_ACTIVITY = "/app/audio_list_activity";
    String ARTICLE_ACTIVITY = "/app/web_article_activity";
    String VIDEO_CHECK_ACTIVITY = "/app/video_check_activity";
    String VIDEO_ACTIVITY = "/app/video_activity";
    String LIVE_DETAILS_ACTIVITY = "/app/live_details";
    String LEAD_READ_ACTIVITY = "/app/lead_read_activity";
    String SELECTION_ACTIVITY = "/app/selection_activity";
    String ONLINE_LIST_ACTIVITY = "/app/online_list_activity";
    String SPECIAL_LIST_ACTIVITY = "/app/special_list";
    String AUDIO_PLAY_LIST = "/app/audio_play_list";
    String HOME_SECONDARY_EXCLUSIVE_ACTIVITY = "/app/home_secondary_exclusive";
    String SEARCH_RESULT_ACTIVITY = "/app/search_result_activity";
    String SEARCH_RESULT_LIST_ACTIVITY = "/app/search_result_list_activity";
    String HEAVY_FIRST_ACTIVITY = "/app/heavy_first";
    String HOME_SECONDARY_TREASURE_ACTIVITY = "/app/home_secondary_treasure";
    String GOLDEN_DETAILS = "/app/golden_details";
    /**
     * Holds the same path as HEAVY_FIRST_ACTIVITY, so both names lead to one target; changing
     * either string separates them.
     */
    String HEAVY_NEW_ACTIVITY = "/app/heavy_first";
    String PAY_ACTIVITY = "/app/pay_activity";
    String PAY_GOODS_LIST_ACTIVITY = "/app/pay_goods_list_activity";
    String PAY_SUCCESS_ACTIVITY = "/app/pay_success_activity";
    String GUIDE_ACTIVITY = "/app/guide_activity";
    String IMPORT_BOUGHT_ACTIVITY = "/mine/import_bought";
    String SALES_WITH_PRESENT_ACTIVITY = "/app/sales_with_present_activity";
    String PURCHASED_SEARCH_RESULT_ACTIVITY = "/app/purchased_search_result_activity";
    String INVOLVE_ACTIVITY = "/mine/involve";
    String READING_MATERIALS_ACTIVITY = "/app/reading_materials_activity";
    String BOOK_MALL_ACTIVITY = "/app/book_mall_activity";
    String FIRST_ADD_ACTIVITY = "/mine/first_add";
    String READING_CLUB_ACTIVITY = "/app/reading_club_activity";
    String READ_TOGETHER_ACTIVITY = "/app/read_together_activity";
    String READ_VIDEO_ACTIVITY = "/app/read_video_activity";

    String WEB_ACTIVITY = "/web/web_view_activity";

    String LOGIN_ACTIVITY = "/login/login_activity";
    String MODIFY_PHONE_ACTIVITY = "/login/modify_phone_activity";
    /**
     * Unlike its neighbours this value has no slash or scheme, so it is neither a route path nor a
     * URI.
     */
    String LOGIN_ACTIVITY_SCHEME = "login_jump_scheme";

    String CLASSIFY_ACTIVITY = "/books/classify_activity";

    String VIP_CENTER_ACTIVITY = "/mine/center_activity";
    /**
     * The VIP center is reachable both by the path above and by this URI.
     */
    String VIP_CENTER_SCHEME = "cheers://vip/center";

    String PLAY_HISTORY_ACTIVITY = "/mine/play_history_activity";
    String DOWNLOAD_AUDIO_ACTIVITY = "/mine/download_audio_activity";
    String DOWNLOAD_ACTIVITY = "/mine/download_activity";
    String COLLECT_ACTIVITY = "/mine/collect_activity";
    String COLLECT_SEARCH_ACTIVITY = "/mine/collect_search_activity";
    String BOOK_SHELF_ACTIVITY = "/mine/book_shelf";
    String PRIVATE_BOOK_SHELF_ACTIVITY = "/mine/private_book_shelf";
    String SETTING_ACTIVITY = "/mine/setting_activity";
    String CHECK_FEEDBACK_ACTIVITY = "/mine/check_feedback_activity";
    String ORDER_LIST_ACTIVITY = "/mine/order_list_activity";
    String COUPONS_ACTIVITY = "/mine/coupons_activity";
    String INTEGRAL_DETAIL_ACTIVITY = "/mine/integral_detail_activity";
    String FEEDBACK_ACTIVITY = "/mine/feedback_activity";
    String FEEDBACK_DETAIL_ACTIVITY = "/mine/feedback_detail_activity";
    String EXCHANGE_CODE_ACTIVITY = "/mine/exchange_code_activity";
    String NEED_HELP_ACTIVITY = "/mine/need_help_activity";
    String INVITE_FRIENDS_ACTIVITY = "/mine/invite_friends_activity";
    String HELP_CENTER_DETAILS_ACTIVITY = "/mine/help_center_details_activity";
    String BINDING_ACTIVITY = "/mine/binding_activity";
    /**
     * Sits among /mine/ paths but uses the /book/ segment; CAPTURE_ACTIVITY and BOUGHT_ACTIVITY
     * below likewise use /app/.
     */
    String ALL_TEACHERS_SEARCH_ACTIVITY = "/book/all_teachers_search_activity";
    String RECORD_ACTIVITY = "/mine/record_activity";
    String PREVIEW_ACTIVITY = "/mine/preview_activity";
    String CAPTURE_ACTIVITY = "/app/capture_activity";
    String ALL_GOODS_LIST_ACTIVITY = "/mine/all_goods_list_activity";
    String MODIFY_INFORMATION_ACTIVITY = "/mine/modify_information_activity";
    String ACCOUNT_ACTIVITY = "/mine/account_activity";
    String BATCH_DOWNLOAD_ACTIVITY = "/mine/batch_download_activity";
    String BOUGHT_ACTIVITY = "/app/bought_activity";

    String OFFLINE_LIST_ACTIVITY = "/series/offline_list_activity";
    String EVENT_SERIES_ACTIVITY = "/series/event_series_activity";
    /**
     * Grouped with the series paths but points under /app/.
     */
    String Attendee_List_Activity = "/app/attendee_list_activity";

    String EBOOK_DETAILS_ACTIVITY = "/book/ebook_details_activity";
    /**
     * Both end with "?", so query parameters are appended directly with no leading separator.
     */
    String EBOOK_DETAILS_SCHEME = "cheers://ebook/detail?";
    String EBOOK_DETAILS_FROM_SCHEME = "cheers://extend/detail?";

    String MESSAGE_TOP_SCHEME = "cheers://message/list_top";

    String ORDER_LIST_SCHEME = "cheers://order/list";
    String COUPON_LIST_SCHEME = "cheers://coupon/list";

    String ACCOUNT_DETAIL_SCHEME = "cheers://account/detail";

    /**
     * Despite the ACTIVITY suffix these two hold scheme URIs, not paths; INVITE_FRIENDS_ACTIVITY
     * and NEED_HELP_ACTIVITY above hold the matching /mine/ paths.
     */
    String INVITEFRIENDS_detail_ACTIVITY = "cheers://invitefriends/detail";
    String NEEDHELP_ACTIVITY = "cheers://needhelp/detail";
    String EXCHANGE_DETAIL_SCHEME = "cheers://exchange/detail";

    String VIDEO_PLAY_SCHEME = "cheers://video/detail";
    String AUDIO_PLAY_SCHEME = "cheers://episode/detail";

    String EBOOK_NOTE_ACTIVITY = "/ebook/note";
    String EBOOK_NOTE_DETAIL_ACTIVITY = "/ebook/note/detail";

    String ORDER_DETAILS_ACTIVITY = "/order/order_detail_activity";


    /**
     * Nested constants are reached as ARouterConstant.MALL.ROUTE_MALL_LIST and so on, and are also
     * implicitly public static final.
     */
    interface MALL{
        String ROUTE_MALL_LIST = "/mall/list";
        String ROUTE_ALL_GOODS = "/mall/all_goods";
        String ROUTE_GOODS_DETAIL = "/mall/goods_detail";
    }

    String ADDRESS_LIST_ACTIVITY = "/app/address/list";

    /**
     * Order payment and the main screen also have URI forms beside their /app/ paths.
     */
    String PAY_SCHEME = "cheers://order/pay";
    String MAIN_SCHEME = "cheers://app/main";

    /**
     * Despite its name this is a URI ending in kid=, so a value for kid is concatenated after it.
     */
    String LIVE_ACTIVITY = "cheers://live/detail?kid=";
    /**
     * Distinct from ORDER_LIST_ACTIVITY, which points at /mine/order_list_activity, and from
     * ORDER_LIST_SCHEME; this path is under /order/.
     */
    String ORDER_ACTIVITY = "/order/list";
    String CART_ACTIVITY = "/cart/list";

}
