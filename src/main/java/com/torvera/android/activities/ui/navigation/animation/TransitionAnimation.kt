/*
 * Builds activity launch options that apply the recipe search fade resources as the enter and exit
 * animations.
 */
package com.torvera.android.activities.ui.navigation.animation

import android.content.Context

import androidx.core.app.ActivityOptionsCompat

import com.torvera.android.activities.ui.R

object TransitionAnimation {
    fun createRecipeSearchAnimation(
        context: Context,
    ): ActivityOptionsCompat {
        val inAnim = R.anim.recipe_search_fade_in
        val outAnim = R.anim.recipe_search_fade_out
        // The first resource animates the incoming activity and the second animates the outgoing
        // one.
        return ActivityOptionsCompat.makeCustomAnimation(context, inAnim, outAnim)
    }
}
