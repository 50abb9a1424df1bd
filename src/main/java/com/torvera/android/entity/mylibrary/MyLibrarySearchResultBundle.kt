/*
 * Packs a library search result state into an Android Parcel and rebuilds it in the same field
 * order. Unlike the history bundle, the layout mode is written after the filters and before
 * sorting, so the two parcel formats cannot be read in place of each other. The filter list is
 * written as a count plus its items. The optional find method is preceded by a 0/1 presence
 * marker.
 */
package com.torvera.android.entity.mylibrary

import android.os.Parcel
import android.os.Parcelable

import com.torvera.android.entity.FindMethod

data class MyLibrarySearchResultBundle(
    val query: String,
    val recipeFilterValue: MyLibraryRecipeFilter?,
    val secondaryRecipeFilterValue: MyLibraryRecipeFilter?,
    val recipeFilters: List<MyLibraryRecipeFilter>,
    val recipeLayoutMode: RecipeLayoutMode,
    val recipeSorting: MyLibraryRecipeSorting,
    val findMethod: FindMethod?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(query)
            writeParcelable(recipeFilterValue, flags)
            writeParcelable(secondaryRecipeFilterValue, flags)
            // Written before the items so the reader loops exactly this many times; zero filters
            // write only 0.
            writeInt(recipeFilters.size)
            recipeFilters.forEach {
                writeParcelable(it, flags)
            }
            // The layout mode sits here, between the filters and sorting, and createFromParcel
            // reads it at this same point.
            writeString(recipeLayoutMode.name)
            // Sorting serializes itself directly, so the reader must call
            // MyLibraryRecipeSorting.CREATOR at this position.
            recipeSorting.writeToParcel(this, flags)
            // Null writes only 0; a value writes 1 and then its enum name, which valueOf turns
            // back on read.
            if (findMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(findMethod.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyLibrarySearchResultBundle> {
        /**
         * Reads fields in the write order; the unchecked cast exposes the read list as non-null
         * filters without checking them.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MyLibrarySearchResultBundle {
            return with(parcel) {
                MyLibrarySearchResultBundle(
                    query = readString()!!,
                    recipeFilterValue = readParcelable(MyLibrarySearchResultBundle::class.java.classLoader),
                    secondaryRecipeFilterValue = readParcelable(MyLibrarySearchResultBundle::class.java.classLoader),
                    recipeFilters = mutableListOf<MyLibraryRecipeFilter?>().apply {
                        repeat(readInt()) {
                            add(readParcelable(MyLibrarySearchResultBundle::class.java.classLoader))
                        }
                    } as List<MyLibraryRecipeFilter>,
                    recipeLayoutMode = RecipeLayoutMode.valueOf(readString()!!),
                    recipeSorting = MyLibraryRecipeSorting.CREATOR.createFromParcel(this),
                    findMethod = if (readInt() == 0) null else FindMethod.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<MyLibrarySearchResultBundle?> = arrayOfNulls(size)
    }
}
