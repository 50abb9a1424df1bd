/*
 * Draws a tappable full-width footer. On the left is a premium icon with a one-line bold orange
 * message, on the right is an arrow image, and a thin divider runs underneath. The whole column
 * handles the tap with no ripple and calls onClick, which does nothing by default.
 * PremiumServiceFooterTitle draws the left-hand part, and its height comes from the shared
 * list_common_height dimension.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.ui.R

/**
 * TODO: Modifier の挙動確認（特に top, bottom）
 * TODO: onClick について検討
 */
@Composable
fun PremiumServiceFooter(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Because clickable sits on the outer column, the row and the divider both respond to taps.
    // The remembered interaction source keeps the same instance across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // For not showing ripple effect
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The horizontal padding applies only to this row, so the divider below still spans the
        // full width. SpaceBetween pushes the title and the arrow to opposite edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.general_list_item_padding),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PremiumServiceFooterTitle(
                modifier = Modifier.height(height = dimensionResource(id = R.dimen.list_common_height)),
            )
            // Coil loads the arrow from a drawable resource, and it is given the same
            // list_common_height as the title so the two line up vertically.
            AsyncImage(
                model = R.drawable.bg_text_list_menu,
                contentDescription = "arrow icon image",
                modifier = Modifier
                    .size(width = 30.dp, height = dimensionResource(id = R.dimen.list_common_height)),
            )
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = colorResource(id = R.color.listitem_divider),
            thickness = 0.5.dp,
        )
    }
}

/**
 * The caller's modifier sets this row's height, and the icon, spacer and text are centred
 * vertically within it.
 */
@Composable
private fun PremiumServiceFooterTitle(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_premium_m),
            contentDescription = "premium icon image",
        )
        Spacer(modifier = Modifier.width(width = dimensionResource(id = R.dimen.margin_minimum_horizontal)))
        // With maxLines set to 1, a message wider than the space left beside the arrow is cut off
        // rather than wrapped onto a second line.
        Text(
            text = stringResource(id = R.string.premium_1line_message),
            maxLines = 1,
            style = TorveraTextStyle.default.orange().bold(),
        )
    }
}
