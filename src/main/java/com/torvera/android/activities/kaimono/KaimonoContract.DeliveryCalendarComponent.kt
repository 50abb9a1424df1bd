package com.torvera.android.activities.kaimono

import java.time.LocalDate

    /**
     * selected is a var and part of equals/hashCode, so changing it changes equality; deliveryId
     * may be null.
     */
    data class DeliveryCalendarComponent(
      val deliveryId: Long?,
      val date: LocalDate,
      val status: DeliveryCalendarComponentStatus,
      var selected: Boolean
    ) {
      sealed class DeliveryCalendarComponentStatus {
        object Available : DeliveryCalendarComponentStatus()
        object Unavailable : DeliveryCalendarComponentStatus()
        object Closed : DeliveryCalendarComponentStatus()
      }
    }
