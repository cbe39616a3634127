/*
 * Supplies decryption keys for encrypted book content by handing the requested key identifier and
 * algorithm to the application-wide skyKeyManager; the purpose argument is not used.
 */
package com.evdetix.app.listener;

import com.evdetix.app.base.BaseApplication;
import com.syrevan.epub.Book;
import com.syrevan.epub.KeyListener;

/**
 * 获取秘钥
 */
public class BookProviderKeyListener implements KeyListener {

    private Book book;

    public BookProviderKeyListener(Book book) {
        this.book = book;
    }

    @Override
    public String getKeyForEncryptedData(String faKey, String purpose, String algorithm) {
        return BaseApplication.getApplication().skyKeyManager.getKey(faKey,algorithm);
    }

    @Override
    public Book getBook() {
        return null;
    }
}
