/*
 * Contract launching recipe search with RecipeSearchActivityInput and returning a non-null
 * RecipeSearchResult.
 */
package com.torvera.android.activities.result.contract

import androidx.activity.result.contract.ActivityResultContract

abstract class RecipeSearchActivityResultContract :
    ActivityResultContract<RecipeSearchActivityInput, RecipeSearchResult>()
