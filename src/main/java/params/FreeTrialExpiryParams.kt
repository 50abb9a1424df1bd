package params

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.premium.billing.TorveraSku

/** Safe Args arguments of the free-trial expiry reminder: the subscription whose free trial ends. */
public data class FreeTrialExpiryParams(
    public val reminderData: TorveraSku,
) : NavArgs {
    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): FreeTrialExpiryParams {
            bundle.setClassLoader(FreeTrialExpiryParams::class.java.classLoader)
            return FreeTrialExpiryParams(requireNotNull(bundle.getParcelable<TorveraSku>("reminderData")) { "reminderData is missing" })
        }
    }
}
