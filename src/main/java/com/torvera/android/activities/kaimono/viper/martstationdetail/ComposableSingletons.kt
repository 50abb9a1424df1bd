/*
 * Keeps one composable lambda as a member of a shared object, so the same instance is reused.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    /**
     * Emits an empty spacer 100 dp tall; because its receiver is LazyItemScope, it can only be
     * invoked inside a lazy list item.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(100.dp)
        )
    }
}
