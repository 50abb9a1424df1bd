/*
 * Bridges the recipe search screen to its data stores: the target passed in through the activity
 * input selects one of four history stores, or the hashtag search stores for recipes. Each
 * operation branches on that target and adapts suspend store calls into RxJava Completable or
 * Single. Fetch failures are wrapped in FetchFailedException, and delete failures in
 * DeleteHistoryFailedException, so the caller can tell them apart. Deleting one entry chains
 * straight into a full history reload, and the reloaded list is what the caller gets back.
 */
package com.torvera.android.activities.search.viper.recipesearch

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.hashtagsearchword.HashtagSearchWord
import com.torvera.android.activities.datastore.hashtagsearchword.HashtagSearchWordsDataStore
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.datastore.recipessearch.RecipesSearchCount
import com.torvera.android.activities.datastore.searchhistory.SearchHistory
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.myfolder.MyfolderSearchHistory
import com.torvera.android.activities.datastore.searchhistory.myfolder.MyfolderSearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.myrecipes.MyRecipesSearchHistory
import com.torvera.android.activities.datastore.searchhistory.myrecipes.MyRecipesSearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.TsukurepoSearchHistory
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.TsukurepoSearchHistoryDataStore
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Every constructor dependency is used, but in any one call only the store that matches
 * searchTarget is touched.
 */
class RecipeSearchInteractor @Inject constructor(
    private val activityInput: RecipeSearchActivityInput,
    private val torveraAccount: TorveraAccount,
    private val hashtagSearchWordsDataStore: HashtagSearchWordsDataStore,
    private val searchHistoryDataStore: SearchHistoryDataStore,
    private val hashtagRecipesSearchDataStore: HashtagRecipesSearchDataStore,
    private val myRecipesSearchHistoryDataStore: MyRecipesSearchHistoryDataStore,
    private val tsukurepoSearchHistoryDataStore: TsukurepoSearchHistoryDataStore,
    private val myfolderSearchHistoryDataStore: MyfolderSearchHistoryDataStore

) : RecipeSearchContract.Interactor {

    companion object {
        /**
         * Caps suggestion count: the Recipe branch trims its filtered list to this size, while the
         * history branches pass it to getByKeyword as the lookup limit.
         */
        private const val SEARCH_WORD_FETCH_MAX = 10
    }
    /**
     * Read once when the object is built, so one interactor instance serves exactly one target for
     * its whole life; every public method dispatches on this value.
     */
    private val searchTarget = activityInput.searchTarget

    /**
     * Clears only the selected target's history; any failure from the store reaches the subscriber
     * as DeleteHistoryFailedException wrapping the cause.
     */
    override fun deleteAllHistory(): Completable {
        return when (searchTarget) {
            is RecipeSearchActivityInput.SearchTarget.Recipe -> rxCompletable {
                searchHistoryDataStore.deleteAll()
            }
            RecipeSearchActivityInput.SearchTarget.Myfolder -> rxCompletable {
                myfolderSearchHistoryDataStore.deleteAll()
            }
            RecipeSearchActivityInput.SearchTarget.MyRecipe -> rxCompletable {
                myRecipesSearchHistoryDataStore.deleteAll()
            }
            RecipeSearchActivityInput.SearchTarget.Tsukurepo -> rxCompletable {
                tsukurepoSearchHistoryDataStore.deleteAll()
            }
        }.onErrorResumeNext { Completable.error(DeleteHistoryFailedException(it)) }
    }

    /**
     * Deletes by id, then reloads the whole list for the same target so the caller can redraw from
     * the result. A delete failure comes out as DeleteHistoryFailedException and the reload never
     * runs; a reload failure comes out as FetchFailedException.
     */
    override fun deleteHistory(searchHistory: RecipeSearchContract.SearchHistory): Single<List<RecipeSearchContract.SearchHistory>> {
        return when (searchTarget) {
            is RecipeSearchActivityInput.SearchTarget.Recipe -> rxCompletable {
                searchHistoryDataStore.delete(searchHistory.id)
            }
            RecipeSearchActivityInput.SearchTarget.Myfolder -> rxCompletable {
                myfolderSearchHistoryDataStore.delete(searchHistory.id)
            }
            RecipeSearchActivityInput.SearchTarget.MyRecipe -> rxCompletable {
                myRecipesSearchHistoryDataStore.delete(searchHistory.id)
            }
            RecipeSearchActivityInput.SearchTarget.Tsukurepo -> rxCompletable {
                tsukurepoSearchHistoryDataStore.delete(searchHistory.id)
            }
        }.onErrorResumeNext { throwable ->
            Completable.error(DeleteHistoryFailedException(throwable))
        }.toSingle { Single.just(Unit) }
            .flatMap {
                // flatMap subscribes here only after the delete has completed, so the list
                // returned reflects the removal; the value passed in is ignored.
                fetchAllHistory()
            }.onErrorResumeNext { throwable ->
                when (throwable) {
                    is DeleteHistoryFailedException -> Single.error(throwable)
                    else -> Single.error(FetchFailedException(throwable))
                }
            }
    }

    /**
     * Each branch converts the store's own history type to the contract type through the matching
     * translate overload, keeping order; any store error becomes FetchFailedException.
     */
    override fun fetchAllHistory(): Single<List<RecipeSearchContract.SearchHistory>> {
        return when (searchTarget) {
            is RecipeSearchActivityInput.SearchTarget.Recipe -> rxSingle {
                searchHistoryDataStore.fetchAll()
            }.map { list ->
                list.map { translate(it) }
            }
            RecipeSearchActivityInput.SearchTarget.Myfolder -> rxSingle {
                myfolderSearchHistoryDataStore.fetchAll()
            }.map { list ->
                list.map { translate(it) }
            }
            RecipeSearchActivityInput.SearchTarget.MyRecipe -> rxSingle {
                myRecipesSearchHistoryDataStore.fetchAll()
            }.map { list ->
                list.map { translate(it) }
            }
            RecipeSearchActivityInput.SearchTarget.Tsukurepo -> rxSingle {
                tsukurepoSearchHistoryDataStore.fetchAll()
            }.map { list ->
                list.map { translate(it) }
            }
        }.onErrorResumeNext { throwable ->
            Single.error(FetchFailedException(throwable))
        }
    }

    /**
     * Validates the keyword before any store call, then asks for a count only when the target is
     * Recipe.
     */
    override fun fetchRecipesCountBySearch(recipeSearchCondition: RecipeSearchContract.RecipeSearchCondition, page: Int, perPage: Int): Single<Int> {
        return Single.create<RecipeSearchParams> { emitter ->
            if (!recipeSearchCondition.recipeSearchParams.keyword.value.isBlank()) {
                // The keyword counts as present when it has any non-whitespace character, so "egg"
                // passes and "   " falls to the error branch.
                emitter.onSuccess(recipeSearchCondition.recipeSearchParams)
            } else {
                // KeywordEmptyException is let through unwrapped by the final error handler, so
                // the caller can tell an empty query apart from a failed fetch.
                emitter.onError(KeywordEmptyException())
            }
        }.flatMap { params ->
            when (searchTarget) {
                is RecipeSearchActivityInput.SearchTarget.Recipe -> hashtagRecipesSearchDataStore.getCount(params)
                // Tsukurepo, Myfolder and MyRecipe targets always report zero without calling any
                // store.
                RecipeSearchActivityInput.SearchTarget.Tsukurepo -> Single.just(RecipesSearchCount(0))
                RecipeSearchActivityInput.SearchTarget.Myfolder -> Single.just(RecipesSearchCount(0))
                RecipeSearchActivityInput.SearchTarget.MyRecipe -> Single.just(RecipesSearchCount(0))
            }
        }.map { count ->
            count.count
        }.onErrorResumeNext { throwable ->
            when (throwable) {
                is KeywordEmptyException -> Single.error(throwable)
                else -> Single.error(FetchFailedException(throwable))
            }
        }
    }

    /**
     * The trimmed searchWord drives the lookups, but any fallback suggestion uses the untrimmed
     * keyword, so " egg " with no matches yields the single suggestion " egg ".
     */
    override fun fetchSearchWordSuggestionList(keyword: String, currentTime: LocalDateTime): Single<List<RecipeSearchContract.SuggestKeyword>> {
        val searchWord = keyword.trim()
        return when (searchTarget) {
            is RecipeSearchActivityInput.SearchTarget.Recipe -> hashtagSearchWordsDataStore.getSearchWords(searchWord.trim())
                .map { searchWords ->
                    val keywords = searchWords.items.filter { searchWord ->
                        searchWord.type == HashtagSearchWord.SearchWord.Type.KEYWORD
                    }
                    // Only used when no KEYWORD-type items come back. A non-blank keyword is
                    // offered back as its own suggestion; a blank one gives an empty list.
                    if (keywords.isEmpty() && !keyword.isBlank()) {
                        listOf(RecipeSearchContract.SuggestKeyword(keyword))
                    } else {
                        // Type filtering happens before the cap, so non-KEYWORD items never take
                        // up any of the 10 slots; store order is kept.
                        keywords.map { RecipeSearchContract.SuggestKeyword(it.value) }.take(SEARCH_WORD_FETCH_MAX)
                    }
                }
            // History targets look up past searches matching the trimmed word, with the store
            // applying the 10-entry limit.
            RecipeSearchActivityInput.SearchTarget.Myfolder -> rxSingle {
                val myfolderSearchHistory = myfolderSearchHistoryDataStore.getByKeyword(searchWord.trim(), SEARCH_WORD_FETCH_MAX).map { history ->
                    RecipeSearchContract.SuggestKeyword(history.keyword)
                }
                // With no matches, the raw keyword is echoed back even when blank, unlike the
                // Recipe branch, so these targets always return at least one suggestion.
                if (myfolderSearchHistory.isEmpty()) {
                    listOf(RecipeSearchContract.SuggestKeyword(keyword))
                } else {
                    myfolderSearchHistory
                }
            }
            RecipeSearchActivityInput.SearchTarget.MyRecipe -> rxSingle {
                val myRecipesSearchHistory = myRecipesSearchHistoryDataStore.getByKeyword(searchWord.trim(), SEARCH_WORD_FETCH_MAX).map { history ->
                    RecipeSearchContract.SuggestKeyword(history.keyword)
                }
                if (myRecipesSearchHistory.isEmpty()) {
                    listOf(RecipeSearchContract.SuggestKeyword(keyword))
                } else {
                    myRecipesSearchHistory
                }
            }
            RecipeSearchActivityInput.SearchTarget.Tsukurepo -> rxSingle {
                val tsukurepoSearchHistory = tsukurepoSearchHistoryDataStore.getByKeyword(searchWord.trim(), SEARCH_WORD_FETCH_MAX).map { history ->
                    RecipeSearchContract.SuggestKeyword(history.keyword)
                }
                if (tsukurepoSearchHistory.isEmpty()) {
                    listOf(RecipeSearchContract.SuggestKeyword(keyword))
                } else {
                    tsukurepoSearchHistory
                }
            }
        }.onErrorResumeNext { throwable ->
            Single.error(FetchFailedException(throwable))
        }
    }

    /**
     * Single.just evaluates its argument right away, so the premium flag comes from the cached
     * user at the moment this method is called, not at subscription.
     */
    override fun fetchUserData(): Single<RecipeSearchContract.User> {
        return Single.just(RecipeSearchContract.User(torveraAccount.cachedUser.isPremiumUser()))
    }

    /**
     * Unlike the delete and fetch methods, store errors are not wrapped here and reach the
     * subscriber as thrown.
     */
    override fun saveSearchHistory(keyword: String, excludeKeyword: String): Completable {
        return when (searchTarget) {
            is RecipeSearchActivityInput.SearchTarget.Recipe -> rxCompletable {
                searchHistoryDataStore.save(keyword, excludeKeyword)
            }
            RecipeSearchActivityInput.SearchTarget.Myfolder -> rxCompletable {
                myfolderSearchHistoryDataStore.save(keyword, excludeKeyword)
            }
            RecipeSearchActivityInput.SearchTarget.MyRecipe -> rxCompletable {
                myRecipesSearchHistoryDataStore.save(keyword, excludeKeyword)
            }
            RecipeSearchActivityInput.SearchTarget.Tsukurepo -> rxCompletable {
                tsukurepoSearchHistoryDataStore.save(keyword, excludeKeyword)
            }
        }
    }

    /**
     * The four overloads copy only id and keyword; Kotlin picks one at compile time from the
     * element type of each store's fetchAll list.
     */
    private fun translate(searchHistory: SearchHistory) = RecipeSearchContract.SearchHistory(
        id = searchHistory.id,
        keyword = searchHistory.keyword
    )

    private fun translate(searchHistory: MyRecipesSearchHistory) = RecipeSearchContract.SearchHistory(
        id = searchHistory.id,
        keyword = searchHistory.keyword
    )

    private fun translate(searchHistory: TsukurepoSearchHistory) = RecipeSearchContract.SearchHistory(
        id = searchHistory.id,
        keyword = searchHistory.keyword
    )

    private fun translate(searchHistory: MyfolderSearchHistory) = RecipeSearchContract.SearchHistory(
        id = searchHistory.id,
        keyword = searchHistory.keyword
    )
}
