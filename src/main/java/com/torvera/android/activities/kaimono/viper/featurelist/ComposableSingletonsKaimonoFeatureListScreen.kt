/*
 * Exposes the 100 dp spacer lambda as one shared composable lazy-list item for the feature list
 * screen.
 */
package com.torvera.android.activities.kaimono.viper.featurelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsKaimonoFeatureListScreenKt {

    internal val lambda1: @Composable LazyItemScope.() -> Unit = ComposableSingletonsKaimonoFeatureListScreenLambda
}
