/*
 * Declares the tsukurepo detail operations: fetching one detail by TsukurepoId as a Single, and
 * rejecting or deleting one by UnifiedTsukurepoId, each as a Completable.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import io.reactivex.Completable
import io.reactivex.Single

interface TsukurepoDetailsDataStore {
    fun getTsukurepos(tsukurepoId: TsukurepoId): Single<TsukurepoDetail>

    fun reject(tsukurepoId: UnifiedTsukurepoId): Completable

    fun delete(tsukurepoId: UnifiedTsukurepoId): Completable
}
