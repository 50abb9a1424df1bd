/*
 * Injectable recipe interactor that takes a SavedStateHandle and adds no members.
 */
package com.torvera.android.activities.viper.mytab.recipe

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

class RecipeInteractor @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : RecipeContract.Interactor {
}
