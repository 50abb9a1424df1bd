/*
 * Keeps two composable lazy-list item lambdas as single shared instances. One shows a fixed text
 * label, and the other is an empty 100 dp spacer.
 */
package com.torvera.android.activities.viper.mytab.recipe

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
internal object ComposableSingletonsRecipeScreenKt {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      Text(
        text = "レシピ"
      )
    }
  /**
   * Takes up 100 dp of height and draws nothing.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
      Spacer(
        modifier = Modifier.height(
          height = 100.dp
        )
      )
    }
}
