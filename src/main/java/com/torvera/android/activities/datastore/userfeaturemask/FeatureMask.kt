/*
 * Holds a nullable selected key and an enabled flag, read from JSON under selected_key and
 * is_enabled and made Parcelable by hand.
 */
package com.torvera.android.activities.datastore.userfeaturemask

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureMask(
    @Json(name = "selected_key") val selectedKey: String?,
    @Json(name = "is_enabled") val isEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectedKey)
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero int back as true,
        // so the value survives the round trip.
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<FeatureMask> {
        override fun createFromParcel(source: Parcel): FeatureMask =
            FeatureMask(
                selectedKey = source.readString(),
                isEnabled = source.readInt() != 0
            )

        override fun newArray(size: Int): Array<FeatureMask?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<FeatureMask> = Creator()
    }
}
