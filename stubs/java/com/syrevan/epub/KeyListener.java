// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Supplies the key of encrypted book data. */
public interface KeyListener {
    String getKeyForEncryptedData(String faKey, String purpose, String algorithm);

    Book getBook();
}
