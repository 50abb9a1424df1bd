/*
 * Draws a card with three recipes side by side between a header and a footer, all read from one
 * TripleRecipeContent. RecipeCard stacks Header, a row of three RecipeComponent cells and Footer,
 * with dividers between them. Each cell puts an optional RankIcon over a RecipeImage and adds the
 * name and author text below. Taps are not handled here but forwarded to the caller: a recipe cell
 * passes its recipe id, and the footer passes the content's footerLabel. Nothing is kept between
 * compositions, so the output depends only on the arguments.
 */
package com.torvera.android.activities.viper.servicelist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.AsyncImage
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.HorizontalDivider
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

@Composable
fun RecipeCard(
    content: ServiceListContract.Content.TripleRecipeContent?,
    onClickRecipeCallback: (RecipeId) -> Unit,
    onClickFooterCallback: (ServiceListContract.Content.Footer) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null content emits nothing, so no card, dividers or padding take up space.
    if (content == null) {
        return
    }

    Card(
        modifier = modifier
            .widthInMaxUiWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
        elevation = 2.dp
    ) {
        Column {
            Header(content = content)

            HorizontalDivider()

            // Each cell has weight(1f), so the three cells split evenly the width left after 10dp
            // padding on each side and two 10dp gaps. For example, 340dp available gives (340 - 20
            // - 20) / 3 = 100dp per cell.
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Positions map to badges: first gets rank1, second rank2, third rank3. When
                // showRankingIcon is false, null is passed and no badge is drawn on any cell.
                RecipeComponent(
                    recipe = content.tripleRecipe.first,
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onClickRecipeCallback(content.tripleRecipe.first.id) },
                    rankIcon = if (content.showRankingIcon) R.drawable.servicelist_icon_rank1 else null
                )
                RecipeComponent(
                    recipe = content.tripleRecipe.second,
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onClickRecipeCallback(content.tripleRecipe.second.id) },
                    rankIcon = if (content.showRankingIcon) R.drawable.servicelist_icon_rank2 else null
                )
                RecipeComponent(
                    recipe = content.tripleRecipe.third,
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onClickRecipeCallback(content.tripleRecipe.third.id) },
                    rankIcon = if (content.showRankingIcon) R.drawable.servicelist_icon_rank3 else null
                )
            }

            HorizontalDivider()

            // The clickable modifier reaches Footer's full-width Box, so the whole footer strip
            // responds to taps, not just its text.
            Footer(
                content = content, modifier = Modifier
                    .clickable { onClickFooterCallback(content.footerLabel) })
        }
    }
}

@Composable
private fun RecipeComponent(
    recipe: ServiceListContract.Content.TripleRecipeContent.Recipe,
    modifier: Modifier = Modifier,
    @DrawableRes rankIcon: Int? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box draws its children in order with top-start alignment by default, so the badge is
        // painted over the image's top-left corner.
        Box {
            RecipeImage(recipe)
            if (rankIcon != null) {
                RankIcon(
                    resourceId = rankIcon
                )
            }
        }

        // Long names are cut off with an ellipsis after three lines, but the author line below has
        // no line limit.
        Text(
            text = recipe.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TorveraTextStyle.small.bold().green()
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = "by ${recipe.userName}",
            style = TorveraTextStyle.extraSmall,
        )
    }
}

@Composable
private fun RecipeImage(
    recipe: ServiceListContract.Content.TripleRecipeContent.Recipe,
    modifier: Modifier = Modifier
) {
    // Coil loads thumbnailUrl asynchronously. The image fills the cell width, is held square by
    // aspectRatio(1f), is cropped to fill that square and has its corners rounded by 4dp. The
    // recipe name is its accessibility description.
    AsyncImage(
        model = recipe.thumbnailUrl,
        contentDescription = recipe.name,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun Header(
    content: ServiceListContract.Content.TripleRecipeContent,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The premium mark appears only for premium content, and its 8dp end padding keeps it
            // apart from the title.
            if (content.isPremiumContent) {
                Image(
                    painter = painterResource(id = R.drawable.icon_premium_m),
                    contentDescription = "premium mark",
                    modifier = Modifier.padding(end = 8.dp)
                )
            }

            // title holds a string resource id that is resolved during composition, not a literal
            // string.
            Text(
                text = stringResource(id = content.title),
                style = TorveraTextStyle.default.gray()
            )
        }

        // When subTitle is null, the second line is left out and the header is only the title row.
        content.subTitle?.let {
            Text(
                text = stringResource(id = it),
                style = TorveraTextStyle.small.lightGray()
            )
        }
    }
}

@Composable
private fun Footer(
    content: ServiceListContract.Content.TripleRecipeContent,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxWidth()
    ) {
        // The label is resolved from footerLabel.label, and the same footerLabel object is what
        // RecipeCard passes to the footer click callback.
        Text(
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            text = stringResource(id = content.footerLabel.label),
            style = TorveraTextStyle.default.gray()
        )
    }
}

@Composable
private fun RankIcon(
    @DrawableRes resourceId: Int,
    modifier: Modifier = Modifier
) {
    // The clip comes before background, so the white fill stays inside the rounded shape. Only the
    // top-start and bottom-end corners are rounded: top-start matches the image corner under it,
    // and bottom-end is the corner that sits on the image.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp))
            .background(colorResource(id = R.color.clearwhite))
    ) {
        Image(
            painter = painterResource(id = resourceId),
            contentDescription = "rank mark",
            modifier = Modifier.padding(4.dp),
        )
    }
}
