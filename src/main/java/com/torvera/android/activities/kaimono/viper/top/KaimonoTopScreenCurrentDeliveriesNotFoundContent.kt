/*
 * Lays out a vertically scrolling top screen in Compose for the case with no current deliveries: a
 * delivery calendar with the user's station setting, an optional recent-deliveries banner, an
 * optional push-notification prompt, and a notice linking to the station setting. The public
 * composable owns no state; every flag and callback comes from the caller, and the private section
 * composables only place and style components. Calendar taps pass through wrapper lambdas that
 * send a log event labelled "KaimonoTop" and then forward to the caller. The undeliverable-date
 * path is also given the name of the user's mart station.
 */
package com.torvera.android.activities.kaimono.viper.top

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.DeliveryCalendar
import com.torvera.android.activities.kaimono.viper.top.components.PushNotificationDeniedRow
import com.torvera.android.activities.kaimono.viper.top.components.RecentDeliveriesComponent
import com.torvera.android.activities.kaimono.viper.top.components.UserSettingComponent
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.orange
import java.time.LocalDate

/**
 * Sections appear in a fixed top-to-bottom order. Only the banner and the push-notification prompt
 * depend on inputs; the calendar block, the notice and the bottom spacer are always emitted.
 */
@Composable
fun KaimonoTopScreenCurrentDeliveriesNotFoundContent(
    recentDeliveriesBanner: KaimonoTopContract.RecentDeliveriesBanner,
    deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
    userMartStation: KaimonoTopContract.UserMartStation,
    isPushNotificationPermissionGranted: Boolean,
    isAndroidTorveraKaimonoTopicEnabled: Boolean,
    onTapRecentDeliveriesBanner: () -> Unit,
    onTapMartStationSettingButton: () -> Unit,
    onTapUserSettingButton: () -> Unit,
    onTapDeliverableDate: (Long) -> Unit,
    onTapUndeliverableDate: (LocalDate, String) -> Unit,
    onTapPushNotificationPermissionRequest: () -> Unit,
    onTapPushNotificationTokenActivationRequest: () -> Unit,
) {
    // The padding is applied after verticalScroll, so it sits inside the scrolling area and
    // scrolls with the content.
    ReadablePaddingConstraints { contentPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
        ) {
            // Adapts the calendar's (id, date) callback. The id goes to the caller and the date
            // goes only into the log.
            DeliveryAndStationSettingSection(
                userMartStation,
                deliveryCalendarComponents,
                { id, deliveryDate ->
                    // Log the calendar tap before forwarding it
                    send(KaimonoLog.tapDeliveryCalendar(deliveryDate, id, "KaimonoTop"))
                    onTapDeliverableDate(id)
                },
                { deliveryDate, martStationName ->
                    send(KaimonoLog.tapDeliveryCalendar(deliveryDate, null, "KaimonoTop"))
                    // The log call above passes null for the id, because this path has no id. The
                    // caller receives the date and the station name supplied by
                    // DeliveryAndStationSettingSection.
                    onTapUndeliverableDate(deliveryDate, martStationName)
                },
                onTapUserSettingButton,
            )
            // The banner section is composed only when visibility is true; otherwise nothing takes
            // its place.
            if (recentDeliveriesBanner.visibility) {
                RecentDeliveriesSection(recentDeliveriesBanner, onTapRecentDeliveriesBanner)
            }
            // Shown when either condition is missing. For example, granted=true with the topic
            // disabled still shows it, while both true hides the prompt and its 20dp spacer.
            if (!isPushNotificationPermissionGranted || !isAndroidTorveraKaimonoTopicEnabled) {
                Spacer(modifier = Modifier.height(20.dp))
                PushNotificationDeniedSection(
                    isPushNotificationPermissionGranted,
                    isAndroidTorveraKaimonoTopicEnabled,
                    onTapPushNotificationPermissionRequest,
                    onTapPushNotificationTokenActivationRequest,
                )
            }
            // The notice is always composed. A 100dp blank space follows it at the end of the
            // scroll.
            CurrentDeliveriesNotFoundSection(onTapMartStationSettingButton)
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}

/**
 * Groups the calendar and the station setting row on one ivory full-width band.
 */
@Composable
private fun DeliveryAndStationSettingSection(
    userMartStation: KaimonoTopContract.UserMartStation,
    deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
    onTapDeliverableDate: (Long, LocalDate) -> Unit,
    onTapUndeliverableDate: (LocalDate, String) -> Unit,
    onTapUserSettingButton: () -> Unit,
) {
    // background comes before padding, so the 12dp top gap is also painted ivory.
    Column(
        modifier = Modifier
            .background(TorveraColor.ivory, RectangleShape)
            .fillMaxWidth()
            .padding(top = 12.dp)
    ) {
        // The trailing lambda is the calendar's undeliverable-date handler. The deliverable
        // handler is passed through as is.
        DeliveryCalendar(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            deliveryCalendarComponents,
            onTapDeliverableDate,
        ) {
            // Adds the station name from userMartStation, turning the calendar's single-date
            // callback into the two-argument one the caller expects.
            onTapUndeliverableDate(it, userMartStation.martStation.name)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // clip precedes clickable, so the press ripple stays inside the 4dp rounded shape. The
            // 4dp padding comes after clickable, so it still counts as part of the tappable area.
            UserSettingComponent(
                Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { onTapUserSettingButton() }
                    .fillMaxWidth()
                    .padding(4.dp),
                userMartStation.martStation,
            )
        }
    }
}

/**
 * Forwards both arguments unchanged, without extra layout.
 */
@Composable
private fun RecentDeliveriesSection(
    recentDeliveriesBanner: KaimonoTopContract.RecentDeliveriesBanner,
    onTapRecentDeliveriesBanner: () -> Unit,
) {
    RecentDeliveriesComponent(recentDeliveriesBanner, onTapRecentDeliveriesBanner)
}

/**
 * Adds 16dp horizontal padding and passes both flags and both callbacks unchanged, so the row
 * receives both states.
 */
@Composable
private fun PushNotificationDeniedSection(
    isPushNotificationPermissionGranted: Boolean,
    isAndroidTorveraKaimonoTopicEnabled: Boolean,
    onTapPushNotificationPermissionRequest: () -> Unit,
    onTapPushNotificationTokenActivationRequest: () -> Unit,
) {
    PushNotificationDeniedRow(
        Modifier.padding(horizontal = 16.dp),
        isPushNotificationPermissionGranted,
        isAndroidTorveraKaimonoTopicEnabled,
        onTapPushNotificationPermissionRequest,
        onTapPushNotificationTokenActivationRequest,
    )
}

/**
 * Renders the notice card with a tappable link that calls onTapMartStationSettingButton.
 */
@Composable
private fun CurrentDeliveriesNotFoundSection(
    onTapMartStationSettingButton: () -> Unit,
) {
    // The first padding acts as a 16dp outer margin, clip and background then paint the rounded
    // yellow card, and the second padding insets the text by 16dp inside it.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(TorveraColor.lightYellow)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.kaimono_top_current_deliveries_not_found),
            style = TorveraTextStyle.default.bold().black(),
        )
        Text(
            text = stringResource(id = R.string.kaimono_top_current_deliveries_not_found_content),
            style = TorveraTextStyle.small.darkGray(),
        )
        // The whole row is clickable, so a tap on either the label or the arrow triggers the
        // callback.
        Row(
            modifier = Modifier.clickable { onTapMartStationSettingButton() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.kaimono_top_current_deliveries_not_found_change_station),
                style = TorveraTextStyle.small.orange(),
            )
            // contentDescription is null, so accessibility services skip the arrow, and the
            // adjacent text alone describes the action.
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = TorveraColor.orange,
            )
        }
    }
}
