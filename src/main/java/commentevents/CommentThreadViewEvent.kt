package commentevents

import com.torvera.android.entity.Comment
import com.torvera.android.entity.CommentTarget

/** What a comment thread's screen tells its view model. */
sealed interface CommentThreadViewEvent

/** Retry after the thread failed to load. */
object CallToActionClicked : CommentThreadViewEvent

/** Another screen handed back [comment] (an edited or added comment of the thread). */
class CommentCodeReceived(val comment: Comment) : CommentThreadViewEvent

/** The thread now answers [target]: its comments are loaded. */
class CommentTargetSelected(val target: CommentTarget) : CommentThreadViewEvent
