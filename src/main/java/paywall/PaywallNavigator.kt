package paywall

import androidx.navigation.NavDirections
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via

/** Where the paywall is for a feature. */
fun interface PaywallNavigator {
    fun paywallDirections(findMethod: FindMethod, via: Via?, targetPlan: String?, sourceReference: String, paywallContent: String?): NavDirections
}
