// Stand-in for RongCloud IM (not served by Maven Central): nullable values in and out of a Parcel.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each writer puts the value straight into the Parcel with no presence marker before it, and each
 * reader reads it straight back. The real ParcelUtils writes a marker ahead of each value, so
 * parcels from this stub and from the real library do not share a layout.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static void writeToParcel(Parcel out, int value) {
        out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, long value) {
        out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeParcelable(value, 0);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return type.cast(in.readParcelable(type.getClassLoader()));
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt();
    }

    public static long readLongFromParcel(Parcel in) {
        return in.readLong();
    }
}
