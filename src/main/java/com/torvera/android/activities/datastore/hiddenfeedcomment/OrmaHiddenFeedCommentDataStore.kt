/*
 * Keeps hidden comment ids in the Orma database. Both getAll and save go through relation(), so
 * reads come back sorted by ascending row id. save builds a record with createRecord and then
 * inserts it with insertRecord.
 */
package com.torvera.android.activities.datastore.hiddenfeedcomment

import com.torvera.android.activities.datastore.OrmaDatabase
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class OrmaHiddenFeedCommentDataStore @Inject constructor(
    private val orma: OrmaDatabase
): HiddenFeedCommentDataStore {
    override fun getAll(): Single<List<HiddenFeedComment>> {
        // Every selected row is gathered into one list, and an empty table gives an empty list.
        // The final toList turns the mutable record list into a read-only List that fits the
        // interface's return type.
        return relation()
            .selector()
            .executeAsObservable()
            .toList()
            .map { it.toList() }
    }

    override fun save(commentId: Long): Completable {
        // The record is built when save is called, not when the Completable is subscribed. The row
        // id returned by the insert is discarded, so callers learn only success or error. Nothing
        // here checks for a commentId that is already stored, so saving it again adds another row.
        return Single.just(createRecord(commentId))
            .flatMap { insertRecord(it) }
            .ignoreElement()
    }

    private fun relation(): HiddenFeedCommentRecord_Relation {
        return orma.relationOfHiddenFeedCommentRecord()
            .orderByIdAsc()
    }

    private fun createRecord(commentId: Long): HiddenFeedCommentRecord {
        return HiddenFeedCommentRecord().apply { this.commentId = commentId }
    }

    private fun insertRecord(record: HiddenFeedCommentRecord): Single<Long> {
        return relation().inserter().executeAsSingle(record)
    }
}
