package com.torvera.android.recipe.edit

import com.torvera.android.recipe.databinding.EditorBinding
import kotlinx.coroutines.flow.FlowCollector

internal class TextStateEmitter(
    private val binding: EditorBinding
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The plain String is compared with the field's text. Matching text is skipped so the
        // field is not rewritten.
        binding.textEditText.run {
            // Leave the field alone while the user is typing in it
            if (text.toString() != value && !hasFocus()) {
                setTextInitialValue(value)
            }
        }
    }
}
