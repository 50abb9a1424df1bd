/*
 * Typed user id that is kotlinx-serializable and parcelled as its one string; isValid also treats
 * a value of only spaces as naming no user.
 */
package com.torvera.android.entity.ids

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserId(val value: String = "") : Parcelable {
    /** Whether the id names a user (an empty id names none). */
    val isValid: Boolean get() = value.isNotBlank()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<UserId> {
        /**
         * A null string in the Parcel throws through !! rather than yielding an id.
         */
        override fun createFromParcel(parcel: Parcel) = UserId(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<UserId>(size)
    }
}
