package com.torvera.android.activities.ui.components.konfetti

import android.content.Context
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.utils.DeviceUtils
import java.util.concurrent.TimeUnit
import pl.b_2
import ql.c_2
import rl.a_2

object Konfetti {

    fun fireworks(context: Context): b_2 {
        val metrics = context.resources.displayMetrics
        val tabletMaxWidth = context.resources.getDimensionPixelSize(R.dimen.tablet_max_width)
        val isTablet = DeviceUtils.isTablet(context)
        val screenWidth: Float

        // Tablets use tablet_max_width instead of the full screen width. For example, a 1080 px
        // screen with scaledDensity 3 gives a spread of 1080 / 3 * 0.3 = 108.
        if (isTablet) {
            screenWidth = tabletMaxWidth.toFloat()
        } else {
            screenWidth = metrics.widthPixels.toFloat()
        }

        // The fireworks will be dropped across
        // 30% of the width of the screen.
        val spreadWidth = screenWidth / metrics.scaledDensity * 0.3f

        val sizes = listOf(
                rl.b_2.d,
                rl.b_2.e
        )

        val colors = listOf(
                0xFFB973,
                0xFF9933,
                0xE06F00,
                0xFFE153,
                0xF7CB00,
                0xB09100,
                0xC4DD2E,
                0xA9C213,
                0x7D940A
        )

        val shapes = listOf(a_2.d_2.a)

        // Blow up over 200ms.
        val unit = TimeUnit.MILLISECONDS
        ql.b_2(unit)
        val emitterConfig = c_2()
        // Converting milliseconds to milliseconds leaves the value at 200.
        emitterConfig.a = unit.convert(200L, unit)
        emitterConfig.b = 1.0f / 1000

        return b_2(
            spreadWidth,
            sizes,
            colors,
            shapes,
            pl.e_2.b_2(0.4),
            emitterConfig
        )
    }
}
