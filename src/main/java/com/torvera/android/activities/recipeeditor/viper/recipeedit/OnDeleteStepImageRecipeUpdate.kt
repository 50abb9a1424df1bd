/*
 * Renders the captured recipe with a returned recipe's id and one step's id and image merged in,
 * after a step image delete.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function1

private class OnDeleteStepImageRecipeUpdate(private val index: Int, private val presenter: RecipeEditPresenter, private val recipe: Recipe) : Function1<Recipe, Unit> {

    override fun invoke(recipeToEdit: Recipe) {
        val updatedStep = recipeToEdit.steps[index]

        presenter.view.renderRecipe(recipe.copy(
                id = recipeToEdit.id,
                steps = recipe.steps.toMutableList().apply {
                    // Only the step at index takes the returned id and image, and the other steps
                    // keep their captured values; index must exist in both step lists.
                    this[index] = this[index].copy(id = updatedStep.id, image = updatedStep.image)
                }
        ))
    }
}
