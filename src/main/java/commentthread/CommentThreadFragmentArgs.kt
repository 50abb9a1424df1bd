/*
 * Reads the comment thread screen's navigation arguments from a Bundle. Two keys differ from the
 * property names: openKeyboard fills showAddComment and initialData fills threadData, so the
 * sender's keys must match these strings. Only initialData is required. The others fall back to
 * false, a new LoggingContext, or null.
 */
package commentthread

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext

/** Safe Args of the graph's commentThread destination, as `RecipeNavigationDirections.commentThread` fills them. */
data class CommentThreadFragmentArgs(
    val threadData: CommentThreadInitialData,
    val showAddComment: Boolean,
    val loggingContext: LoggingContext,
    val initialCommentId: String?,
    val commentLabel: FindMethod?,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CommentThreadFragmentArgs {
            // The class loader has to be set before any Parcelable is read, so that the app's own
            // classes can be unparcelled.
            bundle.setClassLoader(CommentThreadFragmentArgs::class.java.classLoader)
            return CommentThreadFragmentArgs(
                requireNotNull(bundle.getParcelable<CommentThreadInitialData>("initialData")) { "Argument \"initialData\" is missing" },
                bundle.getBoolean("openKeyboard"),
                bundle.getParcelable("loggingContext") ?: LoggingContext(),
                bundle.getString("initialCommentId"),
                bundle.getSerializable("commentLabel") as? FindMethod,
            )
        }
    }
}
