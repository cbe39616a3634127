/*
 * Stores four colour ints for one reader theme, fixed at construction since all fields are final
 * and there are no setters. The values are kept as passed, with no checking or conversion.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

/** One reader colour theme: text, background, text selection and selector colours. */
public class EBookTheme extends BaseBean {
    private final int foregroundColor;
    private final int backgroundColor;
    private final int selectionColor;
    private final int selectorColor;

    /**
     * Argument order is foreground, background, selection, selector; swapping two compiles but
     * colours the wrong parts.
     */
    public EBookTheme(int foregroundColor, int backgroundColor, int selectionColor, int selectorColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.selectionColor = selectionColor;
        this.selectorColor = selectorColor;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public int getSelectorColor() {
        return selectorColor;
    }
}
