package com.torvera.android.activities.viper.servicelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ServiceListViewModel @Inject constructor(
    private val interactor: ServiceListContract.Interactor
) : ViewModel(), ServiceListContract.ViewModel {

    /**
     * The state starts as Loading, so the first frame shows the loading view before any fetch
     * finishes.
     */
    private val _state: MutableStateFlow<ScreenState<ServiceListContract.ScreenContent>> =
        MutableStateFlow(ScreenState.Loading)
    override val screenState = _state.asStateFlow()

    init {
        // Fetching starts as soon as the ViewModel is created.
        fetchContent()
    }

    private fun fetchContent(): Job = viewModelScope.launch {
        val result = interactor.getContents()

        // A failed result becomes a network error state whose reload action starts another fetch.
        _state.value = if (result.isSuccess) {
            toIdleState(result.getOrThrow())
        } else {
            errorState(R.string.network_error) { reload() }
        }
    }

    /**
     * The state keeps its current value until the new fetch finishes.
     */
    fun reload() {
        fetchContent()
    }
}
