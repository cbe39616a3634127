/*
 * Supplies drawables for img tags in Html parsing, and the drawables fill in asynchronously.
 * getDrawable returns an empty LevelListDrawable at once and starts a Glide bitmap load for the
 * url. When the bitmap arrives, it is added at level 1 and sized to the TextView's width, keeping
 * the image's aspect ratio. The text is then set again so the TextView lays out the picture.
 */
package com.evdetix.app.mall.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdetix.app.mall.R;

public class RemoteImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public RemoteImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(final String url) {
        // Returned immediately with no levels, so it draws nothing until the load completes.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(textView.getContext())
                .asBitmap()
                .placeholder(R.mipmap.public_default_vertical)
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        drawable.addLevel(1, 1, bitmapDrawable);
                        // Height over width: a 400 by 200 bitmap gives 0.5, so a TextView 1000 px
                        // wide gets bounds of 1000 by 500. If the TextView has not been laid out
                        // yet, getWidth is 0 and the bounds are 0 by 0.
                        float scale = resource.getHeight() / (float) resource.getWidth();
                        drawable.setBounds(0, 0, textView.getWidth(), (int) (textView.getWidth() * scale));
                        // Selecting level 1 switches the drawable from empty to the loaded bitmap.
                        drawable.setLevel(1);
                        // Re-set the text so the loaded image is laid out
                        CharSequence text = textView.getText();
                        textView.setText(text);
                        textView.refreshDrawableState();
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        return drawable;
    }
}
