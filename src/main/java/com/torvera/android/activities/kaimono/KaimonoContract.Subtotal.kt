package com.torvera.android.activities.kaimono

    /**
     * taxRate is a String, not a number; details keeps the order given.
     */
    data class Subtotal(
      val taxRate: String,
      val details: List<Detail>
    ) {
      data class Detail(
        val label: String,
        val price: Int
      )
    }
