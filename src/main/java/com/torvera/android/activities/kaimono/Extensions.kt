/*
 * Maps server status strings to contract types, derives cart eligibility for two product types
 * through one shared rule, formats the remaining sale time, and forwards delivery-calendar lists
 * to DeliveryCalendarTranslator. String matching is exact and case-sensitive. Unmatched strings
 * fall to Unknown, except for sales status, which falls to Available.
 */
package com.torvera.android.activities.kaimono

import androidx.annotation.StringRes
import com.torvera.android.activities.kaimono.utils.DeliveryCalendarTranslator
import com.torvera.android.activities.kaimono.viper.productdetail.KaimonoProductDetailContract
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.MartServerErrorCode
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.max
import unnamed.RemainingTimeFormatter

val KaimonoContract.Product.canAddToCart: Boolean
    get() = canAddToCart(isRecurring = isRecurring, salesStatus = salesStatus)

/**
 * True only when the throwable is a PantryException whose error code is a MartServerErrorCode
 * equal to UNSUPPORTED_APP_VERSION; any other throwable or code type gives false.
 */
fun Throwable.isUnsupportedAppVersionError() =
    this is PantryException && errorStatus.errorCode is MartServerErrorCode &&
        errorStatus.errorCode == MartServerErrorCode.UNSUPPORTED_APP_VERSION

fun String.toDeliveryStatus(): KaimonoContract.DeliveryStatus =
    when (this) {
        "accepting" -> KaimonoContract.DeliveryStatus.Accepting
        "preparing" -> KaimonoContract.DeliveryStatus.Preparing
        "finished" -> KaimonoContract.DeliveryStatus.Finished
        "ready" -> KaimonoContract.DeliveryStatus.Ready
        else -> KaimonoContract.DeliveryStatus.Unknown
    }

fun String.toMessageStatus(): KaimonoContract.MessageStatus =
    when {
        this == "checked" -> KaimonoContract.MessageStatus.Checked
        this == "unchecked" -> KaimonoContract.MessageStatus.Unchecked
        else -> KaimonoContract.MessageStatus.Unknown
    }

fun String.toOrderItemStatus(): KaimonoContract.OrderItemStatus =
    when (this) {
        "accepted" -> KaimonoContract.OrderItemStatus.Accepted
        "stockout" -> KaimonoContract.OrderItemStatus.StockOut
        "reserved" -> KaimonoContract.OrderItemStatus.Reserved
        "not_completed" -> KaimonoContract.OrderItemStatus.NotCompleted
        else -> KaimonoContract.OrderItemStatus.Unknown
    }

fun String.toOrderStatus(): KaimonoContract.OrderStatus =
    when (this) {
        "reserved" -> KaimonoContract.OrderStatus.Reserved
        "accepted" -> KaimonoContract.OrderStatus.Accepted
        "preparing" -> KaimonoContract.OrderStatus.Preparing
        "ready" -> KaimonoContract.OrderStatus.Ready
        "finished" -> KaimonoContract.OrderStatus.Finished
        "canceled" -> KaimonoContract.OrderStatus.Canceled
        else -> KaimonoContract.OrderStatus.Unknown
    }

fun ZonedDateTime.toSaleRemainingTime(currentTime: ZonedDateTime): String {
    // Counts whole minutes until this time, floored at 1, so a past or imminent end still shows
    // one minute.
    val spareMinutes = max(1L, ChronoUnit.MINUTES.between(currentTime, this))
    // Integer division truncates: 90 minutes gives 1 hour and 0 days, so the hour branch prints 1;
    // 1500 minutes gives 25 hours and 1 day, so the day branch prints 1.
    val spareHours = spareMinutes / 60
    val spareDays = spareHours / 24
    // The largest non-zero unit wins, so each result is written in exactly one unit: days, hours
    // or minutes.
    return when {
        spareDays > 0 -> RemainingTimeFormatter.format("あと", spareDays, "日")
        spareHours > 0 -> RemainingTimeFormatter.format("あと", spareHours, "時間")
        else -> RemainingTimeFormatter.format("あと", spareMinutes, "分")
    }
}

/**
 * Any unmatched string, the empty one included, yields Available, which canAddToCart treats as
 * purchasable.
 */
fun String.toSalesStatus(): KaimonoContract.SalesStatus =
    when (this) {
        "closed" -> KaimonoContract.SalesStatus.Closed
        "soldout" -> KaimonoContract.SalesStatus.SoldOut
        "unavailable" -> KaimonoContract.SalesStatus.Unavailable
        "available" -> KaimonoContract.SalesStatus.Available
        "few_stock" -> KaimonoContract.SalesStatus.FewStock
        else -> KaimonoContract.SalesStatus.Available
    }

@StringRes
fun KaimonoContract.OrderStatus.toStringResourceId(): Int {
    // The when has no else branch, so it must cover every OrderStatus, and a new status needs a
    // resource mapping here before this compiles.
    return when (this) {
        is KaimonoContract.OrderStatus.Reserved -> R.string.kaimono_order_status_reserved
        is KaimonoContract.OrderStatus.Canceled -> R.string.kaimono_order_status_canceled
        is KaimonoContract.OrderStatus.Preparing -> R.string.kaimono_order_status_preparing
        is KaimonoContract.OrderStatus.Ready -> R.string.kaimono_order_status_ready
        is KaimonoContract.OrderStatus.Accepted -> R.string.kaimono_order_status_accepted
        is KaimonoContract.OrderStatus.Finished -> R.string.kaimono_order_status_finished
        is KaimonoContract.OrderStatus.Unknown -> R.string.kaimono_order_status_unknown
    }
}

fun String.toUserOrderedDeliveryStatus(): KaimonoContract.UserOrderedDeliveryStatus =
    when (this) {
        "accepting" -> KaimonoContract.UserOrderedDeliveryStatus.Accepting
        "preparing" -> KaimonoContract.UserOrderedDeliveryStatus.Preparing
        "finished" -> KaimonoContract.UserOrderedDeliveryStatus.Finished
        "ready" -> KaimonoContract.UserOrderedDeliveryStatus.Ready
        else -> KaimonoContract.UserOrderedDeliveryStatus.Unknown
    }

val KaimonoProductDetailContract.Product.canAddToCart: Boolean
    get() = canAddToCart(isRecurring = isRecurring, salesStatus = salesStatus)

/**
 * Shared rule for both product types: a recurring product can never be added. Otherwise only
 * Available and FewStock allow it, while Closed, SoldOut, Unavailable and anything else do not.
 */
private fun canAddToCart(isRecurring: Boolean, salesStatus: KaimonoContract.SalesStatus): Boolean {
    return if (isRecurring) {
        false
    } else {
        when (salesStatus) {
            is KaimonoContract.SalesStatus.Available -> true
            KaimonoContract.SalesStatus.FewStock -> true
            else -> false
        }
    }
}

/**
 * Gives the date of the first selected component, or null when the list is empty or nothing is
 * selected.
 */
fun List<KaimonoContract.DeliveryCalendarComponent>.getSelectedDate() = find { it.selected }?.date

/**
 * Both calendar helpers only forward to DeliveryCalendarTranslator and pass the optional date
 * through unchanged.
 */
fun List<KaimonoContract.CurrentDelivery>.toDeliveryCalendarComponentsFromCurrentDeliveries(date: LocalDate?) =
    DeliveryCalendarTranslator.translateFromCurrentDeliveries(this, date)

fun List<KaimonoContract.DeliverableDate>.toDeliveryCalendarComponentsFromDeliverableDates(date: LocalDate?) =
    DeliveryCalendarTranslator.translateFromDeliverableDates(this, date)
