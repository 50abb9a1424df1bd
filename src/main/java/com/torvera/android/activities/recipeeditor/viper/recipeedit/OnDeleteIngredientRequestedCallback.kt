/*
 * Captures the recipe id, recipe and ingredient index at creation, then replays them unchanged
 * into the presenter's ingredient delete handler whenever this callback is invoked.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnDeleteIngredientRequestedCallback(private val presenter: RecipeEditPresenter, private val recipeId: RecipeId, private val recipe: Recipe, private val index: Int) : Function0<Unit> {

    override fun invoke() {
        presenter.onDeleteIngredientRequested(recipeId, recipe, index)
    }
}
