/*
 * Renders the detail screen for a user's ordered delivery with Jetpack Compose, picking one of
 * four list layouts from the delivery's status. KaimonoUserOrderedDeliveryDetailScreen collects
 * the view model's screen state and loading item id. It passes the delivery, callbacks built from
 * view-model method references, and the caller's copy-order-code callback down to a screen content
 * function. Each screen content function builds a LazyColumn of white sections on an ivory
 * background: liquor caution, mart station, schedules, pickup, orders and FAQ. Accept taps travel
 * back up as an order item id, and the all-accept tap as the list of order ids. The view model's
 * loading item id travels down to mark which item button shows a spinner.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.graphics.Bitmap
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.KaimonoContract.OrderItemStatus
import com.torvera.android.activities.kaimono.KaimonoContract.UserOrderedDeliveryStatus
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AvailablePickupScheduleText
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.ui.OrderSummary
import com.torvera.android.activities.kaimono.ui.PickupMartStationRow
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.noticeRed
import com.torvera.android.activities.ui.components.compose.underline
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.widget.ScreenState
import java.time.ZonedDateTime

/**
 * Full-width primary button for accepting everything at once. The third argument given to
 * TorveraPrimaryButton is the negation of isAllAccepted, so it is true only while isAllAccepted is
 * false. The click lambda is forwarded unchanged, and PickupSection decides what it sends.
 */
@Composable
private fun AllAcceptedButton(
    isAllAccepted: Boolean,
    onClick: () -> Unit
) {
    val label: String = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_all_accepted_button)
    TorveraPrimaryButton(
        label,
        Modifier.padding(16.dp).fillMaxWidth(),
        !isAllAccepted,
        onClick
    )
}

/**
 * Public section listing the pickup windows inside the usual divider, header, divider frame. Each
 * schedule's begin and end go to AvailablePickupScheduleText together with whether the schedule
 * sits at index 0. An empty list still draws the header and an empty padded column.
 */
@Composable
fun AvailableSchedulesSection(
    availablePickupSchedules: List<KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.PickupSchedule>
) {
    Column(
        modifier = Modifier.background(TorveraColor.white, RectangleShape)
    ) {
        // Every section in this file follows the same frame: divider, header, divider, content,
        // then a closing divider. Stacked sections therefore show a double line, with the
        // LazyColumn's 8.dp gap between them.
        Divider()
        SectionHeader(stringResource(R.string.kaimono_user_ordered_delivery_detail_available_schedules_title))
        Divider()
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The first schedule is rendered differently from the rest
            for ((index, schedule) in availablePickupSchedules.withIndex()) {
                AvailablePickupScheduleText(schedule.begin, schedule.end, index == 0)
            }
        }
        Divider()
    }
}

/**
 * Grey rounded box showing a fixed container label above the given name. Its width is at least
 * 88.dp and can grow for a longer name, while FridgeBox is fixed at 88.dp. Both are 50.dp tall, so
 * the two line up when placed side by side.
 */
@Composable
private fun ContainerBox(
    name: String
) {
    Column(
        modifier = Modifier
            .widthIn(min = 88.dp)
            .height(50.dp)
            .background(TorveraColor.extraLightGray, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_container),
            style = TorveraTextStyle.extraSmall.black()
        )
        Text(
            name,
            style = TorveraTextStyle.extraLargeLarge.black().bold()
        )
    }
}

/**
 * Pickup block for a delivery with a custom instruction: a title, the fixed steps, the pickup
 * code, then one OrderItemContent per order item. An item shows a spinner only when its id equals
 * loadingOrderItemId. Taps report that item's id through onClickOrderItemButton.
 */
@Composable
private fun CustomPickupInstructionContent(
    customPickupInstruction: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery.CustomPickupInstruction,
    loadingOrderItemId: Long?,
    onClickOrderItemButton: (Long) -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white, RectangleShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_title),
            style = TorveraTextStyle.default.black()
        )
        PickupInstructionSteps()
        PickupNumberComponent(customPickupInstruction.code)

        customPickupInstruction.orderItems.forEach {
            val name: String = it.name
            val thumbnailUrl: String? = it.thumbnailUrl
            val status = it.status
            // A null loadingOrderItemId never equals a Long id, so no item shows a spinner while
            // no accept request is in flight.
            val isLoading = loadingOrderItemId == it.id
            // The click lambda is keyed on both the callback and the item. It is reused across
            // recompositions and rebuilt only when either key changes, so it calls the current
            // callback with this item's id.
            val onClick = remember(onClickOrderItemButton, it) {
                { onClickOrderItemButton(it.id) }
            }
            OrderItemContent(name, thumbnailUrl, status, isLoading, onClick)
        }
    }
}

/**
 * White caution block with a red-tinted icon, a bold title and body text between dividers. It
 * takes no input; each screen decides whether to include it from includeAlcohols.
 */
@Composable
private fun LiquorCautionSection() {
    Column(
        modifier = Modifier.background(color = TorveraColor.white)
    ) {
        Divider()
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            // SrcAtop draws the tint only where the drawable already has pixels. The icon's
            // transparent areas stay transparent while its visible shape turns noticeRed.
            Image(
                painter = painterResource(id = R.drawable.torvera_symbols_caution_filled),
                contentDescription = null,
                modifier = Modifier.width(40.dp).height(40.dp),
                colorFilter = ColorFilter.tint(TorveraColor.noticeRed, BlendMode.SrcAtop)
            )
            Column {
                Text(
                    text = stringResource(id = R.string.kaimono_user_ordered_delivery_detail_liquor_cation_title),
                    style = TorveraTextStyle.extraLarge.bold()
                )
                Text(
                    text = stringResource(id = R.string.kaimono_user_ordered_delivery_detail_liquor_cation_content),
                    style = TorveraTextStyle.default
                )
            }
        }
        Divider()
    }

}

/**
 * Wraps PickupMartStationRow in a titled white section that fills the width. The (Long) callback
 * is passed through untouched, so the id it receives is whatever the row reports.
 */
@Composable
private fun MartStationSection(
    martStation: KaimonoContract.PickupMartStationRow.MartStation,
    onClick: (Long) -> Unit,
) {
    Column(
        modifier = Modifier.background(color = TorveraColor.white).fillMaxWidth()
    ) {
        Divider()
        SectionHeader(stringResource(id = R.string.kaimono_user_ordered_delivery_detail_location_title))
        Divider()
        PickupMartStationRow(martStation, onClick)
        Divider()
    }
}

/**
 * Shows the fridge-opening QR bitmap with instructions and a trouble-shooting link under it, all
 * centered in one column with 28.dp gaps. The caller builds this section only when it has a
 * non-null bitmap.
 */
@Composable
private fun OpenFridgeSection(
    qrCode: Bitmap,
    onClickFridgeUnlockTroubleShooting: () -> Unit,
) {
    Column(
        modifier = Modifier.background(color = TorveraColor.white)
    ) {
        Divider()

        SectionHeader(
            stringResource(id = R.string.kaimono_user_ordered_delivery_detail_open_fridge_title)
        )

        Divider()

        Column(
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 28.dp)
        ) {
            // asImageBitmap adapts the Android Bitmap to Compose's ImageBitmap. The size modifier
            // fits the image into a 200.dp square whatever its pixel size.
            Image(
                bitmap = qrCode.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(200.dp)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.kaimono_user_ordered_delivery_detail_open_fridge_content),
                    style = TorveraTextStyle.small.black().center()
                )
                FridgeUnlockTroubleShooting(onClickFridgeUnlockTroubleShooting)
            }
        }
        Divider()
    }
}

/**
 * Small outlined button shown at the end of an order item row. It is enabled and orange only for a
 * Reserved item that is not loading; otherwise it is darkGray and disabled, so a loading or
 * already Accepted item cannot be tapped again. disabledBackgroundColor keeps the background white
 * in both states, so only the border and text colour change.
 */
@Composable
private fun OrderItemAcceptedButton(
    status: OrderItemStatus,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Only a reserved item that is not loading can be accepted
    val buttonColor = if (status is OrderItemStatus.Reserved && !isLoading) TorveraColor.orange else TorveraColor.darkGray

    Button(
        onClick = onClick,
        modifier = Modifier
            .width(104.dp)
            .height(44.dp)
            .border(
                width = 1.dp,
                color = buttonColor,
                shape = RoundedCornerShape(4.dp)
            ),
        enabled = status is OrderItemStatus.Reserved && !isLoading,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.white,
            disabledBackgroundColor = TorveraColor.white
        )
    ) {
        // Branch order matters. isLoading is checked first, so a loading item shows only the
        // spinner whatever its status. If no branch matches, the button is drawn with no content.
        when {
            isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(30.dp),
                    color = TorveraColor.darkGray
                )
            }
            status is OrderItemStatus.Reserved -> {
                Text(
                    text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_reserved_button),
                    color = buttonColor,
                    style = TorveraTextStyle.extraSmall
                )
            }
            status is OrderItemStatus.Accepted -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_24dp_ok_outlined),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 4.dp).size(12.dp)
                    )
                    Text(
                        text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_accepted_button),
                        color = buttonColor,
                        style = TorveraTextStyle.extraSmall
                    )
                }
            }
        }
    }
}

/**
 * One row per order item. weight(1f) gives the thumbnail and name all the width the accept button
 * leaves free, and the button keeps its fixed 104.dp width at the end. Used by both the fridge
 * content and the custom instruction content.
 */
@Composable
private fun OrderItemContent(
    name: String,
    thumbnailUrl: String?,
    status: OrderItemStatus,
    isButtonLoading: Boolean,
    onClickAcceptButton: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads thumbnailUrl with fill scaling, and the result is cropped into a 48.dp
            // square with 2.dp rounded corners.
            Image(
                painter = rememberImagePainter(
                    data = thumbnailUrl,
                    builder = { scale(Scale.FILL) }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(2.dp)),
                contentScale = ContentScale.Crop
            )
            Column {
                Text(
                    text = name,
                    maxLines = 2,
                    style = TorveraTextStyle.small.black()
                )
                // StockOut and NotCompleted items get the same red stock-out message. The check
                // below gives them no button either.
                if (status is OrderItemStatus.StockOut || status is OrderItemStatus.NotCompleted) {
                    Text(
                        text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_stockout_message),
                        style = TorveraTextStyle.extraSmall.noticeRed()
                    )
                }
            }
        }
        // Only Accepted and Reserved items get a button, so OrderItemAcceptedButton never receives
        // any other status from here.
        if (status is OrderItemStatus.Accepted || status is OrderItemStatus.Reserved) {
            OrderItemAcceptedButton(
                status = status,
                isLoading = isButtonLoading,
                onClick = onClickAcceptButton
            )
        }
    }
}

/**
 * Shows a pickup-name label, the name itself underlined in bold, and a notice, with 20.dp between
 * the name block and the notice. A null pickupName becomes an empty string, so the text still
 * shows a space followed by the fixed suffix.
 */
@Composable
fun PickupNameContent(pickupName: String?) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_name),
                style = TorveraTextStyle.small.darkGray()
            )
            Text(
                text = "${pickupName ?: ""} \u69d8",
                style = TorveraTextStyle.default.black().bold().underline()
            )
        }
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_notice),
            style = TorveraTextStyle.small.black()
        )
    }
}

/**
 * Ivory block of a fixed 100.dp height, padded 16.dp, that shows a label and then the pickup code.
 * The code is shown exactly as given, in 36.sp bold text with 4.sp letter spacing.
 */
@Composable
private fun PickupNumberComponent(code: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(TorveraColor.ivory)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_number),
            style = TorveraTextStyle.small.black().bold()
        )
        Text(
            text = code,
            style = TextStyle(fontSize = 36.sp, letterSpacing = 4.sp).black().bold()
        )
    }
}

/**
 * Pickup section shared by the preparing, ready and finished screens; its content depends on the
 * delivery status. The callbacks default to null: the preparing and finished screens pass none,
 * and the Ready branch then turns taps into no-ops. loadingOrderItemId defaults to null, so no
 * item spins unless a caller supplies one.
 */
@Composable
internal fun PickupSection(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    loadingOrderItemId: Long? = null,
    onClickAcceptButton: ((Long) -> Unit)? = null,
    onClickAllAcceptButton: ((List<Long>) -> Unit)? = null
) {
    Column(modifier = Modifier.background(TorveraColor.white, RectangleShape)) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_title))
        Divider()
        // Preparing is matched with a type check and Accepting by equality, so Accepting must be a
        // single object. Both show the same preparing text.
        when (userOrderedDelivery.status) {
            is KaimonoContract.UserOrderedDeliveryStatus.Preparing,
            KaimonoContract.UserOrderedDeliveryStatus.Accepting -> {
                Text(
                    text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_preparing_content),
                    modifier = Modifier.padding(16.dp),
                    style = TorveraTextStyle.small.black()
                )
            }
            is KaimonoContract.UserOrderedDeliveryStatus.Ready -> {
                // The pickup name is read from the first order only. With no orders, null reaches
                // PickupNameContent, which still renders.
                PickupNameContent(userOrderedDelivery.orders.firstOrNull()?.pickupName)
                // The fridge block and the custom instruction block are independent: either, both
                // or neither may appear, each after its own divider. The fridge block comes first
                // when both are present.
                if (userOrderedDelivery.fridgeContainerOrderItems.isNotEmpty()) {
                    Divider()
                    // The remembered adapter turns the nullable callback into a plain (Long) ->
                    // Unit and is rebuilt only when the callback changes. With a null callback a
                    // tap does nothing.
                    PickupFridgeContent(
                        userOrderedDelivery.fridgeContainerOrderItems,
                        loadingOrderItemId,
                        remember(onClickAcceptButton) {
                            { orderItemId: Long -> onClickAcceptButton?.invoke(orderItemId) }
                        }
                    )
                }
                val customPickupInstruction = userOrderedDelivery.customPickupInstruction
                if (customPickupInstruction != null) {
                    Divider()
                    CustomPickupInstructionContent(
                        customPickupInstruction,
                        loadingOrderItemId,
                        remember(onClickAcceptButton) {
                            { orderItemId: Long -> onClickAcceptButton?.invoke(orderItemId) }
                        }
                    )
                }
                // isAllAccepted() comes from the delivery itself. The tap sends the ids of every
                // order, not of order items: orders 10 and 11 give [10, 11]. Nothing is sent when
                // onClickAllAcceptButton is null.
                AllAcceptedButton(userOrderedDelivery.isAllAccepted()) {
                    onClickAllAcceptButton?.invoke(userOrderedDelivery.orders.map { it.id })
                }
            }
            is KaimonoContract.UserOrderedDeliveryStatus.Finished -> {
                // Finished shows only the pickup name. Unknown and every other status leave the
                // section with just its header and dividers.
                PickupNameContent(userOrderedDelivery.orders.firstOrNull()?.pickupName)
            }
            is KaimonoContract.UserOrderedDeliveryStatus.Unknown -> {
            }
            else -> {
            }
        }
        Divider()
    }
}

// Screen content while the ordered delivery is still being prepared.
@Composable
private fun PreparingScreenContent(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit
) {
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(TorveraColor.Ivory, RectangleShape),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The liquor caution comes first, and only when the delivery includes alcohols.
            if (userOrderedDelivery.includeAlcohols) {
                item { LiquorCautionSection() }
            }
            item { MartStationSection(userOrderedDelivery.martStation, onClickMartStation) }
            item { AvailableSchedulesSection(userOrderedDelivery.delivery.availablePickupSchedules) }
            // No callbacks are passed here. For Preparing and Accepting the section shows only the
            // preparing text, so no tap handlers are needed.
            item { PickupSection(userOrderedDelivery) }
            item {
                OrderSection(userOrderedDelivery.delivery.startedAt, userOrderedDelivery.orders, onClickOrder, onClickCopyOrderCode)
            }
            // Inquiries use only the first order's code.
            item {
                FaqSection(onClickFaq) { userOrderedDelivery.orders.firstOrNull()?.code?.let(onClickInquiry) }
            }
            // The trailing 100.dp spacer leaves blank room below the FAQ section at the end of the
            // list.
            item { Spacer(modifier = Modifier.height(100.dp)) }
        }
    }
}

// Screen content once the ordered delivery can be picked up.
@Composable
fun ReadyScreenContent(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    qrCode: Bitmap?,
    loadingOrderItemId: Long?,
    onClickAcceptButton: (Long) -> Unit,
    onClickAllAcceptButton: (List<Long>) -> Unit,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit,
    onClickFridgeUnlockTroubleShooting: (Long) -> Unit
) {
    // This list matches the other states except for the QR code item and the pickup section's accept
    // actions. Keep the modifier, padding and 8.dp spacing the same in all three so switching state does not shift the layout.
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(TorveraColor.Ivory, RectangleShape),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The liquor caution comes first, and only when the delivery includes alcohols.
            if (userOrderedDelivery.includeAlcohols) {
                item { LiquorCautionSection() }
            }
            item { MartStationSection(userOrderedDelivery.martStation, onClickMartStation) }
            item { AvailableSchedulesSection(userOrderedDelivery.delivery.availablePickupSchedules) }
            // The QR code item is only shown once a code is available; its trouble-shooting tap reports the delivery's id.
            qrCode?.let {
                item { OpenFridgeSection(it) { onClickFridgeUnlockTroubleShooting(userOrderedDelivery.id) } }
            }
            item {
                // This is the only call that hands PickupSection the loading id and both accept
                // callbacks, so its Ready branch can show spinners and report taps.
                PickupSection(userOrderedDelivery, loadingOrderItemId, onClickAcceptButton, onClickAllAcceptButton)
            }
            item {
                OrderSection(userOrderedDelivery.delivery.startedAt, userOrderedDelivery.orders, onClickOrder, onClickCopyOrderCode)
            }
            // Inquiries use only the first order's code.
            item {
                FaqSection(onClickFaq) { userOrderedDelivery.orders.firstOrNull()?.code?.let(onClickInquiry) }
            }
            // Same trailing 100.dp spacer as the other layouts, keeping the list bottoms
            // identical.
            item { Spacer(modifier = Modifier.height(100.dp)) }
        }
    }
}

// Screen content for a delivery whose state is not known.
@Composable
private fun UnknownScreenContent(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit
) {
    // This uses the same items in the same order as the preparing state, with no pickup section.
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(TorveraColor.Ivory, RectangleShape),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The liquor caution comes first, and only when the delivery includes alcohols.
            if (userOrderedDelivery.includeAlcohols) {
                item { LiquorCautionSection() }
            }
            // The mart station and schedule sections still show for an unknown state, using the
            // same delivery fields as the other layouts.
            item { MartStationSection(userOrderedDelivery.martStation, onClickMartStation) }
            item { AvailableSchedulesSection(userOrderedDelivery.delivery.availablePickupSchedules) }
            item {
                OrderSection(userOrderedDelivery.delivery.startedAt, userOrderedDelivery.orders, onClickOrder, onClickCopyOrderCode)
            }
            // Inquiries use only the first order's code.
            item {
                FaqSection(onClickFaq) { userOrderedDelivery.orders.firstOrNull()?.code?.let(onClickInquiry) }
            }
            // Same trailing 100.dp spacer as the other layouts.
            item { Spacer(modifier = Modifier.height(100.dp)) }
        }
    }
}

/**
 * Public FAQ block with two fixed links followed by an end-aligned inquiry link. Each FAQ link
 * pairs a localized label with an identifier string; the label is only displayed, and the
 * identifier is what onClickFaq receives on tap. The inquiry tap calls onClickInquiry with no
 * arguments; the screens turn that into a call carrying the first order's code.
 */
@Composable
fun FaqSection(onClickFaq: (String) -> Unit, onClickInquiry: () -> Unit) {
    val faqItems = listOf(
        stringResource(R.string.kaimono_user_ordered_delivery_detail_faq_acceptance_refrigerator_accident) to "help_group_532",
        stringResource(R.string.kaimono_user_ordered_delivery_detail_faq_products_missing) to "help_group_533"
    )
    Column(
        modifier = Modifier.background(color = TorveraColor.white, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_user_ordered_delivery_detail_faq_section_title))
        Divider()
        // Rows appear in list order, each followed by a divider, so adding a pair to faqItems adds
        // one link and one divider.
        for (faqItem in faqItems) {
            LinkRow(
                label = faqItem.first,
                arrangement = LinkRowArrangement.Start,
                onTap = { onClickFaq(faqItem.second) },
            )
            Divider()
        }
        LinkRow(
            label = stringResource(R.string.kaimono_user_ordered_delivery_detail_inquiry),
            arrangement = LinkRowArrangement.End,
            onTap = { onClickInquiry() },
        )
        Divider()
    }
}

/**
 * Layout for a finished delivery, with the same items in the same order as the preparing layout.
 * PickupSection receives no callbacks here, and for Finished it shows only the pickup name.
 * reverseLayout is set to false, so the first item sits at the top.
 */
@Composable
fun FinishedScreenContent(
    userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (orderCode: String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit,
) {
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(color = TorveraColor.ivory, shape = RectangleShape),
            contentPadding = contentPadding,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The liquor caution comes first, and only when the delivery includes alcohols.
            if (userOrderedDelivery.includeAlcohols) {
                item { LiquorCautionSection() }
            }
            item { MartStationSection(userOrderedDelivery.martStation, onClickMartStation) }
            item { AvailableSchedulesSection(userOrderedDelivery.delivery.availablePickupSchedules) }
            item { PickupSection(userOrderedDelivery) }
            item {
                OrderSection(userOrderedDelivery.delivery.startedAt, userOrderedDelivery.orders, onClickOrder, onClickCopyOrderCode)
            }
            // Inquiries use only the first order's code.
            item {
                FaqSection(onClickFaq) { userOrderedDelivery.orders.firstOrNull()?.code?.let(onClickInquiry) }
            }
            item { Spacer(modifier = Modifier.height(100.dp)) }
        }
    }
}

/**
 * Fixed 88.dp by 50.dp rounded box showing a fridge label and the given name in white. The
 * background colour comes from the caller; PickupFridgeContent passes orange.
 */
@Composable
private fun FridgeBox(
    alphabet: String,
    color: Color,
) {
    Column(
        modifier = Modifier
            .width(88.dp)
            .height(50.dp)
            .background(color = color, shape = RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_fridge),
            style = TorveraTextStyle.extraSmall.white(),
        )
        Text(
            text = alphabet,
            style = TorveraTextStyle.extraLargeLarge.white().bold(),
        )
    }
}

/**
 * Red link row with an arrow. clip comes before clickable, so the ripple stays inside the 4.dp
 * rounded corners. padding comes after clickable, so the padded area is also tappable.
 */
@Composable
private fun FridgeUnlockTroubleShooting(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.kaimono_product_detail_fridge_unlock_trouble_shooting),
            style = TorveraTextStyle.small.noticeRed().center(),
        )
        Image(
            painter = painterResource(R.drawable.torvera_symbols_24dp_arrow_right_filled),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(TorveraColor.noticeRed)
        )
    }
}

/**
 * Entry composable for the screen. It collects the view model's screenState and loadingOrderItemId
 * and picks a layout from the screen state and then from the delivery status. Every callback
 * except onClickCopyOrderCode is a view-model method reference.
 */
@Composable
fun KaimonoUserOrderedDeliveryDetailScreen(
    viewModel: KaimonoUserOrderedDeliveryDetailContract.ViewModel,
    onClickCopyOrderCode: (String) -> Unit,
) {
    // loadingOrderItemId is collected here for every state but passed on only in the Ready branch.
    // Each change still recomposes this function.
    val loadingOrderItemId by viewModel.loadingOrderItemId.collectAsState()
    val screenState by viewModel.screenState.collectAsState()
    // The when below binds screenState to a local value first: a delegated property cannot be
    // smart-cast, and the local lets the Error and Idle branches read their own fields. Screen
    // states other than Loading, Error and Idle draw an empty surface.
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background,
        content = {
            when (val currentScreenState = screenState) {
                // Loading is matched by equality, so it is a single object. It shows a platform
                // ProgressBar that fills the screen through AndroidView.
                ScreenState.Loading -> {
                    AndroidView(
                        factory = { context -> ProgressBar(context) },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is ScreenState.Error -> {
                    // The factory builds a platform TextView and sets its text to the error
                    // state's toString when the view is created.
                    AndroidView(
                        factory = { context ->
                            TextView(context).apply { text = currentScreenState.toString() }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is ScreenState.Idle -> {
                    // The Idle content carries the delivery and, for the ready layout, the
                    // optional QR bitmap.
                    val screenContent = currentScreenState.content

                    // Same status split as PickupSection: Preparing and Accepting share the
                    // preparing layout, and any status besides the four listed draws nothing
                    // inside the surface.
                    when (screenContent.userOrderedDelivery.status) {
                        is UserOrderedDeliveryStatus.Preparing, UserOrderedDeliveryStatus.Accepting -> {
                            PreparingScreenContent(
                                userOrderedDelivery = screenContent.userOrderedDelivery,
                                onClickOrder = viewModel::onOrderDetailPageRequested,
                                onClickCopyOrderCode = onClickCopyOrderCode,
                                onClickMartStation = viewModel::onMartStationDetailPageRequested,
                                onClickFaq = viewModel::onFaqPageRequested,
                                onClickInquiry = viewModel::onKaimonoInquiryPageRequested,
                            )
                        }

                        is UserOrderedDeliveryStatus.Ready -> {
                            // Ready is the only state that gets the QR code and the loading item
                            // id, and the only one with the accept and fridge actions.
                            ReadyScreenContent(
                                userOrderedDelivery = screenContent.userOrderedDelivery,
                                qrCode = screenContent.qrCode,
                                loadingOrderItemId = loadingOrderItemId,
                                onClickAcceptButton = viewModel::acceptOrderItem,
                                onClickAllAcceptButton = viewModel::acceptAllOrders,
                                onClickFridgeUnlockTroubleShooting = viewModel::onKaimonoFridgeUnlockTroubleShootingPageRequested,
                                onClickOrder = viewModel::onOrderDetailPageRequested,
                                onClickCopyOrderCode = onClickCopyOrderCode,
                                onClickMartStation = viewModel::onMartStationDetailPageRequested,
                                onClickFaq = viewModel::onFaqPageRequested,
                                onClickInquiry = viewModel::onKaimonoInquiryPageRequested,
                            )
                        }

                        is UserOrderedDeliveryStatus.Finished -> {
                            // Finished, preparing and unknown layouts take the same six callbacks.
                            // Only the ready layout adds the accept and fridge trouble-shooting
                            // actions.
                            FinishedScreenContent(
                                userOrderedDelivery = screenContent.userOrderedDelivery,
                                onClickOrder = viewModel::onOrderDetailPageRequested,
                                onClickCopyOrderCode = onClickCopyOrderCode,
                                onClickMartStation = viewModel::onMartStationDetailPageRequested,
                                onClickFaq = viewModel::onFaqPageRequested,
                                onClickInquiry = viewModel::onKaimonoInquiryPageRequested,
                            )
                        }

                        is UserOrderedDeliveryStatus.Unknown -> {
                            // Unknown still gets a full layout here, even though PickupSection has
                            // no content for it; UnknownScreenContent leaves that section out.
                            UnknownScreenContent(
                                userOrderedDelivery = screenContent.userOrderedDelivery,
                                onClickOrder = viewModel::onOrderDetailPageRequested,
                                onClickCopyOrderCode = onClickCopyOrderCode,
                                onClickMartStation = viewModel::onMartStationDetailPageRequested,
                                onClickFaq = viewModel::onFaqPageRequested,
                                onClickInquiry = viewModel::onKaimonoInquiryPageRequested,
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    )
}

/**
 * Public order list. Each order is copied into a KaimonoContract.OrderSummary.Order with the same
 * id, thumbnail url, total price, status and code, then shown through OrderSummary with the
 * delivery's start time. Each summary is followed by a divider, and an empty list leaves only the
 * header.
 */
@Composable
fun OrderSection(
    deliveryStartedAt: ZonedDateTime,
    orders: List<UserOrderedDelivery.Order>,
    onClickOrder: (Long) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
    ) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_user_ordered_delivery_detail_order_title))
        Divider()
        orders.forEach { order ->
            val orderSummary = KaimonoContract.OrderSummary.Order(
                id = order.id,
                thumbnailUrl = order.thumbnailUrl,
                totalPrice = order.totalPrice,
                status = order.status,
                code = order.code
            )

            // clickable comes before padding, so the whole padded row is tappable, and a tap
            // reports the order's id. The copy-code callback goes straight to OrderSummary.
            OrderSummary(
                Modifier
                    .clickable { onClickOrder(order.id) }
                    .padding(horizontal = 14.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                deliveryStartedAt,
                orderSummary,
                onClickCopyOrderCode,
            )
            Divider()
        }
    }
}

/**
 * Fridge pickup block. For each fridge container it shows a row with the fridge box and the
 * container box, then that container's order items with 16.dp between them.
 */
@Composable
private fun PickupFridgeContent(
    fridgeContainerOrderItems: List<UserOrderedDelivery.FridgeContainerOrderItem>,
    loadingOrderItemId: Long?,
    onClickAcceptButton: (Long) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The box row and the item column of a container are both direct children of the 24.dp
            // column. The 24.dp gap therefore falls between the boxes and their items as well as
            // between containers.
            fridgeContainerOrderItems.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                ) {
                    // A null fridge or container name is shown as a dash, so both boxes always
                    // have text.
                    FridgeBox("${item.fridgeName ?: "-"}", TorveraColor.orange)
                    ContainerBox("${item.containerName ?: "-"}")
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Here the click lambda is rebuilt on each recomposition rather than
                    // remembered, unlike the custom instruction path. It calls onClickAcceptButton
                    // with this item's id, and isButtonLoading is true only when a non-null
                    // loading id equals that id.
                    item.orderItems.forEach { orderItem ->
                        OrderItemContent(
                            name = orderItem.name,
                            thumbnailUrl = orderItem.thumbnailUrl,
                            status = orderItem.status,
                            isButtonLoading = loadingOrderItemId != null && loadingOrderItemId == orderItem.id,
                        ) {
                            onClickAcceptButton(orderItem.id)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Fixed pickup steps followed by a darker notice, with 16.dp of vertical padding. It takes no
 * input and is placed between the instruction title and the pickup code.
 */
@Composable
private fun PickupInstructionSteps() {
    Column(modifier = Modifier
        .padding(vertical = 16.dp)) {
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_step_1),
            style = TorveraTextStyle.small.black()
        )
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_step_2),
            style = TorveraTextStyle.small.black()
        )
        Text(
            text = stringResource(R.string.kaimono_user_ordered_delivery_detail_pickup_pickup_instruction_notice),
            style = TorveraTextStyle.small.darkGray()
        )
    }
}
