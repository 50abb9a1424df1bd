/*
 * Returns the fragment it was constructed with each time it is invoked.
 */
package com.torvera.android.recipe.view

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
