package com.torvera.android.logend.requests

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A POST to logend: the path under its endpoint and the JSON body. The request processor, when
 * set, adds to the request before it is built (e.g. a header).
 */
abstract class LogendRequest(val path: String, body: JsonObject) {
    val body: String = body.toString()
    var requestProcessor: RequestProcessor? = null
}

/** Activity logs; a non-null table name is sent with the batch. */
class ActivityLogRequest(tableName: String?, logs: JsonArray) : LogendRequest(
    "/activity_logs",
    JsonObject().apply {
        tableName?.let { addProperty("table_name", it) }
        add("logs", logs)
    }
)

/** Hakari (keyword) logs of a service. */
class HakariLogRequest(service: String, logs: JsonArray) : LogendRequest(
    "/hakari_logs",
    JsonObject().apply {
        addProperty("service", service)
        add("logs", logs)
    }
)

/** Ties the mobile id of this install to the app's client id and version. */
class TorveraMobileIdSyncRequest(clientId: String, versionCode: String, torveraMobileId: String, abSplits: String) : LogendRequest(
    "/mobile_id_sync",
    JsonObject().apply {
        addProperty("client_id", clientId)
        addProperty("version_code", versionCode)
        addProperty("torvera_mobile_id", torveraMobileId)
        addProperty("ab_splits", abSplits)
    }
)
