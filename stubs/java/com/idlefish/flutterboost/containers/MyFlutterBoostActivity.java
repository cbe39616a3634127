// Stand-in for FlutterBoost container (the app's MyFlutterBoostActivity is not in the tree) (not served by Maven Central): a plain FragmentActivity that shows an empty page and calls configureFlutterEngine with the FlutterBoost engine, so the method channels the subclass registers are in place.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MyFlutterBoostActivity extends FragmentActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";
    public static final String EXTRA_UNIQUE_ID = "unique_id";
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";
    public static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        if (engine == null) {
            engine = new FlutterEngine();
        }
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    public String getUniqueId() {
        return getIntent().getStringExtra(EXTRA_UNIQUE_ID);
    }

    public static class MyCachedEngineIntentBuilder {
        private final Class<? extends MyFlutterBoostActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String uniqueId;
        private String url;
        private Map<String, Object> params;

        public MyCachedEngineIntentBuilder(Class<? extends MyFlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public MyCachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) { backgroundMode = mode; return this; }

        public MyCachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) { destroyEngineWithActivity = destroy; return this; }

        public MyCachedEngineIntentBuilder uniqueId(String uniqueId) { this.uniqueId = uniqueId; return this; }

        public MyCachedEngineIntentBuilder url(String url) { this.url = url; return this; }

        public MyCachedEngineIntentBuilder urlParams(Map<String, Object> params) { this.params = params; return this; }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId);
            if (params != null) {
                intent.putExtra(EXTRA_URL_PARAM, (Serializable) new HashMap<>(params));
            }
            return intent;
        }
    }
}
