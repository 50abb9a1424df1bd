/*
 * Turns either current deliveries or deliverable date records into a seven-day calendar strip that
 * starts at now. Both public entry points first convert their input into the internal
 * DeliverableDate shape. They then pass it to createDeliveryCalendarComponent, which walks the
 * days from createWeek and looks up an entry for each one. Entries whose date falls outside those
 * seven days are dropped.
 */
package com.torvera.android.activities.kaimono.utils

import com.torvera.android.activities.kaimono.KaimonoContract
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Suppress("MagicNumber")
class DeliveryCalendarTranslator {

    companion object {

        /**
         * Common shape shared by both entry points, so the calendar-building step does not depend
         * on which source the data came from.
         */
        data class DeliverableDate(val deliveryId: Long, val date: LocalDate, val deliverable: Boolean)

        private fun createDeliveryCalendarComponent(
            now: LocalDate,
            deliverableDates: List<DeliverableDate>,
            selectedDate: LocalDate?
        ): List<KaimonoContract.DeliveryCalendarComponent> {
            return createWeek(now).map { date ->
                val deliverable = deliverableDates.firstOrNull { date == it.date }
                // A day with no entry at all is Closed and gets a null deliveryId. A day with an
                // entry is Available or Unavailable, depending on its flag.
                val status = if (deliverable == null) {
                    KaimonoContract.DeliveryCalendarComponent.DeliveryCalendarComponentStatus.Closed
                } else if (deliverable.deliverable) {
                    KaimonoContract.DeliveryCalendarComponent.DeliveryCalendarComponentStatus.Available
                } else {
                    KaimonoContract.DeliveryCalendarComponent.DeliveryCalendarComponentStatus.Unavailable
                }
                KaimonoContract.DeliveryCalendarComponent(
                    deliveryId = deliverable?.deliveryId,
                    date = date,
                    status = status,
                    selected = selectedDate == date
                )
            }
        }

        private fun createWeek(now: LocalDate): List<LocalDate> {
            // The inclusive range 0..6 yields seven dates: now itself plus the next six days.
            return (0..6).map { now.plusDays(it.toLong()) }
        }

        /**
         * Only deliveries whose status is Accepting count as deliverable. Any other status shows
         * as Unavailable on the day its startedAt falls.
         */
        fun translateFromCurrentDeliveries(currentDeliveries: List<KaimonoContract.CurrentDelivery>, selectedDate: LocalDate?, now: LocalDate = LocalDate.now()): List<KaimonoContract.DeliveryCalendarComponent> {
            return currentDeliveries.map {
                DeliverableDate(
                    deliveryId = it.id,
                    date = it.startedAt.toLocalDate(),
                    deliverable = it.status == KaimonoContract.DeliveryStatus.Accepting
                )
            }.let {
                createDeliveryCalendarComponent(now, it, selectedDate)
            }
        }

        fun translateFromDeliverableDates(deliverableDates: List<KaimonoContract.DeliverableDate>, selectedDate: LocalDate?, now: LocalDate = LocalDate.now()): List<KaimonoContract.DeliveryCalendarComponent> {
            // Date strings that do not match this pattern make LocalDate.parse throw, which aborts
            // the whole translation.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return deliverableDates.map { deliverableDate ->
                DeliverableDate(
                    deliveryId = deliverableDate.deliveryId,
                    date = LocalDate.parse(deliverableDate.date, formatter),
                    deliverable = deliverableDate.deliverable
                )
            }.let {
                createDeliveryCalendarComponent(now, it, selectedDate)
            }
        }
    }
}
