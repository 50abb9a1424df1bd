/*
 * Carries an album id and the screen that opened the album detail through a Parcel. The parcel
 * layout is the id as a long, followed by the OpenedFrom constant's name. createFromParcel must
 * read the fields back in that same order.
 */
package com.torvera.android.activities.navigation.entity

import android.os.Parcel
import android.os.Parcelable

data class AlbumDetailFragmentInput(val albumId: Long, val openedFrom: OpenedFrom) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlbumDetailFragmentInput> {
            override fun createFromParcel(parcel: Parcel) = AlbumDetailFragmentInput(
                parcel.readLong(),
                OpenedFrom.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AlbumDetailFragmentInput?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(albumId)
        // Appends only the enum's name right after the id, and reading consumes it through
        // OpenedFrom.CREATOR.
        openedFrom.writeToParcel(out, flags)
    }

    enum class OpenedFrom(val screenName: String, val referrer: String) : Parcelable {
        RECIPE_DETAIL("RecipeDetail", "recipe_details"),
        KIROKU_TAB_TOP("KirokuTop", "kiroku_top"),
        ALBUMS("Albums", "kiroku_list");

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenedFrom> {
                // valueOf throws IllegalArgumentException when the stored name matches no entry,
                // and the assertion throws on a null string.
                override fun createFromParcel(parcel: Parcel) = OpenedFrom.valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<OpenedFrom?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }
    }
}
