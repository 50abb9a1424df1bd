/*
 * Rebuilds the userCooksnaps destination's arguments from the navigation Bundle.
 */
package navigationargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.ids.UserId

/** Safe Args arguments of the graph's userCooksnaps destination: whose cooksnaps. */
data class UserCooksnapsArgs(val userId: UserId) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): UserCooksnapsArgs {
            bundle.setClassLoader(UserCooksnapsArgs::class.java.classLoader)
            // When the key is absent, getParcelable returns null and requireNotNull throws
            // IllegalArgumentException with this message.
            return UserCooksnapsArgs(requireNotNull(bundle.getParcelable("userId")) { "Argument \"userId\" is missing" })
        }
    }
}
