/*
 * Draws a titled grid of twelve food themes, three to a row with dividers, and reports which theme
 * was tapped. The item list is built once and kept across recompositions. It is split into rows of
 * three, and each cell renders its icon and label. A tap calls onClickTheme with that cell's theme
 * and its fixed index.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.consts.FoodItemConsts
import com.torvera.android.activities.search.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

@Composable
fun SagasuTheme(
    onClickTheme: (FoodItemConsts.Theme, index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no keys, remember keeps this same list on every recomposition. Each index is typed in
    // by hand to match the item's place in the list (0 to 11), so a reordered or inserted entry
    // must have its index updated.
    val items = remember {
        listOf(
            SagasuThemeItem(FoodItemConsts.Theme.VEGETABLE, R.string.home_theme_vegetable, R.drawable.icon_theme_vege_inactive, 0),
            SagasuThemeItem(FoodItemConsts.Theme.MEAT, R.string.home_theme_meat, R.drawable.icon_theme_meat_inactive, 1),
            SagasuThemeItem(FoodItemConsts.Theme.FISH, R.string.home_theme_fish, R.drawable.icon_theme_fish_inactive, 2),
            SagasuThemeItem(FoodItemConsts.Theme.DAILY_FOODS, R.string.home_theme_daily_foods, R.drawable.icon_theme_dailyfoods_inactive, 3),
            SagasuThemeItem(FoodItemConsts.Theme.SALAD, R.string.home_theme_salad, R.drawable.icon_theme_salad_inactive, 4),
            SagasuThemeItem(FoodItemConsts.Theme.SOUP, R.string.home_theme_soup, R.drawable.icon_theme_soup_inactive, 5),
            SagasuThemeItem(FoodItemConsts.Theme.RICE, R.string.home_theme_rice, R.drawable.icon_theme_rice_inactive, 6),
            SagasuThemeItem(FoodItemConsts.Theme.NOODLE, R.string.home_theme_noodle, R.drawable.icon_theme_noodle_inactive, 7),
            SagasuThemeItem(FoodItemConsts.Theme.BENTO, R.string.home_theme_bento, R.drawable.icon_theme_bento_inactive, 8),
            SagasuThemeItem(FoodItemConsts.Theme.BREAD, R.string.home_theme_bread, R.drawable.icon_theme_bread_inactive, 9),
            SagasuThemeItem(FoodItemConsts.Theme.SWEETS, R.string.home_theme_sweets, R.drawable.icon_theme_sweets_inactive, 10),
            SagasuThemeItem(FoodItemConsts.Theme.OMOTENASHI, R.string.home_theme_omotenashi, R.drawable.icon_theme_omotenashi_inactive, 11),
        )
    }

    // The padding is appended after any caller modifier, so it adds to whatever spacing the caller
    // already set.
    Column(modifier = modifier.padding(16.dp)) {
        Text(
            text = stringResource(id = R.string.home_theme_list_header),
            modifier = Modifier.padding(bottom = 12.dp).fillMaxWidth(),
            style = TorveraTextStyle.large.black()
        )
        // This divider sits under the header; the loop below adds one more after every row.
        Divider(color = TorveraColor.extraLightGray, thickness = 0.5.dp)
        // chunked(3) turns the 12 items into four full rows. With 13 items the last row would hold
        // one cell, and its weight would stretch it across the whole width.
        items.chunked(3).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) splits the row width left after the two 16dp gaps equally among the
                // cells, so three cells each get a third.
                row.forEach { item ->
                    SagasuThemeItem(item, onClick = { onClickTheme(item.theme, item.index) }, Modifier.weight(1f))
                }
            }
            Divider(color = TorveraColor.extraLightGray, thickness = 0.5.dp)
        }
    }
}

/**
 * Shares its name with the data class; the call above resolves here through its parameter list.
 */
@Composable
private fun SagasuThemeItem(item: SagasuThemeItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the 12dp vertical padding is inside the tap area.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription gives the icon no description for accessibility services; the
        // text beside it carries the label.
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Text(
            text = stringResource(item.title),
            style = TorveraTextStyle.small
        )
    }
}
