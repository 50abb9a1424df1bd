/*
 * Holds the premiumOffer sheet's navigation argument and rebuilds it from a Bundle.
 */
package premiumoffer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.premium.PremiumOfferBundle

/** Safe Args arguments of the graph's premiumOffer sheet: the offer that it shows. */
public data class PremiumOfferBundleProvider(
    public val premiumOfferBundle: PremiumOfferBundle,
) : NavArgs {
    /**
     * Returns the same bundle held in the property.
     */
    public fun provide(): PremiumOfferBundle = premiumOfferBundle

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PremiumOfferBundleProvider {
            // Set before reading so the Bundle can unparcel PremiumOfferBundle; a missing key
            // makes requireNotNull throw IllegalArgumentException.
            bundle.setClassLoader(PremiumOfferBundleProvider::class.java.classLoader)
            @Suppress("DEPRECATION")
            return PremiumOfferBundleProvider(requireNotNull(bundle.getParcelable<PremiumOfferBundle>("premiumOfferBundle")) { "Argument \"premiumOfferBundle\" is missing" })
        }
    }
}
