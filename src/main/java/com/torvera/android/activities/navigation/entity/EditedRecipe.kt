/*
 * Reports a recipe id together with its outcome after editing, packed into a Parcel as the id as a
 * long and then the status constant's name.
 */
package com.torvera.android.activities.navigation.entity

import android.os.Parcel
import android.os.Parcelable

data class EditedRecipe(val id: Long, val status: Status) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditedRecipe> {
            // valueOf rebuilds the status from its stored name, and an unknown or null name
            // throws.
            override fun createFromParcel(parcel: Parcel) = EditedRecipe(parcel.readLong(), EditedRecipe.Status.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<EditedRecipe?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(status.name)
    }

    enum class Status {
        NONE,
        SAVED,
        PUBLISHED,
        DELETED
    }
}
