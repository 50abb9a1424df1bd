package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvera.android.activities.R

/** The graph's destinations that the about screen opens. */
object Routes {
    /** The terms and policies. */
    object Legal {
        fun create(): NavDirections = ActionOnlyNavDirections(R.id.termsAndPoliciesSetting)
    }

    /** The open-source licences. */
    object Licenses {
        fun create(): NavDirections = ActionOnlyNavDirections(R.id.ossLicenses)
    }
}
