package com.torvera.android.activities.ui.components.animation

import android.content.Context
import android.provider.Settings

object AnimationSetting {
    fun isAnimationEnabled(context: Context): Boolean {
        // The scale is compared as a float, so values below 1, such as 0.5, count as enabled.
        return Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1F) != 0F
    }
}
