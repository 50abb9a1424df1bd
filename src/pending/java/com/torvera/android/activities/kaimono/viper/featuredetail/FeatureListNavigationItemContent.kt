/*
 * Builds grid item content that shows the feature-list navigation item and passes the tap callback
 * through unchanged.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private fun featureListNavigationItemContent(
    onTapFeatureListLink: () -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
    FeatureListNavigationItem(onTapFeatureListLink = onTapFeatureListLink)
}
