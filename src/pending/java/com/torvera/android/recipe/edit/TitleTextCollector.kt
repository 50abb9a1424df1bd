package com.torvera.android.recipe.edit

import kotlinx.coroutines.flow.FlowCollector
import databinding.RecipeEditBinding

class TitleTextCollector(
    private val binding: RecipeEditBinding,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-String value throws here, which ends collection of the whole flow.
        val titleText = value as String
        // Leave the field alone while the user is typing in it
        if (binding.titleEditText.text.toString() != titleText && !binding.titleEditText.hasFocus()) {
            binding.titleEditText.setText(titleText)
        }
    }
}
