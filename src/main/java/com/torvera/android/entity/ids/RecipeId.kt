/*
 * Typed recipe id: kotlinx-serializable, parcelled as its single string, and made from a plain
 * string by toRecipeId.
 */
package com.torvera.android.entity.ids

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RecipeId(val value: String = "") : Parcelable {
    /**
     * Gives back the raw value, the same string that writeToParcel puts in the Parcel.
     */
    fun asString(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<RecipeId> {
        override fun createFromParcel(parcel: Parcel) = RecipeId(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<RecipeId>(size)
    }
}

fun String.toRecipeId(): RecipeId = RecipeId(this)
