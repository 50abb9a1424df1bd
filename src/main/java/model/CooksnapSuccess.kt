package model

import androidx.annotation.StringRes
import com.torvera.android.entity.Comment
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.ids.UserId

/** What the cooksnap success screen shows: the user's cooksnap, and whether and how it nudges to follow the recipe's author. */
data class CooksnapSuccessState(
    val cooksnap: Cooksnap,
    val showFollowRecipeAuthorNudge: Boolean,
    val isRecipeAuthorFollowingMe: Boolean,
    val isRecipeAuthorFollowedByMe: Boolean,
)

/** What the cooksnap success screen tells its view model. */
sealed interface CooksnapSuccessAction {
    object ShareClicked : CooksnapSuccessAction
    object CallToActionClicked : CooksnapSuccessAction
    class RecipeAuthorClicked(val userId: UserId) : CooksnapSuccessAction
    object FollowRecipeAuthorClicked : CooksnapSuccessAction
    object DoneClicked : CooksnapSuccessAction
}

/** What the cooksnap success screen is told to do. */
sealed interface CooksnapSuccessEvent {
    object Shared : CooksnapSuccessEvent
    class Error(val overrideMessage: String?) : CooksnapSuccessEvent
    class ShareCooksnap(val cooksnap: Comment) : CooksnapSuccessEvent
    class ShareText(val text: String) : CooksnapSuccessEvent
    class Snackbar(@StringRes val message: Int) : CooksnapSuccessEvent
}
