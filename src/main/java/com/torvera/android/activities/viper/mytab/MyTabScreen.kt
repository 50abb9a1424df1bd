/*
 * Shows the my-tab screen by collecting the view model's screen state and choosing between a
 * loading animation, an error view or the tabbed content. Loading and Error reuse classic Android
 * views through AndroidView, while Idle passes its content to a pager with a tab row over three
 * fixed tabs. Each tab page shows its own screen and receives the matching sub-routing. The tab
 * row and pager share one PagerState, so tapping a tab and swiping between pages stay in step. Any
 * other screen state draws nothing inside the surface.
 */
package com.torvera.android.activities.viper.mytab

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTabRow
import com.torvera.android.activities.ui.components.compose.TabLabel
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.viper.mytab.hozon.HozonScreen
import com.torvera.android.activities.viper.mytab.recipe.RecipeScreen
import com.torvera.android.activities.viper.mytab.tsukurepo.TsukurepoScreen
import kotlinx.collections.immutable.toImmutableList

@Composable
fun MyTabScreen(
    routing: MyTabContract.Routing,
    viewModel: MyTabContract.ViewModel = viewModel<MyTabViewModel>()
) {
    TorveraComposeTheme {
        // Called without an initial value, so screenState is a StateFlow; each new state it emits
        // recomposes the when below.
        val screenState by viewModel.screenState.collectAsState()

        Surface(modifier = Modifier, color = MaterialTheme.colors.background) {
            // Binding the state to a local val lets the Error and Idle branches smart-cast it and
            // read their own properties.
            when (val state = screenState) {
                ScreenState.Loading -> {
                    AndroidView(
                        factory = { context ->
                            LoadingAnimationView(context)
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                is ScreenState.Error -> {
                    AndroidView(
                        factory = { context ->
                            ErrorView(context, null).apply {
                                // The listener and message are set inside factory, which
                                // AndroidView runs only when it creates the view, so they come
                                // from the Error state present at that moment.
                                reloadableListener = state.reloadAction
                                show(state.reason, state.screenName)
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                is ScreenState.Idle -> {
                    // The tab always opens on HOZON.
                    MyTabScreenContent(
                        content = state.content,
                        initialPage = MyTabContract.MyTab.HOZON,
                        viewModel = viewModel,
                        routing = routing
                    )
                }
                else -> {
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MyTabScreenContent(
    content: MyTabContract.ScreenContent,
    initialPage: MyTabContract.MyTab,
    viewModel: MyTabContract.ViewModel,
    routing: MyTabContract.Routing,
    modifier: Modifier = Modifier
) {
    // The list order fixes both the tab order and the page indexes: page i of the pager shows
    // tabs[i], so HOZON is page 0 and TSUKUREPO is page 2.
    val tabs = listOf(MyTabContract.MyTab.HOZON, MyTabContract.MyTab.RECIPE, MyTabContract.MyTab.TSUKUREPO)

    // Falls back to the first tab when the initial page is not one of the tabs.
    fun initialPageIndex(): Int {
        val index = tabs.indexOf(initialPage)
        return if (index == -1) 0 else index
    }

    // initialPage is read only when the state is first remembered, and later recompositions keep
    // the current page. For example, HOZON gives index 0, and the lambda reports 3 pages.
    val pagerState = rememberPagerState(initialPage = initialPageIndex()) { tabs.size }

    Column(modifier = modifier) {
        Row {
            // A placeholder shows while the avatar loads, and the blank user icon shows if loading
            // fails. The border is applied before the clip, and the image is cropped into a 40 dp
            // circle.
            AsyncImage(
                model = content.user.imageUrl,
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.image_placeholder),
                error = painterResource(id = R.drawable.blank_user_icon),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(40.dp)
                    .border(width = 0.5.dp, color = TorveraColor.Smoke, shape = CircleShape)
                    .clip(CircleShape)
            )
        }

        // The labels come from each tab's title in list order, and passing the pager's state lets
        // the row follow and drive the current page.
        TorveraTabRow(
            tabs = tabs.map {
                TabLabel(text = it.title)
            }.toImmutableList(),
            pagerState = pagerState,
            modifier = Modifier.shadow(elevation = AppBarDefaults.TopAppBarElevation).fillMaxWidth(),
            backgroundColor = TorveraColor.White
        )
        // index runs from 0 to tabs.size - 1. The else branch leaves the page empty for any MyTab
        // value that has no screen here.
        HorizontalPager(state = pagerState) { index ->
            when (tabs[index]) {
                // Each tab screen receives only its own part of the routing.
                MyTabContract.MyTab.HOZON -> HozonScreen(routing = routing.hozonRouting)
                MyTabContract.MyTab.RECIPE -> RecipeScreen(routing = routing.recipeRouting)
                MyTabContract.MyTab.TSUKUREPO -> TsukurepoScreen(routing = routing.tsukurepoRouting)
                else -> {
                }
            }
        }
    }
}
