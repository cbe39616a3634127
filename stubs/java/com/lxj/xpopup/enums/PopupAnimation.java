// Stand-in for XPopup (io.github.li-xiaojun:xpopup, not served by Maven Central): popup animation names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
