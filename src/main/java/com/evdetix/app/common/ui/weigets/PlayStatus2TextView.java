/*
 * Puts an audio icon in front of the view's text: the tag word and a space are prepended, and an
 * image span covers the tag characters. With isPlay true the icon is an animated GIF that redraws
 * the view on each frame; otherwise it is a static 12dp bitmap of the same resource. Any existing
 * prefix is stripped first, so repeated showPlay(true) calls do not stack icons.
 */
package com.evdetix.app.common.ui.weigets;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.gifSapn.AnimatedGifDrawable;
import com.evdetix.app.common.ui.weigets.gifSapn.AnimatedImageSpan;

import java.lang.ref.WeakReference;

public class PlayStatus2TextView extends AppCompatTextView {

    private String tag = "图片";
    private Boolean isPlay = false;

    public PlayStatus2TextView(Context context) {
        super(context);
    }

    public PlayStatus2TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayStatus2TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the flag; the icon changes on the next showPlay(true).
     */
    public void isPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    /***
     * 是否显示
     */
    public void showPlay(boolean showPlay) {
        if (!showPlay) {
            // Sets the current text again unchanged, so an existing icon prefix stays in place.
            setText(getText());
            return;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        CharSequence text = getText();
        // Text counts as prefixed only if it starts with the tag and a space and an icon span
        // covers the tag. The tag is two characters, so the kept text starts at index 3.
        if (text instanceof Spanned && text.toString().startsWith(tag + " ")
                && (((Spanned) text).getSpans(0, tag.length(), CustomImageSpan.class).length > 0
                || ((Spanned) text).getSpans(0, tag.length(), AnimatedImageSpan.class).length > 0)) {
            text = text.subSequence(tag.length() + 1, text.length());
        }
        if (isPlay) {
            stringBuilder.append(tag);
            stringBuilder.append(" ");
            stringBuilder.append(text);
            WeakReference<AnimatedImageSpan> imageSpanWeakReference = new WeakReference<>(new AnimatedImageSpan(new AnimatedGifDrawable(getResources().openRawResource(R.mipmap.public_icon_audio_playing2), new AnimatedGifDrawable.UpdateListener() {
                @Override
                public void update() {
                    // Each GIF frame update asks for a redraw, and postInvalidate works from any
                    // thread.
                    postInvalidate();
                }
            })));
            stringBuilder.setSpan(imageSpanWeakReference.get(), 0, tag.length(), 0);
        } else {
            stringBuilder.append(tag);
            stringBuilder.append(" ");
            stringBuilder.append(text);
            // The bitmap is decoded at 12x12 dp, and the span is given the same size.
            BitmapDrawable drawable = new BitmapDrawable(ImageUtils.getBitmap(R.mipmap.public_icon_audio_playing2, ConvertUtils.dp2px(12), ConvertUtils.dp2px(12)));
            CustomImageSpan customImageSpan = new CustomImageSpan(drawable, ConvertUtils.dp2px(12), ConvertUtils.dp2px(12));
            stringBuilder.setSpan(customImageSpan, 0, tag.length(), 0);
        }
        // Applies bold to the current typeface every time an icon is shown.
        setTypeface(getTypeface(), Typeface.BOLD);
        setText(stringBuilder);
    }
}
