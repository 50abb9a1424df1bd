/*
 * Supplies the view-binding factory that turns the fragment's inflated root view into its
 * generated binding class.
 */
package com.torvera.android.ingredients.ingredientdetail

import android.view.View
import com.torvera.android.ingredients.databinding.FragmentIngredientDetailBinding

internal object BindingFunction : (View) -> FragmentIngredientDetailBinding {
    override fun invoke(view: View): FragmentIngredientDetailBinding = FragmentIngredientDetailBinding.bind(view)
}
