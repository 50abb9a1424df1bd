package editor

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.ids.RecipeId

/** Safe Args arguments of the graph's recipeEdit destination: the recipe to edit, none for a new one. */
public data class RecipeEditFragmentArgs(
    public val recipeId: RecipeId? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RecipeEditFragmentArgs {
            bundle.setClassLoader(RecipeEditFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return RecipeEditFragmentArgs(bundle.getParcelable("recipeId"))
        }
    }
}
