/*
 * Renders whichever state the view model's screenState holds. Loading shows a progress View and
 * Error shows an error View, both wrapped in AndroidView. Idle shows a lazy list built from the
 * content: tutorial image cards, then one row for each ordered delivery, then a link to the order
 * list. Taps on a row or on the link call back into the view model, which decides where to
 * navigate. Each new emitted state recomposes the body, so a change of state swaps the whole
 * content.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AvailablePickupScheduleText
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

/**
 * The user's ordered deliveries: the delivery tutorials' cards, then each delivery with its pick-up date, station and
 * pick-up times (a tap opens its detail), then the link to the order list.
 */
@Composable
fun KaimonoUserOrderedDeliveryListScreen(viewModel: KaimonoUserOrderedDeliveryListViewModel) {
    // collectAsState starts from the flow's current value and recomposes on each emission.
    val screenState by viewModel.screenState.collectAsState()
    // The Surface paints the theme background behind whichever state is shown.
    Surface(modifier = Modifier, color = MaterialTheme.colors.background) {
        // Binding the state to a local value lets it be smart cast to Error and Idle inside the
        // branch lambdas. A read through the delegated property could not be smart cast.
        when (val s = screenState) {
            // Loading carries no data, so the progress view only needs a factory and no update
            // step.
            ScreenState.Loading -> AndroidView(
                factory = { context -> FlyingPanProgressView(context) },
                modifier = Modifier.fillMaxSize(),
            )

            is ScreenState.Error -> AndroidView(
                factory = { context -> ErrorView(context, null).also { ErrorView.bind(s, it, context.getString(s.reason)) } },
                modifier = Modifier.fillMaxSize(),
            )

            is ScreenState.Idle -> LazyColumn {
                // A null tutorial list shows no cards instead of failing. Each card loads its
                // image asynchronously from the URL, fills the width, and takes its height from
                // the image's aspect ratio.
                items(s.content.tutorials.orEmpty()) { tutorial ->
                    Image(
                        painter = rememberAsyncImagePainter(tutorial.cardImageUrl),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        contentScale = ContentScale.FillWidth,
                    )
                }
                item(content = ComposableSingletons.KaimonoUserOrderedDeliveryListScreenKt.`lambda-1`)
                // Every row gets the view model's handler, and a tap passes it that delivery's id.
                items(s.content.userOrderedDeliveries) { delivery ->
                    UserOrderedDeliveryItem(delivery, viewModel::onUserOrderedDeliveryDetailRequested)
                    ComposableSingletons.KaimonoUserOrderedDeliveryListScreenKt.`lambda-2`(this)
                }
                item {
                    // Placed after all deliveries, so the link also shows when there are no
                    // deliveries.
                    LinkRow(
                        label = stringResource(R.string.kaimono_order_list_title),
                        arrangement = LinkRowArrangement.Start,
                        onTap = viewModel::onOrderListPageRequested,
                    )
                }
                item(content = ComposableSingletons.KaimonoUserOrderedDeliveryListScreenKt.`lambda-3`)
            }

            else -> Unit
        }
    }
}

/**
 * One tappable delivery row: the pick-up start date in bold, the station name, one line for each
 * available pick-up schedule, and the station's temporary announcement when there is one.
 */
@Composable
private fun UserOrderedDeliveryItem(
    delivery: KaimonoUserOrderedDeliveryListContract.UserOrderedDelivery,
    onClick: (Long) -> Unit,
) {
    // clickable comes before padding, so the tap target includes the 16dp padding. The lines
    // inside the row are spaced 4dp apart.
    Column(
        modifier = Modifier.fillMaxWidth().clickable { onClick(delivery.id) }.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = delivery.pickupStartedAt.format(KaimonoDateTimeFormatter.monthDayAndDayOfWeek),
            style = TorveraTextStyle.default.black().bold(),
        )
        Text(text = delivery.martStation.name, style = TorveraTextStyle.default.black())
        // Only the schedule at index 0 passes true as the third argument; every later schedule
        // passes false.
        delivery.availablePickupSchedules.forEachIndexed { index, schedule ->
            AvailablePickupScheduleText(schedule.begin, schedule.end, index == 0)
        }
        // The announcement line is skipped only when it is null; an empty string still produces an
        // empty Text.
        delivery.martStation.temporaryAnnouncement?.let {
            Text(text = it, style = TorveraTextStyle.small.darkGray())
        }
    }
}
