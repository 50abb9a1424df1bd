package threadevents

import com.torvera.android.entity.Comment
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import threaditems.CommentThreadItem

/** What the comment thread's view model tells its screen to do. */
sealed interface CommentThreadEvent
object NavigateUp : CommentThreadEvent
object NavigateBack : CommentThreadEvent
class ShowError(val error: CommentThreadError) : CommentThreadEvent
object ScrollToBottom : CommentThreadEvent
object ClearText : CommentThreadEvent
class OpenRecipe(val recipeId: RecipeId) : CommentThreadEvent
class AddPrioritySuggestion(val userId: UserId) : CommentThreadEvent
object RemovePrioritySuggestion : CommentThreadEvent
class OpenRecipeFromComment(val recipeId: RecipeId, val commentText: String) : CommentThreadEvent
object OpenDefaultRecipes : CommentThreadEvent
class OpenLink(val url: String) : CommentThreadEvent
class OpenRecipeComment(val recipeId: String) : CommentThreadEvent

/** The thread's failures that the screen shows; [position] is the row that failed. */
sealed interface CommentThreadError
class ShowInvalidComment(val text: String) : CommentThreadError
class ShowReplyError(val position: Int) : CommentThreadError
class ShowDeleteError(val position: Int) : CommentThreadError
class ShowErrorDialog(val message: String, val text: String) : CommentThreadError

/** The comment field: shown (answering [replyToName], with [mention] put in; both empty: a plain comment) or hidden. */
sealed interface CommentThreadUpdateStates
class ShowAddComment(val replyToName: String, val mention: String) : CommentThreadUpdateStates
object HideAddComment : CommentThreadUpdateStates

/** A loaded thread: its rows, the row to scroll to, the users offered first for @mentions, whether the field is covered. */
class CommentThreadSuccessEvent(
    val items: List<CommentThreadItem>,
    val targetIndex: Int?,
    val suggestions: List<UserId>,
    val isOverlayVisible: Boolean,
)

/** What the thread's screen tells its view model. */
sealed interface CommentThreadUserEvent
class ClosedWithBack(val fromNotification: Boolean) : CommentThreadUserEvent
object OverlayClicked : CommentThreadUserEvent
class SendComment(val text: String, val loggingContext: LoggingContext) : CommentThreadUserEvent
object CancelButtonClicked : CommentThreadUserEvent
class CommentCodeResult(val comment: Comment) : CommentThreadUserEvent
class ToolbarHeadingClicked(val commentableId: String) : CommentThreadUserEvent
