/*
 * Renders a scrollable tab row kept in step with an accompanist pager. The pager's current page
 * decides which tab is selected and where the indicator sits. Tapping a tab animates the pager to
 * that page, and each page change is reported to the caller through stateChangedCallback.
 * TorveraTab draws a single label, with an optional leading icon.
 */
package com.torvera.android.activities.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TorveraScrollableTabRow(
    titles: List<TabLabel>,
    pagerState: PagerState,
    stateChangedCallback: (Int) -> Unit
) {
    ScrollableTabRow(
        // Our selected tab is our current page
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = TorveraColor.White,
        contentColor = TorveraColor.Orange,

        // Override the indicator, using the provided pagerTabIndicatorOffset modifier
        indicator = {
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, it),
                height = 2.dp
            )
        },
    ) {
        // This scope is tied to this composition, so scrolls launched from tab clicks are
        // cancelled if the row leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        // Keyed on currentPage, so the callback runs on first composition and again on every page
        // change, whether from a swipe or a tab tap. For example, tapping index 2 while on page 0
        // reports 2 once currentPage becomes 2.
        LaunchedEffect(key1 = pagerState.currentPage) {
            stateChangedCallback(pagerState.currentPage)
        }
        // Add tabs for all of our pages
        titles.forEachIndexed { index, tabLabel ->
            TorveraTab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // The offset 0f lands on the start of the page rather than partway into
                        // it. Because animateScrollToPage suspends, it needs the launched
                        // coroutine.
                        pagerState.animateScrollToPage(index, 0f)
                    }
                },
                tabLabel = tabLabel
            )
        }
    }
}

/**
 * The caller supplies the selection state, and the tab keeps no state of its own.
 */
@Composable
fun TorveraTab(
    selected: Boolean,
    tabLabel: TabLabel,
    onClick: () -> Unit
) {
    Tab(
        selected = selected,
        onClick = { onClick() },
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Labels flagged isPsContent get a decorative icon before the text, with a null
                // contentDescription.
                if (tabLabel.isPsContent) {
                    Image(
                        painterResource(R.drawable.tab_icon_ps),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                }
                // maxLines = 1 keeps long labels to a single line.
                Text(
                    text = tabLabel.text,
                    maxLines = 1,
                    style = TorveraTextStyle.default.bold().darkGray()
                )
            }
        },
    )
}
