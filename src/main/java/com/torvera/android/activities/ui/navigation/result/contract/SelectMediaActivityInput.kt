/*
 * Describes a request to a media picker: an optional title, whether video may be picked, the
 * reason the picker is opened, and an optional recipe id. The reason travels as its enum constant
 * name and is turned back with valueOf. Renaming a constant therefore breaks reading any parcel
 * written under the old name. The four fields must also be read in the order they were written.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.activities.models.RecipeId

data class SelectMediaActivityInput(
    val title: String? = null,
    val isVideoAllowed: Boolean = false,
    val reason: Reason,
    val recipeId: RecipeId? = null
) : Parcelable {
    enum class Reason {
        KITCHEN_SETTING_ICON,
        KITCHEN_SETTING_BACKGROUND,
        RECIPE_EDIT_IMAGE,
        RECIPE_EDIT_STEP,
        POST_TSUKUREPO,
        SUPPORT_TICKET,
        ALBUM
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isVideoAllowed) 1 else 0)
        parcel.writeString(reason.name)
        parcel.writeParcelable(recipeId, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectMediaActivityInput> {
        override fun createFromParcel(parcel: Parcel): SelectMediaActivityInput {
            return SelectMediaActivityInput(
                parcel.readString(),
                parcel.readInt() != 0,
                Reason.valueOf(parcel.readString()!!),
                parcel.readParcelable(SelectMediaActivityInput::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SelectMediaActivityInput?> {
            return arrayOfNulls(size)
        }
    }
}
