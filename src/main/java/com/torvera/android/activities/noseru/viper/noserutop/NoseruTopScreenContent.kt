/*
 * Builds a screen made of a tappable header that opens the user's kitchen, with a tab row and a
 * horizontal pager below it; each pager page shows one tab's content. NoseruTopScreenContent takes
 * the screen state and a set of navigation callbacks and passes them unchanged through
 * TabComponent into each page; this code only adds log events to some taps. The pager state
 * decides which tab is current, and the tab row, the pager and the floating action button all read
 * it. A local flag decides whether the button is expanded: a tab change through the row writes it,
 * and so does a page's scroll report.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.compose.NoseruTopFloatingActionButton
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.Avatar
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTabRow
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.TabLabel
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.ui.types.tofu.customSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun NoseruTopScreenContent(
    content: NoseruTopContract.ScreenContent,
    onTabSelected: (NoseruTopContract.ScreenContent.TabType) -> Unit,
    onClickNavigateMyKitchen: () -> Unit,
    onClickGoiken: (NoseruTopContract.ScreenContent.TabType) -> Unit,
    onClickLink: (String) -> Unit,
    onClickNavigateKitchenReport: () -> Unit,
    onClickNavigateRecipeSearchResult: (String) -> Unit,
    onClickNavigateDeliciousWaysCategoryList: (String) -> Unit,
    onClickNavigateMySentTsukurepoList: () -> Unit,
    onClickNavigateRecipeEditor: (RecipeEditLogReferrer) -> Unit,
    onClickNavigateRecipeSupportPage: () -> Unit,
    onClickNavigateWriteTsukurepoWithVisitedHistory: () -> Unit,
    onClickNavigateTsukurepoSupportPage: () -> Unit,
    onClickNavigateMyRecipeList: () -> Unit,
    onClickNavigateExistingRecipe: (RecipeId, RecipeEditLogReferrer) -> Unit,
    onClickNavigateVisitedHistory: () -> Unit,
    onClickNavigateRecipeDetail: (RecipeId) -> Unit,
) {
    // The header sits outside TabComponent's Scaffold, so the Scaffold's floating button and
    // content padding cover only the tab area below the header.
    Column {
        HeaderContent(
            myUserIcon = content.myUserIcon,
            onClickNavigateMyKitchen = onClickNavigateMyKitchen,
        )
        // The tab list is converted here because TabComponent takes an ImmutableList parameter
        // rather than the contract's list type.
        TabComponent(
            initialTab = content.initialTab,
            tabList = content.tabs.toImmutableList(),
            onTabSelected = onTabSelected,
            onClickGoiken = onClickGoiken,
            onClickLink = onClickLink,
            onClickNavigateKitchenReport = onClickNavigateKitchenReport,
            onClickNavigateRecipeSearchResult = onClickNavigateRecipeSearchResult,
            onClickNavigateDeliciousWaysCategoryList = onClickNavigateDeliciousWaysCategoryList,
            onClickNavigateMySentTsukurepoList = onClickNavigateMySentTsukurepoList,
            onClickNavigateRecipeEditor = onClickNavigateRecipeEditor,
            onClickNavigateRecipeSupportPage = onClickNavigateRecipeSupportPage,
            onClickNavigateWriteTsukurepoWithVisitedHistory = onClickNavigateWriteTsukurepoWithVisitedHistory,
            onClickNavigateTsukurepoSupportPage = onClickNavigateTsukurepoSupportPage,
            onClickNavigateMyRecipeList = onClickNavigateMyRecipeList,
            onClickNavigateExistingRecipe = onClickNavigateExistingRecipe,
            onClickNavigateVisitedHistory = onClickNavigateVisitedHistory,
            onClickNavigateRecipeDetail = onClickNavigateRecipeDetail,
        )
    }
}

/**
 * The whole row is one click target holding the avatar, a label and a trailing arrow.
 */
@Composable
private fun HeaderContent(
    myUserIcon: TofuImageParams?,
    onClickNavigateMyKitchen: () -> Unit,
) {
    // Modifier order sets the geometry: the 15dp horizontal padding comes before clip and
    // clickable, so it is a margin outside the rounded touch area; the 4dp padding comes after, so
    // it is inside that area.
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // On each tap, navigation is invoked before the header-icon log event is sent.
                onClickNavigateMyKitchen()
                send(NoseruLog.tapHeaderMyIcon())
            }
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon gives null through the safe call, and Avatar receives that null instead of
        // the call failing.
        val tofuResource = myUserIcon?.customSize("144x144c")
        // The avatar is clipped to a 36dp circle and gets a 0.5dp border drawn on the same circle
        // shape.
        Avatar(
            tofuResource,
            Modifier
                .size(36.dp)
                .clip(CircleShape)
                .border(0.5.dp, TorveraColor.ExtraLightGray, CircleShape),
        )
        // This row starts 6dp after the avatar, and the label and the arrow are spaced 4dp apart.
        Row(
            modifier = Modifier.padding(start = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(id = R.string.noseru_top_see_my_kitchen),
                style = TorveraTextStyle.default.extraDarkGray(),
            )
            // The content description is null because the arrow only repeats what the label text
            // says.
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = TorveraColor.ExtraDarkGray,
            )
        }
    }
}

/**
 * Sets up the pager, the tab row and the floating button so that all three use one pager state,
 * and keeps the button's expanded flag in sync with tab changes and page scrolling.
 */
@Composable
private fun TabComponent(
    initialTab: NoseruTopContract.ScreenContent.TabType,
    tabList: ImmutableList<NoseruTopContract.ScreenContent.TabContent>,
    onTabSelected: (NoseruTopContract.ScreenContent.TabType) -> Unit,
    onClickGoiken: (NoseruTopContract.ScreenContent.TabType) -> Unit,
    onClickLink: (String) -> Unit,
    onClickNavigateKitchenReport: () -> Unit,
    onClickNavigateRecipeSearchResult: (String) -> Unit,
    onClickNavigateDeliciousWaysCategoryList: (String) -> Unit,
    onClickNavigateMySentTsukurepoList: () -> Unit,
    onClickNavigateRecipeEditor: (RecipeEditLogReferrer) -> Unit,
    onClickNavigateRecipeSupportPage: () -> Unit,
    onClickNavigateWriteTsukurepoWithVisitedHistory: () -> Unit,
    onClickNavigateTsukurepoSupportPage: () -> Unit,
    onClickNavigateMyRecipeList: () -> Unit,
    onClickNavigateExistingRecipe: (RecipeId, RecipeEditLogReferrer) -> Unit,
    onClickNavigateVisitedHistory: () -> Unit,
    onClickNavigateRecipeDetail: (RecipeId) -> Unit,
) {
    // indexOf returns -1 when initialTab is not in the list, and maxOf turns that into page 0.
    // With tabs [A, B], an initialTab of B gives page 1 and an unknown tab gives page 0. The page
    // count is read from tabList through a lambda.
    val pagerState = rememberPagerState(
        initialPage = maxOf(tabList.map { it.tabType }.indexOf(initialTab), 0),
        pageCount = { tabList.size },
    )
    // Whether the floating action button shows its expanded form
    var fabExpanded by remember { mutableStateOf(false) }
    // The floating button takes the tab type of the current page, so its form follows the visible
    // tab. Each of its taps sends a log event first and then navigates.
    Scaffold(
        floatingActionButton = {
            NoseruTopFloatingActionButton(
                tabType = tabList[pagerState.currentPage].tabType,
                expanded = fabExpanded,
                onClickRecipeFab = {
                    send(NoseruLog.tapFloatingPostRecipeButton())
                    onClickNavigateRecipeEditor(RecipeEditLogReferrer.NoseruFloatingActionButton)
                },
                onClickTsukurepoFab = {
                    send(NoseruLog.tapFloatingPostTsukurepoButton())
                    onClickNavigateWriteTsukurepoWithVisitedHistory()
                },
                modifier = Modifier.padding(bottom = 28.dp),
            )
        },
    ) {
        // Applies the Scaffold's content padding so the tabs and pages are laid out inside the
        // space the Scaffold reserves.
        Column(
            modifier = Modifier.fillMaxSize().padding(it),
        ) {
            // Labels are built in tabList order, so index i in the tab row, page i in the pager
            // and tabList[i] all refer to the same tab.
            val torveraTabList = tabList.map {
                TabLabel(
                    text = stringResource(it.tabType.titleRes),
                )
            }
            // The shadow with zIndex(1f) draws the row's elevation over the pager below it instead
            // of under it. The callback receives an index into tabList, expands the button and
            // reports that tab's type.
            TorveraTabRow(
                tabs = torveraTabList.toImmutableList(),
                pagerState = pagerState,
                modifier = Modifier.shadow(AppBarDefaults.TopAppBarElevation).zIndex(1f),
                stateChangedCallback = {
                    fabExpanded = true
                    val tab = tabList[it]
                    onTabSelected(tab.tabType)
                },
            )
            // Each page finds its tab by index in the same list that sized the pager.
            HorizontalPager(state = pagerState) { page ->
                val tab = tabList[page]
                // True only for the page the pager state reports as current; pages composed beside
                // it during a swipe get false.
                val isCurrentPage = pagerState.currentPage == page
                // The page's scroll report is stored negated: a report of true collapses the
                // floating button and false expands it, while a tab change through the row always
                // expands it.
                NoseruTopTabContent(
                    tabContent = tab,
                    isCurrentTab = isCurrentPage,
                    onScrollStateChanged = { expand -> fabExpanded = !expand },
                    onClickGoiken = onClickGoiken,
                    onClickLink = onClickLink,
                    onClickNavigateKitchenReport = onClickNavigateKitchenReport,
                    onClickNavigateRecipeSearchResult = onClickNavigateRecipeSearchResult,
                    onClickNavigateDeliciousWaysCategoryList = onClickNavigateDeliciousWaysCategoryList,
                    onClickNavigateMySentTsukurepoList = onClickNavigateMySentTsukurepoList,
                    onClickNavigateRecipeEditor = onClickNavigateRecipeEditor,
                    onClickNavigateRecipeSupportPage = onClickNavigateRecipeSupportPage,
                    onClickNavigateWriteTsukurepoWithVisitedHistory = onClickNavigateWriteTsukurepoWithVisitedHistory,
                    onClickNavigateTsukurepoSupportPage = onClickNavigateTsukurepoSupportPage,
                    onClickNavigateMyRecipeList = onClickNavigateMyRecipeList,
                    onClickNavigateExistingRecipe = onClickNavigateExistingRecipe,
                    onClickNavigateVisitedHistory = onClickNavigateVisitedHistory,
                    onClickNavigateRecipeDetail = onClickNavigateRecipeDetail,
                )
            }
        }
    }
}
