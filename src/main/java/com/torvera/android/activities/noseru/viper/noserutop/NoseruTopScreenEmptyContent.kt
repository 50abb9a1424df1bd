/*
 * Builds a vertically scrolling Compose screen of stacked full-width images, with buttons that
 * lead to writing a tsukurepo or a recipe and to each one's support page. NoseruTopEmptyContent
 * gets every navigation action as a callback from its caller. Each button runs its callback first
 * and then sends a NoseruLog tap event. The two recipe buttons pass different
 * RecipeEditLogReferrer values, so the receiver can tell which one was tapped.
 * NoseruTopEmptyContentIconButton draws the pill-shaped buttons laid over the first image, and a
 * page-view log is sent when the content enters composition.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.compose.TextWithArrowRightButton
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logs.PvLog
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraRecipeButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer

/**
 * Holds no state of its own: every tap is forwarded to the given callbacks, and the caller's
 * modifier is applied only to the outer scrolling Column.
 */
@Composable
fun NoseruTopEmptyContent(
    onClickNavigateWriteTsukurepo: () -> Unit,
    onClickNavigateTsukurepoSupportPage: () -> Unit,
    onClickNavigateWriteRecipe: (RecipeEditLogReferrer) -> Unit,
    onClickNavigateRecipeSupportPage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the start and end parts of the supplied contentPadding are used, resolved with
    // LayoutDirection.Ltr whatever the real layout direction is, so top and bottom padding are
    // dropped.
    ReadablePaddingConstraints { contentPadding ->
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                    end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
                ),
        ) {
            // The Row is declared after the image inside this Box, so it is drawn on top of the
            // image, centred horizontally from the top edge.
            Box(contentAlignment = Alignment.TopCenter) {
                // FillWidth with fillMaxWidth makes the image's height follow the screen width
                // through its aspect ratio, which is what lets the width-based offset below land
                // at the same relative spot.
                Image(
                    painter = painterResource(id = R.drawable.noseru_top_empty_image_01),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                // maxWidth is in pixels, so dividing by density turns it into dp before scaling.
                // For example, 1080 px at density 2.5 is 432 dp, and 432 × 2.147222… / 4.4 gives
                // about 210.8 dp of top padding.
                BoxWithConstraints {
                    // Offset the buttons vertically in proportion to the available width
                    val topPadding = constraints.maxWidth * 2.147222222222222 / LocalDensity.current.density / 4.4
                    // The two buttons sit side by side 8 dp apart, and the Row wraps its content
                    // rather than filling the width.
                    Row(
                        modifier = Modifier.padding(top = topPadding.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Uses the same navigation callback as the lower tsukurepo button but logs
                        // tapEmptyTopWriteTsukurepoButton, so the logs can tell the two entry
                        // points apart.
                        NoseruTopEmptyContentIconButton(
                            iconResource = R.drawable.torvera_symbols_24dp_tsukurepo_filled,
                            titleResource = R.string.noseru_top_fab_feedback_tsukurepo,
                            iconColor = TorveraColor.Orange,
                            onClick = {
                                onClickNavigateWriteTsukurepo()
                                send(NoseruLog.tapEmptyTopWriteTsukurepoButton())
                            },
                        )
                        // Passes RecipeEditLogReferrer.NoseruEmptyTop, whereas the lower recipe
                        // button passes NoseruEmpty, so the recipe editor receives which button
                        // was used.
                        NoseruTopEmptyContentIconButton(
                            iconResource = R.drawable.torvera_symbols_24dp_recipe_outlined,
                            titleResource = R.string.noseru_top_fab_edit_recipe,
                            iconColor = TorveraColor.Green,
                            onClick = {
                                onClickNavigateWriteRecipe(RecipeEditLogReferrer.NoseruEmptyTop)
                                send(NoseruLog.tapEmptyTopWriteRecipeButton())
                            },
                        )
                    }
                }
            }
            // The white background fills only this section's height, behind the second image, the
            // tsukurepo button and its support link.
            Column(
                modifier = Modifier.background(TorveraColor.White),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.noseru_top_empty_image_02),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(modifier = Modifier.height(28.dp))
                // Inset 16 dp on each side and spanning the rest of the width. It logs
                // tapEmptyWriteTsukurepoButton after navigating.
                TorveraPrimaryButton(
                    text = stringResource(id = R.string.noseru_write_tsukurepo_button_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = {
                        onClickNavigateWriteTsukurepo()
                        send(NoseruLog.tapEmptyWriteTsukurepoButton())
                    },
                )
                Spacer(modifier = Modifier.height(8.dp))
                // align(Alignment.End) pushes the link to the right edge of this Column, inside
                // the 16 dp horizontal padding.
                TextWithArrowRightButton(
                    text = stringResource(id = R.string.noseru_navigate_tsukurepo_support_page),
                    onClick = {
                        onClickNavigateTsukurepoSupportPage()
                        send(NoseruLog.tapEmptyTsukurepoSupportPage())
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.End),
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
            // The ivory section groups two images with the first-recipe button and its support
            // link, following the same spacing pattern as the white section: 28 dp, button, 8 dp,
            // link, 20 dp.
            Column(
                modifier = Modifier.background(TorveraColor.Ivory),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.noseru_top_empty_image_03),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                Image(
                    painter = painterResource(id = R.drawable.noseru_top_empty_image_04),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(modifier = Modifier.height(28.dp))
                // Logs tapEmptyWriteRecipeButton and hands the NoseruEmpty referrer to the recipe
                // callback.
                TorveraRecipeButton(
                    text = stringResource(id = R.string.noseru_write_first_recipe_button_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = {
                        onClickNavigateWriteRecipe(RecipeEditLogReferrer.NoseruEmpty)
                        send(NoseruLog.tapEmptyWriteRecipeButton())
                    },
                )
                Spacer(modifier = Modifier.height(8.dp))
                TextWithArrowRightButton(
                    text = stringResource(id = R.string.noseru_navigate_recipe_support_page),
                    onClick = {
                        onClickNavigateRecipeSupportPage()
                        send(NoseruLog.tapEmptyRecipeSupportPage())
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.End),
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
            // The last image sits outside both coloured sections, so its background comes from
            // whatever lies behind the Column.
            Image(
                painter = painterResource(id = R.drawable.noseru_top_empty_image_05),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
    // With the Unit key this runs once when the content enters composition and not on later
    // recompositions. It runs again only if the content leaves and re-enters the composition.
    LaunchedEffect(Unit) {
        PvLog.send("NoseruEmpty")
    }
}

/**
 * Builds one overlay button: a tinted icon, a 4 dp gap, then the string resource as bold black
 * large text on a white background.
 */
@Composable
private fun NoseruTopEmptyContentIconButton(
    @DrawableRes iconResource: Int,
    @StringRes titleResource: Int,
    iconColor: Color,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) is a percentage, so the corners take half the 44 dp height and the
    // button becomes a pill. A null elevation gives the button no elevation shadow.
    Button(
        onClick = onClick,
        modifier = Modifier.height(44.dp),
        elevation = null,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(backgroundColor = TorveraColor.White),
    ) {
        // contentDescription is null because the text beside the icon already names the action.
        Icon(
            painter = painterResource(id = iconResource),
            contentDescription = null,
            tint = iconColor,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = titleResource),
            style = TorveraTextStyle.large.bold().black(),
        )
    }
}
