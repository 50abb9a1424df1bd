/*
 * Wraps a store product's id string so it can cross Parcels, written and read back as that single
 * string.
 */
package com.torvera.android.entity.premium.billing

import android.os.Parcel
import android.os.Parcelable

/** A store product's id. */
data class SkuId(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<SkuId> {
        /**
         * The !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = SkuId(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SkuId>(size)
    }
}
