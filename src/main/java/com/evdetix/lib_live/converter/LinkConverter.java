/*
 * Wraps the whole content in the highlight font tag with no prefix or escaping.
 */
package com.evdetix.lib_live.converter;

public class LinkConverter extends AbstractConverter {

    @Override
    public String converter(CharSequence content) {
        mBuilder.append(FONT_COLOR_START_TAG).append(content).append(FONT_END_TAG);
        return mBuilder.toString();
    }
}
