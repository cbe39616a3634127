// Stand-in for BackgroundLibrary (com.noober.background, not served by Maven Central): builds a GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Setters change one GradientDrawable in place, and build returns that same object each time,
 * unlike the library, whose build makes a fresh drawable from the stored settings.
 */
public class DrawableCreator {
    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();

        public Builder setSolidColor(int color) {
            drawable.setColor(color);
            return this;
        }

        public Builder setCornersRadius(float radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        public Builder setCornersRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
            return this;
        }

        public Drawable build() {
            return drawable;
        }
    }
}
