package accountnavigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvera.android.activities.R

/** The account page's routes. */
object AccountRoutes {
    /** The terms and policies (the account page's law link, as the about page's). */
    object Main {
        fun create(): NavDirections = ActionOnlyNavDirections(R.id.termsAndPoliciesSetting)
    }
}
