/*
 * Reads the login wall's arguments once from the saved state when the view model is made, and
 * exposes them as a fixed UI state.
 */
package loginwallui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.RecipeId

/**
 * Everything the login wall screen and its logging need, one value per argument.
 */
data class LoginWallUiState(
    val recipeId: RecipeId,
    val recipeName: String,
    val recipeImageUrl: String?,
    val loggingContext: LoggingContext,
    val removeContentOverlayButtons: Boolean,
    val showRecipeTitle: Boolean,
    val shouldDisplayLoginTitle: Boolean,
)

/** The login wall's state, read from the arguments that the wall was opened with. */
class LoginWallViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Missing keys fall back to defaults: the recipe id and logging context to their default
     * constructors, the name to empty and the image to null. showRecipeTitle falls back to true
     * and the other flags to false.
     */
    val uiState = LoginWallUiState(
        recipeId = savedStateHandle.get<RecipeId>("recipeId") ?: RecipeId(),
        recipeName = savedStateHandle.get<String>("recipeName").orEmpty(),
        recipeImageUrl = savedStateHandle.get<String>("recipeImageUrl"),
        loggingContext = savedStateHandle.get<LoggingContext>("loggingContext") ?: LoggingContext(),
        removeContentOverlayButtons = savedStateHandle.get<Boolean>("removeContentOverlayButtons") ?: false,
        showRecipeTitle = savedStateHandle.get<Boolean>("showRecipeTitle") ?: true,
        shouldDisplayLoginTitle = savedStateHandle.get<Boolean>("shouldDisplayLoginTitle") ?: false,
    )
}
