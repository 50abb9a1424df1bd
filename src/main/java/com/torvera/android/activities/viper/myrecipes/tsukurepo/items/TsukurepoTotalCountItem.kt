/*
 * Shows a total count as one line of small dark-gray text, formatting the number through a string
 * resource.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.items

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.viper.my_recipes.R

@Composable
fun TsukurepoTotalCountItem(
    totalCount: Int,
    modifier: Modifier = Modifier
) {
    // The count is passed as the format argument of tsukurepo_total_count, so the resource decides
    // the wording around the number.
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.tsukurepo_total_count, totalCount),
        style = TorveraTextStyle.small.darkGray()
    )
}
