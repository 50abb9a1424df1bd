package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's challengeWebview destination: the challenge's page, its id and title. */
data class ChallengeWebviewFragmentArgs(val url: String, val challengeId: String? = null, val title: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ChallengeWebviewFragmentArgs(
            requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" },
            bundle.getString("challengeId"),
            bundle.getString("title"),
        )
    }
}
