/*
 * Enum of two endpoint modes plus UNKNOWN__ for values the client does not recognise.
 */
package com.torvera.android.activities.api4.type

import com.apollographql.apollo3.api.EnumType
enum class SupportTicketEndpointMode(
  val rawValue: String
) {
  ZENDESK_PROXY("ZENDESK_PROXY"),
  SPWEB("SPWEB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
          name = "SupportTicketEndpointMode",
          values = listOf("ZENDESK_PROXY", "SPWEB")
        )

    /**
     * An unmatched string maps to UNKNOWN__ rather than throwing, so a new server mode still
     * parses.
     */
    fun safeValueOf(rawValue: String): SupportTicketEndpointMode {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
