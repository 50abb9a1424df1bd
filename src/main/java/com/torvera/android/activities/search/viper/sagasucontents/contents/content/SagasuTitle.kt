/*
 * Draws a full-width title row for the search contents: an optional badge icon and the title text
 * sit together, with an optional small dark-gray caption after them. The background comes from a
 * color resource on the content, and the padding is 16dp on both sides and 12dp on top only, with
 * none at the bottom.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray

@Composable
fun SagasuTitle(
    content: SagasuContentsContract.SagasuContents.Title,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = content.backgroundColor),
            )
            .padding(
                horizontal = 16.dp,
            )
            .padding(
                top = 12.dp,
            ),
    ) {
        // The inner Row keeps the badge and title as one group, so the caption's 12dp gap is
        // measured from the end of the title.
        Row {
            // A badge id of 0 means the title has no badge icon
            if (content.badge != 0) {
                Image(
                    painter = painterResource(id = content.badge),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size = 20.dp)
                )
                // This spacer is only added together with the badge, so the title starts flush
                // left when there is no badge.
                Spacer(modifier = Modifier.width(width = 4.dp))
            }
            Text(
                text = content.text,
                textAlign = TextAlign.Center,
                style = TorveraTextStyle.large,
            )
        }
        // A null caption adds neither the spacer nor the text, so no stray 12dp gap is left at the
        // end of the row.
        content.caption?.let {
            Spacer(modifier = Modifier.width(width = 12.dp))
            Text(
                text = it,
                style = TorveraTextStyle.extraSmall.darkGray(),
            )
        }
    }
}
