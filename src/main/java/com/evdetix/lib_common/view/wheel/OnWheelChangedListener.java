package com.evdetix.lib_common.view.wheel;

/**
 * Wheel changed listener interface
 * <p>
 * The onChanged() method is called whenever current wheel positions is changed
 * Wheel view calls onChanged() method when new wheel value is set
 */
public interface OnWheelChangedListener {
    /**
     * Called with the wheel's previous and new value each time it changes.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
