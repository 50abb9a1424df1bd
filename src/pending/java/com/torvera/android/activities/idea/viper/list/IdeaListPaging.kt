package com.torvera.android.activities.idea.viper.list

import com.torvera.android.activities.datastore.deaucontents.DeauContentsDataStore
import yi.t_2
import javax.inject.Inject

class IdeaListPaging @Inject constructor(
    private val dataStore: DeauContentsDataStore
) : IdeaListContract.Paging, IdeaListTranslator {

    override fun getItems(pageToken: String): t_2<IdeaListContract.Page> {
        // Each response goes through toPage, which this class gets by implementing
        // IdeaListTranslator. Unknown content types can throw there.
        return mj.n_2(dataStore.getContents(pageToken)) { it.toPage() }
    }
}
