/*
 * Styles an @ mention inside editable text and carries its mention data. AtTextSpan holds an
 * AtSpanInfo, whose text the converters read through getText. The span only tints the drawn text
 * and never changes its measurement.
 */
package com.evdetix.lib_live.converter;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class AtTextSpan extends MetricAffectingSpan {

    private String text = "";
    private AtSpanInfo spanInfo;
    private int startIndex;
    private int endIndex;
    private int mAtColor;

    public AtTextSpan(AtSpanInfo spanInfo){
        this.spanInfo = spanInfo;
    }

    public String getText() {
        // A span without info yields an empty string, so the converter emits an empty colored tag
        // for it.
        return spanInfo == null ? "" : spanInfo.text;
    }

    public AtSpanInfo getSpanInfo() {
        return spanInfo;
    }

    public void setSpanInfo(AtSpanInfo spanInfo) {
        this.spanInfo = spanInfo;
    }

    public void setAtColor(int atColor) {
        mAtColor = atColor;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {

    }

    /**
     * A color of 0 counts as unset and leaves the paint's current color, so fully transparent
     * black cannot be applied.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        if(mAtColor != 0) {
            textPaint.setColor(mAtColor);
        }
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Holds one mention's start and end positions, display text and user id.
     */
    public static class AtSpanInfo {
        private int startIndex;
        private int endIndex;
        private String text = "";
        private String userId;

        public AtSpanInfo(int startIndex, int endIndex, String text, String id) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.text = text;
            this.userId = id;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }

        public void setEndIndex(int endIndex) {
            this.endIndex = endIndex;
        }

        /**
         * A null user id is returned as an empty string, so callers need no null check.
         */
        public String getUserId() {
            return userId == null?"":userId;
        }

        public void setUserId(String id) {
            userId = id;
        }
    }
}
