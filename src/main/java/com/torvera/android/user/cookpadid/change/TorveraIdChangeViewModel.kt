/*
 * Keeps the ID form's state in a StateFlow that the screen draws, and sends one-off instructions
 * to the fragment through a channel. The screen reports user actions to onViewEvent. Save trims
 * the field and calls the repository on viewModelScope, and on success either opens the deep link
 * or returns the new ID. Close and Cancel choose where the user goes.
 */
package com.torvera.android.user.cookpadid.change

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.repository.currentuser.CurrentUserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class TorveraIdChangeViewState(
    val torveraId: String,
    val canSave: Boolean = false,
    val isSaving: Boolean = false,
    val hasError: Boolean = false,
)

/**
 * Changes the user's Torvera ID, starting from [torveraId]. Once saved, the screen opens [deepLink]
 * when it was given one, else hands the new ID back to the screen before it.
 */
class TorveraIdChangeViewModel(
    private val torveraId: String?,
    private val deepLink: String?,
    private val currentUserRepository: CurrentUserRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(TorveraIdChangeViewState(torveraId.orEmpty()))
    val state: StateFlow<TorveraIdChangeViewState> = _state

    private val _events = Channel<TorveraIdChangeEvent>(Channel.BUFFERED)
    val events: Flow<TorveraIdChangeEvent> = _events.receiveAsFlow()

    fun onViewEvent(event: TorveraIdChangeViewEvent) {
        when (event) {
            is TorveraIdChangeViewEvent.TorveraIdChanged -> _state.update {
                // canSave compares the untrimmed text with the starting ID: starting from "anna",
                // "anna2" enables Save, while "anna" or "   " disables it; any edit also clears
                // the error.
                it.copy(torveraId = event.torveraId, canSave = event.torveraId.isNotBlank() && event.torveraId != torveraId, hasError = false)
            }
            TorveraIdChangeViewEvent.Save -> save(_state.value.torveraId.trim())
            // Closing with the starting text, even after edits that were undone, pops back at
            // once; otherwise the fragment is asked to confirm.
            TorveraIdChangeViewEvent.Close ->
                send(if (_state.value.torveraId == torveraId.orEmpty()) TorveraIdChangeEvent.PopBack else TorveraIdChangeEvent.ShowConfirmDialog)
            // Leaving a link's flow without a new ID goes to the home screen instead of the link.
            TorveraIdChangeViewEvent.Cancel ->
                send(if (deepLink == null) TorveraIdChangeEvent.PopBack else TorveraIdChangeEvent.NavigateToDefaultScreen)
        }
    }

    fun onDialogCancel(event: TorveraIdChangeViewEvent) = onViewEvent(event)

    private fun save(newTorveraId: String) {
        // isSaving is set before the launch, so the Save button is disabled at once and a second
        // save can't start while the first runs.
        _state.update { it.copy(isSaving = true, hasError = false) }
        viewModelScope.launch {
            // Any exception from the update counts as a failure: hasError is set and nothing is
            // sent, so the user stays on the form.
            val saved = runCatching { currentUserRepository.updateTorveraId(newTorveraId) }.isSuccess
            _state.update { it.copy(isSaving = false, hasError = !saved) }
            if (saved) {
                send(deepLink?.let { TorveraIdChangeEvent.NavigateToDeepLink(it) } ?: TorveraIdChangeEvent.ReturnTorveraId(newTorveraId))
            }
        }
    }

    private fun send(event: TorveraIdChangeEvent) {
        _events.trySend(event)
    }
}
