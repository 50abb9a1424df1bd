/*
 * Builds a status JSON URL on a fixed storage host; build("v2", "com.a") ends in
 * /v2/com.a/status.json.
 */
package com.torvera.android.activities.settings.util

object OshiboriUrlBuilder {
    fun build(version: String, applicationId: String): String {
        return String.format(
            "https://s3-ap-northeast-1.amazonaws.com/status.service.example/%s/%s/status.json",
            version,
            applicationId
        )
    }
}
