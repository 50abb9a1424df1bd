/*
 * Contract for deciding from an instant whether startup dialog content is due, and for fetching
 * it.
 */
package com.torvera.android.activities.usecase.remotestartupdialog

import com.torvera.android.activities.datastore.remotestartupdialog.RemoteStartupDialogContent

import java.time.Instant

interface RemoteStartupDialogUseCase {
    fun shouldFetchDialogContent(now: Instant): Boolean
    suspend fun fetchDialogContent(): RemoteStartupDialogContent
}
