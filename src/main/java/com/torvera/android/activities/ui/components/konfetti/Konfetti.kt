/*
 * Builds a one-shot konfetti Party for a fireworks burst: small and medium square pieces in a
 * fixed set of colors, released from the horizontal center at 40% of the height. The spread comes
 * from a width value. On tablets that value is the tablet_max_width dimension, and on other
 * devices it is the display width.
 */
package com.torvera.android.activities.ui.components.konfetti

import android.content.Context
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.utils.DeviceUtils
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

object Konfetti {

    fun fireworks(context: Context): Party {
        val metrics = context.resources.displayMetrics
        val tabletMaxWidth = context.resources.getDimensionPixelSize(R.dimen.tablet_max_width)
        val isTablet = DeviceUtils.isTablet(context)
        val screenWidth: Float

        // On tablets the display width is ignored entirely, even when the screen is narrower than
        // tablet_max_width.
        if (isTablet) {
            screenWidth = tabletMaxWidth.toFloat()
        } else {
            screenWidth = metrics.widthPixels.toFloat()
        }

        // The fireworks will be dropped across
        // 30% of the width of the screen.
        val spreadWidth = screenWidth / metrics.scaledDensity * 0.3f

        val sizes = listOf(
                Size.SMALL,
                Size.MEDIUM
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

        val shapes = listOf(Shape.Square)

        // Blow up over 200ms.
        val unit = TimeUnit.MILLISECONDS
        // The emitter runs for 200 ms. emittingTime is set to the same 200, because converting
        // milliseconds to milliseconds leaves the value unchanged.
        val emitterConfig = EmitterConfig(Emitter(200L, unit))
        emitterConfig.emittingTime = unit.convert(200L, unit)
        emitterConfig.amountPerMs = 1.0f / 1000

        // spreadWidth is truncated by toInt. For example, a 1080 px phone with scaledDensity 3.0
        // gives 1080 / 3 * 0.3 = 108.
        return Party(
            spread = spreadWidth.toInt(),
            size = sizes,
            colors = colors,
            shapes = shapes,
            position = Position.Relative(0.5, 0.4),
            emitter = emitterConfig
        )
    }
}
