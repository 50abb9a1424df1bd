/*
 * Loads the recipe for a RecipeEditViewModel, and each return path ends by running
 * LoadFinishedBlock through finish. A valid id is served from localRecipes if present, otherwise
 * fetched through RecipeFetchBlock, with failures passed to ErrorBlock. An invalid id falls back
 * to the recipe stored under RecipeId.EMPTY.
 */
package unnamed

import com.torvera.android.entity.ids.RecipeId

class RecipeFetchLambda(
    private val viewModel: RecipeEditViewModel,
) {
    suspend fun run(scope: StateHolder) {
        val editBundle = viewModel.editBundle
        val recipeId = editBundle.recipeId
        if (recipeId.isValid()) {
            val localRecipe = viewModel.localRecipes.getRecipe(recipeId)

            if (localRecipe != null) {
                // A local hit skips the remote fetch entirely and returns early.
                val block = LocalRecipeBlock(localRecipe, viewModel, recipeId, null, 7)
                withViewModel(viewModel, block)
                return finish(viewModel)
            }

            val fetchBlock = RecipeFetchBlock(viewModel, recipeId, null, 2)
            // Exceptions from the fetch become a failed Result instead of escaping, so finish
            // still runs after the error block.
            suspendRunCatching(fetchBlock)
                .onSuccess { recipe ->
                    viewModel.updateRecipeState(recipe)
                }
                .onFailure { error ->
                    val block = ErrorBlock(viewModel, error, null, 27)
                    withViewModel(viewModel, block)
                }

            return finish(viewModel)
        }

        // Without a usable id, the recipe stored under the empty id is loaded instead.
        val storedRecipe = viewModel.localRecipes.getRecipe(RecipeId.EMPTY)
        // Called even when storedRecipe is null.
        viewModel.updateRecipeState(storedRecipe)
        if (storedRecipe != null) {
            val uiState = RecipeEditUiState()
            // Throws ClassCastException if the holder's current state is not a RecipeEditState.
            val state = scope.currentState() as RecipeEditState
            viewModel.initialState = viewModel.buildState(uiState, viewModel.editStateOf(state).content)
        }

        return finish(viewModel)
    }

    private suspend fun finish(viewModel: RecipeEditViewModel) {
        val block = LoadFinishedBlock(viewModel, null)
        withViewModel(viewModel, block)
    }
}
