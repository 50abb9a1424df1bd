package com.torvera.android.user.mylibrary.search

import androidx.lifecycle.ViewModel
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import com.torvera.android.entity.mylibrary.MyLibrarySearchHistoryBundle
import com.torvera.android.user.mylibrary.MyLibraryRecipeFilter
import data.MyLibraryRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** What the search history's screen asks for. */
sealed interface RecipeCommentEvent {
    object SelectBookmarkFolder : RecipeCommentEvent
}

/** What the folders sheet answers the search history. */
sealed interface MyLibrarySearchHistoryEvent {
    class FolderSelected(val folder: BookmarkFolder) : MyLibrarySearchHistoryEvent
    object SelectionCleared : MyLibrarySearchHistoryEvent
}

/** My Library's search history: the past searches, and the folder searched in (that of the search it was opened with, else all; the folders sheet's answer changes it). */
class MyLibrarySearchViewModel(bundle: MyLibrarySearchHistoryBundle, repository: MyLibraryRepository) : ViewModel() {
    private val eventChannel = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    private val filter = MutableStateFlow(
        bundle.recipeFilterValue?.let { MyLibraryRecipeFilter.Folder(it.id, it.name) } ?: MyLibraryRecipeFilter.All
    )

    val events: Flow<RecipeCommentEvent> = eventChannel.receiveAsFlow()
    val history: StateFlow<List<String>> = repository.history
    val recipeFilter: StateFlow<MyLibraryRecipeFilter> = filter

    fun onEvent(event: MyLibrarySearchHistoryEvent) {
        when (event) {
            is MyLibrarySearchHistoryEvent.FolderSelected -> filter.value = MyLibraryRecipeFilter.Folder(event.folder.id, event.folder.name)
            MyLibrarySearchHistoryEvent.SelectionCleared -> filter.value = MyLibraryRecipeFilter.All
        }
    }
}
