/*
 * Input for recipe search: a search mode plus an optional earlier condition, with presets for
 * plain and voice launches.
 */
package com.torvera.android.activities.result.contract

import com.torvera.android.activities.navigation.entity.SearchCondition

data class RecipeSearchActivityInput(
    val searchMode: SearchMode = SearchMode.DEFAULT,
    val storedSearchCondition: SearchCondition? = null,
) {
    enum class SearchMode(val value: Int) {
        DEFAULT(0),
        VOICE(1),
    }

    companion object {
        /**
         * Both presets carry no stored search condition.
         */
        val Default = RecipeSearchActivityInput()
        val VoiceInput = RecipeSearchActivityInput(
            searchMode = SearchMode.VOICE,
        )
    }
}
