/*
 * Declares a source for an optional custom request time, returning null when none is set.
 */
package com.torvera.android.activities.datastore.customrequesttime

import org.threeten.bp.Instant

interface CustomRequestTimeDataStore {
    fun getCustomRequestTime(): Instant?
}
