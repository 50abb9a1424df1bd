/*
 * Carries a recipe search destination, a food name and an opened-from label through a Parcel using
 * hand-written Parcelable code. writeToParcel writes a presence flag and then the nested search,
 * followed by the two strings. CREATOR.createFromParcel reads these back in exactly that order, so
 * adding or reordering a field means editing both sides together.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import kotlinx.parcelize.parcelableCreator

data class RecipeSearchResult(
    val recipeSearch: DestinationParams.RecipeSearch?,
    val foodName: String?,
    val openedFrom: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker is written first because a null search cannot write itself. The reader
        // checks this marker before it decides whether to call the nested creator.
        if (this.recipeSearch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.recipeSearch.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.foodName)
        parcel.writeString(this.openedFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipeSearchResult> {
        override fun createFromParcel(parcel: Parcel): RecipeSearchResult {
            return RecipeSearchResult(
                if (parcel.readInt() == 0) null else parcelableCreator<DestinationParams.RecipeSearch>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecipeSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
