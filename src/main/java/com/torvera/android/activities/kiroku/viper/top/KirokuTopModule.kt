/*
 * Supplies the View by casting the fragment to KirokuTopFragment; any other fragment type throws
 * ClassCastException.
 */
package com.torvera.android.activities.kiroku.viper.top

import androidx.fragment.app.Fragment

interface KirokuTopModule {
    companion object {
        fun provideView(fragment: Fragment): KirokuTopContract.View {
            return fragment as KirokuTopFragment
        }
    }
}
