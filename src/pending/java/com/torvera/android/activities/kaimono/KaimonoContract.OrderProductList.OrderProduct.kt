package com.torvera.android.activities.kaimono

  /**
   * Same fields as CartProduct, but a separate type; the two never compare equal.
   */
  data class OrderProduct(
    val name: String,
    val count: Int,
    val product: Product,
    val priceIncludingTax: Int
  )
