// Stand-in for FlutterBoost (not served by Maven Central): no Flutter runtime: open() goes to the delegate's pushFlutterRoute (the native container opens), events to Flutter are dropped, listeners get the events a test sends through getPlugin().sendEventToNative.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final FlutterBoostPlugin plugin = new FlutterBoostPlugin(this);
    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private Activity topActivity;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        // A new engine replaces the previous one on every setup call, and it runs no Dart. The
        // library creates its engine once, caches it, and reuses it when setup runs again.
        this.engine = new FlutterEngine();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { topActivity = a; }
            @Override public void onActivityStarted(Activity a) { topActivity = a; }
            @Override public void onActivityResumed(Activity a) { topActivity = a; }
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) { if (topActivity == a) topActivity = null; }
        });
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    public void open(FlutterBoostRouteOptions options) {
        if (delegate != null) {
            delegate.pushFlutterRoute(options);
        }
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {}

    public synchronized ListenerRemover addEventListener(String key, EventListener listener) {
        listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
        return () -> {
            synchronized (FlutterBoost.this) {
                List<EventListener> list = listeners.get(key);
                if (list != null) {
                    list.remove(listener);
                }
            }
        };
    }

    void dispatch(String key, Map<String, String> args) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<>();
        }
        for (EventListener l : list) {
            l.onEvent(key, args);
        }
    }
}
