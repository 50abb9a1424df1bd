package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.repository.currentuser.CurrentUserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.WelcomeUnregisteredPsUserAction
import model.WelcomeUnregisteredPsUserEvent
import model.WelcomeUnregisteredPsUserViewState

/**
 * Welcomes a user who has Premium without an account: the user's record (with its premium status) is fetched again
 * first; then Create account goes to the sign-up and Not for now to the search.
 */
class WelcomeUnregisteredPsUserViewModel(private val currentUserRepository: CurrentUserRepository) : ViewModel() {
    private val viewState = MutableStateFlow<WelcomeUnregisteredPsUserViewState>(WelcomeUnregisteredPsUserViewState.Loading)
    private val eventChannel = Channel<WelcomeUnregisteredPsUserEvent>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            runCatching { currentUserRepository.refreshCache() }
            viewState.value = WelcomeUnregisteredPsUserViewState.Content
        }
    }

    fun viewState(): Flow<WelcomeUnregisteredPsUserViewState> = viewState

    fun events(): Flow<WelcomeUnregisteredPsUserEvent> = eventChannel.receiveAsFlow()

    fun onAction(action: WelcomeUnregisteredPsUserAction) {
        eventChannel.trySend(
            when (action) {
                WelcomeUnregisteredPsUserAction.CreateAccountClicked -> WelcomeUnregisteredPsUserEvent.NavigateToSignUp
                WelcomeUnregisteredPsUserAction.NotForNowClicked -> WelcomeUnregisteredPsUserEvent.NavigateToSearch
            }
        )
    }
}
