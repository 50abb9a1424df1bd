/*
 * Parcelable model of a bookmark tag, built from a BookmarkTagEntity by entityToModel, which
 * copies the entity's fields and takes its two image URLs from the entity's media. Negative ids
 * mark tags that are made here rather than read from an entity: an empty tag, an "all" tag and an
 * "untagged" tag. The is* checks and isSpecificTagId test an id against these values.
 * writeToParcel and CREATOR must write and read the fields in the same order.
 */
package com.torvera.android.activities.models

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.commons.pantry.entities.BookmarkTagEntity

data class BookmarkTag(
    val id: Int,
    val name: String? = null,
    val recipeCount: Int = 0,
    val created: String? = null,
    val updated: String? = null,
    val originalImageUrl: String? = null,
    val thumbnailImageUrl: String? = null,
    val user: User? = null,
    val recipeList: List<Recipe>? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the argument order read in createFromParcel. Changing one
     * without the other shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(recipeCount)
        out.writeString(created)
        out.writeString(updated)
        out.writeString(originalImageUrl)
        out.writeString(thumbnailImageUrl)
        // The user is written as a nested Parcelable, and CREATOR reads it back with this class's
        // class loader.
        out.writeParcelable(user, flags)
        // A null marker precedes the list so that a null list can be told apart from an empty one
        if (recipeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(recipeList.size)
            recipeList.forEach { out.writeParcelable(it, flags) }
        }
    }

    fun isNamedAll() = id == TAG_NAMED_ALL

    fun isNamedUnTagged() = id == TAG_NAMED_UNTAGGED

    fun isEmptyBookmarkTag() = id == EMPTY_ID

    companion object {

        /**
         * Each negative id has its own is* check above. Bookmarks uses them for the "all" and
         * "untagged" entries.
         */
        const val EMPTY_ID = -1
        const val TAG_NAMED_ALL = -100
        const val TAG_NAMED_UNTAGGED = -99
        const val TAG_NAMED_UNTAGGED_ID = 1

        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkTag> = object : Parcelable.Creator<BookmarkTag> {

            // The list is read as a 0/1 null marker, then the size, then that many recipes.
            override fun createFromParcel(parcel: Parcel): BookmarkTag = BookmarkTag(
                parcel.readInt(), parcel.readString(), parcel.readInt(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readParcelable(BookmarkTag::class.java.classLoader),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readParcelable<Recipe>(BookmarkTag::class.java.classLoader) }
            )

            override fun newArray(size: Int): Array<BookmarkTag?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun entityToModel(entity: BookmarkTagEntity): BookmarkTag {
            var originalImageUrl: String? = null
            var thumbnailImageUrl: String? = null
            // If there is no media, both image URLs stay null.
            if (entity.media != null) {
                originalImageUrl = entity.media!!.original
                thumbnailImageUrl = entity.media!!.thumbnail
            }
            // recipeList is left null, so parceling a converted tag writes the 0 marker.
            return BookmarkTag(
                entity.id, entity.name, entity.recipeCount,
                entity.created, entity.updated, originalImageUrl, thumbnailImageUrl,
                User.entityToModel(entity.user)
            )
        }

        @JvmStatic
        fun entityToModel(bookmarkTagEntityList: List<BookmarkTagEntity>): List<BookmarkTag> {
            val list = mutableListOf<BookmarkTag>()
            // Input order is kept, and an empty input gives an empty list.
            bookmarkTagEntityList.forEach { list.add(entityToModel(it)) }
            return list
        }


        /**
         * Only EMPTY_ID and TAG_NAMED_ALL are excluded, so the untagged id counts as specific. For
         * example, isSpecificTagId(-99) is true and isSpecificTagId(-100) is false.
         */
        fun isSpecificTagId(tagId: Int) = tagId != EMPTY_ID && tagId != TAG_NAMED_ALL

        @JvmStatic
        fun newEmptyBookmark(name: String?) = BookmarkTag(EMPTY_ID, name)

        @JvmStatic
        fun newEmptyBookmarkWithRecipeCount(name: String?, recipeCount: Int) = BookmarkTag(EMPTY_ID, name, recipeCount)
    }
}
