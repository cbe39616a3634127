package com.ixleria.android.kooreader.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that tells how much line spacing it adds below its last line, so that its container
 * can leave it out.
 */
public class LineSpaceExtraCompatTextView extends AppCompatTextView implements IGetLineSpaceExtra {

    public LineSpaceExtraCompatTextView(Context context) {
        super(context);
    }

    public LineSpaceExtraCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineSpaceExtraCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getSpaceExtra() {
        Layout layout = getLayout();
        if (layout == null || getLineCount() == 0) {
            return 0;
        }
        int last = getLineCount() - 1;
        return Math.max(0, layout.getLineBottom(last) - layout.getLineBaseline(last) - layout.getLineDescent(last));
    }
}
