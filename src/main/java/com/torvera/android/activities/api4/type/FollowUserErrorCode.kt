/*
 * Error codes for following a user, decoded from wire strings with a fallback for values the
 * client does not know.
 */
package com.torvera.android.activities.api4.type

import com.apollographql.apollo3.api.EnumType
enum class FollowUserErrorCode(
  val rawValue: String
) {
  TARGET_USER_NOT_FOUND("TARGET_USER_NOT_FOUND"),
  FOLLOWING_USER_NOT_REMAINING("FOLLOWING_USER_NOT_REMAINING"),
  FOLLOWING_USER_DUPLICATE("FOLLOWING_USER_DUPLICATE"),
  SOURCE_USER_HAS_NO_COMMUNICATION_MEANS("SOURCE_USER_HAS_NO_COMMUNICATION_MEANS"),
  TARGET_USER_HAS_NO_KITCHEN("TARGET_USER_HAS_NO_KITCHEN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists the five real codes; UNKNOWN__ is client-only and absent from it.
     */
    private val type: EnumType = EnumType(
          name = "FollowUserErrorCode",
          values = listOf("TARGET_USER_NOT_FOUND", "FOLLOWING_USER_NOT_REMAINING",
              "FOLLOWING_USER_DUPLICATE", "SOURCE_USER_HAS_NO_COMMUNICATION_MEANS",
              "TARGET_USER_HAS_NO_KITCHEN")
        )

    /**
     * Matching is exact and case-sensitive: "target_user_not_found" yields UNKNOWN__, not
     * TARGET_USER_NOT_FOUND.
     */
    fun safeValueOf(rawValue: String): FollowUserErrorCode {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
