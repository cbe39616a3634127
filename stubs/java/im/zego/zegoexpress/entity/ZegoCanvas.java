// Stand-in for ZEGO Express engine (not served by Maven Central): the view a stream or player is drawn into.
package im.zego.zegoexpress.entity;

import android.view.View;

public class ZegoCanvas {
    public View view;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
