package com.torvera.android.activities.kaimono

  /**
   * The date stays a raw String; nothing in this class parses it.
   */
  data class DeliverableDate(
    val date: String,
    val deliveryId: Long,
    val deliverable: Boolean
  )
