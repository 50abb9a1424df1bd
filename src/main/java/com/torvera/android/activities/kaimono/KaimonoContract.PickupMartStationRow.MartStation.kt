package com.torvera.android.activities.kaimono

  /**
   * thumbnailUrl may be null; only id and name are always present.
   */
  data class MartStation(
    val id: Long,
    val name: String,
    val thumbnailUrl: String?
  )
