package com.torvera.android.activities.kaimono

import java.time.ZonedDateTime

  /**
   * finishedAt is zoned; isBefore and isAfter compare by instant.
   */
  data class SaleProduct(
    val product: Product,
    val finishedAt: ZonedDateTime
  )
