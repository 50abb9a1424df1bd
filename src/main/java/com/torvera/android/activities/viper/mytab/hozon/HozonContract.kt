/*
 * Declares the Hozon screen contract, whose view model exposes a StateFlow of screen state
 * wrapping a list of recipes.
 */
package com.torvera.android.activities.viper.mytab.hozon

import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

public interface HozonContract {

    interface Interactor {

    }

    interface Routing {

    }

    data class ScreenContent(
        val myfolderRecipeList: List<Any>,
    )

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }
}
