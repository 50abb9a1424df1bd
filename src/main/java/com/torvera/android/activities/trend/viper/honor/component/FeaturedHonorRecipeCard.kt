/*
 * Draws a featured recipe as a clickable card on an ivory backdrop whose width is capped by
 * widthInMaxUiWidth. A tap passes back only the recipe held inside the featured entry, and the
 * card body is drawn by FeaturedHonorRecipeCardContent.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

/**
 * The opt-in is needed because the clickable Material Card overload used below is marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FeaturedHonorRecipeCard(
    featuredHonorRecipe: HonorContents.FeaturedHonorRecipe,
    onClick: (HonorContents.Recipe) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(TorveraColor.Ivory_0d7)
            .widthInMaxUiWidth()
    ) {
        // The 16 dp padding is on the card's own modifier, so the ivory Box shows as a frame
        // around it. RoundedCornerShape(8) with an Int means 8 percent corners, not 8 dp.
        Card(
            onClick = { onClick(featuredHonorRecipe.recipe) },
            modifier = Modifier
                .padding(16.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(8)
        ) {
            FeaturedHonorRecipeCardContent(
                featuredHonorRecipe = featuredHonorRecipe,
            )
        }
    }
}
