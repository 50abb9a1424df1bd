package com.torvera.android.recipe.edit

import com.torvera.android.recipe.databinding.EditorBinding
import kotlinx.coroutines.flow.FlowCollector
import viewstate.CookingTimeState

internal class CookingTimeStateEmitter(
    private val binding: EditorBinding
): FlowCollector<CookingTimeState> {
    override suspend fun emit(value: CookingTimeState) {
        // Equal text is skipped so the field is not rewritten. A skipped value is not kept or
        // retried later.
        binding.cookingTimeEditText.run {
            // Leave the field alone while the user is typing in it
            if (text.toString() != value.text && !hasFocus()) {
                setText(value.text)
            }
        }
    }
}
