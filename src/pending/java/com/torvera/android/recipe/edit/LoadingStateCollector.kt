/*
 * Collects loading states from the view lifecycle of `fragment`, cancelling upstream collection
 * below the given state and restarting it on return; a LoadingStateEventCollector renders each
 * state.
 */
package com.torvera.android.recipe.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import loading.LoadingState

suspend fun Flow<LoadingState>.collectLoadingState(fragment: Fragment, state: Lifecycle.State, recipeEditFragment: RecipeEditFragment) {
    flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, state).collect(LoadingStateEventCollector(recipeEditFragment))
}
