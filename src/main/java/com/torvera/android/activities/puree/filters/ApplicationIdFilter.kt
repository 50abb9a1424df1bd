/*
 * Adds the constant application_id 27 to every log.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class ApplicationIdFilter : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        try {
            log.put("application_id", 27)
        } catch (exception: JSONException) {
            Timber.w(exception)
        }
        // The log is returned whether or not the put succeeded.
        return log
    }

    companion object
}
