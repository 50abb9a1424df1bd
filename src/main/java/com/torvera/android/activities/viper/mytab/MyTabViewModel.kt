/*
 * Loads the current user through the injected interactor and publishes the result as screen state
 * for the My tab. Construction starts the first load, and each retry launches the same coroutine
 * in viewModelScope, so pending work ends when the view model is cleared.
 */
package com.torvera.android.activities.viper.mytab

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyTabViewModel @Inject constructor(
    private val interactor: MyTabContract.Interactor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), MyTabContract.ViewModel {
    /**
     * Starts as Loading and is replaced by Idle holding the user on success, or by Error on
     * failure.
     */
    private val _screenState = MutableStateFlow<ScreenState<MyTabContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents() = viewModelScope.launch {

        val responseUser = interactor.fetchUser()

        if (responseUser.isSuccess) {
            val user = responseUser.getOrThrow()

            _screenState.value = ScreenState.Idle(
                content = MyTabContract.ScreenContent(user, false)
            )
        }
        if (responseUser.isFailure) {
            _screenState.value = ScreenState.Error(
                reason = R.string.network_error,
                screenName = "MyTab",
                reloadAction = this@MyTabViewModel::onRetry
            )
        }
    }

    /**
     * Runs the load again without setting Loading first, so the error view stays visible until the
     * new result arrives.
     */
    fun onRetry() {
        fetchContents()
    }
}
