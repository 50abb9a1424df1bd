/*
 * Holds a recipe and, when invoked, passes it to the presenter's publish handler, which is the
 * same call the publish callback makes.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnValidateRecipeRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe) : Function0<Unit> {

    override fun invoke() {
        presenter.onPublishRequested(recipe)
    }
}
