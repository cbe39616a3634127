/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex characters, and null gives an empty
 * string.
 */
package com.evdetix.app.ebook.utils

import java.security.MessageDigest

object MD5Utils {

    fun md5Encode(str: String?): String {
        if (str == null) return ""
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            // The 0xff mask makes byte -1 print as ff, not as a negative number.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    // middle 16 chars of the 32-char md5
    fun md5Encode16(str: String): String {
        return md5Encode(str).substring(8, 24)
    }
}
