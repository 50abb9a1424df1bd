/*
 * Forwards a tapped link to another recipe to the presenter, passing only the recipe id.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View
import com.torvera.android.activities.models.RecipeId

internal fun BaseRecipeDetailFragment.onOtherRecipeLinkClicked(view: View, recipeId: RecipeId) {
    presenter.onOtherRecipeRequested(recipeId)
}
