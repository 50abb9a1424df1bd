/*
 * Makes an image URI, a comment and two optional IDs Parcelable: writeToParcel writes both
 * strings, then for each ID a 0/1 int and, after a 1, that ID's own parcel data. createFromParcel
 * reads in the same order, so the two methods must change together.
 */
package com.torvera.android.entity

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId

/**
 * recipeAuthorUserId defaults to a new UserId(), not null, so leaving it out still writes flag 1
 * followed by that ID's data.
 */
class ImageChooserData(
    val imageUri: String? = null,
    val comment: String? = null,
    val recipeAuthorUserId: UserId? = UserId(),
    val recipeId: RecipeId? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUri)
        dest.writeString(comment)
        if (recipeAuthorUserId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipeAuthorUserId.writeToParcel(dest, flags)
        }
        if (recipeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipeId.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageChooserData> {
        override fun createFromParcel(parcel: Parcel): ImageChooserData {
            // Each readInt consumes one flag, and reading in any order other than writeToParcel's
            // would misalign every later field.
            return ImageChooserData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserId.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RecipeId.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ImageChooserData?> {
            return arrayOfNulls(size)
        }
    }
}
