package feedtabs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's feedTab destination: whether to open on the Your network page. */
public data class FeedTabNavArgs(
    public val directToNetworkTab: Boolean? = null,
) : NavArgs {
    /** The page to open with: Your network when asked for. */
    public val initialArgument: Boolean get() = directToNetworkTab == true

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FeedTabNavArgs =
            FeedTabNavArgs(if (bundle.containsKey("directToNetworkTab")) bundle.getBoolean("directToNetworkTab") else null)
    }
}
