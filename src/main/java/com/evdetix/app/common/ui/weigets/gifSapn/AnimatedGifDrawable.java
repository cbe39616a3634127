/*
 * Turns a GIF stream into an AnimationDrawable whose frames and per-frame delays come from
 * GifDecoder, and keeps its own frame cursor instead of using the built-in animation. nextFrame
 * advances and wraps the cursor and then calls the listener, while getDrawable and
 * getFrameDuration report the frame at the cursor.
 */
package com.evdetix.app.common.ui.weigets.gifSapn;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class AnimatedGifDrawable extends AnimationDrawable {

    private int mCurrentIndex;
    private UpdateListener mListener;

    public AnimatedGifDrawable(InputStream in, UpdateListener listener) {
        mCurrentIndex = 0;
        mListener = listener;
        GifDecoder gifDecoder = new GifDecoder();
        gifDecoder.read(in);

        for (int i = 0; i < gifDecoder.getFrameCount(); i++){
            Bitmap bitmap = gifDecoder.getFrame(i);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            addFrame(bitmapDrawable, gifDecoder.getDelay(i));
            if(i == 0){
                // The drawable takes the first frame's size as its own bounds.
                setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
        }
    }

    public void nextFrame(){
        // Wraps to the start, for example with 3 frames index 2 goes to 0; this needs at least one
        // decoded frame.
        mCurrentIndex = (mCurrentIndex + 1) % getNumberOfFrames();
        if(mListener != null)
            mListener.update();
    }

    public int getFrameDuration(){
        return getDuration(mCurrentIndex);
    }

    public Drawable getDrawable(){
        return getFrame(mCurrentIndex);
    }

    public interface UpdateListener{
        public void update();
    }
}
