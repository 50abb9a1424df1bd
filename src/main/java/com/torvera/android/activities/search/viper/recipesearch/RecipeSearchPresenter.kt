/*
 * Presenter for a recipe search screen that turns view events into interactor calls, running most
 * of them on the IO scheduler and delivering results or errors back to the view on the UI thread.
 * Every subscription it starts goes into one CompositeDisposable, which onDestroy disposes.
 * Recipe-count lookups are debounced through a coroutine job. Submitting a search saves history,
 * then hands the condition to routing, and voice input results feed into that same submission
 * path.
 */
package com.torvera.android.activities.search.viper.recipesearch

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.puree.logs.HakariLog
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.subscribeBy

class RecipeSearchPresenter @Inject constructor(
    private val view: RecipeSearchContract.View,
    private val interactor: RecipeSearchContract.Interactor,
    private val routing: RecipeSearchContract.Routing
) : RecipeSearchContract.Presenter {

    companion object {
        /**
         * Debounce window: a new count request within 1000 ms of the previous one cancels it, so
         * only the last request of a burst reaches the interactor.
         */
        private const val SEARCH_RECIPE_COUNT_DEBOUNCE_DELAY_MILLIS: Long = 1000
    }

    /**
     * Once disposed in onDestroy, any subscription added afterwards is disposed immediately by
     * CompositeDisposable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Pending debounced count lookup, replaced on each request and null before the first one.
     */
    private var searchRecipeCountJob: Job? = null

    init {
        // The log is sent for every callback, but only a non-null keyword is written into the
        // view, and the condition the view returns is submitted with no result key.
        routing.initializeVoiceInputLauncher { recognizedKeyword ->
            HakariLog.send("ps.android.search.voice_input.search")
            recognizedKeyword?.let {
                onSearchResultRequested(
                    recipeSearchCondition = view.updateSearchKeyword(it),
                    resultKey = null
                )
            }
        }
    }

    override fun onAllHistoryRequested() {
        interactor.fetchAllHistory()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderSearchHistoryView, view::showAllHistoryRequestedError)
            .apply { disposables.add(this) }
    }

    override fun onDeleteAllHistoryRequested() {
        // subscribeBy takes onError first and onComplete second, the reverse of the subscribe
        // calls around it.
        interactor.deleteAllHistory()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(view::showDeleteAllHistoryRequestedError, view::clearSearchHistoryView)
            .apply { disposables.add(this) }
    }

    override fun onDeleteHistoryRequested(searchHistory: RecipeSearchContract.SearchHistory) {
        interactor.deleteHistory(searchHistory)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderSearchHistoryView, view::showDeleteHistoryRequestedError)
            .apply { disposables.add(this) }
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onSearchForRecipesCountRequested(
        coroutineScope: CoroutineScope,
        recipeSearchCondition: RecipeSearchContract.RecipeSearchCondition,
        page: Int,
        perPage: Int
    ) {
        // 前回の検索リクエストをキャンセルする
        searchRecipeCountJob?.cancel()
        // 連続で呼ばれた場合に検索リクエストを遅延させる
        searchRecipeCountJob = coroutineScope.launch {
            // delay is cancellable, so cancelling the job during the wait ends the coroutine
            // before any request is made.
            delay(SEARCH_RECIPE_COUNT_DEBOUNCE_DELAY_MILLIS)
            // コルーチンがキャンセルされているかチェックしてから非同期処理を実行する
            if (!isActive) return@launch

            // The subscription is not tied to the job, so cancelling the job after this point does
            // not stop it; only onDestroy does.
            interactor.fetchRecipesCountBySearch(recipeSearchCondition, page, perPage)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                    view::updateResultRecipesCount, view::showSearchForRecipesCountRequestedError
                )
                .apply { disposables.add(this) }
        }
    }

    override fun onSearchResultRequested(
        recipeSearchCondition: RecipeSearchContract.RecipeSearchCondition,
        resultKey: String?
    ) {
        if (recipeSearchCondition.premiumFilters.isNotEmpty()) {
            // プレミアム検索の条件が指定されている場合ログを送信する
            val params = recipeSearchCondition.premiumFilters.map { it.id }.joinToString(",")
            HakariLog.send("ps.android.search.premium_filter.start_search.${params}")
        }
        // Trimming applies only to the saved history; routing receives the untrimmed condition,
        // and a null excluded keyword is stored as an empty string.
        val cleanedSearchKeyword = recipeSearchCondition.keyword.trim()
        val cleanedExcludedKeyword = recipeSearchCondition.excludedKeyword?.trim() ?: ""
        // No scheduler or handlers are set here, and finishForResult runs right after without
        // waiting for the save to complete.
        interactor.saveSearchHistory(cleanedSearchKeyword, cleanedExcludedKeyword)
            .subscribe()
            .apply { disposables.add(this) }

        routing.finishForResult(recipeSearchCondition, resultKey)
    }

    override fun onSuggestionRequested(
        keyword: String,
        currentTime: LocalDateTime
    ) {
        // The success handler passes the requested keyword to the view along with the list.
        interactor.fetchSearchWordSuggestionList(keyword, currentTime)
                .subscribeOnIO()
                .observeOnUI().subscribeBy(
            view::showSuggestionRequestedError,
            { view.renderSearchWordSuggestionView(keyword, it) }
        ).apply {
            disposables.add(this)
        }
    }

    override fun onUserDataRequested() {
        interactor.fetchUserData()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderUserData, view::showUserDataRequestedError)
            .apply { disposables.add(this) }
    }

    override fun onVoiceInputRequested() {
        routing.navigateVoiceInputForResult()
    }
}
