package com.torvera.android.activities.datastore.supportcontact

import yi.Completable
import yi.Single

/**
 * Fetches and deletes support contacts by string id, and clears their cache.
 */
interface SupportContactRepository {
    fun getLatestSupportContact(): Single<LatestSupportContact>
    fun getSupportContact(id: String): Single<SupportContact>
    fun deleteSupportContact(id: String): Completable
    fun deleteCache(): Completable
}
