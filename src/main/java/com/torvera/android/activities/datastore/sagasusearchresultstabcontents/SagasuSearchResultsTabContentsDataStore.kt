/*
 * Contract exposing the ordered list of search-result tabs to show.
 */
package com.torvera.android.activities.datastore.sagasusearchresultstabcontents

interface SagasuSearchResultsTabContentsDataStore {
    val searchResultTabs: List<SagasuSearchResultsTabContent>
}
