package com.evdetix.lib_live.converter;

import android.text.Editable;

public class AtConverter extends AbstractConverter {

    public AtConverter() {
    }

    @Override
    public String converter(CharSequence content) {
        if (content instanceof Editable){
            return editableConverter((Editable) content);
        }
        // Input that is not Editable yields null, not plain text.
        return null;
    }

    private String editableConverter(Editable editable){
        AtTextSpan[] textSpans = editable.getSpans(0,editable.length(),AtTextSpan.class);
        if (textSpans == null){
            return editable.toString();
        }
        int index = 0;
        // Cut points come from each span's current range in the editable, so text typed before a
        // mention moves them along. Spans must be in ascending order, e.g. "hi @Tom!" with the span
        // on 3..7 gives "hi " + tagged "@Tom" + "!".
        for (AtTextSpan textSpan : textSpans) {
            mBuilder.append(editable.subSequence(index,editable.getSpanStart(textSpan)));
            mBuilder.append(FONT_COLOR_START_TAG).append(textSpan.getText()).append(FONT_END_TAG);
            index = editable.getSpanEnd(textSpan);
        }
        if (index < editable.length()){
            mBuilder.append(editable.subSequence(index,editable.length()));
        }

        return mBuilder.toString();
    }
}
