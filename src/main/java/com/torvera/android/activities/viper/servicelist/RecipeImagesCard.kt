/*
 * Renders a card of three square recipe thumbnails between a header and a footer, all drawn from
 * one TripleMediaContent. RecipeImagesCard is the public entry: it draws nothing for null content,
 * and otherwise stacks Header, a divider, a row of three RecipeImage, another divider and Footer.
 * Every thumbnail and the footer send taps to the same callback with a KombuContext, so the caller
 * tells the taps apart only by that context.
 */
package com.torvera.android.activities.viper.servicelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.AppealLabel.DailyRankingRecipe
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.ReferenceSource.ServiceList
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.HorizontalDivider
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth
import com.torvera.android.activities.viper.servicelist.ServiceListContract.Content.TripleMediaContent

import coil.compose.AsyncImage

/**
 * Centres the footer label across the full width. The caller's modifier comes first in the chain,
 * so a clickable it adds covers that whole width and not just the text.
 */
@Composable
private fun Footer(content: ServiceListContract.Content.TripleMediaContent, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            stringResource(content.footerLabel),
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            style = TorveraTextStyle.default.gray(),
        )
    }
}

/**
 * Stacks the title row above an optional subtitle, padded 8dp and aligned to the start.
 */
@Composable
private fun Header(content: ServiceListContract.Content.TripleMediaContent, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The premium icon is added only for premium content, so the title moves to the start
            // of the row when the flag is false.
            if (content.isPremiumContent) {
                Image(
                    painter = painterResource(id = R.drawable.icon_premium_m),
                    contentDescription = "premium mark",
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
            Text(
                stringResource(content.title),
                style = TorveraTextStyle.default.gray(),
            )
        }
        // With no subtitle nothing is composed, and the header is only as tall as the title row.
        content.subTitle?.let {
            Text(
                stringResource(it),
                style = TorveraTextStyle.small.lightGray(),
            )
        }
    }
}

@Composable
private fun RecipeImage(thumbnailUrl: String, modifier: Modifier = Modifier) {
    // fillMaxWidth plus aspectRatio(1f) makes each image a square as wide as its slot, and Crop
    // fills that square by trimming the image rather than letterboxing it.
    AsyncImage(
        model = thumbnailUrl,
        contentDescription = "recipe image",
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(shape = RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun RecipeImagesCard(
    content: TripleMediaContent?,
    onClickPsBannerCallback: (KombuContext) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null content yields no card at all, not an empty card, so callers can pass it through
    // unchecked.
    if (content == null) {
        return
    }

    // All three thumbnails share this context, so the callback cannot tell which image was tapped.
    val recipeImageKombuContext = KombuContext(
        ServiceList("psm_recipe-rankings_todays-pickups_footer"),
        DailyRankingRecipe,
    )
    // The footer gets its own reference source but the same DailyRankingRecipe label as the
    // images.
    val footerKombuContext = KombuContext(
        ServiceList("psm_recipe-ranking_home-tab_services"),
        DailyRankingRecipe,
    )

    Card(
        modifier = modifier
            .widthInMaxUiWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
        elevation = 2.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Header(content)

            HorizontalDivider()

            // Each image has weight 1f, so the width left after 10dp of padding on each side and
            // two 10dp gaps is split evenly. For example, a 340dp row gives (340 − 20 − 20) / 3 =
            // 100dp squares.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 16.dp),
            ) {
                // The first, second and third entries of tripleThumbnail keep their order from
                // left to right.
                RecipeImage(
                    thumbnailUrl = content.tripleThumbnail.first,
                    modifier = Modifier.weight(1f).clickable {
                        onClickPsBannerCallback(recipeImageKombuContext)
                    },
                )
                RecipeImage(
                    thumbnailUrl = content.tripleThumbnail.second,
                    modifier = Modifier.weight(1f).clickable {
                        onClickPsBannerCallback(recipeImageKombuContext)
                    },
                )
                RecipeImage(
                    thumbnailUrl = content.tripleThumbnail.third,
                    modifier = Modifier.weight(1f).clickable {
                        onClickPsBannerCallback(recipeImageKombuContext)
                    },
                )
            }

            HorizontalDivider()

            // The footer click reports footerKombuContext. The header and the dividers have no
            // click handler.
            Footer(
                content,
                modifier = Modifier.clickable {
                    onClickPsBannerCallback(footerKombuContext)
                },
            )
        }
    }
}
