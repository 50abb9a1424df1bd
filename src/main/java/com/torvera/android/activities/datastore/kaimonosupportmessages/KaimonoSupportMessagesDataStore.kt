/*
 * Suspending fetches of support-message summaries, in two variants, and of one
 * DetailedSupportMessage by id.
 */
package com.torvera.android.activities.datastore.kaimonosupportmessages

interface KaimonoSupportMessagesDataStore {
    suspend fun fetchAndCheckSupportMessages(): List<SummarySupportMessage>

    suspend fun fetchSupportMessages(): List<SummarySupportMessage>

    suspend fun fetchSupportMessage(id: Long): DetailedSupportMessage
}
