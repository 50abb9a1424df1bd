/*
 * Fetches one page of contents from the data store by page token and converts it into the
 * contract's Page with toPage from IdeaListTranslator. If toItem rejects an item, the Single
 * fails.
 */
package com.torvera.android.activities.idea.viper.list

import com.torvera.android.activities.datastore.deaucontents.DeauContentsDataStore
import io.reactivex.Single
import javax.inject.Inject

class IdeaListPaging @Inject constructor(
    private val dataStore: DeauContentsDataStore
) : IdeaListContract.Paging, IdeaListTranslator {

    override fun getItems(pageToken: String): Single<IdeaListContract.Page> {
        return dataStore.getContents(pageToken).map { it.toPage() }
    }
}
