/*
 * Stamps each ad log JSON object with shared fields before output: a fixed schema name and SDK
 * version, the app id and version read from Ads when the filter is built, the OS level, the device
 * model and the carrier. It overwrites existing values for these keys, except log_id, which is
 * generated only when absent.
 */
package com.torvera.android.ads.log

import com.torvera.puree.kotlin.PureeFilter

import android.os.Build

import com.torvera.android.ads.Ads

import java.util.UUID

import org.json.JSONObject

internal class AdsCommonParamsFilter(private val carrier: String) : PureeFilter {

    private val appId: String = Ads.appId
    private val appVersion: String = Ads.appVersion

    private fun getCurrentTimeUnixTimestamp(): Long {
        // Converts to whole seconds since the epoch, so 1500 ms becomes 1.
        return System.currentTimeMillis() / 1000
    }

    override fun applyFilter(log: JSONObject): JSONObject {
        log.put("schema_name", "ad")
        log.put("app_id", appId)
        log.put("app_version", appVersion)
        log.put("ads_sdk_version", "20.0")
        log.put("os_version", Build.VERSION.SDK_INT.toString())
        log.put("model_name", Build.MODEL)
        log.put("carrier", carrier)
        if (!log.has("log_id")) {
            log.put("log_id", UUID.randomUUID().toString())
        }
        log.put("time", getCurrentTimeUnixTimestamp())

        return log
    }
}
