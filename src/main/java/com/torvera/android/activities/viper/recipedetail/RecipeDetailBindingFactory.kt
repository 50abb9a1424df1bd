/*
 * Creates the fragment's view binding by binding an already inflated view, rather than inflating a
 * new layout.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.View
import com.torvera.android.activities.legacy.databinding.FragmentRecipeDetailBinding

class RecipeDetailBindingFactory : (View) -> FragmentRecipeDetailBinding {
    override fun invoke(view: View) = FragmentRecipeDetailBinding.bind(view)
}
