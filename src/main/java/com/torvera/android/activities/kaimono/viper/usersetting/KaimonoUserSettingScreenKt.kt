/*
 * Renders the Kaimono user settings screen in Jetpack Compose from the screen state exposed by a
 * view model. KaimonoUserSettingScreen collects that state and shows a progress view, the settings
 * content or an error view; only the Idle state reaches the Compose sections. The content is a
 * lazy column of sections for the delivery time, the mart station, the pickup schedules and a list
 * of links, each fed from nullable parts of MartUser, so missing data falls back to placeholder
 * strings or an empty list. Taps travel upward as callbacks: six are bound to view model methods,
 * and copying the user id goes to a lambda supplied by the caller.
 */
package com.torvera.android.activities.kaimono.viper.usersetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AvailablePickupScheduleText
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.kaimono.viper.usersetting.KaimonoUserSettingContract.MartUser
import com.torvera.android.activities.kaimono.viper.usersetting.KaimonoUserSettingContract.MartUser.UserDelivery.Delivery
import com.torvera.android.activities.kaimono.viper.usersetting.KaimonoUserSettingContract.MartUser.UserDelivery.Delivery.AvailablePickupSchedule
import com.torvera.android.activities.kaimono.viper.usersetting.KaimonoUserSettingContract.MartUser.UserMartStation.MartStation
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

/**
 * ReadablePaddingConstraints supplies the contentPadding that the LazyColumn applies around its
 * items. Each section is its own item, and spacedBy puts 8dp between neighbouring items on the
 * ivory background.
 */
@Composable
private fun KaimonoUserSettingScreenContent(
    martUser: MartUser,
    onClickChangeMartStation: () -> Unit,
    onClickMartStation: (martStationId: Long) -> Unit,
    onClickCouponList: () -> Unit,
    onClickFaq: () -> Unit,
    onClickServiceTerms: () -> Unit,
    onClickCommercialTransactionsTerms: () -> Unit,
    onClickCopyMartUserId: (martUserId: Long) -> Unit
) = ReadablePaddingConstraints { contentPadding ->
    LazyColumn(
        modifier = Modifier
            .background(TorveraColor.ivory),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            // Either userDelivery or delivery may be null; the section then shows its not-found
            // text instead of a date.
            DeliveredAtSection(martUser.userDelivery?.delivery)
        }
        item {
            MartStationSection(
                martStation = martUser.userMartStation?.martStation,
                onClickChangeLabel = onClickChangeMartStation,
                onClickMartStationRow = onClickMartStation
            )
        }
        item {
            // A missing delivery at either level becomes an empty list, so the section still draws
            // its title and dividers but no schedule rows.
            AvailableSchedulesSection(
                availablePickupSchedules = martUser.userDelivery?.delivery?.availablePickupSchedules ?: emptyList()
            )
        }
        item {
            OtherSection(
                martUserId = martUser.id,
                onClickCouponList = onClickCouponList,
                onClickFaq = onClickFaq,
                onClickServiceTerms = onClickServiceTerms,
                onClickCommercialTransactionsTerms = onClickCommercialTransactionsTerms,
                onClickCopyMartUserId = onClickCopyMartUserId
            )
        }
        item {
            // The spacer adds 16dp below the last section, on top of the 8dp item spacing and the
            // bottom content padding.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Public entry point. Copying the id is handled by copyMartUserId, which is passed in separately,
 * while every other tap is bound to a view model method.
 */
@Composable
fun KaimonoUserSettingScreen(
    viewModel: KaimonoUserSettingContract.ViewModel,
    copyMartUserId: (martUserId: Long) -> Unit
) {
    // collectAsState triggers a recomposition each time the view model emits a new ScreenState.
    val screenState = viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background
    ) {
        // Loading and Error are drawn by classic Android views hosted in AndroidView. The
        // ErrorView is bound inside the factory, with its message taken from the string resource
        // that state.reason names. Any state not matched here draws nothing inside the Surface.
        when (val state = screenState.value) {
            ScreenState.Loading -> AndroidView(
                factory = { context -> FlyingPanProgressView(context) },
                modifier = Modifier.fillMaxSize()
            )
            is ScreenState.Idle -> KaimonoUserSettingScreenContent(
                martUser = state.content.martUser,
                onClickChangeMartStation = viewModel::onMartStationSettingPageRequested,
                onClickMartStation = viewModel::onMartStationDetailPageRequested,
                onClickCouponList = viewModel::onAvailableCouponListPageRequested,
                onClickFaq = viewModel::onFaqPageRequested,
                onClickServiceTerms = viewModel::onServiceTermsPageRequested,
                onClickCommercialTransactionsTerms = viewModel::onCommercialTransactionsTermsPageRequested,
                onClickCopyMartUserId = copyMartUserId
            )
            is ScreenState.Error -> AndroidView(
                factory = { context -> ErrorView(context, null).also { ErrorView.bind(state, it, context.getString(state.reason)) } },
                modifier = Modifier.fillMaxSize()
            )
            else -> {}
        }
    }
}

/**
 * Draws a white block with a title, then one row showing the station thumbnail and name plus a
 * change label. Tapping the row and tapping the label call separate callbacks.
 */
@Composable
private fun MartStationSection(
    martStation: MartStation?,
    onClickChangeLabel: () -> Unit,
    onClickMartStationRow: (martStationId: Long) -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
            .fillMaxWidth()
    ) {
        Divider()
        SectionTitle(stringResource(R.string.kaimono_user_setting_location_section_title))
        Divider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The row tap is forwarded only when both the station and its id are non-null,
                    // so with no station loaded the tap does nothing.
                    martStation?.id?.let { onClickMartStationRow(it) }
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The thumbnail comes from thumbnailUrl through Coil's painter and is cropped into
                // a 40dp square with 4dp rounded corners.
                Image(
                    painter = rememberImagePainter(
                        data = martStation?.thumbnailUrl,
                        builder = { scale(Scale.FILL) }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )

                // With no station, the not-found string is shown. The text is kept to one
                // ellipsized line, and the weight(1f) on the enclosing Row leaves room for the
                // change label.
                Text(
                    text = martStation?.name
                        ?: stringResource(R.string.kaimono_user_setting_location_not_found),
                    style = TorveraTextStyle.default.black(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Box {
                // The modifier order matters here. The outer 4dp padding sits outside the clip and
                // the click area, while the inner padding enlarges the tappable and ripple area
                // around the label.
                Text(
                    text = stringResource(R.string.kaimono_user_setting_location_change_button),
                    style = TorveraTextStyle.small.orange(),
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .clickable { onClickChangeLabel() }
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                )
            }
        }

        Divider()
    }
}

/**
 * Lists each pickup schedule by its begin and end inside one white block, spaced 16dp apart.
 */
@Composable
private fun AvailableSchedulesSection(
    availablePickupSchedules: List<AvailablePickupSchedule>
) = Column(
    modifier = Modifier
        .background(TorveraColor.white)
) {
    Divider()
    SectionTitle(stringResource(R.string.kaimono_user_setting_available_schedules_section_title))
    Divider()
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The third argument is true only for the schedule at index 0 and false for all later
        // ones.
        availablePickupSchedules.forEachIndexed { index, availablePickupSchedule ->
            AvailablePickupScheduleText(
                availablePickupSchedule.begin,
                availablePickupSchedule.end,
                index == 0
            )
        }
    }
    Divider()
}


/**
 * Shows four link rows separated by dividers, then a row with the user id and a copy label.
 */
@Composable
private fun OtherSection(
    martUserId: Long,
    onClickCouponList: () -> Unit,
    onClickFaq: () -> Unit,
    onClickServiceTerms: () -> Unit,
    onClickCommercialTransactionsTerms: () -> Unit,
    onClickCopyMartUserId: (martUserId: Long) -> Unit
) = Column(
    modifier = Modifier
        .background(TorveraColor.white)
) {
    Divider()
    SectionTitle(stringResource(R.string.kaimono_user_setting_other_section_title))
    Divider()
    // Each LinkRow uses LinkRowArrangement.Start and calls its callback directly, with no
    // arguments.
    LinkRow(
        stringResource(id = R.string.kaimono_user_setting_coupon_list),
        LinkRowArrangement.Start,
        onClickCouponList
    )
    Divider()
    LinkRow(
        stringResource(id = R.string.kaimono_user_setting_faq),
        LinkRowArrangement.Start,
        onClickFaq
    )
    Divider()
    LinkRow(
        stringResource(id = R.string.kaimono_user_setting_service_terms),
        LinkRowArrangement.Start,
        onClickServiceTerms
    )
    Divider()
    LinkRow(
        stringResource(id = R.string.kaimono_user_setting_commercial_transactions_terms),
        LinkRowArrangement.Start,
        onClickCommercialTransactionsTerms
    )
    Divider()

    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // martUserId is passed as a format argument to the string resource. The weight pushes the
        // copy label to the end of the row.
        Text(
            text = stringResource(id = R.string.kaimono_user_setting_mart_user_id, martUserId),
            style = TorveraTextStyle.small.black(),
            modifier = Modifier.weight(1f)
        )
        // The copy label passes the same martUserId on to onClickCopyMartUserId, which
        // KaimonoUserSettingScreen wires to its copyMartUserId parameter.
        Text(
            text = stringResource(id = R.string.kaimono_user_setting_mart_user_id_copy),
            style = TorveraTextStyle.small.orange(),
            modifier = Modifier.clickable { onClickCopyMartUserId(martUserId) }
        )
    }
    Divider()
}

/**
 * Shared bold header with 16dp padding. Each section also draws a Divider above and below this
 * header.
 */
@Composable
private fun SectionTitle(text: String) = Text(
    text = text,
    modifier = Modifier.padding(16.dp),
    style = TorveraTextStyle.default.black().bold()
)

/**
 * Unlike the other sections, this one has no white background, so its centered text sits directly
 * on the list's ivory background.
 */
@Composable
private fun DeliveredAtSection(delivery: Delivery?) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 20.dp, bottom = 12.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // When delivery is non-null, let always returns a formatted string, so the elvis fallback to
    // delivery_not_found applies only when delivery is null.
    Text(
        text = delivery?.let {
            // startedAt is formatted with the shared dateTimeAndMonthDayAndDayOfWeek formatter,
            // and the result is inserted into the delivered_at template as its format argument.
            stringResource(
                R.string.kaimono_user_setting_delivered_at,
                delivery.startedAt.format(KaimonoDateTimeFormatter.dateTimeAndMonthDayAndDayOfWeek)
            )
        } ?: stringResource(id = R.string.kaimono_user_setting_delivery_not_found),
        style = TorveraTextStyle.default.bold().black()
    )
}
