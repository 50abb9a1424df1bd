/*
 * Draws the header row above the bookmarked list: a total-count label on the left and a text
 * button on the right that opens subfolders. The row always shows the button. The count label
 * appears only for positive totals.
 */
package com.torvera.android.activities.viper.myrecipes.hozon.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.viper.my_recipes.R

// Content of the subfolders text button: label followed by a right arrow.
val subfoldersButtonContent: @Composable RowScope.() -> Unit = { Text(
        text = stringResource(id = R.string.hozon_subfolders),
        style = TorveraTextStyle.small.darkGray()
    )
    Spacer(modifier = Modifier.width(2.dp))
    Icon(
        painter = painterResource(id = R.drawable.torvera_symbols_arrow_right_filled),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = TorveraColor.darkGray
    ) }

@Composable
fun HozonTotalCount(
    totalCount: Int,
    onClickFolders: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the second child, the button, to the far end of the row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count is passed as the string's format argument, so a total of 3 is formatted into
        // the localized label. A total of zero or less shows no label.
        if (totalCount > 0) {
            Text(
                text = stringResource(R.string.hozon_total_count, totalCount),
                style = TorveraTextStyle.small.darkGray()
            )
        } else {
            Spacer(modifier = Modifier.size(50.dp))
        }
        // Zero content padding removes the button's default inner spacing, so the label and arrow
        // sit flush with the row's right edge.
        TextButton(
            onClick = onClickFolders,
            contentPadding = PaddingValues(0.dp),
            content = subfoldersButtonContent
        )
    }
}
