/*
 * Renders a contents screen in Compose from the view model's screen state, showing a loading
 * animation, an error view or a column of content items. Each content type maps to its own
 * composable, and every tap callback sends a SagasuLog event before asking routing to navigate. In
 * the idle column each item gets a key from logId, and the column's sendLog callback uses that key
 * to find the item and send its show logs. A lifecycle observer either refreshes the view model or
 * requests ads whenever the owner starts.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.torvera.android.activities.compose.FirstTimeShowContentLogColumn
import com.torvera.android.activities.puree.daifuku.logs.category.KombuLog
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.ext.psAppealLabelShow
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuAdRect
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuAdTieup
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuGoiken
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuImageBanner
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuKeywordGrid
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuOptionalUpdateBanner
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuPopularHashtagRecipes
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuPremiumServiceList
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuRecentlyViewedRecipes
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuTheme
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.SagasuTitle
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.tapImageBanner
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.tapInformationListItem
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.tapKeywordGridListItem
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.tapOpinion
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.tapOptionalUpdateBanner
import com.torvera.android.activities.search.viper.sagasucontents.contents.content.tapThemeItem
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.ads.view.AdContainerLayout
import timber.log.Timber

/**
 * Picks the composable for one content item by its subtype and connects that composable's
 * callbacks to logging and routing.
 */
@Composable
fun SagasuContentsItem(
    content: SagasuContentsContract.SagasuContents,
    routing: SagasuContentsContract.Routing,
    modifier: Modifier = Modifier
) {
    // Built on each recomposition and shared by the AdRect and AdTieup branches; it forwards the
    // ad's browser-open request, with its in-browser flag and click URL, to routing.
    val adListener = object : AdContainerLayout.AdContainerEventListener() {
        override fun onOpenBrowserRequested(inBrowser: Boolean, clickUrl: String) {
            routing.navigateBrowserForAd(inBrowser, clickUrl)
        }
    }

    // Any subtype without its own branch falls through to the final else branch, which shows only
    // its contentId as plain text.
    when (content) {
        is SagasuContentsContract.SagasuContents.OptionalUpdateBanner -> {
            // The tap log takes the banner, and navigation opens the store page at the banner's
            // actionUrl.
            SagasuOptionalUpdateBanner(
                optionalUpdateBanner = content,
                onClickUpdate = {
                    SagasuLog.tapOptionalUpdateBanner(it).send()
                    routing.navigateGooglePlay(it.actionUrl)
                },
                modifier = modifier
            )
        }
        is SagasuContentsContract.SagasuContents.Title -> SagasuTitle(content, modifier)
        is SagasuContentsContract.SagasuContents.KeywordGridList -> SagasuKeywordGrid(
            keywords = content,
            onClickKeyword = { item ->
                SagasuLog.tapKeywordGridListItem(item, item.position).send()
                routing.navigateSearchResult(item.keyword)
            },
            modifier = modifier
        )
        is SagasuContentsContract.SagasuContents.ImageBanner -> SagasuImageBanner(
            banner = content,
            onClickImageBanner = {
                SagasuLog.tapImageBanner(it).send()
                routing.navigateLink(it.linkUrl)
            },
            modifier = modifier
        )
        is SagasuContentsContract.SagasuContents.ThemeList -> SagasuTheme(
            onClickTheme = { theme, position ->
                SagasuLog.tapThemeItem(content, theme, position).send()
                routing.navigateTheme(theme.themeId, theme.name)
            },
            modifier = modifier
        )
        is SagasuContentsContract.SagasuContents.Opinion -> SagasuGoiken(
            onSendOpinionButtonClickListener = {
                SagasuLog.tapOpinion(content).send()
                routing.navigateOpinion()
            },
            modifier = modifier
        )
        is SagasuContentsContract.SagasuContents.InformationList -> SagasuPremiumServiceList(
            content = content,
            onItemClick = { item, position ->
                item.linkUrl?.let {
                    // Items with a null linkUrl are ignored entirely, so they send no log and
                    // cause no navigation.
                    SagasuLog.tapInformationListItem(item, position).send()
                    routing.navigateLink(it)
                }
            },
            modifier = modifier
        )
        is SagasuContentsContract.SagasuContents.PopularHashtagRecipe -> {
            // The hashtag is read once, so all three callbacks log the same contentId, position,
            // id and name. The hashtag tap and the see-more tap both search by the hashtag name,
            // and only their log events differ.
            val hashtag = content.hashtag
            SagasuPopularHashtagRecipes(
                content = content,
                onHashtagClick = {
                    SagasuLog.tapPopularHashtagRecipesHashtag(
                        hashtag.contentId,
                        hashtag.position,
                        hashtag.id.value,
                        hashtag.name.hashtag
                    ).send()
                    routing.navigateSearchResult(hashtag.name.hashtag)
                },
                onRecipeClick = {
                    SagasuLog.tapPopularHashtagRecipesRecipe(
                        hashtag.contentId,
                        hashtag.position,
                        hashtag.id.value,
                        hashtag.name.hashtag,
                        it.id.value,
                        it.position
                    ).send()
                    routing.navigateRecipeDetail(it.id)
                },
                onMoreButtonClick = {
                    SagasuLog.tapPopularHashtagRecipesSeeMore(
                        hashtag.contentId,
                        hashtag.position,
                        hashtag.id.value,
                        hashtag.name.hashtag
                    ).send()
                    routing.navigateSearchResult(hashtag.name.hashtag)
                },
                modifier = modifier
            )
        }
        is SagasuContentsContract.SagasuContents.AdRect -> SagasuAdRect(content, adListener, modifier)
        is SagasuContentsContract.SagasuContents.AdTieup -> SagasuAdTieup(content, adListener, modifier)
        is SagasuContentsContract.SagasuContents.RecentlyViewedRecipe -> {
            // An empty recipe list renders nothing for this item, so no empty section appears.
            if (content.recipes.isNotEmpty()) {
                SagasuRecentlyViewedRecipes(
                    content = content,
                    onRecipeClick = { position, visitedRecipe ->
                        SagasuLog.tapVisitedRecipesRecipe(content.contentId, visitedRecipe.recipeId.value, position).send()
                        routing.navigateRecipeDetail(visitedRecipe.recipeId)
                    },
                    onMoreButtonClick = {
                        SagasuLog.tapVisitedRecipesSeeMore(content.contentId).send()
                        routing.navigateVisitedHistory()
                    },
                    modifier = modifier
                )
            }
        }
        else -> Text(content.contentId)
    }
}

/**
 * The screen collects state, draws the branch that matches it and registers a start observer on
 * lifecycleOwner, which defaults to the composition's local owner.
 */
@Composable
fun SagasuContentsScreen(
    activity: FragmentActivity,
    viewModel: SagasuContentsContract.ViewModel,
    routing: SagasuContentsContract.Routing,
    serverSettings: ServerSettings,
    modifier: Modifier = Modifier,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // collectAsState makes the screen recompose whenever the view model emits a new screen state.
    val screenState = viewModel.screenState.collectAsState()

    TorveraComposeTheme {
        // The nested-scroll interop connection lets Compose scrolling inside this surface
        // cooperate with a scrolling parent in the View system.
        Surface(
            modifier = modifier
                .nestedScroll(rememberNestedScrollInteropConnection()),
            color = MaterialTheme.colors.background
        ) {
            // Any state other than Loading, Error or Idle draws nothing inside the surface.
            when (val state = screenState.value) {
                is ScreenState.Loading -> {
                    // The factory is a stateless object, so it needs no remember.
                    AndroidView(LoadingAnimationViewFactory, Modifier.fillMaxSize())
                }
                is ScreenState.Error -> {
                    // Keyed on state, remember keeps one factory per error state across
                    // recompositions and makes a new one when the error state changes; the factory
                    // is what reads the reason, screen name and reload action.
                    AndroidView(remember(state) { ErrorViewFactory(state) }, Modifier.fillMaxSize())
                }
                is ScreenState.Idle -> {

                    // The same list feeds both the rendered items and the lookup in sendLog, so a
                    // key from logId always refers to an item in the current state.
                    val contents = state.content.contents

                    // sendLog receives a key and finds the first content whose logId equals it; if
                    // no item matches, nothing is logged. When two items share a key, only the
                    // first is ever logged.
                    FirstTimeShowContentLogColumn(
                        sendLog = { logId ->
                            contents.find { logId(it) == logId }?.let { item ->
                                Timber.d("trackShowContents: $item")
                                // A popular hashtag item sends its own show event with its hashtag
                                // details, and then also sends the general showContent event
                                // below.
                                if (item is SagasuContentsContract.SagasuContents.PopularHashtagRecipe) {
                                    SagasuLog.showPopularHashtagRecipes(
                                        item.contentId,
                                        item.hashtag.position,
                                        item.hashtag.id.value,
                                        item.hashtag.name.hashtag
                                    ).send()
                                }

                                // The safe cast yields null for every other type, so showContent
                                // then gets a null bannerId.
                                val banner = item as? SagasuContentsContract.SagasuContents.ImageBanner
                                SagasuLog.showContent(item.contentId, banner?.bannerId).send()

                                // For image banners only, the link URL is parsed to decide whether
                                // an extra appeal-label log is needed.
                                banner?.let {
                                    val uri = Uri.parse(banner.linkUrl)
                                    // The extra KombuLog event is sent only when the banner link
                                    // resolves, under the server settings, to a PsLandingPage
                                    // destination, and the log context is built from that same
                                    // URI.
                                    if (uri.toDestinationParams(serverSettings) is DestinationParams.PsLandingPage) {
                                        KombuLog
                                            .psAppealLabelShow(KombuLogger.KombuContext.from(uri))
                                            .send()
                                    }
                                }
                            }
                        },
                        modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        contents = {
                            contents.forEach { contents ->
                                SagasuContentsItem(
                                    content = contents,
                                    routing = routing,
                                    modifier = Modifier
                                        .firstTimeShowLog(logId(contents))
                                        .widthInMaxUiWidth()
                                )
                            }
                        }
                    )
                }
                else -> Unit
            }
        }
    }

    // Keyed on lifecycleOwner, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(key1 = lifecycleOwner) {
        // Only ON_START is handled, so this runs on the first start and again each time the owner
        // comes back to the started state.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // A refresh takes priority; ads are requested only when no refresh is due, so
                    // at most one of the two calls runs per start.
                    if (viewModel.shouldRefresh()) {
                        viewModel.refresh(activity)
                    } else if (viewModel.shouldRequestAds()) {
                        viewModel.requestAds(activity)
                    }
                }
                else -> Unit
            }
        }
        // When the observer is added, the lifecycle replays the events up to its current state, so
        // an owner that is already started delivers ON_START at once.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer on dispose stops a screen that has left composition from reacting
        // to later starts.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

// Key for first-time-shown logging; popular hashtag contents also carry the hashtag position.
private fun logId(contents: SagasuContentsContract.SagasuContents): String {
    // For example, contentId "a" with hashtag position 3 gives "a_3", while any other type gives
    // just "a"; the same key is used both by the item modifier and by the sendLog lookup.
    return when (contents) {
        is SagasuContentsContract.SagasuContents.PopularHashtagRecipe -> {
            "${contents.contentId}_${contents.hashtag.position}"
        }
        else -> contents.contentId
    }
}
