/*
 * Lays out search categories as a single row of equally wide cards. A tap passes the chosen
 * Category to onClick. A null entry becomes an empty spacer of the same size, so the number of
 * entries, not the number of real categories, decides each card's width.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents.Category
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SearchRecipesCategoriesColumn(
    categories: ImmutableList<Category?>,
    onClick: (Category) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.widthInMaxUiWidth()
            .padding(start = 16.dp, top = 22.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each slot gets weight 1, so the width left after padding and gaps is split evenly. For
        // example, with three entries and 328dp available, two 8dp gaps leave 312dp, so each card
        // is 104dp wide. The aspect ratio then makes it about 136dp tall (104 / 0.7647059). The
        // modifier is built inside the Row because weight exists only in RowScope.
        categories.forEach { category ->
            val cardModifier =
                Modifier.weight(1f).aspectRatio(0.7647059f)
            if (category != null) {
                SearchRecipesCategoryCard(
                    category = category,
                    onClick = onClick,
                    modifier = cardModifier,
                )
            } else {
                // Empty slot keeps the remaining cards at the same width
                Spacer(modifier = cardModifier)
            }
        }
    }
}
