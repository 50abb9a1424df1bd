/*
 * Displays one ingredient as a name and quantity pair: setIngredient picks the name's weight from
 * whether a quantity exists, hides an empty quantity, and lets taps reach clickable spans in
 * either text.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.torvera.android.activities.recipedetail.databinding.ViewRecipeDetailIngredientBinding

class RecipeDetailIngredientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding = ViewRecipeDetailIngredientBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The layout's own typeface is kept so that a row with a quantity can return to it after an
     * earlier call made the name bold.
     */
    private val nameTypeface: Typeface? = binding.ingredientName.typeface

    fun setIngredient(name: CharSequence, sequence: CharSequence?) {
        binding.ingredientName.text = name
        // The name is bold when the quantity is null, empty or whitespace only.
        if (sequence.isNullOrBlank()) {
            binding.ingredientName.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.ingredientName.typeface = nameTypeface
        }
        binding.ingredientName.movementMethod = LinkMovementMethod.getInstance()
        binding.ingredientQuantity.text = sequence
        // isEmpty, unlike isNullOrBlank above, treats " " as present, so such a row shows a bold
        // name and a visible quantity.
        binding.ingredientQuantity.visibility = if (TextUtils.isEmpty(sequence)) View.GONE else View.VISIBLE
        binding.ingredientQuantity.movementMethod = LinkMovementMethod.getInstance()
    }
}
