/*
 * Handles a tap on the card for posting a tsukurepo by logging it and then starting feedback
 * sending for the loaded recipe.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeDetailLog
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer

internal fun BaseRecipeDetailFragment.onTsukurepoPostCardClicked(view: View, position: Int) {
    // If the recipe detail is not loaded yet, the tap is dropped with no log and no navigation.
    val recipe = this.recipeDetail ?: return

    send(
        RecipeDetailLog.tapPostTsukurepoCard(
            this.recipeId.value,
            position
        )
    )

    sendFeedback(recipe, SendFeedbackLogReferrer.RecipeDetailPostTsukurepoCard)
}
