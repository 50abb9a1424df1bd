package com.torvera.android.activities.datastore.servicelist

import io.reactivex.Single

interface ServiceListDataStore {
    /**
     * Returns the contents for one id, wrapped in Single.
     */
    fun getContents(id: String): Single<List<ServiceListContent>>
}
