/*
 * Adds an optional 3000 ms suspension to recipe detail loading, taken only when the first value
 * read for the SLOWDOWN_RECIPE_DETAIL flag is enabled.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.datastore.featureflags.FeatureFlag
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

private const val RECIPE_DETAIL_SLOWDOWN_DELAY = 3000L

suspend fun FeatureFlagsDataStore.delayIfSlowdownRecipeDetailEnabled() {
    if (isEnabled(FeatureFlag.SLOWDOWN_RECIPE_DETAIL).first()) {
        delay(RECIPE_DETAIL_SLOWDOWN_DELAY)
    }
}
