/*
 * Records a failed JP session migration, with a fixed event name and the free-text reason under
 * "failure_reason".
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class JpSessionMigrationFailureLog(
    @field:SerializedName("failure_reason")
    private val failureReason: String
) : PureeLog {

    @SerializedName("event")
    private val event: String = "jp_session_migration.failure"
}
