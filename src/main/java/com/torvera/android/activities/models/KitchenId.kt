/*
 * Wraps a kitchen's numeric id as a value that can be parcelled and can also be read from or
 * written to JSON, through KitchenIdJsonAdapter, as an object with a single "value" field.
 */
package com.torvera.android.activities.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KitchenId(
    @Json(name = "value")
    val value: Long
) : Parcelable {
    override fun toString(): String {
        return value.toString()
    }

    override fun describeContents(): Int = 0
    /**
     * Parcels only the long, and the Creator reads it back to rebuild an equal KitchenId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(value)
    }

    internal class Creator : Parcelable.Creator<KitchenId> {
        override fun createFromParcel(parcel: Parcel) = KitchenId(parcel.readLong())
        override fun newArray(size: Int): Array<KitchenId?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KitchenId> = Creator()
    }
}
