/*
 * Reads the userEdit destination's single argument from a navigation bundle; a bundle without the
 * showTorveraId key yields true, the same as the constructor default.
 */
package useredit

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's userEdit destination. */
public data class UserEditFragmentArgs(
    public val showTorveraId: Boolean = true,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UserEditFragmentArgs =
            UserEditFragmentArgs(bundle.getBoolean("showTorveraId", true))
    }
}
