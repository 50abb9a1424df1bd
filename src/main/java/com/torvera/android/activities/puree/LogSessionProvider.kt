/*
 * Supplies the current log session: an ID plus sequence number.
 */
package com.torvera.android.activities.puree

import java.util.UUID

interface LogSessionProvider {
    data class LogSession(val id: UUID, val sequence: Int)

    fun fetchSession(): LogSession
}
