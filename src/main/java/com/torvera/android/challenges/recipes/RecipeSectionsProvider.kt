/*
 * Loads the contest named by challengeId for its banner and deadline, pages the user's eligible
 * recipes from the server, and enters a confirmed recipe into the contest. Contest data lands in
 * challenge and banner. One-off outcomes go out on a buffered event channel that events exposes. A
 * recipe tap turns into a confirmation dialog only after the contest has loaded, and confirming
 * posts the entry and then reports success or failure.
 */
package com.torvera.android.challenges.recipes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.ChallengesApi
import com.torvera.android.challenges.R
import com.torvera.android.entity.RecipePreview
import com.torvera.android.entity.challenges.Challenge
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.openapi.data.ContestRequestBodyDTO
import eligible.ErrorEvent
import eligible.LoadingEvent
import eligible.OpenRecipeSelector
import eligible.RecipeRadioButtonEvent
import eligible.ShowRecipeDialog
import eligible.ShowSnackbar
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import paging.OffsetPagingSource

/**
 * The recipes of the user that may enter the challenge [challengeId], page by page from the server, under the challenge's
 * deadline; a chosen recipe, once confirmed, is entered at the server.
 */
class RecipeSectionsProvider(private val challengeId: String, private val api: ChallengesApi) : ViewModel() {
    private val challenge = MutableStateFlow<Challenge?>(null)
    private val banner = MutableStateFlow<BannerState>(BannerState.Hide)
    /**
     * Each event reaches a single collector through receiveAsFlow; trySend drops an event when the
     * buffer is full rather than suspending.
     */
    private val eventChannel = Channel<RecipeRadioButtonEvent>(Channel.BUFFERED)

    val bannerState: StateFlow<BannerState> = banner
    val events: Flow<RecipeRadioButtonEvent> = eventChannel.receiveAsFlow()
    /**
     * Pages of 20; cachedIn keeps loaded pages in viewModelScope so a new collector reuses them
     * instead of refetching.
     */
    val pagingData: Flow<PagingData<RecipePreview>> = Pager(PagingConfig(pageSize = 20)) {
        OffsetPagingSource { page ->
            val recipes = api.getEligibleRecipes(challengeId, page)
            // A missing title becomes empty and a missing image null; the page's has-next flag is
            // true while the server returns a next link.
            recipes.result.map { RecipePreview(RecipeId(it.id.toString()), it.title.orEmpty(), it.image?.url?.toString()) } to (recipes.extra.links.next != null)
        }
    }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Only the fetch is guarded: on failure the network error event is sent, challenge
            // stays null and the banner stays hidden.
            runCatching { api.getContest(challengeId).result }
                .onSuccess { contest ->
                    Challenge(contest.id.toString(), contest.webViewUrl.toString(), contest.name, DateTime.parse(contest.closedAt)).let {
                        challenge.value = it
                        banner.value = BannerState.Show(it)
                    }
                }
                .onFailure { eventChannel.send(ErrorEvent(R.string.network_error)) }
        }
    }

    /**
     * RecipeClicked is ignored while challenge is null, that is, before the contest loads or after
     * its fetch failed.
     */
    fun onEvent(event: EligibleRecipeListEvent) {
        when (event) {
            EligibleRecipeListEvent.CreateRecipe -> eventChannel.trySend(OpenRecipeSelector)
            EligibleRecipeListEvent.BannerClicked -> banner.value = BannerState.Hide
            is EligibleRecipeListEvent.RecipeClicked -> challenge.value?.let { eventChannel.trySend(ShowRecipeDialog(event.recipe, it)) }
            is EligibleRecipeListEvent.ConfirmRecipe -> viewModelScope.launch {
                // LoadingEvent is sent before the request, then exactly one result event follows.
                eventChannel.send(LoadingEvent)
                // A non-numeric recipe id makes toInt throw inside runCatching, so it yields the
                // error event just like a network failure; id "42" is sent as 42.
                eventChannel.send(
                    runCatching { api.createContestEntry(challengeId, ContestRequestBodyDTO(event.recipe.id.value.toInt())).close() }
                        .fold({ ShowSnackbar(event.recipe, event.challenge) }, { ErrorEvent(R.string.network_error) })
                )
            }
        }
    }
}

sealed interface BannerState {
    data class Show(val challenge: Challenge) : BannerState

    data object Hide : BannerState
}

sealed interface EligibleRecipeListEvent {
    data object CreateRecipe : EligibleRecipeListEvent

    data object BannerClicked : EligibleRecipeListEvent

    data class RecipeClicked(val recipe: RecipePreview) : EligibleRecipeListEvent

    data class ConfirmRecipe(val recipe: RecipePreview, val challenge: Challenge) : EligibleRecipeListEvent
}
