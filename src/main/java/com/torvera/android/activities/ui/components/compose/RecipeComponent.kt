/*
 * Draws one recipe as a clickable list row in Compose: a rounded 100dp thumbnail loaded
 * asynchronously on the left, and a column on the right holding an optional rank badge beside the
 * recipe name, then the author line, then the ingredients. RecipeComponent is the only public
 * entry point and passes each Recipe field to a private composable that styles that one piece. The
 * rank decides whether the badge is a medal drawable or a numbered box.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvera.android.activities.ui.R
import coil.compose.AsyncImage

/**
 * Indexed by rank - 1 in RankingIcon, so the order must follow ranks 1, 2, 3. Adding an entry also
 * needs the 1..3 range check there widened, or the new image is never used.
 */
private val RANKING_IMAGE_RESOURCE = listOf(
    R.drawable.ranking_1,
    R.drawable.ranking_2,
    R.drawable.ranking_3,
)

@Composable
fun RecipeComponent(
    recipe: Recipe,
    modifier: Modifier = Modifier,
    onClickComponent: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClickComponent)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        ThumbnailImage(
            url = recipe.photoUrl
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Spacer(modifier = Modifier.height(2.dp))
            Row {
                // When rank is null, both the badge and its 5dp spacer are skipped, so the name
                // starts at the column's left edge.
                recipe.rank?.let { rank ->
                    RankingIcon(rank = rank)
                    Spacer(modifier = Modifier.width(5.dp))
                }

                RecipeNameText(text = recipe.name)
            }
            Spacer(modifier = Modifier.height(2.dp))
            UserNameText(text = recipe.userName)
            Spacer(modifier = Modifier.height(3.dp))
            IngredientsText(text = recipe.ingredientsList)
        }
    }
}

@Composable
private fun IngredientsText(text: String, modifier: Modifier = Modifier) {
    // Without an overflow setting, text past the second line is cut off rather than ending in an
    // ellipsis.
    Text(
        text = text,
        modifier = modifier.wrapContentWidth(),
        maxLines = 2,
        style = TorveraTextStyle.extraSmall
    )
}

@Composable
private fun RankingIcon(rank: Int, modifier: Modifier = Modifier) {
    // Rank 2 maps to index 1, which is ranking_2. Rank 0, a negative rank or 4 and above falls
    // through to the text badge, so rank 7 shows the string "7".
    if (rank in 1..3) {
        RankingImage(id = RANKING_IMAGE_RESOURCE[rank - 1], modifier = modifier)
    } else {
        RankingText(text = rank.toString(), modifier = modifier)
    }
}

@Composable
private fun RankingImage(id: Int, modifier: Modifier = Modifier) {
    Image(
        modifier = modifier,
        painter = painterResource(id),
        contentDescription = "ranking_image"
    )
}

@Composable
private fun RankingText(text: String, modifier: Modifier = Modifier) {
    // The 21dp outer box filled with the place_holder colour sits behind a 20dp white centred text
    // box, leaving a thin coloured rim that acts as the badge border.
    Box(
        modifier = modifier
            .size(21.dp)
            .background(
                color = colorResource(R.color.place_holder),
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        Text(
            modifier = Modifier
                .size(20.dp)
                .background(
                    color = TorveraColor.white,
                    shape = RoundedCornerShape(4.dp)
                )
                .align(Alignment.Center),
            text = text,
            color = TorveraColor.lightGray,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = TextStyle(
                shadow = Shadow(
                    color = Color.White,
                    offset = Offset(1f, 1f),
                    blurRadius = 0.01f
                )
            )
        )
    }
}

@Composable
private fun RecipeNameText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.wrapContentWidth(),
        maxLines = 2,
        style = TorveraTextStyle.large
            .green()
            .bold()
    )
}

@Composable
private fun ThumbnailImage(url: String?, modifier: Modifier = Modifier) {
    // A null or still-loading url leaves the blank_image placeholder in the 100dp square. Crop
    // scales the loaded image to fill the square and trims the overflow.
    AsyncImage(
        model = url,
        contentDescription = "recipe_image",
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.image_rounded_corner)))
            .size(100.dp),
        placeholder = painterResource(R.drawable.blank_image),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun UserNameText(text: String, modifier: Modifier = Modifier) {
    // The author_name string resource is formatted with the user name as its argument, so the
    // label wording lives in resources.
    Text(
        text = stringResource(R.string.author_name, text),
        modifier = modifier.wrapContentWidth(),
        style = TorveraTextStyle.extraSmall
            .lightGray()
    )
}
