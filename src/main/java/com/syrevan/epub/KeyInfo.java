package com.syrevan.epub;

/**
 * One key entry of the key server's answer.
 */
public class KeyInfo {
    public String encryptedId;
    public String contentId;
    public String encryptedKey;
}
