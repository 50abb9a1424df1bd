/*
 * Turns each DialogViewState into one fragment UI action: a message, a cooksnap dialog, the recipe
 * title, or showing or dismissing the fragment's single loading dialog. Hide and Error both
 * dismiss the dialog that a Progress.Show opened.
 */
package com.torvera.android.recipe.view

import kotlinx.coroutines.flow.FlowCollector
import toasts.showToast

internal class DialogViewStateCollector(
    private val fragment: RecipeViewFragment
) : FlowCollector<DialogViewState> {
    override suspend fun emit(value: DialogViewState) {
        when (value) {
            is DialogViewState.ShowMessage -> {
                fragment.showMessage(value.value)
            }
            is DialogViewState.ShowCooksnapDialog -> {
                fragment.showCooksnapDialogFromState(value.value)
            }
            is DialogViewState.Progress.Show -> {
                // requireContext throws if the fragment is no longer attached, so this needs an
                // attached fragment.
                fragment.loadingDialog.show(fragment.requireContext(), value.value)
            }
            DialogViewState.Progress.Hide -> {
                fragment.loadingDialog.dismiss()
            }
            is DialogViewState.Progress.Error -> {
                // Close the progress dialog before reporting the error
                fragment.loadingDialog.dismiss()
                fragment.requireContext().showToast(value.value)
            }
            is DialogViewState.ShowRecipeTitle -> {
                fragment.showRecipeTitle(value.value)
            }
        }
    }
}
