/*
 * Holds one account-merging failure for logging. Gson writes each field under its @SerializedName
 * key, and by default it leaves out the nullable ones that are null.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class AccountMergingErrorLog(
    @SerializedName("event")
    private val event: String,
    @SerializedName("http_status_code")
    private val httpStatusCode: Int?,
    @SerializedName("pantry_error_code")
    private val pantryErrorCode: Int?,
    @SerializedName("response_body")
    private val responseBody: String?,
    @SerializedName("from_user_device_id_sha256")
    private val fromUserDeviceIdentifierSha256: String?,
    @SerializedName("from_user_id")
    private val fromUserId: Long,
    @SerializedName("to_user_id")
    private val toUserId: Long,
) : PureeLog {
    /**
     * Gson also serializes these body fields, so every instance carries the same schema and table
     * names without the caller passing them.
     */
    @SerializedName("schema_name")
    private val schemaName = "shishamo"

    @SerializedName("table_name")
    private val tableName = "account_merging_error_android"
}
