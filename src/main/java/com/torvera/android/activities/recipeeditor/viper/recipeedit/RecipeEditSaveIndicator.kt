/*
 * Shows the editor's save status as none, saving or saved by switching the visibility of two child
 * views, so at most one of them is visible at a time.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torvera.android.activities.recipeeditor.databinding.ViewRecipeEditSaveIndiciatorBinding

class RecipeEditSaveIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with this as the parent attaches the layout's views directly inside this
     * FrameLayout.
     */
    private val binding = ViewRecipeEditSaveIndiciatorBinding.inflate(LayoutInflater.from(context), this)

    fun showNone() {
        binding.saving.visibility = GONE
        binding.saved.visibility = GONE
    }

    fun showSaved() {
        binding.saving.visibility = GONE
        binding.saved.visibility = VISIBLE
    }

    fun showSaving() {
        binding.saving.visibility = VISIBLE
        binding.saved.visibility = GONE
    }
}
