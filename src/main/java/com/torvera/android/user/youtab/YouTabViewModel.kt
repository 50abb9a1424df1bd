package com.torvera.android.user.youtab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.entity.CurrentUser
import com.torvera.android.entity.ids.UserId
import com.torvera.android.repository.currentuser.CurrentUserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the You tab's screen tells its view model. */
sealed interface YouTabInput {
    class Created(val userId: UserId, val shouldNavigateUp: Boolean) : YouTabInput
    class PageSelected(val position: Int) : YouTabInput
}

/** What the user does on the You tab's toolbar. */
sealed interface YouTabAction {
    object OpenProfile : YouTabAction
    object OpenSettings : YouTabAction
    object OpenNotifications : YouTabAction
    object OpenHelp : YouTabAction
    object OpenSearch : YouTabAction
}

/** What the You tab shows: the signed-in user, with the premium badge when [isPremium]. */
sealed interface YouTabViewState {
    class Loaded(val user: CurrentUser, val isPremium: Boolean) : YouTabViewState
}

/** Where the You tab sends the user, or what it does with its pages. */
sealed interface RecipeCommentEvent {
    class SelectSection(val section: YouTabSection) : RecipeCommentEvent
    object Settings : RecipeCommentEvent
    object AchievementInsights : RecipeCommentEvent
    class OpenUserProfile(val userId: UserId) : RecipeCommentEvent
    object OpenMyRecipes : RecipeCommentEvent
    object ScrollToTop : RecipeCommentEvent
    object OpenSearchHistory : RecipeCommentEvent
}

/** The You tab: the signed-in user from the server, and where its toolbar's buttons go. */
class YouTabViewModel(private val currentUserRepository: CurrentUserRepository) : ViewModel() {
    private val viewStates = MutableSharedFlow<YouTabViewState>(replay = 1)
    private val effects = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    private var userId: UserId? = null

    fun viewState(): Flow<YouTabViewState> = viewStates

    fun effects(): Flow<RecipeCommentEvent> = effects.receiveAsFlow()

    fun onInput(input: YouTabInput) {
        when (input) {
            is YouTabInput.Created -> {
                userId = input.userId
                viewModelScope.launch {
                    runCatching { currentUserRepository.requireUser() }
                        .onSuccess { viewStates.emit(YouTabViewState.Loaded(it, it.isPremium)) }
                }
            }
            is YouTabInput.PageSelected -> Unit
        }
    }

    fun onAction(action: YouTabAction) {
        when (action) {
            YouTabAction.OpenProfile -> userId?.let { effects.trySend(RecipeCommentEvent.OpenUserProfile(it)) }
            YouTabAction.OpenSettings -> effects.trySend(RecipeCommentEvent.Settings)
            YouTabAction.OpenSearch -> effects.trySend(RecipeCommentEvent.OpenSearchHistory)
            YouTabAction.OpenNotifications, YouTabAction.OpenHelp -> Unit
        }
    }
}
