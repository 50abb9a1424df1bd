package com.torvera.android.activities.kaimono

  /**
   * discountRate and thumbnailUrl may be null; callers must handle both.
   */
  data class Product(
    val id: Long,
    val name: String,
    val thumbnailUrl: String?,
    val salesUnit: String,
    val discountRate: Int?
  )
