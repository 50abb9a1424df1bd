/*
 * Holds the detail-screen state for one support message id. Construction starts a fetch through
 * the interactor. On success, the title goes to the action bar LiveData and the message is
 * published as Idle content. Any failure replaces the state with Error, which carries a retry
 * callback that runs the same fetch again. Link taps are passed to routing, and a flag chooses
 * between the external and in-app browser.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KaimonoMessageDetailViewModel(
    private val supportMessageId: Long,
    private val interactor: KaimonoMessageDetailContract.Interactor,
    private val routing: KaimonoMessageDetailContract.Routing,
) : ViewModel(), KaimonoMessageDetailContract.ViewModel {

    private val _screenState = MutableStateFlow<ScreenState<KaimonoMessageDetailContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()

    private val _supportActionBarTitle = MutableLiveData<String>()
    override val supportActionBarTitle: LiveData<String>
        get() = _supportActionBarTitle

    init {
        fetchContents()
    }

    override fun onExternalBrowserRequested(url: String, externalBrowser: Boolean) {
        if (externalBrowser) {
            routing.navigateExternalBrowser(url)
        } else {
            routing.navigateInAppBrowser(url)
        }
    }

    /**
     * Each call launches a new coroutine in viewModelScope, so the fetch is cancelled when the
     * ViewModel is cleared. A retry does not reset the state to Loading first.
     */
    private fun fetchContents() = viewModelScope.launch {
        runCatching {
            interactor.fetchSupportMessage(supportMessageId)
        }.onSuccess { supportMessage ->
            _supportActionBarTitle.value = supportMessage.title
            _screenState.value = ScreenState.Idle(KaimonoMessageDetailContract.ScreenContent(supportMessage))
        }.onFailure {
            _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoMessageDetail", ::retry)
        }
    }

    fun retry() {
        fetchContents()
    }

    interface Factory {
        fun create(supportMessageId: Long): KaimonoMessageDetailViewModel
    }
}
