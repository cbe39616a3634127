// Plain stand-in for the missing text-engine class ZLTextHyphenator: no hyphenation patterns are loaded, so no
// word offers a break point.
package com.ixleria.klibrary.text.hyphenation;

import com.ixleria.klibrary.text.view.ZLTextWord;

public final class ZLTextHyphenator {
    private static final ZLTextHyphenator ourInstance = new ZLTextHyphenator();

    public static ZLTextHyphenator Instance() {
        return ourInstance;
    }

    public ZLTextHyphenationInfo getInfo(ZLTextWord word) {
        return new ZLTextHyphenationInfo(word.Length + 1);
    }
}
