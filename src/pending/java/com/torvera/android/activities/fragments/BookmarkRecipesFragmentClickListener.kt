/*
 * Handles clicks for two fragment buttons, chosen by action. One flips the fragment's displayMode
 * between its two values. The other either sends the selected bookmarks to
 * BookmarkTagSelectionActivity through the fragment's activityResultLauncher, or shows a
 * registration dialog when a.hasCommunicationMeans is false for the cached user. target is cast to
 * BookmarkRecipesFragment on each click, so it must be that type or the cast throws
 * ClassCastException.
 */
package com.torvera.android.activities.fragments

import android.view.View

import com.torvera.android.activities.activities.BookmarkTagSelectionActivity
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.tools.ToastUtils

import n1.a0.a

/**
 * Click handler shared by two buttons of the fragment. [action] 0 toggles the display mode,
 * [action] 1 opens the tag selection for the selected recipes.
 */
class BookmarkRecipesFragmentClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 and 1 are handled; any other action value throws.
        when (action) {
            0 -> {
                val fragment = target as BookmarkRecipesFragment
                if (fragment.displayMode == DisplayMode.VIEW) {
                    fragment.displayMode = DisplayMode.ARRANGE
                } else if (fragment.displayMode == DisplayMode.ARRANGE) {
                    fragment.displayMode = DisplayMode.VIEW
                }
            }
            1 -> {
                val fragment = target as BookmarkRecipesFragment
                if (a.hasCommunicationMeans(fragment.torveraAccount.cachedUser)) {
                    // Takes a snapshot of the adapter's selected set as a list, which is then
                    // copied into the ArrayList that the launch input carries.
                    val selectedBookmarks = fragment.selectableBookmarkAdapter.mSelectedBookmarkSet.toList()

                    // With nothing selected, only a toast is shown and no activity is launched.
                    if (selectedBookmarks.isEmpty()) {
                        ToastUtils.show(fragment.requireContext(), R.string.please_select_recipe)
                    } else {
                        // The input holds the title string, a tag built with id -99 and the
                        // selected bookmarks; the null second argument means no launch options.
                        fragment.activityResultLauncher.launch(
                            BookmarkTagSelectionActivity.BookmarkTagSelectionInput(
                                fragment.getString(R.string.select_bookmark_tag),
                                BookmarkTag.Builder().id(-99).build(),
                                ArrayList(selectedBookmarks)
                            ),
                            null
                        )
                    }
                } else {
                    // createDialog may return null, and then nothing is shown. Otherwise the
                    // dialog goes on the fragment manager from
                    // a.requirePrimaryNavigationFragmentManager under a fixed tag.
                    fragment.registrationDialogFactory.createDialog(
                        fragment.requireContext(),
                        fragment.torveraAccount,
                        RegistrationDialogFactory.Reason.CLIPPED_RECIPE_CATEGORY_AND_FOLDER,
                        null
                    )?.show(a.requirePrimaryNavigationFragmentManager(fragment), "RegistrationDialogFactory")
                }
            }
            else -> throw NullPointerException()
        }
    }
}
