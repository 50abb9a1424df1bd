package com.torvera.android.activities.datastore.hiddenfeedcomment

import ul.b_2
import ul.t_2

/**
 * Offers read-all and append only. Nothing here removes an entry.
 */
interface HiddenFeedCommentDataStore {
    fun getAll(): t_2<List<HiddenFeedComment>>
    fun save(commentId: Long): b_2
}
