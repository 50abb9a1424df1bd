package fragmentresults

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder

/** Hands the bookmark folders sheet's results to the screen that opened it (its parent fragment manager). */
object BookmarkFoldersNavigation {
    const val KEY_SELECTED = "bookmarkFolderSelected"
    const val KEY_REFRESH = "bookmarkFoldersRefresh"

    fun select(fragment: Fragment, folder: BookmarkFolder) =
        fragment.parentFragmentManager.setFragmentResult(KEY_SELECTED, bundleOf("folder" to folder))

    fun refresh(fragment: Fragment) = fragment.parentFragmentManager.setFragmentResult(KEY_REFRESH, bundleOf())
}
