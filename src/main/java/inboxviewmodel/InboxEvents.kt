package inboxviewmodel

import androidx.paging.CombinedLoadStates
import com.torvera.android.entity.Comment
import com.torvera.android.entity.CommentLabel
import com.torvera.android.entity.Commentable
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.MediaAttachment
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.RecipeBasicInfo
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId

/** What the inbox screen does next: a screen to open, a message, or a change of its list. */
sealed interface InboxEvent {
    data class NavigateToUser(val user: UserThumbnail) : InboxEvent
    object NavigateToExplore : InboxEvent
    object ScrollToTop : InboxEvent
    data class ShowToast(val message: Throwable) : InboxEvent
    object Refresh : InboxEvent
    data class NavigateToProfile(val userId: UserId) : InboxEvent
}

/** The clear-all confirmation. */
object ShowClearConfirmation : InboxEvent

/** A notification's comment, reply, photo or cooksnap tapped. */
sealed interface ItemEvent : InboxEvent {
    data class CommentClicked(val commentable: Commentable, val label: CommentLabel?, val loggingContext: LoggingContext) : ItemEvent
    data class ReplyClicked(val comment: Comment, val loggingContext: LoggingContext) : ItemEvent
    data class MediaClicked(val mediaAttachment: MediaAttachment) : ItemEvent
    data class CooksnapClicked(val recipe: Recipe, val comment: Comment) : ItemEvent
}

/** A notification's user tapped: their profile, or following them. */
sealed interface ProfileEvent : InboxEvent {
    data class Follow(val userId: UserId) : ProfileEvent
    data class Visit(val user: Sender) : ProfileEvent

    data class Sender(val userId: UserId, val name: String?)
}

/** A notification's cooksnap opened in its recipe. */
sealed interface CooksnapEvent : InboxEvent {
    data class ViewInRecipe(val recipeId: RecipeId, val cooksnapId: CooksnapId, val hideCookReport: Boolean) : CooksnapEvent
}

/** A notification's recipe tapped: its page, or one of its cooksnaps. */
sealed interface RecipeEvent : InboxEvent {
    data class Cooksnap(val recipeBasicInfo: RecipeBasicInfo, val comment: Comment) : RecipeEvent
    data class View(val recipeId: RecipeId) : RecipeEvent
}

/** What the inbox screen tells its view model. */
sealed interface InboxViewEvent {
    object Init : InboxViewEvent
    object Refresh : InboxViewEvent
    object CallToAction : InboxViewEvent
    data class Loading(val loadStates: CombinedLoadStates) : InboxViewEvent
}

/** Which inbox the user has: the older one offers a way to find cooks when it is empty. */
enum class InboxViewState { ONE_EXPERIENCE, LEGACY }
