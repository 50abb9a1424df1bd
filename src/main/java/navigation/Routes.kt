package navigation

import androidx.annotation.IdRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvera.android.activities.R

/** The about page's pages in the graph: the terms and policies, the open source licences. */
sealed class Routes(@IdRes private val destination: Int) {
    fun create(): NavDirections = ActionOnlyNavDirections(destination)

    data object Legal : Routes(R.id.termsAndPolicies)

    data object Licenses : Routes(R.id.ossLicenses)
}
