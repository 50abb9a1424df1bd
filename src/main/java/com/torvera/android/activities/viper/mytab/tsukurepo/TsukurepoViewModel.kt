/*
 * Exposes the tsukurepo tab's screen state as a StateFlow: it starts at Loading, a fetch launched
 * from init sets Idle content or an Error with a retry callback, and retries run the same fetch
 * again.
 */
package com.torvera.android.activities.viper.mytab.tsukurepo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TsukurepoViewModel @Inject constructor(
    private val interactor: TsukurepoContract.Interactor,
    private val savedStateHandle: SavedStateHandle,
): TsukurepoContract.ViewModel, ViewModel() {

    /**
     * Only this class writes this flow; observers read it through the read-only screenState.
     */
    private val _screenState = MutableStateFlow<ScreenState<TsukurepoContract.ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<TsukurepoContract.ScreenContent>> = _screenState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents() = viewModelScope.launch {
        // runCatching turns any exception thrown while building the content into an Error state
        // instead of letting the coroutine fail.
        _screenState.value = runCatching {
            TsukurepoContract.ScreenContent(emptyList())
        }
            .map { ScreenState.Idle(it) }
            .getOrElse { ScreenState.Error(R.string.network_error, "MyTabTsukurepo", ::onRetry) }
    }

    /**
     * Handed to Error as a function reference, so the screen's retry action reruns fetchContents
     * in viewModelScope.
     */
    fun onRetry() {
        fetchContents()
    }
}
