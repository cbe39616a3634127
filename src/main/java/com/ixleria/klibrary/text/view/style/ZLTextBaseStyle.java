// Plain stand-in for the missing text-engine class ZLTextBaseStyle: the root style, holding its values in options.
package com.ixleria.klibrary.text.view.style;

import com.ixleria.klibrary.core.options.ZLBooleanOption;
import com.ixleria.klibrary.core.options.ZLIntegerRangeOption;
import com.ixleria.klibrary.core.options.ZLStringOption;
import com.ixleria.klibrary.text.model.ZLTextMetrics;
import com.ixleria.klibrary.text.view.ZLTextStyle;

import java.util.Collections;
import java.util.List;

/**
 * The root of every style chain. super(null) makes it its own parent, and it overrides each getter
 * so none delegates further.
 */
public final class ZLTextBaseStyle extends ZLTextStyle {
    /**
     * Each option reads Config on every call under group "Style", so a changed setting shows at
     * the next call with no style rebuilt.
     */
    public final ZLBooleanOption AutoHyphenationOption = new ZLBooleanOption("Style", "AutoHyphenation", false);
    public final ZLStringOption MyFontOption = new ZLStringOption("Style", "Base:fontFamily", "");
    /**
     * Font size is kept in 5..72 with default 18; getFontSize() returns it unscaled.
     */
    public final ZLIntegerRangeOption FontSizeOption = new ZLIntegerRangeOption("Style", "Base:fontSize", 5, 72, 18);
    /**
     * Line spacing is kept in 5..20 with default 12; getLineSpacePercent multiplies it by ten.
     */
    public final ZLIntegerRangeOption LineSpaceOption = new ZLIntegerRangeOption("Style", "Base:lineSpacing", 5, 20, 12);

    public ZLTextBaseStyle() {
        super(null);
    }

    public int getFontSize() {
        return FontSizeOption.getValue();
    }

    @Override
    public List<String> getFontEntries() {
        String family = MyFontOption.getValue();
        // An empty family text gives an empty list; otherwise a one-entry immutable list.
        return family.isEmpty() ? Collections.<String>emptyList() : Collections.singletonList(family);
    }

    @Override
    public int getFontSize(ZLTextMetrics metrics) {
        // Integer arithmetic, rounding down. Size 18 gives 36 at DPI 320, 27 at DPI 240, and 11 at
        // DPI 100 (1800 / 160 = 11.25).
        return getFontSize() * metrics.DPI / 160;
    }

    @Override
    public boolean isBold() {
        // Base text has no bold, italic, underline or strike-through, and zero indents and
        // spacing; child styles change these.
        return false;
    }

    @Override
    public boolean isItalic() {
        return false;
    }

    @Override
    public boolean isUnderline() {
        return false;
    }

    @Override
    public boolean isStrikeThrough() {
        return false;
    }

    @Override
    public int getLeftIndent(ZLTextMetrics metrics) {
        return 0;
    }

    @Override
    public int getRightIndent(ZLTextMetrics metrics) {
        return 0;
    }

    @Override
    public int getFirstLineIndent(ZLTextMetrics metrics) {
        return 0;
    }

    @Override
    public int getSpaceBefore(ZLTextMetrics metrics) {
        return 0;
    }

    @Override
    public int getSpaceAfter(ZLTextMetrics metrics) {
        return 0;
    }

    @Override
    public int getVerticalAlign(ZLTextMetrics metrics) {
        return 0;
    }

    @Override
    public int getLineSpacePercent() {
        // Gives 50..200. For example, the default 12 gives 120.
        return LineSpaceOption.getValue() * 10;
    }

    @Override
    public byte getAlignment() {
        return 0;
    }

    @Override
    public boolean allowHyphenations() {
        // Always true here; AutoHyphenationOption is not consulted by this method.
        return true;
    }
}
