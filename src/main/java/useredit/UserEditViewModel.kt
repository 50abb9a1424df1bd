/*
 * Holds the profile form as two snapshots: saved, the user the server last returned, and state,
 * the fields as edited. Both stay null until the first load succeeds, so field actions before then
 * change nothing. dispatch applies the user's actions to state, while show, run after a successful
 * load or save, resets both snapshots to the server's user, which turns the save button off.
 * Dialogs and one-shot navigation go out through two buffered channels, and each element reaches a
 * single collector.
 */
package useredit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.entity.CurrentUser
import com.torvera.android.entity.CurrentUserUpdateData
import com.torvera.android.entity.Text
import com.torvera.android.entity.ids.UserId
import com.torvera.android.repository.currentuser.CurrentUserRepository
import com.torvera.android.user.R
import editstate.DialogState
import editstate.UserEditAction
import editstate.UserEditDialogEvent
import editstate.UserEditEvent
import editstate.UserViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The profile edit screen: loads the signed-in user from the server, keeps the fields as they are typed, and saves
 * them (after a confirmation when the e-mail address changes). The Torvera ID is changed on its own screen.
 */
class UserEditViewModel(private val currentUserRepository: CurrentUserRepository) : ViewModel() {
    /**
     * Taken from the last user shown; while it is null, ViewProfileClicked sends nothing.
     */
    private var userId: UserId? = null
    private val saved = MutableStateFlow<UserViewState?>(null)
    private val state = MutableStateFlow<UserViewState?>(null)

    val screenViewState: Flow<UserViewState> = state.filterNotNull()
    /**
     * True only when the form is loaded, differs from the saved snapshot and has a non-blank name.
     * For example, typing a new name and then deleting back to the saved one makes edited equal
     * kept again, and the button turns off.
     */
    val saveButtonEnabled: Flow<Boolean> = combine(state, saved) { edited, kept -> edited != null && edited != kept && edited.name.isNotBlank() }

    /**
     * Buffered, so trySend from init or dispatch keeps the event until the screen starts
     * collecting.
     */
    private val dialogs = Channel<UserEditDialogEvent>(Channel.BUFFERED)
    val dialogViewState: Flow<UserEditDialogEvent> = dialogs.receiveAsFlow()

    private val _events = Channel<UserEditEvent>(Channel.BUFFERED)
    val events: Flow<UserEditEvent> = _events.receiveAsFlow()

    init {
        // Queued before the load is launched, so the loading dialog comes ahead of any error from
        // that load.
        dialogs.trySend(UserEditDialogEvent.ShowDialogState(DialogState.LOADING))
        viewModelScope.launch {
            // On failure both snapshots stay null, so the fields stay empty and the save button
            // stays off.
            runCatching { currentUserRepository.requireFreshUser() }
                .onSuccess(::show)
                .onFailure { dialogs.send(UserEditDialogEvent.ShowError(Text.Resource(R.string.user_edit_load_error))) }
        }
    }

    fun dispatch(action: UserEditAction) {
        when (action) {
            is UserEditAction.FieldChanged.NameChanged -> state.update { it?.copy(name = action.name) }
            is UserEditAction.FieldChanged.EmailChanged -> state.update { it?.copy(email = action.email) }
            is UserEditAction.FieldChanged.LocationChanged -> state.update { it?.copy(location = action.location) }
            is UserEditAction.FieldChanged.BioChanged -> state.update { it?.copy(bio = action.bio) }
            // The ID is saved by its own screen: it is saved here too.
            is UserEditAction.FieldChanged.TorveraIdChanged -> {
                // The ID is written to saved as well as state, so a new ID by itself never counts
                // as an unsaved edit for the save button or for NavigateBack.
                saved.update { it?.copy(torveraId = action.torveraId) }
                state.update { it?.copy(torveraId = action.torveraId) }
            }
            UserEditAction.TorveraIdClicked -> _events.trySend(UserEditEvent.OpenTorveraIdChange)
            // A changed e-mail goes to a confirmation dialog that carries the edits, and saving
            // waits for SaveConfirmed. With nothing loaded, the tap does nothing.
            UserEditAction.SaveClicked -> state.value?.let { edited ->
                if (edited.email != saved.value?.email) {
                    dialogs.trySend(UserEditDialogEvent.ShowConfirmSave(edited))
                } else {
                    save(edited)
                }
            }
            is UserEditAction.SaveConfirmed -> state.value?.let { save(it.copy(email = action.email)) }
            is UserEditAction.ImageSelected -> state.update { it?.copy(image = action.imageUri) }
            UserEditAction.ImageDeleted -> state.update { it?.copy(image = null) }
            UserEditAction.ViewProfileClicked -> userId?.let { _events.trySend(UserEditEvent.NavigateToProfile(it)) }
            // Pops at once only when the edits equal the saved snapshot; before any load both are
            // null and equal, so back pops then too.
            UserEditAction.NavigateBack ->
                _events.trySend(if (state.value == saved.value) UserEditEvent.PopBackStack else UserEditEvent.ConfirmLeave)
            // The media picker that picks the image is not in this build; nothing is kept when the view stops.
            UserEditAction.ImageClicked, UserEditAction.ViewStopped -> Unit
        }
    }

    /**
     * Sends only name, e-mail, location and bio; the image and the ID are not part of this update.
     * On failure the edits stay in state, so another tap on save retries.
     */
    private fun save(edited: UserViewState) {
        dialogs.trySend(UserEditDialogEvent.ShowDialogState(DialogState.SAVING))
        viewModelScope.launch {
            runCatching { currentUserRepository.updateMe(CurrentUserUpdateData(edited.name, edited.email, edited.location, edited.bio)) }
                .onSuccess {
                    // The returned user replaces both snapshots before ProfileSaved goes out, so
                    // the screen is already unchanged when it handles the event.
                    show(it)
                    _events.send(UserEditEvent.ProfileSaved)
                }
                .onFailure { dialogs.send(UserEditDialogEvent.ShowError(Text.Resource(R.string.user_edit_save_error))) }
        }
    }

    /**
     * Null text fields become empty strings, so an empty field compares equal to a missing server
     * value.
     */
    private fun show(user: CurrentUser) {
        userId = user.userId
        val viewState = UserViewState(
            name = user.name.orEmpty(),
            email = user.email.orEmpty(),
            location = user.location.orEmpty(),
            bio = user.profileMessage.orEmpty(),
            image = user.imageUrl,
            torveraId = user.torveraId,
        )
        // Both snapshots get the same value, so the form counts as unchanged right after a load or
        // save.
        saved.value = viewState
        state.value = viewState
    }
}
