/*
 * Receives the outcome of deleting the selected bookmarks. Both outcomes dismiss the fragment's
 * loading dialog and show a toast, and on success the deleted rows are removed from the list and
 * the count is recomputed.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.loaders.DeleteBookmarksTask;
import com.torvera.android.activities.ui.tools.ToastUtils;

public class BookmarkDeleteListener implements DeleteBookmarksTask.OnDeleteListener {
    public final BookmarkTagViewFragment owner;

    public BookmarkDeleteListener(BookmarkTagViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.loadingDialogHelper.dismiss();
        ToastUtils.show(owner.requireContext(), owner.getString(R.string.delete_bookmarked_recipes_succeeded));

        // The adapter must exist before removeAndNotifyDataSetChanged, which dereferences it.
        if (owner.selectableBookmarkAdapter == null) {
            owner.setupRecipeListView();
        }

        owner.removeAndNotifyDataSetChanged();
    }

    @Override
    public void onFailure() {
        owner.loadingDialogHelper.dismiss();
        ToastUtils.show(owner.requireContext(), owner.getString(R.string.delete_bookmarked_recipes_failed));
    }
}
