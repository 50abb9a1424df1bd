package notifications

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torvera.android.feed.R

/** The graph's action to a keyword's notifications (no file shows that screen: the action names no destination). */
object NotificationNavigation {
    fun notificationsFor(keywordId: String): NavDirections = object : NavDirections {
        override val actionId = R.id.keywordNotifications
        override val arguments = bundleOf("keywordId" to keywordId)
    }
}
