/*
 * Runs when the delete confirmation dialog returns. Only when the result Bundle has bundle_key_yes
 * set to true does it show the fragment's loading dialog and start a DeleteBookmarksTask for the
 * selected bookmarks with the cached user. The outcome goes to
 * BookmarkRecipesFragmentResultListener, which dismisses that loading dialog.
 */
package com.torvera.android.activities.fragments

import android.os.Bundle

import com.torvera.android.activities.loaders.DeleteBookmarksTask
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment
import com.torvera.android.activities.views.SelectableBookmarkAdapter

class BookmarkRecipesFragmentDeleteConfirmListener(
    val clickListener: BookmarkRecipesFragmentDeleteClickListener,
    val selectedBookmark: List<SelectableBookmarkAdapter.SelectableBookmark>
) : TorveraBaseDialogFragment.OnClickListener {

    override fun onClick(args: Bundle) {
        // A missing key counts as false, so any other dialog result does nothing.
        if (args.getBoolean("bundle_key_yes", false)) {
            clickListener.fragment.run {
                loadingDialogHelper.show(requireActivity(), clickListener.fragment, "")

                DeleteBookmarksTask(
                    apiClient,
                    selectedBookmark,
                    BookmarkRecipesFragmentResultListener(
                        this@BookmarkRecipesFragmentDeleteConfirmListener
                    )
                ).execute(torveraAccount.cachedUser)
            }
        }
    }
}
