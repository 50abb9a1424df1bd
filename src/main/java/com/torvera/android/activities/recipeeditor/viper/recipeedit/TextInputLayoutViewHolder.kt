/*
 * Binds one editable text row of a RecyclerView. It sets the hint, placeholder and counter limit
 * on the input layout, fills in the text, and shows the save status, the error and an optional
 * extra message. Edits go back to the caller only when the field loses focus and its text differs
 * from the value given to bind. The callback is posted to the row's message queue rather than run
 * directly. The single-argument bind overloads let status or error be refreshed without rebinding
 * the whole row.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditTextBinding

class TextInputLayoutViewHolder(private val binding: ListItemRecipeEditTextBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        @StringRes hint: Int,
        @StringRes placeholder: Int,
        text: String,
        maxCount: Int,
        status: RecipeEditContract.SaveState.Status,
        errorMessage: String?,
        additionalMessage: CharSequence? = null,
        onTextChanged: (String) -> Unit
    ) {
        binding.root.context.apply {
            binding.inputLayout.hint = getString(hint)
            binding.inputLayout.placeholder = getString(placeholder)
            binding.inputLayout.maxCount = maxCount
        }
        binding.editText.setText(text)
        // Each bind replaces the previous listener, so a recycled holder compares against and
        // reports to the latest bind only.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val sanitizedText = binding.editText.text?.toString() ?: ""
                // Unchanged text fires no callback, so merely focusing and leaving a field does
                // nothing.
                if (text != sanitizedText) {
                    // Posting runs the callback on a later pass of the view's queue, outside the
                    // focus-change dispatch.
                    binding.root.post {
                        onTextChanged(sanitizedText)
                    }
                }
            }
        }
        bind(status)
        bind(errorMessage)
        if (additionalMessage != null) {
            binding.additionalMessage.isVisible = true
            binding.additionalMessage.text = additionalMessage
        } else {
            binding.additionalMessage.isVisible = false
        }
    }

    fun bind(status: RecipeEditContract.SaveState.Status) {
        when (status) {
            RecipeEditContract.SaveState.Status.SAVING -> binding.saveIndicator.showSaving()
            RecipeEditContract.SaveState.Status.SAVED -> binding.saveIndicator.showSaved()
            RecipeEditContract.SaveState.Status.NONE -> binding.saveIndicator.showNone()
            else -> {}
        }
    }

    fun bind(errorMessage: String?) {
        binding.inputLayout.errorMessage = errorMessage
    }
}
