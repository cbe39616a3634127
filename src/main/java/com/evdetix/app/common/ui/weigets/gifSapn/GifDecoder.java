package com.evdetix.app.common.ui.weigets.gifSapn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * 把 GIF 解成一组帧：由 android.graphics.Movie 解码，按固定间隔取帧。
 */
public class GifDecoder {
    private static final int FRAME_DELAY = 100; // ms

    private Movie movie;
    private int frameCount;

    public void read(InputStream in) {
        movie = Movie.decodeStream(in.markSupported() ? in : new BufferedInputStream(in));
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            frameCount = 0;
        } else {
            frameCount = Math.max(1, movie.duration() / FRAME_DELAY);
        }
    }

    public int getFrameCount() {
        return frameCount;
    }

    public Bitmap getFrame(int n) {
        Bitmap bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
        movie.setTime(n * FRAME_DELAY);
        movie.draw(new Canvas(bitmap), 0, 0);
        return bitmap;
    }

    public int getDelay(int n) {
        return FRAME_DELAY;
    }
}
