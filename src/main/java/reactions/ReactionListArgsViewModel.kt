package reactions

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.openapi.data.ReactionResourceType

/** Safe Args arguments of the graph's reactionList sheet: the resource whose reactions it lists. */
data class ReactionListArgsViewModel(val resourceId: String, val resourceType: ReactionResourceType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReactionListArgsViewModel = ReactionListArgsViewModel(
            requireNotNull(bundle.getString("resourceId")) { "Argument \"resourceId\" is missing" },
            @Suppress("DEPRECATION") (bundle.getSerializable("resourceType") as? ReactionResourceType ?: ReactionResourceType.RECIPE)
        )
    }
}
