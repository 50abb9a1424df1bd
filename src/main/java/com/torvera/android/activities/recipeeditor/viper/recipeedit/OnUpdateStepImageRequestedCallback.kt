/*
 * Captures a recipe, a step index and an image file, and on invocation passes them to the
 * presenter's step image update handler.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import java.io.File
import kotlin.jvm.functions.Function0

private class OnUpdateStepImageRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe, private val index: Int, private val file: File) : Function0<Unit> {

    override fun invoke() {
        presenter.onUpdateStepImageRequested(recipe, index, file)
    }
}
