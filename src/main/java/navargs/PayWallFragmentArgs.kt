/*
 * Carries the paywall's single required PayWallBundle and moves it to and from a Bundle under
 * "payWallBundle". When the key is missing, fromBundle throws IllegalArgumentException.
 */
package navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.torvera.android.entity.premium.PayWallBundle

/** Safe Args arguments of the graph's payWall destination: what the paywall is for. */
public data class PayWallFragmentArgs(
    public val payWallBundle: PayWallBundle,
) : NavArgs {
    /**
     * bundleOf stores the Parcelable value under the same key that fromBundle reads.
     */
    public fun toBundle(): Bundle = bundleOf("payWallBundle" to payWallBundle)

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PayWallFragmentArgs {
            // Lets the PayWallBundle parcelable be read with the app's classes.
            bundle.setClassLoader(PayWallFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return PayWallFragmentArgs(requireNotNull(bundle.getParcelable<PayWallBundle>("payWallBundle")) { "Argument \"payWallBundle\" is missing" })
        }
    }
}
