/*
 * Error codes for unfollowing a user; only one real code exists besides the UNKNOWN__ fallback.
 */
package com.torvera.android.activities.api4.type

import com.apollographql.apollo3.api.EnumType
enum class UnfollowUserErrorCode(
  val rawValue: String
) {
  TARGET_USER_FOLLOWING_NOT_FOUND("TARGET_USER_FOLLOWING_NOT_FOUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
          name = "UnfollowUserErrorCode",
          values = listOf("TARGET_USER_FOLLOWING_NOT_FOUND")
        )

    /**
     * Scans all constants; passing "UNKNOWN__" itself also returns UNKNOWN__, matching its own
     * rawValue.
     */
    fun safeValueOf(rawValue: String): UnfollowUserErrorCode {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
