/*
 * Carries the options of a recipe search, which are keyword, excluded keyword, page size, premium
 * filter ids and two flags, and is made parcelable through EasyParcelable via the static CREATOR
 * field.
 */
package com.torvera.android.activities.search.viper.searchresult

import android.os.Parcelable

import com.torvera.android.activities.infra.EasyParcelable

data class RecipeSearchParameter(
    val keyword: String,
    val excludedKeyword: String?,
    val perPage: Int,
    val premiumFilterIds: List<Long>,
    val withSearchLogging: Boolean,
    val fromValentineMagazine: Boolean
) : EasyParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeSearchParameter> =
            EasyParcelable.EasyCreator(RecipeSearchParameter::class.java)
    }
}
