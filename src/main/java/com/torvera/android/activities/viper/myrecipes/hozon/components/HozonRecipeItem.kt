/*
 * Draws one row of the bookmarked-recipe list: a thumbnail, the name and author, and a bookmark
 * toggle icon. The row takes the recipe plus an optional pending bookmark state that overrides the
 * recipe's own flag. A tap on the row opens the recipe. A tap on the icon calls the add or remove
 * callback, depending on the bookmark state currently shown.
 */
package com.torvera.android.activities.viper.myrecipes.hozon.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.types.tofu.customSize
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.hozon.HozonContract.MyfolderRecipe
import coil.compose.AsyncImage

@Composable
fun HozonRecipeItem(
    recipe: MyfolderRecipe,
    mutatedMyfolderStatus: Boolean?,
    onClickRecipe: (MyfolderRecipe) -> Unit,
    onAddMyfolder: (MyfolderRecipe) -> Unit,
    onRemoveMyfolder: (MyfolderRecipe) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A non-null mutated status wins over the stored flag, so a toggle shows before the recipe
    // data is refreshed. For example, stored false with mutated true shows the filled icon, and
    // the next tap calls onRemoveMyfolder.
    val isBookmarked = mutatedMyfolderStatus ?: recipe.isBookmarked
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickRecipe(recipe) }
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no image, the model is null, so the image loader shows the fallback drawable
        // instead of the placeholder.
        val customIcon = recipe.recipeImage?.customSize("160x160c")
        AsyncImage(
            model = customIcon,
            contentDescription = "recipe thumbnail",
            modifier = Modifier
                .size(88.dp)
                .border(
                    width = 0.5.dp,
                    color = TorveraColor.extraLightGray,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(id = R.drawable.image_placeholder),
            fallback = painterResource(id = R.drawable.blank_image),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) lets the text column take the row width between the 88dp thumbnail and the
        // icon. The -2dp offset moves the text up when drawn without changing the measured layout.
        Column(
            modifier = Modifier
                .weight(1f)
                .offset(y = (-2).dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Long names are cut to two lines with an ellipsis, and the author line is limited to
            // one line.
            Text(
                text = recipe.recipeName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TorveraTextStyle.large.green().bold(),
            )
            Text(
                text = "by ${recipe.authorName}",
                maxLines = 1,
                style = TorveraTextStyle.small.gray()
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        // Remembered across recompositions and paired with indication = null, so tapping the icon
        // shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order matters here. The clickable wraps the 8dp padding, so the touch area is
        // 40dp around a 24dp glyph. The offset moves it 8dp right and up to balance that padding,
        // without changing the row's layout.
        Icon(
            painter = painterResource(
                id = if (isBookmarked) {
                    R.drawable.torvera_symbols_bookmark_filled
                } else {
                    R.drawable.torvera_symbols_bookmark_outlined
                }
            ),
            contentDescription = "save status",
            tint = TorveraColor.orange,
            modifier = Modifier
                .offset(8.dp, (-8).dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // The icon's inner clickable takes the tap, so it toggles the bookmark instead
                    // of opening the recipe. The branch uses the displayed state, including any
                    // pending mutation.
                    if (isBookmarked) onRemoveMyfolder(recipe) else onAddMyfolder(recipe)
                }
                .padding(8.dp)
                .size(24.dp)
        )
    }
}
