/*
 * Collects Boolean values only while the fragment's view lifecycle is at least the given state,
 * handing each to an AudioToggleStateCollector.
 */
package com.torvera.android.recipe.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.collectAudioToggleState(fragment: Fragment, state: Lifecycle.State, recipeEditFragment: RecipeEditFragment) {
    flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, state).collect(AudioToggleStateCollector(recipeEditFragment))
}
