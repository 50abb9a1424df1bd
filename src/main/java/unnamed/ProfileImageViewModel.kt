/*
 * Holds the cooksnap editor's photo, message and sending flag in one StateFlow and reports
 * outcomes through a buffered event channel. onAddPhotoClicked emits OpenMediaChooser, and the
 * chosen or edited URI comes back through onImageSelected. onSendClicked encodes the photo as
 * Base64 and posts it with the message on the IO dispatcher. It then emits Sent with the new
 * cooksnap's id, or Failed with a message resource.
 */
package unnamed

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.R
import com.torvera.android.activities.datastore.posttsukurepo.PostTsukurepoDataStore
import com.torvera.android.activities.datastore.posttsukurepo.PostTsukurepoItem
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase
import com.torvera.android.entity.ids.RecipeId as EntityRecipeId
import com.torvera.android.uicommons.navigate.CooksnapEditorRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cooksnap editor's view model: the photo picked in the media chooser (or its edited copy) and a message, sent as
 * a cooksnap of the route's recipe through the app's tsukurepo post.
 */
class ProfileImageViewModel(
    val route: CooksnapEditorRoute,
    private val postTsukurepoDataStore: PostTsukurepoDataStore,
    private val convertFileToBase64StringUsecase: ConvertFileToBase64StringUsecase,
) : ViewModel() {
    /**
     * Sending is allowed only with a photo and while no other send is running.
     */
    data class State(val image: Uri? = null, val message: String = "", val sending: Boolean = false) {
        val canSend: Boolean get() = image != null && !sending
    }

    sealed interface Event {
        data class OpenMediaChooser(val recipeId: EntityRecipeId) : Event
        data class Sent(val cooksnapId: Long) : Event
        data class Failed(@StringRes val message: Int) : Event
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    /**
     * Each event goes to one collector; events sent while nothing collects wait in the buffer.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)

    @JvmField
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    fun onAddPhotoClicked() {
        eventChannel.trySend(Event.OpenMediaChooser(route.recipeId))
    }

    /**
     * A null URI leaves the current photo in place.
     */
    fun onImageSelected(image: Uri?) {
        if (image != null) mutableState.update { it.copy(image = image) }
    }

    fun onMessageChanged(message: String) {
        mutableState.update { it.copy(message = message) }
    }

    fun onSendClicked() {
        // The state is read once, so the message posted is the one present at the tap, even if it
        // is edited while sending.
        val current = mutableState.value
        val image = current.image ?: return
        // A second tap before this one finishes returns here, because sending is already true.
        if (current.sending) return
        mutableState.update { it.copy(sending = true) }
        viewModelScope.launch {
            val posted = runCatching {
                withContext(Dispatchers.IO) {
                    // blockingGet blocks this IO thread until each step completes and rethrows its
                    // error, which runCatching catches.
                    val data = convertFileToBase64StringUsecase.build(image).blockingGet()
                    // The route's recipe id must parse as a Long; if it does not, toLong throws
                    // and the send ends as Failed.
                    postTsukurepoDataStore.postTsukurepo(
                        RecipeId(route.recipeId.value.toLong()), current.message, PostTsukurepoItem.Photo(data), null, null, emptyList(), null
                    ).blockingGet()
                }
            }
            // sending is cleared before the event goes out, so Send is usable again after either
            // outcome.
            mutableState.update { it.copy(sending = false) }
            posted.fold(
                onSuccess = { eventChannel.send(Event.Sent(it.tsukurepo.id)) },
                onFailure = { eventChannel.send(Event.Failed(R.string.cooksnap_editor_send_failed)) },
            )
        }
    }
}
