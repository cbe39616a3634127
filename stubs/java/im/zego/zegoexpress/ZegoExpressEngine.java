// Stand-in for ZEGO Express engine (not served by Maven Central): no media engine; logging into a room succeeds (CONNECTED is reported to the event handler on the main thread), logging out reports DISCONNECTED, stream calls do nothing and media players are the state-keeping stand-ins.
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IZegoEventHandler eventHandler;
    private String roomID;

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario,
                                                 Application application, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(eventHandler);
        }
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    public void enableCheckPoc(boolean enable) {
    }

    public void setDebugVerbose(boolean enable, ZegoLanguage language) {
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void loginRoom(String roomID, ZegoUser user) {
        this.roomID = roomID;
        // Only CONNECTED is reported, always with error code 0; ZEGO reports CONNECTING first and
        // can report a failed login, neither of which happens here.
        postRoomState(roomID, ZegoRoomState.CONNECTED);
    }

    public void logoutRoom(String roomID) {
        if (roomID != null && roomID.equals(this.roomID)) {
            this.roomID = null;
            postRoomState(roomID, ZegoRoomState.DISCONNECTED);
        }
    }

    private void postRoomState(String roomID, ZegoRoomState state) {
        handler.post(() -> {
            if (eventHandler != null) {
                eventHandler.onRoomStateUpdate(roomID, state, 0, new JSONObject());
            }
        });
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
    }

    public void stopPlayingStream(String streamID) {
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void mutePlayStreamVideo(String streamID, boolean mute) {
    }

    /** Nothing is rendered, so the snapshot has no image. */
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        handler.post(() -> callback.onPlayerTakeSnapshotResult(0, null));
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    /**
     * Only the event handler is detached, so the player keeps accepting calls afterwards, whereas
     * ZEGO's destroyMediaPlayer releases the player.
     */
    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        mediaPlayer.setEventHandler(null);
    }
}
