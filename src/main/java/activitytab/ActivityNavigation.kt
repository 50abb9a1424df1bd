package activitytab

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import com.torvera.android.entity.LoggingContext

/** The way to the user's activity screen (the graph's toActivity, which no destination answers). */
object ActivityNavigation {
    fun toActivity(loggingContext: LoggingContext): NavDirections = object : NavDirections {
        override val actionId = R.id.toActivity
        override val arguments = bundleOf("loggingContext" to loggingContext)
    }
}
