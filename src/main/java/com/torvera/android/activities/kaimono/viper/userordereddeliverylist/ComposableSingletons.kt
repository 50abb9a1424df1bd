/*
 * Holds three fixed composable bodies for lazy list items: two draw a divider and one adds a 150
 * dp vertical spacer.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
internal object ComposableSingletons {

    /**
     * Each lambda is a field of this object, so every use shares one instance rather than building
     * a new one.
     */
    object KaimonoUserOrderedDeliveryListScreenKt {
        internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
            Divider()
        }
        internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
            Divider()
        }
        internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(150.dp))
        }
    }
}
