/*
 * Gets the View by casting the Activity, which throws ClassCastException unless it is a
 * KitchenSettingActivity.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

import android.app.Activity

internal interface KitchenSettingModule {
    companion object {
        fun provideView(activity: Activity): KitchenSettingContract.View {
            return activity as KitchenSettingActivity
        }
    }
}
