/*
 * Prepares a bitmap for a WeChat mini-program card. drawWXMiniBitmap places the source on a white
 * RGB_565 canvas, which is cut to 5:4 for landscape sources, and then calls imageZoom until
 * isOverSize reports that a quality-80 JPEG fits within MAX_WX_IMAGE kilobytes. imageZoom picks
 * one shrink factor from the current encoded size, and zoomImage applies it through a Matrix.
 */
package com.evdetix.lib_common.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

public class ShareBitmapCompat {

    /**
     * Limit in whole kilobytes, used both by the loop in drawWXMiniBitmap and by imageZoom.
     */
    private static final int MAX_WX_IMAGE = 32;
    /*设置Bitmap大小   横图时宽高比为5比4*/
    public static Bitmap drawWXMiniBitmap(Bitmap bmp) {
        boolean isLandscape = bmp.getWidth() > bmp.getHeight();
        int width, height;
        if (isLandscape) {
            width = bmp.getWidth();
            // Integer math rounds down, so a 1000x600 source gets a 1000x800 canvas.
            height = width * 4 / 5;
        } else {
            width = bmp.getWidth();
            height = bmp.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, paint);
        int imgWidth = bmp.getWidth();
        int imgHeight = bmp.getHeight();
        if (isLandscape) {
            // The source is shifted down by a quarter of the spare height, so 1000x600 on 1000x800
            // starts at y = 50. A 1000x900 source gives (800-900)/4 = -25, and the rows outside
            // the canvas are dropped.
            canvas.drawBitmap(bmp, 0, (height - imgHeight) / 4, paint);
        } else {
            // A portrait or square canvas is exactly as wide as the source, so this x offset is 0.
            canvas.drawBitmap(bmp, (width - imgWidth) / 4, 0, paint);
        }
        canvas.save();
        canvas.restore();
        /*大小超32kb压缩*/
        while ((isOverSize(bitmap, MAX_WX_IMAGE))) {
            bitmap = imageZoom(bitmap);
        }
        return bitmap;
    }

    public static boolean isOverSize(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        // The size is truncated to whole kilobytes before comparing. With maxSize 32, a
        // 33,791-byte encoding counts as 32 and passes, and 33,792 bytes is the smallest size that
        // is over.
        return (baos.toByteArray().length / 1024 > (double) maxSize);
    }

    /**
     * 图片按比例大小压缩方法
     */
    public static Bitmap imageZoom(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        double scale = baos.toByteArray().length / 1024;
        if (scale > MAX_WX_IMAGE) {
            // For example, 128 KB gives sqrt(128/32) = 2, which halves the width and the height.
            double factor = Math.sqrt(scale / MAX_WX_IMAGE);
            return zoomImage(bitmap, bitmap.getWidth() / factor, bitmap.getHeight() / factor);
        }
        return bitmap;
    }

    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        // The x and y factors come from the requested size. imageZoom divides both sides by the
        // same factor, so the aspect ratio is kept, and the filter flag smooths the scaled pixels.
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
    }
}
