/*
 * Base contract that takes a RecipeSearchActivityInput and returns a nullable RecipeSearchResult.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import androidx.activity.result.contract.ActivityResultContract

abstract class RecipeSearchActivityResultContract : ActivityResultContract<RecipeSearchActivityInput, RecipeSearchResult?>()
