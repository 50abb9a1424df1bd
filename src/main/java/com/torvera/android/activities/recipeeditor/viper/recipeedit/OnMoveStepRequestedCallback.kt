/*
 * Bundles a recipe, a step id and a target position; invoking it forwards all three to the
 * presenter's step move handler.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import kotlin.jvm.functions.Function0

private class OnMoveStepRequestedCallback(private val presenter: RecipeEditPresenter, private val recipe: Recipe, private val stepId: Long, private val position: Int) : Function0<Unit> {

    override fun invoke() {
        presenter.onMoveStepRequested(recipe, stepId, position)
    }
}
