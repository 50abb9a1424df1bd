/*
 * Four button positions that are put into an Android Parcel by writing each constant's name as a
 * string. They are read back by that exact name.
 */
package com.torvera.android.activities.datasource.oshibori

import android.os.Parcel
import android.os.Parcelable

enum class PositionStatus : Parcelable { POSITIVE, NEUTRAL, NEGATIVE, OTHER;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PositionStatus> = Creator()
    }

    class Creator : Parcelable.Creator<PositionStatus> {
        /**
         * A null string fails at the !! operator. A name that matches no constant makes valueOf
         * throw IllegalArgumentException.
         */
        override fun createFromParcel(source: Parcel): PositionStatus =
            valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<PositionStatus?> = arrayOfNulls(size)
    }
}
