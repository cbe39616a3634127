// Plain stand-in for the missing text-engine class ZLTextNGStyle (a described style over its parent).
package com.ixleria.klibrary.text.view.style;

import com.ixleria.klibrary.text.view.ZLTextHyperlink;
import com.ixleria.klibrary.text.view.ZLTextStyle;

public class ZLTextNGStyle extends ZLTextStyle {
    public final ZLTextNGStyleDescription Description;
    public final ZLTextHyperlink Hyperlink;

    public ZLTextNGStyle(ZLTextStyle parent, ZLTextNGStyleDescription description, ZLTextHyperlink hyperlink) {
        super(parent);
        Description = description;
        Hyperlink = hyperlink;
    }
}
