package delegates

import androidx.fragment.app.Fragment
import com.torvera.android.recipe.databinding.FragmentRecipeEditBinding
import editor.RecipeEditViewModel

/** The editor's steps; no file shows their views or calls, and the recipe form that the editor saves holds no steps. */
class StepsViewDelegate(
    binding: FragmentRecipeEditBinding,
    fragment: Fragment,
    scrollHelper: RecipeEditScrollHelper,
    viewModel: RecipeEditViewModel,
)
