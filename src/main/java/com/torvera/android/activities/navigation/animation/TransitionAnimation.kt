/*
 * Builds launch options for starting an activity with the recipe search fade-in and fade-out
 * animations.
 */
package com.torvera.android.activities.navigation.animation

import android.content.Context
import androidx.core.app.ActivityOptionsCompat
import com.torvera.android.activities.navigation.R

object TransitionAnimation {
    fun createRecipeSearchAnimation(context: Context): ActivityOptionsCompat {
        return ActivityOptionsCompat.makeCustomAnimation(context, R.anim.recipe_search_fade_in, R.anim.recipe_search_fade_out)
    }
}
