/*
 * Renders a recipe's statistics report and switches on the view model's screen state: a loading
 * animation, an error view with a reload hook, or the report itself. The report content gets its
 * horizontal paddings from ReadablePaddingConstraints and is laid out by
 * RecipeReportScreenContent. That content shows a tappable recipe header, the total view count, an
 * optional per-date chart and three counter tiles. Tapping the header hands the recipe id to the
 * routing object, and every count is shown with formatNumber for locale-aware digit grouping.
 */
package com.torvera.android.activities.kitchen.viper.recipereport

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.common.report.DateLineChart
import com.torvera.android.activities.kitchen.common.report.DateLineChartData
import com.torvera.android.activities.kitchen.common.report.BookmarkStat
import com.torvera.android.activities.kitchen.common.report.PrintStat
import com.torvera.android.activities.kitchen.common.report.TsukurepoStat
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState

import java.text.NumberFormat
import java.time.format.DateTimeFormatter

import kotlinx.collections.immutable.toImmutableList

/**
 * Entry composable that takes its data only from the view model's state flow and its navigation
 * only from routing.
 */
@Composable
fun RecipeReportScreen(
    viewModel: RecipeReportContract.ViewModel,
    routing: RecipeReportContract.Routing,
) {
    TorveraComposeTheme {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so
        // the screen stops observing the flow in the background and recomposes whenever a new
        // state arrives.
        val screenState by viewModel.screenState.collectAsStateWithLifecycle()

        Surface(
            color = TorveraColor.Ivory,
        ) {
            // State kinds not matched below fall to the else branch and leave the Ivory surface
            // empty.
            when (val state = screenState) {
                ScreenState.Loading -> {
                    // The loading indicator is a classic Android View, so AndroidView wraps it and
                    // fills the whole surface.
                    AndroidView(
                        factory = { context ->
                            LoadingAnimationView(context)
                        }, modifier = Modifier
                            .fillMaxSize()
                    )
                }

                is ScreenState.Error -> {
                    // The error view is set up inside the factory, which Compose runs when it
                    // creates the view. The string resource id in state.reason is resolved to text
                    // here with the view's own context.
                    AndroidView(factory = { context ->
                        ErrorView(context, null).apply {
                            show(
                                context.getString(state.reason), state.screenName
                            )
                            // Whatever reload action the error state carries is wired to the view,
                            // so a retry goes back through the view model instead of this
                            // composable.
                            reloadableListener = state.reloadAction
                        }
                    }, modifier = Modifier.fillMaxSize()

                    )
                }

                is ScreenState.Idle -> {
                    val content = state.content
                    // The paddings this block receives are passed on as contentPadding, so the
                    // report keeps a readable width on wide screens.
                    ReadablePaddingConstraints { paddings ->
                        RecipeReportScreenContent(content.recipeStats, paddings, routing)
                    }
                }
                else -> Unit
            }
        }
    }
}

/**
 * Lays out one report from already loaded stats and takes no state of its own apart from the
 * scroll position.
 */
@Composable
internal fun RecipeReportScreenContent(
    stats: RecipeReportContract.RecipeStats,
    contentPadding: PaddingValues,
    routing: RecipeReportContract.Routing,
) {
    // Modifier order matters here. The scroll wraps everything, so the paddings scroll with the
    // content. The start and end paddings come before the background and border, so those margins
    // show the surface colour outside the white card. The last top and bottom padding sits inside
    // the border. Start and end are resolved as left to right.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                end = contentPadding.calculateEndPadding(LayoutDirection.Ltr)
            )
            .background(TorveraColor.White)
            .border(
                width = 0.5.dp,
                color = TorveraColor.ExtraLightGray
            )
            .padding(top = 16.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The click closure reads stats.recipe.id at tap time and routes to that recipe's detail
        // screen.
        RecipeRow(stats.recipe) {
            routing.navigateRecipeDetail(stats.recipe.id)
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.kitchen_report_total_pv_title),
                    style = TorveraTextStyle.default.bold().extraDarkGray()
                )

                // For example, a total of 1234567 is shown as 1,234,567 under an English locale.
                Text(
                    text = stats.totalPv.formatNumber(),
                    style = TextStyle(fontSize = 28.sp).bold().extraDarkGray()
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When yesterdayPv is null, both the label and the badge are skipped and the
                    // Row stays empty. Otherwise the count sits in a rounded orange pill with a
                    // plus sign, so 42 shows as +42.
                    stats.yesterdayPv?.let { yesterdayPv ->
                        Text(
                            text = stringResource(R.string.kitchen_report_pv_yesterday_title),
                            style = TorveraTextStyle.extraSmall.gray()
                        )
                        Text(
                            text = "+" + yesterdayPv.formatNumber(),
                            modifier = Modifier
                                .clip(RoundedCornerShape(20.dp))
                                .background(TorveraColor.Citrus.orange)
                                .padding(horizontal = 8.dp),
                            style = TorveraTextStyle.default.bold().white()
                        )
                    }
                }
            }

            // The chart is skipped when there is no per-date data. Points follow the map's
            // iteration order.
            if (stats.dateToPv.isNotEmpty()) {
                // Each map entry becomes one chart point, with the date as the key and the view
                // count as the value.
                val dateToPv = stats.dateToPv.map { entry -> DateLineChartData(entry.key, entry.value) }

                // The chart gets an immutable list so Compose can treat the parameter as stable.
                DateLineChart(
                    dateToPv.toImmutableList(),
                    modifier = Modifier
                        .height(200.dp)
                        .padding(end = 8.dp)
                        .fillMaxWidth()
                )
            }

            Spacer(modifier = Modifier.size(20.dp))

            // weight(1f) on each of the three tiles gives them equal thirds of the row. The
            // fillMaxWidth before it only matters if the weight is removed.
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // Each tile takes a total and the matching yesterday value from the same stats
                // object.
                BookmarkStat(
                    stats.bookmarkCount,
                    stats.yesterdayBookmarkCount,
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
                TsukurepoStat(
                    stats.tsukurepoCount,
                    stats.yesterdayTsukurepoCount,
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
                PrintStat(
                    stats.printCount,
                    stats.yesterdayPrintCount,
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
            }
        }
    }
}

/**
 * The whole row, image and text, is one click target, and the click is handled before the padding
 * so the padded area also responds.
 */
@Composable
private fun RecipeRow(recipe: RecipeReportContract.RecipeStats.Recipe, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The image has an empty content description, so accessibility services treat it as
        // decorative. Crop fills the 58dp square, and the clip is applied before the border so the
        // border follows the rounded corners.
        recipe.imageUrl.let { imageUrl ->
            AsyncImage(
                model = imageUrl,
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(58.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .border(
                        BorderStroke(1.dp, TorveraColor.ExtraLightGray),
                        RoundedCornerShape(4.dp)
                    )
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = recipe.name,
                style = TorveraTextStyle.default.bold().green()
            )
            // publishedAt is formatted with a fixed year/month/day pattern of four-digit year and
            // two-digit month and day, then placed into the localized template string.
            Text(
                text = stringResource(
                    R.string.recipe_report_recipe_published_at,
                    recipe.publishedAt.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                ),
                style = TorveraTextStyle.small.lightGray()
            )
        }
    }
}

/**
 * Formats with the default locale's number instance each time it is called, so grouping separators
 * follow the device language.
 */
private fun Long.formatNumber(): String {
    return NumberFormat.getNumberInstance().format(this)
}
