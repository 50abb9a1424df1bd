/*
 * Holds a required feedback message and an optional kind, which Moshi maps to the message and kind
 * JSON keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceFeedbackDTO(
    @Json(name = "message")
    val message: String,
    @Json(name = "kind")
    val kind: Kind?
) {
    enum class Kind(private val value: String) {
        @Json(name = "bug_report")
        BUG_REPORT("bug_report"),
        @Json(name = "feedback_on_content")
        FEEDBACK_ON_CONTENT("feedback_on_content"),
        @Json(name = "feedback_on_service")
        FEEDBACK_ON_SERVICE("feedback_on_service");
    }
}
