package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.premium.PayWallBundle
import com.torvera.android.entity.premium.PaywallCloseMethod
import com.torvera.android.entity.premium.SubscriptionSource

/**
 * Safe Args arguments of the graph's paywallWrapper destination: the paywall it holds, how it closes and whether its
 * toolbar stays; the price and context that the close is told about are optional.
 */
public data class PaywallWrapperFragmentArgs(
    public val payWallBundle: PayWallBundle,
    public val closeMethod: PaywallCloseMethod = PaywallCloseMethod.CLOSE_ICON,
    public val pinToolbar: Boolean = true,
    public val superPremiumPrice: String? = null,
    public val paywallContext: String? = null,
) : NavArgs {
    public val source: SubscriptionSource get() = payWallBundle.subscriptionSource

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PaywallWrapperFragmentArgs {
            bundle.setClassLoader(PaywallWrapperFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return PaywallWrapperFragmentArgs(
                requireNotNull(bundle.getParcelable<PayWallBundle>("payWallBundle")) { "Argument \"payWallBundle\" is missing" },
                bundle.getString("closeMethod")?.let { PaywallCloseMethod.valueOf(it) } ?: PaywallCloseMethod.CLOSE_ICON,
                bundle.getBoolean("pinToolbar", true),
                bundle.getString("superPremiumPrice"),
                bundle.getString("paywallContext"),
            )
        }
    }
}
