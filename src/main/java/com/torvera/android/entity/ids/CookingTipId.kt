/*
 * Wraps a cooking tip's id string for kotlinx serialization and Android Parcels, where the whole
 * value is that one string.
 */
package com.torvera.android.entity.ids

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CookingTipId(val value: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CookingTipId> {
        /**
         * Reads back the single string that writeToParcel wrote; a null there throws through the
         * !!.
         */
        override fun createFromParcel(parcel: Parcel) = CookingTipId(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CookingTipId>(size)
    }
}
