// Stand-in for ZEGO Express engine (not served by Maven Central): callback.
package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

public interface IZegoMediaPlayerTakeSnapshotCallback {
    void onPlayerTakeSnapshotResult(int errorCode, Bitmap image);
}
