/*
 * Shows a tabbed recipes screen in Compose, choosing a loading view, an error view or the tab
 * content from the view model's screen state. MyRecipeTabScreen watches that state and, for idle
 * content, passes it with the model and routing to MyRecipeTabScreenContent. That function builds
 * a header, a tab row and a horizontal pager over one fixed list of three tabs, and the tab row
 * and pager share one pager state so that both show the same page. getInitialTabIndex turns the
 * content's requested tab into the starting page. The routing object is split so that each
 * embedded screen gets its own routing.
 */
package com.torvera.android.activities.viper.myrecipes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTabRow
import com.torvera.android.activities.ui.components.compose.TabLabel
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabContract.Tabs
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabHeader
import com.torvera.android.activities.viper.myrecipes.hozon.HozonScreen
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeScreen
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoScreen
import kotlinx.collections.immutable.toImmutableList

@Composable
fun MyRecipeTabScreen(
    routing: MyRecipesTabContract.Routing,
    model: MyRecipesTabContract.ViewModel = viewModel<MyRecipesTabViewModel>(),
) {
    TorveraComposeTheme {
        // Each new value of the model's screen state recomposes the branches below.
        val widgetState by model.screenState.collectAsState()
        Surface(
            modifier = Modifier,
            color = MaterialTheme.colors.background
        ) {
            // The state is bound to a local value because a delegated property cannot be
            // smart-cast, and the Error and Idle branches read fields from their subtypes.
            when (val screenState = widgetState) {
                ScreenState.Loading -> {
                    AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { context -> LoadingAnimationView(context) },
                    )
                }

                is ScreenState.Error -> {
                    // The factory runs only when the view is created, so the message and the
                    // reload listener are set at that point.
                    AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { context ->
                            ErrorView(context, null).apply {
                                show(
                                    context.getString(
                                        screenState.reason
                                    ), screenState.screenName
                                )
                                reloadableListener = screenState.reloadAction
                            }
                        },
                    )
                }

                is ScreenState.Idle<*> -> {
                    // The unchecked cast throws if an Idle state carries content of any other
                    // type.
                    val content = screenState.content as MyRecipesTabContract.ScreenContent
                    // Recreate the content whenever its timestamp changes
                    key(content.contentTimestamp) {
                        // The pager state is remembered inside this block, so a new timestamp also
                        // returns the pager to the initial tab.
                        MyRecipeTabScreenContent(
                            content,
                            model,
                            routing,
                        )
                    }
                }

                else -> Unit
            }

        }
    }
}

@Composable
private fun MyRecipeTabScreenContent(
    content: MyRecipesTabContract.ScreenContent,
    model: MyRecipesTabContract.ViewModel,
    routing: MyRecipesTabContract.Routing,
    modifier: Modifier = Modifier,
) {
    // This order sets both the page order and the label order, and each pager page is mapped back
    // to its tab by its position in this list.
    val tabs = listOf(Tabs.HOZON, Tabs.RECIPE, Tabs.TSUKUREPO)
    // For example, an initial tab of RECIPE gives page 1, while a null tab gives page 0.
    val initialTabIndex = getInitialTabIndex(tabs, content.initialTab)
    // initialPage is only read when the state is first remembered, and the page count lambda
    // reports 3.
    val pagerState = rememberPagerState(initialPage = initialTabIndex) { tabs.size }

    Column(modifier = modifier) {
        MyRecipeTabHeader(content.user, routing, model)

        TorveraTabRow(
            tabs = tabs.map { TabLabel(it.title) }.toImmutableList(),
            pagerState = pagerState,
            modifier = Modifier
                // Clip so the shadow only shows below the tab row
                .clip(GenericShape { size, _ ->
                    lineTo(size.width, 0f)
                    // The path runs from the top-left corner to the top-right corner and then far
                    // down both sides, so the clip removes nothing below the top edge but cuts off
                    // any shadow drawn above it.
                    lineTo(size.width, Float.MAX_VALUE)
                    lineTo(0f, Float.MAX_VALUE)
                })
                .shadow(4.dp)
                .zIndex(1f),
            backgroundColor = TorveraColor.White,
        )

        HorizontalPager(state = pagerState) { page ->
            when (tabs[page]) {
                Tabs.HOZON -> {
                    HozonScreen(routing.hozonRouting)
                }

                Tabs.RECIPE -> {
                    // Both own-content screens get embeddedInMyRecipesTab = true, which tells them
                    // that they are being shown inside this pager.
                    SelfRecipeScreen(
                        routing = routing.recipeRouting,
                        embeddedInMyRecipesTab = true,
                    )
                }

                Tabs.TSUKUREPO -> {
                    SelfTsukurepoScreen(
                        routing = routing.tsukurepoRouting,
                        embeddedInMyRecipesTab = true,
                    )
                }
            }
        }
    }
}

private fun getInitialTabIndex(
    list: List<Tabs>,
    tabs: Tabs?,
): Int {
    // indexOf returns -1 when the tab is null or is not in the list, and that case falls back to
    // the first page.
    val index = list.indexOf(tabs)
    return if (index == -1) 0 else index
}
