/*
 * Supplies a fixed tab list for search results, building a new list on each read with Date first
 * and Popularity second.
 */
package com.torvera.android.activities.datastore.sagasusearchresultstabcontents

import javax.inject.Inject

class HardCodedSagasuSearchResultsTabContentsDataStore @Inject constructor() :
    SagasuSearchResultsTabContentsDataStore {
    override val searchResultTabs: List<SagasuSearchResultsTabContent>
        get() = listOf(
            SagasuSearchResultsTabContent.Date,
            SagasuSearchResultsTabContent.Popularity
        )
}
