/*
 * Holds a recipe and an ingredient index so that, when invoked, the presenter's ingredient update
 * handler runs with exactly those values.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnAddIngredientFromSuggestionCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe, private val index: Int) : Function0<Unit> {

    override fun invoke() {
        presenter.onUpdateIngredientRequested(recipe, index)
    }
}
