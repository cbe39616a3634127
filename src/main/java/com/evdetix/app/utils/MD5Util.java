/*
 * Reversibly encodes a string as decimal numbers: encrypt takes each ISO-8859-1 byte, adds 27 and
 * appends the number with a trailing "-", so "AB" (65, 66) becomes "92-93-"; decrypt splits on
 * "-", subtracts 27 from each number and turns it back into a char.
 */
package com.evdetix.app.utils;

import java.util.StringTokenizer;

/**
 * 功能：按字节偏移的简单编码及解码
 */
public class MD5Util {

    /**
     * 编码字符串：每个字节加27后以"-"连接
     *
     * @param ssoToken
     * @return String 返回结果
     */
    public static String encrypt(String ssoToken) {
        try {
            // A null input throws inside the try and yields null; an empty string yields an empty
            // string.
            byte[] clearByte   = ssoToken.getBytes("ISO-8859-1");
            String cipherText  = new String();
            for( int i = 0; i < clearByte.length; i++ ){
                int    c = clearByte [ i ];
                clearByte [ i ] = ( byte )( c + 27 );
                cipherText += ( c + 27 ) + "-";
            }
            return cipherText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解码
     *
     * @param ssoToken
     * @return String 返回结果
     */
    public static String decrypt(String ssoToken) {
        try {
            String   cipherText   = new String();
            StringTokenizer       tokenizer  = new StringTokenizer(ssoToken,"-");
            while ( tokenizer.hasMoreElements() ) {
                // A token that isn't an integer makes parseInt throw, and the method returns null
                // rather than a partial result.
                int    c  = Integer.parseInt((String)tokenizer.nextElement()) - 27;
                String str  = (char)c+"";
                cipherText  += str;
            }
            return cipherText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
