/*
 * Shows the recent honor recipes as a horizontally scrolling row and picks a card type for each
 * entry. A HonorRecipe entry draws a recipe card and passes that recipe back through onClick. The
 * SeeMore entry draws the see-more card and calls onClickSeeMore. The premium flag is forwarded
 * unchanged to both card types, so one flag controls how every card in the row is rendered.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents.RecentHonorRecipe.HonorRecipe
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents.RecentHonorRecipe.SeeMore
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents.RecentHonorRecipes
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

@Composable
fun RecentHonorRecipesCarousel(
    recentHonorRecipes: RecentHonorRecipes,
    isPremiumUser: Boolean,
    onClick: (HonorRecipe) -> Unit,
    onClickSeeMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The horizontal content padding insets the first and last cards by 16dp at the scroll ends.
    // Content can still scroll under that padding.
    LazyRow(
        modifier = modifier.widthInMaxUiWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // Items are not given keys, so each slot is identified by its position in
        // recentHonorRecipes.items.
        items(recentHonorRecipes.items) { recentHonorRecipe ->
            when (recentHonorRecipe) {
                is HonorRecipe -> RecentHonorRecipeCard(
                    honorRecipe = recentHonorRecipe,
                    isPremium = isPremiumUser,
                    onClick = onClick
                )
                // SeeMore is matched by equality rather than by an is-check, so it is a single
                // shared value and not a type.
                SeeMore -> RecentHonorRecipeSeeMoreCard(
                    isPremiumUser = isPremiumUser,
                    onClick = onClickSeeMore
                )
            }
        }
    }
}
