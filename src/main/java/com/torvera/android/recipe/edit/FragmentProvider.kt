/*
 * Returns the same Fragment it was built with on every call.
 */
package com.torvera.android.recipe.edit

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
): () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
