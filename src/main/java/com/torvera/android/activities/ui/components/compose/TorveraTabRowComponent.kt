/*
 * Draws a tab row that mirrors a pager: the selection and the orange underline follow the pager's
 * current page, and tapping a tab animates the pager to that tab's index with a spring. The
 * current page is also reported through an optional callback. TorveraTab draws one label, with an
 * optional leading icon. It uses either the caller's selected style or a bold dark-gray style. All
 * selection state lives in the PagerState, which the row changes only through animateScrollToPage.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import com.torvera.android.activities.ui.R
import kotlinx.coroutines.launch

/**
 * Tab i scrolls to page i, so the order of tabs must match the pager's page order.
 */
@Composable
fun TorveraTabRow(
    tabs: ImmutableList<TabLabel>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    selectedTextStyle: TextStyle = TorveraTextStyle.default.bold().orange(),
    backgroundColor: Color = TorveraColor.white,
    stateChangedCallback: ((Int) -> Unit)? = null
) {
    // The selected index and the indicator both follow pagerState.currentPage, so tabs needs an
    // entry for every page; otherwise the indicator's tabPositions lookup goes out of range.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = TorveraColor.darkGray,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                height = 2.dp,
                color = TorveraColor.orange
            )
        }
    ) {
        // The click lambdas need this composition-bound scope because animateScrollToPage
        // suspends.
        val coroutineScope = rememberCoroutineScope()
        val selectedTabIndex = pagerState.currentPage

        // Keyed on the page only, so the callback runs on first composition and again each time
        // currentPage changes. Passing a new stateChangedCallback alone does not restart the
        // effect, so the old lambda stays in use until the page next changes.
        LaunchedEffect(selectedTabIndex) {
            stateChangedCallback?.invoke(pagerState.currentPage)
        }

        // Each tab's highlight is recomputed from currentPage, so swiping the pager moves it as
        // well as tapping does.
        tabs.forEachIndexed { index, tabLabel ->
            TorveraTab(
                selected = pagerState.currentPage == index,
                tabLabel = tabLabel,
                selectedTextStyle = selectedTextStyle,
                onClick = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index, animationSpec = spring())
                    }
                }
            )
        }
    }
}

/**
 * Stateless: the caller decides which tab is selected and what a tap does.
 */
@Composable
fun TorveraTab(
    selected: Boolean,
    tabLabel: TabLabel,
    selectedTextStyle: TextStyle,
    onClick: () -> Unit
) {
    Tab(
        selected = selected,
        onClick = { onClick() },
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon appears only for labels flagged isPsContent. Its null description makes
                // screen readers read only the text.
                if (tabLabel.isPsContent) {
                    Image(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        painter = painterResource(id = R.drawable.tab_icon_ps),
                        contentDescription = null
                    )
                }
                // maxLines = 1 keeps long labels on a single line instead of wrapping.
                Text(
                    text = tabLabel.text,
                    maxLines = 1,
                    style = if (selected) selectedTextStyle else TorveraTextStyle.default.bold().darkGray()
                )
            }
        }
    )
}
