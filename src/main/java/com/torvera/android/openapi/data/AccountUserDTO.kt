/*
 * Carries a required name plus a nullable email and marketing flag, each bound to the JSON key
 * shown.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountUserDTO(
  @Json(name = "name")
  val name: String,
  @Json(name = "email")
  val email: String?,
  @Json(name = "accepts_all_marketing_notifications")
  val acceptsAllMarketingNotifications: Boolean?,
)
