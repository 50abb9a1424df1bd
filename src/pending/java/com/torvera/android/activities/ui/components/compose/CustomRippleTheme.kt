/*
 * Supplies a ripple theme that leaves the ripple color unspecified and takes ripple opacity from
 * the current content color and the app theme's light or dark setting.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material.LocalContentColor
import theme.themeColors

internal object CustomRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Unspecified

    /**
     * Opacity comes from the library's default values, chosen by whether themeColors() reports a
     * light palette.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        contentColor = LocalContentColor.current,
        lightTheme = themeColors().isLight
    )
}
