/*
 * Turns a string into a QR code bitmap with ZXing. createQrCode encodes the text as UTF-8 into a
 * square BitMatrix, can crop the white border through reduceWhite, then paints set modules in the
 * chosen colour and the rest white into an ARGB_8888 bitmap. createQRCode takes the cropped code
 * and a drawable decoded as a logo, and addLogo draws that logo centred on top at a fifth of the
 * code width. Every method is static, and the two colour constants are the only shared state.
 */
package com.evdetix.lib_common.zxing.encoding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public final class EncodingHandler {
    /** 白色 */
    private static final int WHITE = 0xFFFFFFFF;
    /** 黑色 */
    private static final int BLACK = 0xFF000000;

    /**
     * 仅减少白色部分至margin 存粹从二维码局部开始
     */
    private static BitMatrix reduceWhite(BitMatrix bitmatrix, int margin) {
        int doubleMargin = margin * 2;
        // rec holds left, top, width and height of the set modules. The new matrix is that box
        // plus margin on each side, so a 210-wide box with margin 10 gives a width of 230.
        int[] rec = bitmatrix.getEnclosingRectangle();
        int resWidth = rec[2] + doubleMargin;
        int resHeight = rec[3] + doubleMargin;
        BitMatrix resMatrix = new BitMatrix(resWidth,resHeight);
        resMatrix.clear();
        for (int i = margin; i < resWidth-margin; i++) {
            for (int j = margin; j < resHeight-margin; j++) {
                // Target cell (i, j) inside the margin reads the source shifted by the box origin,
                // so source (left, top) lands at (margin, margin).
                if (bitmatrix.get(i-margin + rec[0],j-margin + rec[1])){
                    resMatrix.set(i,j);
                }
            }
        }
        return resMatrix;
    }

    /**
     * 描述：含有logo的二维码
     */
    public static Bitmap createQRCode(Context context, String str, int widthAndHeight, int drawable) throws WriterException {
        // Colour 0 maps to black and the white border is cropped, so the result is only as wide as
        // the code itself and can be smaller than widthAndHeight.
        Bitmap bitmap = createQrCode(str, 0, widthAndHeight, true);
        Bitmap overlaybBitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
        bitmap = addLogo(bitmap, overlaybBitmap);
        return bitmap;
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // A null code gives null, and a logo that failed to decode leaves the plain code.
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // logo 占二维码宽度的五分之一
        float scaleLogoFactor = srcWidth * 1.0f / 5.0f / logoWidth;

        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(bitmap);
            // The code is drawn before the scale is applied, so only the logo is shrunk.
            canvas.drawBitmap(src, 0, 0, null);
            // Scaling about the centre keeps a logo drawn at its centred position centred. For
            // example, a 400 px code and a 200 px logo give a factor of 0.4 and an 80 px logo.
            canvas.scale(scaleLogoFactor, scaleLogoFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null rather than a partly drawn bitmap.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    /**
     * 用字符串生成二维码
     */
    public static Bitmap createQrCode(String str,int color ,int widthAndHeight,boolean needReduceWhite) throws WriterException {
        //防止中文乱码
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE,
                widthAndHeight, widthAndHeight, hst);
        if (needReduceWhite){
            matrix = reduceWhite(matrix,0);//去除白色部分
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        // A colour of 0 means default black, so a fully transparent colour cannot be chosen.
        int black = (color==0?BLACK:color);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if(matrix.get(x,y)){
                    // The row-major index y * width + x matches the stride of width passed to
                    // setPixels.
                    pixels[y * width + x] = black;
                } else {
                    pixels[y * width + x] = WHITE;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap createQrCode(String str,int widthAndHeight) throws WriterException {
        return createQrCode(str, BLACK,widthAndHeight, false);
    }

    public static Bitmap createQrCode(String str,int color,int widthAndHeight) throws WriterException {
        return createQrCode(str,color, widthAndHeight, false);
    }
}
