/*
 * Renders a tab item that prompts the user to write a first recipe. It shows a full-width button
 * above an ivory rounded card that holds an illustration and a link to a support page. The
 * composable holds no state of its own. Each tap first calls the matching callback from the
 * caller, then sends a NoseruLog event built from the item's contentId and layoutType plus
 * tabName.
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
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract.ScreenContent
import com.torvera.android.activities.noseru.viper.noserutop.compose.TextWithArrowRightButton
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.ui.components.compose.TorveraRecipeButton
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer

/**
 * Both callbacks come from the caller; this function only routes each tap and logs it. The
 * modifier parameter is applied to the outer Column only.
 */
@Composable
@Suppress("MagicNumber", "LongMethod")
internal fun NoseruTopTabContentWriteFirstRecipeWithGuide(
    content: ScreenContent.TabContent.ViewItem.WriteFirstRecipeWithGuide,
    tabName: String,
    onClickNavigateWriteRecipe: (entryPoint: RecipeEditLogReferrer) -> Unit,
    onClickNavigateSupportPage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the white also fills the padded area (16dp at the sides
    // and bottom, 4dp at the top). spacedBy puts 16dp between the button and the card.
    Column(
        modifier = modifier
            .background(TorveraColor.white)
            .padding(16.dp, 4.dp, 16.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The referrer passed here is fixed, so every navigation from this button reports the same
        // entry point. Navigation is called before the log is sent, so a throwing callback leaves
        // the tap unlogged.
        TorveraRecipeButton(
            text = stringResource(id = R.string.noseru_write_first_recipe_button_title),
            onClick = {
                onClickNavigateWriteRecipe(RecipeEditLogReferrer.NoseruRecipeTabWriteFirstRecipe)
                send(
                    NoseruLog.tapWriteRecipeButton(
                        contentId = content.contentId,
                        layoutType = content.layoutType,
                        noseruTabType = tabName,
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
        )

        // Clip is applied before background, so the ivory fill and the image inside are both cut
        // to the 16dp rounded corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(TorveraColor.ivory),
        ) {
            // With a null contentDescription, accessibility services treat the image as
            // decorative. FillWidth scales it to the card's width, and its height follows its
            // aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.write_first_recipe_image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            // align(Alignment.End) right-aligns only this link within the card. The 20dp bottom
            // padding keeps it off the card's lower edge.
            TextWithArrowRightButton(
                text = stringResource(id = R.string.noseru_navigate_recipe_support_page),
                onClick = {
                    onClickNavigateSupportPage()
                    send(
                        NoseruLog.tapWriteFirstTsukurepoSupportPage(
                            contentId = content.contentId,
                            layoutType = content.layoutType,
                            noseruTabType = tabName,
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
