package success

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the graph's cooksnapSuccess destination: the recipe the cooksnap was sent to, and the style that sharing is logged with. */
data class CooksnapSuccessArgs(val recipeId: String, val recipeName: String, val style: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CooksnapSuccessArgs(
            requireNotNull(bundle.getString("recipeId")) { "Argument \"recipeId\" is missing" },
            bundle.getString("recipeName").orEmpty(),
            bundle.getString("style"),
        )
    }
}
