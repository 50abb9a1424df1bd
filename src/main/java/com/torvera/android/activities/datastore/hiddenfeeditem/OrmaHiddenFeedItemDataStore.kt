/*
 * Keeps hidden feed ids in the Orma database. getAll selects every row through relation() in
 * ascending row-id order. save creates one record and inserts it through the same relation.
 */
package com.torvera.android.activities.datastore.hiddenfeeditem

import com.torvera.android.activities.datastore.OrmaDatabase
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class OrmaHiddenFeedItemDataStore @Inject constructor(
    private val orma: OrmaDatabase
): HiddenFeedItemDataStore {
    override fun getAll(): Single<List<HiddenFeedItem>> {
        // An empty table yields an empty list. The last toList turns the mutable record list into
        // a read-only List typed as the interface.
        return relation()
            .selector()
            .executeAsObservable()
            .toList()
            .map { it.toList() }
    }

    override fun save(feedId: Long): Completable {
        // createRecord runs right away rather than on subscribe. The new row id from insertRecord
        // is dropped by ignoreElement, and feed ids that are already stored are inserted again
        // without any check.
        return Single.just(createRecord(feedId))
            .flatMap { insertRecord(it) }
            .ignoreElement()
    }

    private fun relation(): HiddenFeedItemRecord_Relation {
        return orma.relationOfHiddenFeedItemRecord()
            .orderByIdAsc()
    }

    private fun createRecord(feedId: Long): HiddenFeedItemRecord {
        return HiddenFeedItemRecord().apply { this.feedId = feedId }
    }

    private fun insertRecord(record: HiddenFeedItemRecord): Single<Long> {
        return relation().inserter().executeAsSingle(record)
    }
}
