/*
 * Turns each loading state into UI on the edit fragment: the error overlay appears only for
 * ErrorMessage, while the loading dialog is dismissed, left unchanged, or shown with offline or
 * generic error text.
 */
package com.torvera.android.recipe.edit

import androidx.core.view.isVisible
import extensions.setErrorMessage
import kotlinx.coroutines.flow.FlowCollector
import loading.Dismissed
import loading.ErrorMessage
import loading.Failure
import loading.Loading
import loading.LoadingState
import loading.Offline
import loading.Timeout
import resources.RecipeStrings

class LoadingStateEventCollector(private val recipeEditFragment: RecipeEditFragment) : FlowCollector<LoadingState> {
    override suspend fun emit(value: LoadingState) {
        with(recipeEditFragment) {
            // Runs before the when, so every state other than ErrorMessage, including Loading,
            // hides the overlay.
            binding.errorLayout.errorOverlayContainer.isVisible = value is ErrorMessage

            when (value) {
                Dismissed -> loadingDialog.dismiss()
                Loading -> {}
                Offline -> loadingDialog.show(requireContext(), RecipeStrings.offlineError)
                is ErrorMessage -> {
                    binding.errorLayout.errorText.setErrorMessage(value.message)
                    loadingDialog.dismiss()
                }
                Timeout -> loadingDialog.show(requireContext(), RecipeStrings.genericError)
                Failure -> loadingDialog.show(requireContext(), RecipeStrings.genericError)
            }
        }
    }
}
