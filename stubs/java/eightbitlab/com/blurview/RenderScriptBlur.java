// Stand-in for eightbitlab BlurView (com.eightbitlab:blurview, not served by Maven Central): the blur, done as a box blur in Java (RenderScript is not
// used).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), r = Math.max(1, Math.round(radius));
        int[] px = new int[w * h], tmp = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        pass(px, tmp, w, h, r, 1, w);   // rows
        pass(tmp, px, h, w, r, w, 1);   // columns
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // Averages each run of 2r+1 pixels along lines of length n (step along the line, stride between lines).
    private static void pass(int[] in, int[] out, int n, int lines, int r, int step, int stride) {
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            for (int i = 0; i < n; i++) {
                int a = 0, rr = 0, g = 0, b = 0, c = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(n - 1, i + r); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24; rr += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; c++;
                }
                out[base + i * step] = (a / c) << 24 | (rr / c) << 16 | (g / c) << 8 | (b / c);
            }
        }
    }
}
