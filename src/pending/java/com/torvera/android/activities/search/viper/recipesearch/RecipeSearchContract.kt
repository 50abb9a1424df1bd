package com.torvera.android.activities.search.viper.recipesearch

import android.content.Intent
import androidx.core.content.IntentCompat
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.from
import com.torvera.android.activities.models.valueWithoutEmpty
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import yi.b_2
import yi.t_2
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
            delayMs: Int,
            threshold: Int
        )

        fun onDestroy()
    }

    interface Interactor {
        fun fetchUserData(): t_2<User>

        fun fetchSearchWordSuggestionList(
            keyword: String,
            now: LocalDateTime
        ): t_2<List<SuggestKeyword>>

        fun saveSearchHistory(keyword: String, searchFrom: String?): b_2

        fun fetchAllHistory(): t_2<List<SearchHistory>>

        fun deleteHistory(history: SearchHistory): t_2<List<SearchHistory>>

        fun deleteAllHistory(): b_2

        fun fetchRecipesCountBySearch(
            searchCondition: RecipeSearchCondition,
            delayMs: Int,
            threshold: Int
        ): t_2<Int>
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
     * The fields are mutable, and the derived properties below rebuild RecipeSearchParams on every
     * read. They therefore always reflect the current field values. As a data class, its equality
     * also follows those current values.
     */
    data class RecipeSearchCondition(
        var rawKeyword: String? = null,
        var detailSearchExcludedKeyword: String? = null,
        var premiumFilters: List<RecipeSearchParams.PremiumFilter> = emptyList(),
        val tab: SagasuSearchResultsTabContent? = null
    ) {
        val keyword: String get() = recipeSearchParams.keyword.value
        val excludedKeyword: String? get() = recipeSearchParams.excludedKeyword.valueWithoutEmpty
        /**
         * A null rawKeyword is passed on as an empty string. The tab is not part of these params
         * and travels separately.
         */
        val recipeSearchParams: RecipeSearchParams
            get() = RecipeSearchParams.from(
                rawKeyword = rawKeyword.orEmpty(),
                detailSearchExcludedKeyword = detailSearchExcludedKeyword,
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
        /**
         * Private, so the input is written and read only through the two extensions below, which
         * share this key.
         */
        private const val EXTRA_ACTIVITY_INPUT: String = "extra_activity_input"

        /**
         * Throws IllegalArgumentException if the extra is absent. Read it only from intents that
         * went through putActivityInput.
         */
        val Intent.activityInput
            get() = requireNotNull(
                IntentCompat.getParcelableExtra(this, EXTRA_ACTIVITY_INPUT, RecipeSearchActivityInput::class.java)
            )

        /**
         * Must use the same key that activityInput reads, or every read fails the requireNotNull
         * above.
         */
        fun Intent.putActivityInput(activityInput: RecipeSearchActivityInput) = putExtra(EXTRA_ACTIVITY_INPUT, activityInput)
    }
}
