package com.torvera.android.recipe.edit

import com.torvera.android.recipe.databinding.AdviceBinding
import kotlinx.coroutines.flow.FlowCollector
import viewstate.AdviceState

internal class AdviceStateEmitter(
    private val binding: AdviceBinding
): FlowCollector<AdviceState> {
    override suspend fun emit(value: AdviceState) {
        // Equal text is skipped so the field is not rewritten. A skipped value is not kept or
        // retried later.
        binding.adviceEditText.run {
            // Leave the field alone while the user is typing in it
            if (text.toString() != value.text && !hasFocus()) {
                setTextInitialValue(value.text)
            }
        }
    }
}
