package findmethod

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import com.torvera.android.entity.FindMethod

/** The settings' page that takes the find method it was opened from: invite friends. */
class FindMethodNavigator {
    fun directions(findMethod: FindMethod): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.inviteFriends
        override val arguments = bundleOf(FindMethods.KEY to findMethod)
    }
}
