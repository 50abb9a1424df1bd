/*
 * Specializes RecipeViewModel for another user's recipe list. It uses the paging bound under the
 * name named_other_recipe and the user id read from the saved navigation arguments, and adds a
 * user-name lookup through the interactor.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.other

import androidx.lifecycle.SavedStateHandle
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeViewModel
import javax.inject.Inject
import javax.inject.Named

/**
 * checkNotNull throws IllegalStateException during construction if the arguments carry no userId.
 */
class OtherRecipeViewModel @Inject constructor(
    @Named("named_other_recipe") paging: RecipeContract.Paging,
    savedStateHandle: SavedStateHandle,
    private val interactor: OtherRecipeContract.Interactor,
) : RecipeViewModel(
    paging = paging,
    userId = checkNotNull(
        OtherRecipeContract.Arguments
            .fromSavedStateHandle(savedStateHandle)
            .userId
    ),
) {
    /**
     * A failed lookup returns null instead of throwing.
     */
    suspend fun fetchUserName(id: UserId): String? {
        return interactor.fetchUserName(id).getOrNull()
    }
}
