/*
 * Stores a recipe and an ingredient index; each invocation calls the presenter's ingredient update
 * handler with them.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnUpdateIngredientRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe, private val index: Int) : Function0<Unit> {

    override fun invoke() {
        presenter.onUpdateIngredientRequested(recipe, index)
    }
}
