/*
 * Renders the similar-recipes block of a recipe detail screen. It shows a heading taken from the
 * SimilarRecipes label, then a card holding one tappable row per recipe. Each row puts a cropped
 * thumbnail beside the recipe name, an author line and the joined ingredient list. Taps are not
 * handled here: the row passes the recipe's id to onSimilarRecipeClick, so the caller decides what
 * happens next.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose.lowersuggestion

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.recipedetail.viper.recipedetail.compose.RecipeDetailContract
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.types.tofu.customSize

@Composable
fun RecipeDetailLowerSuggestionSimilarRecipes(
    similarRecipes: RecipeDetailContract.Recipe.SimilarRecipes,
    onSimilarRecipeClick: (RecipeId) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The label and the card both use 16dp horizontal padding, so their left edges line up
        // under the 32dp top gap.
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = similarRecipes.label,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Card(modifier = Modifier.padding(horizontal = 16.dp)) {
            Column {
                // Rows are emitted in list order with no divider between them. An empty list still
                // draws the label and an empty card.
                similarRecipes.recipes.forEach { recipe ->
                    Row(
                        modifier = Modifier
                            .clickable {
                                // clickable is applied before padding, so the tap area covers the
                                // whole row, including its 12dp inset.
                                onSimilarRecipeClick(recipe.id)
                            }
                            .padding(12.dp),
                    ) {
                        // The model is null whenever tofuImageParams is null. clip and border use
                        // the same 6dp rounded shape, so the thin border follows the clipped
                        // corners, and Crop fills the 96dp square without stretching. With
                        // contentDescription set to null, accessibility services skip the image.
                        AsyncImage(
                            model = recipe.tofuImageParams?.customSize("380x380c"),
                            contentDescription = null,
                            modifier = Modifier
                                .size(96.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .border(0.1.dp, colorResource(R.color.light_gray), RoundedCornerShape(6.dp)),
                            contentScale = ContentScale.Crop,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Column {
                            // The name and the ingredient list are each capped at two lines and
                            // end with an ellipsis when they run longer.
                            Text(
                                text = recipe.name,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TorveraTextStyle.large.green().bold(),
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            // A null author name is replaced before formatting, so the author_name
                            // resource always gets its argument.
                            Text(
                                text = stringResource(R.string.author_name, recipe.author.name ?: ""),
                                style = TorveraTextStyle.extraSmall.lightGray(),
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Ingredients are joined with the ideographic comma, so ["egg",
                            // "rice"] becomes "egg、rice".
                            Text(
                                text = recipe.ingredients.joinToString("、"),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TorveraTextStyle.small,
                            )
                        }
                    }
                }
            }
        }
    }
}
