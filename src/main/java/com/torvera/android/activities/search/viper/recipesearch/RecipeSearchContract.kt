/*
 * Declares the recipe search screen's contract: View, Presenter, Interactor and Routing
 * interfaces, plus the value types they exchange. The signatures pair up by feature. A Presenter
 * request such as onAllHistoryRequested or onDeleteHistoryRequested has a matching Interactor call
 * that returns an RxJava Single or Completable. The View has a method for that result and a
 * show...RequestedError method for the failure. Routing covers voice input and finishing with a
 * RecipeSearchCondition, and the companion reads and writes the screen's RecipeSearchActivityInput
 * on an Intent under one private key.
 */
package com.torvera.android.activities.search.viper.recipesearch

import android.content.Intent
import androidx.core.content.IntentCompat
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.from
import com.torvera.android.activities.models.getValueWithoutEmpty
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import io.reactivex.Completable
import io.reactivex.Single
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope

interface RecipeSearchContract {
    interface View {
        fun updateSearchKeyword(
            keyword: String
        ): RecipeSearchCondition

        fun renderUserData(user: User)

        fun renderSearchWordSuggestionView(keyword: String, suggestKeywords: List<SuggestKeyword>)

        fun clearSearchHistoryView()

        fun renderSearchHistoryView(
            histories: List<SearchHistory>
        )

        fun showUserDataRequestedError(throwable: Throwable)

        fun updateResultRecipesCount(resultRecipesCount: Int)

        fun showSuggestionRequestedError(throwable: Throwable)

        fun showDeleteHistoryRequestedError(throwable: Throwable)

        fun showAllHistoryRequestedError(throwable: Throwable)

        fun showDeleteAllHistoryRequestedError(throwable: Throwable)

        fun showSearchForRecipesCountRequestedError(throwable: Throwable)
    }

    interface Presenter {
        fun onUserDataRequested()

        fun onVoiceInputRequested()

        fun onSuggestionRequested(keyword: String, now: LocalDateTime)

        fun onSearchResultRequested(
            searchCondition: RecipeSearchCondition,
            openFrom: String?
        )

        fun onDeleteHistoryRequested(history: SearchHistory)

        fun onDeleteAllHistoryRequested()

        fun onAllHistoryRequested()

        fun onSearchForRecipesCountRequested(
            scope: CoroutineScope,
            searchCondition: RecipeSearchCondition,
            page: Int,
            perPage: Int
        )

        fun onDestroy()
    }

    interface Interactor {
        fun fetchUserData(): Single<User>

        fun fetchSearchWordSuggestionList(
            keyword: String,
            now: LocalDateTime
        ): Single<List<SuggestKeyword>>

        fun saveSearchHistory(keyword: String, excludeKeyword: String): Completable

        fun fetchAllHistory(): Single<List<SearchHistory>>

        /**
         * Unlike deleteAllHistory's Completable, a single deletion yields a list of SearchHistory
         * in its Single.
         */
        fun deleteHistory(history: SearchHistory): Single<List<SearchHistory>>

        fun deleteAllHistory(): Completable

        fun fetchRecipesCountBySearch(
            searchCondition: RecipeSearchCondition,
            delayMs: Int,
            threshold: Int
        ): Single<Int>
    }

    interface Routing {
        fun initializeVoiceInputLauncher(onCompleted: (keyword: String?) -> Unit)

        fun navigateVoiceInputForResult()

        fun finishForResult(
            searchCondition: RecipeSearchCondition,
            openFrom: String?
        )
    }

    /**
     * Constructor properties define equals and hashCode, and three of them are var, so a condition
     * changed after it goes into a hash-based collection can no longer be found there; tab is a
     * val and never feeds recipeSearchParams.
     */
    data class RecipeSearchCondition(
        var rawKeyword: String? = null,
        var detailSearchExcludedKeyword: String? = null,
        var premiumFilters: List<RecipeSearchParams.PremiumFilter> = emptyList(),
        val tab: SagasuSearchResultsTabContent? = null
    ) {
        val keyword: String get() = recipeSearchParams.keyword.value
        val excludedKeyword: String? get() = recipeSearchParams.excludedKeyword.getValueWithoutEmpty()
        /**
         * Rebuilt through RecipeSearchParams.from on every read with no cache, so keyword and
         * excludedKeyword always reflect the current vars; a null rawKeyword is passed on as an
         * empty string.
         */
        val recipeSearchParams: RecipeSearchParams
            get() = RecipeSearchParams.from(
                keyword = rawKeyword.orEmpty(),
                excludedKeyword = detailSearchExcludedKeyword,
                premiumFilters = premiumFilters,
            )
    }

    data class User(
        val isPremium: Boolean,
    )

    data class SearchHistory(
        val id: Long,
        val keyword: String
    )

    data class SuggestKeyword(
        val keyword: String
    )

    companion object {
        private const val EXTRA_ACTIVITY_INPUT: String = "extra_activity_input"

        /**
         * Declared inside the companion, so callers must bring it into scope, as
         * RecipeSearchModule does with with(RecipeSearchContract); requireNotNull throws
         * IllegalArgumentException when the extra is absent.
         */
        val Intent.activityInput
            get() = requireNotNull(
                IntentCompat.getParcelableExtra(this, EXTRA_ACTIVITY_INPUT, RecipeSearchActivityInput::class.java)
            )

        /**
         * Writes under the same key that activityInput reads, and returns the Intent from putExtra
         * so calls can chain.
         */
        fun Intent.putActivityInput(activityInput: RecipeSearchActivityInput) = putExtra(EXTRA_ACTIVITY_INPUT, activityInput)
    }
}
