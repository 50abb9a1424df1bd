/*
 * Provides the contract View by casting the activity, which throws ClassCastException for any
 * activity that isn't a RecipeEditActivity.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.app.Activity

interface RecipeEditModule {

    companion object {
        fun provideView(activity: Activity): RecipeEditContract.View = activity as RecipeEditActivity
    }
}
