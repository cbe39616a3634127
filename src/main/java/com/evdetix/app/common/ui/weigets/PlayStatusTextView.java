/*
 * Shows a play-status icon in front of the view's text: showPlay puts the tag string and a space
 * before the text and attaches an image span over the tag characters. The flag set by isPlay picks
 * the span: either an animated GIF span that redraws the view on each frame, or a static scaled
 * bitmap of the same resource. Call isPlay before showPlay for the chosen icon to take effect.
 */
package com.evdetix.app.common.ui.weigets;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.gifSapn.AnimatedGifDrawable;
import com.evdetix.app.common.ui.weigets.gifSapn.AnimatedImageSpan;

import java.lang.ref.WeakReference;

public class PlayStatusTextView extends AppCompatTextView {
    private String tag = "图片";
    /**
     * Read only when showPlay builds the span, so changing it alone does not change what is drawn.
     */
    private Boolean isPlay = false;

    public PlayStatusTextView(Context context) {
        super(context);
    }

    public PlayStatusTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void isPlay(boolean Play){
        isPlay = Play;
    }

    public void showPlay(boolean showPlay){
        if(!showPlay)
        {
            setText(getText());
            return;
        }

        SpannableStringBuilder spannableStringBuilder =new SpannableStringBuilder();
        spannableStringBuilder.append(tag);
        spannableStringBuilder.append(" ");
        CharSequence text = getText();
        // Strips a prefix left by an earlier call so that repeated calls keep a single icon: a
        // text of tag, space, rest whose tag characters carry either span type becomes just rest
        // before it is appended again.
        if (text instanceof Spanned && text.toString().startsWith(tag + " ")
                && (((Spanned) text).getSpans(0, tag.length(), CustomImageSpan.class).length > 0
                || ((Spanned) text).getSpans(0, tag.length(), AnimatedImageSpan.class).length > 0)) {
            text = text.subSequence(tag.length() + 1, text.length());
        }
        spannableStringBuilder.append(text);

        if(isPlay) {
            // Decodes the raw resource as GIF frames, and the listener posts an invalidate so the
            // view redraws after each frame advance.
            AnimatedImageSpan span = new AnimatedImageSpan(new AnimatedGifDrawable(getResources().openRawResource(R.mipmap.public_icon_audio_playing), new AnimatedGifDrawable.UpdateListener() {
                @Override
                public void update() {
                    postInvalidate();
                }
            }));
            spannableStringBuilder.setSpan(new WeakReference<AnimatedImageSpan>(span).get(), 0, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            // The static icon is the same resource scaled to 10 by 11 dp, and the span is given
            // that same size.
            BitmapDrawable playImg =new BitmapDrawable(ImageUtils.getBitmap(R.mipmap.public_icon_audio_playing, ConvertUtils.dp2px(10.0F), ConvertUtils.dp2px(11.0F)));
            CustomImageSpan imgSpan = new CustomImageSpan(playImg, ConvertUtils.dp2px(10.0F), ConvertUtils.dp2px(11.0F));
            spannableStringBuilder.setSpan(imgSpan,0, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        setText(spannableStringBuilder);
    }

}
