package paywall

import androidx.navigation.NavDirections
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource

/** Where the paywall is for a feature. */
interface PaywallNavigator {
    fun paywallDirections(findMethod: FindMethod, via: Via?, targetPlan: String?, sourceReference: String, paywallContent: String?): NavDirections

    fun getPaywallDirections(findMethod: FindMethod, via: Via, source: SubscriptionSource, referrer: String, content: PaywallContent): NavDirections

    /** The paywall directions in the search home's form ([canUsePcItemId]: the referrer). */
    operator fun invoke(findMethod: FindMethod, via: Via, subscriptionSource: SubscriptionSource, canUsePcItemId: String, paywallContent: PaywallContent): NavDirections =
        getPaywallDirections(findMethod, via, subscriptionSource, canUsePcItemId, paywallContent)

    /** The paywall for [paywallDestination] (the referrer), reached from [internalFindMethod]. */
    fun toPaywall(internalFindMethod: FindMethod, paywallDestination: String, type: SubscriptionSource, paywallType: PaywallContent): NavDirections =
        getPaywallDirections(internalFindMethod, Via.SUBSCRIPTION, type, paywallDestination, paywallType)

    /** The paywall directions in My Library's form (no referrer). */
    fun create(findMethod: FindMethod, via: Via, source: SubscriptionSource, content: PaywallContent): NavDirections =
        getPaywallDirections(findMethod, via, source, "", content)

    /** The paywall directions in the search filters' form ([query]: the referrer). */
    fun paywallDirections(findMethod: FindMethod, via: Via, sourceTrigger: SubscriptionSource, query: String, paywallContent: PaywallContent): NavDirections =
        getPaywallDirections(findMethod, via, sourceTrigger, query, paywallContent)
}
