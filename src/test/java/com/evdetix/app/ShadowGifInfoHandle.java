package com.evdetix.app;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import pl.droidsonroids.gif.GifError;
import pl.droidsonroids.gif.GifIOException;

/**
 * Stand-in for the native part of android-gif-drawable (libpl_droidsonroids_gif.so, built for Android only, which
 * Robolectric can't load): a shadow of the natives its GifInfoHandle calls, listed in robolectric.properties. A GIF
 * opens with the size its header gives and shows one still frame (its first, as BitmapFactory decodes it where the
 * graphics mode decodes); anything else is refused with the library's error codes, so a GifImageView given a PNG
 * falls back to a plain picture as on a device. A resource comes as an AssetFileDescriptor, which the library hands
 * its native code as a raw descriptor: here its bytes are read through Java.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static final Map<Long, byte[]> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong LAST = new AtomicLong();
    private static final byte[] FREED = new byte[13]; // a freed handle has no size, as in the native code
    @RealObject private Object handle;

    /** The library's static initializer loads the .so. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** Reads the GIF where the descriptor says, then closes it as the library does. */
    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        try {
            FileInputStream in = new FileInputStream(afd.getFileDescriptor());
            in.getChannel().position(afd.getStartOffset());
            byte[] bytes = afd.getLength() < 0 ? in.readAllBytes() : in.readNBytes((int) afd.getLength());
            ReflectionHelpers.setField(handle, "gifInfoPtr", openByteArray(bytes));
        } finally {
            afd.close();
        }
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws GifIOException {
        // as giflib reads: the 6 signature bytes ("GIF" and a version), then the 13 of the header with the screen size
        GifError error = bytes.length < 6 ? GifError.READ_FAILED : !"GIF".equals(new String(bytes, 0, 3, StandardCharsets.ISO_8859_1))
                ? GifError.NOT_GIF_FILE : bytes.length < 13 ? GifError.READ_FAILED : GifError.NO_ERROR;
        if (error != GifError.NO_ERROR) {
            throw ReflectionHelpers.<GifIOException>callStaticMethod(GifIOException.class, "fromCode", ClassParameter.from(int.class, error.getErrorCode()));
        }
        long ptr = LAST.incrementAndGet();
        OPEN.put(ptr, bytes);
        return ptr;
    }

    @Implementation
    protected static long openStream(InputStream in) throws IOException {
        return openByteArray(in.readAllBytes());
    }

    @Implementation
    protected static long openFile(String path) throws IOException {
        return openByteArray(Files.readAllBytes(Paths.get(path)));
    }

    @Implementation
    protected static int getWidth(long ptr) {
        byte[] gif = OPEN.getOrDefault(ptr, FREED);
        return (gif[6] & 0xff) | (gif[7] & 0xff) << 8;
    }

    @Implementation
    protected static int getHeight(long ptr) {
        byte[] gif = OPEN.getOrDefault(ptr, FREED);
        return (gif[8] & 0xff) | (gif[9] & 0xff) << 8;
    }

    @Implementation
    protected static int getNumberOfFrames(long ptr) {
        return 1;
    }

    /** Draws the first frame into the drawable's buffer; -1: no next frame to schedule, the picture stays still. */
    @Implementation
    protected static long renderFrame(long ptr, Bitmap buffer) {
        byte[] gif = OPEN.get(ptr);
        Bitmap frame = gif == null ? null : BitmapFactory.decodeByteArray(gif, 0, gif.length);
        if (frame != null) new Canvas(buffer).drawBitmap(frame, 0, 0, null);
        return -1;
    }

    @Implementation
    protected static void free(long ptr) {
        OPEN.remove(ptr);
    }
}
