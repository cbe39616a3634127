// Plain stand-in for the missing text-engine class ZLTextHyperlink (a link's type and target id).
package com.ixleria.klibrary.text.view;

public class ZLTextHyperlink {
    public final byte Type;
    public final String Id;

    public ZLTextHyperlink(byte type, String id) {
        Type = type;
        Id = id;
    }
}
