/*
 * Builds the View and the launch input from an Activity; provideView casts to
 * RecipeSearchActivity, so any other Activity type throws ClassCastException.
 */
package com.torvera.android.activities.search.viper.recipesearch

import android.app.Activity
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput

interface RecipeSearchModule {
    companion object {
        fun provideView(
            activity: Activity
        ): RecipeSearchContract.View = activity as RecipeSearchActivity

        fun provideActivityInput(activity: Activity): RecipeSearchActivityInput = with(RecipeSearchContract) {
            activity.intent.activityInput
        }
    }
}
