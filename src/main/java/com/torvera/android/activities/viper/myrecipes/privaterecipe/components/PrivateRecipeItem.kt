/*
 * Draws one row of a private-recipe list: an 88dp thumbnail on the left and, beside it, the recipe
 * name, a joined line of ingredient names and an author line. The whole row is tappable and only
 * reports the recipe's id through onRecipeClick, so the caller decides what a tap does.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.types.tofu.toResource
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.privaterecipe.PrivateRecipeContract

@Composable
fun PrivateRecipeItem(
    content: PrivateRecipeContract.Recipe,
    onRecipeClick: (RecipeId) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the tap target includes the 16dp/12dp padding and not
    // just the content inside it.
    Row(
        modifier = modifier
            .clickable { onRecipeClick(content.id) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // A null tofuImageParams gives a null model, which shows the fallback blank image; a
        // failed load shows the same blank image, and image_placeholder shows while loading.
        AsyncImage(
            model = content.tofuImageParams?.toResource(TofuSize.MediumSquare),
            contentDescription = null,
            modifier = Modifier
                .size(88.dp)
                .border(
                    color = TorveraColor.extraLightGray,
                    width = 0.5.dp,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(shape = RoundedCornerShape(8.dp)),
            error = painterResource(id = R.drawable.blank_image),
            fallback = painterResource(id = R.drawable.blank_image),
            placeholder = painterResource(id = R.drawable.image_placeholder),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text column whatever width is left after the 88dp image and 10dp
        // spacer, so long text ellipsizes instead of widening the row.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = content.name,
                style = TorveraTextStyle.large.green().bold(),
                modifier = Modifier.fillMaxWidth(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            if (content.ingredients.isNotEmpty()) {
                // Only ingredients with a non-empty quantity are named, joined by 、, so A
                // (quantity 1), B (empty) and C (2) read A、C. The check above tests the unfiltered
                // list, so if every quantity is empty this Text still appears, with no text.
                Text(
                    text = content.ingredients.filter { it.quantity.isNotEmpty() }
                        .joinToString("、", transform = { it.canonicalName }),
                    style = TorveraTextStyle.small.extraDarkGray(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // A null author name leaves only "by " followed by nothing.
            Text(
                text = "by ${content.author.name.orEmpty()}",
                style = TorveraTextStyle.small.gray(),
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
