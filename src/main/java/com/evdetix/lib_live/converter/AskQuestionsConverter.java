/*
 * Puts a highlighted question label in front of the content, e.g. "why?" becomes the colored
 * label's font tag followed by "why?".
 */
package com.evdetix.lib_live.converter;

public class AskQuestionsConverter extends AbstractConverter {
    private static final String ASK_QUESTIONS = "提问 ";
    @Override
    public String converter(CharSequence content) {
        mBuilder.append(FONT_COLOR_START_TAG).append(ASK_QUESTIONS).append(FONT_END_TAG)
                .append(content);
        return mBuilder.toString();
    }
}
