/*
 * Runs when the lower suggestion is shown: it makes the suggestion recipe content visible and
 * sends a fixed HakariLog event. The Long argument is ignored.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View

import com.torvera.android.activities.puree.logs.HakariLog

private class LowerSuggestionShownHandler(
    private val fragment: BaseRecipeDetailFragment,
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        fragment.binding.lowerSuggestion.suggestionRecipeContent.visibility = View.VISIBLE
        HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_show")
    }
}
