package com.evdetix.lib_common.utils.input_filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops typed or pasted text containing emoji.
 */
public class EmojiFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source != null && EmojiUtils.containsEmoji(source.subSequence(start, end).toString())) {
            return "";
        }
        return null;
    }
}
