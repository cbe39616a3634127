// Plain stand-in for the missing text-engine class ZLTextStyleCollection: the base style and one
// description per kind of text.
package com.ixleria.klibrary.text.view.style;

import java.util.HashMap;
import java.util.Map;

public final class ZLTextStyleCollection {
    public final String Screen;
    private final ZLTextBaseStyle myBaseStyle = new ZLTextBaseStyle();
    private final Map<Byte, ZLTextNGStyleDescription> myDescriptions = new HashMap<>();

    public ZLTextStyleCollection(String screen) {
        Screen = screen;
    }

    public ZLTextBaseStyle getBaseStyle() {
        return myBaseStyle;
    }

    public ZLTextNGStyleDescription getDescription(byte kind) {
        return myDescriptions.get(kind);
    }
}
