/*
 * Enum mirroring a GraphQL enum, each constant keeping its wire string in rawValue.
 */
package com.torvera.android.activities.api4.type

import com.apollographql.apollo3.api.EnumType
enum class CommunicationMeans(
  val rawValue: String
) {
  EMAIL("EMAIL"),
  APPLE_EMAIL("APPLE_EMAIL"),
  GOOGLE_EMAIL("GOOGLE_EMAIL"),
  PHONE_NUMBER("PHONE_NUMBER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
          name = "CommunicationMeans",
          values = listOf("EMAIL", "APPLE_EMAIL", "GOOGLE_EMAIL", "PHONE_NUMBER")
        )

    /**
     * Linear scan by rawValue; an unrecognised string such as "FAX" falls back to UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): CommunicationMeans {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
