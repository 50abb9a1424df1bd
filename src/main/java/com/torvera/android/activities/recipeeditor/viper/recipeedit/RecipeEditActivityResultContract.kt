/*
 * Activity result contract that opens RecipeEditActivity for a new or existing recipe and reads
 * back the edited recipe. createIntent maps the target to a recipe id, null for a new recipe, and
 * passes it with the referrer to the activity's intent factory.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput

class RecipeEditActivityResultContract : ActivityResultContract<RecipeEditActivityInput, EditedRecipe?>() {

    override fun createIntent(context: Context, input: RecipeEditActivityInput): Intent {
        val recipeId = when (val target = input.targetRecipe) {
            RecipeEditActivityInput.TargetRecipe.NewRecipe -> null
            is RecipeEditActivityInput.TargetRecipe.ExistingRecipe -> target.recipeId
        }

        return RecipeEditActivity.createIntent(
            context,
            recipeId,
            input.referrer
        )
    }

    /**
     * The result code is ignored; a missing intent or a missing "extra_result_key" extra yields
     * null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): EditedRecipe? {
        return intent?.let {
            IntentCompat.getParcelableExtra(it, "extra_result_key", EditedRecipe::class.java)
        }
    }
}
