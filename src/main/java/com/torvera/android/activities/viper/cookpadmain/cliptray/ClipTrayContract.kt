/*
 * Declares the clip tray's view model, routing and interactor roles and the data they exchange.
 * The interactor streams clips, the view model exposes screen, review-dialog and display-mode
 * state, and routing opens a clipped recipe.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ClipTrayContract {
    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val storeReviewDialogState: StateFlow<DialogState>
        val displayMode: Flow<DisplayMode>
        fun onTapClipTitleRequested()
    }

    interface Routing {
        fun navigateClippedRecipeDetail(clip: Clip)
    }

    interface Interactor {
        /**
         * Callers that omit the dispatcher get Dispatchers.IO, and implementations inherit this
         * default.
         */
        fun fetchCurrentClips(dispatcher: CoroutineDispatcher = Dispatchers.IO): Flow<List<Clip>>
    }

    data class Clip(
        val recipeId: RecipeId,
        val thumbnailUrl: String?,
    )

    enum class DisplayMode {
        EXPANDED,
        COLLAPSED,
    }

    enum class DialogState {
        NONE,
        SHOW,
    }

    data class ScreenContent(
        val clips: List<Clip>,
    )
}
