/*
 * Turns the presenter's navigation requests into Activity actions through NavigationController. On
 * error it closes the screen, and on a related-video request it closes the screen with an OK
 * result that carries the chosen recipe id.
 */
package com.torvera.android.activities.viper.videoplayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController

class VideoPlayerRouting(
    private val navigationController: NavigationController
) : VideoPlayerContract.Routing {
    override fun finishOnError() {
        navigationController.finishActivity()
    }

    override fun navigateRelatedVideo(recipeId: RecipeId) {
        val data = Bundle().apply {
            putParcelable("result_recipe_id", recipeId)
        }
        // The result is set before finishActivity so the caller can read the recipe id under
        // "result_recipe_id".
        navigationController.setActivityResult(
            Activity.RESULT_OK,
            Intent().putExtras(data)
        )
        navigationController.finishActivity()
    }
}
