/*
 * Gives the contract View by casting the fragment, which throws for any fragment other than
 * MyKitchenFragment.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import androidx.fragment.app.Fragment

interface MyKitchenModule {

    companion object {
        fun provideView(fragment: Fragment): MyKitchenContract.View {
            return fragment as MyKitchenFragment
        }
    }

}
