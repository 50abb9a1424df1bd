/*
 * Builds the kitchen report screen in Jetpack Compose from a view model's screen state and a
 * routing object that handles every navigation tap. KitchenReportScreen collects the state,
 * applies the theme, and hands the state and routing to KitchenReportScreenContent.
 * PvsAvailableContent stacks a page-view headline and chart card, a card of navigation rows, and a
 * recipe ranking card shown only when the ranking has entries. NoPvGainedContent draws that same
 * layout from generated sample stats under a translucent overlay that absorbs taps.
 * NoRecipeSubmittedContent instead shows an empty state whose button opens the recipe editor.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.common.report.BookmarkStat
import com.torvera.android.activities.kitchen.common.report.DateLineChart
import com.torvera.android.activities.kitchen.common.report.DateLineChartData
import com.torvera.android.activities.kitchen.common.report.PrintStat
import com.torvera.android.activities.kitchen.common.report.TsukurepoStat
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraRecipeButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.lang.Math.rint
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * collectAsState subscribes to the view model's screen state, so each new value it holds
 * recomposes this function and passes the fresh state down with the same routing object.
 */
@Composable
fun KitchenReportScreen(viewModel: KitchenReportContract.ViewModel, routing: KitchenReportContract.Routing) {
    TorveraComposeTheme {
        val screenState = viewModel.screenState.collectAsState().value

        Surface(
            modifier = Modifier,
            color = TorveraColor.ivory,
        ) {
            KitchenReportScreenContent(screenState, routing)
        }
    }
}

/**
 * Renders the top card: the total page-view count, an optional badge for yesterday's gain, a line
 * chart of the daily series, and a row of three stat columns. The chart appears only when the
 * daily series has entries.
 */
@Composable
private fun GraphAndNumbersSection(stats: KitchenReportContract.KitchenStats) {
    Column(
        modifier = Modifier
            .border(0.5.dp, TorveraColor.extraLightGray)
            .background(TorveraColor.white)
            .padding(top = 16.dp, bottom = 20.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.kitchen_report_total_pv_title),
                style = TorveraTextStyle.default.bold().extraDarkGray()
            )

            Text(
                text = formatNumber(stats.totalPv),
                style = TextStyle(fontSize = 28.sp).bold().extraDarkGray()
            )

            // When yesterdayPv is null, nothing is emitted inside this row, so neither the label
            // nor the orange badge appears.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                stats.yesterdayPv?.let { yesterdayPv ->
                    Text(
                        text = stringResource(R.string.kitchen_report_pv_yesterday_title),
                        style = TorveraTextStyle.extraSmall.gray()
                    )

                    // The count is formatted with the device locale and prefixed with a plus sign.
                    // For example, 12,345 shows as "+12,345" under an English locale.
                    Text(
                        text = "+" + formatNumber(yesterdayPv),
                        style = TextStyle(fontSize = 14.sp)
                            .bold()
                            .white(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(TorveraColor.Citrus.orange)
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                    )
                }
            }
        }

        // Each map entry becomes one chart point in the map's own iteration order. With an empty
        // map the chart is skipped, but the 20dp spacer below still separates the headline from
        // the stat row.
        if (stats.dateToPv.isNotEmpty()) {
            DateLineChart(
                stats.dateToPv.map { DateLineChartData(it.key, it.value) }.toImmutableList(),
                modifier = Modifier
                    .height(200.dp)
                    .padding(end = 8.dp)
                    .fillMaxWidth()
            )
        }

        Spacer(modifier = Modifier.size(20.dp))

        // Each stat gets weight(1f), so the three columns split the padded row width into equal
        // thirds whatever their text lengths are.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            BookmarkStat(
                totalClip = stats.bookmarkCount,
                yesterdayClip = stats.yesterdayBookmarkCount,
                modifier = Modifier.fillMaxWidth().weight(1f)
            )

            TsukurepoStat(
                totalTsukurepo = stats.tsukurepoCount,
                yesterdayTsukurepo = stats.yesterdayTsukurepoCount,
                modifier = Modifier.fillMaxWidth().weight(1f)
            )

            PrintStat(
                totalPrint = stats.printCount,
                yesterdayPrint = stats.yesterdayPrintCount,
                modifier = Modifier.fillMaxWidth().weight(1f)
            )
        }
    }
}

/**
 * Ranks 1, 2 and 3 get outlined medal icons tinted mango, light gray and brown. Any other value,
 * including zero or a negative number, is printed as digits in a 24dp rounded box. For example,
 * rank 4 shows "4" in the box.
 */
@Composable
private fun RankSymbol(rank: Long) {
    when (rank) {
        1L -> {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_rank1_outlined),
                contentDescription = "",
                modifier = Modifier.height(26.dp),
                tint = TorveraColor.Citrus.mango
            )
        }
        2L -> {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_rank2_outlined),
                contentDescription = "",
                modifier = Modifier.height(26.dp),
                tint = TorveraColor.Citrus.lightGray
            )
        }
        3L -> {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_rank3_outlined),
                contentDescription = "",
                modifier = Modifier.height(26.dp),
                tint = TorveraColor.brown
            )
        }
        else -> {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .border(BorderStroke(1.dp, TorveraColor.extraLightGray), RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "$rank",
                    modifier = Modifier,
                    style = TorveraTextStyle.default.extraDarkGray()
                )
            }
        }
    }
}

/**
 * Lays out one ranking entry: rank symbol with an optional movement arrow, a 58dp cropped
 * thumbnail, then the name and page-view count. The caller's modifier is applied before clickable,
 * so the tap target covers the whole row at the size the caller gives it.
 */
@Composable
private fun RecipeRankingRow(
    recipe: KitchenReportContract.RankingRecipe,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RankSymbol(recipe.rank)

            // A null upDown leaves only the rank symbol in the left column, with no arrow below
            // it.
            recipe.upDown?.let { upDown ->
                UpDownSymbol(upDown)
            }
        }

        AsyncImage(
            model = recipe.imageUrl,
            contentDescription = "",
            modifier = Modifier
                .width(58.dp)
                .height(58.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(BorderStroke(1.dp, TorveraColor.extraLightGray), RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )

        Column {
            Text(
                text = recipe.name,
                style = TorveraTextStyle.small.bold().green()
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.torvera_symbols_24dp_report_filled),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    tint = TorveraColor.Citrus.lightGray
                )

                Text(
                    text = formatNumber(recipe.pv),
                    style = TorveraTextStyle.small.lightGray()
                )
            }
        }
    }
}

/**
 * Draws the ranking card with a title, today's date and one row per recipe. Tapping a row calls
 * navigateRecipeReport with that recipe's id.
 */
@Composable
private fun RecipeRankingSection(recipeRanking: ImmutableList<KitchenReportContract.RankingRecipe>, routing: KitchenReportContract.Routing) {
    Column(
        modifier = Modifier
            .border(0.5.dp, TorveraColor.extraLightGray)
            .background(TorveraColor.white)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.torvera_symbols_24dp_ranking_outlined),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = TorveraColor.extraDarkGray
                )

                Text(
                    text = stringResource(id = R.string.kitchen_report_recipe_ranking_title),
                    style = TorveraTextStyle.large.extraDarkGray()
                )
            }

            // The date is read from the system clock and default zone on each composition. The
            // pattern gives a four-digit year, then a two-digit month and day, separated by
            // slashes.
            Text(
                text = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                style = TorveraTextStyle.extraSmall.gray()
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Every entry is composed eagerly inside the parent's scrolling column, with no lazy
            // list, so all ranking rows are built at once.
            recipeRanking.forEach { recipe ->
                RecipeRankingRow(
                    recipe,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { routing.navigateRecipeReport(recipe.id) }
                )
            }
        }
    }
}

/**
 * clickable comes before padding in the modifier chain, so the 8dp and 12dp padding are part of
 * the touch target, not just the icon and text.
 */
@Composable
private fun RoutingRow(
    painter: Painter,
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = TorveraColor.extraDarkGray
        )

        Text(
            text = text,
            style = TorveraTextStyle.default.extraDarkGray()
        )
    }
}

/**
 * Only the activity row needs the kitchen id. The other two routes take no arguments.
 */
@Composable
private fun RoutingsSection(routing: KitchenReportContract.Routing, id: KitchenId) {
    Column(
        modifier = Modifier
            .border(0.5.dp, TorveraColor.extraLightGray)
            .background(TorveraColor.white)
            .padding(8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        RoutingRow(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_tsukurepo_outlined),
            text = stringResource(id = R.string.kitchen_report_routing_received_tsukurepos),
            onClick = { routing.navigateReceivedTsukureposList() }
        )

        RoutingRow(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_tada_outlined),
            text = stringResource(id = R.string.kitchen_report_routing_topic),
            onClick = { routing.navigateKitchenReportTopic() }
        )

        RoutingRow(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_chef_man_outlined),
            text = stringResource(id = R.string.kitchen_report_routing_activity),
            onClick = { routing.navigateKitchenReportActivity(id) }
        )
    }
}

/**
 * Maps each movement value to a 14dp arrow: Up is an orange up arrow, Down a light berry down
 * arrow, and Stay a light gray right arrow. The parameter receives all three values despite its
 * name.
 */
@Composable
private fun UpDownSymbol(down: KitchenReportContract.RankingRecipe.UpDown) {
    when (down) {
        KitchenReportContract.RankingRecipe.UpDown.Up -> {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_up_filled),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                tint = TorveraColor.Citrus.orange
            )
        }
        KitchenReportContract.RankingRecipe.UpDown.Down -> {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_down_filled),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                tint = TorveraColor.Citrus.lightBerry
            )
        }
        KitchenReportContract.RankingRecipe.UpDown.Stay -> {
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_right_filled),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                tint = TorveraColor.lightGray
            )
        }
    }
}

/**
 * A new NumberFormat is fetched from the default locale on every call, so grouping separators
 * follow the device locale. For example, 1234567 becomes "1,234,567" in US English.
 */
private fun formatNumber(number: Long): String =
    NumberFormat.getNumberInstance().format(number)

/**
 * Shows the full report layout filled with generated sample stats, an empty ranking (so the
 * ranking card is omitted), a fixed KitchenId(1), and a routing object whose methods all do
 * nothing. A white overlay at 80 percent opacity covers it, sized to the dummy content by
 * matchParentSize.
 */
@Composable
internal fun NoPvGainedContent(contentPadding: PaddingValues) {
    Box {
        // remember keeps the generated stats across recompositions. Without it, the random chart
        // series would be regenerated and redrawn on every recomposition.
        PvsAvailableContent(
            id = KitchenId(1),
            stats = remember { generateDummyKitchenStats() },
            recipeRanking = emptyList<KitchenReportContract.RankingRecipe>().toImmutableList(),
            contentPadding = contentPadding,
            object : KitchenReportContract.Routing {
                // All six Routing members are overridden with empty bodies. Even if a tap reached
                // the content under the overlay, it would not navigate anywhere.
                override fun navigateRecipeReport(recipeId: RecipeId) {}

                override fun navigateKitchenReportTopic() {}

                override fun navigateKitchenReportActivity(kitchenId: KitchenId) {}

                override fun navigateReceivedTsukureposList() {}

                override fun navigateRecipeEditor(referrer: RecipeEditLogReferrer) {}

                override fun initializeRecipeEditorLauncher() {}
            }
        )

        // Overlay that swallows taps on the dummy content behind it
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClickLabel = stringResource(id = R.string.kitchen_report_no_pv_gained_overlay_text),
                    onClick = {}
                )
                .background(TorveraColor.white.copy(alpha = 0.8f)),
            contentAlignment = Alignment.Center
        ) {
            // This text sits centred on the overlay. The same string is also the overlay's click
            // label, which accessibility services read for it.
            Text(
                text = stringResource(id = R.string.kitchen_report_no_pv_gained_overlay_text),
                style = TorveraTextStyle.default.extraDarkGray(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Empty state for a kitchen with no recipes: title, description and illustration above a button
 * that opens the recipe editor with the KitchenReportWriteFirstRecipe referrer. Side padding is
 * the larger of 16dp and the caller's padding, computed as left-to-right. For example, a start
 * padding of 24dp stays 24dp, and 0dp becomes 16dp. The top is a fixed 40dp, and the caller's top
 * and bottom padding are not applied.
 */
@Composable
internal fun NoRecipeSubmittedContent(
    contentPadding: PaddingValues,
    routing: KitchenReportContract.Routing
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(TorveraColor.white)
            .padding(
                start = max(16.dp, contentPadding.calculateStartPadding(LayoutDirection.Ltr)),
                top = 40.dp,
                end = max(16.dp, contentPadding.calculateEndPadding(LayoutDirection.Ltr))
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.kitchen_report_no_recipe_submitted_title),
                style = TorveraTextStyle.large.bold().extraDarkGray(),
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(id = R.string.kitchen_report_no_recipe_submitted_description),
                style = TorveraTextStyle.small.extraDarkGray(),
                textAlign = TextAlign.Center
            )
        }

        Image(
            painter = painterResource(id = R.drawable.kitchenreport_empty),
            contentDescription = ""
        )

        TorveraRecipeButton(
            text = stringResource(id = R.string.kitchen_report_no_recipe_submitted_write_recipe_button_title),
            onClick = { routing.navigateRecipeEditor(RecipeEditLogReferrer.KitchenReportWriteFirstRecipe) }
        )
    }
}

/**
 * Shows the report when page views exist: the graph card, then the navigation card, then the
 * ranking card only if the list is non-empty, spaced 16dp in a vertical scroll. Only the start and
 * end of contentPadding are applied, resolved as left-to-right, so its top and bottom values have
 * no effect here.
 */
@Composable
internal fun PvsAvailableContent(
    id: KitchenId,
    stats: KitchenReportContract.KitchenStats,
    recipeRanking: ImmutableList<KitchenReportContract.RankingRecipe>,
    contentPadding: PaddingValues,
    routing: KitchenReportContract.Routing,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                end = contentPadding.calculateEndPadding(LayoutDirection.Ltr)
            )
    ) {
        GraphAndNumbersSection(stats)

        RoutingsSection(routing = routing, id)

        if (recipeRanking.isNotEmpty()) {
            RecipeRankingSection(recipeRanking, routing)
        }
    }
}

/**
 * Returns one value per day, each drawn uniformly from [min, max) with Math.random and rounded to
 * the nearest whole number by rint (ties go to even). A days value of zero or less gives an empty
 * list, because 1..days is then empty. For example, a draw of 0.5 with min 90,000 and max 300,000
 * gives 0.5 × 210,000 + 90,000 = 195,000.
 */
private fun generateDummyPvSeries(min: Long, max: Long, days: Int): List<Long> {
    // The detour through Float is exact for the six-digit values used here. Values above 2^24
    // could lose precision before conversion to Long.
    fun randomValue() = rint(Math.random() * (max - min) + min).toFloat()

    return (1..days).map { randomValue().toLong() }
}

private val exampleRankingRecipe =
    KitchenReportContract.RankingRecipe(
        id = RecipeId(123),
        name = "簡単味玉",
        rank = 1,
        pv = 1024,
        upDown = null,
        imageUrl = null
    )

/**
 * Index i maps to the start of the day (days − i) days before today in the system zone. With 30
 * days, index 0 is 30 days ago and index 29 is yesterday, so today is never included. Because
 * every key is distinct, no generated value is lost, and associate keeps insertion order, oldest
 * first.
 */
private fun generateDummyDateToPv(days: Int): Map<ZonedDateTime, Long> {
    val pvValues = generateDummyPvSeries(90_000, 300_000, days)

    val today = LocalDate.now()
    return pvValues.withIndex().associate { (index, value) ->
        (today.minusDays((days - index).toLong()))
            .atStartOfDay(ZoneId.systemDefault()) to value
    }
}

/**
 * Called only from NoPvGainedContent, it builds 30 days of random daily page views alongside fixed
 * totals. The totals are constants and are not derived from the random series, so they need not
 * match the chart.
 */
private fun generateDummyKitchenStats() =
    KitchenReportContract.KitchenStats(
        totalPv = 1_234_567,
        yesterdayPv = 12_345,
        dateToPv = generateDummyDateToPv(30),
        bookmarkCount = 12_345,
        yesterdayBookmarkCount = 12,
        tsukurepoCount = 123,
        yesterdayTsukurepoCount = 34,
        printCount = 12_345,
        yesterdayPrintCount = 56
    )
