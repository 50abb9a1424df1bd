/*
 * Carries the recipe search outcome, an optional SearchCondition and a food name, across a Parcel.
 * writeToParcel and CREATOR must agree on field order: first a 0/1 presence flag, then the
 * condition's own fields when present, then the food name.
 */
package com.torvera.android.activities.result.contract

import android.os.Parcel
import android.os.Parcelable

import com.torvera.android.activities.navigation.entity.SearchCondition

data class RecipeSearchResult(
    val searchCondition: SearchCondition?,
    val foodName: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0: searchCondition なし, 1: searchCondition あり
        if (searchCondition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the condition inline rather than through writeParcelable, so no class name is
            // stored and CREATOR reads it back directly with SearchCondition.CREATOR.
            searchCondition.writeToParcel(parcel, flags)
        }
        parcel.writeString(foodName)
    }

    companion object {
        @Suppress("ktlint:standard:property-naming")
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeSearchResult> {
            override fun createFromParcel(parcel: Parcel): RecipeSearchResult {
                // The flag must be the first value read; reading out of order would misparse every
                // field after it.
                val searchCondition = if (parcel.readInt() == 0) {
                    null
                } else {
                    SearchCondition.CREATOR.createFromParcel(parcel)
                }
                val foodName = parcel.readString()
                return RecipeSearchResult(searchCondition, foodName)
            }

            override fun newArray(size: Int): Array<RecipeSearchResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
