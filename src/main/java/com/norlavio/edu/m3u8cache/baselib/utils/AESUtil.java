/*
 * Encrypts and decrypts byte arrays with AES through javax.crypto. The one-argument methods use a
 * built-in key with ECB mode and PKCS5 padding. The four-argument methods take the key,
 * transformation and an optional IV. Every path goes through one shared routine that sets up a
 * Cipher and runs it once over the whole input.
 */
package com.norlavio.edu.m3u8cache.baselib.utils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * ECB takes no IV, which is why the default methods pass null for the vector.
     */
    private static String AES = "AES/ECB/PKCS5Padding";
    private static String key = "AES_KEY_16_BYTES";

    public static byte[] encryptAES(byte[] bytes) {
        // The key bytes come from String.getBytes(), so they follow the platform default charset.
        return encryptAES(bytes, AESUtil.key.getBytes(), AESUtil.AES, null);
    }

    /**
     *
     * @param data 需要加密的数据
     * @param key  密钥
     * @param partten 加密的模式和补位方式
     * @param vector 偏移量
     */
    public static byte[] encryptAES(byte[] data, byte[] key, final String partten, byte[] vector) {
        return symmetricTemplate(data, key, "AES", partten , vector, true);
    }

    public static byte[] decryptAES(byte[] data){
        return decryptAES(data, key.getBytes(), AESUtil.AES, null);
    }


    public static byte[] decryptAES(byte[] data, byte[] key, final String partten, byte[] vector){
        return symmetricTemplate(data, key, "AES", partten, vector, false);
    }

    private static byte[] symmetricTemplate(byte[] data, byte[] key,
                                            final String algorithm, final String instance, byte[] vector, boolean isEncrypt) {
        // An empty key or empty data returns null without touching the cipher; a null array throws
        // NullPointerException here.
        if (key.length == 0 || data.length == 0) {
            return null;
        }

        try {
            SecretKeySpec secret = new SecretKeySpec(key, algorithm);
            Cipher cipher = Cipher.getInstance(instance);
            // An IV is applied only when the vector has bytes; otherwise the cipher is initialized
            // with the key alone.
            if (vector != null && vector.length > 0) {
                IvParameterSpec iv = new IvParameterSpec(vector);
                if (isEncrypt) {
                    cipher.init(Cipher.ENCRYPT_MODE, secret, iv);
                } else {
                    cipher.init(Cipher.DECRYPT_MODE, secret, iv);
                }
            } else {
                if (isEncrypt) {
                    cipher.init(Cipher.ENCRYPT_MODE, secret);
                } else {
                    cipher.init(Cipher.DECRYPT_MODE, secret);
                }
            }

            return cipher.doFinal(data);
        } catch (NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException
                | NoSuchAlgorithmException
                | BadPaddingException
                | InvalidKeyException e) {
            // The listed crypto failures, such as a wrong key length or bad padding on decrypt,
            // are printed and end in the null below, so callers cannot tell them apart from empty
            // input.
            e.printStackTrace();
        }
        return null;
    }

}
