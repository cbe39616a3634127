// Plain stand-in for the missing text-engine class ZLTextStyle: a style that takes every value from its parent.
package com.ixleria.klibrary.text.view;

import com.ixleria.klibrary.text.model.ZLTextMetrics;

import java.util.List;

/**
 * Each getter asks Parent, so a value comes from the first class up the chain that overrides that
 * getter.
 */
public class ZLTextStyle {
    public final ZLTextStyle Parent;

    protected ZLTextStyle(ZLTextStyle parent) {
        // With a null parent the style becomes its own parent. Such a root must override every
        // getter, or a call recurses on itself without end; ZLTextBaseStyle overrides all fifteen.
        Parent = parent != null ? parent : this;
    }

    public List<String> getFontEntries() {
        // In a chain of child, middle style and ZLTextBaseStyle, this makes two delegations before
        // the base answers.
        return Parent.getFontEntries();
    }

    public int getFontSize(ZLTextMetrics metrics) {
        return Parent.getFontSize(metrics);
    }

    public boolean isBold() {
        return Parent.isBold();
    }

    public boolean isItalic() {
        return Parent.isItalic();
    }

    public boolean isUnderline() {
        return Parent.isUnderline();
    }

    public boolean isStrikeThrough() {
        return Parent.isStrikeThrough();
    }

    public int getLeftIndent(ZLTextMetrics metrics) {
        return Parent.getLeftIndent(metrics);
    }

    public int getRightIndent(ZLTextMetrics metrics) {
        return Parent.getRightIndent(metrics);
    }

    public int getFirstLineIndent(ZLTextMetrics metrics) {
        return Parent.getFirstLineIndent(metrics);
    }

    public int getSpaceBefore(ZLTextMetrics metrics) {
        return Parent.getSpaceBefore(metrics);
    }

    public int getSpaceAfter(ZLTextMetrics metrics) {
        return Parent.getSpaceAfter(metrics);
    }

    public int getVerticalAlign(ZLTextMetrics metrics) {
        return Parent.getVerticalAlign(metrics);
    }

    public int getLineSpacePercent() {
        return Parent.getLineSpacePercent();
    }

    public byte getAlignment() {
        return Parent.getAlignment();
    }

    public boolean allowHyphenations() {
        return Parent.allowHyphenations();
    }
}
