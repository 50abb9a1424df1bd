/*
 * Keeps one composable lambda in an object, so every caller gets the same instance. It draws empty
 * vertical space 100 dp tall inside a lazy list item scope.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsKaimonoShopDetailScreenKt {
    // Fixed-height spacer used as a lazy list item.
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }
}
