// Plain stand-in for the missing text-engine class ZLBooleanOption.
package com.ixleria.klibrary.core.options;

public final class ZLBooleanOption extends ZLOption {
    public ZLBooleanOption(String group, String name, boolean defaultValue) {
        // The default is kept as the text "true" or "false", and it is what getConfigValue falls
        // back to.
        super(group, name, String.valueOf(defaultValue));
    }

    public boolean getValue() {
        // parseBoolean gives true only for "true" in any letter case, so any other stored text
        // reads as false.
        return Boolean.parseBoolean(getConfigValue());
    }

    public void setValue(boolean value) {
        setConfigValue(String.valueOf(value));
    }
}
