package com.torvera.android.activities.navigation.factory

import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory
import javax.inject.Inject

/**
 * Builds the recipe detail fragment embedded in a bottom sheet for tsukurepo detail; both ids go
 * unchanged to newInstance.
 */
class AppSubFragmentFactoryImpl @Inject constructor() : AppSubFragmentFactory {
    override fun createRecipeDetailFragmentForTsukurepoDetail(recipeId: RecipeId, tsukurepoId: TsukurepoId): Fragment {
        return EmbeddedInBottomSheetRecipeDetailFragment.newInstance(recipeId, tsukurepoId)
    }
}
