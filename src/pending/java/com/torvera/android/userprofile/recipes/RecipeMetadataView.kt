/*
 * Compound ConstraintLayout that inflates the recipe metadata layout into itself and keeps the
 * generated binding; @JvmOverloads lets it be built from code or XML.
 */
package com.torvera.android.userprofile.recipes

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvera.android.userprofile.R
import com.torvera.android.userprofile.databinding.ViewRecipeMetadataBinding

class RecipeMetadataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout's children directly to this view.
     */
    private val binding = ViewRecipeMetadataBinding.bind(inflate(context, R.layout.view_recipe_metadata, this))

    companion object
}
