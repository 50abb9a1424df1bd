/*
 * Wraps a function that takes a recipe as a Function1 class; invoking it passes the recipe
 * straight through and returns nothing.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function1

private class ReadyToPublishForwarder(private val onReadyToPublish: (Recipe) -> Unit) : Function1<Recipe, Unit> {

    override fun invoke(it: Recipe) {
        onReadyToPublish(it)
    }
}
