/*
 * Captures a recipe, a step index and a flag for fetching ingredient suggestions, and forwards all
 * three to the presenter's step update handler when invoked.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnUpdateStepRequestedCallback(private val presenter: RecipeEditPresenter, private val shouldFetchIngredientSuggestions: Boolean, private val recipe: Recipe, private val index: Int) : Function0<Unit> {

    override fun invoke() {
        presenter.onUpdateStepRequested(shouldFetchIngredientSuggestions, recipe, index)
    }
}
