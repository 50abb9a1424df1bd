/*
 * Source of hashtag search suggestions for a keyword, delivered as a single RxJava result.
 */
package com.torvera.android.activities.datastore.hashtagsearchword

import io.reactivex.Single

interface HashtagSearchWordsDataStore {
    fun getSearchWords(keyword: String): Single<HashtagSearchWord>
}
