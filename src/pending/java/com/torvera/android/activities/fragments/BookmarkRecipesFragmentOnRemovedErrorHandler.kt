/*
 * Handles a failed tier-2 removal: it shows a failure toast and calls notifyDataSetChanged, so the
 * rows redraw from the adapter's current data.
 */
package com.torvera.android.activities.fragments

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.tools.ToastUtils

class BookmarkRecipesFragmentOnRemovedErrorHandler(
    val listener: BookmarkRecipesFragmentTier2Listener
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        ToastUtils.show(listener.fragment.requireContext(), R.string.tier2_recipe_add_or_delete_failed)
        listener.fragment.selectableBookmarkAdapter.notifyDataSetChanged()
    }
}
