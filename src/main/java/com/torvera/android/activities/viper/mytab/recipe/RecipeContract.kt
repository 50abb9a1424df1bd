/*
 * Defines the recipe screen contract: a view model exposing screen state over a recipe list, plus
 * interactor and routing interfaces that declare no members.
 */
package com.torvera.android.activities.viper.mytab.recipe

import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

interface RecipeContract {
    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }

    data class ScreenContent(val recipeList: List<Any>)

    interface Interactor {

    }

    interface Routing {

    }
}
