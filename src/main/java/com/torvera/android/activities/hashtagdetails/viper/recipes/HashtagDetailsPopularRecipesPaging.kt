/*
 * Loads one page of a hashtag's popular recipes by calling the data store on a coroutine
 * dispatcher, then translates the result into the contract's model. The injected constructor fixes
 * the dispatcher to Dispatchers.IO, while the primary constructor accepts any dispatcher.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes

import com.torvera.android.activities.datastore.hashtagdetailspopularrecipes.HashtagDetailsPopularRecipesDataStore

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HashtagDetailsPopularRecipesPaging(
    private val ioDispatcher: CoroutineDispatcher,
    private val hashtagDetailsPopularRecipesDataStore: HashtagDetailsPopularRecipesDataStore
) : HashtagDetailsPopularRecipesContract.Paging, HashtagDetailsPopularRecipesTranslator {

    @Inject
    constructor(hashtagDetailsPopularRecipesDataStore: HashtagDetailsPopularRecipesDataStore) : this(
        Dispatchers.IO,
        hashtagDetailsPopularRecipesDataStore
    )

    override suspend fun fetchHashtagDetailsPopularRecipes(
        hashtagId: Long,
        pageToken: String
    ): HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes {
        // Switches to ioDispatcher so the data store call runs off the caller's context, and
        // resumes the caller with the translated page.
        return withContext(ioDispatcher) {
            val result = hashtagDetailsPopularRecipesDataStore.fetchPopularRecipes(
                hashtagId,
                null,
                pageToken
            )
            // translate comes from the HashtagDetailsPopularRecipesTranslator interface this class
            // implements, and it is told whether pageToken is empty; the second fetch argument is
            // always null here.
            result.translate(pageToken.isEmpty())
        }
    }
}
