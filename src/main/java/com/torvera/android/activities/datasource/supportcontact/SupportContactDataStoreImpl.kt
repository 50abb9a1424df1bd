/*
 * Holds the remote and local support contact sources. It deletes contacts remotely, then clears
 * the local cached copy.
 */
package com.torvera.android.activities.datasource.supportcontact

import io.reactivex.Completable
import javax.inject.Inject

class SupportContactDataStoreImpl @Inject constructor(
    val supportContactDataSource: SupportContactDataSource,
    val localSupportContactDataSource: LocalSupportContactDataSource
) : SupportContactDataStore {
    override fun deleteCache(): Completable {
        // The work inside fromCallable runs only on subscription.
        return (localSupportContactDataSource as SharedPreferencesSupportContactDataSource).run {
            Completable.fromCallable {
                preferenceManager.deleteSupportContact()
            }
        }
    }

    /**
     * Sends the remote delete and waits for its response. The cache is cleared only after that
     * succeeds; a failed delete leaves the cache as it was.
     */
    fun deleteSupportContact(supportContactId: String): Completable {
        return (supportContactDataSource as PantrySupportContactDataSource).run {
            apiClient.delete("/v1/users/{loginUserId}/support_contacts/$supportContactId").ignoreElement()
        }.andThen(deleteCache())
    }
}
