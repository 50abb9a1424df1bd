package com.torvera.android.feed.feedtab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FeedApi
import com.torvera.android.entity.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import session.Session
import tabs.FeedTab

/**
 * The feed tab: the page to open with, the Your network badge (that feed has unseen recipes, until its page is selected),
 * the log-in overlay (on Your network while signed out), and a tapped recipe or a picked cooksnap photo to open.
 */
class FeedTabViewModel(private val feedApi: FeedApi, private val session: Session) : ViewModel() {
    private val events = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    private val badge = MutableStateFlow<Boolean?>(null)
    private val logInOverlay = MutableStateFlow<Boolean?>(null)

    fun viewState(): Flow<RecipeCommentEvent> = events.receiveAsFlow()

    fun logInOverlayState(): Flow<FeedTabUiState> = merge(
        badge.filterNotNull().map { FeedTabUiState.Badge(it) },
        logInOverlay.filterNotNull().map { FeedTabUiState.LogInOverlay(it) },
    )

    /** No file tells what the feed tab uploads: nothing is. */
    fun uploadState(): Flow<Result<Unit>> = emptyFlow()

    fun onEvent(event: FeedTabEvent) {
        when (event) {
            FeedTabEvent.Init -> start(showYourNetwork = false)
            is FeedTabEvent.InitWithArgs -> start(event.showYourNetwork)
            is FeedTabEvent.PageSelected -> {
                val yourNetwork = event.position == FeedTab.YOUR_NETWORK.ordinal
                logInOverlay.value = yourNetwork && !session.isLoggedIn()
                if (yourNetwork) badge.value = false
            }
            is FeedTabEvent.RecipeClicked -> events.trySend(RecipeCommentEvent.OpenRecipeDetails(event.recipeId))
            is FeedTabEvent.ImageSelected -> events.trySend(
                RecipeCommentEvent.OpenCooksnapReminder(RecipeCommentEvent.CooksnapReminderData(event.postedId, event.selectedImageUri))
            )
            // The fragment's events open no recipe editor or settings screen.
            FeedTabEvent.CreateRecipe, FeedTabEvent.OpenSettings -> Unit
        }
    }

    private fun start(showYourNetwork: Boolean) {
        events.trySend(if (showYourNetwork) RecipeCommentEvent.ShowYourNetwork else RecipeCommentEvent.ShowInspiration)
        viewModelScope.launch {
            runCatching { feedApi.getFeed(FeedTab.YOUR_NETWORK.path) }
                .onSuccess { page -> if (badge.value == null) badge.value = (page.extra?.totalUnseenItemsCount ?: 0) > 0 }
        }
    }
}
