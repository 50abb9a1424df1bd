package com.torvera.android.block.dialog.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ReportsApi
import com.torvera.android.openapi.data.ReportDTO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import reporting.ReportParameters

/**
 * Sends the report of [parameters]' content: Report sends it alone, Confirm with the author blocked when the box is
 * ticked. The form gives way to the loading view while it is sent; then the report tells whether it went through.
 */
class ReportContentPresenter(private val parameters: ReportParameters, private val reportsApi: ReportsApi) : ViewModel() {
    private val loading = MutableStateFlow(false)
    private val eventChannel = Channel<RecipeCommentEvent>(Channel.BUFFERED)

    val loadingState: StateFlow<Boolean> = loading
    val events: Flow<RecipeCommentEvent> = eventChannel.receiveAsFlow()

    fun onAction(action: ReportContentAction) {
        when (action) {
            ReportContentAction.ReportClicked -> report(blockUser = false)
            is ReportContentAction.ConfirmClicked -> report(action.blockUser)
        }
    }

    private fun report(blockUser: Boolean) {
        viewModelScope.launch {
            loading.value = true
            val sent = try {
                reportsApi.report(parameters.contentType.name.lowercase() + "s", parameters.contentId, ReportDTO(blockUser))
                true
            } catch (e: Exception) {
                false
            }
            loading.value = false
            eventChannel.send(if (sent) RecipeCommentEvent.ReportSucceeded else RecipeCommentEvent.ReportFailed)
        }
    }
}
