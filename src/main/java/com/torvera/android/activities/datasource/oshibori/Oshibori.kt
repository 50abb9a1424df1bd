/*
 * Carries the content and settings of a notice dialog, including its text, buttons, version bounds
 * and flags, and flattens them into a Parcel so they can pass between Android components.
 * writeToParcel and createFromParcel must stay in lockstep, because each field is written and read
 * in declaration order. Nullable lists and numbers are preceded by an int presence marker.
 */
package com.torvera.android.activities.datasource.oshibori

import android.os.Parcel
import android.os.Parcelable

data class Oshibori(
    val id: String?,
    val isDialogEnabled: Boolean,
    val isOnlyOnce: Boolean,
    val title: String?,
    val message: String?,
    val buttons: List<DialogButton>?,
    val maximumVersion: Int?,
    val minimumVersion: Int?,
    val isExternalCheckRequired: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Oshibori> {
        override fun createFromParcel(parcel: Parcel): Oshibori {
            return Oshibori(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<DialogButton>(size).apply {
                        for (i in 0 until size) {
                            add(DialogButton.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Oshibori?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isDialogEnabled) 1 else 0)
        parcel.writeInt(if (isOnlyOnce) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(message)
        if (buttons != null) {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        // A null bound writes only 0, while minimumVersion 5 writes 1 then 5. The reader therefore
        // consumes one or two ints for each bound.
        if (maximumVersion != null) {
            parcel.writeInt(1)
            parcel.writeInt(maximumVersion)
        } else {
            parcel.writeInt(0)
        }
        if (minimumVersion != null) {
            parcel.writeInt(1)
            parcel.writeInt(minimumVersion)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isExternalCheckRequired) 1 else 0)
    }
}
