package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's followRecommendation destination: where the list was opened from. */
data class FollowRecommendationFragmentArgs(val source: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowRecommendationFragmentArgs = FollowRecommendationFragmentArgs(bundle.getString("source"))
    }
}
