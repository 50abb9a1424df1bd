/*
 * Wraps one required ServiceFeedbackDTO under the service_feedback JSON key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceFeedbackWrapperDTO(
    @Json(name = "service_feedback")
    val serviceFeedback: ServiceFeedbackDTO
)
