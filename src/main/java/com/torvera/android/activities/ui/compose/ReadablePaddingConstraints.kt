/*
 * Centres content within a readable maximum width by handing horizontal padding to the content
 * lambda, which must apply it itself; BoxWithConstraints supplies the available width.
 */
package com.torvera.android.activities.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.min
import com.torvera.android.activities.ui.R

@Composable
fun ReadablePaddingConstraints(
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        val maxUiWidth = dimensionResource(id = R.dimen.max_ui_width)
        // min clamps the excess at zero: 800dp available with a 600dp cap gives 200dp, split 100dp
        // per side; 400dp available gives no padding.
        val contentWidthConstraint =
            maxWidth - min(maxWidth, maxUiWidth)
        val contentHorizontalPadding = contentWidthConstraint / 2
        val readableContentPadding = PaddingValues(horizontal = contentHorizontalPadding)
        content(readableContentPadding)
    }
}
