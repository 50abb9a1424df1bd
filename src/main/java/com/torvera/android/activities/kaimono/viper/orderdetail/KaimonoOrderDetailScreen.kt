/*
 * Renders the order detail page in Compose from a view model's screen and alert state.
 * KaimonoOrderDetailScreen collects both flows, shows a spinner or error text until the state is
 * Idle, then passes the loaded Order and a set of callbacks to a lazy list of sections. Each
 * section is a white block on an ivory list and reads only the Order fields it needs. Taps flow
 * back up as function references to the view model, except copying the order code, which the
 * caller supplies. The FAQ section maps fixed row labels to identifier strings that it forwards on
 * tap.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.AvailablePickupScheduleText
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.ui.NotesRow
import com.torvera.android.activities.kaimono.ui.OrderProductList
import com.torvera.android.activities.kaimono.ui.OrderSummary
import com.torvera.android.activities.kaimono.ui.PickupMartStationRow
import com.torvera.android.activities.kaimono.ui.ProductVolumeRow
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.kaimono.ui.SubtotalList
import com.torvera.android.activities.kaimono.ui.TotalPriceRow
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.TorveraTertiaryIvoryButton
import com.torvera.android.activities.ui.widget.ScreenState

// Blank space shown as the last item of the order detail list.
internal val orderDetailBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
}

/**
 * Entry point; recomposes whenever screenState or alertState emits, because both are read through
 * collectAsState.
 */
@Composable
fun KaimonoOrderDetailScreen(
    viewModel: KaimonoOrderDetailContract.ViewModel,
    onClickCopyOrderCode: (String) -> Unit
) {
    // The alert layer is drawn before the content, and its callback clears the dialog through
    // hideDialogRequested.
    AlertProvider(state = viewModel.alertState.collectAsState()) {
        viewModel.hideDialogRequested()
    }
    // The collected State is held rather than its value, so reading content.value below subscribes
    // this composable to later emissions.
    val content = viewModel.screenState.collectAsState()
    Surface(color = MaterialTheme.colors.background, modifier = Modifier) {
        val value = content.value
        // The when has no else branch, so a state matching none of the three branches draws
        // nothing inside the Surface.
        when {
            // Loading is matched by equality, and a platform ProgressBar fills the screen through
            // AndroidView.
            value == ScreenState.Loading -> {
                AndroidView(
                    factory = { context -> ProgressBar(context) },
                    modifier = Modifier.fillMaxSize()
                )
            }
            // An error is shown as its toString() text in a full-screen platform TextView; the
            // smart cast on value makes it the Error inside the factory.
            value is ScreenState.Error -> {
                AndroidView(
                    factory = { context -> TextView(context).apply { text = value.toString() } },
                    modifier = Modifier.fillMaxSize()
                )
            }
            value is ScreenState.Idle -> {
                // This local `content` shadows the collected state above.
                val content = value.content
                // Each view-model method is passed as a function reference; onFaqPageRequested
                // takes String? yet fits the (String) -> Unit parameter, because a function
                // accepting nullable input can take any String.
                KaimonoOrderDetailScreenContent(
                    order = content.order,
                    onClickCancelButton = viewModel::onCancelOrderRequested,
                    onClickCopyOrderCode = onClickCopyOrderCode,
                    onClickMartStation = viewModel::onMartStationDetailPageRequested,
                    onClickProduct = viewModel::onProductDetailPageRequested,
                    onClickServiceTerms = viewModel::onServiceTermsPageRequested,
                    onClickCommercialTransactionsTerms = viewModel::onCommercialTransactionsTermsRequested,
                    onClickFaq = viewModel::onFaqPageRequested,
                    onClickInquiry = viewModel::onInquiryPageRequested
                )
            }
        }
    }
}

/**
 * Lays out the six order sections as separate lazy items, in this order: summary, details, pickup
 * station, pickup schedules, notes, FAQ.
 */
@Composable
private fun KaimonoOrderDetailScreenContent(
    order: KaimonoOrderDetailContract.Order,
    onClickCancelButton: (KaimonoOrderDetailContract.Order) -> Unit,
    onClickCopyOrderCode: (String) -> Unit,
    onClickMartStation: (Long) -> Unit,
    onClickProduct: (Long) -> Unit,
    onClickServiceTerms: () -> Unit,
    onClickCommercialTransactionsTerms: () -> Unit,
    onClickFaq: (String) -> Unit,
    onClickInquiry: (String) -> Unit
) {
    // The padding supplied by ReadablePaddingConstraints is applied as the list's contentPadding;
    // the 8dp spacing leaves ivory gaps between the white section blocks.
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier.background(TorveraColor.Ivory),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                OrderSummarySection(
                    order = order,
                    onClickCancelButton = onClickCancelButton,
                    onClickCopyOrderCode = onClickCopyOrderCode
                )
            }
            item {
                OrderDetailSection(order = order, onClickProduct = onClickProduct)
            }
            item {
                MartStationSection(martStation = order.martStation, onClickMartStation = onClickMartStation)
            }
            item {
                AvailableSchedulesSection(availablePickupSchedules = order.delivery.availablePickupSchedules)
            }
            item {
                NotesSection(
                    order = order,
                    onClickServiceTerms = onClickServiceTerms,
                    onClickCommercialTransactionsTerms = onClickCommercialTransactionsTerms
                )
            }
            item {
                // The inquiry form is opened for this order's code.
                FaqSection(onClickFaq = onClickFaq, onClickInquiry = { onClickInquiry(order.code) })
            }
        }
    }
}

/**
 * Shows the order summary and, for cancelable orders, a cancel button with its deadline, followed
 * by a divider.
 */
@Composable
internal fun OrderSummarySection(
    order: KaimonoOrderDetailContract.Order,
    onClickCancelButton: (KaimonoOrderDetailContract.Order) -> Unit,
    onClickCopyOrderCode: (String) -> Unit
) {
    Column {
        Column(
            modifier = Modifier.background(TorveraColor.White).fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The shared OrderSummary takes its own Order type, so five fields are copied over
            // here and the thumbnail comes from the first ordered product; with no products it is
            // null.
            OrderSummary(
                deliveryStartedAt = order.delivery.startedAt,
                order = KaimonoContract.OrderSummary.Order(
                    id = order.id,
                    thumbnailUrl = order.orderProducts.firstOrNull()?.product?.thumbnailUrl,
                    totalPrice = order.totalPrice,
                    status = order.status,
                    code = order.code
                ),
                onClickCopyOrderCode = onClickCopyOrderCode
            )
            // Both the button and the deadline text depend only on the cancelable flag; the
            // deadline itself is not compared with the current time here.
            if (order.cancelable) {
                TorveraTertiaryIvoryButton(
                    onClick = { onClickCancelButton(order) },
                    text = stringResource(id = R.string.kaimono_order_detail_order_cancel_button)
                )
                // The deadline is formatted with a shared formatter and substituted into a string
                // resource as its format argument.
                Text(
                    text = stringResource(
                        id = R.string.kaimono_order_detail_cancel_deadline,
                        order.cancellationDeadlineAt.format(KaimonoDateTimeFormatter.dateTimeAndMonthDayAndDayOfWeek)
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    style = TorveraTextStyle.small.darkGray().center()
                )
            }
        }
        Divider()
    }
}

/**
 * Shows the product list with its quantity guide, subtotals and total price in one white column.
 */
@Composable
internal fun OrderDetailSection(
    order: KaimonoOrderDetailContract.Order,
    onClickProduct: (Long) -> Unit
) {
    Column(modifier = Modifier.background(TorveraColor.White)) {
        Divider()
        SectionHeader(title = stringResource(id = R.string.kaimono_order_detail_order_detail_section_title))
        Divider()
        ProductVolumeRow(quantityGuide = order.quantityGuide)
        Divider()
        // The product list, subtotals and total follow one another with no dividers between them.
        OrderProductList(orderProducts = order.orderProducts, onClickProduct = onClickProduct)
        SubtotalList(subTotals = order.subtotals)
        TotalPriceRow(totalPrice = order.totalPrice)
        Divider()
    }
}

/**
 * Shows the pickup station row; a tap forwards the Long that PickupMartStationRow passes to
 * onClick.
 */
@Composable
internal fun MartStationSection(
    martStation: KaimonoContract.PickupMartStationRow.MartStation,
    onClickMartStation: (Long) -> Unit
) {
    Column(modifier = Modifier.background(TorveraColor.White).fillMaxWidth()) {
        Divider()
        SectionHeader(title = stringResource(id = R.string.kaimono_order_detail_location_title))
        Divider()
        PickupMartStationRow(martStation = martStation, onClick = onClickMartStation)
        Divider()
    }
}

/**
 * Lists the pickup time windows inside a padded column, 16dp apart.
 */
@Composable
internal fun AvailableSchedulesSection(availablePickupSchedules: List<KaimonoOrderDetailContract.Order.Delivery.AvailablePickupSchedule>) {
    Column(modifier = Modifier.background(TorveraColor.White)) {
        Divider()
        SectionHeader(
            title = stringResource(id = R.string.kaimono_order_detail_available_schedules_title)
        )
        Divider()
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The third argument is true only for index 0, so just the first schedule is flagged;
            // an empty list leaves only the header and an empty padded column.
            availablePickupSchedules.forEachIndexed { index, availablePickupSchedule ->
                AvailablePickupScheduleText(
                    begin = availablePickupSchedule.begin,
                    end = availablePickupSchedule.end,
                    index == 0
                )
            }
        }
        Divider()
    }
}

/**
 * Shows the order notes, when present, above links to the two terms pages.
 */
@Composable
internal fun NotesSection(
    order: KaimonoOrderDetailContract.Order,
    onClickServiceTerms: () -> Unit,
    onClickCommercialTransactionsTerms: () -> Unit
) {
    Column(modifier = Modifier.background(TorveraColor.White)) {
        Divider()
        SectionHeader(title = stringResource(id = R.string.kaimono_order_detail_notes_section_title))
        Divider()
        // Empty or whitespace-only notes, such as "  ", skip the row completely.
        if (order.notes.isBlank().not()) {
            NotesRow(notes = order.notes)
        }
        LinkRow(
            label = stringResource(id = R.string.kaimono_order_detail_service_terms),
            arrangement = LinkRowArrangement.Start,
            onTap = { onClickServiceTerms() }
        )
        Divider()
        LinkRow(
            label = stringResource(id = R.string.kaimono_order_detail_commercial_transactions_terms),
            arrangement = LinkRowArrangement.Start,
            onTap = { onClickCommercialTransactionsTerms() }
        )
        Divider()
    }
}

/**
 * Shows fixed FAQ links and an inquiry link; the caller decides what each tap opens.
 */
@Composable
internal fun FaqSection(
    onClickFaq: (String) -> Unit,
    onClickInquiry: () -> Unit
) {
    // Despite its name this is a list of pairs, not a map; its order sets the row order, and each
    // label is resolved from resources on every recomposition.
    val faqTextToQuestionIdMap = listOf(
        stringResource(id = R.string.kaimono_order_detail_faq_acceptance_from_time) to "help_group_525",
        stringResource(id = R.string.kaimono_order_detail_faq_acceptance_till_time) to "help_group_526",
        stringResource(id = R.string.kaimono_order_detail_faq_cancel_after_ordered) to "help_group_519",
        stringResource(id = R.string.kaimono_order_detail_faq_products_shortage) to "help_group_523"
    )
    Column(modifier = Modifier.background(TorveraColor.White)) {
        Divider()
        SectionHeader(title = stringResource(id = R.string.kaimono_order_detail_faq_section_title))
        Divider()
        // Each pair is destructured, and a tap sends only the identifier string to onClickFaq, not
        // the label text.
        for ((faqText, questionId) in faqTextToQuestionIdMap) {
            LinkRow(
                label = faqText,
                arrangement = LinkRowArrangement.Start,
                onTap = { onClickFaq(questionId) }
            )
            Divider()
        }
        // Unlike the other rows, the inquiry link uses End arrangement; its callback already
        // carries the order code bound by the content builder.
        LinkRow(
            label = stringResource(id = R.string.kaimono_order_detail_inquiry),
            arrangement = LinkRowArrangement.End,
            onTap = { onClickInquiry() }
        )
        Divider()
    }
}
