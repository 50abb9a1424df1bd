/*
 * Renders a product category group detail screen in Compose from a view model's screen state. The
 * state selects a full-screen progress view, an error view or tabbed content. In the tabbed
 * content, a scrollable tab row and a horizontal pager share one pager state, and each page is
 * either a summary tab or a product category tab whose products arrive later. Taps on tabs,
 * product tiles and add-to-cart buttons send a log event before calling back into the view model.
 * Add-to-cart also tracks an event and triggers haptic feedback.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.utils.KaimonoAdjustEvent
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraScrollableTabRow
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.TabLabel
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.compose.widthInMaxUiWidth
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. It reads both flows as Compose state, so a new emission from
 * either one recomposes the screen, and it hands all user actions to the view model through method
 * references.
 */
@Composable
fun KaimonoProductCategoryGroupDetailScreen(
    viewModel: KaimonoProductCategoryGroupDetailContract.ViewModel
) {
    // Called ahead of the Surface and outside the state switch, so the alert state and
    // viewModel::onHideDialog reach AlertProvider whatever the screen state is.
    AlertProvider(
        viewModel.alertState.collectAsState(),
        viewModel::onHideDialog
    )
    // The delegate recomposes this function each time screenState emits a new value.
    val screenState by viewModel.screenState.collectAsState()
    Surface(
        color = MaterialTheme.colors.background
    ) {
        // Copying the value into a local val lets the Error and Idle branches smart-cast it,
        // because a delegated property cannot be smart-cast. States not listed fall to else and
        // draw nothing inside the Surface.
        when (val state = screenState) {
            ScreenState.Loading -> {
                // The factory runs only when this AndroidView enters composition, so the progress
                // view is not rebuilt on each recomposition.
                AndroidView(
                    factory = { context ->
                        FlyingPanProgressView(context)
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

            is ScreenState.Error -> {
                AndroidView(
                    factory = { context ->
                        ErrorView(context, null).also {
                            // state.reason is a string resource id, which is resolved through the
                            // view's context before it is bound.
                            ErrorView.bind(state, it, context.getString(state.reason))
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

            is ScreenState.Idle -> {
                // Turns the Idle content into plain values and callbacks, so the content
                // composable never touches the view model.
                KaimonoProductCategoryGroupDetailScreenContent(
                    productCategoryGroupId = state.content.productCategoryGroupId,
                    tabs = state.content.tabs,
                    initialTabPage = when (state.content.state) {
                        is KaimonoProductCategoryGroupDetailContract.ScreenContent.State.Initial -> {
                            // An Initial content state supplies the page to open first, for
                            // example 2 for the third tab.
                            state.content.state.initialTabPage
                        }

                        is KaimonoProductCategoryGroupDetailContract.ScreenContent.State.Idle -> {
                            // Null makes the LaunchedEffect below skip scrolling, so the pager
                            // stays on whatever page the user has reached.
                            null
                        }
                    },
                    onSwitchTab = viewModel::onTabContentRequested,
                    onClickProductTile = viewModel::onProductDetailPageRequested,
                    onClickAddToCartButton = viewModel::onAddToCart,
                )
            }

            else -> {
                // no-op
            }
        }
    }
}

/**
 * Stateless tabbed layout. Both null and 0 for initialTabPage leave the pager on its first page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun KaimonoProductCategoryGroupDetailScreenContent(
    productCategoryGroupId: Long,
    tabs: List<KaimonoProductCategoryGroupDetailContract.Tab>,
    initialTabPage: Int? = 0,
    onSwitchTab: (tabItem: KaimonoProductCategoryGroupDetailContract.Tab) -> Unit,
    onClickProductTile: (id: Long) -> Unit,
    onClickAddToCartButton: (id: Long) -> Unit,
) {
    val haptics = LocalHapticFeedback.current
    // Passed to both the tab row and the pager, so both act on the same current page. It starts at
    // page 0.
    val pagerState = rememberPagerState()
    // Scope tied to this composition. The summary tab's page callback does not suspend, so it uses
    // this scope to launch the suspending scrollToPage.
    val coroutineScope = rememberCoroutineScope()

    // Move to the requested tab when a non-zero initial page is given
    LaunchedEffect(initialTabPage) {
        // The effect is keyed on initialTabPage and restarts when the value changes. With
        // Initial(2), it calls scrollToPage(2). When the state later turns Idle, the key becomes
        // null and the restarted effect does nothing.
        if (initialTabPage != null && initialTabPage != 0) {
            pagerState.scrollToPage(initialTabPage)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The full-size outer Box centres this width-limited inner Box at the top.
        Box(modifier = Modifier.widthInMaxUiWidth()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Labels are built in list order, so tab index i matches pager page i.
                TorveraScrollableTabRow(
                    tabs.map { tab ->
                        TabLabel(tab.name)
                    },
                    pagerState
                ) {
                    // `it` is the index of the tapped tab.
                    val tab = tabs[it]
                    // Only ProductCategory tabs carry an id. A Summary tab tap is logged with the
                    // group id and a null category.
                    val categoryId = if (tab is KaimonoProductCategoryGroupDetailContract.Tab.ProductCategory) tab.id else null
                    KaimonoLog.tapCategoryTab(productCategoryGroupId, categoryId).send()
                    // Called after the log is sent, so the view model can load the tapped tab's
                    // content, for example a NotFetched category.
                    onSwitchTab(tab)
                }
                // One page per tab. Pages index into the same list as the tab row.
                HorizontalPager(
                    count = tabs.size,
                    state = pagerState
                ) { index ->
                    when (val tabItem = tabs[index]) {
                        is KaimonoProductCategoryGroupDetailContract.Tab.Summary -> {
                            // The first callback receives a page index and scrolls the pager to
                            // it. The second and third log the product and then forward its id.
                            SummaryTabContent(
                                tabItem,
                                {
                                    coroutineScope.launch {
                                        pagerState.scrollToPage(it)
                                    }
                                },
                                {
                                    // The last argument is a fixed screen name, the same one used
                                    // by every tile and cart log on this screen.
                                    KaimonoLog.tapProductTile(
                                        it.id,
                                        it.discountRate,
                                        it.labelText,
                                        "KaimonoProductCategoryGroupDetail"
                                    ).send()
                                    onClickProductTile(it.id)
                                },
                                {
                                    KaimonoLog.tapAddToCartButton(
                                        it.id,
                                        it.discountRate,
                                        it.labelText,
                                        "KaimonoProductCategoryGroupDetail"
                                    ).send()
                                    // Order per tap: log, tracking event, long-press haptic, then
                                    // the view model call.
                                    KaimonoAdjustEvent.addToCart().trackEvent()
                                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onClickAddToCartButton(it.id)
                                }
                            )
                        }

                        is KaimonoProductCategoryGroupDetailContract.Tab.ProductCategory -> {
                            // A category tab shows a spinner until the view model replaces its
                            // data state with AlreadyFetched. Any other data state renders an
                            // empty page.
                            when (val dataState = tabItem.dataState) {
                                is KaimonoProductCategoryGroupDetailContract.Tab.ProductCategory.DataState.NotFetched -> {
                                    LoadingTabContent()
                                }

                                is KaimonoProductCategoryGroupDetailContract.Tab.ProductCategory.DataState.AlreadyFetched -> {
                                    // A fetched but empty product list shows a message instead of
                                    // an empty product list.
                                    if (dataState.products.isEmpty()) {
                                        EmptyTabContent()
                                    } else {
                                        // Uses the same log, tracking and haptic sequence as the
                                        // summary tab, so a product tap is recorded the same way
                                        // on every tab.
                                        ProductCategoriesTabContent(
                                            dataState.products,
                                            {
                                                KaimonoLog.tapProductTile(
                                                    it.id,
                                                    it.discountRate,
                                                    it.labelText,
                                                    "KaimonoProductCategoryGroupDetail"
                                                ).send()
                                                onClickProductTile(it.id)
                                            },
                                            {
                                                KaimonoLog.tapAddToCartButton(
                                                    it.id,
                                                    it.discountRate,
                                                    it.labelText,
                                                    "KaimonoProductCategoryGroupDetail"
                                                ).send()
                                                KaimonoAdjustEvent.addToCart().trackEvent()
                                                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                                onClickAddToCartButton(it.id)
                                            }
                                        )
                                    }
                                }

                                else -> Unit
                            }
                        }

                        else -> {
                            // nop
                        }
                    }
                }
            }
        }
    }
}

/**
 * Placeholder for a category tab whose products have not been fetched. It shows a 30dp orange
 * spinner centred in the page.
 */
@Composable
private fun LoadingTabContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
            color = TorveraColor.orange,
        )
    }
}

/**
 * Shown for a category tab whose fetched product list is empty. It shows a centred, small black
 * text message.
 */
@Composable
private fun EmptyTabContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.kaimono_product_category_group_detail_empty),
            style = TorveraTextStyle.small.black().center()
        )
    }
}
