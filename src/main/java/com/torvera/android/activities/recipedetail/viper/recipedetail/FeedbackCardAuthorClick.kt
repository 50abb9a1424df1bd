/*
 * Handles a tap on a tsukurepo card's author by logging the tap and then asking the presenter for
 * that author's kitchen.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeDetailLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal fun BaseRecipeDetailFragment.onTsukurepoCardAuthorClicked(
    view: View,
    position: Int,
    feedback: RecipeDetailContract.Feedback,
) {
    send(
        RecipeDetailLog.tapTsukurepoCardAuthor(
            this.recipeId.value,
            feedback.id.value,
            1,
            feedback.user.id.value,
            position
        )
    )
    // The presenter receives only the author's user id; position is used only for the log.
    presenter.onRequireKitchenRequested(feedback.user.id)
}
