/*
 * Holds a recipe and, when invoked, sends it unchanged to the presenter's tips update handler.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnUpdateTipsRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe) : Function0<Unit> {

    override fun invoke() {
        presenter.onUpdateTipsRequested(recipe)
    }
}
