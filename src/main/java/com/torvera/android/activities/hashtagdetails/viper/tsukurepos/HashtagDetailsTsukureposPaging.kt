/*
 * Fetches one page of tsukurepos for a hashtag from the data store on an IO dispatcher, then
 * converts it into the contract's model through the translator it implements. The page token also
 * marks the first page: an empty token makes the translated contents begin with a header item.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukureposDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HashtagDetailsTsukureposPaging constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val hashtagDetailsTsukureposDataStore: HashtagDetailsTsukureposDataStore
) : HashtagDetailsTsukureposContract.Paging, HashtagDetailsTsukureposTranslator {

    /**
     * The injected constructor fixes the dispatcher to Dispatchers.IO, while the primary
     * constructor accepts any dispatcher.
     */
    @Inject
    constructor(
        hashtagDetailsTsukureposDataStore: HashtagDetailsTsukureposDataStore
    ) : this(
        ioDispatcher = Dispatchers.IO,
        hashtagDetailsTsukureposDataStore = hashtagDetailsTsukureposDataStore
    )

    override suspend fun fetchHashtagDetailsTsukurepos(
        hashtagId: Long,
        pageToken: String
    ): HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos = withContext(ioDispatcher) {
        // The middle argument is always null here; pageToken.isEmpty() becomes includeHeader, so
        // only the request with an empty token gets a Header in front of its cards.
        hashtagDetailsTsukureposDataStore.fetchTsukurepos(
            hashtagId,
            null,
            pageToken
        ).let { it.translate(pageToken.isEmpty()) }
    }
}
