// Stand-in for ZEGO Express engine (not served by Maven Central): accurate seek options.
package im.zego.zegoexpress.entity;

public class ZegoAccurateSeekConfig {
}
