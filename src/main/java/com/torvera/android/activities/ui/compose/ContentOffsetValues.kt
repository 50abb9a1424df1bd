package com.torvera.android.activities.ui.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The margins that PagingLoadSurface adds above and below its paging data; zero adds none.
 */
data class ContentOffsetValues(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp
)
