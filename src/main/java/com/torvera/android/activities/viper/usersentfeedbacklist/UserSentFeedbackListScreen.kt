/*
 * Renders a paged, scrollable list of the feedback posts the user has sent, with an optional
 * header showing their total view count. The screen collects `viewModel.feedbacksFlow` as lazy
 * paging items and `tsukurepoTotalPvState` as state. It draws one `FeedbackListItem` card per
 * loaded entry. Taps on an image, recipe row or reply toggle are handed to click objects built
 * with the feedback, its list index, `args` and `routing`. The question icon in the header sets a
 * local flag that shows `TsukurepoPvNoticeDialog`. An empty-state message appears once a refresh
 * finishes with no items.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.LoadState
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTertiaryIvoryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.white
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Sample `Feedback` with a long message that overflows the three-line clamp, a non-empty reply and
 * three hashtags. Because `created` is now, after the cutoff, and `totalPv` is 250,
 * `tsukurepoViewedCountAvailable` returns true and the card would show its view count line.
 */
private val previewFeedback = UserSentFeedbackListContract.Feedback(
    id = TsukurepoId.TsukurepoV2Id(1234L),
    withVideo = true,
    storyMediaList = null,
    message = "豚肉の代わりにイサキをぶつ切りにして作ってみました！豚肉の代わりにイサキをぶつ切りにして作ってみました！豚肉の代わりにイサキをぶつ切りにして作ってみました！豚肉の代わりにイサキをぶつ切りにして作ってみました！",
    reply = "美味しそう！本格的に作って頂いて嬉しいです♪ 初れぽに感謝！",
    created = ZonedDateTime.now(),
    createdText = "2022年10月14日",
    totalPv = 250L,
    thumbnailImageUrl = "https://images.example/tsukurepos/28796902/288x272c/2b5fad3d1a0025b18cba32481f0e679e?u=50018096&p=1665919270",
    originalImageUrl = null,
    recipe = UserSentFeedbackListContract.Feedback.Recipe(
        id = RecipeId(123L),
        name = "クリスマスツリー風ピザトースト☆",
        authorName = "焼豚作った人",
        emptyList(),
        thumbnailImageUrl = "https://images.example/recipes/6319499/270x270c/9770cd064caa727c36fd35a45ef9bcde",
        isDeleted = false,
    ),
    user = UserSentFeedbackListContract.Feedback.User(
        id = 234L,
        name = "つくれぽを書く人",
        iconUrl = null,
    ),
    shareUrl = "http://site.example/tsukurepos/234",
    hashtagName = null,
    hashtags = listOf(
        UserSentFeedbackListContract.Feedback.Hashtag(
            id = HashtagId(345L),
            name = HashtagName("焼豚おいしい〜"),
        ),
        UserSentFeedbackListContract.Feedback.Hashtag(
            id = HashtagId(346L),
            name = HashtagName("焼豚最高！"),
        ),
        UserSentFeedbackListContract.Feedback.Hashtag(
            id = HashtagId(347L),
            name = HashtagName("焼豚が好き"),
        ),
    ),
)

/**
 * Receives the view model for data, plus `routing` and `args`, which are passed untouched into
 * every click handler together with the tapped item's index.
 */
@Composable
fun UserSentFeedbackListScreen(
    viewModel: UserSentFeedbackListContract.ViewModel,
    routing: UserSentFeedbackListContract.Routing,
    args: UserSentFeedbackListContract.Arguments,
    modifier: Modifier = Modifier,
) {
    // Reading `lazyPagingItems[index]` inside the list both returns the loaded item and tells
    // paging which position is in view, so more pages load as the user scrolls.
    val lazyPagingItems = viewModel.feedbacksFlow.collectAsLazyPagingItems()
    // A null value means no total is known yet or none should be shown, and the header item is
    // left out.
    val tsukurepoTotalPv by viewModel.tsukurepoTotalPvState.collectAsState()
    // Plain `remember` keeps the dialog flag across recompositions only, so a configuration change
    // that recreates the composition starts with the dialog closed.
    var showDialog by remember {
        mutableStateOf(false)
    }
    val verticalSpace = 16.dp

    Scaffold {
        ReadablePaddingConstraints(modifier = modifier) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(verticalSpace),
            ) {
                // The header is the first lazy item, so it scrolls away with the cards instead of
                // staying pinned. It is not part of `itemCount`.
                tsukurepoTotalPv?.let { totalPv ->
                    item { TsukurepoTotalPvHeader(totalPv, onClickQuestionIcon = { showDialog = true }) }
                }
                // Not-yet-loaded positions come back as null. Such a row emits nothing, so it
                // takes no space until its data arrives.
                items(lazyPagingItems.itemCount) { index ->
                    val feedback = lazyPagingItems[index] ?: return@items
                    // Each lambda builds a fresh click object at tap time, so it captures the
                    // feedback and index of the row actually tapped.
                    FeedbackListItem(
                        feedback,
                        onClickFeedbackImage = { TsukurepoClick(feedback, index, args, routing, lazyPagingItems).invoke() },
                        onClickRecipe = { RecipeClick(feedback, index, args, routing).invoke() },
                        onExpandReply = { ExpandReplyClick(feedback, index, args).invoke() },
                    )
                }
            }
        }
        // The empty message needs both a finished refresh and zero items. While loading or after a
        // refresh error, nothing is shown here. Because the header is not counted, it can appear
        // at the same time as the empty message.
        if (lazyPagingItems.loadState.refresh is LoadState.NotLoading && lazyPagingItems.itemCount == 0) {
            UserSentFeedbackListEmptyContent()
        }
        // Dismissing by tapping outside and pressing the close button both reset the same flag, so
        // the dialog closes either way.
        if (showDialog) {
            TsukurepoPvNoticeDialog(
                onDismissRequest = { showDialog = false },
                onClickClose = { showDialog = false },
            )
        }
    }
}

/**
 * Draws one fixed 170dp-wide card: the date, a tappable image with text overlaid, a tappable
 * recipe row, an optional reply, and an optional view count.
 */
@Composable
private fun FeedbackListItem(
    feedback: UserSentFeedbackListContract.Feedback,
    onClickFeedbackImage: () -> Unit,
    onClickRecipe: () -> Unit,
    onExpandReply: () -> Unit,
) {
    // Expansion state lives only while this item is composed. An item that scrolls out of the lazy
    // list and back starts collapsed again.
    var replyDisplayed by remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier.width(170.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = feedback.createdText,
            modifier = Modifier.fillMaxWidth(),
            style = TorveraTextStyle.extraSmall.gray(),
        )
        // The modifiers run in order: the border is drawn, then the content is clipped to the same
        // 8dp corners, then made clickable. This keeps the press ripple inside the rounded shape.
        // The recipe row's own `clickable` takes taps on that row, so they do not reach
        // `onClickFeedbackImage`.
        Column(
            modifier = Modifier
                .border(1.dp, TorveraColor.extraLightGray, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClickFeedbackImage() },
        ) {
            // The width fills the 170dp column, and an aspect ratio of 0.75 (width/height) gives a
            // height of 170 / 0.75 ≈ 226.7dp.
            Box(
                modifier = Modifier
                    .aspectRatio(0.75f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // `matchParentSize` sizes the image from the Box without letting the image affect
                // the Box size, so any photo is cropped into the same frame.
                AsyncImage(
                    model = feedback.thumbnailImageUrl,
                    contentDescription = "",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
                // `align(TopEnd)` overrides the Box's bottom-centre alignment for this badge only.
                // Padding applied after `size(32.dp)` shrinks the drawn icon to 26dp wide by 22dp
                // high, inset from the corner.
                if (feedback.containsVideo()) {
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_video_filled),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .padding(top = 10.dp, end = 6.dp)
                            .align(Alignment.TopEnd),
                        tint = TorveraColor.white,
                    )
                }
                // Content alignment pins this block to the bottom of the image. The gradient
                // fades in from a transparent dark tint at the top and reaches 26% black at 39.1%
                // of the height. Below that it keeps the last colour, which keeps the white text
                // readable over any photo.
                Column(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                0.000f to Color(0.11f, 0.102f, 0.063f, 0f),
                                0.391f to Color.Black.copy(alpha = 0.26f),
                            ),
                        )
                        .fillMaxWidth()
                        .padding(8.dp),
                ) {
                    // Adds height above the message so the gradient has room to fade in before the
                    // first line of text.
                    Spacer(modifier = Modifier.size(22.dp))
                    Text(
                        text = feedback.message,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = TorveraTextStyle.small.bold().white(),
                    )
                    Spacer(modifier = Modifier.size(6.dp))
                    // Tags are joined with single spaces from each name's `toString()` into one
                    // line. With the three sample tags, that yields three words that ellipsize if
                    // wider than the card.
                    if (feedback.hashtags.isNotEmpty()) {
                        Text(
                            text = feedback.hashtags.joinToString(" ") { it.name.toString() },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TorveraTextStyle.extraSmall.bold().white(),
                        )
                    }
                }
            }
            // `clickable` comes before `padding`, so the whole 52dp-high row, padding included,
            // responds to taps.
            Row(
                modifier = Modifier
                    .height(52.dp)
                    .clickable { onClickRecipe() }
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A deleted recipe uses a bundled drawable and never requests its URL. Otherwise
                // Coil loads the thumbnail and shows the placeholder until it arrives.
                val recipeThumbnail =
                    if (feedback.recipe.isDeleted) {
                        painterResource(R.drawable.deleted_recipe)
                    } else {
                        rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(feedback.recipe.thumbnailImageUrl)
                                .placeholder(R.drawable.image_placeholder)
                                .scale(Scale.FILL)
                                .build(),
                        )
                    }
                // Clipping before the border lets the 1dp outline follow the same 4dp corners as
                // the 36dp square image.
                Image(
                    modifier = Modifier
                        .width(36.dp)
                        .height(36.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .border(1.dp, TorveraColor.extraLightGray, RoundedCornerShape(4.dp)),
                    painter = recipeThumbnail,
                    contentDescription = "",
                )
                Text(
                    text = feedback.recipe.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TorveraTextStyle.extraSmall.bold().green(),
                )
            }
        }
        // A reply section appears only for a non-null, non-empty reply. It first shows a collapsed
        // toggle row, and after one tap it shows the full reply text.
        if (replyAvailable(feedback)) {
            if (replyDisplayed) {
                Text(
                    text = feedback.reply!!,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(TorveraColor.ivory)
                        .padding(
                            vertical = 6.dp,
                            horizontal = 8.dp,
                        ),
                    style = TorveraTextStyle.small.extraDarkGray(),
                )
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .clickable {
                            // The callback runs before the flag flips. The next recomposition
                            // replaces the toggle with the reply text, and no control collapses it
                            // again.
                            onExpandReply()
                            replyDisplayed = true
                        }
                        .background(TorveraColor.ivory)
                        .padding(
                            vertical = 6.dp,
                            horizontal = 8.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.feedback_display_recipe_author_comment),
                        style = TorveraTextStyle.small.extraDarkGray(),
                    )
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_arrow_down_filled),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = TorveraColor.extraDarkGray,
                    )
                }
            }
        }
        // Requires both a known `totalPv` and a creation time after the 2020 JST cutoff.
        if (tsukurepoViewedCountAvailable(feedback)) {
            // Formatting uses the device's default locale for grouping. In an English locale,
            // 1234567 becomes "1,234,567" and 250 stays "250".
            val viewCount = NumberFormat.getNumberInstance().format(feedback.totalPv!!)
            Text(
                text = stringResource(R.string.feedback_total_pv, viewCount),
                modifier = Modifier.align(Alignment.End),
                style = TorveraTextStyle.extraSmall.gray(),
            )
        }
    }
}

/**
 * Notice dialog about view counts. Outside taps and the close button are reported through separate
 * callbacks, which the screen wires to the same flag reset.
 */
@Composable
private fun TsukurepoPvNoticeDialog(
    onDismissRequest: () -> Unit,
    onClickClose: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(),
    ) {
        // The Dialog window has no background of its own here, so the column clips itself to 8dp
        // corners and paints white behind its content.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(TorveraColor.white)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = stringResource(id = R.string.sent_feedbacks_pv_notice_dialog_title),
                style = TorveraTextStyle.large.bold().extraDarkGray(),
            )
            Text(
                text = stringResource(id = R.string.sent_feedbacks_pv_notice_dialog_body),
                style = TorveraTextStyle.small.black(),
            )
            TorveraTertiaryIvoryButton(
                modifier = Modifier
                    .width(130.dp)
                    .align(Alignment.End),
                text = stringResource(id = R.string.close),
                onClick = onClickClose,
            )
        }
    }
}

/**
 * Header card that shows the total view count in large type, with a help icon that asks the screen
 * to open the notice dialog.
 */
@Composable
private fun TsukurepoTotalPvHeader(
    tsukurepoTotalPv: Long,
    onClickQuestionIcon: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(TorveraColor.lightYellow)
            .padding(
                vertical = 8.dp,
                horizontal = 50.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Three spans share one Text so the number can use a larger bold style than the fixed text
        // on either side. For example, a total of 1234 renders as "1,234" between them in an
        // English locale.
        Text(
            text = buildAnnotatedString {
                withStyle(TorveraTextStyle.large.extraDarkGray().toSpanStyle()) {
                    append("合計 ")
                }
                withStyle(TorveraTextStyle.extraLargeLargeLarge.bold().extraDarkGray().toSpanStyle()) {
                    append(NumberFormat.getNumberInstance().format(tsukurepoTotalPv))
                }
                withStyle(TorveraTextStyle.large.extraDarkGray().toSpanStyle()) {
                    append(" 回")
                }
            },
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.sent_feedbacks_shown_until_today),
                style = TorveraTextStyle.large.extraDarkGray(),
            )
            // The icon button is limited to 16dp, so its touch area is only as large as the icon.
            IconButton(onClick = onClickQuestionIcon, modifier = Modifier.size(16.dp)) {
                Icon(painterResource(R.drawable.torvera_symbols_help_outline_filled), "")
            }
        }
    }
}

/**
 * Fills all available space and centres a single grey message.
 */
@Composable
internal fun EmptyContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.sent_feedbacks_no_feedbacks),
            style = TorveraTextStyle.large.gray(),
        )
    }
}

/**
 * Cutoff instant at midnight in the Asia/Tokyo zone. `ZonedDateTime.compareTo` compares instants
 * first, so a `created` value in any zone is judged by the actual moment. The comparison is
 * strict, so a feedback created exactly at the cutoff shows no view count.
 */
private val FIRST_DAY_OF_YEAR_2020_JST =
    ZonedDateTime.of(
        LocalDate.of(2020, 1, 1),
        LocalTime.MIN,
        ZoneId.of("Asia/Tokyo"),
    )

// View counts are only shown for feedbacks created after the start of 2020 (JST)
private fun tsukurepoViewedCountAvailable(feedback: UserSentFeedbackListContract.Feedback): Boolean =
    feedback.totalPv != null &&
        FIRST_DAY_OF_YEAR_2020_JST < feedback.created

/**
 * Both null and "" count as no reply. A whitespace-only reply such as " " is not empty, so it
 * still shows the toggle.
 */
private fun replyAvailable(feedback: UserSentFeedbackListContract.Feedback): Boolean =
    !feedback.reply.isNullOrEmpty()
