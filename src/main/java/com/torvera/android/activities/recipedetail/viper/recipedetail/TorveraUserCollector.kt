/*
 * Suspends while collecting, and requests the recipe detail again each time the account's user
 * flow emits; the emitted user itself is not used.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import kotlinx.coroutines.flow.collectLatest

internal suspend fun BaseRecipeDetailFragment.collectTorveraUser() {
    torveraAccount.userFlow.collectLatest { user ->
        requestRecipeDetail()
    }
}
