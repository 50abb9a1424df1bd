/*
 * Suspending source of the Noseru tab header and of the contents of one tab by id.
 */
package com.torvera.android.activities.datastore.noseru

interface NoseruDataStore {
    suspend fun getNoseruTabHeader(): NoseruTabHeader
    suspend fun getNoseruTabContents(tabId: String): NoseruTabContents
}
