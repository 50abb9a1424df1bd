/*
 * Holds bookmark totals and the latest bookmark thumbnails, travels between Android components as
 * a Parcelable, and is built from a pantry stats entity. Only totalCount is required, and the
 * other fields default to zero or null. writeToParcel and createFromParcel must share one field
 * order because the Parcel stores no field names.
 */
package com.torvera.android.activities.models

import android.os.Parcel
import android.os.Parcelable

import com.torvera.android.commons.pantry.entities.BookmarkStatsEntity

data class BookmarkStats(
    val totalCount: Int,
    val untaggedCount: Int = 0,
    val latestMedia: String? = null,
    val latestUntaggedMedia: String? = null,
    val maximumBookmarkCount: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // If this order differs from createFromParcel, values are swapped without any error, for
        // example totalCount and untaggedCount.
        out.writeInt(totalCount)
        out.writeInt(untaggedCount)
        out.writeString(latestMedia)
        out.writeString(latestUntaggedMedia)
        out.writeInt(maximumBookmarkCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkStats> = object : Parcelable.Creator<BookmarkStats> {
            override fun createFromParcel(parcel: Parcel): BookmarkStats {
                return BookmarkStats(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<BookmarkStats?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun entityToModel(entity: BookmarkStatsEntity) = BookmarkStats(
            totalCount = entity.totalCount,
            untaggedCount = entity.untaggedCount,
            latestMedia = entity.latestBookmarkMedia?.thumbnail,
            latestUntaggedMedia = entity.latestUntaggedBookmarkMedia?.thumbnail,
            maximumBookmarkCount = entity.maximumBookmarkCount,
        )
    }
}
