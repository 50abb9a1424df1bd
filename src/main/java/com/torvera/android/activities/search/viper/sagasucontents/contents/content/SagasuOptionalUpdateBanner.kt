/*
 * Draws an optional update notice as a rounded, outlined card with a bold title, a smaller
 * description and a right-aligned action button. All three texts come straight from the banner's
 * fields, and the composable keeps no state of its own. Tapping the button passes the same banner
 * object back through onClickUpdate, so the caller decides what the update action does.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold

@Composable
fun SagasuOptionalUpdateBanner(
    optionalUpdateBanner: SagasuContents.OptionalUpdateBanner,
    onClickUpdate: (SagasuContents.OptionalUpdateBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer 16dp padding comes before clip and border, so it becomes a margin outside the
    // outline. The later horizontal padding insets the content inside it. Clip and border use the
    // same 8dp corner shape, so the outline follows the clipped corners.
    Column(
        modifier = modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = TorveraColor.extraLightGray,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp)
    ) {

        // The title has top padding but the description below it does not add bottom space, so the
        // card's vertical rhythm is 16dp above the title and 8dp between the texts.
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = optionalUpdateBanner.title,
            style = TorveraTextStyle.default.bold().black(),
        )
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            text = optionalUpdateBanner.description,
            style = TorveraTextStyle.small.black(),
        )

        // Alignment.End is available here because the button sits in the Column's scope, which
        // pins it to the right edge. Only bottom padding is set, so the button sits directly under
        // the description.
        TextButton(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .align(Alignment.End),
            onClick = {
                onClickUpdate(optionalUpdateBanner)
            },
        ) {
            // The label colour is set directly rather than through a TorveraTextStyle, so it keeps
            // the button's default text style.
            Text(
                text = optionalUpdateBanner.actionTitle,
                color = TorveraColor.orange
            )
        }
    }
}
