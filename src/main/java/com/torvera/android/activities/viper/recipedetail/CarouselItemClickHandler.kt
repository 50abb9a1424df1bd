/*
 * Turns a carousel item tap into a search: the query joins the section's ingredient name and the
 * item label, goes to the presenter, then is logged.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.View
import com.torvera.android.activities.puree.logs.HakariLog

class CarouselItemClickHandler(
    private val similarDeliciousWays: RecipeDetailContract.Recipe.SimilarDeliciousWays,
    private val fragment: RecipeDetailFragment
) : (View, RecipeDetailContract.Recipe.CarouselItem) -> Unit {
    override fun invoke(view: View, item: RecipeDetailContract.Recipe.CarouselItem) {
        // With ingredient name "egg" and label "soup", the query is "egg soup".
        val query = "${similarDeliciousWays.ingredientName} ${item.label}"
        fragment.presenter.onSearchRequested(query)
        HakariLog.send(
            "hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_carousel.search.$query"
        )
    }
}
