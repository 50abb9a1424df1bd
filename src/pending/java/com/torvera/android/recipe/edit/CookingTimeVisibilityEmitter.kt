/*
 * Shows both the cooking time label and its input layout for true, and hides both with GONE for
 * false, so the hidden pair takes no layout space.
 */
package com.torvera.android.recipe.edit

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class CookingTimeVisibilityEmitter(
    private val fragment: RecipeEditFragment
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.contentLayout.cookingTimeLayout.run {
            cookingTimeLabelTextView.visibility = if (value) View.VISIBLE else View.GONE
            cookingTimeTextInputLayout.visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
