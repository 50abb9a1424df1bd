/*
 * Holds two fixed lazy-list item lambdas for the credit card setting screen: a header that renders
 * HeaderSection and a footer built from a 100 dp value.
 */
package com.torvera.android.activities.kaimono.viper.creditcardsetting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import bn.i0_2
import r0.h_2
import w.h1_2

internal object ComposableSingletons {
    val headerItem: @Composable LazyItemScope.() -> kotlin.Unit = {
        HeaderSection()
    }

    val footerItem: @Composable LazyItemScope.() -> kotlin.Unit = {
        i0_2.d(h1_2.i(h_2.a_2.z, 100.dp))
    }
}
