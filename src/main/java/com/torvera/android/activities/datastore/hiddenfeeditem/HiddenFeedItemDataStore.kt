/*
 * Contract for reading every hidden feed item at once and for hiding another item by feed id.
 */
package com.torvera.android.activities.datastore.hiddenfeeditem

import io.reactivex.Completable
import io.reactivex.Single

interface HiddenFeedItemDataStore {
    fun getAll(): Single<List<HiddenFeedItem>>
    fun save(feedId: Long): Completable
}
