/*
 * Shrinks the font after each draw when the longest line of text is wider than the view. onDraw
 * lets the normal draw finish, picks a line, and passes it with the view width to refitText.
 * refitText scales the pixel text size down in proportion and centers the text, leaving it
 * unchanged when the line already fits.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

public class AutoFitTextView extends LineSpaceExtraCompatTextView {

    private TextPaint mTextPaint;


    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = 0;
        int index = 0;
        String string = getText().toString();
        String[] s = string.split("\n");
        int width = getWidth();
        // fit the text size to the longest line
        for (int i = 0; i < s.length ; i++) {
            if (max < s[i].length()) {
                max = s[i].length();
                index = i;
            }
        }
        refitText(s[index], width);
    }

    private void refitText(String text,int width) {
        // Empty text, or a view that has not been laid out yet (width 0), is skipped.
        if(TextUtils.isEmpty(text) || width <= 0){
            return;
        }
        mTextPaint = getPaint();
        float textWidth = mTextPaint.measureText(text);
        float textSize = getTextSize();
        if(textWidth >  width){
            // Example: text size 40px, the line measures 600px, the view is 300px wide, so the new
            // size is 40 * 300 / 600 = 20px.
            float autoTextSize = textSize * width / textWidth;
            setTextSize(TypedValue.COMPLEX_UNIT_PX,autoTextSize);
            setGravity(Gravity.CENTER);
        }
    }
}
