/*
 * Declares the operations for fetching a page of a container by id and deleting or rejecting its
 * entries.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import io.reactivex.Completable
import io.reactivex.Single

interface TsukurepoDetailsDataSource {

    fun getTsukurepos(id: Long, page: Int): Single<TsukurepoDetailContainer>
    fun delete(id: Long, page: Int): Completable
    fun reject(id: Long, page: Int): Completable
}
