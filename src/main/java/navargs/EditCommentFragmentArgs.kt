/*
 * Rebuilds the editComment destination's single required Comment argument from a Bundle. A missing
 * comment throws IllegalArgumentException with the stated message.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.Comment

/** Safe Args arguments of the graph's editComment destination: the comment to edit. */
public data class EditCommentFragmentArgs(
    public val comment: Comment,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditCommentFragmentArgs {
            // Sets the class loader so the Comment parcelable can be read with the app's classes.
            bundle.setClassLoader(EditCommentFragmentArgs::class.java.classLoader)
            // The untyped getParcelable is deprecated from API 33.
            @Suppress("DEPRECATION")
            return EditCommentFragmentArgs(requireNotNull(bundle.getParcelable<Comment>("comment")) { "Argument \"comment\" is missing" })
        }
    }
}
