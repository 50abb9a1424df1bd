/*
 * Renders one information section of the service list as a Compose card. The header string
 * resource sits on top, and each entry of the content's informationList becomes a tappable row
 * with a divider above it. Taps are not handled here: each row passes its own entry back to the
 * caller's callback, so the screen that supplies the callback decides what happens.
 */
package com.torvera.android.activities.viper.servicelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.compose.HorizontalDivider
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth
import com.torvera.android.activities.viper.servicelist.ServiceListContract.Content.InformationListContent

/**
 * A card with the list's header and one row per entry; a premium entry shows the premium mark
 * before its label. A null content renders nothing.
 */
@Composable
fun InformationListCard(
    content: InformationListContent?,
    onClickItemCallback: (InformationListContent.Information) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (content == null) {
        return
    }

    // The caller's modifier comes first, so the width cap and the fixed 16/8/16/4 dp padding are
    // applied after anything the caller adds.
    Card(
        modifier = modifier
            .widthInMaxUiWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
        elevation = 2.dp,
    ) {
        Column {
            Text(
                stringResource(content.header),
                modifier = Modifier.padding(8.dp),
                style = TorveraTextStyle.default.gray(),
            )
            // An empty list leaves only the header. Every row, the first included, gets a divider
            // above it, which also separates the header from the first entry.
            content.informationList.forEach { information ->
                HorizontalDivider()
                // Because clickable comes before padding, the whole padded row responds to taps,
                // not just the text.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClickItemCallback(information) }
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                ) {
                    if (information.isPsContent) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_premium_m),
                            contentDescription = "premium mark",
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                    Text(stringResource(information.label))
                }
            }
        }
    }
}
