/*
 * Suspending source of HonorContents, so it must be called from a coroutine.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

interface HonorContentsDataStore {
    suspend fun getContents(): HonorContents
}
