/*
 * Function-typed provider that returns the fragment it was built with on every call.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import androidx.fragment.app.Fragment

private class ThisFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
