// Stand-in for ZEGO Express engine (not served by Maven Central): CDN pull address.
package im.zego.zegoexpress.entity;

public class ZegoCDNConfig {
    public String url;
}
