package com.torvera.android.activities.models

import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import io.sentry.Breadcrumb

/**
 * Builds the Sentry breadcrumb that goes with a JSON decoding error: the same category, event
 * name and request URL that the JsonDecodingErrorLog sends.
 */
object BreadcrumbFactory {
    fun create(log: JsonDecodingErrorLog.Companion, requestUrl: String): Breadcrumb {
        val properties = log.raiseError(requestUrl).properties
        return Breadcrumb().apply {
            category = properties.get("event_category").asString
            message = properties.get("event_name").asString
            setData("request_url", requestUrl)
        }
    }
}
