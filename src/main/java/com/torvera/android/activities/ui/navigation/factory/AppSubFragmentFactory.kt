/*
 * A factory contract with one method that turns a RecipeId and a TsukurepoId into a Fragment;
 * implementations choose the fragment.
 */
package com.torvera.android.activities.ui.navigation.factory

import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId

interface AppSubFragmentFactory {
    fun createRecipeDetailFragmentForTsukurepoDetail(recipeId: RecipeId, tsukurepoId: TsukurepoId): Fragment
}
