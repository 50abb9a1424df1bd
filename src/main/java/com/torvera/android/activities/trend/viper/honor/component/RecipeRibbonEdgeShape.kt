/*
 * Builds a ribbon-end outline that can be used as a clip or background shape. The outline is
 * redrawn from the size it is given.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Ribbon edge: a notch cut from the right side reaching the middle of the left side.
class RecipeRibbonEdgeShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        // For a 100 by 40 size, the path visits (0,0), (100,0), (0,20), (100,40) and (0,40). This
        // gives two triangles that touch only at the left-middle point. Layout direction and
        // density are ignored, so the notch opens to the right in right-to-left layouts too.
        return Outline.Generic(
            Path().apply {
                moveTo(x = 0F, y = 0F)
                lineTo(x = size.width, y = 0F)
                lineTo(x = 0F, y = size.height / 2)
                lineTo(x = size.width, y = size.height)
                lineTo(x = 0F, y = size.height)
                close()
            }
        )
    }
}
