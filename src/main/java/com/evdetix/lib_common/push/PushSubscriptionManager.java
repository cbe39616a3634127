/*
 * Keeps one subscription flag per push category in SharedPreferences and syncs the subscribed set
 * to JPush. getCategories defines eight fixed categories, setSubscribed and isSubscribed write and
 * read a single flag, and applySubscription reads every flag and sends the matching channel
 * strings in one request. setSubscribed only writes locally, so applySubscription must run
 * afterwards for the platform to learn of a change.
 */
package com.evdetix.lib_common.push;

import android.content.Context;

import com.evdetix.lib_common.JPushManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送订阅管理类，采用极光推送频道订阅功能：
 * - 本地持久化用户选择的订阅状态（SharedPreferences）
 * - 调用 JPush SDK requestSubscribeChannel 接口同步给推送平台
 */
public class PushSubscriptionManager {

    /**
     * Combined with the category id, e.g. LIVE gives the key "push_subscription_2".
     */
    private static final String SP_KEY_PREFIX = "push_subscription_";

    // 分类ID
    public static final int NEWS = 1;
    public static final int LIVE = 2;
    public static final int ACTIVITY = 3;
    public static final int MATCH = 4;
    public static final int WORK = 5;
    public static final int GAME = 6;
    public static final int ONLINE = 7;
    public static final int PRODUCT = 8;
    public static final String MI_CHANNEL = "xiaomi";

    /**
     * 分类订阅数据
     */
    public static class Category {
        public final int id;
        public final String name;
        public final String desc;
        /**
         * Every category built in getCategories passes an empty value, so all channels end up as
         * the id strings.
         */
        public final String channelId; // 为空时使用分类 ID 作为频道

        public Category(int id, String name, String desc, String channelId) {
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.channelId = channelId;
        }
    }

    /**
     * 获取所有分类列表
     *
     * @return 分类列表
     */
    public static List<Category> getCategories() {
        // A new list is built on each call, so callers can change it without affecting later
        // calls.
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(NEWS, "资讯订阅",
                "你订阅的资讯类内容更新提醒", ""));
        categories.add(new Category(LIVE, "直播预约",
                "你预约的直播即将开播提醒", ""));
        categories.add(new Category(ACTIVITY, "活动预约",
                "你关注的活动开始提醒", ""));
        categories.add(new Category(MATCH, "赛事预约",
                "你预约的赛事动态提醒", ""));
        categories.add(new Category(WORK, "作品预约",
                "你预约的作品更新提醒", ""));
        categories.add(new Category(GAME, "游戏内动态提醒",
                "游戏内动态变化提醒", ""));
        categories.add(new Category(ONLINE, "上线提醒",
                "你关注的内容上线提醒", ""));
        categories.add(new Category(PRODUCT, "商品预约",
                "你预约的商品到货/开售提醒", ""));
        return categories;
    }

    /**
     * 查询指定分类是否已订阅（从 SharedPreferences 读取）
     *
     * @param context Android Context
     * @param id      分类 ID
     * @return 是否已订阅
     */
    public static boolean isSubscribed(Context context, int id) {
        // A category never set reads as false; the cast expects the stored value to be a Boolean.
        return (Boolean) SharedPreferencesUtils.get(context, SP_KEY_PREFIX + id, false);
    }

    /**
     * 设置单个分类的订阅状态并持久化（SharedPreferences）
     *
     * @param context    Android Context
     * @param id         分类 ID
     * @param subscribed 是否订阅
     */
    public static void setSubscribed(Context context, int id, boolean subscribed) {
        SharedPreferencesUtils.put(context, SP_KEY_PREFIX + id, subscribed);
    }

    /**
     * 将当前所有分类的订阅状态同步给 JPush 平台
     *
     * @param context Android Context
     */
    public static void applySubscription(Context context) {
        // Example: with NEWS and LIVE subscribed the request carries ["1", "2"]; with none
        // subscribed an empty list is sent.
        List<Category> categories = getCategories();
        ArrayList<String> ids = new ArrayList<>();

        for (Category category : categories) {
            boolean subscribed = isSubscribed(context, category.id);
            if (!subscribed) {
                continue;
            }
            // channelId 非空时使用 channelId，否则使用分类 ID
            String value = category.channelId != null && !category.channelId.isEmpty()
                    ? category.channelId
                    : String.valueOf(category.id);
            ids.add(value);
        }
        JPushManager.Companion.getInstance().requestSubscribeChannel(context, ids);
    }

    /**
     * 判断渠道是否为小米
     * @param brand 渠道名
     * @return true 表示是小米
     */
    public static boolean isXiaomiChannel(String brand) {
        // Case-insensitive, so "XiaoMi" matches MI_CHANNEL, and a null brand returns false.
        return MI_CHANNEL.equalsIgnoreCase(brand);
    }
}
