/*
 * Remote access to support contacts: list them all, or fetch or delete one by id, each as a
 * one-shot Rx result.
 */
package com.torvera.android.activities.datastore.supportcontact

import io.reactivex.Completable
import io.reactivex.Single

interface SupportContactDataStore {
    fun getSupportContacts(): Single<List<SupportContact>>
    fun getSupportContact(supportContactId: String): Single<SupportContact>
    fun deleteSupportContact(supportContactId: String): Completable
}
