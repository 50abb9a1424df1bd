package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

/**
 * The event name is fixed, so only the free-text failure reason varies.
 */
data class JpSessionMigrationFailureLog(
    @field:b_2("failure_reason")
    private val failureReason: String
) : d_2 {

    @b_2("event")
    private val event: String = "jp_session_migration.failure"
}
