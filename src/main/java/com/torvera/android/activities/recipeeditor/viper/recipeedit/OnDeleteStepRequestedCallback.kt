/*
 * Captures a recipe id, a recipe and a step index, then hands all three unchanged to the
 * presenter's step delete handler each time it is invoked.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnDeleteStepRequestedCallback(private val presenter: RecipeEditPresenter, private val recipeId: RecipeId, private val recipe: Recipe, private val index: Int) : Function0<Unit> {

    override fun invoke() {
        presenter.onDeleteStepRequested(recipeId, recipe, index)
    }
}
