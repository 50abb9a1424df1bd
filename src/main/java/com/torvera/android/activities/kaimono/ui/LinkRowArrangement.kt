/*
 * Maps each option to a Compose horizontal arrangement; End packs the children at the end, spaced
 * 10dp apart.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

enum class LinkRowArrangement(val arrangement: Arrangement.Horizontal) {
    Start(Arrangement.Start),
    End(Arrangement.spacedBy(space = 10.dp, alignment = Alignment.End))
}
