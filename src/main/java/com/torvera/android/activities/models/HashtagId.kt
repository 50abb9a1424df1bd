/*
 * Wraps a hashtag's numeric id as a Parcelable value that can travel in Bundles and Intents, and
 * whose toString yields the bare number.
 */
package com.torvera.android.activities.models

import android.os.Parcel
import android.os.Parcelable

data class HashtagId(
    val value: Long
) : Parcelable {
    override fun toString() = value.toString()

    override fun describeContents(): Int = 0
    /**
     * Writes only the long, which createFromParcel reads back to rebuild an equal instance.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(value)
    }

    internal class Creator : Parcelable.Creator<HashtagId> {
        override fun createFromParcel(parcel: Parcel) = HashtagId(parcel.readLong())
        override fun newArray(size: Int): Array<HashtagId?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashtagId> = Creator()
    }
}
