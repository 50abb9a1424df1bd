/*
 * Draws the screen shown when the tsukurepo list has nothing to show. It picks a no-result message
 * or a not-found message depending on whether a search query is active. When a query is set it
 * also repeats the search bar at the top, so the user can edit or clear the query from this screen
 * through the two callbacks the caller passes in.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBarText
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract

@Composable
fun TsukurepoEmptySection(
    screenContent: TsukurepoContract.ScreenContent,
    isSelfTsukurepo: Boolean,
    onSearchTsukurepo: (String) -> Unit,
    onClickSearch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null and "" both count as no search, so the state built with an empty query shows the
    // not-found text without a search bar.
    val hasSearchQuery = !screenContent.searchQuery.isNullOrEmpty()
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        if (hasSearchQuery) {
            MyRecipeTabSearchBarText(
                if (isSelfTsukurepo) stringResource(id = R.string.tsukurepo_self_search_placeholder)
                else stringResource(
                    id = R.string.tsukurepo_other_search_placeholder,
                    screenContent.userName.orEmpty()
                ),
                screenContent.searchQuery.orEmpty(),
                onSearchTsukurepo,
                onClickSearch,
                Modifier.fillMaxWidth()
            )
        }
        // weight(1f) makes this column take the height left below the search bar, and Center
        // places the icon and text in the middle of that space.
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.weight(1f)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_tsukurepo_outlined),
                contentDescription = null,
                tint = TorveraColor.extraLightGray,
                modifier = Modifier.size(80.dp)
            )
            Spacer(Modifier.height(13.dp))
            Text(
                text =
                if (hasSearchQuery) stringResource(id = R.string.tsukurepo_search_no_result)
                else stringResource(id = R.string.tsukurepo_not_found),
                style = TorveraTextStyle.default.gray(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
