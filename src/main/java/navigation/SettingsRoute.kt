package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import com.torvera.android.entity.FindMethod
import findmethod.FindMethods

/** Back to the settings root (the graph's settingsRoute: the pages above it are popped). */
object SettingsRoute {
    fun create(findMethod: FindMethod): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.settingsRoute
        override val arguments = bundleOf(FindMethods.KEY to findMethod)
    }
}
