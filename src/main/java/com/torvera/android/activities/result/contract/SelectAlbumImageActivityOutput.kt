/*
 * Carries the id picked by the album image selector as a Parcelable; the Parcel holds that single
 * long, written by writeToParcel and read back by Creator.
 */
package com.torvera.android.activities.result.contract

import android.os.Parcel
import android.os.Parcelable

data class SelectAlbumImageActivityOutput(val id: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
    }

    class Creator : Parcelable.Creator<SelectAlbumImageActivityOutput> {
        override fun createFromParcel(parcel: Parcel) = SelectAlbumImageActivityOutput(id = parcel.readLong())

        override fun newArray(size: Int): Array<SelectAlbumImageActivityOutput?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectAlbumImageActivityOutput> = Creator()
    }

}
