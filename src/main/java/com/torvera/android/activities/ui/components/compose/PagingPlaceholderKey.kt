/*
 * Wraps an index in a Parcelable data class, so two keys are equal when their indexes are equal
 * and a key can be written to a Parcel.
 */
package com.torvera.android.activities.ui.components.compose

import android.os.Parcel
import android.os.Parcelable

data class PagingPlaceholderKey(private val index: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PagingPlaceholderKey> {

            // Reads back the single int that writeToParcel writes, so both sides must stay in
            // step.
            override fun createFromParcel(parcel: Parcel): PagingPlaceholderKey = PagingPlaceholderKey(parcel.readInt())

            override fun newArray(size: Int): Array<PagingPlaceholderKey?> = arrayOfNulls(size)
        }
    }
}
