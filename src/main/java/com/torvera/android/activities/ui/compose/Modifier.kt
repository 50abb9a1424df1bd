/*
 * Caps a composable's width at the max_ui_width dimension resource.
 */
package com.torvera.android.activities.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import com.torvera.android.activities.ui.R

/**
 * composed gives dimensionResource the composable context it needs, and the lint warning about
 * that is suppressed.
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.widthInMaxUiWidth(): Modifier = composed {
    widthIn(max = dimensionResource(id = R.dimen.max_ui_width))
}
