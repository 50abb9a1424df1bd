package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvera.android.activities.R

/** Safe Args directions of the graph's global actions that the paywall names. */
public class NavigationDirections private constructor() {
    public companion object {
        /** After a purchase from the onboarding: on to the main screen. */
        public fun actionNextScreen(): NavDirections = ActionOnlyNavDirections(R.id.actionNextScreen)
    }
}
