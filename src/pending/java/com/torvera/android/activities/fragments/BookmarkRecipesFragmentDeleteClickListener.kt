/*
 * Starts bookmark deletion from a button. With no recipes selected it only shows a toast.
 * Otherwise it builds a ConfirmDialog whose arguments Bundle holds the title, message and button
 * texts, and attaches a BookmarkRecipesFragmentDeleteConfirmListener. The selection is read as a
 * list at click time, so that snapshot, not any later selection, is what the confirm step passes
 * to the delete task.
 */
package com.torvera.android.activities.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.tools.ToastUtils

import n1.a0.a

class BookmarkRecipesFragmentDeleteClickListener(
    val fragment: BookmarkRecipesFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selectedBookmarks = fragment.selectableBookmarkAdapter.mSelectedBookmarkSet.toList()

        if (selectedBookmarks.isEmpty()) {
            ToastUtils.show(fragment.requireContext(), R.string.please_select_recipe)
        } else {
            val context = fragment.requireContext()
            val dialog = ConfirmDialog()
            val args = Bundle()
            val confirmTitle = context.getString(R.string.delete_bookmark_recipe)
            val confirmMessage = fragment.requireContext().getString(R.string.confirm_delete_recipe_in_bookmark)
            val positiveText = context.getString(R.string.delete)
            val negativeText = context.getString(R.string.cancel)
            val neutralText: String? = null
            val listener = BookmarkRecipesFragmentDeleteConfirmListener(
                this@BookmarkRecipesFragmentDeleteClickListener,
                selectedBookmarks
            )
            args.putInt("args_custom_view_id", -1)
            // Each text is stored only when TextUtils.isEmpty is false, so a null or empty string
            // leaves its key absent from the arguments.
            if (!TextUtils.isEmpty(confirmTitle)) {
                args.putString("args_dialog_title", confirmTitle)
            }
            if (!TextUtils.isEmpty(confirmMessage)) {
                args.putString("args_dialog_message", confirmMessage)
            }
            if (!TextUtils.isEmpty(positiveText)) {
                args.putString("args_dialog_positive_button_text", positiveText)
            }
            if (!TextUtils.isEmpty(neutralText)) {
                args.putString("args_dialog_neutral_button_text", neutralText)
            }
            if (!TextUtils.isEmpty(negativeText)) {
                args.putString("args_dialog_negative_button_text", negativeText)
            }
            args.putBoolean("cancelable", true)
            // The arguments and listener are set before show, so the dialog has them by the time
            // it is attached.
            dialog.arguments = args
            dialog.onClickListener = listener
            val fm: FragmentManager = a.requirePrimaryNavigationFragmentManager(fragment)
            // Shown on the fragment manager from a.requirePrimaryNavigationFragmentManager, tagged
            // with BookmarkRecipesFragment.TAG.
            dialog.show(fm, BookmarkRecipesFragment.TAG)
        }
    }
}
