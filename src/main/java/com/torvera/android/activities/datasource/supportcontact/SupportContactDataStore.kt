/*
 * Declares cache deletion for support contacts.
 */
package com.torvera.android.activities.datasource.supportcontact

import io.reactivex.Completable

/**
 * SupportContactDataStoreImpl implements it.
 */
interface SupportContactDataStore {
    fun deleteCache(): Completable
}
