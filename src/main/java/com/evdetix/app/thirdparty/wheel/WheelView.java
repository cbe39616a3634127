/*
 * Subclass of the library wheel that only adds an addChangingListener overload taking this
 * package's listener type. Each such listener is wrapped in the library's listener type. The
 * wheel's callbacks then reach it with this subclass instance as the wheel.
 */
package com.evdetix.app.thirdparty.wheel;

import android.content.Context;
import android.util.AttributeSet;

/** The older screens' name for lib_common's WheelView, taking this package's change listener too. */
public class WheelView extends com.evdetix.lib_common.view.wheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        super.addChangingListener(new com.evdetix.lib_common.view.wheel.OnWheelChangedListener() {
            @Override
            public void onChanged(com.evdetix.lib_common.view.wheel.WheelView wheel, int oldValue, int newValue) {
                // Passes WheelView.this instead of the library-typed wheel argument, so the
                // listener receives this package's type; old and new values go through unchanged.
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }
}
