/*
 * Holds one bookmark category, carries it between Android components as a Parcelable, and builds
 * lists of categories from pantry entities. The Parcel holds no field names, so writeToParcel and
 * CREATOR must write and read the same fields in the same order and with the same types.
 * entitiesToModels copies each entity field by field into one model.
 */
package com.torvera.android.activities.models

import android.os.Parcel
import android.os.Parcelable

import com.torvera.android.commons.pantry.entities.BookmarkCategoryEntity

data class BookmarkCategory(
    val id: Int,
    val title: String,
    val parentId: Int,
    val month: Int,
    val thumbnail: String?,
    val position: Int,
    val searchKeyword: String?,
    val recipeCount: Int,
) : Parcelable {

    /**
     * True when recipeCount is zero or more, so 0 gives true while -1 (IGNORE_RECIPE_COUNT) or -2
     * gives false.
     */
    fun availableRecipeCount(): Boolean = recipeCount > -1

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match createFromParcel exactly, or values land in the wrong fields, for
        // example id and parentId swapped.
        out.writeInt(id)
        out.writeString(title)
        out.writeInt(parentId)
        out.writeInt(month)
        out.writeString(thumbnail)
        out.writeInt(position)
        out.writeString(searchKeyword)
        out.writeInt(recipeCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkCategory> = object : Parcelable.Creator<BookmarkCategory> {

            override fun createFromParcel(parcel: Parcel): BookmarkCategory {
                return BookmarkCategory(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<BookmarkCategory?> = arrayOfNulls(size)
        }

        /**
         * The recipeCount value that marks the count as absent, for which availableRecipeCount
         * returns false.
         */
        const val IGNORE_RECIPE_COUNT = -1

        @JvmStatic
        fun entitiesToModels(entities: List<BookmarkCategoryEntity>): List<BookmarkCategory> {
            // Keeps the order and size of the input, producing one category per entity.
            return entities.map {
                BookmarkCategory(
                    id = it.id,
                    title = it.title,
                    parentId = it.parentId,
                    month = it.month,
                    thumbnail = it.thumbnail,
                    position = it.position,
                    searchKeyword = it.searchKeyword,
                    recipeCount = it.recipeCount,
                )
            }
        }
    }
}
