/*
 * Checks whether a string holds any character that falls in a fixed set of emoji-like code ranges.
 * It walks the string one UTF-16 unit at a time: a surrogate pair is decoded and tested against
 * one range, and any other unit is tested against several ranges and single values. A unit that is
 * followed by 0x20E3 also counts.
 */
package com.evdetix.lib_common.utils.input_filter;

/**
 * 判断字符串中是否包含Emoji表情工具类
 */

public class EmojiUtils {
    /**
     * Returns on the first match, and returns false for an empty string. A null string throws
     * NullPointerException at s.length().
     */
    public static boolean containsEmoji(String s) {
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char hs = s.charAt(i);
            if (0xd800 <= hs && hs <= 0xdbff) {
                if (s.length() > 1 && i < s.length() - 1) {
                    int ls = s.charAt(i + 1);
                    // This is the standard UTF-16 pair decode. For example, 0xD83D followed by
                    // 0xDE00 gives 0x3D*0x400 + 0x200 + 0x10000 = 0x1F600, which lies in the range
                    // tested below.
                    int uc = ((hs - 0xd800) * 0x400) + (ls - 0xdc00) + 0x10000;
                    if (0x1d000 <= uc && uc <= 0x1f77f) {
                        return true;
                    }
                }
            } else {
                if (0x2100 <= hs && hs <= 0x27ff) {// 感嘆号等
                    // The range 0x2100..0x27FF counts, except for 0x263B alone.
                    if (hs != 0x263b) {
                        return true;
                    }

                } else if (0x2b05 <= hs && hs <= 0x2b07) {
                    return true;
                } else if (0x2934 <= hs && hs <= 0x2935) {
                    return true;
                } else if (0x3297 <= hs && hs <= 0x3299) {
                    return true;
                } else if (hs == 0xa9 || hs == 0xae || hs == 0x303d || hs == 0x3030
                        || hs == 0x2b55 || hs == 0x2b1c
                        || hs == 0x2b1b || hs == 0x2b50 || hs == 0x231a) {
                    return true;
                }

                // The test i < length-1 keeps the look-ahead inside the string, so a last
                // character never reads past the end.
                if (s.length() > 1 && i < s.length() - 1) {
                    char ls = s.charAt(i + 1);
                    if (ls == 0x20e3) {
                        return true;
                    }
                }

            }
        }
        return false;
    }
}
