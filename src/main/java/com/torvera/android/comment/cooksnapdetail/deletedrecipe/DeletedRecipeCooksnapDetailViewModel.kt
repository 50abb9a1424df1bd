/*
 * Fetches one deleted-recipe cooksnap once, when the view model is created, and publishes it as
 * Loading, then Success or Error.
 */
package com.torvera.android.comment.cooksnapdetail.deletedrecipe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CooksnapsApi
import com.torvera.android.entity.Image
import com.torvera.android.entity.Result
import com.torvera.android.entity.cooksnap.DeletedRecipeCooksnapDetailBundle
import com.torvera.android.entity.ids.UserId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A cooksnap of a deleted recipe as its page shows it. */
data class DeletedRecipeCooksnap(val userId: UserId, val userName: String, val body: String, val image: Image)

/** The cooksnap of the page's arguments (`bundle`), from the server. */
class DeletedRecipeCooksnapDetailViewModel(savedStateHandle: SavedStateHandle, private val cooksnapsApi: CooksnapsApi) : ViewModel() {
    /**
     * A missing bundle argument makes requireNotNull throw IllegalArgumentException while the view
     * model is built.
     */
    private val bundle: DeletedRecipeCooksnapDetailBundle = requireNotNull(savedStateHandle["bundle"])

    private val _state = MutableStateFlow<Result<DeletedRecipeCooksnap>>(Result.Loading)
    val state: StateFlow<Result<DeletedRecipeCooksnap>> = _state

    init {
        viewModelScope.launch {
            // Any exception gives Result.Error, and nothing retries. A null user name or body
            // becomes an empty string.
            _state.value = runCatching { cooksnapsApi.getDeletedRecipeCooksnap(bundle.deletedRecipeCooksnapId).result }.fold(
                { Result.Success(DeletedRecipeCooksnap(UserId(it.user.id.toString()), it.user.name.orEmpty(), it.body.orEmpty(), Image(url = it.image.url.toString()))) },
                { Result.Error(it) }
            )
        }
    }
}
