/*
 * Handles a tap on a tsukurepo card by logging it, then passing the whole list and the tapped
 * position to the presenter.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeDetailLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal fun BaseRecipeDetailFragment.onTsukurepoCardClicked(
    view: View,
    position: Int,
    feedList: List<RecipeDetailContract.Feedback>,
) {
    // position must index feedList; an out-of-range position throws here, before anything is
    // logged or requested.
    val feedback = feedList[position]
    send(
        RecipeDetailLog.tapTsukurepoCard(
            this.recipeId.value,
            feedback.id.value,
            1,
            position
        )
    )
    presenter.onTsukurepoDetailRequested(feedList, position)
}
