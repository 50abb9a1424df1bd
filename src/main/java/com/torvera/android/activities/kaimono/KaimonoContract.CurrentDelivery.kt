package com.torvera.android.activities.kaimono

import java.time.ZonedDateTime

    /**
     * 配達
     */
    data class CurrentDelivery(
      val id: Long,
      val orderClosedAt: ZonedDateTime,
      val startedAt: ZonedDateTime,
      val finishedAt: ZonedDateTime,
      val status: DeliveryStatus
    )
