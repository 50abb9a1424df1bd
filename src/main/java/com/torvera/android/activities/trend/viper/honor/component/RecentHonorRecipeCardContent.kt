/*
 * Renders the body of a recent honor recipe card: the card image always, and below it, for premium
 * users only, the recipe name and an author line. Non-premium users get only the image, so their
 * card is shorter by the 84dp text block. The caller supplies the outer modifier, and the inner
 * paddings and sizes are fixed here.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.green

@Composable
fun RecentHonorRecipeCardContent(
    recentHonorRecipe: HonorContents.RecentHonorRecipe.HonorRecipe,
    isPremiumUser: Boolean,
    modifier: Modifier = Modifier,
) {
    val recipe = recentHonorRecipe.recipe
    val user = recentHonorRecipe.recipe.user
    Column(modifier = modifier) {
        RecentHonorRecipeCardImageContent(recentHonorRecipe = recentHonorRecipe)
        if (isPremiumUser) {
            // The fixed 84dp height keeps the text block the same size whether the name fills one
            // line or two, so premium cards in a row line up.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(84.dp),
            ) {
                // Long names stop at two lines and end with an ellipsis, which keeps them inside
                // the fixed-height block.
                Text(
                    text = recipe.name,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TorveraTextStyle.small.bold().green(),
                )
                // The author's name is passed as the format argument of the string resource, so
                // the surrounding wording comes from resources. The line is cut to one line with
                // an ellipsis.
                Text(
                    text = stringResource(id = R.string.recent_honor_recipes_user_name, user.name),
                    modifier = Modifier.padding(top = 4.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TorveraTextStyle.extraSmall.extraDarkGray(),
                )
            }
        }
    }
}
