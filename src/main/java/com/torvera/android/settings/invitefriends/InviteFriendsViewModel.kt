/*
 * Serves the invite screen through a single entry point, invite. Load fetches the current user
 * and, on success, publishes it to a shared flow that replays the last value to new collectors.
 * Share sends a ShowShareSheet event built from the title and text string resources and the
 * action's link and method. A failed user fetch emits nothing, so the card keeps what it showed
 * before.
 */
package com.torvera.android.settings.invitefriends

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.analyticscontract.puree.logs.sharing.ShareMethod
import com.torvera.android.entity.CurrentUser
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.UserId
import com.torvera.android.repository.currentuser.CurrentUserRepository
import com.torvera.android.settings.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

sealed interface ViewAction {
    data object Load : ViewAction
    data class Share(val userId: UserId, val link: String, val method: ShareMethod) : ViewAction
}

sealed interface ViewState {
    data class CurrentUserLoaded(val user: CurrentUser) : ViewState
}

sealed interface ViewEvent {
    data class ShowShareSheet(val title: String, val text: String, val url: String, val extra: ShareMethod) : ViewEvent
}

/** The signed-in user's card on the invite screen, and the invitation that a share sends with the user's link. */
class InviteFriendsViewModel(
    val findMethod: FindMethod,
    private val currentUserRepository: CurrentUserRepository,
    private val context: Context,
) : ViewModel() {

    /**
     * replay = 1 keeps the latest user for a collector that starts after the load, such as a view
     * that is created again.
     */
    private val states = MutableSharedFlow<ViewState>(replay = 1)
    val viewStates: Flow<ViewState> = states

    /**
     * Buffered, so a share event sent while nobody collects is held within the buffer size.
     */
    private val events = Channel<ViewEvent>(Channel.BUFFERED)
    val viewEvents: Flow<ViewEvent> = events.receiveAsFlow()

    fun invite(action: ViewAction) {
        when (action) {
            ViewAction.Load -> viewModelScope.launch {
                // getOrNull swallows the failure, so no state is emitted in that case.
                runCatching { currentUserRepository.getUser() }.getOrNull()?.let { states.emit(ViewState.CurrentUserLoaded(it)) }
            }
            is ViewAction.Share -> events.trySend(
                ViewEvent.ShowShareSheet(
                    context.getString(R.string.invite_friends_share_title),
                    context.getString(R.string.invite_friends_share_text),
                    action.link,
                    action.method,
                )
            )
        }
    }
}
