// Plain stand-in for the missing text-engine class ZLOption: a named value kept in Config.
package com.ixleria.klibrary.core.options;

public abstract class ZLOption {
    protected final String myGroup;
    protected final String myName;
    protected final String myDefaultStringValue;

    protected ZLOption(String group, String name, String defaultStringValue) {
        myGroup = group;
        myName = name;
        myDefaultStringValue = defaultStringValue;
    }

    protected String getConfigValue() {
        return Config.Instance().getValue(myGroup, myName, myDefaultStringValue);
    }

    protected void setConfigValue(String value) {
        Config.Instance().setValue(myGroup, myName, value);
    }
}
