/*
 * Calls the activity's validateRecipeRequest with "inline" each time it is invoked.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

private class InlineValidateRequest(private val activity: RecipeEditActivity) : Function0<Unit> {
    override fun invoke() {
        activity.validateRecipeRequest("inline")
    }
}
