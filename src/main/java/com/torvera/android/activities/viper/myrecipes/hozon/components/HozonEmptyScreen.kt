/*
 * Renders the bookmarked-recipes screen's empty state: a bookmark icon with a message, plus a
 * search bar when a search keyword is active. The caller's keyword alone decides both the message
 * and whether the search bar appears. Typing in the bar goes to onSearch, and tapping it goes to
 * onClickSearch.
 */
package com.torvera.android.activities.viper.myrecipes.hozon.components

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
import androidx.compose.ui.Alignment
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

@Composable
fun HozonEmptyScreen(
    initialSearchKeyword: String?,
    onSearch: (String) -> Unit,
    onClickSearch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Despite the name, this is true when a non-blank keyword was given, meaning a search returned
    // nothing. For example, null or "" gives false (no bar, not-found text), while "egg" gives
    // true (bar prefilled with "egg", no-result text).
    val isResultEmpty = !initialSearchKeyword.isNullOrEmpty()

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The search bar is shown only for an active search, so the user can edit or clear the
        // keyword. With no keyword, the screen shows just the icon and message.
        if (isResultEmpty) {
            MyRecipeTabSearchBarText(
                placeholder = stringResource(id = R.string.hozon_searchbar_placeholder),
                initialSearchKeyword ?: "",
                onSearch = onSearch,
                onClick = onClickSearch,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // weight(1f) gives this inner column the height left over after the search bar, so the
        // icon and text are centred in that space rather than the whole screen. This needs the
        // outer column to have a bounded height from the caller's modifier.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painterResource(id = R.drawable.torvera_symbols_bookmark_outlined),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = TorveraColor.extraLightGray
            )
            Spacer(modifier = Modifier.height(13.dp))
            // The message follows the same flag as the search bar, so the bar and the no-result
            // text always appear together.
            Text(
                text = if (isResultEmpty) {
                    stringResource(R.string.hozon_search_no_result)
                } else {
                    stringResource(R.string.hozon_not_found)
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TorveraTextStyle.default.gray()
            )
        }
    }
}
