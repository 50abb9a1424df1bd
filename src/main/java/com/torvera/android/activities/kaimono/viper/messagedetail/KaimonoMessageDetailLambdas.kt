/*
 * Provides a shared lazy-list item lambda that renders only an empty spacer 100 dp tall.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val spacerItem: (@Composable LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(100.dp))
}
