/*
 * Draws a full-width tappable footer: a padded row with a premium icon, a one-line orange bold
 * message and a trailing arrow image, followed by a thin divider. Taps anywhere in the column go
 * to onClick, which does nothing by default. The private title composable builds the left part of
 * the row and takes its height from the caller.
 */
package com.torvera.android.activities.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

@Composable
fun PremiumServiceFooter(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // A null indication means no ripple or pressed feedback, and the interaction source is
    // remembered so it survives recomposition.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal padding sits on the row only, so the divider below spans the column's full
        // width edge to edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = dimensionResource(R.dimen.general_list_item_padding)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween pushes the title to the start and the arrow to the end. Both use the
            // list item height, so the row keeps one fixed height.
            PremiumServiceFooterTitle(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.list_common_height)
                )
            )
            // Coil loads a local drawable resource id here, and the arrow box is fixed at 30dp
            // wide.
            AsyncImage(
                model = R.drawable.bg_text_list_menu,
                contentDescription = "arrow icon image",
                modifier = Modifier.size(
                    width = 30.dp,
                    height = dimensionResource(id = R.dimen.list_common_height)
                ),
            )
        }
        Divider(
            modifier = Modifier.fillMaxWidth(1f),
            color = colorResource(id = R.color.listitem_divider),
            thickness = 0.5.dp
        )
    }
}

@Composable
private fun PremiumServiceFooterTitle(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_premium_m),
            contentDescription = "premium icon image"
        )
        Spacer(
            Modifier.width(
                dimensionResource(R.dimen.margin_minimum_horizontal)
            )
        )
        // maxLines 1 keeps the message on a single line. The style adds orange colour and bold
        // weight to the default text style.
        Text(
            text = stringResource(R.string.premium_1line_message),
            maxLines = 1,
            style = TorveraTextStyle.default
                .orange()
                .bold()
        )
    }
}
