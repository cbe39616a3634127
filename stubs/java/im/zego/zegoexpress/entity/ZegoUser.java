// Stand-in for ZEGO Express engine (not served by Maven Central): room user.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;

    public ZegoUser(String userID) {
        this.userID = userID;
    }
}
