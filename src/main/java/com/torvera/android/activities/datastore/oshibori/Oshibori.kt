/*
 * Describes a notification dialog: its id, texts, buttons, version bounds and flags. It copies
 * these into a Parcel field by field. Booleans travel as 0/1 ints. A Parcel has no field names, so
 * createFromParcel must read every value in exactly the order writeToParcel writes it, or all
 * later fields shift.
 */
package com.torvera.android.activities.datastore.oshibori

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

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(if (isDialogEnabled) 1 else 0)
        writeInt(if (isOnlyOnce) 1 else 0)
        writeString(title)
        writeString(message)
        if (buttons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count tells the reader how many buttons follow. An empty list writes flag 1 then
            // size 0, and it reads back as an empty list, not null.
            writeInt(buttons.size)
            buttons.forEach {
                // Each button writes its own caption, url and position right after the count, with
                // no per-button length. DialogButton's read order must therefore match its write
                // order exactly.
                it.writeToParcel(this, flags)
            }
        }
        if (maximumVersion == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maximumVersion)
        }
        if (minimumVersion == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minimumVersion)
        }
        writeInt(if (isExternalCheckRequired) 1 else 0)
    }

    class Creator : Parcelable.Creator<Oshibori> {
        override fun createFromParcel(source: Parcel): Oshibori {
            val id = source.readString()
            // Any nonzero int reads as true, which matches the 1 written for true.
            val isDialogEnabled = source.readInt() != 0
            val isOnlyOnce = source.readInt() != 0
            val title = source.readString()
            val message = source.readString()
            val buttons = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // The list is pre-sized to the count read just before it.
                ArrayList<DialogButton>(size).apply {
                    repeat(size) {
                        add(DialogButton.CREATOR.createFromParcel(source))
                    }
                }
            }
            // The flag is read first, and the version int is read only when the flag is nonzero.
            // For example, 1 then 5 gives 5, while a lone 0 gives null and consumes one int.
            val maximumVersion = if (source.readInt() == 0) null else source.readInt()
            val minimumVersion = if (source.readInt() == 0) null else source.readInt()
            val isExternalCheckRequired = source.readInt() != 0
            return Oshibori(
                id,
                isDialogEnabled,
                isOnlyOnce,
                title,
                message,
                buttons,
                maximumVersion,
                minimumVersion,
                isExternalCheckRequired
            )
        }

        override fun newArray(size: Int): Array<Oshibori?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Oshibori> = Creator()
    }
}
