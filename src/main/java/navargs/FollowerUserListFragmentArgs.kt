/*
 * Carries the followers list's owner and moves it to and from a Bundle under one key, "userId". A
 * missing id makes fromBundle throw IllegalArgumentException.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.ids.UserId

/** Safe Args arguments of the followers list: whose list it is. */
public data class FollowerUserListFragmentArgs(
    public val userId: UserId,
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so the two round-trip.
     */
    public fun toBundle(): Bundle = Bundle().apply { putParcelable("userId", userId) }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FollowerUserListFragmentArgs {
            // Lets the UserId parcelable be read with the app's classes.
            bundle.setClassLoader(FollowerUserListFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return FollowerUserListFragmentArgs(requireNotNull(bundle.getParcelable<UserId>("userId")) { "Argument \"userId\" is missing" })
        }
    }
}
