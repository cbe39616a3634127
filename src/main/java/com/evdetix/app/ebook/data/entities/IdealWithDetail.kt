/*
 * Parcels an IdealEntity together with its list of IdealDetailEntity items by delegating to each
 * entity's own parceling. The layout is the entity, then the list size as an int, then each detail
 * in order, and the Creator reads that same sequence back.
 */
package com.evdetix.app.ebook.data.entities

import android.os.Parcel
import android.os.Parcelable

data class IdealWithDetail(var idealEntity: IdealEntity, var idealList:List<IdealDetailEntity>):Parcelable

{
    override fun writeToParcel(out: Parcel, flags: Int) {
        idealEntity.writeToParcel(out,flags);
        // The count goes before the items so the reader knows how many details follow; a list of
        // two writes an int 2, then two detail records.
        out.writeInt(idealList.size)
        for (entity: IdealDetailEntity in idealList) {
            entity.writeToParcel(out,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IdealWithDetail> {
        override fun createFromParcel(parcel: Parcel): IdealWithDetail {
           var idealEntity=IdealEntity.CREATOR.createFromParcel(parcel)
            var len = parcel.readInt()
            // An empty list writes a count of 0, so the reader rebuilds an empty list.
            var arrayList=ArrayList<IdealDetailEntity>(len)
            for (i: Int in 0 until len) {
                arrayList.add(IdealDetailEntity.CREATOR.createFromParcel(parcel))
            }
            return IdealWithDetail(idealEntity, arrayList)
        }

        override fun newArray(size: Int): Array<IdealWithDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdealWithDetail> = Creator()
    }
}
