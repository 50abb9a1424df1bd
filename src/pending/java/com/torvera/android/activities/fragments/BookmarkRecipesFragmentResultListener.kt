/*
 * Receives the outcome of DeleteBookmarksTask and updates the fragment reached through
 * confirmListener.clickListener.fragment. Both paths first dismiss the loading dialog that the
 * confirm listener opened, then show a toast. On success, the adapter also drops its selected
 * bookmarks, and the empty view appears once nothing is left.
 */
package com.torvera.android.activities.fragments

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.loaders.DeleteBookmarksTask
import com.torvera.android.activities.ui.tools.ToastUtils

class BookmarkRecipesFragmentResultListener(
    val confirmListener: BookmarkRecipesFragmentDeleteConfirmListener
) : DeleteBookmarksTask.OnDeleteListener {

    override fun onFailure() {
        confirmListener.run {
            clickListener.run {
                fragment.run {
                    loadingDialogHelper.dismiss()
                    ToastUtils.show(requireContext(), R.string.delete_bookmarked_recipes_failed)
                }
            }
        }
    }

    override fun onSuccess() {
        confirmListener.run {
            clickListener.run {
                fragment.run {
                    loadingDialogHelper.dismiss()
                    ToastUtils.show(requireContext(), R.string.delete_bookmarked_recipes_succeeded)
                    selectableBookmarkAdapter.removeSelectedBookmarks()

                    // For example, deleting all 3 remaining recipes leaves count 0, so
                    // showEmptyView is called; deleting 2 of 3 leaves 1 and the list stays.
                    if (selectableBookmarkAdapter.count == 0) {
                        showEmptyView()
                    }
                }
            }
        }
    }
}
