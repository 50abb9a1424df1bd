/*
 * Supplies the search words matching a keyword as one emitted list.
 */
package com.torvera.android.activities.datastore.searchwords

import io.reactivex.Single

interface SearchWordsDataStore {
    fun getSearchWords(keyword: String): Single<List<SearchWord>>
}
