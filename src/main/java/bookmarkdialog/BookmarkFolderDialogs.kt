package bookmarkdialog

import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import fragmentresults.BookmarkFoldersNavigation

/** The bookmark folders sheet's results, as the screen that opened it listens for them (`fragmentresults.BookmarkFoldersNavigation`). */
object BookmarkFolderDialogs {
    /** The sheet's closing without a choice (the built sheet sends none yet). */
    const val KEY_DISMISSED = "bookmarkFolderDismissed"

    fun setFolderSelectedListener(fragmentManager: FragmentManager, fragment: LifecycleOwner, onSelected: (BookmarkFolder) -> Unit) =
        fragmentManager.setFragmentResultListener(BookmarkFoldersNavigation.KEY_SELECTED, fragment) { _, result ->
            BundleCompat.getParcelable(result, "folder", BookmarkFolder::class.java)?.let(onSelected)
        }

    fun setFolderDismissedListener(fragmentManager: FragmentManager, fragment: LifecycleOwner, onDismissed: () -> Unit) =
        fragmentManager.setFragmentResultListener(KEY_DISMISSED, fragment) { _, _ -> onDismissed() }
}
