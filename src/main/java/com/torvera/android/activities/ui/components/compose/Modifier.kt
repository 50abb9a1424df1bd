/*
 * Caps a composable's width at the max_ui_width dimension resource, which is read inside composed
 * because dimensionResource can only be called during composition.
 */
package com.torvera.android.activities.ui.components.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import com.torvera.android.activities.ui.R

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.widthInMaxUiWidth(): Modifier = composed {
    widthIn(max = dimensionResource(id = R.dimen.max_ui_width))
}
