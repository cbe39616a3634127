// Stand-in for ZEGO Express engine (not served by Maven Central): enum.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL(0);

    private final int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
