/*
 * Renders a Compose tab block that prompts the user to write a first tsukurepo: a full-width
 * primary button on top, then an ivory rounded card with an illustration and a link to a support
 * page. Each of the two taps first calls the caller's navigation lambda, then sends a NoseruLog
 * event built from the same contentId, layoutType and tabName, so both taps can be tied to one
 * item and tab. It holds no state, and the caller owns navigation.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteFirstTsukurepoWithGuide
import com.torvera.android.activities.noseru.viper.noserutop.compose.TextWithArrowRightButton
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton

/**
 * The caller's modifier applies only to the outer Column; inner elements build fresh Modifiers, so
 * passed-in sizing or padding does not reach the button or the card.
 */
@Composable
fun NoseruTopTabContentWriteFirstTsukurepoWithGuide(
    content: WriteFirstTsukurepoWithGuide,
    tabName: String,
    onClickNavigateWriteTsukurepo: () -> Unit,
    onClickNavigateSupportPage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top padding is 4dp against 16dp on the other sides, and spacedBy adds 16dp only between the
    // button and the card, not around them.
    Column(
        modifier = modifier
            .background(TorveraColor.white)
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TorveraPrimaryButton(
            text = stringResource(id = R.string.noseru_write_tsukurepo_button_title),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onClickNavigateWriteTsukurepo()
                send(
                    NoseruLog.tapWriteTsukurepoButton(
                        content.contentId,
                        content.layoutType,
                        tabName
                    )
                )
            }
        )
        // clip comes before background, so the ivory fill and the image are both cut to the 16dp
        // corners; swapping the two would paint square corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(TorveraColor.ivory)
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.write_first_tsukurepo_image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillHeight,
            )
            // align(Alignment.End) places this link at the card's right edge, and its 20dp bottom
            // padding keeps it off the card's lower edge.
            TextWithArrowRightButton(
                text = stringResource(id = R.string.noseru_navigate_tsukurepo_support_page),
                onClick = {
                    onClickNavigateSupportPage()
                    send(
                        NoseruLog.tapWriteFirstRecipeSupportPage(
                            content.contentId,
                            content.layoutType,
                            tabName
                        )
                    )
                },
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .align(Alignment.End),
            )
        }
    }
}
