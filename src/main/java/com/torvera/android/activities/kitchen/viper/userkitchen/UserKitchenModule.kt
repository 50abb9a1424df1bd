/*
 * Provides the user kitchen view by casting the fragment; any other Fragment type throws
 * ClassCastException.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import androidx.fragment.app.Fragment

interface UserKitchenModule {

    companion object {

        fun provideView(fragment: Fragment): UserKitchenContract.View {
            return (fragment as UserKitchenFragment)
        }

    }
}
