/*
 * Loads the user's bookmark folders once, in init, and exposes the outcome as a read-only
 * StateFlow that starts at Result.Loading and changes at most once.
 */
package folders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.BookmarkFoldersApi
import com.torvera.android.entity.Result
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The user's bookmark folders, from the server. */
class BookmarkFoldersViewModel(private val bookmarkFoldersApi: BookmarkFoldersApi) : ViewModel() {
    private val _folders = MutableStateFlow<Result<List<BookmarkFolder>>>(Result.Loading)
    val folders: StateFlow<Result<List<BookmarkFolder>>> = _folders

    init {
        viewModelScope.launch {
            // runCatching turns any thrown exception into Result.Error. On success, each API item
            // becomes a BookmarkFolder with its id turned into a string. Nothing here retries, so
            // an error stays until a new view model is made.
            _folders.value = runCatching { bookmarkFoldersApi.getBookmarkFolders().result }.fold(
                { list -> Result.Success(list.map { BookmarkFolder(it.id.toString(), it.name, it.recipesCount, it.isRecipeIncluded) }) },
                { Result.Error(it) }
            )
        }
    }
}
