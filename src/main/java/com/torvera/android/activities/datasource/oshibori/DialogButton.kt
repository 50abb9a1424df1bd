/*
 * Holds one dialog button's caption, optional link and position. It carries the button through an
 * Android Parcel by writing and reading three strings in the same fixed order.
 */
package com.torvera.android.activities.datasource.oshibori

import android.os.Parcel
import android.os.Parcelable

data class DialogButton(
    val caption: String,
    val url: String?,
    val positionStatus: PositionStatus
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DialogButton> {
        override fun createFromParcel(parcel: Parcel): DialogButton {
            // Reads the fields back in write order. A null caption, or a name that
            // PositionStatus.valueOf does not know, makes this throw.
            return DialogButton(
                parcel.readString()!!,
                parcel.readString(),
                PositionStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DialogButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeString(url)
        parcel.writeString(positionStatus.name)
    }
}
