package com.torvera.android.activities.puree.filters

import logfilter.LogFilter
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class MyfolderRequiredParamsFilter : LogFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        try {
            // A fixed platform tag; a failed put is logged and the log returned unchanged.
            log.put("platform", "android")
        } catch (exception: JSONException) {
            Logger.w(exception)
        }
        return log
    }

    companion object
}
