// Stand-in for ZEGO Express engine (not served by Maven Central): enum.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY(0),
    PLAYING(1),
    PAUSING(2),
    PLAY_ENDED(3);

    private final int value;

    ZegoMediaPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
