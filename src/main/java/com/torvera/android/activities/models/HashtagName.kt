/*
 * Wraps a hashtag's name as a Parcelable value whose string form carries a leading '#'.
 */
package com.torvera.android.activities.models

import android.os.Parcel
import android.os.Parcelable

data class HashtagName(
    val tagName: String
) : Parcelable {
    /**
     * Built once from tagName, for example "soup" gives "#soup". Because it is declared in the
     * body, it is left out of equals and copy and is rebuilt when the value is read from a parcel.
     */
    val hashtag: String = "#$tagName"
    override fun toString(): String {
        return hashtag
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tagName)
    }

    internal class Creator : Parcelable.Creator<HashtagName> {
        /**
         * A null string in the parcel makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = HashtagName(parcel.readString()!!)
        override fun newArray(size: Int): Array<HashtagName?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashtagName> = Creator()
    }
}
