// Plain stand-in for the missing text-engine class ZLTextControlElement (start or end of a styled kind of text).
package com.ixleria.klibrary.text.view;

public class ZLTextControlElement extends ZLTextElement {
    public final byte Kind;
    public final boolean IsStart;

    public ZLTextControlElement(byte kind, boolean isStart) {
        Kind = kind;
        IsStart = isStart;
    }
}
