// Plain stand-in for the missing text-engine class ZLTextHyperlinkControlElement (start of a hyperlink).
package com.ixleria.klibrary.text.view;

public final class ZLTextHyperlinkControlElement extends ZLTextControlElement {
    public final ZLTextHyperlink Hyperlink;

    public ZLTextHyperlinkControlElement(byte kind, byte type, String id) {
        super(kind, true);
        Hyperlink = new ZLTextHyperlink(type, id);
    }
}
