/*
 * Keeps one shared row-content lambda for a search bar look: a gray search icon followed by hint
 * text. It draws only and holds no state or input handling. Its RowScope receiver means it must be
 * invoked inside a Row, which decides arrangement and overall size.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.gray

@Suppress("TestFunctionName", "MatchingDeclarationName")
internal object ComposableSingletonsSearchRecipesSearchBar {
  val searchBarContent: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(id = R.drawable.ic_search_gray_24dp),
      contentDescription =
          "search icon",
      modifier = androidx.compose.ui.Modifier.padding(start = 14.dp, end = 6.dp)
    )
    Text(
      text = stringResource(id = R.string.honor_recipes_search_bar_hint),
      modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
      textAlign = TextAlign.Start,
      style = TorveraTextStyle.default.gray()
    )
  }
}
