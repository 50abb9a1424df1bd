/*
 * Contract for reading an optional stored request time as an Instant.
 */
package com.torvera.android.activities.datasource.customrequesttime

import org.threeten.bp.Instant

interface CustomRequestTimeDataSource {
    fun getCustomRequestTime(): Instant?
}
