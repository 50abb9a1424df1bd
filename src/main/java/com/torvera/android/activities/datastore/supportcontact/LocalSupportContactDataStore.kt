/*
 * Stores one support contact on the device; reads return a Maybe, which can complete empty.
 */
package com.torvera.android.activities.datastore.supportcontact

import io.reactivex.Completable
import io.reactivex.Maybe

interface LocalSupportContactDataStore {
    fun getSupportContact(): Maybe<SupportContact>
    fun saveSupportContact(supportContact: SupportContact): Completable
    fun deleteSupportContact(): Completable
}
