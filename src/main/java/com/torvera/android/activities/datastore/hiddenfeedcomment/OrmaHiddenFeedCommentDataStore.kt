package com.torvera.android.activities.datastore.hiddenfeedcomment

import com.torvera.android.activities.datastore.OrmaDatabase
import dm.k_2
import javax.inject.Inject
import ul.b_2
import ul.t_2
import ul.x_2

class OrmaHiddenFeedCommentDataStore @Inject constructor(
    private val orma: OrmaDatabase
): HiddenFeedCommentDataStore {
    /**
     * Rows come back in ascending row id order. An empty table yields an empty list.
     */
    override fun getAll(): t_2<List<HiddenFeedComment>> {
        return relation()
            .selector()
            .executeAsObservable()
            .toList()
            .s { it.toList() }
    }

    /**
     * Always inserts a new row, so a commentId saved twice is stored twice. The record is built
     * when save is called.
     */
    override fun save(commentId: Long): b_2 {
        return k_2(
            t_2.r(createRecord(commentId))
                .n { insertRecord(it) }
        )
    }

    private fun relation(): HiddenFeedCommentRecord_Relation {
        return orma.relationOfHiddenFeedCommentRecord()
            .orderByIdAsc()
    }

    private fun createRecord(commentId: Long): HiddenFeedCommentRecord {
        return HiddenFeedCommentRecord().apply { this.commentId = commentId }
    }

    private fun insertRecord(record: HiddenFeedCommentRecord): x_2 {
        return relation().inserter().b(record)
    }
}
