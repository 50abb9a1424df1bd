package com.torvera.android.activities.kaimono

  /**
   * name is held apart from product.name; nothing here keeps the two in step.
   */
  data class CartProduct(
    val name: String,
    val count: Int,
    val product: Product,
    val priceIncludingTax: Int
  )
