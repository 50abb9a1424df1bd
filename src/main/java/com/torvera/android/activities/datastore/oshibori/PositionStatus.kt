/*
 * Lists how a dialog button is classified (positive, neutral, negative or other) and lets the
 * value cross a Parcel by its constant name.
 */
package com.torvera.android.activities.datastore.oshibori

import android.os.Parcel
import android.os.Parcelable

enum class PositionStatus : Parcelable {
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
    OTHER;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant means a parcel written under the old
        // name can no longer be read back.
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PositionStatus> = Creator()
    }

    class Creator : Parcelable.Creator<PositionStatus> {

        /**
         * valueOf throws if the string matches no constant, and !! throws if the parcel holds a
         * null string.
         */
        override fun createFromParcel(parcel: Parcel): PositionStatus =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PositionStatus?> = arrayOfNulls(size)
    }
}
