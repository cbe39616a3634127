/*
 * Provides a reversible number encoding of strings and MD5 request signing. encrypt and decrypt
 * are inverse over a hyphen-separated list of numbers. getSign builds a key=value& string from a
 * parameter map, appends the fixed key, and hashes it through encoderByMd5.
 */
package com.evdetix.lib_network.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.StringTokenizer;

public class Md5Utils {

    /** 签名秘钥 */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** 指定编码类型 防止出现乱码 */
    private static final String CHARSET_NAME = "ISO-8859-1";

    /**
     * Each ISO-8859-1 byte plus 27 is written as a decimal number followed by "-", so "AB" gives
     * "92-93-". Bytes above 127 are negative in Java, so 0xE9 comes out as 4. Any exception
     * returns an empty string.
     */
    public static String encrypt(String str) {
        System.out.println(str);
        byte[] bt;
        try {
            bt = str.getBytes(CHARSET_NAME);
            StringBuilder encryptedStr=new StringBuilder();
            for (int offset = 0; offset < bt.length; offset++) {
                int i = bt[offset]; // 遍历字符串中的字符串ascii码
                i += 27; // ASCII码数值增加27
                bt[offset] = (byte) i;
                encryptedStr.append(i);
                encryptedStr.append("-");
            }
            return encryptedStr.toString();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }

    }

    /**
     * Subtracts 27 from each "-"-separated number and casts it to a char, so "92-93-" gives "AB".
     * Empty tokens are skipped, and a non-numeric token makes the whole result empty.
     */
    public static String decrypt(String encryptedStr) {
        try {
            StringBuilder bt2=new StringBuilder();
            StringTokenizer stringTokenizer=new StringTokenizer(encryptedStr,"-");
            while (stringTokenizer.hasMoreElements()) {
                int i = Integer.parseInt((String) stringTokenizer.nextElement()); // 遍历字符串中的字符串ascii码
                i -= 27; // ASCII码数值减少27
                char c= (char) i;
                bt2.append(c);
            }
            return bt2.toString();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }

    }

    /**
     * md5加密
     *
     * @param str 需要加密的字符
     * @return MD5加密后的字符
     */
    public static String encoderByMd5(String str) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {
        String newstr;
        try {
            // 确定计算方法
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            // Signum 1 reads the 16-byte digest as a positive number, so the hex form has no minus
            // sign but drops leading zeros.
            BigInteger bi = new BigInteger(1, md5.digest());
            newstr = bi.toString(16);
            newstr = fillMd5(newstr);
        } catch (Exception e) {
            return "";
        }
        return newstr;
    }

    /**
     * Prefixes zeros until the length is 32: a digest starting with byte 0x0a prints 31 digits and
     * gains one "0".
     */
    private static String fillMd5(String str) {
        return str.length() == 32 ? str : fillMd5("0" + str);
    }

    /**
     * 获取sign签名=md5(a=1&b=2&key=SIGN_KEY)
     */
    public static String getSign(Map<String, Object> params)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {

        String newsign;
        newsign = getSignString(params) + "key=" + SIGN_KEY;
        // The sign is the uppercase form of the 32-digit hex digest.
        newsign = encoderByMd5(newsign).toUpperCase();
        return newsign;
    }

    /**
     * 获取待签名的sign字符串
     */
    private static String getSignString(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();

        // Pairs follow the map's iteration order, so a caller needing a stable sign must pass an
        // ordered map. Every kept pair ends in "&", which lets "key=" follow directly.
        for (Map.Entry<String, Object> en : params.entrySet()) {
            String key = en.getKey();
            if (checkKeyAndValue(params, key))
                continue;

            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        return sb.toString();
    }

    /**
     * 校验key和value
     */
    private static boolean checkKeyAndValue(final Map<String, Object> params,
                                            String key) {
        return "sign".equals(key) || "signType".equals(key)
                || "".equals(params.get(key)) || params.get(key) == null;
    }

}
