// Stand-in for ZEGO Express engine (not served by Maven Central): callback.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
