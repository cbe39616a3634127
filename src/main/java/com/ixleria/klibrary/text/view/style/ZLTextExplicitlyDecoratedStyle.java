// Plain stand-in for the missing text-engine class ZLTextExplicitlyDecoratedStyle (a style entry over its parent).
package com.ixleria.klibrary.text.view.style;

import com.ixleria.klibrary.text.view.ZLTextStyle;

public class ZLTextExplicitlyDecoratedStyle extends ZLTextStyle {
    public final Object Entry;

    public ZLTextExplicitlyDecoratedStyle(ZLTextStyle parent, Object entry) {
        super(parent);
        Entry = entry;
    }
}
