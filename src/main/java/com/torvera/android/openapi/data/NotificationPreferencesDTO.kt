/*
 * Holds a user's notification preferences as two category lists, one for push and one for email,
 * read from JSON.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferencesDTO(
    @Json(name = "push_categories")
    val pushCategories: List<NotificationPreferenceCategoryDTO>,
    @Json(name = "email_categories")
    val emailCategories: List<NotificationPreferenceCategoryDTO>,
)
