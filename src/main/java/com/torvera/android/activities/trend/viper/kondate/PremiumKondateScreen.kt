/*
 * Renders the kondate tab from the view model's state. KondateScreen builds one remembered click
 * handler per kind of tap, and KondateScreenContent turns each section of an Idle state into one
 * lazy-list item chosen by the section's type. Every handler first sends a TrendKondateTabLog
 * event and then asks the view model to navigate: to recipe detail, premium kondate search, the
 * premium kondate screen, or the Ps landing page with a reference position. The NonPs handlers all
 * end at the landing page. convertToIdOrNull maps visible items to content ids for first-show
 * logging, and convertToLogValue turns dish types into log strings.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.orange
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import com.torvera.android.activities.compose.FirstTimeShowContentLog
import com.torvera.android.activities.puree.daifuku.logs.category.TrendKondateTabLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.darkMango
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth
import com.torvera.android.activities.ui.components.widgets.ScreenState

/**
 * Fixed 80dp gap. The LazyItemScope receiver means spacerItem can only be used as the content of
 * a lazy list item.
 */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(80.dp))
}

/**
 * The RowScope receiver limits seeMoreHistoryButtonContent to row content. The style applies bold
 * first and then orange on top of the default text style.
 */
internal val seeMoreHistoryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.kondate_see_more_history),
        modifier = Modifier.padding(vertical = 8.dp),
        style = TorveraTextStyle.default.bold().orange(),
    )
}

/**
 * Appeal image on a light yellow band as wide as the max UI width. Padding is 24dp on top and 12dp
 * below, and the image keeps the default scaling, unlike the Ps variant, which crops.
 */
@Composable
private fun KondateAppealPointForNonPsSection() {
    Box(
        modifier = Modifier
            .widthInMaxUiWidth()
            .background(
                color = TorveraColor.lightYellow
            )
            .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxWidth stretches the image's bounds across the band; with the default Fit scale
        // the drawable keeps its aspect ratio inside them.
        Image(
            painter = painterResource(R.drawable.kondate_appeal_point_non_ps),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Ps appeal image with no background band and equal 24dp padding above and below.
 */
@Composable
private fun KondateAppealPointForPsSection() {
    Box(
        modifier = Modifier
            .widthInMaxUiWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Crop scales the drawable to cover its bounds and trims whatever overflows,
        // so no empty margins appear at the sides.
        Image(
            painter = painterResource(R.drawable.kondate_appeal_point_ps),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * A single centered heading from a string resource; it has no click handling and takes no data
 * from the section.
 */
@Composable
private fun KondateIntroductionSection() {
    Box(
        modifier = Modifier
            .widthInMaxUiWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.kondate_introduction),
            style = TorveraTextStyle.extraLargeLarge.bold().darkMango(),
        )
    }
}

/**
 * Yellow panel with a premium-icon search title, a search field whose hint embeds the recipe
 * count, and then the keyword grid. Compared with the Ps section, it adds the icons and the count
 * argument and passes true as the search field's second argument where the Ps section passes
 * false.
 */
@Composable
private fun KondateRecommendedKeywordForNonPsSection(
    section: PremiumKondateContract.Kondate.Section.RecommendedKeyword.NonPs,
    onKondateRecommendedKeywordClickCallBack: (String, Int) -> Unit,
    onSearchBoxClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .widthInMaxUiWidth()
            .background(
                color = TorveraColor.lightYellow
            )
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            )
    ) {
        // Only this first title row gets an extra 4dp of top padding; the keyword title row below
        // has none.
        Row(
            modifier = Modifier.padding(top = 4.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_premium_m),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = 8.dp
                    )
            )
            Text(
                text = stringResource(R.string.kondate_title_search),
                style = TorveraTextStyle.extraLarge.bold().darkMango()
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // String.format("%,d") inserts grouping separators for the default locale, so 12345
        // becomes "12,345" in an English locale. The result fills the hint resource's format
        // argument. Taps go to onSearchBoxClicked, which for this section opens the landing page.
        KondateRecommendedKeywordSearchTextField(
            stringResource(
                section.searchHintRes,
                String.format("%,d", section.kondateRecipeCount)
            ),
            true,
            onSearchBoxClicked,
        )
        Spacer(modifier = Modifier.height(32.dp))

        Row {
            Image(
                painter = painterResource(id = R.drawable.icon_premium_m),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = 8.dp
                    )
            )
            Text(
                text = stringResource(section.titleRes),
                style = TorveraTextStyle.extraLarge.bold().darkMango()
            )
        }
        // The grouping below keys each keyword by index / 4: indices 0 to 3 get key 0 and 4 to 7
        // get key 1. groupBy keeps first-seen key order, so 10 keywords give rows of 4, 4 and 2 in
        // list order, and an empty list draws no rows.
        Spacer(modifier = Modifier.height(8.dp))
        // Keywords are laid out in rows of four.
        section.keywords
            .mapIndexed { index, keyword -> index to keyword }
            .groupBy { it.first / 4 }
            .values
            .map { pairs -> pairs.map { it.second } }
            .toList()
            .forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    // weight(1f) splits each row's width evenly among the cells of that row, so in
                    // a last row of 2 each cell takes half the width rather than a quarter. The
                    // index comes from indexOf on the whole list, so two equal keywords would both
                    // report the first one's position.
                    row.forEach { keyword ->
                        KondateRecommendedKeywordComponent(
                            keyword,
                            section.keywords.indexOf(keyword),
                            onKondateRecommendedKeywordClickCallBack,
                            Modifier
                                .weight(1f)
                        )
                    }
                }
            }
    }
}

/**
 * Ivory panel for Ps users. It has no premium icons, its search hint takes no count argument, and
 * keyword taps lead to premium kondate search rather than the landing page.
 */
@Composable
private fun KondateRecommendedKeywordForPsSection(
    section: PremiumKondateContract.Kondate.Section.RecommendedKeyword.Ps,
    onKondateRecommendedKeywordClickCallBack: (String, Int) -> Unit,
    onSearchBoxClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .widthInMaxUiWidth()
            .background(
                color = TorveraColor.ivory
            )
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // The second argument is false here, against true in the NonPs section; taps go to
        // onSearchBoxClicked, which for this section opens the premium kondate screen.
        KondateRecommendedKeywordSearchTextField(
            stringResource(section.searchHintRes),
            false,
            onSearchBoxClicked
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(section.titleRes),
            style = TorveraTextStyle.extraLarge.bold().darkMango()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Keywords are laid out in rows of four.
        section.keywords
            .mapIndexed { index, keyword -> index to keyword }
            .groupBy { it.first / 4 }
            .values
            .map { pairs -> pairs.map { it.second } }
            .toList()
            .forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    // weight(1f, fill = false) caps each cell at its equal share of the row
                    // without forcing the cell to fill that share. The index is found with indexOf
                    // over the full list, as in the NonPs grid.
                    row.forEach { keyword ->
                        KondateRecommendedKeywordComponent(
                            keyword,
                            section.keywords.indexOf(keyword),
                            onKondateRecommendedKeywordClickCallBack,
                            Modifier
                                .weight(1f, fill = false)
                        )
                    }
                }
            }
    }
}

/**
 * Each handler is wrapped in remember(viewModel), so recomposition reuses the same lambdas, and
 * passing a different viewModel instance rebuilds them all. Content appears only while the state
 * is ScreenState.Idle.
 */
@Composable
fun KondateScreen(
    viewModel: PremiumKondateContract.ViewModel,
    modifier: Modifier = Modifier,
) {
    val onTodayKondateDishClickCallBack: (PremiumKondateContract.Kondate.Content, Int) -> Unit =
        remember(viewModel) {
            { content, index ->
                val dish = content.dishes[index]
                // content.dishes[index] requires index to be a valid dish position. The log takes
                // the name of the TodayKondate id built from content.id as its content key, then
                // the content id, the recipe id value and the dish type string from
                // convertToLogValue.
                send(
                    TrendKondateTabLog.tapKondateDishRecipe(
                        PremiumKondateContract.TrendKondateContentId.TodayKondate(
                            content.id
                        ).name,
                        content.id,
                        dish.recipeId.value,
                        convertToLogValue(dish.dishType)
                    )
                )
                viewModel.onNavigateRecipeDetailRequested(dish.recipeId)
            }
        }
    val onWeeklyKondateDishClickCallBack: (PremiumKondateContract.Kondate.Content, Int) -> Unit =
        remember(viewModel) {
            { content, index ->
                val dish = content.dishes[index]
                // Unlike the today handler, the content key is the fixed string
                // "this_week_kondates_for_ps" rather than a TrendKondateContentId name; content.id
                // still fills the second field.
                send(
                    TrendKondateTabLog.tapKondateDishRecipe(
                        "this_week_kondates_for_ps",
                        content.id,
                        dish.recipeId.value,
                        convertToLogValue(dish.dishType)
                    )
                )
                viewModel.onNavigateRecipeDetailRequested(dish.recipeId)
            }
        }
    // keyword is the query sent by KondateRecommendedKeywordComponent, and the same string is both
    // logged and passed to search. index is used only in the log.
    val onKondateRecommendedKeywordClickCallBackForPs: (String, Int) -> Unit =
        remember(viewModel) {
            { keyword, index ->
                send(
                    TrendKondateTabLog.tapKondateRecommendedKeyword(
                        PremiumKondateContract.TrendKondateContentId.RecommendedIngredientsForPs.name,
                        keyword,
                        index,
                    )
                )
                viewModel.onNavigatePremiumKondateSearchRequested(keyword)
            }
        }
    // The Ps search bar logs the RecommendedIngredientsForPs id name and opens the premium kondate
    // screen with true. The see-more handler below calls the same method with false.
    val onSearchBoxClickCallBackForPs: () -> Unit = remember(viewModel) {
        {
            send(
                TrendKondateTabLog.tapKondateSearchBar(
                    PremiumKondateContract.TrendKondateContentId.RecommendedIngredientsForPs.name
                )
            )
            viewModel.onNavigatePremiumKondateRequested(true)
        }
    }
    val onSeeMoreKondateHistoryClickCallBack: () -> Unit =
        remember(viewModel) {
            {
                // Reuses the fixed "this_week_kondates_for_ps" key that the weekly dish handler
                // logs.
                send(TrendKondateTabLog.tapSeeAllKondates("this_week_kondates_for_ps"))
                viewModel.onNavigatePremiumKondateRequested(false)
            }
        }
    // content and index are whatever NonPsWeeklyKondateComponent reports, and both are only
    // logged. Navigation always goes to the landing page tagged THIS_WEEK_KONDATE_ITEM, whichever
    // item was tapped.
    val onNonPsWeeklyKondateClickCallBack: (PremiumKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, Int) -> Unit =
        remember(viewModel) {
            { content, index ->
                send(
                    TrendKondateTabLog.tapTryKondate(
                        PremiumKondateContract.TrendKondateContentId.ThisWeekKondateForNonPs(
                            content.id
                        ).name,
                        content.id,
                        index,
                    )
                )
                viewModel.onNavigatePsLandingPageRequested(
                    KombuLogger.KombuContext.ReferenceSource.TrendKondateTab(KombuLogger.KombuContext.ReferenceSource.TrendKondateTab.Position.THIS_WEEK_KONDATE_ITEM)
                )
            }
        }
    // Sends the same log as the Ps search bar, but with the RecommendedIngredientsForNonPs id
    // name. It then opens the landing page at SEARCH_BAR instead of a search screen.
    val onSearchBoxClickCallBackForNonPs: () -> Unit = remember(viewModel) {
        {
            send(
                TrendKondateTabLog.tapKondateSearchBar(
                    PremiumKondateContract.TrendKondateContentId.RecommendedIngredientsForNonPs.name
                )
            )
            viewModel.onNavigatePsLandingPageRequested(
                KombuLogger.KombuContext.ReferenceSource.TrendKondateTab(
                    KombuLogger.KombuContext.ReferenceSource.TrendKondateTab.Position.SEARCH_BAR,
                )
            )
        }
    }
    // The keyword and index reach only the log; the landing page is told RECOMMENDED_KEYWORD and
    // nothing about which keyword was tapped.
    val onKondateRecommendedKeywordClickCallBackForNonPs: (String, Int) -> Unit =
        remember(viewModel) {
            { keyword, index ->
                send(
                    TrendKondateTabLog.tapKondateRecommendedKeyword(
                        PremiumKondateContract.TrendKondateContentId.RecommendedIngredientsForNonPs.name,
                        keyword,
                        index,
                    )
                )
                viewModel.onNavigatePsLandingPageRequested(
                    KombuLogger.KombuContext.ReferenceSource.TrendKondateTab(
                        KombuLogger.KombuContext.ReferenceSource.TrendKondateTab.Position.RECOMMENDED_KEYWORD,
                    )
                )
            }
        }
    // The cover button is tied to no single content, so the content id and index are logged as
    // null. The free-trial button in NonPsWeeklyContentSection uses this handler.
    val onWeeklyKondateButtonClickCallBack: () -> Unit = remember(viewModel) {
        {
            send(
                TrendKondateTabLog.tapTryKondate(
                    "this_week_kondates_for_ps",
                    null,
                    null,
                )
            )
            viewModel.onNavigatePsLandingPageRequested(
                KombuLogger.KombuContext.ReferenceSource.TrendKondateTab(
                    KombuLogger.KombuContext.ReferenceSource.TrendKondateTab.Position.THIS_WEEK_KONDATE_COVER_BUTTON
                )
            )
        }
    }

    TorveraComposeTheme {
        Box(
            modifier = modifier.widthInMaxUiWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // collectAsState subscribes to viewModel.state and recomposes on every new value.
            val value by viewModel.state.collectAsState()
            Surface(
                modifier = Modifier,
                color = MaterialTheme.colors.background
            ) {
                // value is a delegated property, so it is copied to a local val that the is-check
                // below can smart cast.
                val screenState = value
                // Any state other than Idle leaves the Surface empty, with no loading or error
                // view drawn here.
                if (screenState is ScreenState.Idle) {
                    KondateScreenContent(
                        screenState.content,
                        onTodayKondateDishClickCallBack,
                        onWeeklyKondateDishClickCallBack,
                        onKondateRecommendedKeywordClickCallBackForPs,
                        onSearchBoxClickCallBackForPs,
                        onSeeMoreKondateHistoryClickCallBack,
                        onNonPsWeeklyKondateClickCallBack,
                        onSearchBoxClickCallBackForNonPs,
                        onKondateRecommendedKeywordClickCallBackForNonPs,
                        onWeeklyKondateButtonClickCallBack,
                    )
                }
            }
        }
    }
}

/**
 * Lays out one lazy item per section, in the order of content.sections, and then a trailing 24dp
 * spacer. Each section type is handed only the handlers it needs.
 */
@Composable
private fun KondateScreenContent(
    content: PremiumKondateContract.Kondate,
    onTodayKondateDishClickCallBack: (PremiumKondateContract.Kondate.Content, Int) -> Unit,
    onWeeklyKondateDishClickCallBack: (PremiumKondateContract.Kondate.Content, Int) -> Unit,
    onKondateRecommendedKeywordClickCallBackForPs: (String, Int) -> Unit,
    onSearchBoxClickCallBackForPs: () -> Unit,
    onSeeMoreKondateHistoryClickCallBack: () -> Unit,
    onNonPsWeeklyKondateClickCallBack: (PremiumKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, Int) -> Unit,
    onSearchBoxClickCallBackForNonPs: () -> Unit,
    onKondateRecommendedKeywordClickCallBackForNonPs: (String, Int) -> Unit,
    onWeeklyKondateButtonClickCallBack: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Maps each visible item's list position back to a section. The trailing spacer's index is one
    // past the last section, so getOrNull gives null for it, just as convertToIdOrNull gives null
    // for headers and the Ps footer.
    FirstTimeShowContentLog(
        listState,
        { itemInfo ->
            content.sections.getOrNull(itemInfo.index)?.convertToIdOrNull()
        },
        { }
    )
    LazyColumn(
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Object sections are matched by equality and data-carrying ones with is, so the branch
        // body gets the smart-cast section. The Ps and NonPs weekly headers both draw
        // WeeklyHeaderSection.
        items(content.sections) { section ->
            when (section) {
                PremiumKondateContract.Kondate.Section.AppealPoint.NonPs -> {
                    KondateAppealPointForNonPsSection()
                }

                PremiumKondateContract.Kondate.Section.AppealPoint.Ps -> {
                    KondateAppealPointForPsSection()
                }

                PremiumKondateContract.Kondate.Section.Introduction -> {
                    KondateIntroductionSection()
                }

                is PremiumKondateContract.Kondate.Section.RecommendedKeyword.NonPs -> {
                    KondateRecommendedKeywordForNonPsSection(
                        section,
                        onKondateRecommendedKeywordClickCallBackForNonPs,
                        onSearchBoxClickCallBackForNonPs
                    )
                }

                is PremiumKondateContract.Kondate.Section.RecommendedKeyword.Ps -> {
                    KondateRecommendedKeywordForPsSection(
                        section,
                        onKondateRecommendedKeywordClickCallBackForPs,
                        onSearchBoxClickCallBackForPs
                    )
                }

                is PremiumKondateContract.Kondate.Section.Today -> {
                    KondateTodaySection(section, onTodayKondateDishClickCallBack)
                }

                PremiumKondateContract.Kondate.Section.PsWeekly.Header -> {
                    WeeklyHeaderSection()
                }

                is PremiumKondateContract.Kondate.Section.PsWeekly.Content -> {
                    PsWeeklyContentSection(section, onWeeklyKondateDishClickCallBack)
                }

                PremiumKondateContract.Kondate.Section.PsWeekly.Footer -> {
                    PSWeeklyFooterSection(onSeeMoreKondateHistoryClickCallBack)
                }

                PremiumKondateContract.Kondate.Section.NonPsWeekly.Header -> {
                    WeeklyHeaderSection()
                }

                is PremiumKondateContract.Kondate.Section.NonPsWeekly.Content -> {
                    NonPsWeeklyContentSection(
                        section,
                        onNonPsWeeklyKondateClickCallBack,
                        onWeeklyKondateButtonClickCallBack
                    )
                }

                is PremiumKondateContract.Kondate.Section.NonPsWeekly.ClippedContent -> {
                    // Clipped content gets only the item handler, not the cover-button handler
                    // that the full NonPs content section receives.
                    NonPsWeeklyClippedContentSection(section, onNonPsWeeklyKondateClickCallBack)
                }
            }
        }
        // Added as its own item, so the spacer is not part of content.sections and has no section
        // type.
        item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws the today kondate card with a gold border only when section.isPs is true, otherwise gray,
 * followed by a 24dp gap.
 */
@Composable
private fun KondateTodaySection(
    section: PremiumKondateContract.Kondate.Section.Today,
    onKondateDishClickCallBack: (PremiumKondateContract.Kondate.Content, Int) -> Unit,
) {
    Column(
        modifier = Modifier.widthInMaxUiWidth()
    ) {
        KondateComponent(
            section.content,
            onKondateDishClickCallBack,
            if (section.isPs) DecorationType.GOLD_BORDER else DecorationType.GRAY_BORDER
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Measures the whole NonPs weekly component, but reports a fixed 124dp height, so the list
 * reserves only that much space for this item. If the content is shorter than 124dp, the item
 * still takes 124dp.
 */
@Composable
private fun NonPsWeeklyClippedContentSection(
    section: PremiumKondateContract.Kondate.Section.NonPsWeekly.ClippedContent,
    onNonPsWeeklyKondateClickCallBack: (PremiumKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, Int) -> Unit,
) {
    // Converted with the current density, e.g. 124dp becomes 372px at density 3. toInt below drops
    // any fractional pixel.
    val clipHeight = with(LocalDensity.current) {
        124.dp.toPx()
    }
    NonPsWeeklyKondateComponent(
        section.content,
        section.index,
        onNonPsWeeklyKondateClickCallBack,
        Modifier
            .widthInMaxUiWidth()
            // Only the top part of the content is shown.
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The reported width stays the measured width; only the height is overridden.
                // Placing at (0, 0) keeps the content's top edge aligned with the item's top.
                layout(placeable.width, clipHeight.toInt()) {
                    placeable.placeRelative(0, 0)
                }
            }
    )
}

/**
 * Stacks a footer over the weekly component. Box places children on top of one another, so the
 * inner Box, pushed 100dp down, draws the footer image and card over the lower part of the
 * component.
 */
@Composable
private fun NonPsWeeklyContentSection(
    section: PremiumKondateContract.Kondate.Section.NonPsWeekly.Content,
    onNonPsWeeklyKondateClickCallBack: (PremiumKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, Int) -> Unit,
    onWeeklyKondateButtonClickCallBack: () -> Unit,
) {
    Box(
        modifier = Modifier.widthInMaxUiWidth()
    ) {
        NonPsWeeklyKondateComponent(
            section.content,
            section.index,
            onNonPsWeeklyKondateClickCallBack
        )
        Box(
            modifier = Modifier.padding(
                top = 100.dp
            )
        ) {
            // FillWidth scales the footer image to the full width and lets its height follow the
            // drawable's aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.kondate_weekly_footer),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The card sits in the same Box as the footer image, 56dp below its top, so it
            // overlaps the image. Its 24dp side padding makes it narrower than the image.
            Card(
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 56.dp,
                        end = 24.dp,
                    )
                    .fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = TorveraColor.white,
                elevation = 2.dp,
            ) {
                Column(
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.kondate_non_ps_footer_title),
                        contentDescription = null
                    )
                    // Calls the cover-button handler, which logs a null content id and index and
                    // opens the landing page.
                    TorveraPrimaryButton(
                        text = stringResource(R.string.kondate_button_free_trial),
                        onClick = onWeeklyKondateButtonClickCallBack
                    )
                }
            }
        }
    }
}

/**
 * Outlined full-width button for the kondate history, placed inside 16dp horizontal and 40dp
 * vertical padding. All three elevations are 0dp, so it stays flat when pressed and when disabled.
 * Its label comes from seeMoreHistoryButtonContent.
 */
@Composable
private fun PSWeeklyFooterSection(
    onSeeMoreKondateHistoryClickCallBack: () -> Unit,
) {
    Box(
        modifier = Modifier
            .widthInMaxUiWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 40.dp
            )
    ) {
        TextButton(
            onClick = {
                onSeeMoreKondateHistoryClickCallBack()
            },
            modifier = Modifier.fillMaxWidth(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            border = BorderStroke(1.dp, TorveraColor.orange),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = TorveraColor.white,
                disabledBackgroundColor = TorveraColor.extraLightGray
            ),
            content = seeMoreHistoryButtonContent
        )
    }
}

/**
 * Always uses the gray border, unlike the today section, which can be gold. With 6dp vertical
 * padding on each item, two consecutive weekly items end up 12dp apart.
 */
@Composable
private fun PsWeeklyContentSection(
    section: PremiumKondateContract.Kondate.Section.PsWeekly.Content,
    onKondateDishClickCallBack: (PremiumKondateContract.Kondate.Content, Int) -> Unit,
) {
    KondateComponent(
        section.content,
        onKondateDishClickCallBack,
        DecorationType.GRAY_BORDER,
        Modifier
            .widthInMaxUiWidth()
            .padding(
                vertical = 6.dp
            )
    )
}

/**
 * A centered title image shared by the Ps and NonPs weekly lists.
 */
@Composable
private fun WeeklyHeaderSection() {
    Box(
        modifier = Modifier
            .widthInMaxUiWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp
            )
    ) {
        Image(
            painter = painterResource(id = R.drawable.kondate_weekly_kondate),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Both appeal variants share the KondateAppeal id. Today, NonPs content, NonPs clipped content and
 * Ps weekly content carry their content.id inside the returned id. Headers and the Ps footer
 * return null.
 */
private fun PremiumKondateContract.Kondate.Section.convertToIdOrNull(): PremiumKondateContract.TrendKondateContentId? {
    return when (this) {
        PremiumKondateContract.Kondate.Section.AppealPoint.NonPs -> PremiumKondateContract.TrendKondateContentId.KondateAppeal
        PremiumKondateContract.Kondate.Section.AppealPoint.Ps -> PremiumKondateContract.TrendKondateContentId.KondateAppeal
        PremiumKondateContract.Kondate.Section.Introduction -> PremiumKondateContract.TrendKondateContentId.KondateIntroduction
        is PremiumKondateContract.Kondate.Section.RecommendedKeyword.NonPs -> PremiumKondateContract.TrendKondateContentId.RecommendedIngredientsForNonPs
        is PremiumKondateContract.Kondate.Section.RecommendedKeyword.Ps -> PremiumKondateContract.TrendKondateContentId.RecommendedIngredientsForPs
        is PremiumKondateContract.Kondate.Section.Today -> PremiumKondateContract.TrendKondateContentId.TodayKondate(
            this.content.id
        )

        PremiumKondateContract.Kondate.Section.NonPsWeekly.Header -> null
        is PremiumKondateContract.Kondate.Section.NonPsWeekly.Content -> {
            // Full and clipped NonPs content build the same id, so the two cannot be told apart
            // from the id alone.
            PremiumKondateContract.TrendKondateContentId.ThisWeekKondateForNonPs(
                this.content.id
            )
        }

        is PremiumKondateContract.Kondate.Section.NonPsWeekly.ClippedContent -> {
            PremiumKondateContract.TrendKondateContentId.ThisWeekKondateForNonPs(
                this.content.id
            )
        }

        PremiumKondateContract.Kondate.Section.PsWeekly.Header -> null
        is PremiumKondateContract.Kondate.Section.PsWeekly.Content -> {
            PremiumKondateContract.TrendKondateContentId.ThisWeekKondateForPs(
                this.content.id
            )
        }

        PremiumKondateContract.Kondate.Section.PsWeekly.Footer -> null
    }
}

private fun convertToLogValue(type: PremiumKondateContract.Kondate.DishType): String {
    return when (type) {
        // Side indices are shifted by one: index 0 logs "side1" and index 1 logs "side2". Main
        // carries no index and always logs "main".
        PremiumKondateContract.Kondate.DishType.Main -> "main"
        is PremiumKondateContract.Kondate.DishType.Side -> "side${type.index + 1}"
    }
}
