/*
 * Builds a new PaddingValues from an existing one, replacing only the sides that are passed in.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Start and end defaults are read as if the layout were left-to-right, and the result always uses
 * relative start and end padding.
 */
fun PaddingValues.copy(
    start: Dp = calculateStartPadding(LayoutDirection.Ltr),
    top: Dp = calculateTopPadding(),
    end: Dp = calculateEndPadding(LayoutDirection.Ltr),
    bottom: Dp = calculateBottomPadding(),
) = PaddingValues(
    start = start,
    top = top,
    end = end,
    bottom = bottom,
)
