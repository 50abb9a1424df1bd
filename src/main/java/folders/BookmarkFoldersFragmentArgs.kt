package folders

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle

/** Safe Args arguments of the graph's bookmarkFolders destination: what the sheet is opened for. */
data class BookmarkFoldersFragmentArgs(val bundle: BookmarkFoldersBundle) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookmarkFoldersFragmentArgs {
            bundle.setClassLoader(BookmarkFoldersFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return BookmarkFoldersFragmentArgs(requireNotNull(bundle.getParcelable<BookmarkFoldersBundle>("bundle")) { "Argument \"bundle\" is missing" })
        }
    }
}
