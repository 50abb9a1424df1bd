/*
 * Loads the current user's cooksnap on one recipe and lets the success screen share it, reload it
 * and follow or unfollow the recipe's author. The screen reads state, which is Loading until a
 * load finishes and then Success or Error. It collects events for one-off actions and sends its
 * taps to event. Because load runs from init, the first fetch starts as soon as the view model is
 * built, and follow replaces the Success state only after the server call succeeds.
 */
package success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CooksnapsApi
import api.FollowApi
import com.torvera.android.comment.R
import com.torvera.android.entity.Comment
import com.torvera.android.entity.Image
import com.torvera.android.entity.Result
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.cooksnap.CooksnapRecipe
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.openapi.data.UserThumbnailDTO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.CooksnapSuccessAction
import model.CooksnapSuccessEvent
import model.CooksnapSuccessState

/** The user's cooksnap on the recipe [recipeId] (their newest there, from the server) with its recipe's author; following that author. */
class CooksnapSuccessViewModel(
    private val recipeId: String,
    private val recipeName: String,
    private val cooksnapsApi: CooksnapsApi,
    private val followApi: FollowApi,
    private val currentUserId: () -> String?,
) : ViewModel() {
    private val state = MutableStateFlow<Result<CooksnapSuccessState>>(Result.Loading)
    /**
     * The channel is buffered, so events sent while nothing collects wait for the screen. trySend
     * from event does not suspend, and with receiveAsFlow each event reaches only one collector.
     */
    private val events = Channel<CooksnapSuccessEvent>(Channel.BUFFERED)

    init {
        load()
    }

    fun state(): StateFlow<Result<CooksnapSuccessState>> = state

    fun events(): Flow<CooksnapSuccessEvent> = events.receiveAsFlow()

    fun event(action: CooksnapSuccessAction) {
        // This is null unless the state is Success, so share and follow do nothing while loading
        // or after an error.
        val content = (state.value as? Result.Success)?.data
        when (action) {
            CooksnapSuccessAction.ShareClicked -> content?.let {
                events.trySend(CooksnapSuccessEvent.ShareCooksnap(Comment(it.cooksnap.id.value, Comment.Body(it.cooksnap.body))))
            }
            CooksnapSuccessAction.CallToActionClicked -> load()
            // No user profile destination is built (the graph's toUserProfile has none): the tap leads nowhere yet.
            is CooksnapSuccessAction.RecipeAuthorClicked -> Unit
            CooksnapSuccessAction.FollowRecipeAuthorClicked -> content?.let { follow(it) }
            CooksnapSuccessAction.DoneClicked -> events.trySend(CooksnapSuccessEvent.Shared)
        }
    }

    private fun follow(content: CooksnapSuccessState) {
        // The flag is read at tap time: true calls unfollow, false calls follow, and success
        // stores its negation. A failure leaves the state unchanged and shows a snackbar.
        val following = content.isRecipeAuthorFollowedByMe
        val authorId = content.cooksnap.recipe.author.id.value
        viewModelScope.launch {
            runCatching { if (following) followApi.unfollow(authorId) else followApi.follow(authorId) }
                .onSuccess { state.value = Result.Success(content.copy(isRecipeAuthorFollowedByMe = !following)) }
                .onFailure { events.send(CooksnapSuccessEvent.Snackbar(R.string.cooksnap_follow_error)) }
        }
    }

    private fun load() {
        state.value = Result.Loading
        viewModelScope.launch {
            state.value = runCatching {
                val me = currentUserId()
                // Takes the first cooksnap on the recipe whose user id string equals the current
                // user's id. If none matches, or the current id is null (no id string equals
                // null), first throws and fold turns the result into Result.Error.
                val cooksnap = cooksnapsApi.getRecipeCooksnaps(recipeId).result.first { it.user.id.toString() == me }
                val author = cooksnap.recipe.user.toThumbnail()
                // The nudge shows unless the recipe's author is the current user. Both follow
                // flags start false, so the first follow tap calls follow rather than unfollow.
                CooksnapSuccessState(
                    cooksnap = Cooksnap(
                        CooksnapId(cooksnap.id.toString()), cooksnap.body.orEmpty(), cooksnap.user.name.orEmpty(),
                        image = cooksnap.attachments.firstOrNull()?.image?.url?.toString(),
                        user = cooksnap.user.toThumbnail(),
                        recipe = CooksnapRecipe(RecipeId(recipeId), cooksnap.recipe.title ?: recipeName, author),
                    ),
                    showFollowRecipeAuthorNudge = author.id.value != me,
                    isRecipeAuthorFollowingMe = false,
                    isRecipeAuthorFollowedByMe = false,
                )
            }.fold({ Result.Success(it) }, { Result.Error(it) })
        }
    }

    private fun UserThumbnailDTO.toThumbnail() =
        UserThumbnail(UserId(id.toString()), name.orEmpty(), Image(url = image?.url?.toString()), torveraId, publishedRecipesCount)
}
