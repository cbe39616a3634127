/*
 * Dispatches string-tagged events to annotated methods by reflection. register() walks the
 * subscriber's class chain once and caches one entry per tag for each @Subscribe method. post()
 * copies the registry under the bus lock, then, outside the lock, invokes each cached method whose
 * tag matches and whose parameter count equals the argument count. The subscriber map is the only
 * shared state, and register, unregister and the copy all synchronize on the bus.
 */
package com.example.tagbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tag-addressed event bus: register(obj) collects obj's methods annotated with @Subscribe, and
 * post(tag, args...) calls every registered method listing that tag whose parameters take args.
 * Calls run on the posting thread.
 */
public class TagBus {

    /**
     * volatile so the double-checked creation in getDefault() publishes a fully built bus.
     */
    private static volatile TagBus instance;
    /**
     * Insertion order is kept, so post() reaches subscribers in the order they registered.
     */
    private final Map<Object, List<SubscribeMethod>> subscribers = new LinkedHashMap<>();

    public static TagBus getDefault() {
        if (instance == null) {
            synchronized (TagBus.class) {
                if (instance == null) {
                    instance = new TagBus();
                }
            }
        }
        return instance;
    }

    public synchronized void register(Object subscriber) {
        // Registering the same subscriber again does nothing, so its methods are never added
        // twice.
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<SubscribeMethod> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                method.setAccessible(true);
                // A method listing several tags gets one entry per tag.
                for (String tag : subscribe.value()) {
                    methods.add(new SubscribeMethod(tag, method, method.getParameterTypes()));
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(String tag, Object... args) {
        List<Map.Entry<Object, List<SubscribeMethod>>> entries;
        synchronized (this) {
            // The copy lets handlers register or unregister during a post without a
            // ConcurrentModificationException. A subscriber removed mid-post still receives that
            // post.
            entries = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<SubscribeMethod>> entry : entries) {
            for (SubscribeMethod sm : entry.getValue()) {
                // An equal count is only a prefilter; invoke() itself checks the argument types.
                if (sm.getTag().equals(tag) && sm.getParamClass().length == args.length) {
                    try {
                        sm.getMethod().invoke(entry.getKey(), args);
                    } catch (IllegalArgumentException e) {
                        // parameters do not take these args; this method is not a match
                        continue;
                    } catch (Exception e) {
                        // A handler's own exceptions arrive wrapped in InvocationTargetException
                        // and land here, even when they are IllegalArgumentException. The post
                        // then stops, and later subscribers are not called.
                        throw new RuntimeException("TagBus: " + tag, e);
                    }
                }
            }
        }
    }
}
