/*
 * Holds a cooksnap's id string as its own type, serializable by kotlinx and passed through Parcels
 * as that single string.
 */
package com.torvera.android.entity.ids

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CooksnapId(val value: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CooksnapId> {
        /**
         * The !! makes a null string in the Parcel throw instead of building an id.
         */
        override fun createFromParcel(parcel: Parcel) = CooksnapId(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CooksnapId>(size)
    }
}
