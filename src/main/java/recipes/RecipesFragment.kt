/*
 * Hosts the recent-recipe Compose screen and turns a tapped recipe into navigation to the recipe
 * page. The view model comes from Koin and is scoped to this fragment. The screen reports only the
 * tapped id; this fragment builds the RecipeId and logging context for the navigation action.
 */
package recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeScreen
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.RecipeId
import navigation.RecipeNavigationDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ComposeViewFactory

/** The latest published recipes, newest first, in the app's recent-recipe list; a tapped one opens in the recipe graph. */
class RecipesFragment : Fragment() {
    /**
     * Koin's delegate resolves the view model lazily on first access and keeps it in the
     * fragment's ViewModelStore.
     */
    private val viewModel: RecentRecipeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeViewFactory.create(this) {
            // The tapped id's value is turned into a string to build the navigation RecipeId. The
            // logging context marks the find method as latest published recipes.
            RecentRecipeScreen(viewModel, onTapRecipeItem = { recipeId ->
                findNavController().navigate(
                    RecipeNavigationDirections.openRecipe(
                        RecipeId(recipeId.value.toString()),
                        LoggingContext(findMethod = FindMethod.LATEST_PUBLISHED_RECIPES)
                    )
                )
            })
        }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): RecipesFragment = RecipesFragment()
    }
}
