/*
 * Base for converters that build HTML fragments that mark text with a fixed highlight font color.
 */
package com.evdetix.lib_live.converter;

public abstract class AbstractConverter {
    public static final String FONT_COLOR_START_TAG = "<font color='#0087ff'>";
    protected static final String FONT_COLOR_END_TAG = "'>";
    public static final String FONT_END_TAG = "</font>";

    /**
     * Subclasses append to this builder and return its contents, so a second converter call on one
     * instance returns the first result followed by the new one.
     */
    protected StringBuilder mBuilder;

    public AbstractConverter() {
        mBuilder = new StringBuilder();
    }

    public abstract String converter(CharSequence content);
}
