/*
 * Decodes a GIF stream into frames that callers fetch by index, and read must run first. It tries
 * android.graphics.Movie and, when that gives null or a non-positive size, rewinds and keeps a
 * single bitmap instead. getFrameCount, getFrame and getDelay then answer from whichever of the
 * two read kept.
 */
package com.evdetix.app.common.ui.weigets.gifSapn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 把 GIF 解成一组帧：由 android.graphics.Movie 解码，按固定间隔取帧。Where Movie has no decoder (Robolectric's
 * graphics), the GIF's first frame is decoded as a still, one frame.
 */
public class GifDecoder {
    private static final int FRAME_DELAY = 100; // ms

    private Movie movie;
    private Bitmap still;
    private int frameCount;

    public void read(InputStream in) {
        InputStream stream = in.markSupported() ? in : new BufferedInputStream(in);
        // Marking with no practical limit lets the fallback rewind past everything
        // Movie.decodeStream consumed; if reset still fails, no frame is kept and the count is 0.
        stream.mark(Integer.MAX_VALUE);
        movie = Movie.decodeStream(stream);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            movie = null;
            try {
                stream.reset();
                still = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                still = null;
            }
            frameCount = still == null ? 0 : 1;
        } else {
            // One frame per 100 ms of playback: a 1050 ms GIF gives 10 frames, and a zero-length
            // one still gives 1.
            frameCount = Math.max(1, movie.duration() / FRAME_DELAY);
        }
    }

    public int getFrameCount() {
        return frameCount;
    }

    public Bitmap getFrame(int n) {
        if (movie == null) return still;
        // Each call renders into a new ARGB bitmap at time n times 100 ms; nothing is cached
        // between calls.
        Bitmap bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
        movie.setTime(n * FRAME_DELAY);
        movie.draw(new Canvas(bitmap), 0, 0);
        return bitmap;
    }

    public int getDelay(int n) {
        return FRAME_DELAY;
    }
}
