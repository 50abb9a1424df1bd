/*
 * Holds the support-message list screen state as a read-only StateFlow that starts at Loading.
 * fetchContents launches a coroutine in the view model scope that asks the interactor for
 * messages. It publishes Idle with them, or Error on any throwable, and that Error carries a retry
 * reference that fetches again. Requests to open a message's detail page are passed straight to
 * routing with the message id.
 */
package com.torvera.android.activities.kaimono.viper.meessagelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.widget.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KaimonoMessageListViewModel @Inject constructor(
    private val interactor: KaimonoMessageListContract.Interactor,
    private val routing: KaimonoMessageListContract.Routing,
) : ViewModel(), KaimonoMessageListContract.ViewModel {

    private val _screenState =
        MutableStateFlow<ScreenState<KaimonoMessageListContract.ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<KaimonoMessageListContract.ScreenContent>> =
        _screenState.asStateFlow()

    private fun fetchContents() =
        viewModelScope.launch {
            // The state is assigned once after the try/catch, so a retry moves straight from Error
            // to Idle or Error without passing through Loading.
            var nextState: ScreenState<KaimonoMessageListContract.ScreenContent>
            try {
                val supportMessages = interactor.fetchAndCheckSupportMessages()
                nextState = ScreenState.Idle(KaimonoMessageListContract.ScreenContent(supportMessages))
            } catch (th: Throwable) {
                nextState = ScreenState.Error(
                    R.string.network_error,
                    "KaimonoMessageList",
                    ::retry,
                )
            }
            _screenState.value = nextState
        }

    override fun onMessageDetailPageRequested(messageId: Long) {
        routing.navigateKaimonoMessageDetail(messageId)
    }

    fun retry() {
        fetchContents()
    }
}
