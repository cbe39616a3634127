// Plain stand-in for the missing text-engine class Config: option values kept in the "config"
// SharedPreferences of the app (in memory until the app has started).
package com.ixleria.klibrary.core.options;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdetix.lib_common.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Every value is stored as a String under a key built from a group and a name. Reads check this
 * object's own map first, then the "config" SharedPreferences, then the caller's default. All
 * callers share the one instance returned by Instance().
 */
public final class Config {
    private static final Config ourInstance = new Config();
    /**
     * Holds each value set through setValue during this run. getValue checks it before
     * SharedPreferences, so a value set while no context existed is still read back.
     */
    private final Map<String, String> myCache = new HashMap<>();

    public static Config Instance() {
        return ourInstance;
    }

    /**
     * Returns null while the static application context is unset, and both getValue and setValue
     * then skip SharedPreferences.
     */
    private SharedPreferences prefs() {
        Context context = BaseApplication.sContext;
        return context != null ? context.getSharedPreferences("config", Context.MODE_PRIVATE) : null;
    }

    public synchronized String getValue(String group, String name, String defaultValue) {
        // Keys join group and name with a colon. For example, group "Style" and name
        // "Base:fontSize" give the key "Style:Base:fontSize".
        String key = group + ":" + name;
        if (myCache.containsKey(key)) {
            return myCache.get(key);
        }
        SharedPreferences prefs = prefs();
        // With no context, the default comes back even if a stored value exists on disk.
        return prefs != null ? prefs.getString(key, defaultValue) : defaultValue;
    }

    public synchronized void setValue(String group, String name, String value) {
        String key = group + ":" + name;
        // The map is filled before the write, so this process reads the new value back even while
        // no context is available.
        myCache.put(key, value);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply() saves in the background; the map entry put above already answers later reads
            // in this process.
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * Special values use the fixed group "special", so the key for name "x" is "special:x".
     */
    public String getSpecialStringValue(String name, String defaultValue) {
        return getValue("special", name, defaultValue);
    }

    public void setSpecialStringValue(String name, String value) {
        setValue("special", name, value);
    }
}
