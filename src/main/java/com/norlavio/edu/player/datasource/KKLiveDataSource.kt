/*
 * Holds one playable video episode with its purchase, trial, progress and download state, and
 * carries it between Android components as a Parcelable. Its ExoPlayer MediaItem is built lazily
 * from sourceUri with an HLS M3U8 mime type. writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.norlavio.edu.player.datasource

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.MimeTypes

data class KKLiveDataSource(
    val id: String,
    val sourceUri: String,
    val title:String="",
    val attr:String ,//1 免费 3 抢购
    var isBought: Boolean, //是否已购买
    val isLast: Boolean = false,//是否是最后一个视频
    val trialTime: Long = -1,
    var progress: Long =0,
    var duration: Long,
    var downloadState: String = "0",

):Parcelable {

    /**
     * Created on first access, logged once, then reused.
     */
    val mediaItem: MediaItem by lazy {
        Log.d("zdl", "==KKLiveDataSource====mediaItem==播放地址=====$sourceUri")

        MediaItem.Builder()
            .setUri(sourceUri)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
    }
    fun isEpisodeRespFree() = attr == "1"
    /**
     * True only for attr "3" when not bought, e.g. attr "3" with isBought false gives true.
     */
    val isEpisodeRespSnatch get() = attr == "3" && !isBought && !isEpisodeRespFree()
    /**
     * Booleans go out as 1 or 0; keep this order in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sourceUri)
        parcel.writeString(title)
        parcel.writeString(attr)
        parcel.writeInt(if (isBought) 1 else 0)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeLong(trialTime)
        parcel.writeLong(progress)
        parcel.writeLong(duration)
        parcel.writeString(downloadState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KKLiveDataSource> {
        override fun createFromParcel(parcel: Parcel): KKLiveDataSource {
            // Reads fields in write order; any non-zero int becomes true.
            return KKLiveDataSource(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<KKLiveDataSource?> {
            return arrayOfNulls(size)
        }
    }
}
