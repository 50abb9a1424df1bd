/*
 * Rebuilds the recipe linking host's navigation arguments from a Bundle: the linking type, the
 * page to open first and the optional selected item's id.
 */
package linking

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.RecipeLinkingType

/** Safe Args arguments of the graph's recipe_linking_host destination. */
public data class RecipeLinkingHostArgs(
    public val type: RecipeLinkingType,
    public val initialPage: Int,
    public val itemSelectedId: LocalId?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RecipeLinkingHostArgs {
            // The class loader is set before reading so the Parcelable id can be unmarshalled. A
            // missing type throws IllegalArgumentException, a missing initialPage reads as 0, and
            // a missing id reads as null.
            bundle.setClassLoader(RecipeLinkingHostArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return RecipeLinkingHostArgs(
                requireNotNull(bundle.getSerializable("type") as RecipeLinkingType?) { "Argument \"type\" is missing" },
                bundle.getInt("initialPage"),
                bundle.getParcelable("itemSelectedId")
            )
        }
    }
}
