/*
 * Renders a paged grid of received feedback cards in Jetpack Compose. ReceivedTsukureposListScreen
 * collects the view model's paging flow and an optional total-view count, then passes the paging
 * items to LazyPagingItemsLoadSurface along with a network-error string and empty-state content.
 * Inside that surface it lays out an optional header, one FeedbackListItem per loaded entry, and a
 * footer driven by the append state. Each card shows the photo, author, message and hashtags, then
 * a recipe row chosen by recipe type, then one of three reply areas picked by replyAvailable and
 * an expanded flag. Replies stored in the view model's map override the paged item's own reply and
 * force it open, and every tap goes to an action object built from the item and its index.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListContract.Feedback
import com.torvera.android.activities.ui.components.compose.ErrorItem
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.LoadingItem
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.white
import java.text.NumberFormat

/**
 * Recipe row for a feedback whose recipe can still be opened. The whole row, padding included, is
 * the tap target for onClickRecipe. The 36dp rounded thumbnail crossfades in once loaded, and
 * weight(1f) gives the name all the width left after the thumbnail and the 8dp gap, wrapping to at
 * most two lines before ending with an ellipsis.
 */
@Composable
private fun AvailableTsukurepoRecipe(
    recipe: Feedback.Recipe.AvailableRecipe,
    onClickRecipe: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clickable {
                onClickRecipe()
            }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(recipe.thumbnailImageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            modifier = Modifier.weight(1f),
            text = recipe.name,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TorveraTextStyle.small.green().bold()
        )
    }
}

/**
 * Shown when there is nothing to list: it fills the space it is given and centers a single gray
 * message.
 */
@Composable
internal fun EmptyContent() {
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.received_tsukurepos_list_empty_content),
            style = TorveraTextStyle.large.gray()
        )
    }
}

/**
 * One 170dp-wide card: the date, then a bordered block with the photo overlay and the recipe row,
 * then a reply area. The reply area has three states. With no reply it shows a create-reply button
 * wired to onClickReplyButton. With a collapsed reply it shows a display-reply toggle. With an
 * expanded or enforced reply it shows the text. enforceReplyExpanded lets the caller keep a reply
 * open whatever the local state is.
 */
@Composable
private fun FeedbackListItem(
    feedback: Feedback,
    onClickFeedbackImage: () -> Unit,
    onClickRecipe: () -> Unit,
    onClickReplyButton: () -> Unit,
    onExpandReply: () -> Unit,
    enforceReplyExpanded: Boolean = false
) {
    // Local expanded flag, set only by tapping the toggle. remember keeps it only while the item
    // stays composed, so once the grid disposes the item after it scrolls away, the flag starts as
    // false again. Replies the view model knows about are therefore kept open through
    // enforceReplyExpanded instead.
    var replyDisplayed by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .width(170.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = feedback.created,
            style = TorveraTextStyle.extraSmall.gray()
        )

        // The border is drawn first and the clip follows, so the photo corners and the click
        // ripple share the same 8dp rounding. Taps anywhere in this block go to
        // onClickFeedbackImage, except on the available-recipe row, whose own clickable receives
        // them.
        Column(
            modifier = Modifier
                .border(BorderStroke(1.dp, TorveraColor.extraLightGray), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    onClickFeedbackImage()
                }
        ) {
            // Fixed 3:4 box: a 170dp width gives 170 / 0.75 = 226.67dp of height. Content is
            // aligned to the bottom, so the text overlay sits over the lower part of the photo.
            Box(
                modifier = Modifier
                    .aspectRatio(0.75f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter
            ) {
                AsyncImage(
                    model = feedback.thumbnailImageUrl,
                    contentDescription = "",
                    modifier = Modifier.matchParentSize(),
                    placeholder = painterResource(id = R.drawable.image_placeholder),
                    contentScale = ContentScale.Crop
                )
                // The video badge overrides the box's bottom alignment with TopEnd. With size 32dp
                // and padding of 10dp at the top and 6dp at the end, the icon draws in a 26dp by
                // 22dp area inset from the corner.
                if (feedback.containsVideo()) {
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .padding(top = 10.dp, end = 6.dp)
                            .align(Alignment.TopEnd),
                        painter = painterResource(id = R.drawable.torvera_symbols_video_filled),
                        contentDescription = null,
                        tint = TorveraColor.white
                    )
                }
                // Darkened overlay at the bottom of the image for the user, message and hashtags
                Column(
                    modifier = Modifier
                        .background(
                            Brush.verticalGradient(
                                0f to Color(0.11f, 0.102f, 0.063f, 0f),
                                0.391f to Color.Black.copy(alpha = 0.26f)
                            )
                        )
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // This 16dp spacer plus the column's 6dp spacing leaves 22dp of gradient above
                    // the user row before any text starts.
                    Spacer(modifier = Modifier.size(22.dp - 6.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The author icon is clipped to a circle, because 8dp corners on a 16dp
                        // square meet in the middle. The placeholder shows while the image loads,
                        // and the fallback shows when userIconUrl is null.
                        AsyncImage(
                            modifier = Modifier
                                .size(16.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .border(BorderStroke(1.dp, TorveraColor.extraLightGray), RoundedCornerShape(8.dp)),
                            model = feedback.user.userIconUrl,
                            placeholder = painterResource(id = R.drawable.image_placeholder),
                            fallback = painterResource(id = R.drawable.blank_user_icon),
                            contentDescription = ""
                        )
                        Text(
                            text = feedback.user.name,
                            style = TorveraTextStyle.extraSmall.bold().white()
                        )
                    }

                    // The message is capped at three lines, and longer text ends with an ellipsis.
                    Text(
                        text = feedback.message,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                        style = TorveraTextStyle.small.bold().white()
                    )
                    // This Text is skipped when there are no hashtags; otherwise the column's 6dp
                    // spacing would still add an empty gap. Tags are joined with single spaces on
                    // one line, so tags a, b and c become "a b c", and anything wider than the
                    // card is ellipsized.
                    if (feedback.hashtags.isNotEmpty()) {
                        Text(
                            text = feedback.hashtags.joinToString(" ") { it.name.toString() },
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = TorveraTextStyle.extraSmall.bold().white()
                        )
                    }
                }
            }
            // The recipe row is chosen by subtype. Available recipes get a tappable row,
            // unavailable ones get a static row, and any other value renders nothing.
            when (val recipe = feedback.recipe) {
                is Feedback.Recipe.AvailableRecipe -> AvailableTsukurepoRecipe(
                    recipe = recipe,
                    onClickRecipe = onClickRecipe,
                    modifier = Modifier.fillMaxWidth()
                )
                is Feedback.Recipe.UnavailableRecipe -> UnavailableTsukurepoRecipe(
                    modifier = Modifier.fillMaxWidth()
                )
                else -> {}
            }
        }
        // replyAvailable is false for both a null and an empty replyComment, so an empty string
        // still gets the create-reply button.
        if (replyAvailable(feedback)) {
            // Collapsed state applies only when neither the local flag nor the caller forces
            // expansion.
            if (replyDisplayed.not() && enforceReplyExpanded.not()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .clickable {
                            // The callback runs before the flag changes, so the caller learns of
                            // the expansion in the same tap that recomposes this card to show the
                            // reply text.
                            onExpandReply()
                            replyDisplayed = true
                        }
                        .background(TorveraColor.ivory)
                        .padding(
                            horizontal = 8.dp,
                            vertical = 6.dp
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.received_tsukurepos_list_feedback_display_reply),
                        style = TorveraTextStyle.small.extraDarkGray(),
                    )
                    Icon(
                        modifier = Modifier
                            .size(12.dp),
                        painter = painterResource(id = R.drawable.torvera_symbols_arrow_down_filled),
                        contentDescription = null,
                        tint = TorveraColor.extraDarkGray,
                    )
                }
            } else {
                // This branch is reached only when replyAvailable is true, so replyComment is
                // non-null here and the !! does not throw.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(TorveraColor.ivory)
                        .padding(
                            horizontal = 8.dp,
                            vertical = 6.dp
                        ),
                    text = feedback.replyComment!!,
                    style = TorveraTextStyle.small.extraDarkGray(),
                )
            }
        } else {
            // With no reply yet, the button sends taps straight to onClickReplyButton and keeps no
            // local state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .border(BorderStroke(1.dp, TorveraColor.extraLightGray), RoundedCornerShape(6.dp))
                    .clickable(onClick = onClickReplyButton)
                    .background(TorveraColor.ivory)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 6.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .offset(y = 1.dp),
                    painter = painterResource(id = R.drawable.torvera_symbols_24dp_comment_outlined),
                    contentDescription = null,
                    tint = TorveraColor.extraDarkGray
                )
                Text(
                    text = stringResource(id = R.string.received_tsukurepos_list_feedback_create_reply),
                    style = TorveraTextStyle.small.extraDarkGray()
                )
            }
        }
    }
}

/**
 * Paged items come from feedbacksFlow. For each item, a reply found in
 * viewModel.repliedFeedbacksMap under the item's id takes precedence over the item's own
 * replyComment, so a reply held in the map shows even when the paged data lacks it.
 */
@Composable
fun ReceivedTsukureposListScreen(
    viewModel: ReceivedTsukureposListContract.ViewModel,
    routing: ReceivedTsukureposListContract.Routing,
    modifier: Modifier = Modifier
) {
    val lazyPagingItems = viewModel.feedbacksFlow.collectAsLazyPagingItems()

    // A null count hides the header; any non-null count, zero included, shows it.
    val recipesTotalPv by viewModel.recipesTotalPvViaTsukurepoState.collectAsState()

    TorveraComposeTheme {
        ReadablePaddingConstraints(modifier) { contentPadding ->
            LazyPagingItemsLoadSurface(
                lazyPagingItems,
                R.string.network_error,
                "ReceivedTsukureposList",
                ComposableSingletonsReceivedTsukureposListScreen.emptyContent
            ) {
                // Adaptive columns use 170dp as their minimum width, which matches the card width.
                // The column count is (width + 8) / (170 + 8) rounded down, with at least one
                // column. For example, a 360dp width gives 368 / 178 = 2 columns of (360 - 8) / 2
                // = 176dp each, and the 170dp card fits inside each one.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(170.dp),
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The header spans every column, so it sits alone on the first row.
                    recipesTotalPv?.let { totalPv ->
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            RecipesTotalPvViaTsukurepoHeader(totalPvViaTsukurepo = totalPv)
                        }
                    }
                    // Reading lazyPagingItems[index] reports the access to the paging library,
                    // which can start loading the next page. Null entries render nothing.
                    items(lazyPagingItems.itemCount) { index ->
                        lazyPagingItems[index]?.let { item ->
                            val reply = viewModel.repliedFeedbacksMap[item.id]
                            // When a stored reply exists, the card gets a copy carrying that
                            // reply, and enforceReplyExpanded is true, so the reply stays open
                            // even after the item is recreated. The actions receive the original
                            // item, not the copy.
                            FeedbackListItem(
                                feedback = if (reply != null) item.copy(replyComment = reply) else item,
                                onClickFeedbackImage = TapTsukurepoAction(item, index, routing, lazyPagingItems),
                                onClickRecipe = TapRecipeInfoAction(item, index, routing),
                                onClickReplyButton = PostReplyAction(item, index, routing),
                                onExpandReply = ExpandReplyAction(item, index),
                                enforceReplyExpanded = reply != null
                            )
                        }
                    }
                    // Footer for page appends: a full-width loading item while loading, a
                    // full-width retry item on error, and nothing otherwise. Refresh state is not
                    // checked here.
                    when (lazyPagingItems.loadState.append) {
                        is LoadState.Loading -> item(span = { GridItemSpan(maxLineSpan) }) { LoadingItem() }
                        is LoadState.Error -> item(span = { GridItemSpan(maxLineSpan) }) { ErrorItem(onClick = RetryAction(lazyPagingItems)) }
                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Banner that fills the grid width: a prefix line, then one Text holding the count in bold
 * default-size style followed by a smaller suffix.
 */
@Composable
internal fun RecipesTotalPvViaTsukurepoHeader(totalPvViaTsukurepo: Int) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(TorveraColor.lightYellow)
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.received_tsukurepos_list_total_pv_via_tsukurepo_prefix),
            style = TorveraTextStyle.small.extraDarkGray(),
        )
        Text(
            text = buildAnnotatedString {
                withStyle(TorveraTextStyle.default.bold().extraDarkGray().toSpanStyle()) {
                    // The count is formatted with the device's default-locale number grouping; for
                    // example, 12345 becomes 12,345 in an English locale.
                    append(NumberFormat.getNumberInstance().format(totalPvViaTsukurepo))
                }
                withStyle(TorveraTextStyle.small.extraDarkGray().toSpanStyle()) {
                    append(stringResource(id = R.string.received_tsukurepos_list_total_pv_via_tsukurepo_suffix))
                }
            }
        )
    }
}

/**
 * Counterpart of the available-recipe row, for recipes that can no longer be opened. It keeps the
 * same 36dp thumbnail slot and two-line text, but shows a bundled image and gray text and has no
 * click handler.
 */
@Composable
private fun UnavailableTsukurepoRecipe(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.deleted_recipe),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.received_tsukurepos_list_recipe_unavailable),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TorveraTextStyle.small.gray().bold()
        )
    }
}

/**
 * Sample feedback with an available recipe, three hashtags, withVideo set to false and a non-empty
 * reply. Because the reply is non-empty, replyAvailable is true and a card built from it takes one
 * of the reply-display branches.
 */
private val previewFeedback = Feedback(
    id = TsukurepoId.TsukurepoV2Id(1234),
    withVideo = false,
    replyComment = "美味しそう！本格的に作って頂いて嬉しいです♪ 初れぽに感謝！",
    created = "2023年03月14日",
    thumbnailImageUrl = "https://img.example/tsukurepos/1/288x272c/sample",
    message = "豚肉の代わりにイサキをぶつ切りにして作ってみました！豚肉の代わりにイサキをぶつ切りにして作ってみました！豚肉の代わりにイサキをぶつ切りにして作ってみました！豚肉の代わりにイサキをぶつ切りにして作ってみました！",
    user = Feedback.User(
        name = "つくれぽを書く人",
        userIconUrl = "https://img.example/recipes/1/270x270c/sample"
    ),
    recipe = Feedback.Recipe.AvailableRecipe(
        id = RecipeId(123),
        name = "クリスマスツリー風ピザトースト☆",
        thumbnailImageUrl = "https://img.example/recipes/1/270x270c/sample",
    ),
    hashtags = listOf(Feedback.Hashtag(HashtagName("焼豚おいしい〜")), Feedback.Hashtag(HashtagName("焼豚最高！")), Feedback.Hashtag(HashtagName("焼豚が好き")))
)

/**
 * True only when the reply has at least one character; null and empty both count as no reply.
 */
private fun replyAvailable(feedback: Feedback) = feedback.replyComment.isNullOrEmpty().not()
