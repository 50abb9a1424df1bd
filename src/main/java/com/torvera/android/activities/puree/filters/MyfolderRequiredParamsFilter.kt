/*
 * Tags each log with platform "android". A JSONException is logged, and the log is returned either
 * way.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class MyfolderRequiredParamsFilter : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        try {
            log.put("platform", "android")
        } catch (exception: JSONException) {
            Timber.w(exception)
        }
        return log
    }

    companion object
}
