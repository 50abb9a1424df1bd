package com.torvera.android.entity.mylibrary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A filter of the saved recipes: the bookmark folder (or tag) [id] named [name]. */
@Parcelize
data class MyLibraryRecipeFilter(val id: String, val name: String) : Parcelable

/** The order of the saved recipes. */
enum class MyLibraryRecipeSorting : Parcelable {
    NEWEST, OLDEST;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object CREATOR : Parcelable.Creator<MyLibraryRecipeSorting> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MyLibraryRecipeSorting?> = arrayOfNulls(size)
    }
}

/** How the saved recipes are laid out. */
enum class RecipeLayoutMode { GRID, LIST }
