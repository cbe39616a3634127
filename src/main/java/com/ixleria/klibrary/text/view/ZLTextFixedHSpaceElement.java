// Plain stand-in for the missing text-engine class ZLTextFixedHSpaceElement (a fixed number of spaces).
package com.ixleria.klibrary.text.view;

public final class ZLTextFixedHSpaceElement extends ZLTextElement {
    public final short Length;

    public ZLTextFixedHSpaceElement(short length) {
        Length = length;
    }
}
