package delegates

import androidx.fragment.app.Fragment
import com.torvera.android.recipe.databinding.ViewRecipeEditIngredientListBinding
import editor.RecipeEditViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The separate ingredient form (name and quantity apart, in Compose when [isComposeEnabled]); no file shows that form,
 * so its lines are those of [IngredientsViewDelegate].
 */
class IngredientsComposeViewDelegate(
    binding: ViewRecipeEditIngredientListBinding,
    fragment: Fragment,
    scrollHelper: RecipeEditScrollHelper,
    viewModel: RecipeEditViewModel,
    isComposeEnabled: Boolean,
    scope: CoroutineScope,
) {
    init {
        IngredientsViewDelegate(binding, fragment, scrollHelper, viewModel)
    }
}
