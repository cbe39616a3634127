/*
 * Two dynamic-programming string comparisons over char tables. One returns the length of the
 * longest common subsequence; the other returns the longest common contiguous substring of text1.
 * A null argument throws when its length is read.
 */
package com.evdetix.lib_common.utils;

/**
 * 最长公共子串算法
 **/
public class MaxPublicStr {
    /*
     动态规划算法 求最长公共子序列的长度
    */
    public static int longestCommonSubsequence(String text1, String text2) {
        int len1 = text1.length();
        int len2 = text2.length();
        // Row 0 and column 0 stay zero as the empty-prefix base; cell [i][j] covers text1[0..i)
        // and text2[0..j).
        int[][] result = new int[len1 + 1][len2 + 1];
        for (int i = 1; i <= len1; i++) {
            char ch1 = text1.charAt(i - 1);
            for (int j = 1; j <= len2; j++) {
                char ch2 = text2.charAt(j - 1);
                if (ch1 == ch2) {
                    // A matching pair extends the diagonal result by one; example: "abcde" and
                    // "ace" end at 3.
                    result[i][j] = result[i - 1][j - 1] + 1;
                } else {
                    // On a mismatch, carries the better of dropping the last char of either
                    // prefix.
                    result[i][j] = Math.max(result[i - 1][j], result[i][j - 1]);
                }
            }
        }
        return result[len1][len2];
    }

    /**
     * 动态规划算法:求最大公共子串
     * 当其中一个字符串的某个字符vs另一个字符串的某个字符时，构成一个矩阵，按照矩阵排列，他们的最大公共子串必然在相同的下一个位置累加，
     * 直到相同字符不再累加。并记录最大值
     */
    public static String findLongestCommonSubstring0(String text1, String text2) {
        int len1 = text1.length();
        int len2 = text2.length();
        // No padding row here, so the first row and column are handled by the bounds check below.
        int[][] result = new int[len1][len2];
        int maxLen = 0; //记录最大公共子串长度
        // Start index in text1; with no match at all, maxLen and maxSI stay 0 and the result is
        // "".
        int maxSI = 0; //记录最大公共子串的开始位置
        for (int i = 0; i < text1.length(); i++) {
            for (int j = 0; j < text2.length(); j++) {
                if (text1.charAt(i) == text2.charAt(j)) {
                    //dp[i][j] = dp[i-1][j-1]+1; 当第i个字符与第j个字符相同的时候，
                    //在首行或首列时没有前一个字符，长度记为1

                    if (i - 1 >= 0 && j - 1 >= 0) {
                        result[i][j] = result[i - 1][j - 1] + 1;
                    } else {
                        result[i][j] = 1;
                    }
                    // Strict comparison keeps the first run found when several have the same
                    // maximum length.
                    if (result[i][j] > maxLen) {
                        maxLen = result[i][j];
                        // Example: "abcde" and "xbcdy" reach 3 at i=3, so maxSI = 3-3+1 = 1 and
                        // the result is "bcd".
                        maxSI = i - maxLen + 1;
                    }
                } else {
                    result[i][j] = 0;
                }

            }
        }
        return text1.substring(maxSI, maxLen + maxSI);
    }

}
