/*
 * Shows search results as a Compose lazy list fed by paging data from the view model, and logs
 * taps under the DATE search order. The public screen collects the view model's screenContent and
 * draws nothing until it holds a paging flow. It then wraps the list in a load surface with a
 * spinner for loading and a network-error string for failures, and requests an ad whenever a
 * refresh starts. The private section lays out optional headers, one row per paged item chosen by
 * its type, and footers for the append state. Each user action comes back as a callback that sends
 * a log and then calls routing.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.daifuku.logs.category.SearchResultLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.SearchResultOrder
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.content.items.SearchResultCardCarousel
import com.torvera.android.activities.search.viper.searchresult.content.items.SearchResultCarousel
import com.torvera.android.activities.search.viper.searchresult.content.items.SearchResultContentPagingErrorSection
import com.torvera.android.activities.search.viper.searchresult.content.items.SearchResultGracePeriodNotification
import com.torvera.android.activities.search.viper.searchresult.content.items.SearchResultRecipeWithHashtag
import com.torvera.android.activities.search.viper.searchresult.log.generateItemClickLog
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.HorizontalDivider
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface

@Composable
fun SearchResultContentDateScreen(
    activity: FragmentActivity,
    viewModel: SearchResultContentDateContract.ViewModel,
    routing: SearchResultContentDateContract.Routing,
    screenName: String,
    parameter: SearchResultContract.RecipeSearchParameter,
    modifier: Modifier = Modifier,
) {
    TorveraComposeTheme {
        // This follows the lifecycle, so collection pauses while the screen is below STARTED and
        // resumes with the latest value.
        val screenContent by viewModel.screenContent.collectAsStateWithLifecycle()

        // When paging is null, the whole theme body returns early, so not even the loading spinner
        // is drawn until the view model supplies a paging flow.
        val pagingAdapter = screenContent.paging?.collectAsLazyPagingItems() ?: return@TorveraComposeTheme

        LazyPagingItemsLoadSurface(
            adapter = pagingAdapter,
            modifier = modifier,
            loadErrorRes = R.string.network_error,
            screenName = screenName,
            loadingScreen = { CircularProgressIndicator() }
        ) {
            // dishSuggestions uses plain collectAsState, so it keeps collecting while stopped,
            // unlike totalCount on the next line.
            val dishSuggestions by screenContent.dishSuggestions.collectAsState()
            val totalCount by screenContent.totalCount.collectAsStateWithLifecycle()
            // This is read directly rather than collected, so a new banner appears only when
            // screenContent itself emits a new value.
            val gracePeriodNotificationHeader = screenContent.gracePeriodNotificationHeader

            // The effect restarts whenever the load state changes, but it requests an ad only
            // while refresh is Loading. At that point the snapshot still holds the items rendered
            // before the refresh. For example, 20 recipes with ads at positions 5 and 15 give a
            // count of 20 and a last ad position of 15. With no ads rendered, the position falls
            // back to 0.
            LaunchedEffect(pagingAdapter.loadState) {
                if (pagingAdapter.loadState.refresh is LoadState.Loading) {
                    viewModel.requestAd(
                        activity = activity,
                        latestNonAdRenderedItemsCount = pagingAdapter.itemSnapshotList.count { it is SearchResultContract.RecipeWithHashtag },
                        latestRenderedAdPosition = pagingAdapter.itemSnapshotList
                            .filterIsInstance<SearchResultContract.Advertisement>().maxOfOrNull { it.position } ?: 0
                    )
                }
            }

            SearchResultContentDateIdleSection(
                pagingAdapter = pagingAdapter,
                dishSuggestions = dishSuggestions,
                totalCount = totalCount,
                gracePeriodNotificationHeader = gracePeriodNotificationHeader,
                onGracePeriodNotificationClick = {
                    HakariLog.send("ps.android.grace_period_information.search_result_banner.click")
                    routing.navigateInGracePeriodNotification(it)
                },
                onGracePeriodNotificationShown = {
                    if (!viewModel.alreadyGracePeriodHeaderVisible) {
                        // The flag lives on the view model rather than in composition, so the show
                        // log is sent once per view model even if the banner reports being shown
                        // again.
                        HakariLog.send("ps.android.grace_period_information.search_result_banner.show")
                        // The flag is set only after the log is sent, so later calls skip both
                        // steps.
                        viewModel.alreadyGracePeriodHeaderVisible = true
                    }
                },
                onRecipeClick = { recipe ->
                    send(
                        SearchResultLog.tapRecipe(
                            SearchResultOrder.DATE,
                            recipe.id.value,
                            parameter.keyword,
                            parameter.excludedKeyword,
                            recipe.ranking
                        )
                    )
                    routing.navigateRecipeDetail(recipe, parameter.keyword, parameter.excludedKeyword, recipe.ranking)
                },
                onCarouselItemClick = { item, position ->
                    val linkableChildItem = item.getLinkableChildItem(position)
                    Puree.send(
                        linkableChildItem.linkMethod.generateItemClickLog(
                            item.relatedInformation
                        )
                    )
                    routing.navigateLink(linkableChildItem.linkMethod)
                },
                onMoreClick = { card, more ->
                    Puree.send(
                        more.linkMethod.generateItemClickLog(
                            card.relatedInformation
                        )
                    )
                    routing.navigateLink(more.linkMethod)
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Lays out the list without fetching or loading anything itself. It reads the adapter and state
 * passed in and forwards every interaction to the given callbacks.
 */
@Composable
private fun SearchResultContentDateIdleSection(
    pagingAdapter: LazyPagingItems<SearchResultContract.SearchResultItem>,
    dishSuggestions: SearchResultContract.DishSuggestions?,
    totalCount: Int?,
    gracePeriodNotificationHeader: SearchResultContract.Header.GracePeriodNotificationHeader?,
    onGracePeriodNotificationClick: (String) -> Unit,
    onGracePeriodNotificationShown: () -> Unit,
    onRecipeClick: (SearchResultContract.RecipeWithHashtag) -> Unit,
    onCarouselItemClick: (SearchResultContract.ParentInsertableCard, Int) -> Unit,
    onMoreClick: (SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Row order is fixed: dish suggestions, then total count, then the grace period banner, then
    // paged items, then footers for the append state.
    LazyColumn(modifier = modifier) {
        if (dishSuggestions != null) {
            item {
                // Only the number of suggestions is rendered, as plain text.
                Text("Dish Suggestions. ${dishSuggestions.suggestions.size}")
            }
        }
        if (totalCount != null) {
            item {
                // The count fills the placeholder in the formatted header string, so a total of 12
                // is inserted as 12.
                Text(stringResource(R.string.search_result_header_count, totalCount))
            }
        }
        if (gracePeriodNotificationHeader != null) {
            item {
                SearchResultGracePeriodNotification(
                    gracePeriodNotificationHeader,
                    { onGracePeriodNotificationClick(it) },
                    { onGracePeriodNotificationShown() }
                )
            }
        }
        // Indexing pagingAdapter inside the row tells the paging library which item was accessed,
        // which lets it load further pages as the user scrolls. A null item, as returned for an
        // unloaded placeholder, matches no branch and reaches error() like any unknown type.
        items(
            count = pagingAdapter.itemCount,
            key = pagingAdapter.itemKey(),
            contentType = pagingAdapter.itemContentType(),
        ) { index ->
            when (val item = pagingAdapter[index]) {
                is SearchResultContract.CreateRecipe -> Text(item.javaClass.simpleName)
                is SearchResultContract.RecipeWithHashtag -> {
                    // Recipe rows are followed by a divider, as plain carousels are below. Card
                    // carousels get no divider.
                    SearchResultRecipeWithHashtag(item, { onRecipeClick(it) }, false)
                    HorizontalDivider()
                }
                is SearchResultContract.Carousel -> {
                    // Carousel and card carousel share the same two callbacks, so item and more
                    // taps are logged and routed identically for both.
                    SearchResultCarousel(
                        item,
                        { carouselItem, i -> onCarouselItemClick(carouselItem, i) },
                        { card, more -> onMoreClick(card, more) }
                    )
                    HorizontalDivider()
                }
                is SearchResultContract.CardCarousel -> {
                    // This is the same wiring as SearchResultCarousel, without the trailing
                    // divider.
                    SearchResultCardCarousel(
                        item,
                        { carouselItem, i -> onCarouselItemClick(carouselItem, i) },
                        { card, more -> onMoreClick(card, more) }
                    )
                }
                is SearchResultContract.InformationTextOnly -> Text(item.javaClass.simpleName)
                is SearchResultContract.Advertisement -> Text(item.javaClass.simpleName)
                is SearchResultContract.KeywordCombinationSuggestion -> Text(item.javaClass.simpleName)
                else -> error("Can not match any view type. $item")
            }
        }
        // Footer shown once the last page has been reached
        if (pagingAdapter.loadState.refresh is LoadState.NotLoading && pagingAdapter.loadState.append.endOfPaginationReached) {
            // The closing divider appears only once the initial load has finished and the append
            // side reports that no further page exists.
            item {
                HorizontalDivider()
            }
        }
        // The spinner is added as the last row while the next page is loading, so it sits below
        // the already loaded items.
        if (pagingAdapter.loadState.append is LoadState.Loading) {
            item {
                CircularProgressIndicator()
            }
        }
        // The error row appears only when a page append fails. Its retry callback asks the paging
        // library to repeat the failed load, and a failure on refresh is left to the load surface.
        if (pagingAdapter.loadState.append is LoadState.Error) {
            item {
                SearchResultContentPagingErrorSection(
                    { pagingAdapter.retry() },
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}
