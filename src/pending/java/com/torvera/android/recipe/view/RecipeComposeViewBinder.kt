/*
 * Exposes FragmentRecipeComposeViewBinding.bind as a function value that maps a View to its
 * binding.
 */
package com.torvera.android.recipe.view

import android.view.View
import com.torvera.android.recipe.databinding.FragmentRecipeComposeViewBinding

internal object RecipeComposeViewBinder : (View) -> FragmentRecipeComposeViewBinding {
    override fun invoke(view: View): FragmentRecipeComposeViewBinding =
        FragmentRecipeComposeViewBinding.bind(view)
}
