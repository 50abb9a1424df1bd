/*
 * Lists the visited-history recipes through a Pager whose HistorySource loads the whole history as
 * a single page. It keeps the last loaded list in loaded and the latest source in source. onEvent
 * turns taps into one-off events, and a confirmed clear or a single removal goes through change().
 * change() deletes each recipe by awaiting the data store's Rx call, then invalidates the source
 * so the Pager loads again. A deletion looks up the recipe's name in loaded, so it relies on an
 * earlier load having finished.
 */
package com.torvera.android.search.viewedrecipes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistory
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedRecipe
import com.torvera.android.activities.models.RecipeId as VisitedRecipeId
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.RecipeBasicInfo
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

sealed class RecentlyViewedRecipesEvent {
    data class RecipeOptions(val recipeId: RecipeId, val position: Int) : RecentlyViewedRecipesEvent()
    data class RemoveRecipe(val recipeId: RecipeId, val position: Int) : RecentlyViewedRecipesEvent()
    data class OpenRecipe(val recipeId: RecipeId, val findMethod: FindMethod) : RecentlyViewedRecipesEvent()
    object ClearHistoryRequested : RecentlyViewedRecipesEvent()
    /** A change failed: the loading view goes and the error is told. */
    object Loading : RecentlyViewedRecipesEvent()
    object NavigateBack : RecentlyViewedRecipesEvent()
    object ShowLoading : RecentlyViewedRecipesEvent()
    object RefreshScreenState : RecentlyViewedRecipesEvent()
}

sealed class RecentlyViewedRecipesViewEvent {
    object NavigateBack : RecentlyViewedRecipesViewEvent()
    object ClearHistoryClicked : RecentlyViewedRecipesViewEvent()
    object ClearHistoryConfirmed : RecentlyViewedRecipesViewEvent()
    data class RecipeClicked(val recipeId: RecipeId) : RecentlyViewedRecipesViewEvent()
    data class RecipeOptionsClicked(val recipeId: RecipeId, val position: Int) : RecentlyViewedRecipesViewEvent()
    data class RemoveRecipeOption(val recipeId: RecipeId, val position: Int) : RecentlyViewedRecipesViewEvent()
    data class RemoveRecipe(val recipeId: RecipeId, val position: Int) : RecentlyViewedRecipesViewEvent()
}

/** The signed-in user's recently viewed recipes, last viewed first: one opened, one removed, or all. */
class RecentlyViewedRecipesViewModel(private val visitedHistoryDataStore: VisitedHistoryDataStore) : ViewModel() {
    private val eventChannel = Channel<RecentlyViewedRecipesEvent>(Channel.BUFFERED)
    val events: Flow<RecentlyViewedRecipesEvent> = eventChannel.receiveAsFlow()
    /**
     * Rewritten by each HistorySource load. ClearHistoryConfirmed deletes exactly the recipes in
     * this list, so entries stored after the last load are not cleared.
     */
    private var loaded: List<VisitedHistory> = emptyList()
    /**
     * The source the Pager factory made most recently. Invalidating it makes the Pager create a
     * new HistorySource and load again.
     */
    private var source: PagingSource<Int, RecipeBasicInfo>? = null

    val pagingData: Flow<PagingData<RecipeBasicInfo>> =
        Pager(PagingConfig(pageSize = 20)) { HistorySource().also { source = it } }.flow.cachedIn(viewModelScope)

    fun onEvent(event: RecentlyViewedRecipesViewEvent) {
        when (event) {
            RecentlyViewedRecipesViewEvent.NavigateBack -> eventChannel.trySend(RecentlyViewedRecipesEvent.NavigateBack)
            RecentlyViewedRecipesViewEvent.ClearHistoryClicked -> eventChannel.trySend(RecentlyViewedRecipesEvent.ClearHistoryRequested)
            // The recipes are deleted one after another. If one delete throws, the rest are
            // skipped and the failure event is sent.
            RecentlyViewedRecipesViewEvent.ClearHistoryConfirmed -> change { loaded.forEach { forget(it.recipeId) } }
            is RecentlyViewedRecipesViewEvent.RecipeClicked ->
                eventChannel.trySend(RecentlyViewedRecipesEvent.OpenRecipe(event.recipeId, FindMethod.RECENTLY_VIEWED_RECIPES))
            is RecentlyViewedRecipesViewEvent.RecipeOptionsClicked ->
                eventChannel.trySend(RecentlyViewedRecipesEvent.RecipeOptions(event.recipeId, event.position))
            is RecentlyViewedRecipesViewEvent.RemoveRecipeOption ->
                eventChannel.trySend(RecentlyViewedRecipesEvent.RemoveRecipe(event.recipeId, event.position))
            is RecentlyViewedRecipesViewEvent.RemoveRecipe -> change { forget(event.recipeId.value.toLong()) }
        }
    }

    /** Runs [block] on the server's history with the loading view shown, then lists it again; a failure is told. */
    private fun change(block: suspend () -> Unit) {
        // Sent before launching, so the loading view is asked for before any deleting begins.
        eventChannel.trySend(RecentlyViewedRecipesEvent.ShowLoading)
        viewModelScope.launch {
            runCatching { block() }
                .onSuccess {
                    // Null until the Pager has made a source; in that case nothing is reloaded.
                    source?.invalidate()
                    // send suspends rather than drop the event when the buffer is full.
                    eventChannel.send(RecentlyViewedRecipesEvent.RefreshScreenState)
                }
                .onFailure { eventChannel.send(RecentlyViewedRecipesEvent.Loading) }
        }
    }

    private suspend fun forget(recipeId: Long) {
        // The name comes from the last loaded list. A recipe not found there is deleted with an
        // empty name.
        val name = loaded.firstOrNull { it.recipeId == recipeId }?.recipeName.orEmpty()
        // await suspends until the Rx call finishes and rethrows its error here, where change
        // catches it.
        visitedHistoryDataStore.delete(VisitedRecipe(VisitedRecipeId(recipeId), name, null)).await()
    }

    /** The whole history, one page. */
    private inner class HistorySource : PagingSource<Int, RecipeBasicInfo>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecipeBasicInfo> = try {
            // Storing into loaded is a side effect that forget and ClearHistoryConfirmed read
            // later.
            loaded = visitedHistoryDataStore.fetch().await()
            // Both keys are null, so this is the only page, with nothing before or after it.
            LoadResult.Page(loaded.map { it.toRecipeBasicInfo() }, prevKey = null, nextKey = null)
        } catch (e: Exception) {
            // Any exception becomes an error result, which the Pager reports as an error load
            // state.
            LoadResult.Error(e)
        }

        /**
         * With a null refresh key every reload starts at the beginning, which is the only page.
         */
        override fun getRefreshKey(state: PagingState<Int, RecipeBasicInfo>): Int? = null
    }

    /**
     * The Long recipe id and the author id's value both become strings, and the third field is
     * null.
     */
    private fun VisitedHistory.toRecipeBasicInfo() = RecipeBasicInfo(
        RecipeId(recipeId.toString()),
        recipeName,
        null,
        ingredientNames,
        UserThumbnail(UserId(recipeAuthorId.value.toString()), recipeAuthorName),
    )
}
