/*
 * Holds a recipe and, when invoked, sends it to the presenter's description update handler without
 * changing it.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnUpdateDescriptionRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe) : Function0<Unit> {

    override fun invoke() {
        presenter.onUpdateDescriptionRequested(recipe)
    }
}
