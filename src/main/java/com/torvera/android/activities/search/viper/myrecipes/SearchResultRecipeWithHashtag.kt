/*
 * Draws one recipe row in search results: a text column on the left and a square recipe image on
 * the right. SearchResultRecipeWithHashtag is the public entry point; it hands the image, ranking
 * badge and bookmark toggle to SearchResultRecipeImage and the recipe-type label to
 * MyRecipeTypeItem. No state is kept here: bookmark state arrives as a parameter and clicks go out
 * through callbacks, so the caller must pass a new value for the bookmark icon to change. The
 * optional myRecipeType decides two things: whether a type label appears and whether the bookmark
 * icon is drawn.
 */
package com.torvera.android.activities.search.viper.myrecipes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.MyRecipes
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeWithHashtag
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.types.tofu.toResource

/**
 * Shows an icon and a label for one of four recipe types; for any other type it returns before
 * emitting anything, so no row is laid out.
 */
@Composable
private fun MyRecipeTypeItem(
    type: MyRecipes.MyRecipe.MyRecipeType,
    modifier: Modifier = Modifier
) {

    // Both are declared without a value and set in every listed branch; because the else branch
    // returns, the compiler can prove both are assigned before the Row reads them.
    val icon: Int
    val label: Int

    when (type) {
        MyRecipes.MyRecipe.MyRecipeType.MY_PUBLIC_RECIPE -> {
            icon = R.drawable.torvera_symbols_recipe_filled
            label = R.string.search_hashtags_card_my_recipe_type_public
        }
        MyRecipes.MyRecipe.MyRecipeType.MY_PRIVATE_RECIPE -> {
            icon = R.drawable.torvera_symbols_lock_filled
            label = R.string.search_hashtags_card_my_recipe_type_private
        }
        MyRecipes.MyRecipe.MyRecipeType.SAVED_RECIPE -> {
            icon = R.drawable.torvera_symbols_bookmark_filled
            label = R.string.search_hashtags_card_my_recipe_type_saved
        }
        MyRecipes.MyRecipe.MyRecipeType.TSUKUREPO_RECIPE -> {
            icon = R.drawable.torvera_symbols_tsukurepo_filled
            label = R.string.search_hashtags_card_my_recipe_type_tsukurepo
        }
        else -> return
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = TorveraColor.gray
        )
        // The weight gives the label whatever width is left after the 18dp icon and the 4dp gap.
        Text(
            text = stringResource(id = label),
            modifier = Modifier.weight(1f),
            style = TorveraTextStyle.extraSmall.gray()
        )
    }
}

/**
 * Stacks a 116dp square recipe image, an optional ranking badge at the default top-start corner,
 * and an optional bookmark toggle at the bottom-end corner inside one rounded Box.
 */
@Composable
private fun SearchResultRecipeImage(
    recipeId: RecipeId,
    tofuImageParams: TofuImageParams?,
    ranking: Int,
    isBookmarked: Boolean,
    showRanking: Boolean,
    onAddBookmarkClick: (RecipeId) -> Unit,
    onRemoveBookmarkClick: (RecipeId) -> Unit,
    modifier: Modifier = Modifier,
    myRecipeType: MyRecipes.MyRecipe.MyRecipeType? = null
) {

    // The border is drawn before the clip so the thin outline follows the same 8dp rounded shape
    // that the image is clipped to.
    Box(
        modifier = modifier
            .border(0.1.dp, colorResource(id = R.color.light_gray), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
    ) {
        // Previews cannot load remote images, so a static image is shown instead
        if (LocalInspectionMode.current) {
            Image(
                painter = painterResource(id = R.drawable.blank_image),
                contentDescription = null,
                modifier = Modifier
                    .size(116.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
        } else {
            // When tofuImageParams is null the model is null, so Coil shows the fallback drawable
            // instead of loading anything.
            val resource = tofuImageParams?.toResource(TofuSize.MediumSquare)
            AsyncImage(
                model = resource,
                contentDescription = null,
                modifier = Modifier.size(116.dp),
                placeholder = painterResource(id = R.drawable.image_placeholder),
                error = painterResource(id = R.drawable.blank_image),
                fallback = painterResource(id = R.drawable.blank_image),
                contentScale = ContentScale.Crop
            )
        }
        // The badge needs both showRanking and a non-null result from getRankingIcon for this
        // ranking; otherwise nothing is drawn in the corner.
        if (showRanking) {
            // The bottom-end rounding on the white backing matches its position in the top-start
            // corner, and Color.Unspecified keeps the drawable's own colours instead of tinting
            // it.
            getRankingIcon(ranking)
                ?.let { ranking ->
                    Icon(
                        painter = painterResource(id = ranking.drawableResId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .background(
                                TorveraColor.white.copy(alpha = 0.8f),
                                RoundedCornerShape(bottomEnd = 8.dp)
                            )
                            .padding(5.dp),
                        tint = Color.Unspecified
                    )
                }
        }
        // The bookmark toggle appears only for saved recipes or when no type is given, so public,
        // private and tsukurepo entries show no bookmark icon.
        if (myRecipeType == MyRecipes.MyRecipe.MyRecipeType.SAVED_RECIPE || myRecipeType == null) {
            Icon(
                painter = painterResource(
                    id = if (isBookmarked) R.drawable.torvera_symbols_24dp_bookmark_filled else R.drawable.torvera_symbols_24dp_bookmark_outlined
                ),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        // The icon does not toggle itself; it reports the current state's opposite
                        // action, and the drawn state changes only when the caller passes a new
                        // isBookmarked.
                        if (isBookmarked) {
                            onRemoveBookmarkClick(recipeId)
                        } else {
                            onAddBookmarkClick(recipeId)
                        }
                    }
                    .padding(8.dp)
                    .size(24.dp)
                    .align(Alignment.BottomEnd),
                tint = TorveraColor.white
            )
        }
    }
}

/**
 * isBookmarked defaults to content.isBookmarked but can be overridden by the caller, and that
 * override is what the image and toggle use.
 */
@Composable
fun SearchResultRecipeWithHashtag(
    content: RecipeWithHashtag,
    onRecipeClick: (RecipeWithHashtag) -> Unit,
    onAddBookmarkClick: (RecipeId) -> Unit,
    onRemoveBookmarkClick: (RecipeId) -> Unit,
    showRanking: Boolean,
    modifier: Modifier = Modifier,
    myRecipeType: MyRecipes.MyRecipe.MyRecipeType? = null,
    isBookmarked: Boolean = content.isBookmarked,
) {
    // The clickable comes before the padding, so the padded margin around the row also reacts to
    // taps.
    Row(
        modifier = modifier
            .clickable {
                onRecipeClick(content)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // The weight lets the text column take the width left after the 8dp spacer and the 116dp
        // image.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = content.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TorveraTextStyle.large.green().bold()
            )

            // The spacer and text are added only when the ingredient list has items; if every item
            // has an empty quantity, an empty text line still takes up this space.
            if (content.ingredients.isNotEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))
                // Only ingredients with a non-empty quantity are listed, joined by an ideographic
                // comma; for A with quantity "2", B with "" and C with "1" the text is "A、C".
                Text(
                    text = content.ingredients
                        .filter { it.quantity.isNotEmpty() }
                        .joinToString("、") { it.canonicalName },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TorveraTextStyle.extraSmall.extraDarkGray()
                )
            }

            Spacer(modifier = Modifier.height(6.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The author avatar loads at thumbnail size; on a load error it shows the blank
                // user icon.
                val authorResource = content.author.tofuImageParams?.toResource(TofuSize.Thumbnail)
                AsyncImage(
                    model = authorResource,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .border(0.5.dp, TorveraColor.white, CircleShape)
                        .clip(CircleShape),
                    placeholder = painterResource(id = R.drawable.image_placeholder),
                    error = painterResource(id = R.drawable.blank_user_icon),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(4.dp))

                // A null author name shows as empty text, so the row keeps its height.
                Text(
                    text = content.author.name ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TorveraTextStyle.extraSmall.gray()
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row {
                    // Each photo is shifted left by 4dp times its index and stacked by size minus
                    // index; with three URLs the offsets are 0, -4 and -8dp and the z-values 3, 2
                    // and 1, so earlier photos overlap later ones. Offset moves only the drawing,
                    // so the Row still measures 20dp per photo.
                    content.tsukurepoAuthorPhotoUrls.mapIndexed { index, url ->
                        AsyncImage(
                            model = url,
                            contentDescription = null,
                            modifier = Modifier
                                .offset(x = -(4 * index).dp)
                                .zIndex(
                                    content.tsukurepoAuthorPhotoUrls.size.toFloat() - index
                                )
                                .size(20.dp)
                                .border(0.5.dp, TorveraColor.white, CircleShape)
                                .clip(CircleShape),
                            placeholder = painterResource(id = R.drawable.image_placeholder),
                            error = painterResource(id = R.drawable.blank_user_icon),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

                // The balloon appears only when hashtagName is non-null, and shows that object's
                // hashtag text.
                content.hashtagName?.let {
                    Spacer(modifier = Modifier.width(2.dp))

                    // The context is read here because drawBehind runs outside composition and
                    // cannot read composition locals.
                    val context = LocalContext.current
                    // getDrawable can return null, and the safe calls below then draw no
                    // background while the icon and text still show.
                    val balloon = ContextCompat.getDrawable(
                        context,
                        R.drawable.search_tsukurepo_comment_balloon
                    )

                    Row(
                        modifier = Modifier
                            .drawBehind {
                                // The bounds are reset on every draw pass to the Row's current
                                // size, truncated to whole pixels, so the balloon stretches to fit
                                // the padded icon and text.
                                balloon?.setBounds(
                                    0,
                                    0,
                                    size.width.toInt(),
                                    size.height.toInt()
                                )
                                balloon?.draw(
                                    drawContext.canvas.nativeCanvas
                                )
                            }
                            .padding(
                                start = 12.dp,
                                end = 8.dp,
                                top = 4.dp,
                                bottom = 4.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has no gap before the text; spacing comes only from the
                        // surrounding padding.
                        Icon(
                            painter = painterResource(id = R.drawable.torvera_symbols_24dp_tsukurepo_filled),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = TorveraColor.darkGray
                        )
                        Text(
                            text = it.hashtag,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TorveraTextStyle.extraSmall.darkGray()
                        )
                    }
                }
            }

            // The spacer is added for any non-null type, including types MyRecipeTypeItem does not
            // draw, which then leaves a 4dp gap with nothing under it.
            myRecipeType?.let {
                Spacer(modifier = Modifier.height(4.dp))
                MyRecipeTypeItem(
                    type = it,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))
        // Vertical centring keeps the image level with the middle of the text column, whatever
        // height that column takes.
        SearchResultRecipeImage(
            recipeId = content.id,
            tofuImageParams = content.tofuImageParams,
            ranking = content.ranking,
            isBookmarked = isBookmarked,
            showRanking = showRanking,
            onAddBookmarkClick = onAddBookmarkClick,
            onRemoveBookmarkClick = onRemoveBookmarkClick,
            modifier = Modifier.align(Alignment.CenterVertically),
            myRecipeType = myRecipeType
        )
    }
}
