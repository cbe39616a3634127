// Stand-in for eightbitlab BlurView (com.eightbitlab:blurview, not served by Maven Central): a FrameLayout that draws a blurred copy of the root
// view behind its children (taken at a quarter of the size, on every draw).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final float SCALE = 4f;
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClear;
    private float radius = 16f;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.root = rootView;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClear = drawable;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return;   // this view is inside the root it blurs
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (getWidth() / SCALE)), Math.max(1, (int) (getHeight() / SCALE)),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            int[] me = new int[2], r = new int[2];
            getLocationOnScreen(me);
            root.getLocationOnScreen(r);
            c.scale(1 / SCALE, 1 / SCALE);
            c.translate(r[0] - me[0], r[1] - me[1]);
            if (frameClear != null) frameClear.draw(c);
            capturing = true;
            try {
                root.draw(c);
            } finally {
                capturing = false;
            }
            algorithm.blur(bitmap, radius / SCALE);
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        super.draw(canvas);
    }
}
