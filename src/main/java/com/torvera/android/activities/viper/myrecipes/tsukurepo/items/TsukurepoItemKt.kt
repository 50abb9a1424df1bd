/*
 * Renders one tsukurepo entry as a vertical stack: a gray creation caption, a bordered card with
 * the photo, message, hashtags and recipe row, and, when there is reply text, a collapsible reply
 * card. TsukurepoItem is the only public entry point; it binds the whole Tsukurepo into the card's
 * photo click, while the recipe row reports only a RecipeId. The card picks the recipe row by the
 * runtime type of tsukurepo.recipe. The reply card holds its own remembered expansion flag and
 * tells the caller through onExpandReply when it is tapped.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.items

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.types.tofu.customSize
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract.Tsukurepo
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract.Tsukurepo.Recipe

@Composable
fun TsukurepoItem(
    tsukurepo: Tsukurepo,
    onClickTsukurepo: (Tsukurepo) -> Unit,
    onClickRecipe: (RecipeId) -> Unit,
    onExpandReply: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = tsukurepo.createdText,
            modifier = Modifier.fillMaxWidth(),
            style = TorveraTextStyle.extraSmall.gray()
        )

        // The no-argument lambda captures this tsukurepo, so the card can report the tap without
        // being told which entry it belongs to.
        TsukurepoCard(
            modifier = Modifier.fillMaxWidth(),
            tsukurepo = tsukurepo,
            onClickTsukurepo = { onClickTsukurepo(tsukurepo) },
            onClickRecipe = onClickRecipe
        )

        // isNullOrBlank hides the reply card for null, empty or whitespace-only replies, so it
        // appears only when there is visible text.
        if (!tsukurepo.reply.isNullOrBlank()) {
            TsukurepoReplyCard(
                modifier = Modifier.fillMaxWidth(),
                reply = tsukurepo.reply,
                onExpandReply = onExpandReply
            )
        }
    }
}

@Composable
private fun TsukurepoCard(
    tsukurepo: Tsukurepo,
    onClickTsukurepo: () -> Unit,
    onClickRecipe: (RecipeId) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping comes before the border, so the photo's corners are cut to the same 8dp radius the
    // border is drawn along.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 0.5.dp,
                color = TorveraColor.ExtraLightGray,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        // Only the photo area opens the tsukurepo; the recipe row below has its own click target.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickTsukurepo() }
        ) {
            // An aspect ratio of 0.75 is width over height, so a 300dp wide card gets a 400dp tall
            // photo. Only the first thumbnail is shown, and getOrNull gives null rather than
            // throwing when the list is empty.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.75f),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(tsukurepo.thumbnailUrls.getOrNull(0))
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            // The overlay is aligned to the photo's bottom edge and sized by its text. Its
            // gradient goes from fully transparent at the top to 26% black at 39.1% of the
            // overlay's height, and stays at that color below, so the white text sits on a darker
            // band.
            Column(
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            0f to Color(0.11f, 0.102f, 0.063f, 0f),
                            0.391f to Color.Black.copy(alpha = 0.26f)
                        )
                    )
                    .padding(8.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // This gap adds height above the message, so the gradient starts to fade in before
                // the text begins.
                Spacer(modifier = Modifier.size(16.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = tsukurepo.message,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TorveraTextStyle.default.white().bold()
                )

                // Each hashtag's name.hashtag text is joined with single spaces and cut to one
                // line with an ellipsis.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = tsukurepo.hashtags.joinToString(" ") { it.name.hashtag },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TorveraTextStyle.small.white()
                )
            }
        }

        // Subtypes other than these two fall to the else branch, and no recipe row is drawn for
        // them.
        when (val recipe = tsukurepo.recipe) {
            is Recipe.AvailableRecipe -> {
                TsukurepoAvailableRecipe(
                    modifier = Modifier.fillMaxWidth(),
                    recipe = recipe,
                    onClickRecipe = onClickRecipe
                )
            }
            is Recipe.UnavailableRecipe -> {
                TsukurepoUnavailableRecipe(modifier = Modifier.fillMaxWidth())
            }
            else -> Unit
        }
    }
}

@Composable
private fun TsukurepoReplyCard(
    reply: String,
    onExpandReply: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered per call site, so the flag starts false for each new card and is lost if the
    // composable leaves composition. Nothing sets it back to false, so the reply cannot be
    // collapsed again.
    var isDisplayedReply by remember { mutableStateOf(false) }

    // Clickable comes before padding, so the padded area is part of the tap target.
    // animateContentSize comes last, so the size change is animated when the full reply replaces
    // the prompt row.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = TorveraColor.Ivory)
            .border(
                width = 0.5.dp,
                color = TorveraColor.ExtraLightGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // The click handler stays attached after expansion, so later taps set the flag
                // again and call onExpandReply again.
                isDisplayedReply = true
                onExpandReply()
            }
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .animateContentSize()
    ) {
        // While collapsed, only the localized prompt and a down arrow are shown; the reply text is
        // not rendered at all until the card is tapped.
        if (isDisplayedReply) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = reply,
                style = TorveraTextStyle.small.extraDarkGray()
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.tsukurepo_show_reply),
                    style = TorveraTextStyle.small.extraDarkGray()
                )

                Icon(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(id = R.drawable.torvera_symbols_arrow_down_filled),
                    contentDescription = null,
                    tint = TorveraColor.ExtraDarkGray
                )
            }
        }
    }
}

@Composable
private fun TsukurepoAvailableRecipe(
    recipe: Recipe.AvailableRecipe,
    onClickRecipe: (RecipeId) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row reports only the recipe's id. Clickable is placed before padding so the 8dp margin
    // is also tappable.
    Row(
        modifier = modifier
            .clickable { onClickRecipe(recipe.id) }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    width = 0.5.dp,
                    color = TorveraColor.ExtraLightGray,
                    shape = RoundedCornerShape(4.dp)
                ),
            model = ImageRequest.Builder(LocalContext.current)
                .data(recipe.tofuImageParams?.customSize("300x300c"))
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives the name all the width left after the 36dp image and the 8dp gap, so
        // long names wrap to two lines and then end in an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = recipe.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TorveraTextStyle.small.green().bold()
        )
    }
}

/**
 * Uses the same 36dp thumbnail and two-line text layout as the available row, but with a bundled
 * image, a localized label and no click handler.
 */
@Composable
private fun TsukurepoUnavailableRecipe(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    width = 0.5.dp,
                    color = TorveraColor.ExtraLightGray,
                    shape = RoundedCornerShape(4.dp)
                ),
            painter = painterResource(id = R.drawable.deleted_recipe),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.tsukurepo_unavailable_recipe),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TorveraTextStyle.small.gray().bold()
        )
    }
}
