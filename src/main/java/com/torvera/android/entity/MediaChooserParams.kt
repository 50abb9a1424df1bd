/*
 * Carries the options for opening a media chooser screen and passes them between Android
 * components as a Parcelable. writeToParcel puts every field into the parcel in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so both must change together when a
 * field is added, removed or moved. Each nullable Int or id field is preceded by a 0 or 1 marker
 * int that tells the reader whether a value follows.
 */
package com.torvera.android.entity

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import java.net.URI

data class MediaChooserParams(
    val requestCode: Int? = null,
    val deletable: Boolean = false,
    val hideCameraAppIcon: Boolean = false,
    val lastSelectedImageUri: URI? = null,
    val lastSelectedVideoUri: URI? = null,
    val multipleImageSelectionMode: Boolean = false,
    val itemSelectedId: LocalId? = null,
    val forwardingComment: String? = null,
    val replaceableStepAttachmentId: LocalId? = null,
    val launchFrom: MediaChooserLaunchFrom = MediaChooserLaunchFrom.UNKNOWN,
    val recipeAuthor: UserId? = null,
    val cooksnapRecipeId: RecipeId? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only the marker 0, while 42 writes 1 then 42; the reader consumes
        // the second int only when the marker is non-zero.
        if (requestCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requestCode)
        }
        parcel.writeInt(if (deletable) 1 else 0)
        parcel.writeInt(if (hideCameraAppIcon) 1 else 0)
        // URIs go through Java serialization, and the reader casts the result back to URI?, so a
        // null URI comes back as null.
        parcel.writeSerializable(lastSelectedImageUri)
        parcel.writeSerializable(lastSelectedVideoUri)
        parcel.writeInt(if (multipleImageSelectionMode) 1 else 0)
        itemSelectedId.also { itemSelectedId ->
            if (itemSelectedId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                itemSelectedId.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(forwardingComment)
        replaceableStepAttachmentId.also { replaceableStepAttachmentId ->
            if (replaceableStepAttachmentId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                replaceableStepAttachmentId.writeToParcel(parcel, flags)
            }
        }
        // Stored by constant name; reading uses valueOf, which throws if the name no longer
        // matches a MediaChooserLaunchFrom constant.
        parcel.writeString(launchFrom.name)
        recipeAuthor.also { recipeAuthor ->
            if (recipeAuthor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                recipeAuthor.writeToParcel(parcel, flags)
            }
        }
        cooksnapRecipeId.also { cooksnapRecipeId ->
            if (cooksnapRecipeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cooksnapRecipeId.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MediaChooserParams> {
        /**
         * Arguments are positional, and each read matches one write above, so reordering
         * constructor parameters or writes shifts every following value.
         */
        override fun createFromParcel(parcel: Parcel) = MediaChooserParams(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as URI?,
            parcel.readSerializable() as URI?,
            parcel.readInt() != 0,
            parcel.readInt().let { if (it == 0) null else LocalId.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else LocalId.CREATOR.createFromParcel(parcel) },
            MediaChooserLaunchFrom.valueOf(parcel.readString()!!),
            parcel.readInt().let { if (it == 0) null else UserId.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else RecipeId.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaChooserParams>(size)
    }
}
