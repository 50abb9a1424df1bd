package com.torvera.android.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Identifies an item of a recipe being edited before the server gives it an id.
 */
data class LocalId(val value: String = UUID.randomUUID().toString()) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<LocalId> {
        override fun createFromParcel(parcel: Parcel) = LocalId(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<LocalId>(size)
    }
}
