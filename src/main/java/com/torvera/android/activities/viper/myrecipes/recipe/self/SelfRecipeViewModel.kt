/*
 * Specializes the shared recipe view model for the current account's own recipes, using the named
 * self-recipe paging source. It calls setupPaging again whenever a recipe update notification
 * arrives.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self

import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * checkNotNull throws IllegalStateException during construction if userIdOrResourceOwnerId is
 * null.
 */
class SelfRecipeViewModel @Inject constructor(
    @Named("named_self_recipe") paging: RecipeContract.Paging,
    interactor: SelfRecipeContract.Interactor,
    torveraAccount: TorveraAccount
) : RecipeViewModel(paging, userId = checkNotNull(torveraAccount.userIdOrResourceOwnerId)) {
    init {
        viewModelScope.launch {
            interactor.recipeUpdated.collect {
                // Runs for every notification with an empty keyword and ignores the update's
                // contents. Collection stops when viewModelScope is cancelled.
                setupPaging("")
            }
        }
    }
}
