/*
 * Describes a media selection request: an optional title, whether video may be chosen, why media
 * is being picked and an optional recipe id. writeToParcel flattens these field by field and
 * Creator must read them back in exactly the same order.
 */
package com.torvera.android.activities.result.contract

import android.os.Parcel
import android.os.Parcelable

data class SelectMediaActivityInput(
    val title: String? = null,
    val isVideoAllowed: Boolean = false,
    val reason: Reason,
    val recipeId: Long? = null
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(if (isVideoAllowed) 1 else 0)
        // The enum is stored by its constant name, so renaming a Reason constant makes older
        // parcels fail in enumValueOf.
        out.writeString(reason.name)
        // A nullable Long is stored as a presence flag, e.g. recipeId 42 writes int 1 then long
        // 42, while null writes only int 0.
        recipeId?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<SelectMediaActivityInput> {
        override fun createFromParcel(parcel: Parcel) = SelectMediaActivityInput(
            title = parcel.readString(),
            isVideoAllowed = parcel.readInt() != 0,
            reason = enumValueOf(parcel.readString()!!),
            recipeId = when (parcel.readInt()) {
                // Flag 0 means no long follows; any other flag reads the long written after it.
                0 -> null
                else -> parcel.readLong()
            }
        )

        override fun newArray(size: Int): Array<SelectMediaActivityInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectMediaActivityInput> = Creator()
    }
}
