/*
 * Builds the recipe-plan ("kondate") tab in Jetpack Compose. KondateScreen collects the view
 * model's state, builds one click handler per user action and passes them all to
 * KondateScreenContent. KondateScreenContent draws a LazyColumn with one row per section, using an
 * exhaustive `when` to pick the section composable. Each click handler first sends a
 * TrendKondateTabLog event and then asks the view model to navigate. A separate listener maps each
 * visible row back to its section, through convertToIdOrNull, and sends a show-content log for it.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bn.s_2
import com.torvera.android.activities.compose.FirstTimeShowContentLog
import com.torvera.android.activities.puree.daifuku.logs.category.TrendKondateTabLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.ReferenceSource
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.bold
import com.torvera.android.activities.ui.compose.darkMango
import com.torvera.android.activities.ui.compose.widthInMaxUiWidth
import com.google.android.material.composethemeadapter.MdcTheme

/**
 * @param onKondateRecommendedKeywordClickCallBack 第一引数: キーワード名, 第二引数: セクションに含まれるキーワードリストの中で何個目か
 */
@Composable
private fun KondateRecommendedKeywordForNonPsSection(
    section: TrendKondateContract.Kondate.Section.RecommendedKeyword.NonPs,
    onKondateRecommendedKeywordClickCallBack: (String, Int) -> Unit,
    onSearchBoxClicked: () -> Unit,
) {
    // Non-Ps keyword section. Background comes before padding in the modifier chain, so the light
    // yellow also fills the 16dp/24dp padded margin around the content.
    Column(
        modifier = Modifier
            .background(TorveraColor.lightYellow)
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth()
    ) {

        // The 4dp top padding is applied only to the first heading row; the second heading row
        // below has none.
        Row(
            modifier = Modifier.padding(top = 4.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.icon_premium_m),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp)
            )
            Text(
                text = stringResource(R.string.kondate_title_search),
                style = TorveraTextStyle.extraLarge.bold().darkMango()
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The hint string is formatted with kondateRecipeCount as its argument, and this section
        // passes enabled = true. The Ps variant passes false and no format argument; either way a
        // click goes to onSearchBoxClicked.
        KondateRecommendedKeywordSearchTextField(
            searchHint = stringResource(id = section.searchHintRes, section.kondateRecipeCount),
            enabled = true,
            onClick = onSearchBoxClicked
        )

        Spacer(modifier = Modifier.height(32.dp))

        Row {
            Image(
                painter = painterResource(R.drawable.icon_premium_m),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp)
            )
            Text(
                text = stringResource(id = section.titleRes),
                style = TorveraTextStyle.extraLarge.bold().darkMango()
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Keywords are shown in rows of four
        section.keywords
            .withIndex()
            .groupBy { it.index / 4 }
            .values
            .map { it.map { it.value } }
            .let { s_2.T0(it) }
            .forEach { displayKeywordsContent ->
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each group of up to four keywords gets its own horizontally scrolling
                    // LazyRow, with 4dp between items. For example, 10 keywords give groups of
                    // indices 0–3, 4–7 and 8–9, so three rows of 4, 4 and 2.
                    items(displayKeywordsContent) { keyword ->
                        Text(
                            text = keyword.name,
                            modifier = Modifier.clickable {
                                // The index is looked up in the whole section.keywords list, not
                                // in the row. So the second keyword of the third row reports 9,
                                // not 1. If two keywords are equal, indexOf returns the position
                                // of the first one.
                                onKondateRecommendedKeywordClickCallBack(
                                    keyword.name,
                                    section.keywords.indexOf(keyword)
                                )
                            }
                        )
                    }
                }
            }
    }
}

/**
 * @param onKondateRecommendedKeywordClickCallBack 第一引数: キーワード名, 第二引数: セクションに含まれるキーワードリストの中で何個目か
 */
@Composable
private fun KondateRecommendedKeywordForPsSection(
    section: TrendKondateContract.Kondate.Section.RecommendedKeyword.Ps,
    onKondateRecommendedKeywordClickCallBack: (String, Int) -> Unit,
    onSearchBoxClicked: () -> Unit
) {
    // Ps keyword section. Compared with the non-Ps one, it uses an ivory background, even 16dp
    // padding, and a title with no premium icon.
    Column(
        modifier = Modifier
            .background(TorveraColor.ivory)
            .padding(16.dp)
            .fillMaxWidth()
    ) {

        // The hint resource is resolved without format arguments.
        KondateRecommendedKeywordSearchTextField(
            searchHint = stringResource(id = section.searchHintRes),
            enabled = false,
            onClick = onSearchBoxClicked
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = section.titleRes),
            style = TorveraTextStyle.extraLarge.bold().darkMango()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Keywords are shown in rows of four
        section.keywords
            .withIndex()
            .groupBy { it.index / 4 }
            .values
            .map { it.map { it.value } }
            .let { s_2.T0(it) }
            .forEach { displayKeywordsContent ->
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Rows are built the same way as in the non-Ps section: each keyword is a
                    // clickable Text in its own chunked LazyRow.
                    items(displayKeywordsContent) { keyword ->
                        Text(
                            text = keyword.name,
                            modifier = Modifier.clickable {
                                // Reports the keyword's position in the full keywords list, as
                                // described for the non-Ps section.
                                onKondateRecommendedKeywordClickCallBack(
                                    keyword.name,
                                    section.keywords.indexOf(keyword)
                                )
                            }
                        )
                    }
                }
            }

    }
}

/**
 * Entry point of the tab. Every callback below is a plain lambda, rebuilt on each recomposition of
 * KondateScreen, and each one sends its log before the view model call. The trailing `Unit` in
 * several of them makes the lambda's result Unit, so it fits the `-> Unit` parameters of
 * KondateScreenContent.
 */
@Composable
fun KondateScreen(
    viewModel: TrendKondateContract.ViewModel,
) {
    // kondateContentIndex must be a valid index into kondate.dishes; otherwise the list access
    // throws before any log is sent. The content id is built as TodayKondate(kondate.id).name, so
    // it matches the id convertToIdOrNull gives for a Today section.
    val onTodayKondateDishClickCallBack = { kondate: TrendKondateContract.Kondate.Content, kondateContentIndex: Int ->
        val dish = kondate.dishes[kondateContentIndex]
        send(
            TrendKondateTabLog.tapKondateDishRecipe(
                TrendKondateContract.TrendKondateContentId.TodayKondate(kondate.id).name,
                kondate.id,
                dish.recipeId,
                convertToLogValue(dish.dishType)
            )
        )
        viewModel.onNavigateRecipeDetailRequested(dish.recipeId)
        Unit
    }
    // Logs the fixed id "this_week_kondates_for_ps" instead of a per-content id, then opens the
    // same recipe detail as the today handler.
    val onWeeklyKondateDishClickCallBack = { kondate: TrendKondateContract.Kondate.Content, kondateContentIndex: Int ->
        val dish = kondate.dishes[kondateContentIndex]
        send(
            TrendKondateTabLog.tapKondateDishRecipe(
                "this_week_kondates_for_ps",
                kondate.id,
                dish.recipeId,
                convertToLogValue(dish.dishType)
            )
        )
        viewModel.onNavigateRecipeDetailRequested(dish.recipeId)
        Unit
    }
    // For Ps users a keyword tap opens search results for that keyword name. The non-Ps version
    // sends the user to the Ps landing page instead.
    val onKondateRecommendedKeywordClickCallBackForPs = { keywordName: String, index: Int ->
        send(
            TrendKondateTabLog.tapKondateRecommendedKeyword(
                TrendKondateContract.TrendKondateContentId.RecommendedIngredientsForPs.name,
                keywordName,
                index
            )
        )
        viewModel.onNavigateSearchResultRequested(keywordName)
        Unit
    }
    // Ps search box: opens recipe search directly.
    val onSearchBoxClickCallBackForPs = {
        send(
            TrendKondateTabLog.tapKondateSearchBar(
                TrendKondateContract.TrendKondateContentId.RecommendedIngredientsForPs.name
            )
        )
        viewModel.onNavigateRecipeSearchRequested()
    }
    // Wired to the footer button of the Ps weekly list. The log uses the same fixed weekly id as
    // the Ps dish taps.
    val onSeeMoreKondateHistoryClickCallBack = {
        send(
            TrendKondateTabLog.tapSeeAllKondates("this_week_kondates_for_ps")
        )
        viewModel.onNavigatePremiumKondateRequested()
        Unit
    }
    // For non-Ps users a tap on a weekly plan only sends them to the Ps landing page. The position
    // is tagged THIS_WEEK_KONDATE_ITEM, and kondateDishIndex is logged unchanged.
    val onNonPsWeeklyKondateClickCallBack = { kondate: TrendKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, kondateDishIndex: Int ->
        send(
            TrendKondateTabLog.tapTryKondate(
                TrendKondateContract.TrendKondateContentId.ThisWeekKondateForNonPs(kondate.id).name,
                kondate.id,
                kondateDishIndex
            )
        )
        viewModel.onNavigatePsLandingPageRequested(
            ReferenceSource.TrendKondateTab(
                position = ReferenceSource.TrendKondateTab.Position.THIS_WEEK_KONDATE_ITEM
            )
        )
        Unit
    }
    // Non-Ps search box: instead of searching, it opens the landing page with position SEARCH_BAR.
    val onSearchBoxClickCallBackForNonPs = {
        send(
            TrendKondateTabLog.tapKondateSearchBar(
                TrendKondateContract.TrendKondateContentId.RecommendedIngredientsForNonPs.name
            )
        )
        viewModel.onNavigatePsLandingPageRequested(
            ReferenceSource.TrendKondateTab(
                position = ReferenceSource.TrendKondateTab.Position.SEARCH_BAR
            )
        )
        Unit
    }
    // Logs the keyword and its list index under the non-Ps content id, then opens the landing page
    // with position RECOMMENDED_KEYWORD. The keyword itself is not passed to the navigation.
    val onKondateRecommendedKeywordClickCallBackForNonPs = { keywordName: String, index: Int ->
        send(
            TrendKondateTabLog.tapKondateRecommendedKeyword(
                TrendKondateContract.TrendKondateContentId.RecommendedIngredientsForNonPs.name,
                keywordName,
                index
            )
        )
        viewModel.onNavigatePsLandingPageRequested(
            ReferenceSource.TrendKondateTab(
                position = ReferenceSource.TrendKondateTab.Position.RECOMMENDED_KEYWORD
            )
        )
        Unit
    }
    // Free-trial button on the non-Ps weekly cover. There is no single plan behind it, so the log
    // passes null for both the plan id and the index.
    val onWeeklyKondateButtonClickCallBack = {
        send(
            TrendKondateTabLog.tapTryKondate(
                "this_week_kondates_for_ps",
                null,
                null
            )
        )
        viewModel.onNavigatePsLandingPageRequested(
            ReferenceSource.TrendKondateTab(
                position = ReferenceSource.TrendKondateTab.Position.THIS_WEEK_KONDATE_COVER_BUTTON
            )
        )
        Unit
    }

    MdcTheme {
        // widthInMaxUiWidth limits the width of the whole tab; the state is collected inside this
        // Box.
        Box(modifier = Modifier.widthInMaxUiWidth()) {
            // collectAsState subscribes to viewModel.state, so each new value recomposes this
            // scope and redraws the content.
            val state = viewModel.state.collectAsState()
            Surface(color = MaterialTheme.colors.background) {
                // The state object decides, through its Content method, whether and with what
                // value the lambda runs. The value it passes is handed on as the Kondate to draw.
                state.value.Content {
                    KondateScreenContent(
                        kondate = it,
                        onTodayKondateDishClickCallBack = onTodayKondateDishClickCallBack,
                        onWeeklyKondateDishClickCallBack = onWeeklyKondateDishClickCallBack,
                        onKondateRecommendedKeywordClickCallBackForPs = onKondateRecommendedKeywordClickCallBackForPs,
                        onSearchBoxClickCallBackForPs = onSearchBoxClickCallBackForPs,
                        onSeeMoreKondateHistoryClickCallBack = onSeeMoreKondateHistoryClickCallBack,
                        onNonPsWeeklyKondateClickCallBack = onNonPsWeeklyKondateClickCallBack,
                        onSearchBoxClickCallBackForNonPs = onSearchBoxClickCallBackForNonPs,
                        onKondateRecommendedKeywordClickCallBackForNonPs = onKondateRecommendedKeywordClickCallBackForNonPs,
                        onWeeklyKondateButtonClickCallBack = onWeeklyKondateButtonClickCallBack
                    )
                }
            }
        }
    }
}

/**
 * Takes every callback from KondateScreen, so the section composables never touch the view model
 * or the logger for clicks.
 */
@Composable
private fun KondateScreenContent(
    kondate: TrendKondateContract.Kondate,
    onTodayKondateDishClickCallBack: (TrendKondateContract.Kondate.Content, kondateContentIndex: Int) -> Unit,
    onWeeklyKondateDishClickCallBack: (TrendKondateContract.Kondate.Content, kondateDishIndex: Int) -> Unit,
    onKondateRecommendedKeywordClickCallBackForPs: (String, Int) -> Unit,
    onSearchBoxClickCallBackForPs: () -> Unit,
    onSeeMoreKondateHistoryClickCallBack: () -> Unit,
    onNonPsWeeklyKondateClickCallBack: (TrendKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, Int) -> Unit,
    onSearchBoxClickCallBackForNonPs: () -> Unit,
    onKondateRecommendedKeywordClickCallBackForNonPs: (String, Int) -> Unit,
    onWeeklyKondateButtonClickCallBack: () -> Unit
) {
    // The same LazyListState is shared by FirstTimeShowContentLog and the LazyColumn, so the
    // visibility logging sees exactly the rows on screen.
    val listState = rememberLazyListState()
    // itemInfo.index lines up with kondate.sections only because the sections are the first items
    // of the LazyColumn. getOrNull returns null for the trailing spacer item, whose index equals
    // sections.size, so no log is sent for it. A null from convertToIdOrNull also means no log.
    FirstTimeShowContentLog(
        lazyListState = listState,
        toIdOrNull = { itemInfo ->
            kondate.sections.getOrNull(itemInfo.index)?.let { convertToIdOrNull(it) }
        },
        sendLog = { contentId ->
            send(TrendKondateTabLog.showContent(contentId.name))
        },
    )
    // Items are one row per section, in list order, followed by one spacer item. Putting items
    // before the sections would break the index mapping used for logging above.
    LazyColumn(state = listState) {
        items(kondate.sections) {
            when (it) {
                // Object sections are matched by equality, and subtype sections with `is`. Because
                // the `when` is used for its branches only, a new section subtype would not be
                // forced to get a branch here, unlike in convertToIdOrNull.
                TrendKondateContract.Kondate.Section.AppealPoint.NonPs -> KondateAppealPointForNonPsSection()
                TrendKondateContract.Kondate.Section.AppealPoint.Ps -> KondateAppealPointForPsSection()
                TrendKondateContract.Kondate.Section.Introduction -> KondateIntroductionSection()
                is TrendKondateContract.Kondate.Section.Today -> KondateTodaySection(
                    section = it,
                    onKondateDishClickCallBack = onTodayKondateDishClickCallBack,
                )

                TrendKondateContract.Kondate.Section.PsWeekly.Header -> WeeklyHeaderSection()
                TrendKondateContract.Kondate.Section.PsWeekly.Footer -> PSWeeklyFooterSection(
                    onSeeMoreKondateHistoryClickCallBack = onSeeMoreKondateHistoryClickCallBack
                )
                is TrendKondateContract.Kondate.Section.PsWeekly.Content -> PsWeeklyContentSection(
                    section = it,
                    onKondateDishClickCallBack = onWeeklyKondateDishClickCallBack,
                )

                is TrendKondateContract.Kondate.Section.NonPsWeekly.ClippedContent -> NonPsWeeklyClippedContentSection(
                    section = it,
                    onNonPsWeeklyKondateClickCallBack = onNonPsWeeklyKondateClickCallBack,
                )

                // The Ps and non-Ps weekly headers draw the same header image.
                TrendKondateContract.Kondate.Section.NonPsWeekly.Header -> WeeklyHeaderSection()
                is TrendKondateContract.Kondate.Section.NonPsWeekly.Content -> NonPsWeeklyContentSection(
                    section = it,
                    onNonPsWeeklyKondateClickCallBack = onNonPsWeeklyKondateClickCallBack,
                    onWeeklyKondateButtonClickCallBack = onWeeklyKondateButtonClickCallBack,
                )

                is TrendKondateContract.Kondate.Section.RecommendedKeyword.Ps -> KondateRecommendedKeywordForPsSection(
                    section = it,
                    onKondateRecommendedKeywordClickCallBack = onKondateRecommendedKeywordClickCallBackForPs,
                    onSearchBoxClicked = onSearchBoxClickCallBackForPs,
                )

                is TrendKondateContract.Kondate.Section.RecommendedKeyword.NonPs -> KondateRecommendedKeywordForNonPsSection(
                    section = it,
                    onKondateRecommendedKeywordClickCallBack = onKondateRecommendedKeywordClickCallBackForNonPs,
                    onSearchBoxClicked = onSearchBoxClickCallBackForNonPs
                )
            }
        }
        // Bottom spacer of 16dp. It has no section behind it, so it is never logged.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun PsWeeklyContentSection(
    section: TrendKondateContract.Kondate.Section.PsWeekly.Content,
    onKondateDishClickCallBack: (TrendKondateContract.Kondate.Content, kondateDishIndex: Int) -> Unit
) {
    // Ps weekly plans always use the gray border and get 6dp of vertical padding. Today's plan has
    // no padding and uses gold for Ps users.
    val decoration = DecorationType.GRAY_BORDER
    KondateComponent(
        modifier = Modifier.padding(vertical = 6.dp),
        content = section.content,
        onKondateDishClickCallBack = onKondateDishClickCallBack,
        decoration = decoration
    )
}

@Composable
private fun KondateIntroductionSection() {
    // Centred headline with 24dp above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = R.string.kondate_introduction),
            style = TorveraTextStyle.extraLargeLarge
                .bold()
                .darkMango()
        )
    }
}

@Composable
private fun KondateAppealPointForNonPsSection() {
    // As in the non-Ps keyword section, the background comes before the padding, so the yellow
    // covers the 24dp top and 12dp bottom margins too.
    Box(
        modifier = Modifier
            .background(TorveraColor.lightYellow)
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.kondate_appeal_point_non_ps),
            contentDescription = null,
        )
    }
}

@Composable
private fun KondateAppealPointForPsSection() {
    // The Ps appeal image has no background, and 24dp above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.kondate_appeal_point_ps),
            contentDescription = null,
        )
    }
}

@Composable
private fun NonPsWeeklyContentSection(
    section: TrendKondateContract.Kondate.Section.NonPsWeekly.Content,
    onNonPsWeeklyKondateClickCallBack: (TrendKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, Int) -> Unit,
    onWeeklyKondateButtonClickCallBack: () -> Unit
) {
    // The children of this Box are stacked. The cover below starts 100dp down, so it is drawn over
    // the lower part of the plan component.
    Box {
        NonPsWeeklyKondateComponent(
            content = section.content,
            kondateDishIndex = section.index,
            onNonPsWeeklyKondateClickCallBack = onNonPsWeeklyKondateClickCallBack,
        )
        // The footer image fills the width and is scaled with FillHeight. The card is placed 56dp
        // further down inside the same Box, on top of the image.
        Box(modifier = Modifier.padding(top = 100.dp)) {
            Image(
                painter = painterResource(id = R.drawable.kondate_weekly_footer),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillHeight
            )
            // The card keeps 24dp from each side. contentColor white sets the default color for
            // its contents.
            Card(
                modifier = Modifier
                    .padding(start = 24.dp, top = 56.dp, end = 24.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                contentColor = TorveraColor.white,
                elevation = 2.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.kondate_non_ps_footer_title),
                        contentDescription = null
                    )

                    // The free-trial button calls the cover callback, which logs null id and
                    // index, not the plan-level callback.
                    TorveraPrimaryButton(
                        onClick = onWeeklyKondateButtonClickCallBack,
                        text = stringResource(id = R.string.kondate_button_free_trial)
                    )
                }
            }
        }
    }
}

@Composable
private fun NonPsWeeklyClippedContentSection(
    section: TrendKondateContract.Kondate.Section.NonPsWeekly.ClippedContent,
    onNonPsWeeklyKondateClickCallBack: (TrendKondateContract.Kondate.Section.NonPsWeekly.LimitedContent, Int) -> Unit
) {
    // Converts the dp height to pixels with the current density. For example, at density 2.0 this
    // gives 248f, which becomes 248 after toInt().
    val clipHeight = LocalDensity.current.run { 124.dp.toPx() }
    NonPsWeeklyKondateComponent(
        modifier = Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)

            // The layout reports the fixed clip height, whatever height the child measured. The
            // parent therefore places the next row 124dp down, even if the plan is taller.
            layout(placeable.width, clipHeight.toInt()) {
                // The child is placed at the top left, so only its top part falls inside the
                // reported 124dp.
                placeable.place(0, 0)
            }
        },
        content = section.content,
        kondateDishIndex = section.index,
        onNonPsWeeklyKondateClickCallBack = onNonPsWeeklyKondateClickCallBack,
    )
}

@Composable
private fun KondateTodaySection(
    section: TrendKondateContract.Kondate.Section.Today,
    onKondateDishClickCallBack: (TrendKondateContract.Kondate.Content, Int) -> Unit
) {
    Column {
        // A Ps user's plan for today gets the gold border; everyone else's gets gray. A 24dp
        // spacer follows it inside the same row.
        val decoration = if (section.isPs) DecorationType.GOLD_BORDER else DecorationType.GRAY_BORDER
        KondateComponent(
            content = section.content,
            onKondateDishClickCallBack = onKondateDishClickCallBack,
            decoration = decoration
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun PSWeeklyFooterSection(onSeeMoreKondateHistoryClickCallBack: () -> Unit) {
    Box(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 40.dp)) {
        // Outlined look: all elevations are 0, with a 1dp orange border on a white background.
        Button(
            onClick = { onSeeMoreKondateHistoryClickCallBack() },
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
        ) {
            Text(stringResource(id = R.string.kondate_button_see_remaining_weekly_recipes))
        }
    }
}

@Composable
private fun WeeklyHeaderSection() {
    // The header image is centred within the full width, with 16dp horizontal padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Image(
            painter = painterResource(R.drawable.kondate_weekly_kondate),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * Returns the content id logged when a section is first shown, or null for sections that are not
 * logged. The `when` is an expression, so it must cover every section type. For example, a Today
 * section whose content id is 5 gives TodayKondate(5), the same id the today tap handler logs.
 */
private fun convertToIdOrNull(section: TrendKondateContract.Kondate.Section) =
    when (section) {
        // Both appeal variants share the KondateAppeal id, so Ps and non-Ps impressions are not
        // told apart.
        TrendKondateContract.Kondate.Section.AppealPoint.NonPs,
        TrendKondateContract.Kondate.Section.AppealPoint.Ps,
        -> TrendKondateContract.TrendKondateContentId.KondateAppeal
        TrendKondateContract.Kondate.Section.Introduction -> TrendKondateContract.TrendKondateContentId.KondateIntroduction
        is TrendKondateContract.Kondate.Section.Today -> TrendKondateContract.TrendKondateContentId.TodayKondate(section.content.id)
        // Headers and the Ps footer map to null, so they never produce a show-content log.
        TrendKondateContract.Kondate.Section.NonPsWeekly.Header,
        TrendKondateContract.Kondate.Section.PsWeekly.Header,
        TrendKondateContract.Kondate.Section.PsWeekly.Footer,
        -> null
        is TrendKondateContract.Kondate.Section.NonPsWeekly.Content -> TrendKondateContract.TrendKondateContentId.ThisWeekKondateForNonPs(
            section.content.id
        )
        is TrendKondateContract.Kondate.Section.NonPsWeekly.ClippedContent -> TrendKondateContract.TrendKondateContentId.ThisWeekKondateForNonPs(
            section.content.id
        )
        is TrendKondateContract.Kondate.Section.PsWeekly.Content -> TrendKondateContract.TrendKondateContentId.ThisWeekKondateForPs(
            section.content.id
        )
        is TrendKondateContract.Kondate.Section.RecommendedKeyword.Ps -> TrendKondateContract.TrendKondateContentId.RecommendedIngredientsForPs
        is TrendKondateContract.Kondate.Section.RecommendedKeyword.NonPs -> TrendKondateContract.TrendKondateContentId.RecommendedIngredientsForNonPs
    }

/**
 * Main becomes "main". A Side dish becomes "side" plus its index plus one, so index 0 gives
 * "side1" and index 2 gives "side3".
 */
private fun convertToLogValue(type: TrendKondateContract.Kondate.DishType) =
    when (type) {
        TrendKondateContract.Kondate.DishType.Main -> "main"
        is TrendKondateContract.Kondate.DishType.Side -> "side${type.index + 1}"
    }
