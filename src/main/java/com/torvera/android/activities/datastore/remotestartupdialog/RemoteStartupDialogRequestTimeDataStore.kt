/*
 * Abstraction for reading and recording the last startup dialog API request time.
 */
package com.torvera.android.activities.datastore.remotestartupdialog

import java.time.Instant

interface RemoteStartupDialogRequestTimeDataStore {
    val recentlyAPIRequestedTime: Instant?

    fun markRecentlyAPIRequestedTime(time: Instant)
}
