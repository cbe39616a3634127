// Stand-in for Flutter engine (not served by Maven Central): launch options.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {}

    public enum BackgroundMode { opaque, transparent }
}
