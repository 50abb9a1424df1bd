/*
 * Parcelable input for the album selection screen: recipe identity, the chosen album item ID and a
 * list of photo or video items. Each item goes through writeParcelable, which records its concrete
 * class, so reading picks PhotoAlbumItem or VideoAlbumItem and uses that class's own CREATOR.
 * writeToParcel and CREATOR share one field order, with the list written as a count followed by
 * the items.
 */
package com.torvera.android.activities.result.contract

import android.os.Parcel
import android.os.Parcelable

import com.torvera.android.activities.network.tofu.TofuImageParams

data class SelectAlbumImageActivityInput(
    /**
     * つくれぽ、または、レシピの写真・動画選択画面(SelectAlbumImageActivity)で使う入力パラメータ。
     *
     * @property recipeId 現在のレシピのID
     * @property recipeName 現在のレシピの名前
     * @property recipeAuthorName 現在のレシピの著者名
     * @property albumId 選択済みのアルバムアイテムID
     * @property albumList アルバムアイテムのリスト
     */
    val recipeId: Long,
    val recipeName: String,
    val recipeAuthorName: String?,
    val albumId: Long,
    val albumList: List<AlbumItem>
) : Parcelable {
    /**
     * Sealed so an album entry is only a photo or a video; each subtype parcels its single field.
     */
    sealed class AlbumItem : Parcelable {
        data class PhotoAlbumItem(val tofuImageParams: TofuImageParams) : AlbumItem() {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Written as a nested Parcelable, so the params' class name is stored too and
                // resolved through the class loader in createFromParcel.
                parcel.writeParcelable(tofuImageParams, flags)
            }

            companion object {
                @Suppress("ktlint:standard:property-naming")
                @JvmField
                val CREATOR = object : Parcelable.Creator<PhotoAlbumItem> {
                    override fun createFromParcel(parcel: Parcel): PhotoAlbumItem {
                        @Suppress("DEPRECATION")
                        return PhotoAlbumItem(
                            tofuImageParams = parcel.readParcelable(PhotoAlbumItem::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<PhotoAlbumItem?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class VideoAlbumItem(val thumbnailUrl: String?) : AlbumItem() {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // thumbnailUrl may be null; writeString and readString carry null through
                // unchanged.
                parcel.writeString(thumbnailUrl)
            }

            companion object {
                @Suppress("ktlint:standard:property-naming")
                @JvmField
                val CREATOR = object : Parcelable.Creator<VideoAlbumItem> {
                    override fun createFromParcel(parcel: Parcel): VideoAlbumItem {
                        return VideoAlbumItem(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<VideoAlbumItem?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recipeId)
        parcel.writeString(recipeName)
        parcel.writeString(recipeAuthorName)
        parcel.writeLong(albumId)
        // The count goes first so createFromParcel knows how many items to read; for example, two
        // items write 2 followed by two class-tagged entries.
        parcel.writeInt(albumList.size)
        for (albumItem in albumList) {
            parcel.writeParcelable(albumItem, flags)
        }
    }

    companion object {
        @Suppress("ktlint:standard:property-naming")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectAlbumImageActivityInput> {
            override fun createFromParcel(parcel: Parcel): SelectAlbumImageActivityInput {
                val recipeId = parcel.readLong()
                // The !! throws on a null string, which writeToParcel never produces for the
                // non-null recipeName.
                val recipeName = parcel.readString()!!
                val recipeAuthorName = parcel.readString()
                val albumId = parcel.readLong()
                val albumListSize = parcel.readInt()
                val albumList = mutableListOf<AlbumItem>().apply {
                    // Reads exactly albumListSize items, mirroring the writer loop; a count of 0
                    // yields an empty list.
                    repeat(albumListSize) {
                        @Suppress("DEPRECATION")
                        add(
                            parcel.readParcelable(SelectAlbumImageActivityInput::class.java.classLoader)!!
                        )
                    }
                }
                return SelectAlbumImageActivityInput(
                    recipeId = recipeId,
                    recipeName = recipeName,
                    recipeAuthorName = recipeAuthorName,
                    albumId = albumId,
                    albumList = albumList,
                )
            }

            override fun newArray(size: Int): Array<SelectAlbumImageActivityInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
