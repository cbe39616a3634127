package com.evdetix.lib_common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore.Images;

import java.io.FileNotFoundException;
import java.io.OutputStream;

public final class MediaStore {
    /**
     * The row is inserted first and then the bitmap is written into it. Returns the row URI as a
     * string, or "" when source is null or any step throws; in both cases the row is deleted
     * again.
     */
    public static String insertImage(ContentResolver cr,
                                     Bitmap source, String title, String description) {

        ContentValues values = new ContentValues();
        values.put(Images.Media.TITLE, title);
        values.put(Images.Media.DESCRIPTION, description);
        values.put(Images.Media.MIME_TYPE, "image/jpeg");
        Uri url = null;
        String stringUrl = "";    /* value to be returned */
        try {
            url = cr.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null bitmap still inserts a row and then deletes it, so nothing remains.
            if (source == null) {
                cr.delete(url, null, null);
                url = null;
            } else {
                OutputStream imageOut = cr.openOutputStream(url);
                try {
                    source.compress(CompressFormat.JPEG, 100, imageOut);
                } finally {
                    FileUtils.closeStream(imageOut);
                }
                long id = ContentUris.parseId(url);
                // Since we didn't have the chance to make any thumbnails
                // in storeThumbnail, we just call getThumbnail here for the side
                // effect that it creates a thumbnail which we now can pick up
                Bitmap miniThumb = Images.Thumbnails.getThumbnail(cr, id, Images.Thumbnails.MINI_KIND, null);
                // Any exception from the thumbnail steps also reaches the catch below and removes
                // the image row.
                storeThumbnail(cr, miniThumb, id, 50F, 50F, Images.Thumbnails.MICRO_KIND);
            }
        } catch (Exception e) {
            if (url != null) {
                // 若发生异常，并且已经插入了一个空行，则删除该空行
                cr.delete(url, null, null);
                url = null;
            }
        }
        if (url != null) {
            stringUrl = url.toString();
        }

        return stringUrl;
    }

    /**
     * Creates a thumbnail for given source, of given
     * width, height, and kind, and adds it to the content provider.
     *
     * @return returns the Bitmap defining the thumbnail.
     */
    private static Bitmap storeThumbnail(
            ContentResolver cr, Bitmap source, long id,
            float width, float height, int kind) {
        // create the matrix to scale it
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 512×384 source
        // becomes 50×50.
        float scaleX = width / source.getWidth();
        float scaleY = height / source.getHeight();
        matrix.setScale(scaleX, scaleY);
        Bitmap thumb = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
        ContentValues values = new ContentValues(4);
        values.put(Images.Thumbnails.KIND, kind);
        values.put(Images.Thumbnails.IMAGE_ID, (int) id);
        values.put(Images.Thumbnails.HEIGHT, thumb.getHeight());
        values.put(Images.Thumbnails.WIDTH, thumb.getWidth());
        Uri url = cr.insert(Images.Thumbnails.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream thumbOut = cr.openOutputStream(url);
            thumb.compress(CompressFormat.PNG, 100, thumbOut);
            FileUtils.closeStream(thumbOut);
            return thumb;
        } catch (FileNotFoundException ex) {
            return null;
        }
    }
}
