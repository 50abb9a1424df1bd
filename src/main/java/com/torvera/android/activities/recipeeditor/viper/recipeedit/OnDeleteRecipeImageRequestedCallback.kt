/*
 * Defers a request to delete the recipe's image: invoking it passes the captured recipe to the
 * presenter's matching handler.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnDeleteRecipeImageRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe) : Function0<Unit> {

    override fun invoke() {
        presenter.onDeleteRecipeImageRequested(recipe)
    }
}
