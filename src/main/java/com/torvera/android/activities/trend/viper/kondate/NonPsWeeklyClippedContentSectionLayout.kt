/*
 * Places the single measured child at the layout's top-left corner, with no offset.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.ui.layout.Placeable

internal class NonPsWeeklyClippedContentSectionLayout(private val placeable: Placeable) :
    (Placeable.PlacementScope) -> Unit {

    override fun invoke(layout: Placeable.PlacementScope) {
        layout.apply {
            placeable.place(0, 0)
        }
    }

}
