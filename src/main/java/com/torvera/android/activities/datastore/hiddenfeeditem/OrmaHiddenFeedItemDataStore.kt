package com.torvera.android.activities.datastore.hiddenfeeditem

import com.torvera.android.activities.datastore.OrmaDatabase
import dm.k_2
import javax.inject.Inject
import ul.b_2
import ul.t_2
import ul.x_2

class OrmaHiddenFeedItemDataStore @Inject constructor(
    private val orma: OrmaDatabase
): HiddenFeedItemDataStore {
    /**
     * Items are listed by ascending row id. No rows means an empty list.
     */
    override fun getAll(): t_2<List<HiddenFeedItem>> {
        return relation()
            .selector()
            .executeAsObservable()
            .toList()
            .s { it.toList() }
    }

    /**
     * Never checks for an existing row, so saving one feedId twice stores two rows.
     */
    override fun save(feedId: Long): b_2 {
        return k_2(
            t_2.r(createRecord(feedId))
                .n { insertRecord(it) }
        )
    }

    private fun relation(): HiddenFeedItemRecord_Relation {
        return orma.relationOfHiddenFeedItemRecord()
            .orderByIdAsc()
    }

    private fun createRecord(feedId: Long): HiddenFeedItemRecord {
        return HiddenFeedItemRecord().apply { this.feedId = feedId }
    }

    private fun insertRecord(record: HiddenFeedItemRecord): x_2 {
        return relation().inserter().b(record)
    }
}
