/*
 * Turns the Bundle that navigation hands to userRecipes back into its typed argument, which has to
 * be a parcelable UserId.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.ids.UserId

/** Safe Args arguments of the graph's userRecipes destination: whose recipes. */
data class UserRecipesFragmentArgs(val userId: UserId) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): UserRecipesFragmentArgs {
            // Set first, so that getParcelable can find the app's UserId class when it unparcels
            // the value.
            bundle.setClassLoader(UserRecipesFragmentArgs::class.java.classLoader)
            return UserRecipesFragmentArgs(requireNotNull(bundle.getParcelable("userId")) { "Argument \"userId\" is missing" })
        }
    }
}
