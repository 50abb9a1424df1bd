/*
 * Renders a paged list of shopping orders with Jetpack Compose. KaimonoOrderListScreen collects
 * the view model's ordersFlow as lazy paging items and hands them to PagingLoadSurface, together
 * with EmptyComponent as its empty-state content and the network_error string as its reason. Each
 * loaded order becomes a KaimonoOrderListItem row followed by a divider. Tapping a row sends only
 * the order's id back to the view model through onKaimonoOrderDetailPageRequested. The rows keep
 * no state of their own; all list data comes from the paging items.
 */
package com.torvera.android.activities.kaimono.viper.orderlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.toStringResourceId
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.kaimono.viper.orderlist.KaimonoOrderListContract.Order
import com.torvera.android.activities.kaimono.viper.orderlist.KaimonoOrderListContract.ViewModel
import com.torvera.android.activities.ui.compose.ContentOffsetValues
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.PagingLoadSurface
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.compose.widthInMaxUiWidth

/**
 * Full-screen placeholder with a single centred message on the ivory background. The message is a
 * fixed literal rather than a string resource, so it is not localised.
 */
@Composable
private fun EmptyComponent() {
    Box(
        modifier = Modifier
            .background(TorveraColor.ivory)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            style = TorveraTextStyle.default.darkGray().center(),
            text = "注文履歴が見つかりませんでした"
        )
    }
}

/**
 * One tappable order row: a thumbnail and three lines of text on the left, and an arrow on the
 * right. SpaceBetween pushes the two groups to opposite edges. The onTap callback receives
 * order.id rather than the whole Order.
 */
@Composable
private fun KaimonoOrderListItem(
    order: Order,
    onTap: (id: Long) -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable {
                onTap(order.id)
            }
            .background(TorveraColor.white)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the first media of the first product is used. An empty list or a null link
            // anywhere in the chain yields null instead of throwing.
            val thumbnailUrl =
                order.orderProducts.firstOrNull()?.product?.medias?.firstOrNull()?.thumbnailUrl

            // Scale.FILL and ContentScale.Crop together fill the 74dp square, cropping any
            // overflow before the 4dp rounded clip is applied.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(thumbnailUrl)
                        .scale(Scale.FILL)
                        .build()
                ),
                contentDescription = "product",
                modifier = Modifier
                    .size(74.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    style = TorveraTextStyle.extraSmall.darkGray(),
                    text = order.martStation.name,
                )
                // The format string takes two arguments: the delivery start date formatted as
                // month, day and weekday, and orderProducts.size. That count is the number of
                // product entries, not a summed quantity; for example, an order with three entries
                // passes 3.
                Text(
                    style = TorveraTextStyle.default.black(),
                    text = stringResource(
                        R.string.kaimono_order_list_delivery_date,
                        order.delivery.startedAt.format(KaimonoDateTimeFormatter.monthDayAndDayOfWeek),
                        order.orderProducts.size
                    ),
                )
                // toStringResourceId maps the status to a resource id, which stringResource then
                // resolves for the current locale.
                Text(
                    style = TorveraTextStyle.small.black(),
                    text = stringResource(order.status.toStringResourceId()),
                )
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
            contentDescription = "arrow_right",
            modifier = Modifier.size(14.dp),
            tint = TorveraColor.gray
        )
    }
}

@Composable
fun KaimonoOrderListScreen(viewModel: ViewModel) {
    // items is read both by PagingLoadSurface and by the item loop below, so both see the same
    // paging state.
    val items = viewModel.ordersFlow.collectAsLazyPagingItems()
    PagingLoadSurface(
        color = TorveraColor.ivory,
        lazyPagingItems = items,
        reason = R.string.network_error,
        screenName = "KaimonoOrderList",
        contentOffset = ContentOffsetValues(bottom = 100.dp),
        emptyComponent = { EmptyComponent() }
    ) {
        // itemCount can include slots whose data has not loaded yet. items[index] returns null for
        // such a slot, and the let skips it, so nothing is drawn there.
        items(items.itemCount) { index ->
            items[index]?.let {
                // The full-width outer box centres the width-capped inner box, so on wide screens
                // the row sits in the middle; the inner column places the divider below the row.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Column(
                        modifier = Modifier.widthInMaxUiWidth()
                    ) {
                        // Passing the view model's method reference means the row only forwards
                        // the id; deciding what opening a detail page involves is left to the view
                        // model.
                        KaimonoOrderListItem(
                            order = it,
                            onTap = viewModel::onKaimonoOrderDetailPageRequested
                        )
                        // The divider is inside the width-capped column, so on wide screens it is
                        // only as wide as the row above it.
                        Divider()
                    }
                }
            }
        }
    }
}
