// Plain stand-in for the missing text-engine class ZLIntegerRangeOption: an int kept between its bounds.
package com.ixleria.klibrary.core.options;

public final class ZLIntegerRangeOption extends ZLOption {
    public final int MinValue;
    public final int MaxValue;

    public ZLIntegerRangeOption(String group, String name, int minValue, int maxValue, int defaultValue) {
        super(group, name, String.valueOf(defaultValue));
        MinValue = minValue;
        MaxValue = maxValue;
    }

    public int getValue() {
        try {
            // The stored number is clamped into MinValue..MaxValue. With bounds 5..72, a stored
            // "100" reads as 72 and a stored "3" reads as 5.
            return Math.max(MinValue, Math.min(MaxValue, Integer.parseInt(getConfigValue())));
        } catch (NumberFormatException e) {
            // Stored text that is not a number falls back to the constructor's default, and that
            // default is not clamped.
            return Integer.parseInt(myDefaultStringValue);
        }
    }

    public void setValue(int value) {
        // The value is clamped before it is stored. With bounds 5..20, setValue(30) stores "20".
        setConfigValue(String.valueOf(Math.max(MinValue, Math.min(MaxValue, value))));
    }
}
