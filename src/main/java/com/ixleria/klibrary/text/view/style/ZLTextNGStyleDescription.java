// Plain stand-in for the missing text-engine class ZLTextNGStyleDescription (a named style's description).
package com.ixleria.klibrary.text.view.style;

public final class ZLTextNGStyleDescription {
    public final String Name;

    public ZLTextNGStyleDescription(String name) {
        Name = name;
    }
}
