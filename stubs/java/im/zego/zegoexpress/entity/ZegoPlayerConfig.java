// Stand-in for ZEGO Express engine (not served by Maven Central): stream pull options.
package im.zego.zegoexpress.entity;

public class ZegoPlayerConfig {
    public ZegoCDNConfig cdnConfig;
}
