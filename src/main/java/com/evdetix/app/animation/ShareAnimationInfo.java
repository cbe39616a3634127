/*
 * Carries a view's screen rectangle from one screen to the next as a Parcelable.
 * convertOriginalInfo fills the four fields, writeToParcel writes them, and the Parcel constructor
 * reads them back through CREATOR.
 */
package com.evdetix.app.animation;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Where a shared element sat on screen (left, top, width, height) before the next screen opens. */
public class ShareAnimationInfo implements Parcelable {

    public int left;
    public int top;
    public int width;
    public int height;

    public ShareAnimationInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other would
     * swap values between fields.
     */
    protected ShareAnimationInfo(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    /** Records the view's on-screen position and size. */
    public void convertOriginalInfo(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        left = location[0];
        top = location[1];
        // Taken from the current layout, so a view not yet laid out records 0 for width and
        // height.
        width = view.getWidth();
        height = view.getHeight();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareAnimationInfo> CREATOR = new Creator<ShareAnimationInfo>() {
        @Override
        public ShareAnimationInfo createFromParcel(Parcel in) {
            return new ShareAnimationInfo(in);
        }

        @Override
        public ShareAnimationInfo[] newArray(int size) {
            return new ShareAnimationInfo[size];
        }
    };
}
