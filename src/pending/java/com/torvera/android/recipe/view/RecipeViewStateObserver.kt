/*
 * Launches a collector of view-model states while the lifecycle is at least STARTED, and returns
 * immediately. A header change redraws the header and publishing rebinds the video section. A
 * tip-editing change reconciles focus with the editing state, and other changes are ignored.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import recipestate.RecipeViewModelState

internal suspend fun observeRecipeViewState(
    recipeViewFragment: RecipeViewFragment,
    lifecycleOwner: LifecycleOwner
) {
    val viewStates = recipeViewFragment.viewModel.viewStates
    lifecycleOwner.lifecycleScope.launch {
        viewStates.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle
        ).collect {
            when (it.stateChange) {
                is RecipeViewModelState.StateChange.RecipeHeader -> {
                    recipeViewFragment.recipeViewHeader?.invoke(it.state)
                }
                is RecipeViewModelState.StateChange.RecipePublished -> {
                    recipeViewFragment.recipeViewVideoBinding.bind()
                }
                is RecipeViewModelState.StateChange.RecipeTipEditingStateChanged -> {
                    // The check runs 100 ms after the emission. It uses that emission's state, not
                    // any newer one, against whichever tip view holds focus at that moment.
                    recipeViewFragment.binding.tipInputView.postDelayed(
                        {
                            val hasFocus =
                                recipeViewFragment.binding.tipsContainer.hasFocus() || recipeViewFragment.binding.tipInputView.hasFocus()
                            val shouldShowRecipeTipInputUi =
                                it.state.editingState is RecipeViewModelState.EditingState.Editing
                            // Toggles only on a mismatch. For example, if the state is Editing but
                            // neither view has focus, false differs from true, so onEditingToggled
                            // runs.
                            if (hasFocus != shouldShowRecipeTipInputUi) {
                                it.state.onEditingToggled.invoke()
                            }
                        },
                        100
                    )
                }
                else -> Unit
            }
        }
    }
}
