/*
 * Keeps one shared lazy-list item lambda that draws only the honor contents header banner, for
 * reuse by list builders.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("TestFunctionName", "MatchingDeclarationName")
internal object ComposableSingletonsHonorContents {
  val headerBannerItem: @Composable LazyItemScope.() -> Unit = {
    HonorContentsHeaderBanner()
  }
}
