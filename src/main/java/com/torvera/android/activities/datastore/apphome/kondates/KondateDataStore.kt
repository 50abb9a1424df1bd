package com.torvera.android.activities.datastore.apphome.kondates

import io.reactivex.Single

/**
 * Source of the home-screen KondateContents, returned wrapped in Single.
 */
interface KondateDataStore {
    fun get(): Single<KondateContents>
}
