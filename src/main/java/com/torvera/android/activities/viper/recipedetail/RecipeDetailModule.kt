/*
 * Gives the recipe detail view by casting a fragment; a fragment of another class throws
 * ClassCastException.
 */
package com.torvera.android.activities.viper.recipedetail

import androidx.fragment.app.Fragment

interface RecipeDetailModule {

    companion object {
        fun provideView(fragment: Fragment): RecipeDetailContract.View = fragment as RecipeDetailFragment
    }
}
