/*
 * Captures a recipe and an image file so that invoking it asks the presenter to replace the recipe
 * image with that file.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import java.io.File
import kotlin.jvm.functions.Function0

private class OnUpdateRecipeImageRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe, private val file: File) : Function0<Unit> {

    override fun invoke() {
        presenter.onUpdateRecipeImageRequested(recipe, file)
    }
}
