// Plain stand-in for the missing text-engine class ZLTextWord (a run of characters inside a paragraph's text).
package com.ixleria.klibrary.text.view;

import com.ixleria.klibrary.core.view.ZLPaintContext;

public final class ZLTextWord extends ZLTextElement {
    public final char[] Data;
    public final int Offset;
    public final int Length;

    public ZLTextWord(char[] data, int offset, int length) {
        Data = data;
        Offset = offset;
        Length = length;
    }

    public int getWidth(ZLPaintContext context) {
        return context.getStringWidth(Data, Offset, Length);
    }

    @Override
    public String toString() {
        return new String(Data, Offset, Length);
    }
}
