/*
 * Runs the tier2 toggle animation for one recipe row and reports the change through the adapter's
 * tier2ButtonListener. Mode 1 pops the on icon in with three chained scale steps while the off
 * icon fades and shrinks, and it reports onAdded only after the last step ends. Mode 0 fades the
 * on icon out while the off icon fades back in, and it reports onRemoved at once. The adapter
 * creates an instance on each bind, with the mode matching the recipe's current tier2 state.
 */
package com.torvera.android.activities.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import com.torvera.android.activities.datasource.bookmark.Bookmark

/**
 * Mode 1 adds and 0 removes; any other value makes a click do nothing.
 */
internal class Tier2ButtonClickListener(
    private val mode: Int,
    private val adapter: SelectableBookmarkAdapter,
    private val holder: RecipeViewHolder,
    private val recipe: Bookmark.Recipe) : View.OnClickListener {
    override fun onClick(v: View) {
        val tier2Off = holder.tier2StatusOff
        val tier2On = holder.tier2StatusOn
        val recipeId = recipe.id
        when (mode) {
            1 -> {
                // add button clicked
                tier2On.visibility = View.VISIBLE
                // Scale runs 0 → 1.3 → 0.8 → 1.0 for an overshoot bounce, and alpha fades in only
                // during the first step.
                val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                val pvhScaleX1 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.3f)
                val pvhScaleY1 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.3f)
                val pvhScaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.3f, .8f)
                val pvhScaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.3f, .8f)
                val pvhScaleX3 = PropertyValuesHolder.ofFloat("scaleX", .8f, 1.0f)
                val pvhScaleY3 = PropertyValuesHolder.ofFloat("scaleY", .8f, 1.0f)
                val animIn1 = ObjectAnimator.ofPropertyValuesHolder(tier2On, pvhScaleX1, pvhScaleY1, pvhAlpha)
                val animIn2 = ObjectAnimator.ofPropertyValuesHolder(tier2On, pvhScaleX2, pvhScaleY2)
                val animIn3 = ObjectAnimator.ofPropertyValuesHolder(tier2On, pvhScaleX3, pvhScaleY3)
                // The steps last 166, 133 and 100 ms, 399 ms in total when played one after
                // another.
                animIn1.duration = 166
                animIn2.duration = 133
                animIn3.duration = 100
                animIn1.interpolator = DecelerateInterpolator()
                animIn2.interpolator = AccelerateDecelerateInterpolator()
                animIn3.interpolator = AccelerateDecelerateInterpolator()
                animIn3.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Hides the off icon and restores its full size and opacity, so the next
                        // remove animation starts from a known state, then reports the add.
                        tier2Off.visibility = View.INVISIBLE
                        tier2Off.scaleX = 1f
                        tier2Off.scaleY = 1f
                        tier2Off.alpha = 1f
                        adapter.tier2ButtonListener?.onAdded(recipeId)
                    }
                })
                val animSet = AnimatorSet()
                animSet.playSequentially(animIn1, animIn2, animIn3)
                animSet.start()
                // The off icon fades over 66 ms. Starting 33 ms in, it shrinks to 0.3 over 33 ms,
                // so both animations end together at 66 ms.
                ViewCompat.animate(tier2Off).apply {
                    duration = 66
                    alpha(0f)
                    interpolator = AccelerateDecelerateInterpolator()
                }.start()
                ViewCompat.animate(tier2Off).apply {
                    duration = 33
                    scaleX(0.3f)
                    scaleY(0.3f)
                    startDelay = 33
                    interpolator = AccelerateDecelerateInterpolator()
                }.start()
            }
            0 -> {
                // remove button clicked
                ViewCompat.animate(tier2Off).apply {
                    // These run at once inside apply: the off icon becomes transparent, full size
                    // and visible, and then fades in over 33 ms.
                    tier2Off.alpha = 0f
                    tier2Off.scaleX = 1f
                    tier2Off.scaleY = 1f
                    tier2Off.visibility = View.VISIBLE
                    duration = 33
                    alpha(1f)
                    interpolator = AccelerateDecelerateInterpolator()
                }.start()

                ViewCompat.animate(tier2On).apply {
                    duration = 200
                    alpha(0f)
                    interpolator = AccelerateDecelerateInterpolator()
                    // After the 200 ms fade, hides the on icon and resets its scale and alpha to
                    // 1, so a later add starts from the same state.
                    withEndAction {
                        tier2On.visibility = View.INVISIBLE
                        tier2On.scaleX = 1f
                        tier2On.scaleY = 1f
                        tier2On.alpha = 1f
                    }
                }.start()

                // Called as soon as the animations start, unlike onAdded, which waits for the last
                // step to end.
                adapter.tier2ButtonListener?.onRemoved(recipeId)
            }
        }
    }
}
