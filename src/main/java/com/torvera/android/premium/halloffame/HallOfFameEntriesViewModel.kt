/*
 * Supplies the hall of fame list as paged data and turns screen events into one-shot states. Pages
 * come from the server through OffsetPagingSource at 20 items per page. They are cached in the
 * view model's scope, so a new collector, for instance after a configuration change, gets the
 * loaded pages without a refetch. Taps and retries go into a buffered channel read as a flow, so
 * each state reaches a single collector.
 */
package com.torvera.android.premium.halloffame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.HallOfFameApi
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.premium.HallOfFameEntryItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.joda.time.DateTime
import paging.OffsetPagingSource

/** The hall of fame: the recipes that reached it, page by page from the server; a tapped one opens. */
class HallOfFameEntriesViewModel(private val api: HallOfFameApi) : ViewModel() {
    private val states = Channel<HallOfFameEntriesViewState>(Channel.BUFFERED)

    val state: Flow<HallOfFameEntriesViewState> = states.receiveAsFlow()

    val pagedItems: Flow<PagingData<HallOfFameEntryItem>> = Pager(PagingConfig(pageSize = 20)) {
        // Each load fetches one page from the API and returns its items paired with a boolean. The
        // boolean is true only when the response carries a next link. Each server entry becomes an
        // item whose recipe id is turned into a string and whose missing title becomes empty. A
        // reachedAt that fails to parse becomes a null date instead of failing the page.
        OffsetPagingSource { page ->
            val entries = api.getHallOfFameEntries(page)
            entries.result.map { entry ->
                HallOfFameEntryItem(
                    Recipe(LocalId(entry.recipe.id.toString()), entry.recipe.title.orEmpty()),
                    entry.cooksnappersCount,
                    runCatching { DateTime.parse(entry.reachedAt) }.getOrNull()
                )
            } to (entries.extra.links.next != null)
        }
    }.flow.cachedIn(viewModelScope)

    fun onEvent(event: HallOfFameEntriesEvent) {
        when (event) {
            // Retry only emits Refresh; reloading the paged data falls to whoever collects state.
            HallOfFameEntriesEvent.RetryClicked -> states.trySend(HallOfFameEntriesViewState.Refresh)
            is HallOfFameEntriesEvent.RecipeClicked -> states.trySend(HallOfFameEntriesViewState.OpenRecipe(event.recipe))
            // No state of the screen tells what "Learn more" opens.
            HallOfFameEntriesEvent.LearnMoreClicked -> Unit
        }
    }
}

sealed interface HallOfFameEntriesViewState {
    data class OpenRecipe(val recipe: Recipe) : HallOfFameEntriesViewState

    data object ShowError : HallOfFameEntriesViewState

    data object Refresh : HallOfFameEntriesViewState
}

sealed interface HallOfFameEntriesEvent {
    data object RetryClicked : HallOfFameEntriesEvent

    data object LearnMoreClicked : HallOfFameEntriesEvent

    data class RecipeClicked(val recipe: Recipe) : HallOfFameEntriesEvent
}
