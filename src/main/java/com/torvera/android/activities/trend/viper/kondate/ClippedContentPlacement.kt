/*
 * Placement lambda that puts one measured placeable at its parent's top-left origin with no
 * offset.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.ui.layout.Placeable

internal class ClippedContentPlacement(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeable.place(0, 0)
    }
}
