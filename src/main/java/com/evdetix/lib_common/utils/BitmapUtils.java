/*
 * Each static method builds, combines or stores a bitmap on its own; the only shared state is the
 * MAX_UPLOAD_SIZE limit that getImage uses. QR codes come from ZXing's QRCodeWriter and are turned
 * into ARGB_8888 bitmaps pixel by pixel, and the logo overload draws over the centre of a code
 * built without a margin. Gallery saves go through insertImage, which first creates a MediaStore
 * entry and then streams PNG or GIF bytes into it. downloadBitmapFromUrl follows the same path
 * from a background thread.
 */
package com.evdetix.lib_common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmaps: QR codes, snapshots of views, merging, compressing for upload, saving to the gallery.
 */
public class BitmapUtils {
    /**
     * Longest side getImage aims for; because sampling only halves, the decoded side ends up at or
     * below this, e.g. 4000 px gives sample 4 and 1000 px.
     */
    private static final int MAX_UPLOAD_SIZE = 1280;

    /** A black-on-white QR code of size x size px; null when the content can't be encoded. */
    public static Bitmap createQRCode(String content, int size) {
        return createQRCode(content, Color.WHITE, size, false);
    }

    public static Bitmap createQRCode(String content, int backgroundColor, int size) {
        return createQRCode(content, backgroundColor, size, false);
    }

    /**
     * backgroundColor fills the light modules (0 leaves them transparent); noMargin drops the
     * quiet zone.
     */
    public static Bitmap createQRCode(String content, int backgroundColor, int size, boolean noMargin) {
        // Empty content or a size that isn't positive returns null before the encoder is called.
        if (content == null || content.isEmpty() || size <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H tolerates roughly 30% of modules being obscured, which leaves room for the
            // logo overload to cover the centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // MARGIN is the quiet-zone width in modules; 1 keeps a narrow border.
            hints.put(EncodeHintType.MARGIN, noMargin ? 0 : 1);
            // The encoder scales the matrix to size x size, so the loops below read it once per
            // output pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major layout: with size 200, pixel (3, 2) lands at index 2*200+3 = 403.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : backgroundColor;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A QR code with the logo drawable in its middle (a fifth of its width). */
    public static Bitmap createQRCode(Context context, String content, int size, int logoRes) {
        // The margin is dropped so the logo sits in the middle of the code itself.
        Bitmap qr = createQRCode(content, Color.WHITE, size, true);
        if (qr == null) return null;
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), logoRes);
        // A logo resource that fails to decode leaves the plain code.
        if (logo == null) return qr;
        // A bitmap made from a pixel array is immutable and Canvas needs a mutable one, hence the
        // copy.
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        // With size 500: l = 100 and left = 200, so the logo is stretched into Rect(200, 200, 300,
        // 300).
        int l = size / 5, left = (size - l) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, left, left + l, left + l), null);
        return result;
    }

    /** The view drawn into a bitmap of its laid-out size. */
    public static Bitmap printView(View view) {
        // createBitmap throws on a zero dimension, so a view that has not been laid out yields a
        // blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Like printView, for a view that has not been laid out yet: measures and lays it out first. */
    public static Bitmap printView2(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // UNSPECIFIED lets the view take whatever size it wants; the layout at the origin then
            // gives it a nonzero width and height for printView.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return printView(view);
    }

    /** The whole content of a ScrollView, not just its visible part. */
    public static Bitmap printScreenScrollView(android.view.ViewGroup scrollView) {
        int height = 0;
        // The children's heights add up to the full content height, while the container's own
        // height covers only the visible part.
        for (int i = 0; i < scrollView.getChildCount(); i++) height += scrollView.getChildAt(i).getHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Transparent areas of the content come out white.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** second placed under first, both centered on the wider width. */
    public static Bitmap mergeBitmap(Bitmap first, Bitmap second) {
        // If one side is null the other is returned as is; both null gives null.
        if (first == null) return second;
        if (second == null) return first;
        int width = Math.max(first.getWidth(), second.getWidth());
        Bitmap result = Bitmap.createBitmap(width, first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        // Widths 300 and 200 give a 300-wide result with second drawn at x = 50.
        canvas.drawBitmap(first, (width - first.getWidth()) / 2f, 0, null);
        canvas.drawBitmap(second, (width - second.getWidth()) / 2f, first.getHeight(), null);
        return result;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap rather than a copy.
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // Drawables without an intrinsic size report -1, hence the clamp to 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The image at path scaled down to MAX_UPLOAD_SIZE px and saved as JPEG in the cache folder. */
    public static File getImage(String path, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Trace for 3000 px: 3000/1 and 3000/2 exceed 1280, 3000/4 = 750 does not, so sample is 4.
        // An unreadable file reports -1 and keeps sample at 1.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_UPLOAD_SIZE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        // If decoding fails, the original file is returned unchanged.
        if (bitmap == null) return new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 80; the boolean result of compress is not checked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            // A failed write also falls back to the original file.
            return new File(path);
        }
        return file;
    }

    /** Saves the bitmap as PNG into the shared Pictures collection; true when written. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) return false;
        Uri uri = insertImage(context, fileName, "image/png");
        if (uri == null) return false;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the quality value 100 is ignored by compress.
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveBmp2Gallery(Bitmap bitmap, String name, Context context) {
        // The ".png" suffix matches the PNG that saveImageToGallery writes.
        return saveImageToGallery(context, bitmap, name + ".png");
    }

    /** Copies a gif stream into the shared Pictures collection. */
    public static boolean saveGif2Gallery(InputStream in, String fileName, Context context) {
        Uri uri = insertImage(context, fileName, "image/gif");
        if (uri == null || in == null) return false;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) return false;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // The caller's stream is closed here once the try block is entered, so callers must
            // not reuse it.
            FileUtils.closeStream(in);
        }
    }

    /** Downloads the image off the main thread and saves it to the gallery. */
    public static void downloadBitmapFromUrl(String url, Context context, String fileName) {
        // The application context keeps the worker thread from holding on to an activity.
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream gives null for undecodable data, which saveImageToGallery rejects.
                // All failures are dropped and nothing reports back to the caller.
                saveImageToGallery(app, BitmapFactory.decodeStream(in), fileName);
            } catch (Exception ignored) {
            }
        }).start();
    }

    /**
     * Only the name and MIME type are set, so the provider picks the location; it returns null
     * when it refuses the insert.
     */
    private static Uri insertImage(Context context, String fileName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, mimeType);
        return context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
