// Stand-in for XPopup (io.github.li-xiaojun:xpopup, not served by Maven Central): the builder that configures a popup and shows it.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Collects the popup settings into one PopupInfo that asCustom attaches to the popup. The popups
 * here act on size, shadow, back and outside-touch dismissal, touch-through, horizontal centring
 * and offsetY. Animation, drag, status bar, soft-input and view-mode settings are stored but never
 * read, so popups appear and vanish without the animation XPopup plays.
 */
public class XPopup {

    /** What a popup was built with. */
    public static class PopupInfo {
        public PopupAnimation popupAnimation;
        public boolean hasShadowBg = true;
        public boolean hasStatusBar = true;
        public boolean isLightStatusBar;
        public boolean isCenterHorizontal;
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean isClickThrough;
        public boolean isTouchThrough;
        public int offsetY;
        public int animationDuration;
        public int popupWidth;
        public int popupHeight;
        public boolean enableDrag = true;
        public boolean autoFocusEditText;
        public boolean autoOpenSoftInput;
        public boolean isViewMode;
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder popupAnimation(PopupAnimation v) { info.popupAnimation = v; return this; }
        public Builder hasShadowBg(boolean v) { info.hasShadowBg = v; return this; }
        public Builder hasStatusBar(boolean v) { info.hasStatusBar = v; return this; }
        public Builder isLightStatusBar(boolean v) { info.isLightStatusBar = v; return this; }
        public Builder isCenterHorizontal(boolean v) { info.isCenterHorizontal = v; return this; }
        public Builder dismissOnBackPressed(boolean v) { info.dismissOnBackPressed = v; return this; }
        public Builder dismissOnTouchOutside(boolean v) { info.dismissOnTouchOutside = v; return this; }
        public Builder isClickThrough(boolean v) { info.isClickThrough = v; return this; }
        public Builder isTouchThrough(boolean v) { info.isTouchThrough = v; return this; }
        public Builder offsetY(int v) { info.offsetY = v; return this; }
        public Builder animationDuration(int v) { info.animationDuration = v; return this; }
        public Builder popupWidth(int v) { info.popupWidth = v; return this; }
        public Builder popupHeight(int v) { info.popupHeight = v; return this; }
        public Builder enableDrag(boolean v) { info.enableDrag = v; return this; }
        public Builder autoFocusEditText(boolean v) { info.autoFocusEditText = v; return this; }
        public Builder autoOpenSoftInput(boolean v) { info.autoOpenSoftInput = v; return this; }
        public Builder isViewMode(boolean v) { info.isViewMode = v; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
