/*
 * Abstraction for loading startup dialog content in a suspending call.
 */
package com.torvera.android.activities.datastore.remotestartupdialog

interface RemoteStartupDialogDataStore {
    suspend fun fetchDialogContent(): RemoteStartupDialogContent
}
