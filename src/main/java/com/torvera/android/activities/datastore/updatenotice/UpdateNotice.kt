/*
 * Holds one update notice (a milestone number, an image resource id and an optional URL) and
 * carries it through an Android Parcel, where writeToParcel and Creator.createFromParcel must keep
 * the same field order.
 */
package com.torvera.android.activities.datastore.updatenotice

import android.os.Parcel
import android.os.Parcelable

data class UpdateNotice(
    val targetAppReleaseMilestone: Int,
    val imageResourceId: Int,
    val url: String?
) : Parcelable {
    /**
     * False for both a null url and an empty one.
     */
    val hasUrl: Boolean
        get() = !url.isNullOrEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(targetAppReleaseMilestone)
        dest.writeInt(imageResourceId)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateNotice> {
        /**
         * Reads back in the order writeToParcel wrote: two ints, then the nullable string.
         */
        override fun createFromParcel(parcel: Parcel): UpdateNotice {
            return UpdateNotice(
                targetAppReleaseMilestone = parcel.readInt(),
                imageResourceId = parcel.readInt(),
                url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateNotice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateNotice> = Creator()
    }
}
