/*
 * Draws one recipe list row with a square thumbnail on the left and the recipe name, an ingredient
 * summary and the author on the right. Tapping anywhere in the row passes the recipe's id to the
 * callback. For private recipes, a gradient strip with a lock icon is drawn over the bottom of the
 * thumbnail. The ingredient summary includes only ingredients that have a non-empty quantity.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.types.tofu.toResource
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract

/**
 * The caller's modifier is applied first on the row, so outer sizing and placement come from the
 * caller while the click and padding come from here.
 */
@Composable
fun RecipeItem(
    content: RecipeContract.Recipe,
    onRecipeClick: (RecipeId) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click modifier comes before the padding, so the padded 16dp by 12dp margin also responds
    // to taps.
    Row(
        modifier = modifier
            .clickable {
                onRecipeClick(content.id)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The fixed 88dp box lets the private-recipe strip be stacked on top of the image and
        // aligned to its bottom edge.
        Box(
            modifier = Modifier.size(88.dp)
        ) {
            // With no image params the model is null and the fallback drawable is shown. The
            // placeholder appears while loading, and the blank image replaces a failed load. Crop
            // fills the whole square.
            AsyncImage(
                model = content.tofuImageParams?.toResource(TofuSize.MediumSquare),
                contentDescription = null,
                modifier = Modifier
                    .size(88.dp)
                    .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(R.drawable.image_placeholder),
                error = painterResource(R.drawable.blank_image),
                fallback = painterResource(R.drawable.blank_image),
                contentScale = ContentScale.Crop
            )

            // Darkening strip with a lock icon at the bottom of the image for private recipes
            if (content.isPrivateRecipe) {
                // The strip has no explicit height, so it takes the height of the 34dp icon inside
                // it. Its bottom corners are clipped at 8dp to match the image, and its colour
                // shades from fully transparent at the top to black at 32% alpha at the bottom.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomEnd)
                        .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                        .background(
                            Brush.verticalGradient(
                                0f to Color(0f, 0f, 0f, 0f),
                                1f to Color.Black.copy(alpha = 0.32f)
                            )
                        )
                ) {
                    // The 8dp padding is applied inside the 34dp size, so the lock glyph itself is
                    // drawn at 18dp.
                    Icon(
                        painter = painterResource(id = R.drawable.torvera_symbols_lock_filled),
                        contentDescription = null,
                        modifier = Modifier
                            .size(34.dp)
                            .padding(8.dp)
                            .align(Alignment.BottomEnd),
                        tint = Color.White
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(10.dp))

        // With weight 1, the text column takes all the width left after the 88dp image and the
        // 10dp spacer.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = content.name,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TorveraTextStyle.large.green().bold()
            )

            // The check is on the unfiltered list, so if every ingredient has an empty quantity,
            // this text is still shown but is empty. For example, egg with quantity "2" and salt
            // with quantity "" produce just "egg".
            if (content.ingredients.isNotEmpty()) {
                Text(
                    text = content.ingredients.filter { it.quantity.isNotEmpty() }
                        .joinToString(
                            separator = "、"
                        ) {
                            it.canonicalName
                        },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TorveraTextStyle.small.extraDarkGray()
                )
            }
            // A null author name leaves the text as "by " with nothing after it.
            Text(
                text = "by ${content.author.name ?: ""}",
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TorveraTextStyle.small.gray()
            )
        }
    }
}
