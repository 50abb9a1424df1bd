package eligible

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's eligibleRecipeList destination: the challenge that a recipe is entered in. */
data class EligibleRecipeListFragmentArgs(val challengeId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            EligibleRecipeListFragmentArgs(requireNotNull(bundle.getString("challengeId")) { "Argument \"challengeId\" is missing" })
    }
}
