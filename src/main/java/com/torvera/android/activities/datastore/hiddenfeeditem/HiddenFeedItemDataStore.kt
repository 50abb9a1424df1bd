package com.torvera.android.activities.datastore.hiddenfeeditem

import ul.b_2
import ul.t_2

/**
 * Read-all and append only. This interface offers no way to remove items.
 */
interface HiddenFeedItemDataStore {
    fun getAll(): t_2<List<HiddenFeedItem>>
    fun save(feedId: Long): b_2
}
