/*
 * Declares RxJava access to support contacts: Maybe lets a lookup finish with no value, and
 * Completable signals that a deletion or cache clear is done.
 */
package com.torvera.android.activities.datastore.supportcontact

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface SupportContactRepository {
    fun getLatestSupportContact(): Maybe<LatestSupportContact>
    fun getSupportContact(id: String?): Maybe<SupportContact>
    fun deleteSupportContact(id: String): Completable
    fun deleteCache(): Completable
}
