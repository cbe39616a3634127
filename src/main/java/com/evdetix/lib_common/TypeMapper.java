/*
 * Maps content type codes, given as strings, to Chinese display labels held in a static table
 * built once at class load.
 */
package com.evdetix.lib_common;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 类型映射
 */
public class TypeMapper {
    private static final Map<String, String> TYPE_NAME_MAP;

    static {
        TYPE_NAME_MAP = new HashMap<>();
        TYPE_NAME_MAP.put("0", "书籍");
        TYPE_NAME_MAP.put("2", "有声书");
        TYPE_NAME_MAP.put("3", "讲书");
        TYPE_NAME_MAP.put("4", "精读");
        TYPE_NAME_MAP.put("5", "课程");
        TYPE_NAME_MAP.put("6", "电子书");
        TYPE_NAME_MAP.put("10", "纸书");
        TYPE_NAME_MAP.put("164", "会员");
        TYPE_NAME_MAP.put("101", "专题");
        TYPE_NAME_MAP.put("102", "直播");
        TYPE_NAME_MAP.put("103", "延伸阅读");
        TYPE_NAME_MAP.put("104", "金句（目前无）");
        TYPE_NAME_MAP.put("160", "综合（活动）");
        TYPE_NAME_MAP.put("200", "林晓精选");
        TYPE_NAME_MAP.put("201", "珍藏历");
        TYPE_NAME_MAP.put("310", "文章");
    }

    public static String getTypeName(String bookType) {
        // getOrDefault needs API 24, so older devices get an empty string; on newer ones an
        // unmapped code such as "7" returns the unknown-type label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return TYPE_NAME_MAP.getOrDefault(bookType, "未知类型");
        } else {
            return "";
        }
    }
}
