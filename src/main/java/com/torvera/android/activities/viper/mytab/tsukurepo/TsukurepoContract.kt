/*
 * Defines the screen's contract: a ViewModel that exposes a StateFlow of ScreenState around
 * ScreenContent, plus Interactor and Routing interfaces.
 */
package com.torvera.android.activities.viper.mytab.tsukurepo

import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

object TsukurepoContract {

    data class ScreenContent(
        private val recipeList: List<Any>
    )

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }

    interface Interactor

    interface Routing
}
