/*
 * Handles a tap on a similar-ways carousel item by asking the fragment's presenter to search, then
 * logging the tap.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View

import com.torvera.android.activities.puree.logs.HakariLog

internal class SimilarCarouselItemClickHandler(
    private val similarDeliciousWays: RecipeDetailContract.Recipe.SimilarDeliciousWays,
    private val fragment: BaseRecipeDetailFragment,
) :
    (View, RecipeDetailContract.Recipe.CarouselItem) -> Unit {
    override fun invoke(view: View, carouselItem: RecipeDetailContract.Recipe.CarouselItem) {
        // For example, ingredient "egg" and label "soup" give "egg soup", which also ends the log
        // key.
        val searchWord = "${similarDeliciousWays.ingredientName} ${carouselItem.label}"
        fragment.presenter.onSearchRequested(searchWord)
        HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_carousel.search.$searchWord")
    }
}
