/*
 * Holds a pair of long ids and carries them across Android Parcels, writing id then idealId and
 * reading them back in that same order.
 */
package com.evdetix.app.ebook.data.entities

import android.os.Parcel
import android.os.Parcelable

data class IdealRelation(
    var id: Long = 1,
    var idealId: Long = 1//ideal id
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(idealId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IdealRelation> {
        /**
         * Reads must follow writeToParcel's order exactly, or id and idealId would silently swap.
         */
        override fun createFromParcel(parcel: Parcel): IdealRelation {
            val parcelIdea=IdealRelation()
            parcelIdea.id= parcel.readLong()
            parcelIdea.idealId= parcel.readLong()
            return parcelIdea
        }

        override fun newArray(size: Int): Array<IdealRelation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdealRelation> = Creator()
    }
}
