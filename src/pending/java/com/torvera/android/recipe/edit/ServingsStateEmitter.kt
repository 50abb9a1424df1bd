package com.torvera.android.recipe.edit

import com.torvera.android.recipe.databinding.EditorBinding
import kotlinx.coroutines.flow.FlowCollector
import viewstate.ServingsState

internal class ServingsStateEmitter(
    private val binding: EditorBinding
): FlowCollector<ServingsState> {
    override suspend fun emit(value: ServingsState) {
        // Equal text is skipped so the field is not rewritten. A skipped value is not kept or
        // retried later.
        binding.servingsEditText.run {
            // Leave the field alone while the user is typing in it
            if (text.toString() != value.text && !hasFocus()) {
                setText(value.text)
            }
        }
    }
}
