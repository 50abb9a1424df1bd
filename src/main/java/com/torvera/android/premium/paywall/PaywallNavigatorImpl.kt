/*
 * Builds the navigation action that opens the paywall, turning loosely typed caller input into a
 * PayWallBundle wrapped in the fragment's arguments.
 */
package com.torvera.android.premium.paywall

import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.premium.PayWallBundle
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource
import navargs.PayWallFragmentArgs
import paywall.PaywallNavigator

/** The way to the graph's paywall (payWall), with what it is for. */
class PaywallNavigatorImpl : PaywallNavigator {
    /**
     * A null via becomes SUBSCRIPTION and the source is always NONE. paywallContent is matched to
     * an enum name ignoring case, so "onboarding" gives ONBOARDING, while null or an unknown name
     * falls back to TEASER.
     */
    override fun paywallDirections(findMethod: FindMethod, via: Via?, targetPlan: String?, sourceReference: String, paywallContent: String?): NavDirections =
        getPaywallDirections(findMethod, via ?: Via.SUBSCRIPTION, SubscriptionSource.NONE, sourceReference,
            PaywallContent.values().firstOrNull { it.name.equals(paywallContent, ignoreCase = true) } ?: PaywallContent.TEASER)

    override fun getPaywallDirections(findMethod: FindMethod, via: Via, source: SubscriptionSource, referrer: String, content: PaywallContent): NavDirections =
        PaywallDirections(PayWallFragmentArgs(PayWallBundle(findMethod, via, referrer, content, source)))

    private data class PaywallDirections(val args: PayWallFragmentArgs) : NavDirections {
        override val actionId: Int = R.id.openPaywall
        // Converted to a Bundle afresh on each read.
        override val arguments get() = args.toBundle()
    }
}
