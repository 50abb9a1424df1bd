/*
 * Calls the activity's validateRecipeRequest with "fixed" each time it is invoked.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

private class FixedValidateRequest(private val activity: RecipeEditActivity) : Function0<Unit> {
    override fun invoke() {
        activity.validateRecipeRequest("fixed")
    }
}
