package com.torvera.android.activities.kaimono.viper.creditcardsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class KaimonoCreditCardSettingViewModel @Inject constructor(
    private val interactor: KaimonoCreditCardSettingContract.Interactor,
    private val routing: KaimonoCreditCardSettingContract.Routing,
) : ViewModel(), KaimonoCreditCardSettingContract.ViewModel {

    /**
     * Stays Loading until retry() first runs fetchContents.
     */
    private val _screenState = MutableStateFlow<ScreenState<KaimonoCreditCardSettingContract.ScreenContent>>(ScreenState.Loading)

    override val screenState: StateFlow<ScreenState<KaimonoCreditCardSettingContract.ScreenContent>> =
        _screenState.asStateFlow()

    private fun fetchContents() = viewModelScope.launch {
        // Both fetches run in turn. If either throws, the whole screen becomes an Error whose
        // action refetches both.
        val state = runCatching {
            KaimonoCreditCardSettingContract.ScreenContent(
                interactor.fetchCreditCards(),
                interactor.fetchPrimaryCreditCard(),
            )
        }.fold(
            onSuccess = { ScreenState.Idle(it) },
            onFailure = {
                ScreenState.Error(
                    R.string.network_error,
                    "KaimonoCreditCardSetting",
                    ::retry,
                )
            }
        )
        // Loading is not set again, so a refetch keeps the previous state until it completes.
        _screenState.value = state
    }

    override fun onAddingCreditCardPageRequested() {
        routing.navigateAddingCreditCard()
    }

    fun onEditingCreditCardPageRequested() {
        routing.navigateEditingCreditCard()
    }

    override fun onSelectPrimaryCreditCard(creditCardID: String) {
        viewModelScope.launch {
            runCatching {
                interactor.setPrimaryCreditCard(creditCardID)
            }.onSuccess {
                // Reloads both the card list and the primary card so the new primary shows. On
                // failure the screen state stays as it was and the error is only logged.
                retry()
            }.onFailure {
                Timber.e(it, "Failed to set pickup name")
            }
        }
    }

    fun retry() {
        fetchContents()
    }
}
