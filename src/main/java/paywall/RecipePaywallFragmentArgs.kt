package paywall

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.premium.perks.RecipePaywallBundle

/** Safe Args arguments of the graph's recipePaywall destination: the premium recipe that the paywall stands before. */
data class RecipePaywallFragmentArgs(val paywall: RecipePaywallBundle) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipePaywallFragmentArgs {
            bundle.setClassLoader(RecipePaywallFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return RecipePaywallFragmentArgs(requireNotNull(bundle.getParcelable<RecipePaywallBundle>("paywall")) { "Argument \"paywall\" is missing" })
        }
    }
}
