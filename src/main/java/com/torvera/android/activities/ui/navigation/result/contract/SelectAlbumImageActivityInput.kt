/*
 * Packs the input for an album-image selection screen: a recipe's id, name and optional author, an
 * album id, and a list of album entries. Each entry is either a photo holding image params or a
 * video holding an optional thumbnail URL. The outer writeToParcel writes the scalar fields, then
 * a count, then each entry through writeParcelable, which records the entry's class so
 * createFromParcel can rebuild the right subtype through that subtype's CREATOR. Reads mirror
 * writes field by field, so the order on both sides must stay in step.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams

data class SelectAlbumImageActivityInput(
    val recipeId: RecipeId,
    val recipeName: String,
    val recipeAuthorName: String?,
    val albumId: Long,
    val albumList: List<AlbumItem>
) : Parcelable {
    /**
     * Each subtype carries its own CREATOR, because entries are restored by looking up the class
     * name stored beside them. A new subtype therefore needs a CREATOR of its own as well.
     */
    sealed class AlbumItem : Parcelable {
        data class PhotoAlbumItem(val tofuImageParams: TofuImageParams) : AlbumItem() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(tofuImageParams, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PhotoAlbumItem> {
                override fun createFromParcel(parcel: Parcel): PhotoAlbumItem {
                    return PhotoAlbumItem(parcel.readParcelable(PhotoAlbumItem::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<PhotoAlbumItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class VideoAlbumItem(val thumbnailUrl: String?) : AlbumItem() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(thumbnailUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<VideoAlbumItem> {
                override fun createFromParcel(parcel: Parcel): VideoAlbumItem {
                    return VideoAlbumItem(parcel.readString())
                }

                override fun newArray(size: Int): Array<VideoAlbumItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(recipeId, flags)
        parcel.writeString(recipeName)
        parcel.writeString(recipeAuthorName)
        parcel.writeLong(albumId)
        // The count goes first so createFromParcel knows how many entries to read. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(albumList.size)
        albumList.forEach { item ->
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectAlbumImageActivityInput> {
        override fun createFromParcel(parcel: Parcel): SelectAlbumImageActivityInput {
            // This class's loader lets readParcelable find RecipeId and the AlbumItem subtypes.
            // The !! calls hold only if non-null values were written at these positions.
            val recipeId = parcel.readParcelable<RecipeId>(SelectAlbumImageActivityInput::class.java.classLoader)!!
            val recipeName = parcel.readString()!!
            val recipeAuthorName = parcel.readString()
            val albumId = parcel.readLong()
            val albumListCount = parcel.readInt()
            // Each pass reads one entry, so the list comes back with the same length and order it
            // was written in.
            val albumList = (0 until albumListCount).map {
                parcel.readParcelable<AlbumItem>(SelectAlbumImageActivityInput::class.java.classLoader)!!
            }
            return SelectAlbumImageActivityInput(recipeId, recipeName, recipeAuthorName, albumId, albumList)
        }

        override fun newArray(size: Int): Array<SelectAlbumImageActivityInput?> {
            return arrayOfNulls(size)
        }
    }
}
