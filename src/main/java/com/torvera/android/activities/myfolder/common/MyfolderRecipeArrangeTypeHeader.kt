/*
 * Draws a full-width white action row for arranging selected recipes. It holds a move-to-subfolder
 * button and a delete button, each an icon plus a label, then a complete button, with thin
 * vertical dividers between them. The selectedMyfolderRecipeIsNotEmpty flag only changes the
 * colors of the first two buttons. Every click is passed unchanged to its callback, so the caller
 * decides what a click does when nothing is selected.
 */
package com.torvera.android.activities.myfolder.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.extraLightGray

@Composable
fun MyfolderRecipeArrangeTypeHeader(
    selectedMyfolderRecipeIsNotEmpty: Boolean,
    onClickMoveToSubfolderButton: () -> Unit,
    onClickTrashButton: () -> Unit,
    onClickCompleteButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Measuring the height at IntrinsicSize.Min gives the row a fixed height equal to its tallest
    // child. That is what lets each Divider's fillMaxHeight span the buttons instead of taking
    // unbounded height.
    Row(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(TorveraColor.white, RectangleShape)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 【サブフォルダへ】
        TextButton(onClick = onClickMoveToSubfolderButton) {
            // The icon tint and the text style read the same flag, so a button's icon and label
            // always change color together. For example, false gives extraLightGray for both, and
            // true gives darkGray.
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_move_filled),
                contentDescription = null,
                tint = if (selectedMyfolderRecipeIsNotEmpty) TorveraColor.darkGray else TorveraColor.extraLightGray
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.move_to_subfolder),
                style = if (selectedMyfolderRecipeIsNotEmpty) TorveraTextStyle.default.darkGray() else TorveraTextStyle.default.extraLightGray()
            )
        }
        // The vertical padding comes after fillMaxHeight, so the line is inset by 4.dp at each end
        // within the row's full height.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp)
                .padding(vertical = 4.dp),
            color = TorveraColor.extraLightGray,
        )

        // 【削除】
        TextButton(onClick = onClickTrashButton) {
            // This follows the same flag-driven coloring as the move button above, so the two
            // always match.
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_trash_filled),
                contentDescription = null,
                tint = if (selectedMyfolderRecipeIsNotEmpty) TorveraColor.darkGray else TorveraColor.extraLightGray
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.myfolder_delete),
                style = if (selectedMyfolderRecipeIsNotEmpty) TorveraTextStyle.default.darkGray() else TorveraTextStyle.default.extraLightGray()
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp)
                .padding(vertical = 4.dp),
            color = TorveraColor.extraLightGray,
        )

        // The complete button ignores the selection flag. It is always drawn in the small dark
        // gray text style and has no icon.
        TextButton(onClick = onClickCompleteButton) {
            Text(
                text = stringResource(id = R.string.myfolder_complete),
                style = TorveraTextStyle.small.darkGray()
            )
        }
    }
}
