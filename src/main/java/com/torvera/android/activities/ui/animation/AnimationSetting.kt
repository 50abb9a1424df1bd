/*
 * Reports whether system animations are on, from the global animator duration scale. A missing
 * setting counts as 1, which means enabled.
 */
package com.torvera.android.activities.ui.animation

import android.content.Context
import android.provider.Settings

object AnimationSetting {
    fun isAnimationEnabled(context: Context): Boolean {
        val animatorDurationScale = Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        )
        return animatorDurationScale != 0f
    }
}
