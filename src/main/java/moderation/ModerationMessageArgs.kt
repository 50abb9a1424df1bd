package moderation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's moderationMessage destination: the staff's message to show. */
data class ModerationMessageArgs(val moderationMessageId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModerationMessageArgs = ModerationMessageArgs(bundle.getString("moderationMessageId").orEmpty())
    }
}
