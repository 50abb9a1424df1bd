/*
 * Describes which recipe an edit screen opens, new or existing by id, plus a referrer value.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import com.torvera.android.activities.models.RecipeId

data class RecipeEditActivityInput(
    val targetRecipe: TargetRecipe,
    val referrer: RecipeEditLogReferrer,
) {
    /**
     * NewRecipe is a singleton with no id; only ExistingRecipe carries a RecipeId.
     */
    sealed class TargetRecipe {
        object NewRecipe: TargetRecipe()

        data class ExistingRecipe(
            val recipeId: RecipeId,
        ): TargetRecipe()
    }
}
