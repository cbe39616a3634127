// Plain stand-in for the missing text-engine class ZLStringOption.
package com.ixleria.klibrary.core.options;

public final class ZLStringOption extends ZLOption {
    public ZLStringOption(String group, String name, String defaultValue) {
        super(group, name, defaultValue);
    }

    public String getValue() {
        return getConfigValue();
    }

    public void setValue(String value) {
        setConfigValue(value);
    }
}
