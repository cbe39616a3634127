// Stand-in for ZEGO Express engine (not served by Maven Central): enum.
package im.zego.zegoexpress.constants;

public enum ZegoLanguage {
    ENGLISH(0),
    CHINESE(1);

    private final int value;

    ZegoLanguage(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
