package com.torvera.android.activities.kaimono

    /**
     * priceIncludingTax is non-null even when discountRate is null.
     */
    data class Product(
      val id: Long,
      val name: String,
      val imageUrl: String?,
      val labelText: String?,
      val discountRate: Int?,
      val priceIncludingTax: Int,
      val salesStatus: SalesStatus,
      val salesUnit: String,
      val isRecurring: Boolean
    )
