// Stand-in for ZEGO Express engine (not served by Maven Central): a media player that decodes nothing: a resource always loads (duration 0) and start/pause/resume/stop move its state and report it to the event handler.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;

public class ZegoMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler eventHandler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    public void enableRepeat(boolean enable) {
    }

    public void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config) {
    }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        handler.post(() -> callback.onLoadResourceCallback(0));
    }

    public long getTotalDuration() {
        return 0;
    }

    public void setPlayerCanvas(ZegoCanvas canvas) {
    }

    public void setPlayVolume(int volume) {
    }

    public void start() {
        setState(ZegoMediaPlayerState.PLAYING);
    }

    public void pause() {
        setState(ZegoMediaPlayerState.PAUSING);
    }

    public void resume() {
        setState(ZegoMediaPlayerState.PLAYING);
    }

    public void stop() {
        setState(ZegoMediaPlayerState.NO_PLAY);
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        // Success (code 0) is reported without moving any position, since no media is loaded; ZEGO
        // seeks within the loaded resource before answering.
        handler.post(() -> callback.onSeekToTimeCallback(0));
    }

    /** Nothing is rendered, so the snapshot has no image. */
    public void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback callback) {
        handler.post(() -> callback.onPlayerTakeSnapshotResult(0, null));
    }

    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        handler.post(() -> {
            if (eventHandler != null) {
                eventHandler.onMediaPlayerStateUpdate(this, newState, 0);
            }
        });
    }
}
