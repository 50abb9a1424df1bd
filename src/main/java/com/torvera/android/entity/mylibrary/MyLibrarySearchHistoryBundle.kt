/*
 * Packs a library search history entry into an Android Parcel and rebuilds it again. A Parcel has
 * no field names, so createFromParcel must read values in exactly the order writeToParcel wrote
 * them. Lists are written as a count followed by their items. Sorting writes itself inline. The
 * nullable find method and the layout mode travel as enum names.
 */
package com.torvera.android.entity.mylibrary

import android.os.Parcel
import android.os.Parcelable

import com.torvera.android.entity.FindMethod

data class MyLibrarySearchHistoryBundle(
    val query: String,
    val recipeFilterValue: MyLibraryRecipeFilter?,
    val secondaryRecipeFilterValue: MyLibraryRecipeFilter?,
    val recipeFilters: List<MyLibraryRecipeFilter>,
    val recipeSorting: MyLibraryRecipeSorting,
    val findMethod: FindMethod?,
    val recipeLayoutMode: RecipeLayoutMode
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(query)
            writeParcelable(recipeFilterValue, flags)
            writeParcelable(secondaryRecipeFilterValue, flags)
            // The count goes first so createFromParcel knows how many filters to read back; an
            // empty list writes only 0.
            writeInt(recipeFilters.size)
            recipeFilters.forEach {
                writeParcelable(it, flags)
            }
            // Sorting writes itself inline rather than through writeParcelable, so the reader must
            // call MyLibraryRecipeSorting.CREATOR directly at this same position.
            recipeSorting.writeToParcel(this, flags)
            // A 0/1 marker comes before the name so a null value can be told apart: null writes 0
            // alone, while a value writes 1 and then its name.
            if (findMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(findMethod.name)
            }
            // Stored by name, so valueOf throws on read if the constant no longer exists.
            writeString(recipeLayoutMode.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyLibrarySearchHistoryBundle> {
        /**
         * The cast hands the read list on as non-null filters without checking any element.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MyLibrarySearchHistoryBundle {
            return with(parcel) {
                MyLibrarySearchHistoryBundle(
                    query = readString()!!,
                    recipeFilterValue = readParcelable(MyLibrarySearchHistoryBundle::class.java.classLoader),
                    secondaryRecipeFilterValue = readParcelable(MyLibrarySearchHistoryBundle::class.java.classLoader),
                    recipeFilters = mutableListOf<MyLibraryRecipeFilter?>().apply {
                        // Reads the count written first, then that many filters; a count of 2
                        // reads two parcelables.
                        repeat(readInt()) {
                            add(readParcelable(MyLibrarySearchHistoryBundle::class.java.classLoader))
                        }
                    } as List<MyLibraryRecipeFilter>,
                    recipeSorting = MyLibraryRecipeSorting.CREATOR.createFromParcel(this),
                    findMethod = if (readInt() == 0) null else FindMethod.valueOf(readString()!!),
                    recipeLayoutMode = RecipeLayoutMode.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<MyLibrarySearchHistoryBundle?> = arrayOfNulls(size)
    }
}
