/*
 * Layout row for one recipe ingredient, showing a name and an optional quantity, both set together
 * through setIngredient.
 */
package com.torvera.android.activities.viper.recipedetail

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvera.android.activities.legacy.databinding.ViewRecipeDetailIngredientBinding

class RecipeDetailIngredientView : ConstraintLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated into this view and attached during construction, so its child views
     * exist before setIngredient is called.
     */
    private val binding = ViewRecipeDetailIngredientBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setIngredient(name: CharSequence, sequence: CharSequence?) {
        binding.ingredientName.text = name
        // Entries without a quantity are shown in bold
        if (sequence.isNullOrBlank()) {
            binding.ingredientName.setTypeface(Typeface.DEFAULT_BOLD)
        }
        // Link movement lets clickable spans in the name respond to taps.
        binding.ingredientName.movementMethod = LinkMovementMethod.getInstance()
        binding.ingredientQuantity.text = sequence
        // TextUtils.isEmpty counts only null or zero length as empty, so a blank quantity such as
        // "  " stays visible even though the name turns bold.
        binding.ingredientQuantity.visibility =
            if (TextUtils.isEmpty(sequence)) View.GONE else View.VISIBLE
    }
}
