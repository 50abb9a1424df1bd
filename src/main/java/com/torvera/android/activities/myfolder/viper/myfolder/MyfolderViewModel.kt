/*
 * Loads subfolders through the interactor in a coroutine and exposes the outcome as one read-only
 * screen state flow. The state starts as Loading and only changes when fetchSubfolders completes:
 * success gives Idle wrapping a subfolders tab that is itself Idle, and failure gives Error with a
 * reload action that calls fetchSubfolders again.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyfolderViewModel @Inject constructor(
    private val interactor: MyfolderContract.Interactor
) : ViewModel(), MyfolderContract.ViewModel {

    // Screen state
    private val _screenState = MutableStateFlow<ScreenState<MyfolderContract.MyfolderScreenState>>(ScreenState.Loading)

    /**
     * The exposed, read-only screen state.
     */
    override val screenState: StateFlow<ScreenState<MyfolderContract.MyfolderScreenState>> = _screenState.asStateFlow()

    // Subfolders content

    override fun fetchSubfolders() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val newState =
                suspendRunCatching {
                    val subFolders = interactor.fetchSubfolders()
                    // The list is converted to an immutable list before it goes into the tab
                    // content.
                    MyfolderContract.SubfoldersTabContent(subfolders = subFolders.toImmutableList())
                }.fold(
                    onSuccess = { ScreenState.Idle(MyfolderContract.MyfolderScreenState(subfoldersTabState = ScreenState.Idle(it))) },
                    onFailure = {
                        ScreenState.Error(
                            reason = R.string.network_error, screenName = "Myfolder",
                            reloadAction = ::fetchSubfolders
                        )
                    }
                )

            // Loading is not set again before a retry, so an Error stays visible until the new
            // result replaces it.
            _screenState.value = newState
        }
    }
}
