/*
 * Pads its content horizontally so that it takes at most max_ui_width of the width the parent
 * allows. The content lambda receives that padding and decides where to apply it.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.coerceAtMost
import com.torvera.android.activities.ui.R

@Composable
fun ReadablePaddingConstraints(
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit
) {
    BoxWithConstraints(modifier) {
        // Centers content by padding away the width beyond max_ui_width
        val horizontalPadding = (maxWidth - dimensionResource(R.dimen.max_ui_width).coerceAtMost(maxWidth)) / 2

        // For example, a maxWidth of 800dp with a 600dp limit gives 100dp on each side, while any
        // width at or below the limit gives 0dp.
        content(PaddingValues(horizontal = horizontalPadding))
    }
}
