package com.torvera.android.activities.puree.filters

import logfilter.LogFilter
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class ApplicationIdFilter : LogFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        try {
            // Same fixed id on every log; a failed put is logged and the log still returned.
            log.put("application_id", 27)
        } catch (exception: JSONException) {
            Logger.w(exception)
        }
        return log
    }

    companion object
}
