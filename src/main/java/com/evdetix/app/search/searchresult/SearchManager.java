/*
 * Groups integer item-type codes from search results into families, maps string type codes to
 * labels and counting units, and routes taps on results to other screens. The broader type checks
 * reuse the narrower ones, so editing a narrow set changes every check built on it. Audio taps go
 * through clickAudio, which requires a login, asks the server whether the chapter may be played,
 * then follows the scheme link it returns. All members are static and keep no state.
 */
package com.evdetix.app.search.searchresult;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdetix.app.MainService;
import com.evdetix.app.R;
import com.evdetix.app.bean.IsListenRep;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于搜索管理
 */

public class SearchManager {

    //判断类型是否是有声、电子书、精读、课程、讲书、新奇点
    public static boolean isIntensiveOrStorytellingOrCourseOrEbookOrAudio(int itemType) {
        // True for codes 6, 2, 3, 4, 5 and 12; for example 2 matches the second comparison, while
        // 10 matches none and gives false.
        return getItemTypeByInt("6") == itemType ||
                getItemTypeByInt("2") == itemType ||
                isIntensiveOrStorytellingOrCourse(itemType) ||
                getItemTypeByInt("12") == itemType;
    }
    /**
     * Same set as above minus code 2, so a type-2 item passes that check but fails this one.
     */
    public static boolean isIntensiveOrStorytellingOrCourseOrEbook(int itemType) {
        return getItemTypeByInt("6") == itemType ||
                isIntensiveOrStorytellingOrCourse(itemType) ||
                getItemTypeByInt("12") == itemType;
    }

    //判断类型是否是精读、课程、讲书
    public static boolean isIntensiveOrStorytellingOrCourse(int itemType) {
        // Narrowest family, codes 3, 4 and 5, which both checks above include through this call.
        return getItemTypeByInt("4") == itemType ||
                getItemTypeByInt("3") == itemType ||
                getItemTypeByInt("5") == itemType;
    }

    //判断是否是纸质书、图书、文章、日更、人物、延伸阅读
    public static boolean isPaperOrBooksOrArticleOrDayOrExtendOrPerson(int itemType) {
        // Codes 10, 0 and 150 plus 103, 520 and 530; it shares no code with the families above.
        return getItemTypeByInt("10") == itemType ||
                getItemTypeByInt("0") == itemType ||
                getItemTypeByInt("150") == itemType ||
                isExtendOrArticleOrDay(itemType);
    }

    //判断是否是文章、延伸阅读、日更
    public static boolean isExtendOrArticleOrDay(int itemType) {
        return getItemTypeByInt("103") == itemType ||
                getItemTypeByInt("520") == itemType ||
                getItemTypeByInt("530") == itemType;
    }

    /**
     * Works on string codes; null or empty input returns false before any comparison.
     */
    public static boolean checkProductType(String productType) {
        if (TextUtils.isEmpty(productType))
            return false;
        // Accepts only 4, 3, 5, 6, 2, 10 and 0, so 12, 103, 150, 520 and 530 are rejected although
        // the int checks know them.
        return "4".equals(productType) ||
                "3".equals(productType) ||
                "5".equals(productType) ||
                "6".equals(productType) ||
                "2".equals(productType) ||
                "10".equals(productType) ||
                "0".equals(productType);
    }

    /**
     * Only codes 3, 4, 5, 6 and 12 have a full-text label; others give an empty string. Switching
     * on a null String throws NullPointerException, so callers must pass a non-null code.
     */
    public static String getMateNameByType(String type) {
        switch (type) {
            case "3":
                return "讲书文稿";
            case "4":
                return "精读文稿";
            case "5":
                return "课程文稿";
            case "6":
                return "电子书全文";
            case "12":
                return "新奇点文稿";
            default:
                return "";
        }
    }

    /**
     * Code 12 has no case here and yields an empty string, though getMateNameByType and getUnit
     * handle it.
     */
    public static String getNameByType(String type) {
        switch (type) {
            case "0":
                return "图书";
            case "2":
                return "有声书";
            case "3":
                return "讲书";
            case "4":
                return "精读";
            case "5":
                return "课程";
            case "6":
                return "电子书";
            case "10":
                return "纸质书";
            case "103":
                return "延伸阅读";
            case "150":
                return "人物";
            case "520":
                return "文章";
            case "530":
                return "日更";
            default:
                return "";
        }
    }
    /**
     * Unknown codes fall back to a generic unit rather than an empty string.
     */
    public static String getUnit(String type) {
        switch (type) {
            case "0":
            case "2":
            case "6":
            case "10":
                return "本";
            case "3":
            case "4":
            case "5":
                return "门";
            case "12":
                return "期";
            case "103":
            case "530":
                return "条";
            case "150":
                return "位";
            case "520":
                return "篇";
            default:
                return "项";
        }
    }

    //文章列表
    public static void startEbookSectionActivity(Context mContext, String query,
                                                 EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead ebookSection) {
        Intent intent = new Intent(mContext, EbookSectionListActivity.class);
        intent.putExtra("pic", ebookSection.getPic());
        intent.putExtra("name", ebookSection.getName());
        intent.putExtra("author", ebookSection.getAuthor());
        intent.putExtra("subTitle", ebookSection.getSubTitle());
        intent.putExtra("productId", ebookSection.getProductId());
        intent.putExtra("query", query);
        // The int item type is sent as a String extra, so the receiving screen must read it as a
        // string.
        intent.putExtra("type", String.valueOf(ebookSection.getItemType()));
        intent.putExtra("total", ebookSection.getCount());
        intent.putExtra("jumpTo", ebookSection.getJumpTo());
        mContext.startActivity(intent);
    }

    public static void clickAudio(Context mContext, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead.Chapter chapter) {
        // Without a login the user goes to the login flow and no request is made.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        isBuy(mContext, chapter);
    }

    private static void isBuy(Context mContext, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead.Chapter chapter) {
        HttpManager http = new HttpManager();
        // The server decides playability from the tapped chapter's chapter id and product id.
        http.execute(http.getService(MainService.class).
                getAudioIsListen(chapter.getChapterId(), chapter.getProductId()), new NetSubscriber<IsListenRep>() {
            @Override
            protected void onSuccess(IsListenRep rep) {
                Map<String, String> xg_map = new HashMap<>();
                xg_map.put("sourcePage", mContext.getString(R.string.public_search_results_code));
                // Bought or free content opens rep.getJumpTo() directly; otherwise the product
                // link opens with the map's parameters.
                if (rep.getBought() || rep.getFree()) {
                    IntentManager.schemeJump(mContext, rep.getJumpTo());
                } else {
                    // Set only on this branch, so just the product page is told it came from
                    // search.
                    xg_map.put("isSearch", "true");
                    IntentManager.schemeJump(mContext, rep.getProductJumpTo(), xg_map);
                }
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {

            }
        });
    }

    /**
     * Parses a decimal literal, so "150" becomes 150; callers pass only fixed numeric strings, so
     * this never throws here.
     */
    private static int getItemTypeByInt(String type) {
        return Integer.parseInt(type);
    }
}
