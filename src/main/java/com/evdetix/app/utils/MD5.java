package com.evdetix.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of a string as 32 lower-case hex digits (used for local e-book file names). */
public class MD5 {

    public static String MD5Encode(String origin) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
