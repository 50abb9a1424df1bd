/*
 * Parcelable input for launching recipe search. Every field has a default, so an empty constructor
 * call gives params built from an empty string, the Recipe target, DEFAULT mode, and no initial
 * tab or opener.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import android.os.Parcelable
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.from
import kotlinx.parcelize.Parcelize

/**
 * Every property type here, RecipeSearchParams included, must be one that Parcelize can write.
 */
@Parcelize
data class RecipeSearchActivityInput(
    val recipeSearchParams: RecipeSearchParams = RecipeSearchParams.from(""),
    val initialTabContent: SagasuSearchResultsTabContent? = null,
    val searchTarget: SearchTarget = SearchTarget.Recipe,
    val searchMode: SearchMode = SearchMode.DEFAULT,
    val openedFrom: OpenedFrom? = null,
) : Parcelable {

    /**
     * value is the Int form of each mode: DEFAULT is 0, VOICE is 1.
     */
    enum class SearchMode(
        val value: Int,
    ) {
        DEFAULT(0),
        VOICE(1),
    }

    /**
     * Because these are data objects, equality compares by type, so a target rebuilt from a Parcel
     * still matches.
     */
    @Parcelize
    sealed interface SearchTarget : Parcelable {
        data object Recipe : SearchTarget
        data object Tsukurepo : SearchTarget
        data object Myfolder : SearchTarget
        data object MyRecipe: SearchTarget
    }

    // Screen from which the search was opened
    enum class OpenedFrom(
        val value: String,
    ) {
        /**
         * SAGASU_TOP is the only opener, with value "sagasu_top".
         */
        SAGASU_TOP("sagasu_top"),
    }
}
