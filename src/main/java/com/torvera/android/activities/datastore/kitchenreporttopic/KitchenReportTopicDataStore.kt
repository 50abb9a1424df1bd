/*
 * Contract for loading kitchen report topics for one topic ID, capped by limit.
 */
package com.torvera.android.activities.datastore.kitchenreporttopic

import io.reactivex.Single

interface KitchenReportTopicDataStore {
    fun fetch(topicId: Int, limit: Int): Single<List<KitchenReportTopic>>
}
