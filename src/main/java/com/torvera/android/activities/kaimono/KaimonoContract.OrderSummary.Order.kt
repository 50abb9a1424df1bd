package com.torvera.android.activities.kaimono

    /**
     * code is a String kept separately from the numeric id.
     */
    data class Order(
      val id: Long,
      val thumbnailUrl: String?,
      val totalPrice: Int,
      val status: OrderStatus,
      val code: String
    )
