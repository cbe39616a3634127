// Stand-in for eightbitlab BlurView (com.eightbitlab:blurview, not served by Maven Central): blurs a bitmap in place.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float radius);
}
