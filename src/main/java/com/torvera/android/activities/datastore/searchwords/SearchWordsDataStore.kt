package com.torvera.android.activities.datastore.searchwords

import ul.t_2

/**
 * Looks up search words for a keyword. The keyword is sent as the "keyword" query parameter.
 */
interface SearchWordsDataStore {
    fun getSearchWords(keyword: String): t_2<List<SearchWord>>
}
