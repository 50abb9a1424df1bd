/*
 * Hands out log session IDs with a per-session sequence number, starting a fresh random ID after
 * thirty idle minutes between fetches and pushing each new ID to Crashlytics as its log session.
 */
package com.torvera.android.activities.puree

import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.logs.crashlytics.CrashlyticsSettings
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InternalLogSessionProvider @Inject constructor(
    private val appSettings: AppSettings
) : LogSessionProvider {

    private var lastActiveDate: Instant = Instant.now()
    private var sessionID: UUID = UUID.randomUUID()
    /**
     * Sequence numbers start at zero in each session and grow by one per fetch.
     */
    private var sessionSequenceCounter = 0

    /**
     * Publishes the first random ID as soon as the instance is built.
     */
    init {
        updateLogSessionForExternalLogger()
    }

    private fun expireSession() {
        setSessionID(UUID.randomUUID())
        sessionSequenceCounter = 0
    }

    private fun setSessionID(id: UUID) {
        sessionID = id
        updateLogSessionForExternalLogger()
    }

    private fun updateLogSessionForExternalLogger() {
        val sessionLogId = sessionID.toString()
        CrashlyticsSettings.updateLogSession(sessionLogId)
    }

    /**
     * Locked so concurrent callers never get the same sequence number or race the expiry check.
     */
    override fun fetchSession(): LogSessionProvider.LogSession =
        synchronized(this) {
            val now = Instant.now()
            // A new session starts after TIME_OUT seconds of inactivity
            val expired = now.isAfter(lastActiveDate.plusSeconds(TIME_OUT))

            if (expired) {
                expireSession()
            }

            // The returned session holds the pre-increment values; only later fetches see the
            // raised counter.
            LogSessionProvider.LogSession(sessionID, sessionSequenceCounter).apply {
                lastActiveDate = now

                sessionSequenceCounter += 1
            }
        }

    companion object {
        private const val TIME_OUT = 1800L
    }
}
