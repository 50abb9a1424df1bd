package linkargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.Recipe

/**
 * Safe Args arguments of the graph's recipeLinks destination: the recipes shown one a page, the recipe
 * previewed, and whether it can be linked from there ([navigation.RecipeNavigationDirections.actionRecipeView]).
 */
public class RecipeLinksViewModel(
    private val recipeIds: Array<String>,
    private val previewedRecipe: Recipe?,
    private val origin: Boolean
) : NavArgs {
    fun linkTypes(): Array<String> = recipeIds

    /** The previewed recipe's page, else the first. */
    fun initialPage(): Int = recipeIds.indexOf(previewedRecipe?.localId?.value).coerceAtLeast(0)

    fun canPreview(): Boolean = origin

    fun previewedRecipe(): Recipe? = previewedRecipe

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RecipeLinksViewModel {
            bundle.setClassLoader(RecipeLinksViewModel::class.java.classLoader)
            @Suppress("DEPRECATION")
            return RecipeLinksViewModel(
                requireNotNull(bundle.getStringArray("recipeIds")) { "Argument \"recipeIds\" is missing" },
                bundle.getParcelable("previewedRecipe"),
                bundle.getBoolean("origin")
            )
        }
    }
}
