/*
 * Holds the inputs for an album detail fragment as a Parcelable: an album id and the screen it was
 * opened from. The outer class writes the id as a long and then delegates to the nested enum,
 * which writes its constant name. The parcel constructor reads both back in that same order, so
 * the writer and reader must stay in step.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcel
import android.os.Parcelable

class AlbumDetailFragmentInput(
    val albumId: Long,
    val openedFrom: OpenedFrom
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        OpenedFrom.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(albumId)
        openedFrom.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AlbumDetailFragmentInput) {
            return false
        }
        return this.albumId == other.albumId && this.openedFrom == other.openedFrom
    }

    override fun hashCode(): Int {
        var result = albumId.hashCode()
        // Combines both fields with the usual 31 multiplier, so instances that are equal under
        // equals produce the same hash.
        result = 31 * result + openedFrom.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlbumDetailFragmentInput(albumId=$albumId, openedFrom=$openedFrom)"
    }

    companion object CREATOR : Parcelable.Creator<AlbumDetailFragmentInput> {
        override fun createFromParcel(parcel: Parcel): AlbumDetailFragmentInput {
            return AlbumDetailFragmentInput(parcel)
        }

        override fun newArray(size: Int): Array<AlbumDetailFragmentInput?> {
            return arrayOfNulls(size)
        }
    }

    enum class OpenedFrom(val screenName: String, val referrer: String) : Parcelable {
        RECIPE_DETAIL("RecipeDetail", "recipe_details"),
        KIROKU_TAB_TOP("KirokuTop", "kiroku_top"),
        ALBUMS("Albums", "kiroku_list");

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OpenedFrom> {
            override fun createFromParcel(parcel: Parcel): OpenedFrom {
                // Rebuilds the constant from its written name, so a name that is no longer
                // declared makes valueOf throw IllegalArgumentException. A null string fails at
                // the !!.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OpenedFrom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
