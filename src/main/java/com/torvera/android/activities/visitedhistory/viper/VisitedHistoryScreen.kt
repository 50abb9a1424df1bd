/*
 * Shows the visited-recipe history screen in Compose, driven by the screen state flow of a view
 * model. Loading and error states are drawn by wrapped Android views. The idle state passes its
 * history list to a lazy list whose rows show a thumbnail, title, author and ingredients, and send
 * taps and long taps to the caller. While rows are composed, private recipes send a display audit
 * log once per recipe id for as long as a remembered set lives. Non-premium users get a footer
 * after the rows, and an empty list shows a placeholder picture and message instead.
 */
package com.torvera.android.activities.visitedhistory.viper

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.puree.daifuku.logs.category.SensitiveResourceAuditLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceAction
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceName
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.PremiumServiceFooter
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.types.tofu.TofuResource
import com.torvera.android.activities.ui.types.tofu.toResource
import com.torvera.android.activities.visitedhistory.R
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryContract.VisitedRecipeHistory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry point. It reads the view model's state and picks one of three renderings, while the
 * premium flag and the callbacks pass straight through to the content.
 */
@Composable
fun VisitedHistoryScreen(
    viewModel: VisitedHistoryContract.ViewModel,
    isPremiumUser: Boolean,
    onTapHistoryItem: (VisitedRecipeHistory) -> Unit,
    onLongTapHistoryItem: (VisitedRecipeHistory) -> Unit,
    onTapFooterItem: () -> Unit,
) {
    TorveraComposeTheme {
        // Every new state from the flow triggers a recomposition, so the branch below is chosen
        // again each time.
        val screenState by viewModel.screenState.collectAsState()

        Surface(color = MaterialTheme.colors.background) {
            // Binding the state to a local lets the is-branches smart-cast it and read reason,
            // screenName, reloadAction and content. Any other ScreenState leaves the surface
            // blank.
            when (val state = screenState) {
                ScreenState.Loading -> AndroidView(
                    factory = { LoadingAnimationView(it) },
                    modifier = Modifier.fillMaxSize(),
                )
                is ScreenState.Error -> AndroidView(
                    factory = { context ->
                        ErrorView(context, null).run {
                            // The reason is a string resource id, so it is turned into text
                            // through the view's context before show is called.
                            show(context.getString(state.reason), state.screenName)
                            reloadableListener = state.reloadAction
                            // The configured ErrorView itself is returned from run, and that
                            // becomes the view the factory creates.
                            return@run this
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
                is ScreenState.Idle -> {
                    val content = state.content

                    // Converting to an ImmutableList gives Compose a parameter it can treat as
                    // stable.
                    VisitedHistoryScreenContent(
                        visitedRecipeHistories = content.visitedRecipeHistories.toImmutableList(),
                        isPremiumUser = isPremiumUser,
                        onTapHistoryItem = onTapHistoryItem,
                        onLongTapHistoryItem = onLongTapHistoryItem,
                        onTapFooterItem = onTapFooterItem,
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Shows the placeholder when the list is empty. Otherwise it builds the lazy list, logs private
 * recipes as they are composed, and adds the footer item for non-premium users.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun VisitedHistoryScreenContent(
    visitedRecipeHistories: ImmutableList<VisitedRecipeHistory>,
    isPremiumUser: Boolean,
    onTapHistoryItem: (VisitedRecipeHistory) -> Unit,
    onLongTapHistoryItem: (VisitedRecipeHistory) -> Unit,
    onTapFooterItem: () -> Unit,
) {
    // This is a plain remembered set, not Compose state, so adding ids never causes a
    // recomposition. It lasts across recompositions but is lost when this composable leaves
    // composition, and logging can then happen again.
    val recipeIdSentToLog = remember {
        mutableSetOf<Long>()
    }

    when {
        // An empty list shows neither rows nor the premium footer.
        visitedRecipeHistories.isEmpty() -> {
            EmptySurface()
        }
        else -> {
            // The 100 dp bottom content padding leaves space below the last item once the list is
            // scrolled to its end.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 100.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Items are keyed by recipeId, so ids must be unique in the list, because
                // LazyColumn rejects duplicate keys. The same key drives animateItem placement,
                // with fades turned off. Each history value is also its own content type, so slots
                // are reused only between equal values.
                items(
                    items = visitedRecipeHistories,
                    key = { it.recipeId },
                    contentType = { it },
                ) { history ->
                    Box(
                        modifier = Modifier
                            .animateItem(fadeInSpec = null, fadeOutSpec = null)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        // The outer box fills the row and centres it, while this box limits the
                        // row's width through widthInMaxUiWidth.
                        Box(
                            modifier = Modifier.widthInMaxUiWidth(),
                        ) {
                            VisitedRecipeHistoryComponent(history, onTapHistoryItem, onLongTapHistoryItem)
                        }
                    }
                    // Each private recipe is logged as displayed only once
                    if (history.isPrivate && !recipeIdSentToLog.contains(history.recipeId.value)) {
                        // This runs inside item composition, so it fires when a row first appears.
                        // For example, private recipe 5 logs once when shown. If it scrolls off
                        // and back, the set already holds 5 and nothing is sent.
                        SensitiveResourceAuditLog.action(
                            SensitiveResourceAction.DISPLAY,
                            "VisitedHistory",
                            SensitiveResourceName.MyRecipes,
                            history.recipeId.value,
                            history.author.id.value,
                            null,
                        ).send()
                        // The id is recorded only after send returns, so an exception in send
                        // leaves it unrecorded and it is tried again on the next composition.
                        recipeIdSentToLog.add(history.recipeId.value)
                    }
                }

                // The footer is added as the last item of the same lazy list, so it appears only
                // when there is at least one history row.
                if (!isPremiumUser) {
                    item {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            Box(modifier = Modifier.widthInMaxUiWidth()) {
                                PremiumServiceFooter(onClick = onTapFooterItem)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one history row: a thumbnail, a text column and a bottom divider.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun VisitedRecipeHistoryComponent(
    visitedRecipeHistory: VisitedRecipeHistory,
    onTapHistoryItem: (VisitedRecipeHistory) -> Unit,
    onLongTapHistoryItem: (VisitedRecipeHistory) -> Unit,
) {
    // combinedClickable sits on the outer column, so the padding and the divider also respond to
    // tap and long tap.
    Column(
        modifier = Modifier
            .combinedClickable(
                onLongClick = { onLongTapHistoryItem.invoke(visitedRecipeHistory) },
                onClick = { onTapHistoryItem.invoke(visitedRecipeHistory) },
            )
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.general_recipe_list_horizontal_spaces),
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.general_list_item_padding)),
        ) {
            // A missing tofuImageParams gives null data, which passes through unchanged to the
            // thumbnail.
            val data = visitedRecipeHistory.tofuImageParams?.toResource(TofuSize.MediumSquare)

            RecipeThumbnailImage(data = data)
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) gives the text column all the row width left after the 100 dp image and
            // the 4 dp spacer.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_minimum_horizontal),
                    ),
            ) {
                RecipeTitleText(text = visitedRecipeHistory.name, modifier = Modifier.padding(top = 2.dp))
                RecipeAuthorText(text = visitedRecipeHistory.author.name, modifier = Modifier.padding(top = 2.dp))
                // Blank canonical names are dropped before joining, so no doubled separators
                // appear. For example, "tomato", "", "egg" becomes "tomato、egg", and an empty list
                // gives an empty string.
                val ingredientsString = visitedRecipeHistory.ingredientsList
                    .filter { it.canonicalName.isNotEmpty() }
                    .joinToString("、") { it.canonicalName }
                RecipeIngredientsText(text = ingredientsString, modifier = Modifier.padding(top = 3.dp))
            }
        }
        // The divider is drawn under each row, inside the clickable column.
        Divider(
            color = colorResource(id = R.color.listitem_divider),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.listitem_divider_width)),
        )
    }
}

@Composable
private fun RecipeTitleText(text: String, modifier: Modifier = Modifier) {
    // The title is limited to two lines.
    Text(
        text = text,
        modifier = modifier.wrapContentSize(),
        style = TorveraTextStyle.large.green().bold(),
        maxLines = 2,
    )
}

@Composable
private fun RecipeThumbnailImage(data: TofuResource?, modifier: Modifier = Modifier) {
    // The image is a fixed 100 dp square, cropped to fill and clipped to rounded corners, and the
    // blank_image placeholder shows while it loads.
    AsyncImage(
        model = data,
        contentDescription = "recipe image",
        placeholder = painterResource(id = R.drawable.blank_image),
        modifier = modifier
            .size(100.dp)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.image_rounded_corner))),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun RecipeIngredientsText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.wrapContentSize(),
        style = TorveraTextStyle.extraSmall,
        maxLines = 2,
    )
}

@Composable
private fun RecipeAuthorText(text: String, modifier: Modifier = Modifier) {
    // The raw name is inserted into the visited_history_author_name format string rather than
    // shown as it is.
    Text(
        text = stringResource(id = R.string.visited_history_author_name, text),
        modifier = modifier.wrapContentSize(),
        style = TorveraTextStyle.extraSmall.lightGray(),
    )
}

@Composable
private fun EmptySurface(modifier: Modifier = Modifier) {
    // The column fills the screen and centres the picture and message on both axes.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.no_recipes),
            contentDescription = "no recipe image",
            modifier = Modifier.wrapContentSize(),
        )

        Spacer(modifier = Modifier.height(13.dp))

        Text(
            text = stringResource(id = R.string.visited_history_no_recipes),
            modifier = Modifier.wrapContentSize(),
            fontSize = 16.sp,
            style = TorveraTextStyle.small.gray(),
        )
    }
}
