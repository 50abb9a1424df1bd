/*
 * Stores a recipe and a step index so that invoking it asks the presenter to delete that step's
 * image.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnDeleteStepImageRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe, private val index: Int) : Function0<Unit> {

    override fun invoke() {
        presenter.onDeleteStepImageRequested(recipe, index)
    }
}
