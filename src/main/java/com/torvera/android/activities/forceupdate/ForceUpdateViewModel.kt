/*
 * Holds the force-update screen's state as a fixed Idle value built from three strings. Dagger
 * passes those strings in at creation through the assisted Factory. The screen reads that state
 * through the contract's read-only flow.
 */
package com.torvera.android.activities.forceupdate

import androidx.lifecycle.ViewModel
import com.torvera.android.activities.ui.components.widgets.ScreenState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ForceUpdateViewModel @AssistedInject constructor(
    @Assisted private val title: String,
    @Assisted private val description: String,
    @Assisted private val openPlayButtonTitle: String,
) :
    ViewModel(), ForceUpdateContract.ViewModel {
    /**
     * Nothing in this class ever assigns a new value, so the flow stays in this Idle state.
     */
    private val _screenContent: MutableStateFlow<ScreenState.Idle<ForceUpdateContract.ScreenContent>> =
        MutableStateFlow(
            ScreenState.Idle(
                ForceUpdateContract.ScreenContent(
                    title = title,
                    description = description,
                    openPlayStoreButtonTitle = openPlayButtonTitle,
                ),
            ),
        )
    /**
     * Exposed under the wider ScreenState type, as a read-only view of the mutable flow.
     */
    override val screenContent: StateFlow<ScreenState<ForceUpdateContract.ScreenContent>>
        get() = _screenContent

    @AssistedFactory
    interface Factory {
        fun create(

            title: String,
            description: String,
            openPlayButtonTitle: String,
        ): ForceUpdateViewModel
    }
}
