/*
 * Holds one dialog button's caption, optional link and position, and carries it through a Parcel.
 * It writes the caption, then the url, then the position status, and reads them back in that same
 * order.
 */
package com.torvera.android.activities.datastore.oshibori

import android.os.Parcel
import android.os.Parcelable

data class DialogButton(
    val caption: String,
    val url: String?,
    private val positionStatus: PositionStatus
) : Parcelable {

    val isPositionPositive: Boolean
        get() = positionStatus == PositionStatus.POSITIVE

    val isPositionNeutral: Boolean
        get() = positionStatus == PositionStatus.NEUTRAL

    val isPositionNegative: Boolean
        get() = positionStatus == PositionStatus.NEGATIVE

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(caption)
        writeString(url)
        positionStatus.writeToParcel(this, flags)
    }

    class Creator : Parcelable.Creator<DialogButton> {
        /**
         * Reads the fields in the order writeToParcel wrote them. A null caption in the parcel
         * fails the !! check with an exception.
         */
        override fun createFromParcel(source: Parcel): DialogButton =
            DialogButton(source.readString()!!, source.readString(), PositionStatus.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<DialogButton?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogButton> = Creator()
    }
}
