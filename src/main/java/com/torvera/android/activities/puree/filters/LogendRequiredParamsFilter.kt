/*
 * Stamps each log with the current Unix timestamp and ensures it has a log_id.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import com.torvera.android.activities.utils.DateUtils
import java.util.UUID
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class LogendRequiredParamsFilter : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        try {
            // time is overwritten on every pass, so it reflects when the log was filtered.
            log.put("time", DateUtils.getCurrentTimeUnixTimestamp())
            if (!log.has("log_id")) {
                // A log_id already on the log is kept, so a caller-supplied id survives. Only logs
                // without one get a random UUID.
                log.put("log_id", UUID.randomUUID().toString())
            }
        } catch (exception: JSONException) {
            Timber.w(exception)
        }
        return log // The log is emitted even if we failed to update it
    }

    companion object
}
