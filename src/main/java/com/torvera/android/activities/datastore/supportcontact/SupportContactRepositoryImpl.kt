/*
 * Serves a support contact from a local cache, falling back to the first entry of the remote list
 * and caching it. Lookups by id go to the remote store and overwrite the cache, and deleting by id
 * clears the remote record before the cache.
 */
package com.torvera.android.activities.datastore.supportcontact

import io.reactivex.Maybe
import javax.inject.Inject

class SupportContactRepositoryImpl @Inject constructor(
    private val supportContactDataStore: SupportContactDataStore,
    private val localSupportContactDataStore: LocalSupportContactDataStore
) : SupportContactRepository {

    /**
     * The flag is false for a cache hit and true for a remote fetch; defer builds the remote call
     * only if the cache completes empty.
     */
    override fun getLatestSupportContact(): Maybe<LatestSupportContact> = localSupportContactDataStore.getSupportContact()
        .flatMap { Maybe.just(LatestSupportContact(it, false)) }
        .switchIfEmpty(Maybe.defer { createLatestSupportContactSource() })

    /**
     * An empty remote list completes empty, with nothing saved.
     */
    private fun createLatestSupportContactSource() =
        supportContactDataStore.getSupportContacts()
            .flatMapMaybe { contactList ->
                contactList.firstOrNull()?.let {
                    localSupportContactDataStore.saveSupportContact(it)
                        .andThen(Maybe.just(LatestSupportContact(it, true)))
                } ?: Maybe.empty()
            }

    override fun deleteCache() = localSupportContactDataStore.deleteSupportContact()

    /**
     * With an id, the fetched contact replaces the cached one; a null id falls back to the cache,
     * then to the first remote contact.
     */
    override fun getSupportContact(contactId: String?) = contactId?.let {
        supportContactDataStore.getSupportContact(it)
            .toMaybe()
            .flatMap { contact -> localSupportContactDataStore.saveSupportContact(contact).andThen(Maybe.just(contact)) }
    } ?: localSupportContactDataStore.getSupportContact()
        .switchIfEmpty(Maybe.defer { createSupportContactSource() })

    private fun createSupportContactSource() =
        supportContactDataStore.getSupportContacts()
            .flatMapMaybe { contactList ->
                contactList.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty()
            }
            .flatMap { contact -> localSupportContactDataStore.saveSupportContact(contact).andThen(Maybe.just(contact)) }

    /**
     * The cache is cleared only after the remote delete succeeds.
     */
    override fun deleteSupportContact(supportContactId: String) =
        supportContactDataStore.deleteSupportContact(supportContactId)
            .andThen(localSupportContactDataStore.deleteSupportContact())
}
