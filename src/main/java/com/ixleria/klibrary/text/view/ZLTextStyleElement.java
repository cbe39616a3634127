// Plain stand-in for the missing text-engine class ZLTextStyleElement (an element that opens a style entry).
package com.ixleria.klibrary.text.view;

public final class ZLTextStyleElement extends ZLTextElement {
    public final Object Entry;

    public ZLTextStyleElement(Object entry) {
        Entry = entry;
    }
}
