/*
 * Binds RecipeDetailContract.View inside the fragment component by casting the current Fragment to
 * BaseRecipeDetailFragment, so injecting it into any other fragment type throws
 * ClassCastException.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
interface RecipeDetailModule {

    companion object {
        @Provides
        fun provideView(fragment: Fragment): RecipeDetailContract.View = fragment as BaseRecipeDetailFragment
    }
}
